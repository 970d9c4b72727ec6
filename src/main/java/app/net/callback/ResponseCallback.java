package app.net.callback;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Resumes the continuation with the body of a successful response. An error response fails it,
 * wrapped in HttpException.
 */
public final class ResponseCallback implements Callback {

    public final CancellableContinuation continuation;

    public ResponseCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            Object obj = response.body();
            // A successful response with a null body fails the continuation with a
            // NullPointerException.
            if (obj != null) {
                this.continuation.resumeWith(obj);
            } else {
                this.continuation.resumeWith(ResultKt.createFailure(new NullPointerException("Response body is null")));
            }
        } else {
            this.continuation.resumeWith(ResultKt.createFailure(new HttpException(response)));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Transport failures reach the continuation as the original throwable.
        this.continuation.resumeWith(ResultKt.createFailure(t));
    }
}
