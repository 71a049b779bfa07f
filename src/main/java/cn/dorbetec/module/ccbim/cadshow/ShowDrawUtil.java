/*
 * Converts dp to pixels by screen density, rounding to nearest: 10dp at density 2.75 gives 28.
 */
package cn.dorbetec.module.ccbim.cadshow;

import android.content.Context;

public class ShowDrawUtil {

    //dp转px
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
