/*
 * Repository that adds the content DAO to BaseRepository's API service and preferences. super runs
 * first and already rejects a null service or preferences. retrofitService and preferencesHelper
 * point at the same objects as the inherited apiService and preferences.
 */
package app.repository;

import app.prefs.PreferencesHelper;
import app.data.local.dao.ContentDao;
import app.data.remote.RetrofitApiService;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedRepository extends BaseRepository {
    public final RetrofitApiService retrofitService;
    public final PreferencesHelper preferencesHelper;
    public final ContentDao database;

    public CombinedRepository(
            RetrofitApiService retrofitApiService,
            PreferencesHelper preferencesHelper,
            ContentDao db
    ) {
        super(retrofitApiService, preferencesHelper);
        Intrinsics.checkNotNullParameter(retrofitApiService, "retrofitApiService");
        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        Intrinsics.checkNotNullParameter(db, "db");
        this.retrofitService = retrofitApiService;
        this.preferencesHelper = preferencesHelper;
        this.database = db;
    }
}
