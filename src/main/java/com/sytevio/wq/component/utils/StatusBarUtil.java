package com.sytevio.wq.component.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Status and navigation bars around a full-screen (landscape) video.
 */
public class StatusBarUtil {

    /**
     * @return whether the screen shows a navigation bar (the window's content is shorter than the
     * display by it)
     */
    public static boolean isNavigationBarShow(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        return (decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
                && decor.getRootWindowInsets() != null
                && decor.getRootWindowInsets().getStableInsetBottom() > 0;
    }

    /**
     * Full screen: hides the status bar, and the navigation bar too when it is shown.
     */
    public static void hideStatusbar(Activity activity, boolean navigationBarShow) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (navigationBarShow) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Shows the status bar (and the navigation bar) again.
     */
    public static void showStatusbar(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
