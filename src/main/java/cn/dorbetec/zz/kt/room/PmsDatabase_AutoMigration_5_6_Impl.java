/*
 * Room migration from schema version 5 to 6 that adds the message table tb_messagecenter, keyed by
 * send_no, and leaves existing tables untouched.
 */
package cn.dorbetec.zz.kt.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 增加消息中心到版本
 */
class PmsDatabase_AutoMigration_5_6_Impl extends Migration {
    public PmsDatabase_AutoMigration_5_6_Impl() {
        super(5, 6);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        // IF NOT EXISTS lets this step pass when the table is already present. Room checks the
        // schema after migrating, so these columns, their nullability and the primary key must
        // match what it expects for version 6. Only send_no, readed and gmtCreate are NOT NULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS `tb_messagecenter` "
                + "(`send_no` TEXT NOT NULL, "
                + "`mid` TEXT, "
                + "`coId` TEXT, "
                + "`pjId` TEXT, "
                + "`departmentId` TEXT, "
                + "`title` TEXT, "
                + "`content` TEXT, "
                + "`btype` TEXT, "
                + "`bstype` TEXT, "
                + "`warn` TEXT, "
                + "`warn_type` TEXT, "
                + "`voiceType` TEXT, "
                + "`warn_content` TEXT, "
                + "`msgType` TEXT, "
                + "`plugNo` TEXT, "
                + "`plugLogo` TEXT, "
                + "`plugName` TEXT, "
                + "`extendParams` TEXT, "
                + "`viewUrl` TEXT, "
                + "`readed` INTEGER NOT NULL, "
                + "`jumpType` TEXT, "
                + "`gmtCreate` INTEGER NOT NULL, "
                + "PRIMARY KEY(`send_no`))");
    }
}
