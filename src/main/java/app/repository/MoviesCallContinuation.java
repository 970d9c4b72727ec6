package app.repository;

import k.n.d_2;
import k.n.j.a.c_2;
import k.n.j.a.e_2;

/**
 * Suspended state for the movie sync.
 */
@e_2(
    c = "com.velvenor.app.repository.MoviesRepo",
    f = "MoviesRepo.kt",
    l = {55},
    m = "moviesCall"
)
public final class MoviesCallContinuation extends c_2 {
    public Object firstArg;
    public int label;

    public final MoviesRepo repo;

    public Object result;

    public Object secondArg;

    public MoviesCallContinuation(MoviesRepo repo, d_2<? super MoviesCallContinuation> continuation) {
        super((d_2) continuation);
        this.repo = repo;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // With the sign bit set, syncMovies continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return MoviesRepo.syncMovies(repo, null, this);
    }
}
