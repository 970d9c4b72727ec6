/*
 * Defines two Room schema migrations that add integer columns. Each column is NOT NULL with
 * default 0, which SQLite needs before ALTER TABLE can add it, and existing rows then read 0. Room
 * can chain them, so a version 1 database reaches 3 by running 1 to 2, then 2 to 3.
 */
package app.network.support;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseMigrations {
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // A null database is rejected with an exception before any SQL runs.
            Intrinsics.checkNotNullParameter(database, "database");
             database.execSQL("ALTER TABLE movies add COLUMN fullTime Integer NOT NULL DEFAULT 0");
             database.execSQL("ALTER TABLE episode add COLUMN fullTime Integer NOT NULL DEFAULT 0");
        }
    };
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
             database.execSQL("ALTER TABLE LastUpdate add COLUMN playerTime Integer NOT NULL DEFAULT 0");
             database.execSQL("ALTER TABLE LastUpdate add COLUMN fullTime Integer NOT NULL DEFAULT 0");
        }
    };
}
