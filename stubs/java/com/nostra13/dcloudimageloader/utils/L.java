// Stand-in for DCloud's image loader fork (com.nostra13.dcloudimageloader): its log helper.
package com.nostra13.dcloudimageloader.utils;

import android.util.Log;

public final class L {

    private static final String TAG = "ImageLoader";

    private L() {
    }

    public static void e(String message, Object... args) {
        Log.e(TAG, message == null ? "null" : (args.length == 0 ? message : String.format(message, args)));
    }
}
