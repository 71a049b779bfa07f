/*
 * Answers two single-row lookups on the organization table. getProjectById matches on project id
 * and company id, and getById matches on department id and company id. Both bind their arguments
 * into a pooled query and run it on the shared handle. They copy the seventeen columns of the
 * first row into a new Organization, or return null when nothing matches. The two mapping blocks
 * are the same, so any change to the table's columns has to be made in both.
 */
package cn.dorbetec.zz.kt.room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import cn.dorbetec.zz.kt.room.table.Organization;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrganizationDao_Impl implements OrganizationDao {
  // Database handle for both queries; it is passed in by the caller and never replaced.
  private final RoomDatabase __db;

  public OrganizationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Organization getProjectById(final String projectId, final String coId) {
    // There is no ORDER BY, so if several rows share this project and company, SQLite does not
    // define which one LIMIT 1 returns.
    final String _sql = "SELECT * FROM tb_organization WHERE projectId = ? AND coId = ? LIMIT 1";
    // The query holds two arguments, bound at positions 1 and 2 in placeholder order; the finally
    // block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null projectId is bound as NULL, and "projectId = NULL" is never true in SQL. So a null
    // argument yields no row and a null result, even when stored rows have a NULL projectId.
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    _argIndex = 2;
    // The same rule holds for coId: with a null coId the query matches nothing.
    if (coId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coId);
    }
    // Fails fast when a coroutine-based transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query cannot be stopped once it has started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved by name on each call, and a column missing from the table throws
      // here, before any row is read.
      final int _cursorIndexOfCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "coId");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfOrganizeType = CursorUtil.getColumnIndexOrThrow(_cursor, "organizeType");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfCcbimProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "ccbimProjectId");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
      final int _cursorIndexOfParticipateId = CursorUtil.getColumnIndexOrThrow(_cursor, "participateId");
      final Organization _result;
      // An empty result makes moveToFirst false, and that is the only path to a null return.
      if(_cursor.moveToFirst()) {
        _result = new Organization();
        final String _tmpCoId;
        // Each nullable column keeps SQL NULL as a null field rather than turning it into an empty
        // string or 0.
        if (_cursor.isNull(_cursorIndexOfCoId)) {
          _tmpCoId = null;
        } else {
          _tmpCoId = _cursor.getString(_cursorIndexOfCoId);
        }
        _result.setCoId(_tmpCoId);
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        _result.setDepartmentName(_tmpDepartmentName);
        // parentId is read as a Long, unlike the text parentId of the other department table, with
        // NULL kept as null.
        final Long _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmpParentId);
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        _result.setPinyin(_tmpPinyin);
        final String _tmpOrganizeType;
        if (_cursor.isNull(_cursorIndexOfOrganizeType)) {
          _tmpOrganizeType = null;
        } else {
          _tmpOrganizeType = _cursor.getString(_cursorIndexOfOrganizeType);
        }
        _result.setOrganizeType(_tmpOrganizeType);
        // orderNum is read with getInt into an Integer, so a NULL stays null instead of becoming
        // 0.
        final Integer _tmpOrderNum;
        if (_cursor.isNull(_cursorIndexOfOrderNum)) {
          _tmpOrderNum = null;
        } else {
          _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
        }
        _result.setOrderNum(_tmpOrderNum);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _result.setModifyTime(_tmpModifyTime);
        // count is read as text, so a numeric cell arrives in its string form: a stored 5 becomes
        // "5".
        final String _tmpCount;
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getString(_cursorIndexOfCount);
        }
        _result.setCount(_tmpCount);
        // status is also read as text here, while the other department and member tables read
        // status as an Integer.
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmpCode);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _result.setSource(_tmpSource);
        // departmentId is a primitive long on the entity, so it has no null check and is read
        // straight from the cursor.
        final long _tmpDepartmentId;
        _tmpDepartmentId = _cursor.getLong(_cursorIndexOfDepartmentId);
        _result.setDepartmentId(_tmpDepartmentId);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _result.setProjectId(_tmpProjectId);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _result.setLogo(_tmpLogo);
        final String _tmpCcbimProjectId;
        if (_cursor.isNull(_cursorIndexOfCcbimProjectId)) {
          _tmpCcbimProjectId = null;
        } else {
          _tmpCcbimProjectId = _cursor.getString(_cursorIndexOfCcbimProjectId);
        }
        _result.setCcbimProjectId(_tmpCcbimProjectId);
        final String _tmpBusinessType;
        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
          _tmpBusinessType = null;
        } else {
          _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
        }
        _result.setBusinessType(_tmpBusinessType);
        // participateId is read as an Integer, which lets a row with no unit keep a null value.
        final Integer _tmpParticipateId;
        if (_cursor.isNull(_cursorIndexOfParticipateId)) {
          _tmpParticipateId = null;
        } else {
          _tmpParticipateId = _cursor.getInt(_cursorIndexOfParticipateId);
        }
        _result.setParticipateId(_tmpParticipateId);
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
  public Organization getById(final long id, final String coId) {
    // Same table and LIMIT 1 as getProjectById, but keyed by department id; without ORDER BY,
    // duplicates of one departmentId and coId give an undefined pick.
    final String _sql = "SELECT * FROM tb_organization WHERE departmentId = ? AND coId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // id is a primitive long, so it is bound directly and can never be NULL. Only coId can be
    // null, and a null coId makes the WHERE clause fail and the method return null.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (coId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coId);
    }
    // Fails fast when a coroutine-based transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same lookups by name as in getProjectById; a missing column throws before any row is read.
      final int _cursorIndexOfCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "coId");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfOrganizeType = CursorUtil.getColumnIndexOrThrow(_cursor, "organizeType");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfCcbimProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "ccbimProjectId");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
      final int _cursorIndexOfParticipateId = CursorUtil.getColumnIndexOrThrow(_cursor, "participateId");
      final Organization _result;
      // From here the mapping repeats getProjectById column for column, so keep the two in step
      // when the table changes.
      if(_cursor.moveToFirst()) {
        _result = new Organization();
        final String _tmpCoId;
        if (_cursor.isNull(_cursorIndexOfCoId)) {
          _tmpCoId = null;
        } else {
          _tmpCoId = _cursor.getString(_cursorIndexOfCoId);
        }
        _result.setCoId(_tmpCoId);
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        _result.setDepartmentName(_tmpDepartmentName);
        final Long _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmpParentId);
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        _result.setPinyin(_tmpPinyin);
        final String _tmpOrganizeType;
        if (_cursor.isNull(_cursorIndexOfOrganizeType)) {
          _tmpOrganizeType = null;
        } else {
          _tmpOrganizeType = _cursor.getString(_cursorIndexOfOrganizeType);
        }
        _result.setOrganizeType(_tmpOrganizeType);
        final Integer _tmpOrderNum;
        if (_cursor.isNull(_cursorIndexOfOrderNum)) {
          _tmpOrderNum = null;
        } else {
          _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
        }
        _result.setOrderNum(_tmpOrderNum);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _result.setModifyTime(_tmpModifyTime);
        final String _tmpCount;
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getString(_cursorIndexOfCount);
        }
        _result.setCount(_tmpCount);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmpCode);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _result.setSource(_tmpSource);
        // As above, departmentId is read without a null check because the entity field is a
        // primitive long.
        final long _tmpDepartmentId;
        _tmpDepartmentId = _cursor.getLong(_cursorIndexOfDepartmentId);
        _result.setDepartmentId(_tmpDepartmentId);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _result.setProjectId(_tmpProjectId);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _result.setLogo(_tmpLogo);
        final String _tmpCcbimProjectId;
        if (_cursor.isNull(_cursorIndexOfCcbimProjectId)) {
          _tmpCcbimProjectId = null;
        } else {
          _tmpCcbimProjectId = _cursor.getString(_cursorIndexOfCcbimProjectId);
        }
        _result.setCcbimProjectId(_tmpCcbimProjectId);
        final String _tmpBusinessType;
        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
          _tmpBusinessType = null;
        } else {
          _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
        }
        _result.setBusinessType(_tmpBusinessType);
        final Integer _tmpParticipateId;
        if (_cursor.isNull(_cursorIndexOfParticipateId)) {
          _tmpParticipateId = null;
        } else {
          _tmpParticipateId = _cursor.getInt(_cursorIndexOfParticipateId);
        }
        _result.setParticipateId(_tmpParticipateId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in finally keeps the pool and cursor from leaking on any failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to a string or a number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
