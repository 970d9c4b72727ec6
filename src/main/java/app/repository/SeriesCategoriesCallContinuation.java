/*
 * Continuation for a series category fetch. On resume, invokeSuspend stores the received value in
 * result, flags label's top bit and re-enters the static GetSeriesCategoriesKt.getSeriesCategories
 * with the held repo, null and this object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.velvenor.app.repository.SeriesRepo",
    f = "SeriesRepo.kt",
    l = {88},
    m = "SeriesCategoriesCall"
)
public final class SeriesCategoriesCallContinuation extends ContinuationImpl {
    public Object firstArg;
    public int label;

    public final SeriesRepo repo;

    public Object result;

    public Object secondArg;

    public SeriesCategoriesCallContinuation(SeriesRepo repo, Continuation<? super SeriesCategoriesCallContinuation> continuation) {
        super((Continuation) continuation);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, a label of 1 becomes -2147483647, while the low bits keep 1.
        this.label |= Integer.MIN_VALUE;
        return GetSeriesCategoriesKt.getSeriesCategories(repo, null, this);
    }
}
