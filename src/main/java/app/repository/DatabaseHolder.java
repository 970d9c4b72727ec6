package app.repository;

import app.data.local.dao.ContentDao;

import k.p.b.g_2;

public final class DatabaseHolder {
    public final ContentDao database;

    /**
     * A null database fails here, at construction.
     */
    public DatabaseHolder(ContentDao db) {
        g_2.e(db, "db");
        this.database = db;
    }
}
