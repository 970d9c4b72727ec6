package app.net.callback;

import b.a.q;

import k.p.b.g_2;

import p.f_2;
import p.y;

/**
 * Resumes with the whole response, whatever its status. Only thrown failures reach the
 * continuation as errors.
 */
public final class ResponseOnlyCallback implements f_2 {
    public final q continuation;

    public ResponseOnlyCallback(q continuation) {
        this.continuation = continuation;
    }

    @Override
    public void a(p.d_2 call, y response) {
        g_2.f(call, "call");
        g_2.f(response, "response");
        this.continuation.H(response);
    }

    @Override
    public void b(p.d_2 call, Throwable t) {
        g_2.f(call, "call");
        g_2.f(t, "t");
        this.continuation.D(t);
    }

}
