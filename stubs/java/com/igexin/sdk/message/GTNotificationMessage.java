// Stand-in for the Getui push SDK's com.igexin.sdk.message.GTNotificationMessage.
package com.igexin.sdk.message;

public class GTNotificationMessage {
    public GTNotificationMessage() {
    }
}
