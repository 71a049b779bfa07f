/*
 * GeTui intent service that turns SDK callbacks into app actions while PushConfig.igetui_safe is
 * set. A new client id goes to pushGeTui, which reports it to the server for a logged-in user with
 * a non-empty mid. Transmitted messages go to ReceiveMsgUtil.getMsgUnArrived with their payload
 * text. Process id, online state and command results are only logged. The notification callbacks
 * are empty.
 */
package cn.dorbetec.remotemsgmodule.receiver.refresh;

import android.content.Context;

import cn.dorbetec.remotemsgmodule.ReceiveMsgUtil;
import cn.dorbetec.remotemsgmodule.data.MsgRequestType;
import cn.dorbetec.remotemsgmodule.data.PushConfig;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.LoginUserData;

/**
 * 个推推送
 */
public class GeTuiMsgReceiver extends GTIntentService {
    /**
     * Public no-argument constructor, required because the platform creates the service by
     * reflection.
     */
    public GeTuiMsgReceiver() {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        L.e("onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveClientId(final Context context, String clientid) {
        // With the flag off, the client id is neither logged nor reported.
        if (PushConfig.igetui_safe) {
            L.e("onReceiveClientId -> " + "clientid = " + clientid);
            pushGeTui(context, clientid);
        }

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        if (PushConfig.igetui_safe) {
            byte[] payload = msg.getPayload();
            // A null payload becomes empty brackets; new String(payload) uses the platform default
            // charset, unlike the explicit UTF-8 in the Huawei receiver.
            ReceiveMsgUtil.getMsgUnArrived(null,context, "个推推送：" + "[" + (payload == null ? "" : new String(payload)) + "]");
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // Only logged; connection state is not stored anywhere.
        L.e("onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        // cmdMessage is logged through its string form only; no command result changes any state.
        L.e("onReceiveCommandResult -> " + cmdMessage);

    }

    /**
     * Notification arrival and click are ignored, so only transmitted messages trigger a fetch.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

    }

    //上报个推client ID
    private void pushGeTui(final Context context, String pushToken) {
        if (L.D) {
            L.d("clientid: " + pushToken);
        }

        // Skips the report when nobody is logged in, and does nothing when the user's mid is
        // empty.
        LoginUserData mUser = SytevioApplication.getInstance().getLoginUser();
        if (mUser == null)
            return;
        if (StrUtil.notEmptyOrNull(mUser.getMid())) {
            // The same request type and parameters as the Huawei token report, so pushType is the
            // only thing that tells the two providers apart.
            ServiceParams params = new ServiceParams(MsgRequestType.REPORT_GETUI_CLIENTID.order());
            params.put("mFlag", pushToken);
            params.put("pushType", String.valueOf(PushConfig.pushType));
            UserService.getDataFromServer(params, new ServiceRequester(context) {

                @Override
                public void onResult(ResultEx result) {
                    // Success is only logged in debug builds; onError ignores failures, so a
                    // failed report is not retried here.
                    if (L.D) {
                        L.d("clientid reset success! ");
                    }
                }

                @Override
                public void onError(Integer what) {
                }
            });
        }

    }

}
