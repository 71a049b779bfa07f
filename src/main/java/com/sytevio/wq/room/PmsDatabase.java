package com.sytevio.wq.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.room.table.EyeAi;
import com.sytevio.wq.room.table.EyeAiDao;
import com.sytevio.wq.room.table.FunctionJurisdiction;
import com.sytevio.wq.room.table.FunctionJurisdictionDao;
import com.sytevio.wq.room.table.Jurisdiction;
import com.sytevio.wq.room.table.JurisdictionDao;

/**
 * @Description 模块数据库
 */
@Database(entities = {FunctionJurisdiction.class, Jurisdiction.class, EyeAi.class}, version = 1)
public abstract class PmsDatabase extends RoomDatabase {

    // Volatile so that the double-checked lock in getInstance never hands another thread a
    // half-built database.
    private static volatile PmsDatabase INSTANCE;

    // File name of the database held in INSTANCE.
    private static volatile String sName;

    public static PmsDatabase getInstance(Context context) {
        if (null != INSTANCE && null == SytevioApplication.getInstance().getLoginUser()) {
            return INSTANCE;
        }
        String name = String.format("pms_%s", SytevioApplication.getInstance().getLoginUser().getMid());
        if (!name.equals(sName) || null == INSTANCE) {
            synchronized (PmsDatabase.class) {
                if (!name.equals(sName) || null == INSTANCE) {
                    // The file name comes from the logged-in user's mid (mid "123" gives
                    // "pms_123"); when a different user logs in, the previous database is
                    // closed and that user's database is opened instead.
                    if (null != INSTANCE) {
                        INSTANCE.close();
                    }
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), PmsDatabase.class,
                            name)
                            .build();
                    sName = name;
                }
            }
        }
        return INSTANCE;
    }

    public abstract FunctionJurisdictionDao functionJurisdictionDao();

    public abstract JurisdictionDao jurisdictionDao();

    public abstract EyeAiDao eyeAiDao();

}
