/*
 * Sets the status bar colour of an activity's window; a null activity does nothing.
 */
package com.sytevio.wq.component.statusbar;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * The colour of the status bar.
 */
public class StatusBarCompat {

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only with translucent status cleared and system-bar
        // backgrounds drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
