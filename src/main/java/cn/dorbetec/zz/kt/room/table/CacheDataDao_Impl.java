/*
 * Looks up one cached JSON answer in tb_cache by company, project and key. The first matching row
 * becomes a CacheData, and the method returns null when no row matches. The query object is taken
 * from Room's pool on each call and released in the finally block.
 */
package cn.dorbetec.zz.kt.room.table;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDataDao_Impl implements CacheDataDao {
  private final RoomDatabase __db;

  public CacheDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Any null argument is bound as NULL, and = NULL never matches in SQL; for example, get("c1",
  // null, "k") returns null even if a row has a null pjId.
  @Override
  public CacheData get(final String coid, final String pjId, final String key) {
    final String _sql = "SELECT * FROM tb_cache WHERE coid = ? AND pjId = ? AND `key` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (coid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coid);
    }
    _argIndex = 2;
    if (pjId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pjId);
    }
    _argIndex = 3;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCoid = CursorUtil.getColumnIndexOrThrow(_cursor, "coid");
      final int _cursorIndexOfPjId = CursorUtil.getColumnIndexOrThrow(_cursor, "pjId");
      // key is an SQLite keyword, hence the backticks in the query; the index lookup here uses the
      // plain name.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CacheData _result;
      // With LIMIT 1 and moveToFirst, if several rows share the three values, only the first one
      // SQLite returns is used, and no ordering is given.
      if(_cursor.moveToFirst()) {
        _result = new CacheData();
        final String _tmpCoid;
        if (_cursor.isNull(_cursorIndexOfCoid)) {
          _tmpCoid = null;
        } else {
          _tmpCoid = _cursor.getString(_cursorIndexOfCoid);
        }
        _result.setCoid(_tmpCoid);
        final String _tmpPjId;
        if (_cursor.isNull(_cursorIndexOfPjId)) {
          _tmpPjId = null;
        } else {
          _tmpPjId = _cursor.getString(_cursorIndexOfPjId);
        }
        _result.setPjId(_tmpPjId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _result.setJson(_tmpJson);
        final long _tmpId;
        // id is read without a null check because it is the non-null primary key.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty: CacheData needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
