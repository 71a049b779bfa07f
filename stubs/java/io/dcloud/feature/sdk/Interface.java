// Stand-in for the DCloud uni-app mini-program SDK's io.dcloud.feature.sdk.Interface (holder of
// the SDK's callback interfaces).
package io.dcloud.feature.sdk;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class Interface {
    private Interface() {
    }

    public interface IOnUniMPEventCallBack {
        void onUniMPEventReceive(String appId, String event, Object data, DCUniMPJSCallback callback);
    }
}
