/*
 * Picks a push-message channel from the device ROM and drives it. buildMsgConfig sets the shared
 * static PushConfig flags and pushType: Xiaomi on MIUI, Huawei on EMUI, Getui otherwise.
 * initMsgReceive then starts each channel whose flag is set, and stopMsgReceive tears down Xiaomi
 * or Huawei from the same flags. So buildMsgConfig must run first. Starting Xiaomi also binds the
 * logged-in user's mid as an alias and reports it to the server; init and the Xinge path do
 * nothing.
 */
package cn.dorbetec.remotemsgmodule;

import android.content.Context;

import cn.dorbetec.remotemsgmodule.data.MsgRequestType;
import cn.dorbetec.remotemsgmodule.data.PushConfig;
import cn.dorbetec.remotemsgmodule.data.PushTypeEnum;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.DeleteTokenHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.igexin.sdk.IUserLoggerInterface;
import com.igexin.sdk.PushManager;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.PushMsgProvider;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.AndroidRomUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.WPfMid;
import com.xiaomi.mipush.sdk.MiPushClient;

public class PushsgProviderImpl implements PushMsgProvider {

    private static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";
    private static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";

    @Override
    public void init(Context context) {
    }

    @Override
    public void buildMsgConfig(Context context) {
        // Each branch sets exactly one of xiaomi, huawei and igetui_safe to true and xinge to
        // false. MIUI is tested before EMUI.
        if (AndroidRomUtil.isMIUI()) {
            PushConfig.xinge = false;
            PushConfig.igetui_safe = false;
            PushConfig.huawei = false;
            PushConfig.xiaomi = true;
            // pushType stores the enum's order value; miPush later sends it to the server as a
            // string.
            PushConfig.pushType = PushTypeEnum.XIAOMI.order();
            // 初始化push第三方服务
            MiPushClient.registerPush(context, XIAOMI_APP_ID, XIAOMI_APP_KEY);
        } else if (AndroidRomUtil.isEMUI()) {
            PushConfig.xinge = false;
            PushConfig.igetui_safe = false;
            PushConfig.huawei = true;
            PushConfig.xiaomi = false;
            PushConfig.pushType = PushTypeEnum.HUAWEI_SAFE.order();
            // Initialised with the application instance rather than the passed context.
            HMSAgent.init(SytevioApplication.getInstance());
        } else {
            PushConfig.xinge = false;
            PushConfig.xiaomi = false;
            PushConfig.igetui_safe = true;
            PushConfig.huawei = false;
            PushConfig.pushType = PushTypeEnum.IGETUI_SAFE.order();
        }
        L.e("pushType:" + PushConfig.pushType);
    }

    @Override
    public void initMsgReceive(final Context context) {

        if (L.D) {
            L.i("push-config:" + PushConfig.xiaomi + " " + PushConfig.igetui_safe + " " + PushConfig.huawei);
        }

        // These checks are independent, so more than one channel would start if several flags were
        // true; after buildMsgConfig only one is.
        if (PushConfig.igetui_safe) {
            initGeTui(context);
        }

        if (PushConfig.xinge) {
            pushXinge();
        }

        if (PushConfig.xiaomi) {
            miPush(context);
        }

        if (PushConfig.huawei) {
            // Connects with a null activity. Both the connect and getToken results are only logged
            // as integer codes; no token is handled here.
            HMSAgent.connect(null, new ConnectHandler() {
                @Override
                public void onConnect(int i) {
                    L.e("---------------HMS connect end:" + i);
                }
            });

            HMSAgent.Push.getToken(new GetTokenHandler() {
                @Override
                public void onResult(int i) {
                    L.e("-----------get token: end" + i);
                }
            });
        }
    }

    private void pushXinge() {
    }

    @Override
    public void stopMsgReceive(Context context) {
        if (PushConfig.xiaomi) {
            MiPushClient.unregisterPush(context);
        }
        if (PushConfig.huawei) {
            // Deletion is skipped when no token is stored under key_hwtoken. Once the delete
            // callback runs, the key is removed whatever the result code.
            String token = WPfMid.getInstance().get("key_hwtoken", String.class);
            if (StrUtil.notEmptyOrNull(token)) {
                HMSAgent.Push.deleteToken(token, new DeleteTokenHandler() {
                                              @Override
                                              public void onResult(int i) {
                                                  L.e("deleteToken:end code=" + i);
                                                  WPf.getInstance().remove("key_hwtoken");
                                              }
                                          }
                );
            }
        }
    }

    private void initGeTui(Context context) {
        // Getui is initialised with the application context, so it is not bound to the calling
        // component.
        PushManager.getInstance().initialize(context.getApplicationContext());
        if (L.D) {
            // The debug logger is attached only in debug builds, forwarding each SDK line with a
            // PUSH_LOG prefix.
            PushManager.getInstance().setDebugLogger(context, new IUserLoggerInterface() {
                @Override
                public void log(String s) {
                    L.i(String.format("PUSH_LOG %s", s));
                }
            });
        }
    }

    private void miPush(final Context context) {

        if (L.D) {
            L.i("mipush init ... ");
        }

        final LoginUserData loginUser = SytevioApplication.getInstance().getLoginUser();

        // Needs a logged-in user with a non-empty mid; otherwise neither the alias nor the server
        // report is made.
        if (loginUser != null && StrUtil.notEmptyOrNull(loginUser.getMid())) {

            MiPushClient.setAlias(context, loginUser.getMid(), null);

            // Reuses the REPORT_GETUI_CLIENTID request type for Xiaomi. It sends mFlag as the
            // user's mid and pushType as the XIAOMI order value set in buildMsgConfig. Success and
            // failure are only logged in debug builds.
            ServiceParams params = new ServiceParams(MsgRequestType.REPORT_GETUI_CLIENTID.order());
            params.put("mFlag", loginUser.getMid());
            params.put("pushType", String.valueOf(PushConfig.pushType));

            UserService.getDataFromServer(params, new ServiceRequester(context) {
                @Override
                public void onResult(ResultEx result) {
                    if (L.D) {
                        L.i("mipush init success! ");
                    }
                }

                @Override
                public void onError(Integer flag) {
                    if (L.D) {
                        L.i("mipush init error! ");
                    }
                }
            });
        }
    }
}
