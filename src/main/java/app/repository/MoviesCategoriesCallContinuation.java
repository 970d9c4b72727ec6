package app.repository;

import k.n.d_2;
import k.n.j.a.c_2;
import k.n.j.a.e_2;

/**
 * Suspended state for the movie category sync.
 */
@e_2(
    c = "com.velvenor.app.repository.MoviesRepo",
    f = "MoviesRepo.kt",
    l = {33},
    m = "moviesCategoriesCall"
)
public final class MoviesCategoriesCallContinuation extends c_2 {
    public Object firstArg;
    public int label;

    public final MoviesRepo repo;

    public Object result;

    public Object secondArg;

    public MoviesCategoriesCallContinuation(MoviesRepo __repo, d_2<? super MoviesCategoriesCallContinuation> continuation) {
        super((d_2) continuation);
        this.repo = __repo;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption so the saved label is used.
        this.label |= Integer.MIN_VALUE;
        return MoviesRepo.syncMovieCategories(repo, null, this);
    }
}
