package app.repository;

import k.n.d_2;
import k.n.j.a.c_2;
import k.n.j.a.e_2;

/**
 * Suspended state for the series info sync, with slots for two saved arguments.
 */
@e_2(
    c = "com.velvenor.app.repository.SeriesInfoRepo",
    f = "SeriesInfoRepo.kt",
    l = {33},
    m = "seriesInfoCall"
)
public final class SeriesInfoCallContinuation extends c_2 {
    public Object firstArg;
    public int label;

    public final SeriesInfoRepo repo;

    public Object result;

    public Object secondArg;

    public SeriesInfoCallContinuation(SeriesInfoRepo seriesInfoRepo, d_2<? super SeriesInfoCallContinuation> continuation) {
        super((d_2) continuation);
        this.repo = seriesInfoRepo;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so syncSeriesInfo continues from the label.
        this.label |= Integer.MIN_VALUE;
        return SeriesInfoRepo.syncSeriesInfo(repo, null, this);
    }
}
