package app.repository;

/**
 * Suspended state for posting a favourite.
 */
@k.n.j.a.e_2(
    c = "com.velvenor.app.repository.HomeRepo",
    f = "HomeRepo.kt",
    l = {100},
    m = "setFavouritesCall"
)
public final class SetFavouritesCallContinuation extends k.n.j.a.c_2 {
    public int label;

    public final HomeRepo repo;

    public Object result;

    public SetFavouritesCallContinuation(HomeRepo __repo, k.n.d_2<? super SetFavouritesCallContinuation> continuation) {
        super((k.n.d_2) continuation);
        this.repo = __repo;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Marks the call as resumed so postFavourite reads the stored label.
        this.label |= Integer.MIN_VALUE;
        return HomeRepo.postFavourite(repo, null, 0, null, this);
    }
}
