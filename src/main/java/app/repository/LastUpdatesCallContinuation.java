package app.repository;

import k.n.j.a.c_2;
import k.n.j.a.e_2;

/**
 * Covers three suspension points, so arg0 to arg4 keep locals alive across each of them.
 */
@e_2(
    c = "com.velvenor.app.repository.HomeRepo",
    f = "HomeRepo.kt",
    l = {27, 36, 37},
    m = "lastUpdatesCall"
)
public final class LastUpdatesCallContinuation extends c_2 {
    public Object arg0;

    public Object arg1;

    public Object arg2;

    public Object arg3;

    public Object arg4;

    public int label;

    public final HomeRepo repo;

    public Object result;

    public LastUpdatesCallContinuation(HomeRepo homeRepo, k.n.d_2<? super LastUpdatesCallContinuation> continuation) {
        super((k.n.d_2) continuation);
        this.repo = homeRepo;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // The flag bit tells syncLastUpdate to resume from label rather than restart.
        this.label |= Integer.MIN_VALUE;
        return HomeRepo.syncLastUpdate(repo, null, null, this);
    }
}
