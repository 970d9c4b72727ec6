/*
 * Continuation for MoviesRepo.syncMovies. When resumed, invokeSuspend keeps the incoming value in
 * result, flags label with its sign bit and calls syncMovies again with a null argument and this
 * object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.velvenor.app.repository.MoviesRepo",
    f = "MoviesRepo.kt",
    l = {55},
    m = "moviesCall"
)
public final class MoviesCallContinuation extends ContinuationImpl {
    public Object firstArg;
    public int label;

    public final MoviesRepo repo;

    public Object result;

    public Object secondArg;

    public MoviesCallContinuation(MoviesRepo repo, Continuation<? super MoviesCallContinuation> continuation) {
        super((Continuation) continuation);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes: a label of 1 becomes -2147483647, and its low bits stay 1.
        this.label |= Integer.MIN_VALUE;
        return repo.syncMovies(null, this);
    }
}
