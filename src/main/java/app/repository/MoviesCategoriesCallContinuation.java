/*
 * Continuation for MoviesRepo.syncMovieCategories. On resume, invokeSuspend saves the value it
 * received in result, sets the sign bit of label and re-enters syncMovieCategories with null and
 * this same continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.velvenor.app.repository.MoviesRepo",
    f = "MoviesRepo.kt",
    l = {33},
    m = "moviesCategoriesCall"
)
public final class MoviesCategoriesCallContinuation extends ContinuationImpl {
    public Object firstArg;
    public int label;

    public final MoviesRepo repo;

    public Object result;

    public Object secondArg;

    public MoviesCategoriesCallContinuation(MoviesRepo __repo, Continuation<? super MoviesCategoriesCallContinuation> continuation) {
        super((Continuation) continuation);
        this.repo = __repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE leaves the low bits intact, so label 1 reads -2147483647
        // afterwards.
        this.label |= Integer.MIN_VALUE;
        return repo.syncMovieCategories(null, this);
    }
}
