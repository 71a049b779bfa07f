/*
 * Implements FunctionJurisdictionDao. insertList writes FunctionJurisdiction rows in one
 * transaction through a reusable insert adapter. delete clears the rows of one coid and projectid
 * through a shared compiled statement. Both are blocking calls that open their own transaction.
 */
package cn.dorbetec.zz.kt.room.table;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Override;
import java.lang.String;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FunctionJurisdictionDao_Impl implements FunctionJurisdictionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FunctionJurisdiction> __insertionAdapterOfFunctionJurisdiction;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FunctionJurisdictionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFunctionJurisdiction = new EntityInsertionAdapter<FunctionJurisdiction>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new id to a fresh object,
        // while a non-zero id replaces the row that already has it; for example, ids 0 and 0 give
        // two new rows, while id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `tb_function_jurisdiction` (`id`,`coid`,`projectid`,`funcode`,`funname`) VALUES (nullif(?, 0),?,?,?,?)";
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
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_function_jurisdiction WHERE coid=? and projectid=?";
        return _query;
      }
    };
  }

  // The whole list commits or rolls back together.
  @Override
  public void insertList(final List<FunctionJurisdiction> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFunctionJurisdiction.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A null coId or projectId binds NULL, which matches no row, so nothing is deleted; rows stored
  // with a null coid cannot be removed through this method.
  @Override
  public void delete(final String coId, final String projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, so it returns to the shared slot
      // whether the delete committed or rolled back.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // No converters: all columns are strings or numbers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
