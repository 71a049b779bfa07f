// Stand-in for the image editor library (com.xinlan.imageeditlibrary): list helper.
package com.xinlan.imageeditlibrary.editimage.utils;

import java.util.List;

public class ListUtil {
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
