// Stand-in for the Shortcut library (com.muugi.shortcut): the launcher-shortcut permission. Only
// some vendors' systems have one; the platform itself lets any app ask to pin, so this answers
// granted when the platform supports pinning and denied when it does not.
package com.muugi.shortcut.setting;

import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

public class ShortcutPermission {

    public static final int PERMISSION_GRANTED = 0;
    public static final int PERMISSION_DENIED = -1;
    public static final int PERMISSION_ASK = 1;
    public static final int PERMISSION_UNKNOWN = 2;

    public static int check(Context context) {
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context) ? PERMISSION_GRANTED : PERMISSION_DENIED;
    }
}
