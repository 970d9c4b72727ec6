/*
 * Serves as a one-argument function, for example a continuation's cancellation handler, that
 * cancels the held Retrofit call when the continuation reports cancellation, then returns Unit.
 */
package app.net.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;
import retrofit2.Call;

public final class CancelCallOnCancel extends Lambda implements Function1 {

    public final CancellableContinuation continuation;
    public final Call call;

    public CancelCallOnCancel(CancellableContinuation continuation, Call call) {
        super(1);
        this.continuation = continuation;
        this.call = call;
    }

    @Override
    public Object invoke(Object cause) {
        // The cause argument is ignored; only the continuation's own state decides whether the
        // request is aborted.
        if (continuation.isCancelled()) {
            call.cancel();
        }
        return Unit.INSTANCE;
    }

}
