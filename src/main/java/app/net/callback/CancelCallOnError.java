/*
 * Serves as a one-argument function that cancels the stored Retrofit call when its continuation is
 * cancelled, and returns Unit.
 */
package app.net.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;
import retrofit2.Call;

public final class CancelCallOnError extends Lambda implements Function1 {

    public final CancellableContinuation continuation;
    public final Call call;

    public CancelCallOnError(CancellableContinuation continuation, Call call) {
        super(1);
        this.continuation = continuation;
        this.call = call;
    }

    @Override
    public Object invoke(Object cause) {
        // A completion that is not a cancellation leaves the call untouched, whatever the cause.
        if (continuation.isCancelled()) {
            call.cancel();
        }
        return Unit.INSTANCE;
    }
}
