// Stand-in for the DCloud SDK's io.dcloud.common.adapter.util.Logger: debug lines go to
// android.util.Log.
package io.dcloud.common.adapter.util;

import android.util.Log;

public class Logger {
    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
