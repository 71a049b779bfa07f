package com.sytevio.utils.view.jazzyviewpager;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Size helper of the pager views.
 */
public class Util {

    /** dp to pixels at the display density of res. */
    public static float dpToPx(Resources res, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }
}
