package app.repository;

import app.core.main.data.source.remote.RetrofitApiService;

import k.p.b.g_2;

/**
 * Wraps the API service; it rejects a null service at construction.
 */
public final class ApiServiceHolder {
    public final RetrofitApiService apiService;

    public ApiServiceHolder(RetrofitApiService retrofitApiService) {
        g_2.e(retrofitApiService, "retrofitApiService");
        apiService = retrofitApiService;
    }
}
