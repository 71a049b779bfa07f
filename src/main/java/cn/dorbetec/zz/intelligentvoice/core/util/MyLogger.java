package cn.dorbetec.zz.intelligentvoice.core.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Log of the recognizer: each line goes to logcat and, when a screen set its handler, to that
 * handler as a message (what 0, obj the line).
 */
public class MyLogger {

    private static Handler handler;

    public static void setHandler(Handler handler) {
        MyLogger.handler = handler;
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, 0, "[" + tag + "] " + message));
        }
    }
}
