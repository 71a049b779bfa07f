// Stand-in for HMSAgent's com.huawei.android.hms.agent.push.handler.GetTokenHandler.
package com.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {
    void onResult(int resultCode);
}
