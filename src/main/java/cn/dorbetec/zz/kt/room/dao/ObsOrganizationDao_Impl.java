/*
 * Backs the department-table interface with the Room runtime. The constructor prepares one
 * insertion adapter that writes whole rows with INSERT OR REPLACE. getlastUpdate runs a one-row
 * query and copies its columns onto a new ObsOrganization, and insert pushes a list through the
 * adapter inside a single transaction. Both methods use the database handle given to the
 * constructor, and both check first that no coroutine-based transaction is open.
 */
package cn.dorbetec.zz.kt.room.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import cn.dorbetec.zz.kt.room.table.ObsOrganization;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ObsOrganizationDao_Impl implements ObsOrganizationDao {
  // Every query, transaction and prepared statement in this class goes through this handle.
  private final RoomDatabase __db;

  // Kept for the life of the object and reused on every insert call; it builds its statement from
  // createQuery and fills it for each item with bind.
  private final EntityInsertionAdapter<ObsOrganization> __insertionAdapterOfObsOrganization;

  public ObsOrganizationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfObsOrganization = new EntityInsertionAdapter<ObsOrganization>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders follow the column list in this exact order, and bind fills them by
        // position, so adding or moving a column means changing both. When a row clashes with a
        // unique key, REPLACE deletes the old row and writes the new one instead of failing.
        return "INSERT OR REPLACE INTO `tb_obs_organization` (`id`,`companyId`,`parentId`,`name`,`fullName`,`orderNum`,`status`,`gmtModify`,`gmtCreate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ObsOrganization value) {
        // Each nullable field is bound as SQL NULL when absent, because the bind calls take
        // non-null values; Integer fields are widened to long.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCompanyId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullName());
        }
        if (value.getOrderNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOrderNum());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatus());
        }
        if (value.getGmtModify() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGmtModify());
        }
        if (value.getGmtCreate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGmtCreate());
        }
      }
    };
  }

  @Override
  public ObsOrganization getlastUpdate(final int companyId) {
    // gmtModify is compared as text, so DESC picks the newest row only if every stored value has
    // one fixed-width format. SQLite sorts NULL below any value, so a row with a null gmtModify
    // comes back only when every row of that company has one.
    final String _sql = "SELECT * FROM tb_obs_organization WHERE companyId = ? ORDER BY gmtModify DESC LIMIT 1";
    // Takes a pooled query object sized for one argument; the finally block hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    // Fails fast when a coroutine-based transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, and a missing column throws here rather than reading the
      // wrong cell.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfGmtModify = CursorUtil.getColumnIndexOrThrow(_cursor, "gmtModify");
      final int _cursorIndexOfGmtCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "gmtCreate");
      final ObsOrganization _result;
      // With no stored row for the company, moveToFirst is false and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new ObsOrganization();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmpParentId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _result.setFullName(_tmpFullName);
        final Integer _tmpOrderNum;
        if (_cursor.isNull(_cursorIndexOfOrderNum)) {
          _tmpOrderNum = null;
        } else {
          _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
        }
        _result.setOrderNum(_tmpOrderNum);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpGmtModify;
        if (_cursor.isNull(_cursorIndexOfGmtModify)) {
          _tmpGmtModify = null;
        } else {
          _tmpGmtModify = _cursor.getString(_cursorIndexOfGmtModify);
        }
        _result.setGmtModify(_tmpGmtModify);
        final String _tmpGmtCreate;
        if (_cursor.isNull(_cursorIndexOfGmtCreate)) {
          _tmpGmtCreate = null;
        } else {
          _tmpGmtCreate = _cursor.getString(_cursorIndexOfGmtCreate);
        }
        _result.setGmtCreate(_tmpGmtCreate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final List<ObsOrganization> list) {
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row, so a partial list is never kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfObsOrganization.insert(list);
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
