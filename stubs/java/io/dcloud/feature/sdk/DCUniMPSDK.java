// Stand-in for the DCloud uni-app mini-program SDK's io.dcloud.feature.sdk.DCUniMPSDK. There is
// no uni-app host in this build: the event callback is kept (no mini-program ever sends an
// event), starting an activity for a mini-program does nothing, and openUniMP throws, as the
// SDK does when a mini-program cannot be opened.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.content.Intent;

import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private Interface.IOnUniMPEventCallBack eventCallBack;

    private DCUniMPSDK() {
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void setOnUniMPEventCallBack(Interface.IOnUniMPEventCallBack callBack) {
        this.eventCallBack = callBack;
    }

    public void startActivityForUniMPTask(String appId, Intent intent) {
    }

    public Object openUniMP(Context context, String appId, UniMPOpenConfiguration configuration) throws Exception {
        throw new Exception("no uni-app host: cannot open " + appId);
    }
}
