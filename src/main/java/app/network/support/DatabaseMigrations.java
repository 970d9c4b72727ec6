package app.network.support;

import k.p.b.g_2;

public final class DatabaseMigrations {
    /**
     * Version 1 to 2 adds fullTime to movies and episode; NOT NULL needs DEFAULT 0 so existing
     * rows stay valid.
     */
    public static final d.v.u.a MIGRATION_1_2 = new d.v.u.a(1, 2) {
        @Override
        public void a(d.x.a.b_2 database) {
            g_2.e(database, "database");
             database.p("ALTER TABLE movies add COLUMN fullTime Integer NOT NULL DEFAULT 0");
             database.p("ALTER TABLE episode add COLUMN fullTime Integer NOT NULL DEFAULT 0");
        }
    };
    /**
     * Version 2 to 3 adds playerTime and fullTime to LastUpdate, existing rows getting 0.
     */
    public static final d.v.u.a MIGRATION_2_3 = new d.v.u.a(2, 3) {
        @Override
        public void a(d.x.a.b_2 database) {
            g_2.e(database, "database");
             database.p("ALTER TABLE LastUpdate add COLUMN playerTime Integer NOT NULL DEFAULT 0");
             database.p("ALTER TABLE LastUpdate add COLUMN fullTime Integer NOT NULL DEFAULT 0");
        }
    };
}
