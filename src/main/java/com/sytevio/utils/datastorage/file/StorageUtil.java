package com.sytevio.utils.datastorage.file;

import android.os.Environment;

/**
 * State of the device storage.
 */
public class StorageUtil {

    /** true when the shared (external) storage is mounted and writable. */
    public static boolean hasExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
