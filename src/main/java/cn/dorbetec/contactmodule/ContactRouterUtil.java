package cn.dorbetec.contactmodule;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.wq.data.global.Constant;

/**
 * Opens screens of other modules through ARouter.
 */
public class ContactRouterUtil {

    private static final ContactRouterUtil instance = new ContactRouterUtil();

    public static ContactRouterUtil router() {
        return instance;
    }

    /**
     * Opens the project switcher of the worker module; type (Constant.KEY) says who asks. With a
     * requestCode the choice comes back to act's onActivityResult.
     */
    public void toWorkerChangeProjectActivity(Activity act, Integer type, Integer requestCode) {
        Postcard postcard = ARouter.getInstance().build("/construction/wq_main_ac");
        if (type != null) {
            postcard.withInt(Constant.KEY, type);
        }
        if (requestCode != null) {
            postcard.navigation(act, requestCode);
        } else {
            postcard.navigation(act);
        }
    }
}
