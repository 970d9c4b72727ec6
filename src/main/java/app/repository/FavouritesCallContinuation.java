/*
 * Continuation for HomeRepo.loadFavourites. When resumed, invokeSuspend stores the incoming value
 * in result, sets the top bit of label and passes this same object back into loadFavourites.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.velvenor.app.repository.HomeRepo",
    f = "HomeRepo.kt",
    l = {86},
    m = "favouritesCall"
)
public final class FavouritesCallContinuation extends ContinuationImpl {
    public int label;

    public final HomeRepo repo;

    public Object result;

    public FavouritesCallContinuation(HomeRepo repo, Continuation<? super FavouritesCallContinuation> continuation) {
        super((Continuation) continuation);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative, so 1 becomes -2147483647, while its low bits
        // keep their value.
        this.label |= Integer.MIN_VALUE;
        return repo.loadFavourites(this);
    }
}
