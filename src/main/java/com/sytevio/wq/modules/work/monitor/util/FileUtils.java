package com.sytevio.wq.modules.work.monitor.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the video screens keep their snapshots.
 */
public class FileUtils {

    /**
     * The snapshot folder: "capture" under the app's picture folder (under its files folder when
     * there is no external storage); made when missing.
     */
    public static String getCaptureImagePath(Context context) {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "capture");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
