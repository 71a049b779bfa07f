package com.sytevio.utils.datastorage.file;

import java.io.File;

/**
 * Folder helpers on the local file system.
 */
public class NativeFileUtil {

    /** The folder at path, made with its parents when missing. */
    public static File createFolder(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
