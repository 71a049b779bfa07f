// Stand-in for the Shortcut library (com.muugi.shortcut): asks the platform's ShortcutManager
// whether a shortcut with this id is pinned on the launcher.
package com.muugi.shortcut.core;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

public class ShortcutCore {

    public boolean isShortcutExit(Context context, String id, CharSequence label) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return false;
        }
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        if (manager == null) {
            return false;
        }
        for (ShortcutInfo info : manager.getPinnedShortcuts()) {
            if (info.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }
}
