// Stand-in for the Getui push SDK's com.igexin.sdk.message.GTCmdMessage (a command result).
package com.igexin.sdk.message;

public class GTCmdMessage {
    public GTCmdMessage() {
    }
}
