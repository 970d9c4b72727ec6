package app.repository;

import k.n.d_2;
import k.n.j.a.c_2;
import k.n.j.a.e_2;

/**
 * Holds the suspended state of the category fetch between resumptions.
 */
@e_2(
    c = "com.velvenor.app.repository.SeriesRepo",
    f = "SeriesRepo.kt",
    l = {88},
    m = "SeriesCategoriesCall"
)
public final class SeriesCategoriesCallContinuation extends c_2 {
    public Object firstArg;
    public int label;

    public final SeriesRepo repo;

    public Object result;

    public Object secondArg;

    public SeriesCategoriesCallContinuation(SeriesRepo repo, d_2<? super SeriesCategoriesCallContinuation> continuation) {
        super((d_2) continuation);
        this.repo = repo;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so the method continues from the saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return SeriesRepo.fetchSeriesCategories(repo, null, this);
    }
}
