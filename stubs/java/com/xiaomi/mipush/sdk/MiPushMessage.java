// Stand-in for Xiaomi MiPush's com.xiaomi.mipush.sdk.MiPushMessage. None is ever delivered.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    public MiPushMessage() {
    }
}
