/*
 * Registers one process-wide listener on the uni mini-program SDK and sends each incoming event,
 * by its name, to a static handler that parses the payload with fastjson. For the three events
 * that must answer the mini program, the JS callback is kept in the static unicallback field so
 * that it can still be reached after the handler returns. getUserDataHandle answers at once with a
 * Base64-encoded JSON summary of the logged-in user and current organization. Several handlers are
 * empty, so those events are received but have no effect.
 */
package cn.dorbetec.module.ccbim.impl;

import android.app.Activity;
import android.content.Intent;

import cn.dorbetec.module.ccbim.uploadfile.UploadFileActivity;
import cn.dorbetec.platform.PlatformApplication;
import cn.dorbetec.zz.kt.http.Url;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncodeUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.ShareUtil;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.ModelPinInfo;
import com.sytevio.wq.data.enums.ShareTypeEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * uniapp 处理类
 */
public class UniAppHandle {

    /**
     * Holds the callback from the latest selectFileAndroid, taskShiKou or getUserData event. Each
     * of these overwrites it, and it is never cleared.
     */
    public static DCUniMPJSCallback unicallback;

    /**
     * The listener captures ctx, so every later event uses the activity passed at registration.
     * Calling this again replaces the listener on the SDK singleton.
     */
    public static void setOnUniMPEventCallBack(Activity ctx) {
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new IOnUniMPEventCallBack() {
            @Override
            public void onUniMPEventReceive(String appId, String event, Object data, DCUniMPJSCallback callback) {
                // Every event is logged before it is dispatched, including event names that no
                // branch handles.
                L.e("s:" + appId + " s1:" + event + " Object:" + data);
                // Event names not listed are ignored, and a null event throws on
                // equals.
                if (event.equals("umShare")) {
                    //分享处理
                    shareHandle(ctx, data);
                } else if (event.equals("sensors")) {
                    //神策埋点处理
                    sensorsHandle(data);
                } else if (event.equals("sendTask")) {
                    //创建任务处理
                    creatTaskHandle(ctx, data);
                } else if (event.equals("viewDetailsTask")) {
                    //其他
                    taskDetailHandle(ctx, data);
                } else if (event.equals("viewToTask")) {
                    //跳转到工作台任务列表
                    viewToTaskHandle(ctx, data);
                } else if (event.equals("selectFileAndroid")) {
                    //选择文件后返回给小程序
                    unicallback = callback;
                    // The callback is stored before the upload screen starts, so the selected
                    // files can be returned to the mini program afterwards.
                    selsectFileHandle(ctx, data);
                }else if (event.equals("taskShiKou")) {
                    //选择事口后返回给小程序
                    unicallback = callback;
                    // Stored even though taskShiKouHandle itself does not invoke it.
                    taskShiKouHandle(ctx, data);
                }else if(event.equals("OpenModelData")){
                    //打开模型获取模型信息给小程序
                    OpenModelHandle(ctx,data);
                }else if(event.equals("getUserData")){
                    //获取用户相关信息
                    unicallback = callback;
                    // Passes the callback directly as well as storing it, because this handler
                    // replies immediately.
                    getUserDataHandle(ctx,unicallback);
                }
            }
        });
    }

    /**
     * 分享处理
     * @param activity
     */
    public static void shareHandle(Activity activity, Object Object) {
        // Expects a payload shaped like {"key": platform label, "value": {title, summary,
        // shareUrl}}. If the key is empty or missing, the method returns without sharing.
        String platform = null;
        JSONObject jsonObject = JSONObject.parseObject(Object.toString());
        if (StrUtil.notEmptyOrNull((String) jsonObject.get("key"))) {
            platform = (String) jsonObject.get("key");
        } else return;
        SHARE_MEDIA media;
        // Known labels map to a share platform, and any other label falls back to WEIXIN. For
        // example, key "钉钉" selects DINGTALK, while "微博" would still share to WEIXIN.
        switch (platform) {
            case "微信":
                media = SHARE_MEDIA.WEIXIN;
                break;
            case "QQ":
                media = SHARE_MEDIA.QQ;
                break;
            case "企业微信":
                media = SHARE_MEDIA.WXWORK;
                break;
            case "钉钉":
                media = SHARE_MEDIA.DINGTALK;
                break;
            default:
                media = SHARE_MEDIA.WEIXIN;
                break;
        }
        // Re-parsing value.toString() accepts value either as a nested object or as a JSON string.
        // A missing value, title, summary or shareUrl throws NullPointerException out of the
        // listener.
        jsonObject = JSONObject.parseObject(jsonObject.get("value").toString());
        // No image is passed (null), and the share type is OTHER.
        ShareUtil.getInstance(activity).getShareAction(media, activity, jsonObject.get("title").toString(), jsonObject.get("summary").toString(),
                jsonObject.get("shareUrl").toString(), null , ShareTypeEnum.OTHER.value()).share();
    }

    /**
     * 神策埋点处理
     * @param Object
     */
    private static void sensorsHandle(Object Object) {
        // The key is only logged; this handler sends nothing anywhere.
        String data = null;
        JSONObject jsonObject = JSONObject.parseObject(Object.toString());
        if (StrUtil.notEmptyOrNull((String) jsonObject.get("key"))) {
            data = (String) jsonObject.get("key");
        } else return;
        L.e("SensorsDataAPI:" + data);
    }

    /**
     * 选择文件列表
     * @param Object
     */
    private static void selsectFileHandle(Activity activity, Object Object) {
        // Acts only when key equals "selectFileAndroid". The value must be a numeric string: "9"
        // gives maxSelect 9, while a non-numeric value throws NumberFormatException.
        JSONObject jsonObject = JSONObject.parseObject(Object.toString());
        String key = (String) jsonObject.get("key");
        if (StrUtil.notEmptyOrNull(key)) {
            if ("selectFileAndroid".equals(key)){
                // Built against the application context and started through
                // startActivityForUniMPTask, so the upload screen opens inside the mini program's
                // task. The uniappHandle flag marks it as launched from here.
                Intent intent=new Intent(SytevioApplication.getInstance(), UploadFileActivity.class);
                String maxSelectNum = (String) jsonObject.get("value");
                int maxSelect = Integer.parseInt(maxSelectNum);
                intent.putExtra("maxSelect",maxSelect);
                intent.putExtra("uniappHandle",true);
                DCUniMPSDK.getInstance().startActivityForUniMPTask("__UNI__APP_ID_PLACEHOLDER", intent);
            }

        }
    }

    /**
     * 选择事口列表
     * @param Object
     */
    private static void taskShiKouHandle(Activity activity, Object Object) {
        // Acts only when key equals "taskShiKou". It turns value into a ModelPinInfo, sets its
        // posfile to "port" and posts it on the default EventBus as RefreshEvent 1063 for any
        // subscriber.
        JSONObject jsonObject = JSONObject.parseObject(Object.toString());
        String key = (String) jsonObject.get("key");
        if (StrUtil.notEmptyOrNull(key)) {
            if ("taskShiKou".equals(key)){
                ModelPinInfo modelPinInfo = JSONObject.parseObject(jsonObject.get("value").toString(), ModelPinInfo.class);
                modelPinInfo.setPosfile("port");
                L.e("uniapp:"+modelPinInfo);
                EventBus.getDefault().post(new RefreshEvent(1063,modelPinInfo));
             }

        }
    }

    /**
     * 跳转到工作台任务列表
     * @param activity
     * @param Object
     */
    private static void viewToTaskHandle(Activity activity, Object Object) {
    }

    /**
     * 其他
     * @param activity
     * @param Object
     */
    private static void taskDetailHandle(Activity activity, Object Object) {
    }

    /**
     * 打开模型获取模型信息给小程序
     * @param activity
     * @param Object
     */
    private static void OpenModelHandle(Activity activity, Object Object) {
    }

    /**
     * 创建任务处理
     * @param activity
     * @param Object
     */
    private static void creatTaskHandle(Activity activity, Object Object) {
    }

    /**
     * 获取token相关的数据信息
     * @param activity
     */
    private static void getUserDataHandle(Activity activity, DCUniMPJSCallback unicallback) {
        // Builds a JSON object from the logged-in user, the current organization and some fixed
        // values, then Base64-encodes it and passes it to the callback. Any exception, such as no
        // logged-in user or a non-numeric org id, is only printed, and then the callback is never
        // invoked.
        try {
            JSONObject resultEx = new JSONObject();
            // 当前用户Id
            resultEx.put("mid", SytevioApplication.getInstance().getLoginUser().getMid());
            resultEx.put("mName", SytevioApplication.getInstance().getLoginUser().getmName());
               // 当前用户key
            resultEx.put("key", SytevioApplication.getInstance().getLoginUser().getKey());
             // 当前用户token
            LoginUserData loginUserData = SytevioApplication.getInstance().getLoginUser();
            resultEx.put("token", loginUserData.getWebToken());
            resultEx.put("secret", SytevioApplication.getInstance().getLoginUser().getEncryptKey());
            // 当前组织ID
            resultEx.put("coId", SytevioApplication.getgMCoId());
            // The same current org id is sent three times: as an int under pjId (which must
            // therefore parse) and as a string under pjzzId and deptId.
            resultEx.put("pjId", Integer.parseInt(SytevioApplication.getInstance().getCurrentOrgId()));
            resultEx.put("ccbimPjId", PlatformApplication.gCCBimPjId());
            resultEx.put("pjzzId",SytevioApplication.getInstance().getCurrentOrgId());
            resultEx.put("deptId",SytevioApplication.getInstance().getCurrentOrgId());
            // 当前用户语言
            resultEx.put("language", "zh-Hans");
            resultEx.put("tokenType",loginUserData.getTokenType());
            resultEx.put("accessToken",loginUserData.getAccessToken());
            resultEx.put("refreshToken",loginUserData.getRefreshToken());
            // 应用类型
            resultEx.put("appId", 500);
            //1个人 2项目
            resultEx.put("busType", SytevioApplication.getInstance().isProject() ? 2 : 1);
            //1个人 2项目
            resultEx.put("module", SytevioApplication.getInstance().isProject() ? 2 : 1);
            resultEx.put("serverUrl", Url.baseUrl());
            // getBytes() uses the platform default charset, and the mini program receives the
            // Base64 text rather than raw JSON.
            String result = EncodeUtils.base64Encode2String(resultEx.toString().getBytes());
            unicallback.invoke(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
