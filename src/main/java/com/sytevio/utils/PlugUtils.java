package com.sytevio.utils;

/**
 * Remembers the plug-in (work item) the user opened last, for the screen it opens.
 */
public class PlugUtils {

    private static String plugNo;

    public static void setPlugNo(String no) {
        plugNo = no;
    }
}
