package com.sytevio.wq.data.global;

/**
 * Switches of this build of the app and a few values that screens hand on to one another.
 */
public class CoConfig {

    /** The login screen offers "new user" registration. */
    public static boolean want_registr = true;

    /** The verification screen always offers the voice code. */
    public static boolean want_callVocie = false;

    /** When set, the share entries are hidden and sharing does not run. */
    public static boolean common_share = false;

    /** Set when a progress thumbnail was tapped, for the handling that the tap triggers. */
    public static boolean is_progress_shikou = false;

    private static String qrPjId;

    /** Project id taken from a scanned model QR code; used in place of the current project's. */
    public static String qrPjId() {
        return qrPjId;
    }

    public static void setQrPjId(String pjId) {
        qrPjId = pjId;
    }
}
