package app.repository;

import app.data.local.dao.ContentDao;

import k.p.b.g_2;

/**
 * Wraps the database; a null database is rejected.
 */
public final class LocalStore {
    public final ContentDao database;

    public LocalStore(ContentDao db) {
        g_2.e(db, "db");
        this.database = db;
    }
}
