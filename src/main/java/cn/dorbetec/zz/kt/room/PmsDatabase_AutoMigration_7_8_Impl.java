/*
 * Room migration from version 7 to 8 that creates four tables: observation-library employees and
 * organizations, and unit-library departments and employees. Each table is keyed by one NOT NULL
 * column, and every other column is nullable. Later steps add columns to tb_unit_organization (8
 * to 9) and tb_obs_employee (9 to 10), so this step has to run before them.
 */
package cn.dorbetec.zz.kt.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 新增项目人员表
 */
class PmsDatabase_AutoMigration_7_8_Impl extends Migration {
    /**
     * Passes start 7 and end 8 to Migration, and Room uses these numbers to chain this step after
     * 6→7 and before 8→9.
     */
    public PmsDatabase_AutoMigration_7_8_Impl() {
        super(7, 8);
    }

    /**
     * The four CREATE statements do not depend on each other, and IF NOT EXISTS skips any table
     * that is already present instead of raising an error. Room's post-migration schema check
     * still compares that table with the expected columns and keys.
     */
    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        // 观察库人员信息
        database.execSQL("CREATE TABLE IF NOT EXISTS `tb_obs_employee` (" +
                "`employeeId` TEXT NOT NULL, " +
                "`companyId` INTEGER, " +
                "`memberNo` TEXT, " +
                "`companyMemberMobile` TEXT, " +
                "`companyMemberEmail` TEXT, " +
                "`emailStatus` INTEGER, " +
                "`mobileStatus` INTEGER, " +
                "`companyMemberName` TEXT, " +
                "`memberPicUuid` TEXT, " +
                "`namePinyin` TEXT, " +
                "`mainOrganizeId` INTEGER, " +
                "`organizesIds` TEXT, " +
                "`memberSign` TEXT, " +
                "`position` TEXT, " +
                "`shortCode` TEXT, " +
                "`linkTele` TEXT, " +
                "`birthday` TEXT, " +
                "`summary` TEXT, " +
                "`jobnumber` TEXT, " +
                "`status` INTEGER, " +
                "PRIMARY KEY(`employeeId`))");

        // 观察库组织机构
        database.execSQL("CREATE TABLE IF NOT EXISTS `tb_obs_organization` (" +
                "`id` TEXT NOT NULL, " +
                "`companyId` INTEGER, " +
                "`parentId` TEXT, " +
                "`name` TEXT, " +
                "`fullName` TEXT, " +
                "`orderNum` INTEGER, " +
                "`status` INTEGER, " +
                "`gmtModify` TEXT, " +
                "`gmtCreate` TEXT, " +
                "PRIMARY KEY(`id`))");

        // 单位库部门信息
        database.execSQL("CREATE TABLE IF NOT EXISTS `tb_unit_organization` (" +
                "`depId` INTEGER NOT NULL, " +
                "`name` TEXT, " +
                "`parentId` INTEGER, " +
                "`type` INTEGER, " +
                "`participateId` INTEGER, " +
                "PRIMARY KEY(`depId`))");

        // 单位库人员信息
        database.execSQL("CREATE TABLE IF NOT EXISTS `tb_unit_employee` (" +
                "`id` INTEGER NOT NULL, " +
                "`projectId` INTEGER, " +
                "`participateId` INTEGER, " +
                "`memberId` TEXT, " +
                "`memberNo` TEXT, " +
                "`memberName` TEXT, " +
                "`memberPicture` TEXT, " +
                "`mobile` TEXT, " +
                "`memberNamePinYin` TEXT, " +
                "`depId` INTEGER, " +
                "`depIds` TEXT, " +
                "`gmtModify` TEXT, " +
                "`status` INTEGER, " +
                "PRIMARY KEY(`id`))");
    }
}
