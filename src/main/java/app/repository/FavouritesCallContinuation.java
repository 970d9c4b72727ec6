package app.repository;

import k.n.d_2;
import k.n.j.a.c_2;
import k.n.j.a.e_2;

/**
 * Suspended state for the favourites call, holding only label and result.
 */
@e_2(
    c = "com.velvenor.app.repository.HomeRepo",
    f = "HomeRepo.kt",
    l = {86},
    m = "favouritesCall"
)
public final class FavouritesCallContinuation extends c_2 {
    public int label;

    public final HomeRepo repo;

    public Object result;

    public FavouritesCallContinuation(HomeRepo repo, d_2<? super FavouritesCallContinuation> continuation) {
        super((d_2) continuation);
        this.repo = repo;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // The sign bit marks that this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return HomeRepo.getFavourites(repo, this);
    }
}
