/*
 * Answers whether the active network is connected, by asking the ConnectivityManager.
 */
package com.sytevio.wq.component.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network.
 */
public class NetworkUtil {

    /** Whether a network is connected. */
    public static boolean detect(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the info is null, which counts as not connected. isConnected does
        // not test that the internet is reachable.
        return info != null && info.isConnected();
    }
}
