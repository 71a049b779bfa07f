/*
 * Implements UnitOrganizationDao on the given RoomDatabase. It reads one unit's rows from
 * tb_unit_organization into UnitOrganization objects, deletes them by participateId, and stores
 * lists with INSERT OR REPLACE. The constructor builds the insert adapter and the shared delete
 * statement once, and later calls reuse them. Each write commits in its own transaction, so a
 * delete followed by an insert is two commits, not one.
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
import cn.dorbetec.zz.kt.room.table.UnitOrganization;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitOrganizationDao_Impl implements UnitOrganizationDao {
  private final RoomDatabase __db;

  // Compiles the insert statement once and binds each UnitOrganization into it; a row that clashes
  // with an existing key is replaced rather than rejected.
  private final EntityInsertionAdapter<UnitOrganization> __insertionAdapterOfUnitOrganization;

  // Cached compiled delete statement; each acquire must be paired with a release so the next call
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUnitId;

  public UnitOrganizationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnitOrganization = new EntityInsertionAdapter<UnitOrganization>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_unit_organization` (`depId`,`name`,`parentId`,`type`,`participateId`,`source`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitOrganization value) {
        // depId is bound without a null check because it is a non-null Int; the five other columns
        // turn a null property into SQL NULL.
        stmt.bindLong(1, value.getDepId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentId());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getType());
        }
        if (value.getParticipateId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getParticipateId());
        }
        if (value.getSource() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSource());
        }
      }
    };
    this.__preparedStmtOfDeleteByUnitId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_unit_organization WHERE participateId = ?";
        return _query;
      }
    };
  }

  // A null participateId is bound as NULL, and participateId = NULL is never true in SQL, so the
  // result is then an empty list, not the rows whose unit is null.
  @Override
  public List<UnitOrganization> getList(final Integer participateId) {
    final String _sql = "SELECT * FROM tb_unit_organization WHERE participateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (participateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, participateId);
    }
    // Fails fast when called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Runs with no cancellation signal; the finally block closes the cursor and releases the
    // pooled query even when mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws here instead
      // of producing misread rows.
      final int _cursorIndexOfDepId = CursorUtil.getColumnIndexOrThrow(_cursor, "depId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfParticipateId = CursorUtil.getColumnIndexOrThrow(_cursor, "participateId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<UnitOrganization> _result = new ArrayList<UnitOrganization>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnitOrganization _item;
        _item = new UnitOrganization();
        final int _tmpDepId;
        _tmpDepId = _cursor.getInt(_cursorIndexOfDepId);
        _item.setDepId(_tmpDepId);
        final String _tmpName;
        // Each nullable column is checked with isNull first, so a NULL comes back as null rather
        // than as a number.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpParticipateId;
        if (_cursor.isNull(_cursorIndexOfParticipateId)) {
          _tmpParticipateId = null;
        } else {
          _tmpParticipateId = _cursor.getInt(_cursorIndexOfParticipateId);
        }
        _item.setParticipateId(_tmpParticipateId);
        final Integer _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds the unit id into the shared statement and runs it in a transaction; if the delete
  // throws, endTransaction rolls back because setTransactionSuccessful was never reached, and the
  // statement is still returned for reuse.
  @Override
  public void deleteByUnitId(final int unitId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUnitId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, unitId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUnitId.release(_stmt);
    }
  }

  // The whole list is inserted in one transaction, so a failure part way through rolls back the
  // earlier rows of the same call.
  @Override
  public void insert(final List<UnitOrganization> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnitOrganization.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed because every column maps to a String or a number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
