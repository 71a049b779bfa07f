package com.sytevio.wq.component.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

/**
 * Watermarks made of views: a view drawn to a bitmap, scaled, and laid over a photo's bottom left
 * corner.
 */
public class WaterMaskUtil {

    /**
     * Draws view (measured and laid out at its own size) into a new bitmap.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * @return src scaled to width w and height h (pixels)
     */
    public static Bitmap scaleWithWH(Bitmap src, Number w, Number h) {
        if (src == null || w.doubleValue() <= 0 || h.doubleValue() <= 0) {
            return src;
        }
        Matrix matrix = new Matrix();
        matrix.postScale((float) (w.doubleValue() / src.getWidth()), (float) (h.doubleValue() / src.getHeight()));
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * @return a copy of src with watermark drawn at its bottom left corner, paddingLeft in from the
     * left and paddingBottom up from the bottom
     */
    public static Bitmap createWaterMaskLeftBottom(Context context, Bitmap src, Bitmap watermark, int paddingLeft,
                                                   int paddingBottom) {
        if (src == null || watermark == null) {
            return src;
        }
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(src, 0, 0, null);
        canvas.drawBitmap(watermark, paddingLeft, src.getHeight() - paddingBottom - watermark.getHeight(), null);
        return out;
    }
}
