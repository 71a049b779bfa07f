// Stand-in for HMSAgent's com.huawei.android.hms.agent.common.handler.ConnectHandler.
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int resultCode);
}
