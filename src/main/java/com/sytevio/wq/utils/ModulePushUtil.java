package com.sytevio.wq.utils;

import android.database.Cursor;

import com.sytevio.utils.datastorage.db.sqlite.TableInfo;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.data.net.wq.notice.NoticeData;

/**
 * Counts of the pushed messages kept in the local database.
 */
public class ModulePushUtil {

    private ModulePushUtil() {
    }

    /**
     * @return how many stored notices of the category are unread (readed = 1); null when the
     * notices are not stored or carry no read mark
     */
    public static Integer noticeClCount(Integer cId) {
        if (cId == null) {
            return null;
        }
        SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();
        if (db == null || !db.checkTableExist(NoticeData.class)) {
            return null;
        }
        try (Cursor c = db.getDb().rawQuery("SELECT COUNT(*) FROM " + TableInfo.get(NoticeData.class).name
                        + " WHERE readed = 1 AND cId = ?",
                new String[]{String.valueOf(cId)})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } catch (Exception e) {
            return null;
        }
    }
}
