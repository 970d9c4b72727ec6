/*
 * Continuation for SeriesInfoRepo.getSeriesInfo. When resumed, invokeSuspend saves the incoming
 * value in result, sets label's sign bit and calls getSeriesInfo again with a null argument and
 * this same continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.velvenor.app.repository.SeriesInfoRepo",
    f = "SeriesInfoRepo.kt",
    l = {33},
    m = "seriesInfoCall"
)
public final class SeriesInfoCallContinuation extends ContinuationImpl {
    public Object firstArg;
    public int label;

    public final SeriesInfoRepo repo;

    public Object result;

    public Object secondArg;

    public SeriesInfoCallContinuation(SeriesInfoRepo seriesInfoRepo, Continuation<? super SeriesInfoCallContinuation> continuation) {
        super((Continuation) continuation);
        this.repo = seriesInfoRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE only adds the top bit: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return repo.getSeriesInfo(null, this);
    }
}
