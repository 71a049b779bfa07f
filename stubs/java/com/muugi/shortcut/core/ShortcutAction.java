// Stand-in for the Shortcut library (com.muugi.shortcut): what the app does after a pin request.
package com.muugi.shortcut.core;

import android.content.Context;

public abstract class ShortcutAction {

    public abstract void showPermissionDialog(Context context, int permission, Executor executor);

    public abstract void onCreateAction(boolean isHuawei, int permission, Executor executor);

    public abstract void onUpdateAction(boolean isHuawei);
}
