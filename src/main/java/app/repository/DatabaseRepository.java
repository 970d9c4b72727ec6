/*
 * BaseRepository subclass that adds the content DAO as db. retrofitService holds the same object
 * as the inherited apiService, and preferences are reached only through the inherited field. super
 * has already checked the service and preferences.
 */
package app.repository;

import app.prefs.PreferencesHelper;
import app.data.local.dao.ContentDao;
import app.data.remote.RetrofitApiService;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseRepository extends BaseRepository {
    public final RetrofitApiService retrofitService;
    public final ContentDao db;

    public DatabaseRepository(
            RetrofitApiService retrofitApiService,
            PreferencesHelper preferencesHelper,
            ContentDao db
    ) {
        super(retrofitApiService, preferencesHelper);
        Intrinsics.checkNotNullParameter(retrofitApiService, "retrofitApiService");
        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        Intrinsics.checkNotNullParameter(db, "db");
        this.retrofitService = retrofitApiService;
        this.db = db;
    }
}
