/*
 * Receives HMS push callbacks, namely notification taps, pass-through messages and token delivery.
 * When PushConfig.huawei is on, each tap or message calls ReceiveMsgUtil.getMsgUnArrived with a
 * labelled text, so the app fetches its pending messages from its own server. onToken always saves
 * the token in WPfMid under "key_hwtoken". Only with the flag on does it report the token through
 * hwPush and set bHuawei. hwPush sends nothing unless a user is logged in and has a non-empty mid.
 */
package cn.dorbetec.remotemsgmodule.receiver;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import cn.dorbetec.remotemsgmodule.ReceiveMsgUtil;
import cn.dorbetec.remotemsgmodule.data.MsgRequestType;
import cn.dorbetec.remotemsgmodule.data.PushConfig;

import com.huawei.hms.support.api.push.PushReceiver;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.WPfMid;

public class HWPushReceiver extends PushReceiver {

    /**
     * Static flag that becomes true once a token arrives while Huawei push is enabled; nothing in
     * this class sets it back to false.
     */
    public static boolean bHuawei = false;
    @Override
    public void onEvent(Context context, Event event, Bundle bundle) {
        // Only notification opens and action-button clicks are handled here; every other event
        // goes straight to the superclass.
        if (Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            // 0 is the fallback when the bundle has no "pushNotifyId", and zero means there is no
            // notification to cancel.
            int notifyId = bundle.getInt("pushNotifyId", 0);
            if (0 != notifyId) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(notifyId);
            }
            if (PushConfig.huawei) {
                // The label carries a fixed notification-bar marker rather than message content,
                // because the tap itself carries no payload here.
                ReceiveMsgUtil.getMsgUnArrived(null,context, "华为推送：" + "[" + "通知栏事件" + "]");
            }
        }
        // Called for every event, handled or not, so the SDK's own event handling still runs.
        super.onEvent(context, event, bundle);
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        // Decoding with a named charset can throw; the catch only prints the stack trace, and the
        // method still returns false.
        try {
            //CP可以自己解析消息内容，然后做相应的处理
            String content = new String(msg, "UTF-8");
            // Content is logged only in debug builds (L.D) and only when it is non-empty.
            if (L.D && StrUtil.notEmptyOrNull(content)) {
                L.i("HW_PUSH=>" + content);
            }
            if (PushConfig.huawei) {
                ReceiveMsgUtil.getMsgUnArrived(null,context, "华为推送：" + "[" + content + "]");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        super.onToken(context, token, extras);
        String belongId = extras.getString("belongId");
        String content = "获取token和belongId成功，token = " + token + ",belongId = " + belongId;

        // Stored before the flag check, so the token is kept even when Huawei reporting is off.
        WPfMid.getInstance().put("key_hwtoken", token);
        if (PushConfig.huawei) {
            hwPush(token, context);
            bHuawei = true;
            L.e(content);

        }

    }

    public void hwPush(String token, Context context) {
        if (L.D) {
            L.i("hwPush init ... ");
        }
        // No logged-in user, or an empty mid, means the token is not reported and nothing retries
        // it here.
        LoginUserData mUser = SytevioApplication.getInstance().getLoginUser();
        if (mUser == null)
            return;
        if (StrUtil.notEmptyOrNull(mUser.getMid())) {
            // Uses the same request type as the GeTui client-id report; mFlag carries the token
            // and pushType tells the server which provider sent it.
            ServiceParams params = new ServiceParams(MsgRequestType.REPORT_GETUI_CLIENTID.order());
            params.put("mFlag", token);
            params.put("pushType", String.valueOf(PushConfig.pushType));
            UserService.getDataFromServer(params, new ServiceRequester(context) {

                @Override
                public void onResult(ResultEx result) {
                    // Logs on any result without inspecting it; errors are ignored in onError.
                    L.e("成功上传onToken" + PushConfig.pushType);
                    if (L.D) {
                        L.i("hwPush init success! ");
                    }
                }

                @Override
                public void onError(Integer what) {
                }
            });
        }
    }
}
