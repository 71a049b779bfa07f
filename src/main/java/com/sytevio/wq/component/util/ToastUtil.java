package com.sytevio.wq.component.util;

import com.sytevio.utils.L;

/**
 * Short messages at the bottom of the screen.
 */
public class ToastUtil {

    public static void showShort(String msg) {
        L.toastShort(msg);
    }
}
