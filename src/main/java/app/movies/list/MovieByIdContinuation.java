/*
 * Runs the movie-by-id lookup as a Kotlin coroutine body. invoke builds a fresh instance through
 * create and runs invokeSuspend on it. That body reads the movie with the id stored in the view
 * model, then saves the movie and its favourite flag back onto the view model.
 */
package app.movies.list;

import app.data.local.dao.ContentDao;
import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.ui.movies.MoviesViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.velvenor.app.ui.movies.MoviesViewModel$getMovieById$1", f = "MoviesViewModel.kt", l = {}, m = "invokeSuspend")
public final class MovieByIdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MoviesViewModel viewModel;

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invocation starts from a new instance, so no state carries over between runs except
        // what lives on the view model.
        return ((MovieByIdContinuation) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy keeps only the view model, so that is the one input the coroutine has.
        return (Continuation<Unit>) (Continuation) new MovieByIdContinuation(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result passed in is rethrown here before any database work starts.
        ResultKt.throwOnFailure($result);
        ContentDao contentDao = this.viewModel.db;
        // vodId holds the movie id as text; it must be non-null and parse as an int, or
        // this throws.
        String movieId = this.viewModel.vodId;
        Intrinsics.checkNotNull(movieId);
        // The result of findMovie is stored straight onto the view model, so a missing row
        // replaces any earlier currentMovie with null.
        this.viewModel.currentMovie = contentDao.findMovie(Integer.parseInt(movieId));
        MoviesModel moviesModel = this.viewModel.currentMovie;
        // A lookup that finds nothing leaves currentMovie null and movieFavorite unchanged.
        if (moviesModel != null) {
            Intrinsics.checkNotNull(moviesModel);
            // movieFavorite is taken from the movie's getFavorite value.
            this.viewModel.movieFavorite = new Integer(moviesModel.getFavorite());
        }
        return Unit.INSTANCE;
    }

    public MovieByIdContinuation(MoviesViewModel viewModel, Continuation<? super MovieByIdContinuation> completion) {
        // The 2 is the arity of the lambda, which matches the two arguments of invoke.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }
}
