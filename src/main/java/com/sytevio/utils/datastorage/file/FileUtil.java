package com.sytevio.utils.datastorage.file;

import java.io.File;
import java.text.DecimalFormat;

/**
 * File helpers: file sizes as text, local paths as image addresses, existence checks.
 */
public class FileUtil {

    /** A size in bytes as text: B, KB, MB or GB with two decimals. */
    public static String formetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (size <= 0) {
            return "0B";
        }
        if (size < 1024) {
            return df.format((double) size) + "B";
        }
        if (size < 1048576) {
            return df.format((double) size / 1024) + "KB";
        }
        if (size < 1073741824) {
            return df.format((double) size / 1048576) + "MB";
        }
        return df.format((double) size / 1073741824) + "GB";
    }

    public static String formetFileSize(Long size) {
        return formetFileSize(size == null ? 0L : size.longValue());
    }

    /** A local path as a file:// address for the image loader; other addresses stay as they are. */
    public static String getFormatFilePath(String path) {
        if (path != null && path.startsWith("/")) {
            return "file://" + path;
        }
        return path;
    }

    public static boolean checkFileExist(String path) {
        return path != null && path.length() > 0 && new File(path).exists();
    }
}
