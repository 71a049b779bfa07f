package com.sytevio.wq.component.db;

import android.content.Context;

import com.sytevio.utils.datastorage.db.DbUtil;

/**
 * The app's local database of one login user (file "sytevio_<mid>"); the storage calls are DbUtil's.
 */
public class SytevioDbUtil extends DbUtil {

    protected SytevioDbUtil(Context context, String dbName) {
        super(context, dbName);
    }

    public static SytevioDbUtil create(Context context, String mid) {
        return new SytevioDbUtil(context.getApplicationContext(), "sytevio_" + mid);
    }
}
