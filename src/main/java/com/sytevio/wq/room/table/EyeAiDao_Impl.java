/*
 * Implements the EyeAiDao writes against the tb_eyeai table through Room's RoomDatabase. The
 * constructor prepares three statement adapters: an insert, a delete keyed by id, and a full-row
 * update keyed by id. Each adapter pairs an SQL string with a bind method that copies EyeAi
 * getters into numbered parameters. insert, insertList, delete and update each wrap one adapter
 * call in its own transaction, so a statement that throws leaves the table as it was before the
 * call.
 */
package com.sytevio.wq.room.table;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class EyeAiDao_Impl implements EyeAiDao {
  /**
   * Database the adapters compile their statements against, and whose transaction every public
   * method opens and closes.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertList, so the same prepared INSERT serves every row.
   */
  private final EntityInsertionAdapter<EyeAi> __insertionAdapterOfEyeAi;

  private final EntityDeletionOrUpdateAdapter<EyeAi> __deletionAdapterOfEyeAi;

  private final EntityDeletionOrUpdateAdapter<EyeAi> __updateAdapterOfEyeAi;

  public EyeAiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions in bind follow the column list of the SQL one for one. Adding or
    // reordering a column means changing both together, or values land in the wrong columns.
    this.__insertionAdapterOfEyeAi = new EntityInsertionAdapter<EyeAi>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an EyeAi whose id was never set is left for the
        // database to number, while any other id is inserted as given. OR ABORT makes a
        // conflicting row, such as a duplicate id, throw instead of being replaced or skipped.
        return "INSERT OR ABORT INTO `tb_eyeai` (`id`,`coid`,`alarmid`,`alarmmsg`,`cameraid`,`cameraname`,`algtype`,`algtypename`,`captime`,`picurl`,`logourlforcell`,`read`,`companyid`,`type`,`projectId`,`inputDate`,`pname`,`companyname`,`mid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EyeAi value) {
        stmt.bindLong(1, value.getId());
        // Each nullable text field is checked on its own because bindString does not take null; a
        // null getter result is written as SQL NULL.
        if (value.getCoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoId());
        }
        if (value.getAlarmId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlarmId());
        }
        if (value.getAlarmMsg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlarmMsg());
        }
        if (value.getCameraId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCameraId());
        }
        if (value.getCameraName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCameraName());
        }
        if (value.getAlgType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlgType());
        }
        if (value.getAlgTypeName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlgTypeName());
        }
        // capTime, read, type and inputDate go in through bindLong with no null check.
        stmt.bindLong(9, value.getCapTime());
        if (value.getPicUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPicUrl());
        }
        if (value.getLogoUrlForCell() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLogoUrlForCell());
        }
        stmt.bindLong(12, value.getRead());
        if (value.getCompanyId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCompanyId());
        }
        stmt.bindLong(14, value.getType());
        if (value.getProjectId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProjectId());
        }
        stmt.bindLong(16, value.getInputDate());
        if (value.getPname() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPname());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCompanyName());
        }
        if (value.getMid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMid());
        }
      }
    };
    // Only the id is bound, so all other fields of the passed EyeAi are ignored; rows with a
    // different id are not touched even if every other column matches.
    this.__deletionAdapterOfEyeAi = new EntityDeletionOrUpdateAdapter<EyeAi>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_eyeai` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EyeAi value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEyeAi = new EntityDeletionOrUpdateAdapter<EyeAi>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, id included, and the row is found by the WHERE id. If no row
        // has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `tb_eyeai` SET `id` = ?,`coid` = ?,`alarmid` = ?,`alarmmsg` = ?,`cameraid` = ?,`cameraname` = ?,`algtype` = ?,`algtypename` = ?,`captime` = ?,`picurl` = ?,`logourlforcell` = ?,`read` = ?,`companyid` = ?,`type` = ?,`projectId` = ?,`inputDate` = ?,`pname` = ?,`companyname` = ?,`mid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EyeAi value) {
        stmt.bindLong(1, value.getId());
        if (value.getCoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoId());
        }
        if (value.getAlarmId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlarmId());
        }
        if (value.getAlarmMsg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlarmMsg());
        }
        if (value.getCameraId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCameraId());
        }
        if (value.getCameraName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCameraName());
        }
        if (value.getAlgType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlgType());
        }
        if (value.getAlgTypeName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlgTypeName());
        }
        stmt.bindLong(9, value.getCapTime());
        if (value.getPicUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPicUrl());
        }
        if (value.getLogoUrlForCell() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLogoUrlForCell());
        }
        stmt.bindLong(12, value.getRead());
        if (value.getCompanyId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCompanyId());
        }
        stmt.bindLong(14, value.getType());
        if (value.getProjectId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProjectId());
        }
        stmt.bindLong(16, value.getInputDate());
        if (value.getPname() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPname());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCompanyName());
        }
        if (value.getMid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMid());
        }
        // The 20th parameter is the WHERE key. It repeats getId(), so setting id in the SET list
        // rewrites the key to its own value rather than moving the row.
        stmt.bindLong(20, value.getId());
      }
    };
  }

  @Override
  public void insert(final EyeAi eyeAi) {
    // Room's guard that throws when this blocking call is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEyeAi.insert(eyeAi);
      // Marks the work for commit. If insert throws first, endTransaction in the finally block
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<EyeAi> lists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction. If the third of five rows conflicts, the exception
      // skips setTransactionSuccessful and the first two rows are rolled back too.
      __insertionAdapterOfEyeAi.insert(lists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EyeAi eyeAi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped here, so deleting an id that
      // does not exist finishes quietly.
      __deletionAdapterOfEyeAi.handle(eyeAi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EyeAi eyeAi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count from handle is discarded.
      __updateAdapterOfEyeAi.handle(eyeAi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
