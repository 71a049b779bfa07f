/*
 * Opens the app's Room database as one SQLite file per logged-in user and keeps a single open
 * instance at a time. getInstance derives the file name from the current user and builds the
 * database with four hand-written migrations that cover versions 1 to 5. Room's generated
 * auto-migrations then carry the schema from 5 up to 11. The companion holds the cached instance,
 * its file name and the migration objects. Callers obtain every DAO from the returned instance.
 */
package cn.dorbetec.zz.kt.room

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import cn.dorbetec.zz.kt.room.dao.ContactDeptDao
import cn.dorbetec.zz.kt.room.dao.MessageCenterDao
import cn.dorbetec.zz.kt.room.dao.ObsEmployeeDao
import cn.dorbetec.zz.kt.room.dao.ObsOrganizationDao
import cn.dorbetec.zz.kt.room.dao.OrganizationContactDao
import cn.dorbetec.zz.kt.room.dao.OrganizationDao
import cn.dorbetec.zz.kt.room.dao.PmOrganizationDao
import cn.dorbetec.zz.kt.room.dao.UnitEmployeeDao
import cn.dorbetec.zz.kt.room.dao.UnitOrganizationDao
import cn.dorbetec.zz.kt.room.table.CacheDataDao
import cn.dorbetec.zz.kt.room.table.EyeAiDao
import cn.dorbetec.zz.kt.room.table.FunctionJurisdictionDao
import cn.dorbetec.zz.kt.room.table.JurisdictionDao
import cn.dorbetec.zz.kt.room.table.*
import com.sytevio.wq.SytevioApplication

/**
 * Version 11 is the schema Room expects when it opens a file. An existing file at version 1 to 4
 * climbs through the manual migrations to 5, then through the generated auto-migrations one step
 * at a time. Room builds those steps by diffing the exported schema files for each pair of
 * versions, so those schemas have to stay in the project. If a version has no path and no
 * fallback, Room throws when the file is opened.
 */
@Database(entities = [Jurisdiction::class, FunctionJurisdiction::class, EyeAi::class, CacheData::class, Organization::class, PmOrganization::class, OrganizationContact::class, ContactDept::class, MessageCenter::class, ObsEmployee::class, ObsOrganization::class, UnitOrganization::class, UnitEmployee::class], version = 11, autoMigrations = [AutoMigration(from = 5, to = 6), AutoMigration(from = 6, to = 7), AutoMigration(from = 7, to = 8), AutoMigration(from = 8, to = 9), AutoMigration(from = 9, to = 10), AutoMigration(from = 10, to = 11)])
abstract class PmsDatabase:RoomDatabase() {
    /**
     * State shared by every caller: the cached instance, its file name and the migration objects
     * passed to the builder.
     */
    companion object {

        @Volatile
        private var instance:PmsDatabase? = null

        /**
         * File name of the cached instance, so a change of logged-in user opens that user's file.
         */
        @Volatile
        private var instanceName:String? = null

        /**
         * Room runs each migration while opening an older file, then checks the resulting tables
         * against the entity classes. Column names, types and nullability here therefore have to
         * match what the entities declare.
         */
        var MIGRATION_1_2:Migration = object :Migration(1, 2) {
            override fun migrate(database:SupportSQLiteDatabase) {
                // The key column is bracket-quoted because KEY is an SQL keyword. id is the only
                // NOT NULL column and serves as the primary key.
                val sql = ("CREATE TABLE tb_cache("
                        + "coid TEXT, "
                        + "pjId TEXT, "
                        + "[key] TEXT, "
                        + "json TEXT, "
                        + "id INTEGER NOT NULL,"
                        + "PRIMARY KEY(id))")
                database.execSQL(sql)
            }
        }

        /**
         * Adds the two organization tables. Each uses its INTEGER NOT NULL id column as primary
         * key, and every other column may hold null.
         */
        var MIGRATION_2_3:Migration = object :Migration(2, 3) {
            override fun migrate(database:SupportSQLiteDatabase) {
                val sql = ("CREATE TABLE tb_organization("
                        + "coId TEXT, "
                        + "departmentName TEXT, "
                        + "parentId INTEGER, "
                        + "pinyin TEXT, "
                        + "organizeType TEXT, "
                        + "orderNum INTEGER, "
                        + "modifyTime TEXT, "
                        + "count TEXT, "
                        + "status TEXT, "
                        + "code TEXT, "
                        + "source TEXT, "
                        + "departmentId INTEGER NOT NULL,"
                        + "PRIMARY KEY(departmentId))")
                database.execSQL(sql)
                val sql1 = ("CREATE TABLE tb_pm_organization("
                        + "coId TEXT, "
                        + "pjId TEXT, "
                        + "parentId INTEGER, "
                        + "relationId INTEGER, "
                        + "orderNum INTEGER, "
                        + "projectManType TEXT, "
                        + "name TEXT, "
                        + "status TEXT, "
                        + "code TEXT, "
                        + "organizeId INTEGER NOT NULL,"
                        + "PRIMARY KEY(organizeId))")
                database.execSQL(sql1)
            }
        }

        /**
         * ADD COLUMN leaves the three new columns null in rows that already exist. SQLite reads
         * the type name Text case-insensitively, as TEXT affinity.
         */
        var MIGRATION_3_4:Migration = object :Migration(3, 4) {
            override fun migrate(database:SupportSQLiteDatabase) {
                var sql = "ALTER TABLE tb_organization ADD COLUMN projectId Text"
                database.execSQL(sql)
                sql = "ALTER TABLE tb_organization ADD COLUMN logo Text"
                database.execSQL(sql)
                sql = "ALTER TABLE tb_organization ADD COLUMN ccbimProjectId Text"
                database.execSQL(sql)
            }
        }

        /**
         * Creates the contact table and its department table in one step. The integer flag and
         * order columns are NOT NULL with default 0, so an insert that omits them stores 0 rather
         * than failing.
         */
        var MIGRATION_4_5:Migration = object :Migration(4, 5) {
            override fun migrate(database:SupportSQLiteDatabase) {
                val sql = ("CREATE TABLE tb_organizationcontact("
                        + "id INTEGER NOT NULL PRIMARY KEY, "
                        + "contactId TEXT, "
                        + "coId TEXT, "
                        + "mid TEXT, "
                        + "name TEXT, "
                        + "logo TEXT, "
                        + "department_id TEXT, "
                        + "abbName TEXT, "
                        + "status INTEGER NOT NULL DEFAULT 0, "
                        + "tag TEXT, "
                        + "fileList TEXT, "
                        + "attentStatus INTEGER NOT NULL DEFAULT 0, "
                        + "pics TEXT, "
                        + "orderNum INTEGER  NOT NULL DEFAULT 0, "
                        + "modifyTime TEXT, "
                        + "role_id INTEGER NOT NULL DEFAULT 0, "
                        + "sign TEXT, "
                        + "sex INTEGER NOT NULL DEFAULT 0, "
                        + "departmentId TEXT, "
                        + "departmentName TEXT, "
                        + "short_code TEXT, "
                        + "departmentCode TEXT, "
                        + "clickUrl TEXT, "
                        + "nickname TEXT, "
                        + "pjId TEXT, "
                        + "organizeId TEXT, "
                        + "teamId TEXT, "
                        + "type INTEGER NOT NULL DEFAULT 0, "
                        + "orgMainDepartment INTEGER NOT NULL DEFAULT 0, "
                        + "belongDepCode TEXT, "
                        + "mainDepartment TEXT, "
                        + "pjDepartIds TEXT, "
                        + "pjDeartNames TEXT, "
                        + "pjDepartCodes TEXT, "
                        + "departIds TEXT, "
                        + "departNames TEXT, "
                        + "departCodes TEXT"
                        + ")")
                database.execSQL(sql)
                // AUTOINCREMENT here, unlike the contact table above, keeps SQLite from reusing
                // the ids of deleted rows.
                val sql1 = "CREATE TABLE tb_contactdept(" +
                        "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                        "coId TEXT, " +
                        "mid TEXT, " +
                        "departmentId TEXT, " +
                        "departmentName TEXT, " +
                        "parentId TEXT, " +
                        "orgMainDepartment INTEGER NOT NULL DEFAULT 0, " +
                        "organizeType INTEGER NOT NULL DEFAULT 0, " +
                        "departmentOrder INTEGER NOT NULL DEFAULT 0, " +
                        "code TEXT," +
                        "gmtCreate INTEGER NOT NULL DEFAULT 0, " +
                        "gmtModify INTEGER NOT NULL DEFAULT 0" +
                        ")"
                database.execSQL(sql1)
            }
        }


        /**
         * Builds or returns the shared database. It returns null only when no user is logged in
         * and no instance has been built yet.
         */
        @JvmStatic
        fun getInstance(context:Context):PmsDatabase? {
            // The file name comes from the user logged in at this call, e.g. mid 123 gives
            // pms_123. The instance is cached per file name, so a change of logged-in user opens
            // that user's database. With no user logged in (after a logout) the cached instance
            // is returned, as before.
            val user = SytevioApplication.getInstance().loginUser ?: return instance
            val dbName = String.format("pms_%s", user.mid)
            // Double-checked locking: the outer test skips the lock once the right file is open.
            // The repeated test inside the lock stops a thread that waited on the lock from
            // building the same file again.
            if (instance == null || instanceName != dbName) {
                synchronized(PmsDatabase::class.java) {
                    if (instance == null || instanceName != dbName) {
                        // The previous user's database is closed before the field is replaced, so
                        // this cache keeps at most one file open.
                        instance?.close()
                        // The application context is passed so the long-lived database keeps no
                        // reference to a caller's Activity context. Room opens the file and runs
                        // the migrations at the first query, not at build().
                        instance = Room.databaseBuilder(context.applicationContext,
                                PmsDatabase::class.java, dbName).addMigrations(MIGRATION_1_2).addMigrations(MIGRATION_2_3).addMigrations(
                            MIGRATION_3_4
                        ).addMigrations(
                            MIGRATION_4_5
                        )
                                .build()
                        // This is set only after build() returns. If the build throws, the name
                        // still differs from dbName, so the next call tries again.
                        instanceName = dbName
                    }
                }
            }
            return instance
        }
    }

    /**
     * Room generates an implementation of each abstract DAO accessor. Each one returns a DAO bound
     * to this instance's file.
     */
    abstract fun obsContactDao():ObsEmployeeDao

    abstract fun obsOrganizationDao():ObsOrganizationDao

    abstract fun cacheDataDao():CacheDataDao

    abstract fun jurisdictionDao():JurisdictionDao

    abstract fun functionJurisdictionDao():FunctionJurisdictionDao

    abstract fun eyeAiDao():EyeAiDao

    abstract fun unitOrganizationDao():UnitOrganizationDao

    abstract fun pmOrganizationDao():PmOrganizationDao

    abstract fun organizationDao():OrganizationDao

    abstract fun unitEmployeeDao():UnitEmployeeDao

    abstract fun contactDeptDao():ContactDeptDao

    abstract fun organizationContactDao():OrganizationContactDao

    abstract fun messageCenterDao():MessageCenterDao
}
