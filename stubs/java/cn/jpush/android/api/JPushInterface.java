// Stand-in for JPush's cn.jpush.android.api.JPushInterface. There is no push service, so the
// device never registers and the registration id is the empty string, as the SDK answers
// before registration.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private JPushInterface() {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
