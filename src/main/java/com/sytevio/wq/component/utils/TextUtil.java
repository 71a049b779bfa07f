package com.sytevio.wq.component.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Text helpers of the screens.
 */
public class TextUtil {

    /**
     * Applies the user's font scale (1 = normal) to the screen; called before setContentView.
     */
    @SuppressWarnings("deprecation")
    public static void scaleTextSize(Activity activity, float scale) {
        if (activity == null || scale <= 0) {
            return;
        }
        Resources res = activity.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.fontScale = scale;
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
