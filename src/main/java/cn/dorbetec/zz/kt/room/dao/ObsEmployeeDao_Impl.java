/*
 * Writes ObsEmployee objects into tb_obs_employee as table rows. The constructor builds an
 * insertion adapter that pairs an INSERT OR REPLACE statement with a binder mapping 21 getters to
 * the statement's placeholders. The insert method runs that adapter over a whole list inside one
 * transaction on the shared database handle. The batch is therefore committed together or rolled
 * back together.
 */
package cn.dorbetec.zz.kt.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import cn.dorbetec.zz.kt.room.table.ObsEmployee;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ObsEmployeeDao_Impl implements ObsEmployeeDao {
  private final RoomDatabase __db;

  // Holds the SQL text and the column binder together; it is built once per DAO instance and tied
  // to the same database as __db.
  private final EntityInsertionAdapter<ObsEmployee> __insertionAdapterOfObsEmployee;

  public ObsEmployeeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfObsEmployee = new EntityInsertionAdapter<ObsEmployee>(__db) {
      @Override
      public String createQuery() {
        // The column order must match the bind indices below, so placeholder 1 is employeeId and
        // placeholder 21 is gmtCreate. Under REPLACE, a row whose unique or primary key clashes
        // with an existing row removes that row and takes its place.
        return "INSERT OR REPLACE INTO `tb_obs_employee` (`employeeId`,`companyId`,`memberNo`,`companyMemberMobile`,`companyMemberEmail`,`emailStatus`,`mobileStatus`,`companyMemberName`,`memberPicUuid`,`namePinyin`,`mainOrganizeId`,`organizesIds`,`memberSign`,`position`,`shortCode`,`linkTele`,`birthday`,`summary`,`jobnumber`,`status`,`gmtCreate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ObsEmployee value) {
        // Each nullable field is bound as SQL NULL when absent and otherwise as text or an
        // integer, with 1-based indices. For example, a null companyId leaves placeholder 2 NULL
        // while employeeId still fills placeholder 1.
        if (value.getEmployeeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmployeeId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(2);
        } else {
          // Numeric fields such as companyId, emailStatus, mobileStatus, mainOrganizeId and status
          // are unboxed and bound through bindLong as integers.
          stmt.bindLong(2, value.getCompanyId());
        }
        if (value.getMemberNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMemberNo());
        }
        if (value.getCompanyMemberMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompanyMemberMobile());
        }
        if (value.getCompanyMemberEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompanyMemberEmail());
        }
        if (value.getEmailStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEmailStatus());
        }
        if (value.getMobileStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getMobileStatus());
        }
        if (value.getCompanyMemberName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompanyMemberName());
        }
        if (value.getMemberPicUuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMemberPicUuid());
        }
        if (value.getNamePinyin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNamePinyin());
        }
        if (value.getMainOrganizeId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMainOrganizeId());
        }
        if (value.getOrganizesIds() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrganizesIds());
        }
        if (value.getMemberSign() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMemberSign());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPosition());
        }
        if (value.getShortCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getShortCode());
        }
        if (value.getLinkTele() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLinkTele());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBirthday());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSummary());
        }
        if (value.getJobnumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getJobnumber());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getStatus());
        }
        if (value.getGmtCreate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGmtCreate());
        }
      }
    };
  }

  @Override
  public void insert(final List<ObsEmployee> list) {
    // Fails fast when this blocking write is called from within a coroutine-based transaction that
    // it cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the statement once for each list element. If any row throws,
      // setTransactionSuccessful is skipped, so every row of the batch is rolled back.
      __insertionAdapterOfObsEmployee.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, and commits only if setTransactionSuccessful was reached first.
      __db.endTransaction();
    }
  }

  // Reports that no type converters are needed, because each column is bound directly as text or
  // an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
