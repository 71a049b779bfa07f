/*
 * Implements the empty MessageCenterDao interface over a RoomDatabase; it only keeps the database
 * handle and reports that it needs no type converters.
 */
package cn.dorbetec.zz.kt.room.dao;

import androidx.room.RoomDatabase;
import cn.dorbetec.zz.kt.room.table.MessageCenter;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageCenterDao_Impl implements MessageCenterDao {
  private final RoomDatabase __db;

  public MessageCenterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
