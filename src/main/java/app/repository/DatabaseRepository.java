package app.repository;

import app.core.main.data.source.local.PreferencesHelper;
import app.data.local.dao.ContentDao;
import app.core.main.data.source.remote.RetrofitApiService;

import k.p.b.g_2;

/**
 * Adds a database handle on top of the base API and preferences fields.
 */
public final class DatabaseRepository extends BaseRepository {
    public final RetrofitApiService retrofitService;
    public final ContentDao db;

    public DatabaseRepository(
            RetrofitApiService retrofitApiService,
            PreferencesHelper preferencesHelper,
            ContentDao db
    ) {
        super(retrofitApiService, preferencesHelper);
        // Rechecks arguments the superclass already validated; db is checked only here.
        g_2.e(retrofitApiService, "retrofitApiService");
        g_2.e(preferencesHelper, "preferencesHelper");
        g_2.e(db, "db");
        this.retrofitService = retrofitApiService;
        this.db = db;
    }
}
