// Stand-in for the image editor library (com.xinlan.imageeditlibrary): file helpers.
package com.xinlan.imageeditlibrary.editimage.utils;

import java.io.File;

public class FileUtil {
    public static boolean checkFileExist(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}
