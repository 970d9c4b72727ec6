package app.net.callback;

import b.a.q;

import k.k_2;
import k.p.a.l_2;
import k.p.b.h_2;

public final class CancelCallOnCancel extends h_2 implements l_2 {

    public final q continuation;
    public final p.d_2 call;

    public CancelCallOnCancel(q continuation, p.d_2 call) {
        super(1);
        this.continuation = continuation;
        this.call = call;
    }

    /**
     * The cause is ignored. Only the continuation's cancelled state decides whether the call is
     * cancelled.
     */
    @Override
    public Object f(Object p1) {
        Throwable cause = (Throwable) p1;
        if (continuation.isCancelled()) {
            call.cancel();
        }
        return k_2.a;
    }

}
