package com.sytevio.utils.datastorage.file;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders on the device storage: the storage root (getDefaultdiskpath), the app folder
 * (getWQPath) and its file, voice and mini-program folders. Each folder is made when asked for.
 */
public class PathUtil {

    private static final String APP_DIR = "sytevio";

    public static String getDefaultdiskpath() {
        File root = Environment.getExternalStorageDirectory();
        return root == null ? "" : root.getAbsolutePath();
    }

    public static String getWQPath() {
        return dir(getDefaultdiskpath() + File.separator + APP_DIR);
    }

    public static String getFilePath() {
        return dir(getWQPath() + File.separator + "file");
    }

    public static String getVoicePath() {
        return dir(getWQPath() + File.separator + "voice");
    }

    public static String getUniMiniProgram() {
        return dir(getWQPath() + File.separator + "unimp");
    }

    /** Whether path is a file on this device (not a server address or file id). */
    public static boolean isPathInDisk(String path) {
        return path != null && path.length() > 0 && new File(path).isFile();
    }

    private static String dir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }
}
