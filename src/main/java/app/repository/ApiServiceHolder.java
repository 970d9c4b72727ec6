/*
 * Holds one RetrofitApiService. The constructor throws on null, so readers of apiService need no
 * null check.
 */
package app.repository;

import app.data.remote.RetrofitApiService;

import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceHolder {
    public final RetrofitApiService apiService;

    public ApiServiceHolder(RetrofitApiService retrofitApiService) {
        Intrinsics.checkNotNullParameter(retrofitApiService, "retrofitApiService");
        apiService = retrofitApiService;
    }
}
