package com.sytevio.utils;

import android.util.TypedValue;

import com.sytevio.wq.UtilApplication;

/**
 * Application-wide helpers: strings, sizes and the private-server setting (is_private_ip /
 * private_ip in the common store).
 */
public class AppUtils {

    /** Whether the app talks to a private (self-hosted) server. */
    public static boolean isPrivate() {
        return MmkvUtils.getInstance().getCommon().decodeBool("is_private_ip", false);
    }

    /** Host (or URL) of the private server, or null. */
    public static String getPrivateIp() {
        return MmkvUtils.getInstance().getCommon().decodeString("private_ip", null);
    }

    public static String getString(int resId) {
        return UtilApplication.getInstance().getString(resId);
    }

    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                UtilApplication.getInstance().getResources().getDisplayMetrics());
    }
}
