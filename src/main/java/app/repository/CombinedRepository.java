package app.repository;

import app.core.main.data.source.local.PreferencesHelper;
import app.data.local.dao.ContentDao;
import app.core.main.data.source.remote.RetrofitApiService;

import k.p.b.g_2;

/**
 * Keeps the API service, preferences and database, duplicating the references the base class
 * holds.
 */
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
        g_2.e(retrofitApiService, "retrofitApiService");
        g_2.e(preferencesHelper, "preferencesHelper");
        // Only the database is new here; a null one fails construction.
        g_2.e(db, "db");
        this.retrofitService = retrofitApiService;
        this.preferencesHelper = preferencesHelper;
        this.database = db;
    }
}
