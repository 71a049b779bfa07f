/*
 * Implements JurisdictionDao over tb_jurisdiction. insertList and delete are blocking writes that
 * each commit in their own transaction, through an insert adapter and a shared delete statement
 * built once in the constructor. get binds its three filters into one pooled query and hands a
 * Callable to RxRoom. RxRoom runs it for the first emission and again whenever Room reports
 * tb_jurisdiction as changed, for instance after insertList or delete on this class. departCodes
 * is not a column, so it is neither written nor read here.
 */
package cn.dorbetec.zz.kt.room.table;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Flowable;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JurisdictionDao_Impl implements JurisdictionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Jurisdiction> __insertionAdapterOfJurisdiction;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public JurisdictionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJurisdiction = new EntityInsertionAdapter<Jurisdiction>(__db) {
      @Override
      public String createQuery() {
        // id goes through nullif(?, 0), so a Jurisdiction with id 0 gets a new generated id and
        // one with an existing id replaces that row; departCodes is absent from the column list,
        // so deptCodes must hold the joined codes before insert.
        return "INSERT OR REPLACE INTO `tb_jurisdiction` (`id`,`coid`,`pjid`,`iscompanylevel`,`functioncode`,`code`,`deptcodes`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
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
        // isCompanyLevel and code are non-null Ints and bind directly; isCompanyLevel() is the
        // Kotlin getter of the isCompanyLevel property.
        stmt.bindLong(4, value.isCompanyLevel());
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
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_jurisdiction WHERE coid=? and pjid=?";
        return _query;
      }
    };
  }

  // Whole list in one transaction: a failure on any row rolls back the others.
  @Override
  public void insertList(final List<Jurisdiction> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJurisdiction.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A null coId or pjId binds NULL and matches nothing. delete and insertList are separate
  // transactions, so calling one after the other is not atomic, and an observer of get can be
  // notified in between.
  @Override
  public void delete(final String coId, final String pjId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // The statement is bound once here, not per emission, so every re-run of the Callable uses the
  // same three values given to this call.
  @Override
  public Flowable<List<Jurisdiction>> get(final String coId, final String pjId,
      final String functionCode) {
    final String _sql = "SELECT * FROM tb_jurisdiction WHERE coid=? and pjid=? and functioncode=?";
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
    // The false flag means the query is not wrapped in a transaction; the table array names
    // tb_jurisdiction as the only table whose changes make the Flowable query again.
    return RxRoom.createFlowable(__db, false, new String[]{"tb_jurisdiction"}, new Callable<List<Jurisdiction>>() {
      @Override
      public List<Jurisdiction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "coid");
          final int _cursorIndexOfPjId = CursorUtil.getColumnIndexOrThrow(_cursor, "pjid");
          final int _cursorIndexOfIsCompanyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "iscompanylevel");
          final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functioncode");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeptCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "deptcodes");
          final List<Jurisdiction> _result = new ArrayList<Jurisdiction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Jurisdiction _item;
            _item = new Jurisdiction();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCoId;
            if (_cursor.isNull(_cursorIndexOfCoId)) {
              _tmpCoId = null;
            } else {
              _tmpCoId = _cursor.getString(_cursorIndexOfCoId);
            }
            _item.setCoId(_tmpCoId);
            final String _tmpPjId;
            if (_cursor.isNull(_cursorIndexOfPjId)) {
              _tmpPjId = null;
            } else {
              _tmpPjId = _cursor.getString(_cursorIndexOfPjId);
            }
            _item.setPjId(_tmpPjId);
            final int _tmpIsCompanyLevel;
            _tmpIsCompanyLevel = _cursor.getInt(_cursorIndexOfIsCompanyLevel);
            // setCompanyLevel is the Kotlin setter of isCompanyLevel, which drops the is prefix.
            _item.setCompanyLevel(_tmpIsCompanyLevel);
            final String _tmpFunctionCode;
            if (_cursor.isNull(_cursorIndexOfFunctionCode)) {
              _tmpFunctionCode = null;
            } else {
              _tmpFunctionCode = _cursor.getString(_cursorIndexOfFunctionCode);
            }
            _item.setFunctionCode(_tmpFunctionCode);
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpDeptCodes;
            if (_cursor.isNull(_cursorIndexOfDeptCodes)) {
              _tmpDeptCodes = null;
            } else {
              _tmpDeptCodes = _cursor.getString(_cursorIndexOfDeptCodes);
            }
            _item.setDeptCodes(_tmpDeptCodes);
            // The list starts sized to the cursor count; when no row matches, the result is an
            // empty list, which the Flowable still emits.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query must stay alive for later re-runs.
          _cursor.close();
        }
      }

      // The pooled query is released only when the Callable is garbage-collected, since it is
      // needed for as long as the Flowable may query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
