/*
 * Continuation for HomeRepo.setFavourites. On resume, invokeSuspend records the value it got in
 * result, sets the sign bit of label and re-enters setFavourites with null, 0, null and this
 * object.
 */
package app.repository;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.velvenor.app.repository.HomeRepo",
    f = "HomeRepo.kt",
    l = {100},
    m = "setFavouritesCall"
)
public final class SetFavouritesCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;

    public final HomeRepo repo;

    public Object result;

    public SetFavouritesCallContinuation(HomeRepo __repo, kotlin.coroutines.Continuation<? super SetFavouritesCallContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.repo = __repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is added while the low bits remain, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return repo.setFavourites(null, 0, null, this);
    }
}
