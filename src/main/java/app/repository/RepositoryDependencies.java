/*
 * Bundles the API service and preferences that player_api calls need. Both are checked for null
 * before either field is assigned, so construction fails before any field is set.
 */
package app.repository;

import app.prefs.PreferencesHelper;
import app.data.remote.RetrofitApiService;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryDependencies {
    public final RetrofitApiService apiService;
    public final PreferencesHelper preferences;

    public RepositoryDependencies(RetrofitApiService retrofitApiService, PreferencesHelper preferencesHelper) {
        Intrinsics.checkNotNullParameter(retrofitApiService, "retrofitApiService");
        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        this.apiService = retrofitApiService;
        this.preferences = preferencesHelper;
    }
}
