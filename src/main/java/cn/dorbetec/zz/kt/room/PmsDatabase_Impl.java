/*
 * Opens, creates, checks and clears the app's SQLite store through Room, and hands out the
 * thirteen DAOs that read and write its thirteen tables. createOpenHelper plugs a RoomOpenHelper
 * delegate into the platform open helper. On a fresh file that delegate runs createAllTables and
 * stamps the identity hash; on an upgrade it runs the chain from getAutoMigrations and then
 * onValidateSchema; a destructive rebuild goes through dropAllTables. Table names recur in the
 * CREATE, DROP and DELETE statements, the validation blocks and the invalidation tracker list, and
 * these five lists must stay in step. Each DAO is built lazily, once, and is handed this database.
 */
package cn.dorbetec.zz.kt.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import cn.dorbetec.zz.kt.room.dao.ContactDeptDao;
import cn.dorbetec.zz.kt.room.dao.ContactDeptDao_Impl;
import cn.dorbetec.zz.kt.room.dao.MessageCenterDao;
import cn.dorbetec.zz.kt.room.dao.MessageCenterDao_Impl;
import cn.dorbetec.zz.kt.room.dao.ObsEmployeeDao;
import cn.dorbetec.zz.kt.room.dao.ObsEmployeeDao_Impl;
import cn.dorbetec.zz.kt.room.dao.ObsOrganizationDao;
import cn.dorbetec.zz.kt.room.dao.ObsOrganizationDao_Impl;
import cn.dorbetec.zz.kt.room.dao.OrganizationContactDao;
import cn.dorbetec.zz.kt.room.dao.OrganizationContactDao_Impl;
import cn.dorbetec.zz.kt.room.dao.OrganizationDao;
import cn.dorbetec.zz.kt.room.dao.OrganizationDao_Impl;
import cn.dorbetec.zz.kt.room.dao.PmOrganizationDao;
import cn.dorbetec.zz.kt.room.dao.PmOrganizationDao_Impl;
import cn.dorbetec.zz.kt.room.dao.UnitEmployeeDao;
import cn.dorbetec.zz.kt.room.dao.UnitEmployeeDao_Impl;
import cn.dorbetec.zz.kt.room.dao.UnitOrganizationDao;
import cn.dorbetec.zz.kt.room.dao.UnitOrganizationDao_Impl;
import cn.dorbetec.zz.kt.room.table.CacheDataDao;
import cn.dorbetec.zz.kt.room.table.CacheDataDao_Impl;
import cn.dorbetec.zz.kt.room.table.EyeAiDao;
import cn.dorbetec.zz.kt.room.table.EyeAiDao_Impl;
import cn.dorbetec.zz.kt.room.table.FunctionJurisdictionDao;
import cn.dorbetec.zz.kt.room.table.FunctionJurisdictionDao_Impl;
import cn.dorbetec.zz.kt.room.table.JurisdictionDao;
import cn.dorbetec.zz.kt.room.table.JurisdictionDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind PmsDatabase. The unchecked and deprecation warnings are silenced
 * because the Room base-class hooks it overrides, such as mCallbacks and assertNotMainThread, use
 * raw or deprecated APIs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PmsDatabase_Impl extends PmsDatabase {
  // Lazily created DAO. It stays null until the first call to its accessor. The field is volatile
  // so that a thread reading it outside the lock sees a fully constructed object and not a
  // half-published reference. The twelve fields below follow the same double-checked pattern, each
  // with its own accessor.
  private volatile OrganizationDao _organizationDao;

  // Backing field for obsOrganizationDao(). It is filled on the first call and reused afterwards.
  private volatile ObsOrganizationDao _obsOrganizationDao;

  // Holds an ObsEmployeeDao even though the field and its accessor obsContactDao() use a different
  // word. Any rename has to keep the accessor name that PmsDatabase declares.
  private volatile ObsEmployeeDao _obsContactDao;

  // Backing field for unitOrganizationDao(). It follows the same lazy, locked creation as the
  // other DAO fields.
  private volatile UnitOrganizationDao _unitOrganizationDao;

  // Backing field for unitEmployeeDao().
  private volatile UnitEmployeeDao _unitEmployeeDao;

  // Backing field for cacheDataDao(). That DAO works on tb_cache.
  private volatile CacheDataDao _cacheDataDao;

  // Backing field for eyeAiDao(). That DAO works on tb_eyeai.
  private volatile EyeAiDao _eyeAiDao;

  // Backing field for functionJurisdictionDao().
  private volatile FunctionJurisdictionDao _functionJurisdictionDao;

  // Backing field for jurisdictionDao().
  private volatile JurisdictionDao _jurisdictionDao;

  // Backing field for pmOrganizationDao(). That DAO works on tb_pm_organization.
  private volatile PmOrganizationDao _pmOrganizationDao;

  // Backing field for contactDeptDao(). That DAO works on tb_contactdept.
  private volatile ContactDeptDao _contactDeptDao;

  // Backing field for organizationContactDao(). That DAO works on tb_organizationcontact.
  private volatile OrganizationContactDao _organizationContactDao;

  // Backing field for messageCenterDao(). That DAO works on tb_messagecenter.
  private volatile MessageCenterDao _messageCenterDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for every connection. The RoomOpenHelper
  // callback carries all schema knowledge: create, drop, validate and open hooks. Only the
  // database name and the context come from the configuration here. The helper factory chosen in
  // the configuration then turns that into the real open helper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(11) declares schema version 11. This must match the last step of the auto-migration
    // chain, 10_11, or an upgraded file will find no path. The two identical hash strings passed
    // after the delegate are the expected identity hash and the legacy hash. RoomOpenHelper
    // compares them with the value stored in room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      // Runs only when the file has no schema yet. Every statement uses IF NOT EXISTS, so running
      // it again over tables that already exist does not fail. A destructive rebuild calls it
      // right after dropAllTables.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This table, tb_jurisdiction, tb_eyeai and tb_contactdept use AUTOINCREMENT. SQLite keeps
        // their high-water id in sqlite_sequence, so a deleted id is not handed out again. The
        // other tables use a plain key and can reuse the largest freed rowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_function_jurisdiction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coid` TEXT, `projectid` TEXT, `funcode` TEXT, `funname` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_jurisdiction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coid` TEXT, `pjid` TEXT, `iscompanylevel` INTEGER NOT NULL, `functioncode` TEXT, `code` INTEGER NOT NULL, `deptcodes` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_eyeai` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coid` TEXT, `alarmid` TEXT, `alarmmsg` TEXT, `cameraid` TEXT, `cameraname` TEXT, `algtype` TEXT, `algtypename` TEXT, `captime` INTEGER NOT NULL, `picurl` TEXT, `logourlforcell` TEXT, `read` INTEGER NOT NULL, `companyid` TEXT, `type` INTEGER NOT NULL, `projectId` TEXT, `inputDate` INTEGER NOT NULL, `pname` TEXT, `companyname` TEXT, `mid` TEXT)");
        // Here the key is declared as a table constraint, PRIMARY KEY(`id`), with no
        // AUTOINCREMENT. The column order written here is the order SQLite stores. Validation
        // compares by column name, so putting id last does not matter there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_cache` (`coid` TEXT, `pjId` TEXT, `key` TEXT, `json` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // departmentId is the NOT NULL primary key. Every other column, including the INTEGER ones
        // parentId, orderNum and participateId, may be null. The validation block for
        // tb_organization repeats exactly these flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_organization` (`coId` TEXT, `departmentName` TEXT, `parentId` INTEGER, `pinyin` TEXT, `organizeType` TEXT, `orderNum` INTEGER, `modifyTime` TEXT, `count` TEXT, `status` TEXT, `code` TEXT, `source` TEXT, `departmentId` INTEGER NOT NULL, `projectId` TEXT, `logo` TEXT, `ccbimProjectId` TEXT, `businessType` TEXT, `participateId` INTEGER, PRIMARY KEY(`departmentId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_pm_organization` (`coId` TEXT, `pjId` TEXT, `parentId` INTEGER, `relationId` INTEGER, `orderNum` INTEGER, `projectManType` TEXT, `name` TEXT, `status` TEXT, `code` TEXT, `organizeId` INTEGER NOT NULL, `businessType` TEXT, `participateId` INTEGER, PRIMARY KEY(`organizeId`))");
        // This is the widest table, with 37 columns. The six INTEGER NOT NULL columns other than
        // id (status, attentStatus, orderNum, role_id, sex, type, orgMainDepartment) reject null
        // on insert. Column names here must match the entity spelling exactly, including mixed
        // snake_case and camelCase.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_organizationcontact` (`id` INTEGER NOT NULL, `contactId` TEXT, `coId` TEXT, `mid` TEXT, `name` TEXT, `logo` TEXT, `department_id` TEXT, `abbName` TEXT, `status` INTEGER NOT NULL, `tag` TEXT, `fileList` TEXT, `attentStatus` INTEGER NOT NULL, `pics` TEXT, `orderNum` INTEGER NOT NULL, `modifyTime` TEXT, `role_id` INTEGER NOT NULL, `sign` TEXT, `sex` INTEGER NOT NULL, `departmentId` TEXT, `departmentName` TEXT, `short_code` TEXT, `departmentCode` TEXT, `clickUrl` TEXT, `nickname` TEXT, `pjId` TEXT, `organizeId` TEXT, `teamId` TEXT, `type` INTEGER NOT NULL, `orgMainDepartment` INTEGER NOT NULL, `belongDepCode` TEXT, `mainDepartment` TEXT, `pjDepartIds` TEXT, `pjDeartNames` TEXT, `pjDepartCodes` TEXT, `departIds` TEXT, `departNames` TEXT, `departCodes` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_contactdept` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coId` TEXT, `mid` TEXT, `departmentId` TEXT, `departmentName` TEXT, `parentId` TEXT, `orgMainDepartment` INTEGER NOT NULL, `organizeType` INTEGER NOT NULL, `departmentOrder` INTEGER NOT NULL, `code` TEXT, `gmtCreate` INTEGER NOT NULL, `gmtModify` INTEGER NOT NULL)");
        // The key is a TEXT column, send_no, marked NOT NULL. Inserting a second row with the same
        // send_no hits the primary-key constraint, unless the DAO statement says how to resolve
        // the conflict.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_messagecenter` (`send_no` TEXT NOT NULL, `mid` TEXT, `coId` TEXT, `pjId` TEXT, `departmentId` TEXT, `title` TEXT, `content` TEXT, `btype` TEXT, `bstype` TEXT, `warn` TEXT, `warn_type` TEXT, `voiceType` TEXT, `warn_content` TEXT, `msgType` TEXT, `plugNo` TEXT, `plugLogo` TEXT, `plugName` TEXT, `extendParams` TEXT, `viewUrl` TEXT, `readed` INTEGER NOT NULL, `jumpType` TEXT, `gmtCreate` INTEGER NOT NULL, PRIMARY KEY(`send_no`))");
        // This table is keyed by a TEXT employeeId, not by a number. companyId and mainOrganizeId
        // are nullable INTEGER columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_obs_employee` (`employeeId` TEXT NOT NULL, `companyId` INTEGER, `memberNo` TEXT, `companyMemberMobile` TEXT, `companyMemberEmail` TEXT, `emailStatus` INTEGER, `mobileStatus` INTEGER, `companyMemberName` TEXT, `memberPicUuid` TEXT, `namePinyin` TEXT, `mainOrganizeId` INTEGER, `organizesIds` TEXT, `memberSign` TEXT, `position` TEXT, `shortCode` TEXT, `linkTele` TEXT, `birthday` TEXT, `summary` TEXT, `jobnumber` TEXT, `status` INTEGER, `gmtCreate` TEXT, PRIMARY KEY(`employeeId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_obs_organization` (`id` TEXT NOT NULL, `companyId` INTEGER, `parentId` TEXT, `name` TEXT, `fullName` TEXT, `orderNum` INTEGER, `status` INTEGER, `gmtModify` TEXT, `gmtCreate` TEXT, PRIMARY KEY(`id`))");
        // depId is the INTEGER primary key. The remaining columns are all nullable, which matches
        // the notNull=false flags in its validation block.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_unit_organization` (`depId` INTEGER NOT NULL, `name` TEXT, `parentId` INTEGER, `type` INTEGER, `participateId` INTEGER, `source` INTEGER, PRIMARY KEY(`depId`))");
        // id is the INTEGER primary key with no AUTOINCREMENT. depId holds one value and depIds
        // holds text, both nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_unit_employee` (`id` INTEGER NOT NULL, `projectId` INTEGER, `participateId` INTEGER, `memberId` TEXT, `memberNo` TEXT, `memberName` TEXT, `memberPicture` TEXT, `mobile` TEXT, `memberNamePinYin` TEXT, `depId` INTEGER, `depIds` TEXT, `gmtModify` TEXT, `status` INTEGER, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table. It holds the identity hash checked on every open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stamps the expected identity hash with INSERT OR REPLACE, so a rebuild overwrites the
        // old row instead of failing on the key. The string must equal the hash passed to
        // RoomOpenHelper, otherwise the next open fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a09e4df896ff9587400c41cede2df70')");
      }

      // Used for a destructive rebuild: it drops each of the thirteen entity tables and leaves
      // room_master_table in place. createAllTables then runs and overwrites the hash row. IF
      // EXISTS keeps this from failing on a file where some tables never existed.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tb_function_jurisdiction`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_jurisdiction`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_eyeai`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_cache`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_organization`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_pm_organization`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_organizationcontact`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_contactdept`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_messagecenter`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_obs_employee`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_obs_organization`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_unit_organization`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_unit_employee`");
        // mCallbacks holds the callbacks registered on the database builder and may be null when
        // none were added. Each callback's onDestructiveMigration runs after the drops, so it sees
        // an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once after createAllTables on a brand-new file. It only forwards to the registered
      // callbacks, in registration order, so they can seed data into tables that now exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open. mDatabase is assigned before the invalidation tracker is
      // set up and before the callbacks run. That way both the tracker and the callbacks already
      // work against this connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection. Without this step, writes through
        // the DAOs would not notify observers of the thirteen tracked tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before the migration steps. It removes any FTS sync triggers so the steps can alter
      // tables freely. None of the tables here has an FTS shadow table, as the empty map in
      // createInvalidationTracker shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty, because nothing has to be restored after the migration steps.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the live schema against the expected one after migrations. For each of the thirteen
      // tables in turn, it builds the expected TableInfo from columns, foreign keys and indices,
      // reads the actual one, and returns a failed result at the first table that differs. The
      // message names the table and its entity class and prints both shapes. Only when every table
      // matches does it report success.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map is pre-sized to the column count, here 5. Each Column takes name, declared type,
        // not-null flag, primary-key position, default value and origin. Position 0 means the
        // column is not part of the key. For id the arguments INTEGER, true, 1 mirror "INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL" in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTbFunctionJurisdiction = new HashMap<String, TableInfo.Column>(5);
        _columnsTbFunctionJurisdiction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFunctionJurisdiction.put("coid", new TableInfo.Column("coid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFunctionJurisdiction.put("projectid", new TableInfo.Column("projectid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFunctionJurisdiction.put("funcode", new TableInfo.Column("funcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFunctionJurisdiction.put("funname", new TableInfo.Column("funname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected. An index or foreign key added by hand to
        // the live table would therefore make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbFunctionJurisdiction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbFunctionJurisdiction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbFunctionJurisdiction = new TableInfo("tb_function_jurisdiction", _columnsTbFunctionJurisdiction, _foreignKeysTbFunctionJurisdiction, _indicesTbFunctionJurisdiction);
        final TableInfo _existingTbFunctionJurisdiction = TableInfo.read(_db, "tb_function_jurisdiction");
        // Any difference makes the open fail with this message, rather than letting DAOs run
        // against a mismatched table. Changing an entity without a matching migration step ends
        // here.
        if (! _infoTbFunctionJurisdiction.equals(_existingTbFunctionJurisdiction)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_function_jurisdiction(cn.dorbetec.zz.kt.room.table.FunctionJurisdiction).\n"
                  + " Expected:\n" + _infoTbFunctionJurisdiction + "\n"
                  + " Found:\n" + _existingTbFunctionJurisdiction);
        }
        // In tb_jurisdiction two columns are not null besides the key. iscompanylevel and code are
        // both INTEGER with notNull=true, matching "INTEGER NOT NULL" in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsTbJurisdiction = new HashMap<String, TableInfo.Column>(7);
        _columnsTbJurisdiction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJurisdiction.put("coid", new TableInfo.Column("coid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJurisdiction.put("pjid", new TableInfo.Column("pjid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJurisdiction.put("iscompanylevel", new TableInfo.Column("iscompanylevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJurisdiction.put("functioncode", new TableInfo.Column("functioncode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJurisdiction.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJurisdiction.put("deptcodes", new TableInfo.Column("deptcodes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbJurisdiction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbJurisdiction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbJurisdiction = new TableInfo("tb_jurisdiction", _columnsTbJurisdiction, _foreignKeysTbJurisdiction, _indicesTbJurisdiction);
        final TableInfo _existingTbJurisdiction = TableInfo.read(_db, "tb_jurisdiction");
        if (! _infoTbJurisdiction.equals(_existingTbJurisdiction)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_jurisdiction(cn.dorbetec.zz.kt.room.table.Jurisdiction).\n"
                  + " Expected:\n" + _infoTbJurisdiction + "\n"
                  + " Found:\n" + _existingTbJurisdiction);
        }
        // Nineteen columns, so the capacity is 19. captime, read, type and inputDate are the
        // non-null INTEGER columns, and every TEXT column may be null.
        final HashMap<String, TableInfo.Column> _columnsTbEyeai = new HashMap<String, TableInfo.Column>(19);
        _columnsTbEyeai.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("coid", new TableInfo.Column("coid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("alarmid", new TableInfo.Column("alarmid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("alarmmsg", new TableInfo.Column("alarmmsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("cameraid", new TableInfo.Column("cameraid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("cameraname", new TableInfo.Column("cameraname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("algtype", new TableInfo.Column("algtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("algtypename", new TableInfo.Column("algtypename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("captime", new TableInfo.Column("captime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("picurl", new TableInfo.Column("picurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("logourlforcell", new TableInfo.Column("logourlforcell", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("companyid", new TableInfo.Column("companyid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("inputDate", new TableInfo.Column("inputDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("pname", new TableInfo.Column("pname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("companyname", new TableInfo.Column("companyname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("mid", new TableInfo.Column("mid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbEyeai = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbEyeai = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbEyeai = new TableInfo("tb_eyeai", _columnsTbEyeai, _foreignKeysTbEyeai, _indicesTbEyeai);
        final TableInfo _existingTbEyeai = TableInfo.read(_db, "tb_eyeai");
        if (! _infoTbEyeai.equals(_existingTbEyeai)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_eyeai(cn.dorbetec.zz.kt.room.table.EyeAi).\n"
                  + " Expected:\n" + _infoTbEyeai + "\n"
                  + " Found:\n" + _existingTbEyeai);
        }
        // The map's put order does not matter. id is put last and still carries primary-key
        // position 1, which matches PRIMARY KEY(`id`) at the end of the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTbCache = new HashMap<String, TableInfo.Column>(5);
        _columnsTbCache.put("coid", new TableInfo.Column("coid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCache.put("pjId", new TableInfo.Column("pjId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCache.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCache.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbCache = new TableInfo("tb_cache", _columnsTbCache, _foreignKeysTbCache, _indicesTbCache);
        final TableInfo _existingTbCache = TableInfo.read(_db, "tb_cache");
        if (! _infoTbCache.equals(_existingTbCache)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_cache(cn.dorbetec.zz.kt.room.table.CacheData).\n"
                  + " Expected:\n" + _infoTbCache + "\n"
                  + " Found:\n" + _existingTbCache);
        }
        // Expected shape of tb_organization. Only departmentId has notNull=true, and it also
        // carries key position 1. A live table where, for example, parentId had gained NOT NULL
        // would fail this check.
        final HashMap<String, TableInfo.Column> _columnsTbOrganization = new HashMap<String, TableInfo.Column>(17);
        _columnsTbOrganization.put("coId", new TableInfo.Column("coId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganization.put("departmentName", new TableInfo.Column("departmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganization.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganization.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganization.put("organizeType", new TableInfo.Column("organizeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganization.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganization.put("modifyTime", new TableInfo.Column("modifyTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganization.put("count", new TableInfo.Column("count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganization.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganization.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganization.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganization.put("departmentId", new TableInfo.Column("departmentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganization.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganization.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganization.put("ccbimProjectId", new TableInfo.Column("ccbimProjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganization.put("businessType", new TableInfo.Column("businessType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganization.put("participateId", new TableInfo.Column("participateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbOrganization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbOrganization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbOrganization = new TableInfo("tb_organization", _columnsTbOrganization, _foreignKeysTbOrganization, _indicesTbOrganization);
        final TableInfo _existingTbOrganization = TableInfo.read(_db, "tb_organization");
        if (! _infoTbOrganization.equals(_existingTbOrganization)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_organization(cn.dorbetec.zz.kt.room.table.Organization).\n"
                  + " Expected:\n" + _infoTbOrganization + "\n"
                  + " Found:\n" + _existingTbOrganization);
        }
        // The key of tb_pm_organization is organizeId, an INTEGER marked not null. parentId,
        // relationId, orderNum and participateId are nullable INTEGER columns.
        final HashMap<String, TableInfo.Column> _columnsTbPmOrganization = new HashMap<String, TableInfo.Column>(12);
        _columnsTbPmOrganization.put("coId", new TableInfo.Column("coId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPmOrganization.put("pjId", new TableInfo.Column("pjId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPmOrganization.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPmOrganization.put("relationId", new TableInfo.Column("relationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPmOrganization.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPmOrganization.put("projectManType", new TableInfo.Column("projectManType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPmOrganization.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPmOrganization.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPmOrganization.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPmOrganization.put("organizeId", new TableInfo.Column("organizeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPmOrganization.put("businessType", new TableInfo.Column("businessType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPmOrganization.put("participateId", new TableInfo.Column("participateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbPmOrganization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbPmOrganization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbPmOrganization = new TableInfo("tb_pm_organization", _columnsTbPmOrganization, _foreignKeysTbPmOrganization, _indicesTbPmOrganization);
        final TableInfo _existingTbPmOrganization = TableInfo.read(_db, "tb_pm_organization");
        if (! _infoTbPmOrganization.equals(_existingTbPmOrganization)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_pm_organization(cn.dorbetec.zz.kt.room.table.PmOrganization).\n"
                  + " Expected:\n" + _infoTbPmOrganization + "\n"
                  + " Found:\n" + _existingTbPmOrganization);
        }
        // Thirty-seven columns are expected. The count passed to the map matches the number of put
        // calls that follow. Names are compared exactly, so any change to a column name needs a
        // migration step as well as an edit here.
        final HashMap<String, TableInfo.Column> _columnsTbOrganizationcontact = new HashMap<String, TableInfo.Column>(37);
        _columnsTbOrganizationcontact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("contactId", new TableInfo.Column("contactId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("coId", new TableInfo.Column("coId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("mid", new TableInfo.Column("mid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("department_id", new TableInfo.Column("department_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("abbName", new TableInfo.Column("abbName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("fileList", new TableInfo.Column("fileList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("attentStatus", new TableInfo.Column("attentStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("pics", new TableInfo.Column("pics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("modifyTime", new TableInfo.Column("modifyTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("sign", new TableInfo.Column("sign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("departmentId", new TableInfo.Column("departmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("departmentName", new TableInfo.Column("departmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("short_code", new TableInfo.Column("short_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("departmentCode", new TableInfo.Column("departmentCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("clickUrl", new TableInfo.Column("clickUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("pjId", new TableInfo.Column("pjId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("organizeId", new TableInfo.Column("organizeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("teamId", new TableInfo.Column("teamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("orgMainDepartment", new TableInfo.Column("orgMainDepartment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("belongDepCode", new TableInfo.Column("belongDepCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("mainDepartment", new TableInfo.Column("mainDepartment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("pjDepartIds", new TableInfo.Column("pjDepartIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("pjDeartNames", new TableInfo.Column("pjDeartNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("pjDepartCodes", new TableInfo.Column("pjDepartCodes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("departIds", new TableInfo.Column("departIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("departNames", new TableInfo.Column("departNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrganizationcontact.put("departCodes", new TableInfo.Column("departCodes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbOrganizationcontact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbOrganizationcontact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbOrganizationcontact = new TableInfo("tb_organizationcontact", _columnsTbOrganizationcontact, _foreignKeysTbOrganizationcontact, _indicesTbOrganizationcontact);
        final TableInfo _existingTbOrganizationcontact = TableInfo.read(_db, "tb_organizationcontact");
        if (! _infoTbOrganizationcontact.equals(_existingTbOrganizationcontact)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_organizationcontact(cn.dorbetec.zz.kt.room.table.OrganizationContact).\n"
                  + " Expected:\n" + _infoTbOrganizationcontact + "\n"
                  + " Found:\n" + _existingTbOrganizationcontact);
        }
        // In tb_contactdept, departmentId and parentId are TEXT here. In tb_organization the same
        // names are INTEGER. Each table is checked on its own, so this difference is not an error.
        final HashMap<String, TableInfo.Column> _columnsTbContactdept = new HashMap<String, TableInfo.Column>(12);
        _columnsTbContactdept.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactdept.put("coId", new TableInfo.Column("coId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactdept.put("mid", new TableInfo.Column("mid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactdept.put("departmentId", new TableInfo.Column("departmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactdept.put("departmentName", new TableInfo.Column("departmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactdept.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactdept.put("orgMainDepartment", new TableInfo.Column("orgMainDepartment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactdept.put("organizeType", new TableInfo.Column("organizeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactdept.put("departmentOrder", new TableInfo.Column("departmentOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactdept.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactdept.put("gmtCreate", new TableInfo.Column("gmtCreate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactdept.put("gmtModify", new TableInfo.Column("gmtModify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbContactdept = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbContactdept = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbContactdept = new TableInfo("tb_contactdept", _columnsTbContactdept, _foreignKeysTbContactdept, _indicesTbContactdept);
        final TableInfo _existingTbContactdept = TableInfo.read(_db, "tb_contactdept");
        if (! _infoTbContactdept.equals(_existingTbContactdept)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_contactdept(cn.dorbetec.zz.kt.room.table.ContactDept).\n"
                  + " Expected:\n" + _infoTbContactdept + "\n"
                  + " Found:\n" + _existingTbContactdept);
        }
        // Twenty-two columns, keyed by the TEXT column send_no. readed and gmtCreate are the only
        // other non-null columns.
        final HashMap<String, TableInfo.Column> _columnsTbMessagecenter = new HashMap<String, TableInfo.Column>(22);
        _columnsTbMessagecenter.put("send_no", new TableInfo.Column("send_no", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("mid", new TableInfo.Column("mid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("coId", new TableInfo.Column("coId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("pjId", new TableInfo.Column("pjId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("departmentId", new TableInfo.Column("departmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("btype", new TableInfo.Column("btype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("bstype", new TableInfo.Column("bstype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("warn", new TableInfo.Column("warn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("warn_type", new TableInfo.Column("warn_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("voiceType", new TableInfo.Column("voiceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("warn_content", new TableInfo.Column("warn_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("msgType", new TableInfo.Column("msgType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("plugNo", new TableInfo.Column("plugNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("plugLogo", new TableInfo.Column("plugLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("plugName", new TableInfo.Column("plugName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("extendParams", new TableInfo.Column("extendParams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("viewUrl", new TableInfo.Column("viewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("readed", new TableInfo.Column("readed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("jumpType", new TableInfo.Column("jumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessagecenter.put("gmtCreate", new TableInfo.Column("gmtCreate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbMessagecenter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbMessagecenter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbMessagecenter = new TableInfo("tb_messagecenter", _columnsTbMessagecenter, _foreignKeysTbMessagecenter, _indicesTbMessagecenter);
        final TableInfo _existingTbMessagecenter = TableInfo.read(_db, "tb_messagecenter");
        if (! _infoTbMessagecenter.equals(_existingTbMessagecenter)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_messagecenter(cn.dorbetec.zz.kt.room.table.MessageCenter).\n"
                  + " Expected:\n" + _infoTbMessagecenter + "\n"
                  + " Found:\n" + _existingTbMessagecenter);
        }
        // Twenty-one columns keyed by the TEXT column employeeId. gmtCreate is TEXT in this table,
        // while in tb_contactdept and tb_messagecenter it is a non-null INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTbObsEmployee = new HashMap<String, TableInfo.Column>(21);
        _columnsTbObsEmployee.put("employeeId", new TableInfo.Column("employeeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("memberNo", new TableInfo.Column("memberNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("companyMemberMobile", new TableInfo.Column("companyMemberMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("companyMemberEmail", new TableInfo.Column("companyMemberEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("emailStatus", new TableInfo.Column("emailStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("mobileStatus", new TableInfo.Column("mobileStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("companyMemberName", new TableInfo.Column("companyMemberName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("memberPicUuid", new TableInfo.Column("memberPicUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("namePinyin", new TableInfo.Column("namePinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("mainOrganizeId", new TableInfo.Column("mainOrganizeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("organizesIds", new TableInfo.Column("organizesIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("memberSign", new TableInfo.Column("memberSign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("shortCode", new TableInfo.Column("shortCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("linkTele", new TableInfo.Column("linkTele", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("jobnumber", new TableInfo.Column("jobnumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsEmployee.put("gmtCreate", new TableInfo.Column("gmtCreate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbObsEmployee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbObsEmployee = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbObsEmployee = new TableInfo("tb_obs_employee", _columnsTbObsEmployee, _foreignKeysTbObsEmployee, _indicesTbObsEmployee);
        final TableInfo _existingTbObsEmployee = TableInfo.read(_db, "tb_obs_employee");
        if (! _infoTbObsEmployee.equals(_existingTbObsEmployee)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_obs_employee(cn.dorbetec.zz.kt.room.table.ObsEmployee).\n"
                  + " Expected:\n" + _infoTbObsEmployee + "\n"
                  + " Found:\n" + _existingTbObsEmployee);
        }
        // Keyed by the TEXT id. parentId is also TEXT, so parent and child ids in this table share
        // one type.
        final HashMap<String, TableInfo.Column> _columnsTbObsOrganization = new HashMap<String, TableInfo.Column>(9);
        _columnsTbObsOrganization.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsOrganization.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsOrganization.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsOrganization.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsOrganization.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsOrganization.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsOrganization.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsOrganization.put("gmtModify", new TableInfo.Column("gmtModify", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbObsOrganization.put("gmtCreate", new TableInfo.Column("gmtCreate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbObsOrganization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbObsOrganization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbObsOrganization = new TableInfo("tb_obs_organization", _columnsTbObsOrganization, _foreignKeysTbObsOrganization, _indicesTbObsOrganization);
        final TableInfo _existingTbObsOrganization = TableInfo.read(_db, "tb_obs_organization");
        if (! _infoTbObsOrganization.equals(_existingTbObsOrganization)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_obs_organization(cn.dorbetec.zz.kt.room.table.ObsOrganization).\n"
                  + " Expected:\n" + _infoTbObsOrganization + "\n"
                  + " Found:\n" + _existingTbObsOrganization);
        }
        // Six columns. Only depId, the key, is not null.
        final HashMap<String, TableInfo.Column> _columnsTbUnitOrganization = new HashMap<String, TableInfo.Column>(6);
        _columnsTbUnitOrganization.put("depId", new TableInfo.Column("depId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUnitOrganization.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUnitOrganization.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUnitOrganization.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUnitOrganization.put("participateId", new TableInfo.Column("participateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUnitOrganization.put("source", new TableInfo.Column("source", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbUnitOrganization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbUnitOrganization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbUnitOrganization = new TableInfo("tb_unit_organization", _columnsTbUnitOrganization, _foreignKeysTbUnitOrganization, _indicesTbUnitOrganization);
        final TableInfo _existingTbUnitOrganization = TableInfo.read(_db, "tb_unit_organization");
        if (! _infoTbUnitOrganization.equals(_existingTbUnitOrganization)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_unit_organization(cn.dorbetec.zz.kt.room.table.UnitOrganization).\n"
                  + " Expected:\n" + _infoTbUnitOrganization + "\n"
                  + " Found:\n" + _existingTbUnitOrganization);
        }
        // Thirteen columns, keyed by the INTEGER id. This is the last table checked, so a mismatch
        // here is reported only when all twelve earlier tables matched.
        final HashMap<String, TableInfo.Column> _columnsTbUnitEmployee = new HashMap<String, TableInfo.Column>(13);
        _columnsTbUnitEmployee.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUnitEmployee.put("projectId", new TableInfo.Column("projectId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUnitEmployee.put("participateId", new TableInfo.Column("participateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUnitEmployee.put("memberId", new TableInfo.Column("memberId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUnitEmployee.put("memberNo", new TableInfo.Column("memberNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUnitEmployee.put("memberName", new TableInfo.Column("memberName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUnitEmployee.put("memberPicture", new TableInfo.Column("memberPicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUnitEmployee.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUnitEmployee.put("memberNamePinYin", new TableInfo.Column("memberNamePinYin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUnitEmployee.put("depId", new TableInfo.Column("depId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUnitEmployee.put("depIds", new TableInfo.Column("depIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUnitEmployee.put("gmtModify", new TableInfo.Column("gmtModify", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUnitEmployee.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbUnitEmployee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbUnitEmployee = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbUnitEmployee = new TableInfo("tb_unit_employee", _columnsTbUnitEmployee, _foreignKeysTbUnitEmployee, _indicesTbUnitEmployee);
        final TableInfo _existingTbUnitEmployee = TableInfo.read(_db, "tb_unit_employee");
        if (! _infoTbUnitEmployee.equals(_existingTbUnitEmployee)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_unit_employee(cn.dorbetec.zz.kt.room.table.UnitEmployee).\n"
                  + " Expected:\n" + _infoTbUnitEmployee + "\n"
                  + " Found:\n" + _existingTbUnitEmployee);
        }
        // Reached only when every one of the thirteen tables matched. No message is needed on
        // success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1a09e4df896ff9587400c41cede2df70", "1a09e4df896ff9587400c41cede2df70");
    // Only the context, the file name and the callback go into the configuration. The database
    // name comes from the builder; when it is null, the helper opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder creates the concrete helper, which can be the platform default
    // or one supplied by the builder. Room keeps and uses whatever comes back here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes observers can watch. The list has to name all thirteen tables,
  // or writes to a missing one will not wake queries that read it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no database views to map to
    // base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_function_jurisdiction","tb_jurisdiction","tb_eyeai","tb_cache","tb_organization","tb_pm_organization","tb_organizationcontact","tb_contactdept","tb_messagecenter","tb_obs_employee","tb_obs_organization","tb_unit_organization","tb_unit_employee");
  }

  // Deletes every row of every table but keeps the schema. The deletes run in one transaction, so
  // a failure partway through rolls all of them back.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes and VACUUM can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the database's own methods, not through _db directly, so the
      // invalidation tracker sees the change once it ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_function_jurisdiction`");
      _db.execSQL("DELETE FROM `tb_jurisdiction`");
      _db.execSQL("DELETE FROM `tb_eyeai`");
      _db.execSQL("DELETE FROM `tb_cache`");
      _db.execSQL("DELETE FROM `tb_organization`");
      _db.execSQL("DELETE FROM `tb_pm_organization`");
      _db.execSQL("DELETE FROM `tb_organizationcontact`");
      _db.execSQL("DELETE FROM `tb_contactdept`");
      _db.execSQL("DELETE FROM `tb_messagecenter`");
      _db.execSQL("DELETE FROM `tb_obs_employee`");
      _db.execSQL("DELETE FROM `tb_obs_organization`");
      _db.execSQL("DELETE FROM `tb_unit_organization`");
      _db.execSQL("DELETE FROM `tb_unit_employee`");
      // Marks the transaction as committed. If an earlier delete throws, this line is skipped, and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back the transaction. The steps after it run in both cases, because they
      // sit in finally.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If this call was made within an outer
      // transaction, the transaction is still open here and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converters its implementation needs. Room checks these
  // against the converters given to the builder. Any DAO added to PmsDatabase needs an entry here.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OrganizationDao.class, OrganizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ObsOrganizationDao.class, ObsOrganizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ObsEmployeeDao.class, ObsEmployeeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnitOrganizationDao.class, UnitOrganizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnitEmployeeDao.class, UnitEmployeeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CacheDataDao.class, CacheDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EyeAiDao.class, EyeAiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FunctionJurisdictionDao.class, FunctionJurisdictionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JurisdictionDao.class, JurisdictionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PmOrganizationDao.class, PmOrganizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDeptDao.class, ContactDeptDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrganizationContactDao.class, OrganizationContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageCenterDao.class, MessageCenterDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, because none of the auto-migrations below needs a spec class with rename
  // or delete hints.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns the chain of steps from version 5 up to 11, one step per version. The spec map
  // argument is not used, since no step needs a spec. An installed file older than version 5 finds
  // no path in this list.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new PmsDatabase_AutoMigration_5_6_Impl(), new PmsDatabase_AutoMigration_6_7_Impl(), new PmsDatabase_AutoMigration_7_8_Impl(), new PmsDatabase_AutoMigration_8_9_Impl(), new PmsDatabase_AutoMigration_9_10_Impl(), new PmsDatabase_AutoMigration_10_11_Impl());
  }

  // Uses double-checked locking. The unlocked read serves the common case with no lock. The second
  // null check inside the lock keeps two racing threads from each building a DAO, so only one
  // instance is ever published. Each accessor below uses the same pattern with its own field.
  @Override
  public OrganizationDao organizationDao() {
    if (_organizationDao != null) {
      return _organizationDao;
    } else {
      synchronized(this) {
        if(_organizationDao == null) {
          _organizationDao = new OrganizationDao_Impl(this);
        }
        return _organizationDao;
      }
    }
  }

  // Returns the single ObsOrganizationDao and builds it on the first call, under the database
  // lock.
  @Override
  public ObsOrganizationDao obsOrganizationDao() {
    if (_obsOrganizationDao != null) {
      return _obsOrganizationDao;
    } else {
      synchronized(this) {
        if(_obsOrganizationDao == null) {
          _obsOrganizationDao = new ObsOrganizationDao_Impl(this);
        }
        return _obsOrganizationDao;
      }
    }
  }

  // Builds an ObsEmployeeDao_Impl and stores it in _obsContactDao. Callers get the employee DAO
  // through this accessor name.
  @Override
  public ObsEmployeeDao obsContactDao() {
    if (_obsContactDao != null) {
      return _obsContactDao;
    } else {
      synchronized(this) {
        if(_obsContactDao == null) {
          _obsContactDao = new ObsEmployeeDao_Impl(this);
        }
        return _obsContactDao;
      }
    }
  }

  // Returns the single UnitOrganizationDao and creates it once under the lock.
  @Override
  public UnitOrganizationDao unitOrganizationDao() {
    if (_unitOrganizationDao != null) {
      return _unitOrganizationDao;
    } else {
      synchronized(this) {
        if(_unitOrganizationDao == null) {
          _unitOrganizationDao = new UnitOrganizationDao_Impl(this);
        }
        return _unitOrganizationDao;
      }
    }
  }

  // Returns the single UnitEmployeeDao and creates it once under the lock.
  @Override
  public UnitEmployeeDao unitEmployeeDao() {
    if (_unitEmployeeDao != null) {
      return _unitEmployeeDao;
    } else {
      synchronized(this) {
        if(_unitEmployeeDao == null) {
          _unitEmployeeDao = new UnitEmployeeDao_Impl(this);
        }
        return _unitEmployeeDao;
      }
    }
  }

  // Returns the single CacheDataDao that works on tb_cache.
  @Override
  public CacheDataDao cacheDataDao() {
    if (_cacheDataDao != null) {
      return _cacheDataDao;
    } else {
      synchronized(this) {
        if(_cacheDataDao == null) {
          _cacheDataDao = new CacheDataDao_Impl(this);
        }
        return _cacheDataDao;
      }
    }
  }

  // Returns the single EyeAiDao that works on tb_eyeai.
  @Override
  public EyeAiDao eyeAiDao() {
    if (_eyeAiDao != null) {
      return _eyeAiDao;
    } else {
      synchronized(this) {
        if(_eyeAiDao == null) {
          _eyeAiDao = new EyeAiDao_Impl(this);
        }
        return _eyeAiDao;
      }
    }
  }

  // Returns the single FunctionJurisdictionDao and creates it on the first call.
  @Override
  public FunctionJurisdictionDao functionJurisdictionDao() {
    if (_functionJurisdictionDao != null) {
      return _functionJurisdictionDao;
    } else {
      synchronized(this) {
        if(_functionJurisdictionDao == null) {
          _functionJurisdictionDao = new FunctionJurisdictionDao_Impl(this);
        }
        return _functionJurisdictionDao;
      }
    }
  }

  // Returns the single JurisdictionDao and creates it on the first call.
  @Override
  public JurisdictionDao jurisdictionDao() {
    if (_jurisdictionDao != null) {
      return _jurisdictionDao;
    } else {
      synchronized(this) {
        if(_jurisdictionDao == null) {
          _jurisdictionDao = new JurisdictionDao_Impl(this);
        }
        return _jurisdictionDao;
      }
    }
  }

  // Returns the single PmOrganizationDao that works on tb_pm_organization.
  @Override
  public PmOrganizationDao pmOrganizationDao() {
    if (_pmOrganizationDao != null) {
      return _pmOrganizationDao;
    } else {
      synchronized(this) {
        if(_pmOrganizationDao == null) {
          _pmOrganizationDao = new PmOrganizationDao_Impl(this);
        }
        return _pmOrganizationDao;
      }
    }
  }

  // Returns the single ContactDeptDao that works on tb_contactdept.
  @Override
  public ContactDeptDao contactDeptDao() {
    if (_contactDeptDao != null) {
      return _contactDeptDao;
    } else {
      synchronized(this) {
        if(_contactDeptDao == null) {
          _contactDeptDao = new ContactDeptDao_Impl(this);
        }
        return _contactDeptDao;
      }
    }
  }

  // Returns the single OrganizationContactDao that works on tb_organizationcontact.
  @Override
  public OrganizationContactDao organizationContactDao() {
    if (_organizationContactDao != null) {
      return _organizationContactDao;
    } else {
      synchronized(this) {
        if(_organizationContactDao == null) {
          _organizationContactDao = new OrganizationContactDao_Impl(this);
        }
        return _organizationContactDao;
      }
    }
  }

  // Returns the single MessageCenterDao. It follows the same locked, lazy pattern, and the lock is
  // again this database instance, shared with the other twelve accessors.
  @Override
  public MessageCenterDao messageCenterDao() {
    if (_messageCenterDao != null) {
      return _messageCenterDao;
    } else {
      synchronized(this) {
        if(_messageCenterDao == null) {
          _messageCenterDao = new MessageCenterDao_Impl(this);
        }
        return _messageCenterDao;
      }
    }
  }
}
