package com.sytevio.wq.component.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Picture files: stamping a text onto a photo in place, writing a bitmap to a file.
 */
public class ImageUtils {

    /** where = 0: the text's top left corner at (x, y) */
    public static final int WATERMARK_TOP_LEFT = 0;

    /** where = 1: the text's bottom right corner x, y in from the picture's bottom right corner */
    public static final int WATERMARK_BOTTOM_RIGHT = 1;

    /**
     * Draws text on the picture at path and writes it back to the same file (JPEG, or PNG for
     * .png files).
     *
     * @param textSize the text size in pixels
     * @param where    WATERMARK_TOP_LEFT or WATERMARK_BOTTOM_RIGHT
     * @param x        the distance in pixels from the corner's side
     * @param y        the distance in pixels from the corner's top or bottom
     * @return false when the file can't be read or written
     */
    public static boolean addTextWatermark(String path, String text, int textSize, int color, int where, float x, float y) {
        if (path == null || text == null) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        Bitmap src = BitmapFactory.decodeFile(path, options);
        if (src == null) {
            return false;
        }
        Bitmap bitmap = src.isMutable() ? src : src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float left;
        float baseline;
        if (where == WATERMARK_BOTTOM_RIGHT) {
            left = bitmap.getWidth() - paint.measureText(text) - x - textSize / 2f;
            baseline = bitmap.getHeight() - fm.descent - y - textSize / 2f;
        } else {
            left = x;
            baseline = y - fm.ascent;
        }
        canvas.drawText(text, left, baseline, paint);
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        return write(path, bitmap, format);
    }

    /**
     * Writes bitmap to path (PNG); the folders are made as needed.
     *
     * @return false when it can't be written
     */
    public static boolean saveBitmapAsFile(String path, Bitmap bitmap) {
        if (path == null || bitmap == null) {
            return false;
        }
        return write(path, bitmap, Bitmap.CompressFormat.PNG);
    }

    private static boolean write(String path, Bitmap bitmap, Bitmap.CompressFormat format) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
