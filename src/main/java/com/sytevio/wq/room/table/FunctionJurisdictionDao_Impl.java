/*
 * Carries out FunctionJurisdictionDao on the tb_function_jurisdiction table through Room. Row
 * writes go through three entity adapters built in the constructor. The delete by company and
 * project uses one shared prepared statement, which each call acquires, binds, runs in a
 * transaction and releases. getAll runs its SELECT at once and maps every cursor row into a
 * FunctionJurisdiction. get binds its three arguments up front and gives the same mapping to
 * RxRoom, which runs it again whenever the table changes.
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

public final class FunctionJurisdictionDao_Impl implements FunctionJurisdictionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FunctionJurisdiction> __insertionAdapterOfFunctionJurisdiction;

  private final EntityDeletionOrUpdateAdapter<FunctionJurisdiction> __deletionAdapterOfFunctionJurisdiction;

  private final EntityDeletionOrUpdateAdapter<FunctionJurisdiction> __updateAdapterOfFunctionJurisdiction;

  /**
   * Compiled once and reused across calls to delete(coId, projectId). Every acquire must be
   * followed by release so the cached statement becomes available again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FunctionJurisdictionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFunctionJurisdiction = new EntityInsertionAdapter<FunctionJurisdiction>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 reaches SQL as NULL through nullif, so an entity with an unset id is left for
        // the database to number. OR ABORT throws on a conflicting row instead of overwriting it.
        return "INSERT OR ABORT INTO `tb_function_jurisdiction` (`id`,`coid`,`projectid`,`funcode`,`funname`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FunctionJurisdiction value) {
        stmt.bindLong(1, value.getId());
        if (value.getCoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectId());
        }
        if (value.getFunCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFunCode());
        }
        if (value.getFunName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFunName());
        }
      }
    };
    // Rows are matched on id only; coId, projectId and the other fields of the argument play no
    // part.
    this.__deletionAdapterOfFunctionJurisdiction = new EntityDeletionOrUpdateAdapter<FunctionJurisdiction>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_function_jurisdiction` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FunctionJurisdiction value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFunctionJurisdiction = new EntityDeletionOrUpdateAdapter<FunctionJurisdiction>(__db) {
      @Override
      public String createQuery() {
        // The 6th parameter, bound below to the same getId(), selects the row; the first five
        // overwrite every column.
        return "UPDATE OR ABORT `tb_function_jurisdiction` SET `id` = ?,`coid` = ?,`projectid` = ?,`funcode` = ?,`funname` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FunctionJurisdiction value) {
        stmt.bindLong(1, value.getId());
        if (value.getCoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectId());
        }
        if (value.getFunCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFunCode());
        }
        if (value.getFunName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFunName());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same text as the @Query on FunctionJurisdictionDao.delete(String, String), with the
        // named parameters replaced by positional ones in the order coId, then projectId.
        final String _query = "DELETE FROM tb_function_jurisdiction WHERE coid=? and projectid=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FunctionJurisdiction function) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFunctionJurisdiction.insert(function);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<FunctionJurisdiction> functions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFunctionJurisdiction.insert(functions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FunctionJurisdiction function) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFunctionJurisdiction.handle(function);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FunctionJurisdiction function) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFunctionJurisdiction.handle(function);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String coId, final String projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null argument is bound as NULL, and coid = NULL is never true in SQL. So delete(null, p)
    // removes no rows, not the rows whose coid is null.
    if (coId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, coId);
    }
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    // The statement is bound before the transaction starts. Only executeUpdateDelete runs inside
    // it, and its deleted-row count is not returned.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, even when the delete throws, so the shared statement can be
      // acquired again.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<FunctionJurisdiction> getAll() {
    final String _sql = "SELECT * FROM tb_function_jurisdiction ";
    // Borrows a pooled query object with zero arguments; it goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the query is not wrapped in its own transaction; null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "coid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectid");
      final int _cursorIndexOfFunCode = CursorUtil.getColumnIndexOrThrow(_cursor, "funcode");
      final int _cursorIndexOfFunName = CursorUtil.getColumnIndexOrThrow(_cursor, "funname");
      // Sized from the row count up front; an empty table yields an empty list, not null.
      final List<FunctionJurisdiction> _result = new ArrayList<FunctionJurisdiction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FunctionJurisdiction _item;
        _item = new FunctionJurisdiction();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCoId;
        _tmpCoId = _cursor.getString(_cursorIndexOfCoId);
        _item.setCoId(_tmpCoId);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _item.setProjectId(_tmpProjectId);
        final String _tmpFunCode;
        _tmpFunCode = _cursor.getString(_cursorIndexOfFunCode);
        _item.setFunCode(_tmpFunCode);
        final String _tmpFunName;
        _tmpFunName = _cursor.getString(_cursorIndexOfFunName);
        _item.setFunName(_tmpFunName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<FunctionJurisdiction>> get(final String coId, final String projectId,
      final String funCode) {
    final String _sql = "SELECT * FROM tb_function_jurisdiction WHERE coid=? and projectid=? and funcode=?";
    // Arguments are bound once, when get is called, and every later run of the query reuses these
    // same values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (coId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coId);
    }
    _argIndex = 2;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    _argIndex = 3;
    if (funCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, funCode);
    }
    // Subscribing runs call and emits the list. Any write to tb_function_jurisdiction triggers a
    // new run and a new emission, even when the matching rows did not change.
    return RxRoom.createFlowable(__db, false, new String[]{"tb_function_jurisdiction"}, new Callable<List<FunctionJurisdiction>>() {
      @Override
      public List<FunctionJurisdiction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "coid");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectid");
          final int _cursorIndexOfFunCode = CursorUtil.getColumnIndexOrThrow(_cursor, "funcode");
          final int _cursorIndexOfFunName = CursorUtil.getColumnIndexOrThrow(_cursor, "funname");
          final List<FunctionJurisdiction> _result = new ArrayList<FunctionJurisdiction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FunctionJurisdiction _item;
            _item = new FunctionJurisdiction();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCoId;
            _tmpCoId = _cursor.getString(_cursorIndexOfCoId);
            _item.setCoId(_tmpCoId);
            final String _tmpProjectId;
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            _item.setProjectId(_tmpProjectId);
            final String _tmpFunCode;
            _tmpFunCode = _cursor.getString(_cursorIndexOfFunCode);
            _item.setFunCode(_tmpFunCode);
            final String _tmpFunName;
            _tmpFunName = _cursor.getString(_cursorIndexOfFunName);
            _item.setFunName(_tmpFunName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run, because the statement must survive for later
          // runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is handed back only when this Callable is garbage collected.
        _statement.release();
      }
    });
  }
}
