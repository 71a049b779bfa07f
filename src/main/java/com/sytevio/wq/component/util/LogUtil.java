package com.sytevio.wq.component.util;

import android.util.Log;

/**
 * Debug log lines of the component under one tag.
 */
public class LogUtil {

    private static final String TAG = "sytevio";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
