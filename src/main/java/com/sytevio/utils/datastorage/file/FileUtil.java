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

    /**
     * The size of a file, or of all files under a folder, in the unit sizeType names (1: B, 2: KB,
     * 3: MB, 4: GB), two decimals; 0 when the path is missing.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = filePath == null ? 0 : sizeOf(new File(filePath));
        double value;
        switch (sizeType) {
            case 2:
                value = size / 1024d;
                break;
            case 3:
                value = size / 1048576d;
                break;
            case 4:
                value = size / 1073741824d;
                break;
            default:
                value = size;
        }
        return Math.round(value * 100) / 100d;
    }

    /** The size of a file, or of all files under a folder, as text in the fitting unit. */
    public static String getAutoFileOrFilesSize(String filePath) {
        return formetFileSize(filePath == null ? 0 : sizeOf(new File(filePath)));
    }

    private static long sizeOf(File f) {
        if (!f.exists()) {
            return 0;
        }
        if (f.isFile()) {
            return f.length();
        }
        long total = 0;
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                total += sizeOf(c);
            }
        }
        return total;
    }

    public static boolean checkFileExist(String path) {
        return path != null && path.length() > 0 && new File(path).exists();
    }
}
