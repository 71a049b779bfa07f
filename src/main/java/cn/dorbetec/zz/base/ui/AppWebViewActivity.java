/*
 * Hosts the web page and answers its native requests: speech dictation, map navigation,
 * home-screen shortcuts, update checks and a route to a video screen. Answers go back to the page
 * through setResult with a callback name and a JSON string. Dictation uses one shared recognizer:
 * startSpeak sets up the speech SDK and recognizer when needed, sets parameters and starts
 * listening. The listener callbacks collect text segments and, on the last one, uploadRecord
 * either answers at once or uploads the saved wav first. Shortcuts load the icon bitmap, then
 * check pin support and permission before pinning, and onDestroy releases the recognizer and
 * dialog.
 */
package cn.dorbetec.zz.base.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import cn.dorbetec.zz.base.data.MapLocationData;
import cn.dorbetec.zz.base.utils.JsonParser;
import cn.dorbetec.zz.kt.data.Gps;
import cn.dorbetec.zz.kt.util.GsonUtils;
import cn.dorbetec.zz.kt.util.LocationUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.muugi.shortcut.core.Executor;
import com.muugi.shortcut.core.Shortcut;
import com.muugi.shortcut.core.ShortcutAction;
import com.muugi.shortcut.core.ShortcutCore;
import com.muugi.shortcut.setting.ShortcutPermission;
import com.umeng.socialize.UMShareAPI;
import com.sytevio.utils.AudioUtil;
import com.sytevio.utils.L;
import com.sytevio.utils.SkinUtils;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.wq.component.utils.MapUtils;
import com.sytevio.wq.component.utils.MaterDialogUtils;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.UploadConfig;
import com.sytevio.wq.component.utils.autoupdate.UpdateUtil;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.LatLng;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.html.WebViewActivity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AppWebViewActivity extends WebViewActivity implements WebViewActivity.OnWebViewCallBack {
    /**
     * Created in onCreate and released in onDestroy; checkUpdate delegates to it.
     */
    private UpdateUtil mUpdateUtil;
    /**
     * Set only when setup in initXunFei succeeds, so a failed setup is retried on the next
     * startSpeak.
     */
    private boolean isInitXunFei;
    /**
     * Only "zh_cn" takes the accent branch in setParam; any other value is passed to the
     * recognizer as the language.
     */
    private String language = "zh_cn";
    // 返回结果格式
    private String resultType = "json";

    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();

    /**
     * Assigned only when the recognizer is first created; setParam reads it, so it is null until
     * startSpeak has run once.
     */
    private SharedPreferences mSharedPreferences;
    //保存录音文件
    private String recordFilePath;
    /**
     * Copied from startSpeak; decides in uploadRecord whether the wav is uploaded before the page
     * is answered.
     */
    private boolean sourceFile;
    /**
     * Flipped on each failed existence check in onCreateAction, so the permission dialog opens on
     * every other failure rather than on each one.
     */
    private boolean auth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity as the receiver of the page's native requests handled below.
        setOnWebViewCallBack(this);
        mUpdateUtil = UpdateUtil.getInstance().init(this);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void shortcut(String id, String name, String icon, String shortcutsUrl) {
        // Pinning needs a Bitmap, so the icon URL is loaded first and Shortcut runs only from
        // onResourceReady.
        Glide.with(this).asBitmap().load(icon).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Shortcut(id, name, resource, shortcutsUrl);
            }
        });
    }

    /**
     * Level dialog shown while listening when showDecibels is true; stopSpeak and onDestroy
     * dismiss and clear it.
     */
    MaterialDialog asrDialog;

    @Override
    public void startSpeak(boolean sourceFile, boolean showDecibels) {
        // SDK setup must come before createRecognizer; it is retried here until it succeeds.
        if (!isInitXunFei) {
            initXunFei();
        }
        // The recognizer and preferences are created once and reused by later sessions.
        if (mIat == null) {
            mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
            mSharedPreferences = getSharedPreferences(AppUtils.getAppPackageName(),
                    MODE_PRIVATE);

        }
        this.sourceFile = sourceFile;
        // A fresh path per session: the file directory, "/", the current long time, then ".wav".
        // It must be set before setParam, which hands it to the recognizer as the audio save path.
        this.recordFilePath = String.format("%s/%s.wav", PathUtil.getFilePath(), TimeUtils.getLongTime());
        setParam(showDecibels);
        // Cleared before listening so segments from an earlier session are not joined into this
        // one.
        mIatResults.clear();
        mIat.startListening(mRecognizerListener);

        // The dialog cannot be cancelled by the user, so it goes away only through stopSpeak or
        // onDestroy.
        if (showDecibels) {
            asrDialog = new MaterialDialog.Builder(this)
                    .customView(cn.dorbetec.contactmodule.R.layout.asr_speak_loading, true)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .build();
            ImageView ivWave = (ImageView) asrDialog.getCustomView().findViewById(cn.dorbetec.contactmodule.R.id.ivWave);
            Glide.with(this).asGif().load(cn.dorbetec.contactmodule.R.drawable.icon_voice_wave).into(ivWave);
            asrDialog.show();
        }
    }

    @Override
    public void stopSpeak() {
        // The null checks let this run before any session and more than once; uploadRecord calls
        // it again after the result is sent.
        if (mIat != null) {
            mIat.stopListening();
        }
        if (asrDialog != null && asrDialog.isShowing()) {
            asrDialog.dismiss();
            asrDialog = null;
        }
    }

    @Override
    public void checkUpdate(boolean query) {
        // The page chooses query; the second flag is fixed at false.
        mUpdateUtil.checkAppUpdate(query, false);
    }

    @Override
    public void mapGuide(String data) {
        try {
            // Empty input returns with no message; parse errors end in the catch below, which only
            // prints the trace.
            if (ObjectUtils.isEmpty(data)) return;
            MapLocationData mapData = GsonUtils.fromJson(data, MapLocationData.class);
            if (MapUtils.isNoMap(this)) {
                ToastUtils.showShort("手机未安装地图应用,无法导航");
                return;
            }
            // requireNonNull throws when the JSON has no bd coordinates; the catch swallows it, so
            // no map opens.
            LatLng latLng = new LatLng(Objects.requireNonNull(mapData.getBd()).getLat(),
                    mapData.getBd().getLon());
            List<String> mapAppList = new ArrayList<>();
            // These labels are also the keys of the switch in goMapGuide, so they must match its
            // cases exactly.
            if (MapUtils.haveBaiduMap(this)) mapAppList.add("百度地图");
            if (MapUtils.haveGaodeMap(this)) mapAppList.add("高德地图");
            if (MapUtils.haveTencentMap(this))  mapAppList.add("腾讯地图");
            // With one installed app the choice dialog is skipped; otherwise the user picks, and
            // which indexes mapAppList.
            if (mapAppList.size() == 1) {
                goMapGuide(mapAppList.get(0), latLng, mapData);
                return;
            }
            MaterDialogUtils.list(this, "请选择", mapAppList).itemsCallback((dialog, view, which, text) -> {
                goMapGuide(mapAppList.get(which), latLng, mapData);
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callNative(String data) {
        // The data argument is ignored; every call opens the same route.
        ARouter.getInstance()
                .build("/monitor/video")
                .navigation();
    }

    private void goMapGuide(String mapName, LatLng latLng, MapLocationData mapData) {
        // The first app gets the coordinates unchanged, the second gets the bd09_To_Gcj02 result,
        // and the third gets that result passed on through convertGCJ02ToQQMap. Each conversion
        // overwrites latLng in place, and a label outside the three cases opens nothing.
        switch (mapName) {
            case "百度地图":
                MapUtils.openBaiduMap(this,  latLng, mapData.getAddress());
                break;
            case "高德地图":
                Gps gps = LocationUtil.bd09_To_Gcj02(latLng.getLongitude(), latLng.getLatitude());
                latLng.setLongitude(gps.getWgLon());
                latLng.setLatitude(gps.getWgLat());
                MapUtils.openGaodeMap(this,  latLng, mapData.getAddress());
                break;
            case "腾讯地图":
                Gps gpsQQ = LocationUtil.bd09_To_Gcj02(latLng.getLongitude(), latLng.getLatitude());
                double[] doubles = LocationUtil.convertGCJ02ToQQMap(gpsQQ.getWgLon(), gpsQQ.getWgLat());
                latLng.setLongitude(doubles[0]);
                latLng.setLatitude(doubles[1]);
                MapUtils.openTencentMap(this,  latLng, mapData.getAddress());
                break;
        }
    }

    /**
     * Shared by startSpeak, stopSpeak, setParam and onDestroy; null until the first startSpeak.
     */
    private SpeechRecognizer mIat;

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            L.d("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            // Errors are only shown as a toast; the page gets no onSpeakCallBack here and the
            // dialog stays until stopSpeak.
            L.toastShort(error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            L.d("结束说话");
        }

        // Set in onResult before printResult reads it, marking the final segment of the session.
        private boolean lastResult;

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // resultType is never reassigned in this class, so with this code only the json branch
            // runs.
            if (resultType.equals("json")) {
                lastResult = isLast;
                printResult(results);
            } else {
                setResult("onSpeakCallBack", "");
            }
        }

        private void printResult(RecognizerResult results) {
            // The readable text comes from the parser helper; the raw string is parsed again below
            // only to get the sn key.
            String text = JsonParser.parseIatResult(results.getResultString());

            String sn = null;
            // 读取json结果中的sn字段
            try {
                JSONObject resultJson = new JSONObject(results.getResultString());
                // optString gives an empty string when sn is absent; if parsing fails, sn stays
                // null and null becomes the key.
                sn = resultJson.optString("sn");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // A segment whose sn was already seen replaces the earlier text under that key instead
            // of adding an entry.
            mIatResults.put(sn, text);

            // Example: entries sn 1 → "ab" and sn 2 → "cd" join to "abcd".
            StringBuffer resultBuffer = new StringBuffer();
            for (String key : mIatResults.keySet()) {
                resultBuffer.append(mIatResults.get(key));
            }

            // Runs only on the last result, with all text gathered in the session.
            if (lastResult) {
                uploadRecord(resultBuffer.toString());
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
    /**
     * Receives the recognizer's init code and only logs it; a nonzero code adds an error line but
     * does not stop startSpeak from calling startListening.
     */
    private InitListener mInitListener = code -> {
        L.e("SpeechRecognizer init() code = " + code);
        if (code != 0) {
            L.e("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        }
    };

    /**
     * Needs mIat and mSharedPreferences set and recordFilePath already chosen, which is why
     * startSpeak calls it after those steps. Each preference read falls back to the default given
     * here.
     */
    public void setParam(boolean showDecibels) {
        // 清空参数
        mIat.setParameter("params", null);
        // 设置听写引擎
        mIat.setParameter("engine_type", "cloud");
        // 设置返回结果格式
        mIat.setParameter("result_type", resultType);

        if (language.equals("zh_cn")) {
            String lag = mSharedPreferences.getString("iat_language_preference",
                    "mandarin");
            // 设置语言
            mIat.setParameter("language", "zh_cn");
            // 设置语言区域
            mIat.setParameter("accent", lag);
        } else {
            mIat.setParameter("language", language);
        }
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", mSharedPreferences.getString("iat_vadbos_preference", showDecibels ? "4000" : "3600000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", mSharedPreferences.getString("iat_vadeos_preference", showDecibels ? "1000" : "3600000"));

        // 设置标点符号
        mIat.setParameter("asr_ptt", mSharedPreferences.getString("iat_punc_preference", "1"));

        // 设置音频格式和保存路径
        mIat.setParameter("audio_format", "wav");
        mIat.setParameter("asr_audio_path", recordFilePath);

    }

    /**
     * Duration of the recorded wav, written inside the upload chain and read back in onSuccess.
     */
    private long time;

    /**
     * 听写结束上传
     */
    protected void uploadRecord(String result) {
        // Without the sourceFile flag nothing is uploaded: the page gets the text with an empty
        // uuid and time 0.
        if (!this.sourceFile) {
            Map<String, Object> map = new HashMap<>();
            map.put("result", result);
            map.put("uuid", "");
            map.put("time", 0);
            setResult("onSpeakCallBack", GsonUtils.toJson(map));
            stopSpeak();
            return;
        }
        Flowable.just(recordFilePath)
                .flatMap(s -> {
                    // Duration is read inside flatMap, just before the upload, and passed to it in
                    // UploadConfig.
                    time = AudioUtil.getAudioFileVoiceTime(recordFilePath);
                    return OssUtils.upLoadFile(recordFilePath, new UploadConfig("", false, time));
                }).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<String>() {
                    @Override
                    public void onSuccess(String uuid) {
                        // Sends the text, the uuid returned by the upload and the measured
                        // duration as one JSON object.
                        Map<String, Object> map = new HashMap<>();
                        map.put("result", result);
                        map.put("uuid", uuid);
                        map.put("time", AppWebViewActivity.this.time);
                        setResult("onSpeakCallBack", GsonUtils.toJson(map));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the page gets an empty result and the local wav is removed.
                        setResult("onSpeakCallBack", "");
                        stopSpeak();
                        FileUtils.delete(recordFilePath);
                    }

                    @Override
                    public void onComplete() {
                        // The wav is deleted here after the stream completes, or in onError on failure.
                        super.onComplete();
                        // The wav is removed only after the stream finishes, since the upload
                        // reads it from recordFilePath.
                        stopSpeak();
                        FileUtils.delete(recordFilePath);
                    }
                });
    }

    private void Shortcut(String id, String name, Bitmap icon, String shortcutsUrl) {
        // Ends with a toast when the launcher cannot pin shortcuts.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(this)) {
            L.toastLong("不支持设置快捷方式");
            return;
        }
        int permission = ShortcutPermission.check(this);
        // On devices whose manufacturer string matches the checked name, this pre-check is skipped
        // and the result is checked later in onCreateAction. Elsewhere a permission value of -1 or
        // 2 stops here and shows the settings dialog.
        if (!Build.MANUFACTURER.toLowerCase().contains("huawei") && (permission == -1 || permission == 2)) {
            askPermission();
            return;
        }
        // The shortcut opens ShortcutsActivity by class name with the page URL under Constant.KEY;
        // an action is set because shortcut intents must have one.
        Intent intent = new Intent();
        intent.setClassName(this, "cn.dorbetec.commonmodule.ui.ShortcutsActivity");
        intent.putExtra(Constant.KEY, shortcutsUrl);
        intent.setAction(Intent.ACTION_VIEW);
        ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(this, id)
                .setShortLabel(name)
                .setAlwaysBadged()
                .setIntent(intent)
                .setIcon(IconCompat.createWithBitmap(icon))
                .build();
        ShortcutAction action = new ShortcutAction() {
            @Override
            public void showPermissionDialog(Context context, int permission, Executor executor) {
                askPermission();
            }

            @Override
            public void onCreateAction(boolean isHuawei, int permission, Executor executor) {
                // For the matched manufacturer the pin is verified with isShortcutExit; success
                // toasts, and a failure flips auth between asking for permission and staying
                // quiet.
                if (Build.MANUFACTURER.toLowerCase().contains("huawei")) {
                    if (new ShortcutCore().isShortcutExit(AppWebViewActivity.this, id, name)) {
                        L.toastLong("快捷方式创建成功");
                    } else {
                        if (auth) {
                            auth = false;
                        } else {
                            auth = true;
                            askPermission();
                        }
                    }
                } else {
                    L.toastLong("快捷方式创建成功");
                }
            }

            @Override
            public void onUpdateAction(boolean isHuawei) {
                L.toastLong("快捷方式更新成功");
            }
        };

        Shortcut.Companion.getSingleInstance().requestPinShortcut(
                this,
                shortcutInfo,
                true,
                true,
                action);
    }

    /**
     * The positive button opens system settings through the shortcut library; nothing is retried,
     * so the shortcut has to be requested again afterwards.
     */
    void askPermission() {
        new MaterialDialog.Builder(this)
                .title("快捷方式未开启")
                .titleColorRes(SkinUtils.getResourceId(com.sytevio.utils.init.R.color.main_color))
                .content("检测到权限未开启，请前往系统设置，为此应用打开\"创建桌面快捷方式\"的权限。")
                .negativeText("取消")
                .positiveText("确定")
                .negativeColorRes(SkinUtils.getResourceId(com.sytevio.utils.init.R.color.main_color))
                .positiveColorRes(SkinUtils.getResourceId(com.sytevio.utils.init.R.color.main_color))
                .onPositive((dialog, which) -> Shortcut.Companion.getSingleInstance().openSetting(AppWebViewActivity.this))
                .show();
    }

    /**
     * Reads the app id from the manifest meta-data and builds "appid=<value>" for SDK setup;
     * missing meta-data throws, is caught, and leaves the flag false.
     */
    private void initXunFei() {
        StringBuffer param = new StringBuffer();
        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            String appId = appInfo.metaData.getString("XUNFEI_ID");
            param.append("appid=" + appId);
            SpeechUtility.createUtility(AppWebViewActivity.this, param.toString());
            isInitXunFei = true;
        } catch (Exception e) {
            isInitXunFei = false;
        }
    }

    @Override
    protected void onDestroy() {
        // The update helper and dialog are released first, and the recognizer is cancelled before
        // it is destroyed, all before super.onDestroy.
        mUpdateUtil.release();
        if (asrDialog != null) {
            asrDialog.dismiss();
            asrDialog = null;
        }
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the share SDK as well as to the base class.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only event type 1455 is forwarded to the page as postOperate; other RefreshEvent types
        // are ignored.
        if (event.type == 1455) {
            setResult("postOperate", "");
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }


}
