package app.repository;

import k.n.d_2;
import k.n.j.a.c_2;
import k.n.j.a.e_2;

/**
 * Suspended state for the series call, resumed through seriesCall.
 */
@e_2(
    c = "com.velvenor.app.repository.SeriesRepo",
    f = "SeriesRepo.kt",
    l = {31},
    m = "seriesCall"
)
public final class SeriesCallContinuation extends c_2 {
    public Object firstArg;

    public int label;

    public final SeriesRepo repo;

    public Object result;

    public Object secondArg;

    public SeriesCallContinuation(SeriesRepo __repo, d_2<? super SeriesCallContinuation> continuation) {
        super((d_2) continuation);
        this.repo = __repo;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption; the saved label picks where execution continues.
        this.label |= Integer.MIN_VALUE;
        return SeriesRepo.seriesCall(repo, null, this);
    }
}
