package cn.dorbetec.zz.intelligentvoice.core.inputstream;

import android.content.Context;

/**
 * Holds the screen's context for the recognizer's input streams ({@link InPipedStream} reads the
 * recorded test audio from its assets).
 */
public class InFileStream {

    private static Context context;

    public static void setContext(Context context) {
        InFileStream.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
