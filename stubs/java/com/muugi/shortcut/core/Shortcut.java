// Stand-in for the Shortcut library (com.muugi.shortcut): pins a launcher shortcut through
// androidx ShortcutManagerCompat, or updates it when one with the same id is already pinned.
package com.muugi.shortcut.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.muugi.shortcut.setting.ShortcutPermission;

import java.util.Collections;

public class Shortcut {

    public static final Companion Companion = new Companion();

    private static final Shortcut INSTANCE = new Shortcut();

    public static final class Companion {
        private Companion() {
        }

        public Shortcut getSingleInstance() {
            return INSTANCE;
        }
    }

    private Shortcut() {
    }

    public void requestPinShortcut(Context context, ShortcutInfoCompat shortcutInfo, boolean updateIfExist,
                                   boolean autoCreate, ShortcutAction action) {
        Executor executor = new Executor();
        boolean exists = new ShortcutCore().isShortcutExit(context, shortcutInfo.getId(), shortcutInfo.getShortLabel());
        if (exists && updateIfExist) {
            boolean updated = ShortcutManagerCompat.updateShortcuts(context, Collections.singletonList(shortcutInfo));
            if (updated && action != null) {
                action.onUpdateAction(false);
            }
            return;
        }
        int permission = ShortcutPermission.check(context);
        if (permission == ShortcutPermission.PERMISSION_DENIED && !autoCreate) {
            if (action != null) {
                action.showPermissionDialog(context, permission, executor);
            }
            return;
        }
        boolean requested = ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo, null);
        if (requested && action != null) {
            action.onCreateAction(false, permission, executor);
        }
    }

    /** Opens the app's page in the system settings. */
    public void openSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
