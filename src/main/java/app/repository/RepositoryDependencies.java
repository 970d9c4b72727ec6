package app.repository;

import app.core.main.data.source.local.PreferencesHelper;
import app.core.main.data.source.remote.RetrofitApiService;

import k.p.b.g_2;

/**
 * Groups the API service and preferences; both are checked for null when it is built.
 */
public final class RepositoryDependencies {
    public final RetrofitApiService apiService;
    public final PreferencesHelper preferences;

    /**
     * Either argument null throws before any field is assigned.
     */
    public RepositoryDependencies(RetrofitApiService retrofitApiService, PreferencesHelper preferencesHelper) {
        g_2.e(retrofitApiService, "retrofitApiService");
        g_2.e(preferencesHelper, "preferencesHelper");
        this.apiService = retrofitApiService;
        this.preferences = preferencesHelper;
    }
}
