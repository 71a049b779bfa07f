// Stand-in for HMSAgent's com.huawei.android.hms.agent.push.handler.DeleteTokenHandler.
package com.huawei.android.hms.agent.push.handler;

public interface DeleteTokenHandler {
    void onResult(int resultCode);
}
