/*
 * Wraps one ContentDao as database. A null db makes the constructor throw before the field is set.
 */
package app.repository;

import app.data.local.dao.ContentDao;

import kotlin.jvm.internal.Intrinsics;

public final class LocalStore {
    public final ContentDao database;

    public LocalStore(ContentDao db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.database = db;
    }
}
