package app.movies.list;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.ui.movies.MoviesActivity;
import com.touro55vods.xtreme.R;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Receives movie lists and either feeds the movies adapter or, after a switch, jumps to the
 * first result.
 */
public final class MoviesListObserver implements Observer {
    public final MoviesActivity activity;

    @Override
    public final void onChanged(Object t) {
        List it = (List) t;
        // A null or empty list changes nothing, so the count and adapter keep their previous
        // contents.
        if (!(it == null || it.isEmpty())) {
            ((TextView) activity.findViewById(R.id.itemsCountTV)).setText(String.valueOf(it.size()));
            // With a category pending, the first result's stream id becomes the new vod id
            // and details are reloaded only when it changed, so the same list does not trigger a
            // reload loop.
            if (activity.getMoviesViewModel().categoryChanged) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MoviesResponseAnimationCoroutine(activity, it).invoke(continuation));
                if (!Intrinsics.areEqual(activity.getMoviesViewModel().vodId, String.valueOf(((MoviesModel) it.get(0)).getStreamId()))) {
                    activity.getMoviesViewModel().vodId = String.valueOf(((MoviesModel) it.get(0)).getStreamId());
                    activity.getMoviesViewModel().loadMovieInfo();
                }
                // The flag is cleared so the next list goes to the adapter.
                activity.getMoviesViewModel().categoryChanged = false;
                return;
            }
            activity.moviesAdapter.setMovies(it);
        }
    }

    public MoviesListObserver(MoviesActivity activity) {
        this.activity = activity;
    }
}
