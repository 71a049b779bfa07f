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

    public static PmsDatabase getInstance(Context context) {
        if (null == INSTANCE) {
            synchronized (PmsDatabase.class) {
                if (null == INSTANCE) {
                    // The file name comes from the logged-in user's mid (mid "123" gives
                    // "pms_123"), but it is fixed by the first call; later calls return the same
                    // instance whoever is logged in.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), PmsDatabase.class,
                            String.format("pms_%s", SytevioApplication.getInstance().getLoginUser().getMid()))
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract FunctionJurisdictionDao functionJurisdictionDao();

    public abstract JurisdictionDao jurisdictionDao();

    public abstract EyeAiDao eyeAiDao();

}
