/*
 * Continuation for a series fetch. When resumed, invokeSuspend keeps the incoming value in result,
 * sets label's sign bit and calls the static GetSeriesKt.getSeries with the held repo, a null
 * argument and this object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.velvenor.app.repository.SeriesRepo",
    f = "SeriesRepo.kt",
    l = {31},
    m = "seriesCall"
)
public final class SeriesCallContinuation extends ContinuationImpl {
    public Object firstArg;

    public int label;

    public final SeriesRepo repo;

    public Object result;

    public Object secondArg;

    public SeriesCallContinuation(SeriesRepo __repo, Continuation<? super SeriesCallContinuation> continuation) {
        super((Continuation) continuation);
        this.repo = __repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit turns label 1 into -2147483647 without touching its lower bits.
        this.label |= Integer.MIN_VALUE;
        return GetSeriesKt.getSeries(repo, null, this);
    }
}
