/*
 * Reads, deletes and writes the members of a participating unit in tb_unit_employee. getList
 * copies every matching row into a new UnitEmployee. delete reuses one shared compiled DELETE
 * statement, and insert writes a whole list with INSERT OR REPLACE through a reusable adapter.
 * delete and insert each run in their own transaction, so replacing a unit's members with a delete
 * followed by an insert is atomic only if the caller wraps both in one transaction.
 */
package cn.dorbetec.zz.kt.room.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import cn.dorbetec.zz.kt.room.table.UnitEmployee;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitEmployeeDao_Impl implements UnitEmployeeDao {
  private final RoomDatabase __db;

  // Builds its statement from createQuery once and fills it for each list item through bind.
  private final EntityInsertionAdapter<UnitEmployee> __insertionAdapterOfUnitEmployee;

  // One compiled DELETE shared across calls: acquire hands it out and release must give it back,
  // which delete does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UnitEmployeeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnitEmployee = new EntityInsertionAdapter<UnitEmployee>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders follow the column list in order, and bind fills them by
        // position, so a column change must be made in both places.
        return "INSERT OR REPLACE INTO `tb_unit_employee` (`id`,`projectId`,`participateId`,`memberId`,`memberNo`,`memberName`,`memberPicture`,`mobile`,`memberNamePinYin`,`depId`,`depIds`,`gmtModify`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitEmployee value) {
        // id is a primitive int, so it is always bound as a number and never as NULL; every other
        // field is bound as NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getProjectId() == null) {
          stmt.bindNull(2);
        } else {
          // Integer fields such as projectId, participateId, depId and status are widened to long
          // for binding.
          stmt.bindLong(2, value.getProjectId());
        }
        if (value.getParticipateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParticipateId());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMemberId());
        }
        if (value.getMemberNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMemberNo());
        }
        if (value.getMemberName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMemberName());
        }
        if (value.getMemberPicture() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMemberPicture());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobile());
        }
        if (value.getMemberNamePinYin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMemberNamePinYin());
        }
        if (value.getDepId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDepId());
        }
        if (value.getDepIds() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDepIds());
        }
        if (value.getGmtModify() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGmtModify());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getStatus());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_unit_employee WHERE participateId = ?";
        return _query;
      }
    };
  }

  @Override
  public List<UnitEmployee> getList(final Integer participateId) {
    // A null participateId is bound as NULL, and "participateId = NULL" is never true in SQL. So a
    // null argument returns an empty list, not null.
    final String _sql = "SELECT * FROM tb_unit_employee WHERE participateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (participateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, participateId);
    }
    // Fails fast when a coroutine-based transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, and a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfParticipateId = CursorUtil.getColumnIndexOrThrow(_cursor, "participateId");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfMemberNo = CursorUtil.getColumnIndexOrThrow(_cursor, "memberNo");
      final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
      final int _cursorIndexOfMemberPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "memberPicture");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfMemberNamePinYin = CursorUtil.getColumnIndexOrThrow(_cursor, "memberNamePinYin");
      final int _cursorIndexOfDepId = CursorUtil.getColumnIndexOrThrow(_cursor, "depId");
      final int _cursorIndexOfDepIds = CursorUtil.getColumnIndexOrThrow(_cursor, "depIds");
      final int _cursorIndexOfGmtModify = CursorUtil.getColumnIndexOrThrow(_cursor, "gmtModify");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The list is sized from the row count up front; with no matching rows it stays empty and is
      // still returned.
      final List<UnitEmployee> _result = new ArrayList<UnitEmployee>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once: three matching
      // rows give three items. The order is whatever SQLite returns, because the query has no
      // ORDER BY.
      while(_cursor.moveToNext()) {
        final UnitEmployee _item;
        _item = new UnitEmployee();
        final int _tmpId;
        // id is read straight into a primitive int with no null check, matching the unconditional
        // bind in the adapter.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpProjectId;
        // Nullable columns keep NULL as a null field rather than 0 or an empty string.
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        }
        _item.setProjectId(_tmpProjectId);
        final Integer _tmpParticipateId;
        if (_cursor.isNull(_cursorIndexOfParticipateId)) {
          _tmpParticipateId = null;
        } else {
          _tmpParticipateId = _cursor.getInt(_cursorIndexOfParticipateId);
        }
        _item.setParticipateId(_tmpParticipateId);
        final String _tmpMemberId;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMemberId = null;
        } else {
          _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        }
        _item.setMemberId(_tmpMemberId);
        final String _tmpMemberNo;
        if (_cursor.isNull(_cursorIndexOfMemberNo)) {
          _tmpMemberNo = null;
        } else {
          _tmpMemberNo = _cursor.getString(_cursorIndexOfMemberNo);
        }
        _item.setMemberNo(_tmpMemberNo);
        final String _tmpMemberName;
        if (_cursor.isNull(_cursorIndexOfMemberName)) {
          _tmpMemberName = null;
        } else {
          _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
        }
        _item.setMemberName(_tmpMemberName);
        final String _tmpMemberPicture;
        if (_cursor.isNull(_cursorIndexOfMemberPicture)) {
          _tmpMemberPicture = null;
        } else {
          _tmpMemberPicture = _cursor.getString(_cursorIndexOfMemberPicture);
        }
        _item.setMemberPicture(_tmpMemberPicture);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpMemberNamePinYin;
        if (_cursor.isNull(_cursorIndexOfMemberNamePinYin)) {
          _tmpMemberNamePinYin = null;
        } else {
          _tmpMemberNamePinYin = _cursor.getString(_cursorIndexOfMemberNamePinYin);
        }
        _item.setMemberNamePinYin(_tmpMemberNamePinYin);
        final Integer _tmpDepId;
        if (_cursor.isNull(_cursorIndexOfDepId)) {
          _tmpDepId = null;
        } else {
          _tmpDepId = _cursor.getInt(_cursorIndexOfDepId);
        }
        _item.setDepId(_tmpDepId);
        final String _tmpDepIds;
        if (_cursor.isNull(_cursorIndexOfDepIds)) {
          _tmpDepIds = null;
        } else {
          _tmpDepIds = _cursor.getString(_cursorIndexOfDepIds);
        }
        _item.setDepIds(_tmpDepIds);
        final String _tmpGmtModify;
        if (_cursor.isNull(_cursorIndexOfGmtModify)) {
          _tmpGmtModify = null;
        } else {
          _tmpGmtModify = _cursor.getString(_cursorIndexOfGmtModify);
        }
        _item.setGmtModify(_tmpGmtModify);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query even if mapping throws partway through the
      // rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final int unitId) {
    // Checked before the shared statement is acquired, so a misplaced call fails without holding
    // it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // unitId is a primitive int and cannot be NULL. A unit with no stored members deletes nothing,
    // and the transaction still commits.
    _stmt.bindLong(_argIndex, unitId);
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction inside finally, so the shared statement goes back even
      // when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void insert(final List<UnitEmployee> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. A row clashing with a unique key replaces the
      // stored row, and any exception skips setTransactionSuccessful so that endTransaction rolls
      // back every row of the list.
      __insertionAdapterOfUnitEmployee.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every column maps directly to a string or a number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
