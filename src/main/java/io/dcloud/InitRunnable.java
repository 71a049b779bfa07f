/*
 * Runs the activity's deferred startup in a fixed order: it sets up device paths and image
 * loaders, records a "ba_pull" stat event and handles the launch intent. It then builds a per-app
 * log tag, shows the "Main_App" splash and logs, before handing off to runAfterInit.
 */
package io.dcloud;

import android.os.Bundle;

import io.dcloud.common.adapter.util.DeviceInfo;
import io.dcloud.common.adapter.util.Logger;
import io.dcloud.common.util.ImageLoaderUtil;
import io.dcloud.feature.internal.splash.SplashController;

class InitRunnable implements Runnable {
    final AppActivity activity;
    final Bundle bundle;

    InitRunnable(AppActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        DeviceInfo.initPath(this.activity.that);
        ImageLoaderUtil.initImageLoader(this.activity.that);
        ImageLoaderUtil.initImageLoaderL(this.activity.that);
        StatHelper.recordEvent(this.activity, null, "ba_pull", null);
        this.activity.handleIntent(this.activity.getIntent());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Main_Path_");
        stringBuilder.append(this.activity.appId);
        // This is built after handleIntent, so it uses whatever appId the activity holds at that
        // point; for example, appId "abc" gives "Main_Path_abc".
        this.activity.mainPathTag = stringBuilder.toString();
        SplashController.show("Main_App");
        String logTag = this.activity.mainPathTag;
        stringBuilder = new StringBuilder();
        stringBuilder.append("onCreate appid=");
        stringBuilder.append(this.activity.appId);
        Logger.d(logTag, stringBuilder.toString());
        // The callback is given this runnable, so it can reach both the activity and the bundle.
        this.activity.runAfterInit(new InitCallback(this));
    }
}
