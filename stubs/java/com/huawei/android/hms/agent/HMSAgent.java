// Stand-in for Huawei's HMSAgent glue (com.huawei.android.hms.agent.HMSAgent). There is no HMS
// service: init answers false, and connect, getToken and deleteToken answer their handlers, on
// the main thread, with the stand-in's failure code -1 ("no HMS service").
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.DeleteTokenHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

public final class HMSAgent {
    static final int NO_SERVICE = -1;

    private HMSAgent() {
    }

    public static boolean init(Application application) {
        return false;
    }

    public static void connect(Activity activity, ConnectHandler handler) {
        if (handler != null) {
            post(() -> handler.onConnect(NO_SERVICE));
        }
    }

    static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    public static final class Push {
        private Push() {
        }

        public static void getToken(GetTokenHandler handler) {
            if (handler != null) {
                post(() -> handler.onResult(NO_SERVICE));
            }
        }

        public static void deleteToken(String token, DeleteTokenHandler handler) {
            if (handler != null) {
                post(() -> handler.onResult(NO_SERVICE));
            }
        }
    }
}
