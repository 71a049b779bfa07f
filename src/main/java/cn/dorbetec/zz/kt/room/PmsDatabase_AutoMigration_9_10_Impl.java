/*
 * Room migration from version 9 to 10 that adds a nullable text gmtCreate column to
 * tb_obs_employee, the table created in the 7→8 step.
 */
package cn.dorbetec.zz.kt.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 观察库人员表添加 gmtCreate 字段
 */
class PmsDatabase_AutoMigration_9_10_Impl extends Migration {
    public PmsDatabase_AutoMigration_9_10_Impl() {
        super(9, 10);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        // 观察库人员信息
        database.execSQL("ALTER TABLE `tb_obs_employee` " +
                "ADD COLUMN `gmtCreate` TEXT DEFAULT NULL");
    }
}
