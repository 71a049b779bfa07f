package com.sytevio.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writing photos to the disk.
 */
public class PhotoUtil {

    /** Writes the bitmap as JPEG at full quality to path; true when it was written. */
    public static boolean saveBigBitmapToDisk(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            boolean done = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return done;
        } catch (Exception e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
