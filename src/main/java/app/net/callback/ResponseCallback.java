package app.net.callback;

import b.a.q;

import k.p.b.g_2;

import p.f_2;
import p.j_2;
import p.y;

/**
 * Resumes the continuation with the body of a successful response. An error response fails it,
 * wrapped in j_2.
 */
public final class ResponseCallback implements f_2 {

    public final q continuation;

    public ResponseCallback(q continuation) {
        this.continuation = continuation;
    }

    @Override
    public void a(p.d_2 call, y response) {
        g_2.f(call, "call");
        g_2.f(response, "response");
        if (response.a()) {
            q qVar = this.continuation;
            Object obj = response.b;
            // A successful response with a null body never resumes the continuation; this path
            // ends by throwing.
            if (obj != null) {
                qVar.H(obj);
            } else {
                g_2.k();
                throw null;
            }
        } else {
            this.continuation.D(new j_2(response));
        }
    }

    @Override
    public void b(p.d_2 call, Throwable t) {
        g_2.f(call, "call");
        g_2.f(t, "t");
        // Transport failures reach the continuation as the original throwable.
        this.continuation.D(t);
    }
}
