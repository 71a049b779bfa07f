/*
 * Implements the empty ContactDeptDao interface over a RoomDatabase; it only keeps the database
 * handle and reports that it needs no type converters.
 */
package cn.dorbetec.zz.kt.room.dao;

import androidx.room.RoomDatabase;
import cn.dorbetec.zz.kt.room.table.ContactDept;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDeptDao_Impl implements ContactDeptDao {
  private final RoomDatabase __db;

  public ContactDeptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
