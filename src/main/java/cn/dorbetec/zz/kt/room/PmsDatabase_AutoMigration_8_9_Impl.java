/*
 * Room migration from version 8 to 9 that adds a nullable integer participateId to tb_organization
 * and tb_pm_organization, and a nullable integer source column to tb_unit_organization.
 */
package cn.dorbetec.zz.kt.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 添加生产参与方Id，字段
 */
class PmsDatabase_AutoMigration_8_9_Impl extends Migration {
    public PmsDatabase_AutoMigration_8_9_Impl() {
        super(8, 9);
    }

    /**
     * tb_unit_organization is created by the 7→8 step, so this step relies on that one having run
     * first. Existing rows get NULL in every new column.
     */
    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        // 观察库部门信息
        database.execSQL("ALTER TABLE `tb_organization` " +
                "ADD COLUMN `participateId` INTEGER DEFAULT NULL");
        // 观察库项目部门信息
        database.execSQL("ALTER TABLE `tb_pm_organization` " +
                "ADD COLUMN `participateId` INTEGER DEFAULT NULL");
        // 单位库项目部门信息
        database.execSQL("ALTER TABLE `tb_unit_organization` " +
                "ADD COLUMN `source` INTEGER DEFAULT NULL");
    }
}
