/*
 * Handles MiPush callbacks. Pass-through messages and notification arrivals are forwarded to
 * ReceiveMsgUtil.getMsgUnArrived, with the message's toString text and a label for each kind, but
 * only while PushConfig.xiaomi is set. Notification arrival then clears MiPush notifications.
 * Command, registration and click callbacks do nothing.
 */
package cn.dorbetec.remotemsgmodule.receiver;

import android.content.Context;

import cn.dorbetec.remotemsgmodule.ReceiveMsgUtil;
import cn.dorbetec.remotemsgmodule.data.PushConfig;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class MiMsgReceiver extends PushMessageReceiver {

    //透传
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        // miPushMessage.toString() is built twice here, and both calls happen only in debug
        // builds.
        if (L.D && StrUtil.notEmptyOrNull(miPushMessage.toString())) {
            L.i("XIAOMI_PUSH=>" + miPushMessage.toString());
        }

        if (PushConfig.xiaomi) {
            ReceiveMsgUtil.getMsgUnArrived(null,context, "小米推送-透传：" + "[" + miPushMessage.toString() + "]");
        }
    }

    //通知栏
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        if (L.D && StrUtil.notEmptyOrNull(miPushMessage.toString())) {
            L.i("onNotificationMessageArrived=>" + miPushMessage.toString());
        }
        if (PushConfig.xiaomi) {
            ReceiveMsgUtil.getMsgUnArrived(null,context, "小米推送-通知栏：" + "[" +miPushMessage.toString() + "]");
        }
        //手动清除掉推送
        MiPushClient.clearNotification(context);
    }

    /**
     * Command and registration results are ignored, so no MiPush registration id is reported to
     * the server from this class.
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {

    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {

    }

}
