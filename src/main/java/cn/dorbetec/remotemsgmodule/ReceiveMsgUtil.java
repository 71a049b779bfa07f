package cn.dorbetec.remotemsgmodule;

import android.app.Activity;
import android.content.Context;

import com.sytevio.utils.L;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.PushData;

/**
 * The app side of the push channels: what happens when a push (or a local message) arrives, and
 * the checks the main screen makes when it opens. This host has no push service and no vendor
 * auto-start setting, so the channel parts answer "nothing arrived".
 */
public class ReceiveMsgUtil {

    /**
     * Asks to let the app start itself so that pushes arrive while it is closed; the device has
     * no such setting here.
     */
    public static void appAutoStart(Activity activity) {
        L.i("appAutoStart: no auto-start setting on this device");
    }

    /**
     * Shows the push that opened the app; no push service here, so none is waiting.
     */
    public static void newPushDlg(Activity activity) {
    }

    /**
     * Fetches the messages the push channel did not deliver (type: the request type of one list,
     * null for all). No push service here: nothing is outstanding.
     */
    public static void getMsgUnArrived(String type) {
        getMsgUnArrived(type, null, null);
    }

    /**
     * As getMsgUnArrived(type), from a push receiver; log names the channel and the push.
     */
    public static void getMsgUnArrived(String type, Context context, String log) {
        if (log != null) {
            L.i(log);
        }
    }

    /**
     * A message made by the app itself (LocalPushType): handed to the screen when it wants the
     * pushes that arrive while it is open.
     */
    public static void pushLocalMsg(Context context, int msgType) {
        if (context instanceof SharedTitleActivity && ((SharedTitleActivity) context).isbReceivePushNotification()) {
            PushData data = new PushData();
            data.setMsgType(msgType);
            ((SharedTitleActivity) context).receivePushNotifi(data);
        }
    }
}
