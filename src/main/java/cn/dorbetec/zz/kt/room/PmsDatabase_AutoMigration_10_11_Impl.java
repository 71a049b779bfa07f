/*
 * Room migration from schema version 10 to 11 whose migrate runs no SQL, so only the stored
 * version advances.
 */
package cn.dorbetec.zz.kt.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class PmsDatabase_AutoMigration_10_11_Impl extends Migration {
    public PmsDatabase_AutoMigration_10_11_Impl() {
        super(10, 11);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
    }
}
