/*
 * Holds one ContentDao. The constructor throws on null, so database is set whenever an instance
 * exists.
 */
package app.repository;

import app.data.local.dao.ContentDao;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHolder {
    public final ContentDao database;

    public DatabaseHolder(ContentDao db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.database = db;
    }
}
