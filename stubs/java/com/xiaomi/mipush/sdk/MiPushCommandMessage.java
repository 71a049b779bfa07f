// Stand-in for Xiaomi MiPush's com.xiaomi.mipush.sdk.MiPushCommandMessage. None is ever delivered.
package com.xiaomi.mipush.sdk;

public class MiPushCommandMessage {
    public MiPushCommandMessage() {
    }
}
