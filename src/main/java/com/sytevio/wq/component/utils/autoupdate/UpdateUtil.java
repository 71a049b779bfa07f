package com.sytevio.wq.component.utils.autoupdate;

import android.content.Context;

import com.sytevio.utils.L;

/**
 * The app's update check. This build has no update server or app store to ask, so every check
 * finds no newer version; a check the user asked for (query) says so.
 */
public class UpdateUtil {

    private static final UpdateUtil INSTANCE = new UpdateUtil();

    private Context ctx;

    public static UpdateUtil getInstance() {
        return INSTANCE;
    }

    public UpdateUtil init(Context ctx) {
        this.ctx = ctx;
        return this;
    }

    /**
     * @param query  the user asked for the check (else it runs by itself and stays silent)
     * @param silent no download dialog either way
     */
    public void checkAppUpdate(boolean query, boolean silent) {
        if (query) {
            L.toastShort("已是最新版本");
        }
    }

    /** Lets go of the screen given to init. */
    public void release() {
        ctx = null;
    }
}
