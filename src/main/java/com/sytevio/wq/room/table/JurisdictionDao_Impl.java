/*
 * Stores Jurisdiction rows in the tb_jurisdiction table through a Room database. Insert, update
 * and entity delete go through adapters that the constructor builds once; reads copy each cursor
 * row, column by column, onto a new Jurisdiction. Each write method runs in its own transaction,
 * which rolls back unless it is marked successful, and each blocking call first checks that it is
 * not inside a suspending transaction. The filtered read returns a Flowable that runs the query
 * again whenever tb_jurisdiction changes, so its bound statement must stay alive as long as that
 * callable.
 */
package com.sytevio.wq.room.table;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class JurisdictionDao_Impl implements JurisdictionDao {
  /**
   * Every adapter and shared statement below is bound to this handle, and each transaction opens
   * on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Jurisdiction> __insertionAdapterOfJurisdiction;

  private final EntityDeletionOrUpdateAdapter<Jurisdiction> __deletionAdapterOfJurisdiction;

  private final EntityDeletionOrUpdateAdapter<Jurisdiction> __updateAdapterOfJurisdiction;

  /**
   * A single compiled statement reused for the coid/pjid delete; each use must acquire it and then
   * release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public JurisdictionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJurisdiction = new EntityInsertionAdapter<Jurisdiction>(__db) {
      @Override
      public String createQuery() {
        // nullif writes an id of 0 as NULL rather than a literal 0. OR ABORT makes a constraint
        // conflict throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `tb_jurisdiction` (`id`,`coid`,`pjid`,`iscompanylevel`,`functioncode`,`code`,`deptcodes`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Jurisdiction value) {
        // Bind positions follow the column order in createQuery. Each nullable string is bound
        // with bindNull when it is absent.
        stmt.bindLong(1, value.getId());
        if (value.getCoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoId());
        }
        if (value.getPjId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPjId());
        }
        stmt.bindLong(4, value.getIsCompanyLevel());
        if (value.getFunctionCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFunctionCode());
        }
        stmt.bindLong(6, value.getCode());
        if (value.getDeptCodes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeptCodes());
        }
      }
    };
    this.__deletionAdapterOfJurisdiction = new EntityDeletionOrUpdateAdapter<Jurisdiction>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so the entity's other fields play no part in which row is
        // removed.
        return "DELETE FROM `tb_jurisdiction` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Jurisdiction value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfJurisdiction = new EntityDeletionOrUpdateAdapter<Jurisdiction>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, id included. The trailing placeholder finds the row by that
        // same id, so this statement never moves a row to a new key.
        return "UPDATE OR ABORT `tb_jurisdiction` SET `id` = ?,`coid` = ?,`pjid` = ?,`iscompanylevel` = ?,`functioncode` = ?,`code` = ?,`deptcodes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Jurisdiction value) {
        stmt.bindLong(1, value.getId());
        if (value.getCoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoId());
        }
        if (value.getPjId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPjId());
        }
        stmt.bindLong(4, value.getIsCompanyLevel());
        if (value.getFunctionCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFunctionCode());
        }
        stmt.bindLong(6, value.getCode());
        if (value.getDeptCodes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeptCodes());
        }
        // The WHERE placeholder gets the same id as position 1.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_jurisdiction WHERE coid=? and pjid=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Jurisdiction jurisdiction) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJurisdiction.insert(jurisdiction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<Jurisdiction> jurisdictions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so an element that fails, such as an OR ABORT
      // conflict, also undoes the elements inserted before it.
      __insertionAdapterOfJurisdiction.insert(jurisdictions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Jurisdiction jurisdiction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row deletes nothing and raises no error, because the count
      // returned by handle is ignored.
      __deletionAdapterOfJurisdiction.handle(jurisdiction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Jurisdiction jurisdiction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no matching row updates nothing and raises no error.
      __updateAdapterOfJurisdiction.handle(jurisdiction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String coId, final String pjId) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction begins. The statement is released only after
    // endTransaction, so it goes back for reuse only once this call is finished with it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null coId or pjId binds NULL. Since coid=NULL is never true in SQL, such a call removes no
    // rows.
    if (coId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, coId);
    }
    _argIndex = 2;
    if (pjId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pjId);
    }
    __db.beginTransaction();
    try {
      // Removes every row that matches both ids, which may be many rows or none.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Jurisdiction> getAll() {
    // Reads without a transaction. The pooled query object is released in finally, after the
    // cursor has closed.
    final String _sql = "SELECT * FROM tb_jurisdiction ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, so the loop does not depend on column order. A missing
      // column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "coid");
      final int _cursorIndexOfPjId = CursorUtil.getColumnIndexOrThrow(_cursor, "pjid");
      final int _cursorIndexOfIsCompanyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "iscompanylevel");
      final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functioncode");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDeptCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "deptcodes");
      // The list is sized from the row count, so an empty table returns an empty list, not null.
      final List<Jurisdiction> _result = new ArrayList<Jurisdiction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Jurisdiction _item;
        _item = new Jurisdiction();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCoId;
        _tmpCoId = _cursor.getString(_cursorIndexOfCoId);
        _item.setCoId(_tmpCoId);
        final String _tmpPjId;
        _tmpPjId = _cursor.getString(_cursorIndexOfPjId);
        _item.setPjId(_tmpPjId);
        final int _tmpIsCompanyLevel;
        _tmpIsCompanyLevel = _cursor.getInt(_cursorIndexOfIsCompanyLevel);
        _item.setIsCompanyLevel(_tmpIsCompanyLevel);
        final String _tmpFunctionCode;
        _tmpFunctionCode = _cursor.getString(_cursorIndexOfFunctionCode);
        _item.setFunctionCode(_tmpFunctionCode);
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpDeptCodes;
        _tmpDeptCodes = _cursor.getString(_cursorIndexOfDeptCodes);
        _item.setDeptCodes(_tmpDeptCodes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<Jurisdiction>> get(final String coId, final String pjId,
      final String functionCode) {
    final String _sql = "SELECT * FROM tb_jurisdiction WHERE coid=? and pjid=? and functionCode=?";
    // Three placeholders are bound in order. As with the delete, a null argument binds NULL and
    // matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (coId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coId);
    }
    _argIndex = 2;
    if (pjId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pjId);
    }
    _argIndex = 3;
    if (functionCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, functionCode);
    }
    // Room runs the callable again each time tb_jurisdiction is invalidated and emits the fresh
    // list. The false argument means no transaction wraps each read.
    return RxRoom.createFlowable(__db, false, new String[]{"tb_jurisdiction"}, new Callable<List<Jurisdiction>>() {
      @Override
      public List<Jurisdiction> call() throws Exception {
        // Every run reuses the same bound statement, so it is not released here after the cursor
        // closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "coid");
          final int _cursorIndexOfPjId = CursorUtil.getColumnIndexOrThrow(_cursor, "pjid");
          final int _cursorIndexOfIsCompanyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "iscompanylevel");
          final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functioncode");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeptCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "deptcodes");
          // Each emission is a new list built from the current rows; an empty match emits an empty
          // list.
          final List<Jurisdiction> _result = new ArrayList<Jurisdiction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Jurisdiction _item;
            _item = new Jurisdiction();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCoId;
            _tmpCoId = _cursor.getString(_cursorIndexOfCoId);
            _item.setCoId(_tmpCoId);
            final String _tmpPjId;
            _tmpPjId = _cursor.getString(_cursorIndexOfPjId);
            _item.setPjId(_tmpPjId);
            final int _tmpIsCompanyLevel;
            _tmpIsCompanyLevel = _cursor.getInt(_cursorIndexOfIsCompanyLevel);
            _item.setIsCompanyLevel(_tmpIsCompanyLevel);
            final String _tmpFunctionCode;
            _tmpFunctionCode = _cursor.getString(_cursorIndexOfFunctionCode);
            _item.setFunctionCode(_tmpFunctionCode);
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpDeptCodes;
            _tmpDeptCodes = _cursor.getString(_cursorIndexOfDeptCodes);
            _item.setDeptCodes(_tmpDeptCodes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to Room's pool only when the callable is garbage collected, because
        // the Flowable may query again at any time before then.
        _statement.release();
      }
    });
  }
}
