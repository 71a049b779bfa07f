/*
 * Implements the Room database for the function-permission, permission and camera-alarm tables.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the tables on first open, checks
 * the on-disk schema against the expected columns, and hands the opened connection to the
 * invalidation tracker. createInvalidationTracker registers the same three table names for change
 * observation. clearAllTables empties every table in one transaction. Each DAO getter builds its
 * DAO lazily against this database and caches it.
 */
package com.sytevio.wq.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sytevio.wq.room.table.EyeAiDao;
import com.sytevio.wq.room.table.EyeAiDao_Impl;
import com.sytevio.wq.room.table.FunctionJurisdictionDao;
import com.sytevio.wq.room.table.FunctionJurisdictionDao_Impl;
import com.sytevio.wq.room.table.JurisdictionDao;
import com.sytevio.wq.room.table.JurisdictionDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PmsDatabase_Impl extends PmsDatabase {
  // Each DAO field stays null until its getter first runs; volatile lets the unlocked fast path in
  // the getter see a fully built instance.
  private volatile FunctionJurisdictionDao _functionJurisdictionDao;

  private volatile JurisdictionDao _jurisdictionDao;

  private volatile EyeAiDao _eyeAiDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version. The two strings are the identity hash and
    // legacy hash that RoomOpenHelper compares with the value stored in room_master_table to
    // decide whether the file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the file is new; IF NOT EXISTS keeps it harmless if a table is already
        // there. Every TEXT column is nullable and id is auto-assigned.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_function_jurisdiction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coid` TEXT, `projectid` TEXT, `funcode` TEXT, `funname` TEXT)");
        // iscompanylevel and code are declared NOT NULL, matching the notNull flags that
        // onValidateSchema checks for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_jurisdiction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coid` TEXT, `pjid` TEXT, `iscompanylevel` INTEGER NOT NULL, `functioncode` TEXT, `code` INTEGER NOT NULL, `deptcodes` TEXT)");
        // read, type, captime and inputDate are the only NOT NULL columns besides id; column names
        // here must stay identical to those in onValidateSchema or opening fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_eyeai` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coid` TEXT, `alarmid` TEXT, `alarmmsg` TEXT, `cameraid` TEXT, `cameraname` TEXT, `algtype` TEXT, `algtypename` TEXT, `captime` INTEGER NOT NULL, `picurl` TEXT, `logourlforcell` TEXT, `read` INTEGER NOT NULL, `companyid` TEXT, `type` INTEGER NOT NULL, `projectId` TEXT, `inputDate` INTEGER NOT NULL, `pname` TEXT, `companyname` TEXT, `mid` TEXT)");
        // Room keeps the schema identity in this table under the fixed row id 42.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one identity row even if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '62495474c5829b31e115d3286f47e017')");
      }

      // Drops only the entity tables, not room_master_table, then tells each registered callback
      // that a destructive migration happened.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tb_function_jurisdiction`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_jurisdiction`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_eyeai`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables, so callbacks see the tables already in place.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set before the invalidation tracker is initialised, which installs its
      // tracking on this connection; user callbacks run last so they observe a fully prepared
      // database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes FTS sync triggers before migration steps alter tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the expected layout of each table with what TableInfo.read finds in the file, in
      // the order function-permission, permission, camera-alarm. The first mismatch returns a
      // failed result whose message lists both layouts; a table missing from the file also
      // compares unequal.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 5 equals the column count. The Column arguments are name, SQL type, notNull,
        // primary-key position (1 for id, 0 for the rest) and default value (none).
        final HashMap<String, TableInfo.Column> _columnsTbFunctionJurisdiction = new HashMap<String, TableInfo.Column>(5);
        _columnsTbFunctionJurisdiction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFunctionJurisdiction.put("coid", new TableInfo.Column("coid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFunctionJurisdiction.put("projectid", new TableInfo.Column("projectid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFunctionJurisdiction.put("funcode", new TableInfo.Column("funcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFunctionJurisdiction.put("funname", new TableInfo.Column("funname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign-key and index sets are the layout the file is compared against for
        // this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbFunctionJurisdiction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbFunctionJurisdiction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbFunctionJurisdiction = new TableInfo("tb_function_jurisdiction", _columnsTbFunctionJurisdiction, _foreignKeysTbFunctionJurisdiction, _indicesTbFunctionJurisdiction);
        final TableInfo _existingTbFunctionJurisdiction = TableInfo.read(_db, "tb_function_jurisdiction");
        if (! _infoTbFunctionJurisdiction.equals(_existingTbFunctionJurisdiction)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_function_jurisdiction(com.sytevio.wq.room.table.FunctionJurisdiction).\n"
                  + " Expected:\n" + _infoTbFunctionJurisdiction + "\n"
                  + " Found:\n" + _existingTbFunctionJurisdiction);
        }
        // Seven columns; iscompanylevel and code are the non-id columns with notNull true,
        // mirroring the CREATE statement.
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
          return new RoomOpenHelper.ValidationResult(false, "tb_jurisdiction(com.sytevio.wq.room.table.Jurisdiction).\n"
                  + " Expected:\n" + _infoTbJurisdiction + "\n"
                  + " Found:\n" + _existingTbJurisdiction);
        }
        // Capacity 19 equals the column count of the camera-alarm table.
        final HashMap<String, TableInfo.Column> _columnsTbEyeai = new HashMap<String, TableInfo.Column>(19);
        _columnsTbEyeai.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("coid", new TableInfo.Column("coid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("alarmid", new TableInfo.Column("alarmid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("alarmmsg", new TableInfo.Column("alarmmsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("cameraid", new TableInfo.Column("cameraid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("cameraname", new TableInfo.Column("cameraname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("algtype", new TableInfo.Column("algtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEyeai.put("algtypename", new TableInfo.Column("algtypename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // captime, read, type and inputDate are the non-id columns checked as notNull; changing
        // any of these flags without changing the CREATE statement makes validation fail.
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
          return new RoomOpenHelper.ValidationResult(false, "tb_eyeai(com.sytevio.wq.room.table.EyeAi).\n"
                  + " Expected:\n" + _infoTbEyeai + "\n"
                  + " Found:\n" + _existingTbEyeai);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "62495474c5829b31e115d3286f47e017", "bb30ccdee189ad877c0f43d46f2c3ff7");
    // The file name is the configuration name, which is the name handed to the database builder,
    // so each distinct name opens its own file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory comes from the configuration, so the builder decides which SQLite
    // implementation backs the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No shadow tables or views are involved; observers are notified for changes to any of the three
  // named tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_function_jurisdiction","tb_jurisdiction","tb_eyeai");
  }

  // Deletes every row from all three tables and then shrinks the file. Calling it on the main
  // thread fails the assertion before anything is touched.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either all tables are emptied or, if a delete
      // throws before setTransactionSuccessful, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_function_jurisdiction`");
      _db.execSQL("DELETE FROM `tb_jurisdiction`");
      _db.execSQL("DELETE FROM `tb_eyeai`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally guarantees the lock is released even when a delete
      // throws.
      super.endTransaction();
      // The cursor is closed at once; the query is run only for its effect of checkpointing the
      // write-ahead log fully before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds an
      // outer transaction on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: after the first call the cached DAO is returned without locking; the
  // second null check inside the lock stops two threads from each constructing one.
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

  // Same lazy, locked construction as the other DAO getters, bound to this database.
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

  // Same lazy, locked construction as the other DAO getters; the alarm DAO is created only on
  // first request.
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
}
