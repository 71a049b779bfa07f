package cn.dorbetec.commonmodule.component.view.funnellib;

import android.content.Context;
import android.graphics.Paint;

/**
 * Measures for the drawn charts: dp to pixels, the width of a text.
 */
public class Util {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** Width of text drawn with paint. */
    public static float getTextWidth(Paint paint, String text) {
        return text == null ? 0f : paint.measureText(text);
    }
}
