package com.sytevio.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.sytevio.wq.UtilApplication;

/**
 * Log and toast helpers. D is the debug switch that guards debug-only code paths.
 * Toasts may be asked for from any thread; they are shown on the main thread.
 */
public class L {

    public static boolean D = false;

    private static final String TAG = "sytevio";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void toastShort(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    /** A short toast of a string resource. */
    public static void toastShort(int resId) {
        final UtilApplication app = UtilApplication.getInstance();
        if (app != null) {
            toastShort(app.getString(resId));
        }
    }

    /** A long toast of a string resource. */
    public static void toastLong(int resId) {
        final UtilApplication app = UtilApplication.getInstance();
        if (app != null) {
            toastLong(app.getString(resId));
        }
    }

    public static void toastLong(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    private static void toast(final String msg, final int duration) {
        final UtilApplication app = UtilApplication.getInstance();
        if (app == null || msg == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, duration).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(app, msg, duration).show();
                }
            });
        }
    }
}
