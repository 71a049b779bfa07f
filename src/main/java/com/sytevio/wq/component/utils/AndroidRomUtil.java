package com.sytevio.wq.component.utils;

import android.os.Build;

/**
 * Which maker's system the phone runs (push channels differ by it).
 */
public class AndroidRomUtil {

    /** Xiaomi's system. */
    public static boolean isMIUI() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER) || "redmi".equalsIgnoreCase(Build.BRAND);
    }

    /** Huawei's system. */
    public static boolean isEMUI() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.BRAND);
    }
}
