/*
 * Holds the database handle for EyeAiDao, which declares no queries, so nothing reads or writes
 * tb_eyeai here.
 */
package cn.dorbetec.zz.kt.room.table;

import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EyeAiDao_Impl implements EyeAiDao {
  private final RoomDatabase __db;

  public EyeAiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
