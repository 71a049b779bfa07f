package com.sytevio.utils.exception;

import android.util.Log;

/**
 * Where caught exceptions that the screens carry on after are reported: logged with their stack
 * trace, not rethrown.
 */
public class CheckedExceptionHandler {

    private static final String TAG = "CheckedException";

    public static void handleException(Throwable e) {
        if (e == null) {
            return;
        }
        Log.e(TAG, e.toString(), e);
    }
}
