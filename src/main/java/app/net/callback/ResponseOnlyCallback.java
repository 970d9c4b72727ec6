/*
 * Bridges a Retrofit callback to a coroutine continuation: any response, successful or not,
 * resumes it with the whole Response object, while a transport failure resumes it with the
 * throwable wrapped as a failure result.
 */
package app.net.callback;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseOnlyCallback implements Callback {
    public final CancellableContinuation continuation;

    public ResponseOnlyCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // No status check happens here, so error responses arrive as normal values and callers
        // must inspect them.
        this.continuation.resumeWith(response);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.continuation.resumeWith(ResultKt.createFailure(t));
    }

}
