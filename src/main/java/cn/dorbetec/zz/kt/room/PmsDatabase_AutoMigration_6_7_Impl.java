/*
 * Room migration from version 6 to 7 that adds a nullable text businessType column to
 * tb_organization and tb_pm_organization.
 */
package cn.dorbetec.zz.kt.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 组织机构表增加 businessType 字段
 */
class PmsDatabase_AutoMigration_6_7_Impl extends Migration {
    public PmsDatabase_AutoMigration_6_7_Impl() {
        super(6, 7);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        // DEFAULT NULL leaves businessType empty on existing rows, and ADD COLUMN throws if the
        // column already exists.
        database.execSQL("ALTER TABLE `tb_organization` " +
                "ADD COLUMN `businessType` TEXT DEFAULT NULL");

        database.execSQL("ALTER TABLE `tb_pm_organization` " +
                "ADD COLUMN `businessType` TEXT DEFAULT NULL");
    }
}
