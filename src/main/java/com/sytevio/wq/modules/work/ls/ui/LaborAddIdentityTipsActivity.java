/*
 * Entry screen for identity capture. It first clears the stored params and the cropped image
 * directory, then offers two paths. On the photo path, the front and then the back of the card are
 * captured through IdDiscernActivity. Result codes 77 and 88 load the cropped images and set the
 * two flags, and Next opens the show screen only when both are set. On the NFC path, offered only
 * when the device check passes, a card read fills a params object stored under the same key and
 * opens the show screen with "nfc" set to true. Lifecycle calls are forwarded to NfcManager.
 */
package com.sytevio.wq.modules.work.ls.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import cn.dorbetec.zz.construction.base.kt.nfc.NfcManager;
import cn.dorbetec.zz.construction.base.kt.nfc.NfcUserInfo;

import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.L;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.LaborWorkerNewParams;
import cn.dorbetec.zz.construction.base.kt.utils.IsFileUtil;
import com.sytevio.wq.modules.work.ls.youtu.YTServerAPI;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加劳务工身份识别前介绍页面
 */
public class LaborAddIdentityTipsActivity extends SharedDetailTitleActivity {

    private LaborAddIdentityTipsActivity ctx;
    private ImageView ivFront, ivSide;
    /**
     * Set only in onActivityResult and reset in initView. The back capture is refused until the
     * front flag is true.
     */
    private boolean frontIsOk;
    private boolean backIsOk;
    private TextView nfcBtn;
    /**
     * Created in onCreate; the lifecycle overrides check for null before forwarding.
     */
    private NfcManager nfcManager = null;

    @Override
    protected void onCreate(Bundle paramsBundle) {
        super.onCreate(paramsBundle);

        setContentView(R.layout.activity_labor_add_tips);

        ctx = this;

        String string = WPf.getInstance().get("worker_personType", String.class);
        sharedTitleView.initTopBanner(getResources().getString(
                "1".equals(string) ? R.string.string_addmanage
                        : R.string.string_addworker));

        EventBus.getDefault().register(this);

        //清空上一个页面的参数
        WPf.getInstance().put("SP_KEY_LABORWORKERNEWPARAMS", null);
        //clean file
        String path = IsFileUtil.initPath();
        // Removes crops from an earlier run, so the show screen cannot display stale card images.
        IsFileUtil.deleteDirectory(path);

        initView();

        nfcManager = new NfcManager(this);
        // If the check fails, the button is hidden and no observer is attached, so only the photo
        // path remains.
        if (nfcManager.getUtils().check()) {
            nfcBtn.setVisibility(View.VISIBLE);
            nfcManager.onCreate(nfcBtn);
            nfcManager.getUserInfoLiveData().observe(this, new Observer<NfcUserInfo>() {
                @Override
                public void onChanged(NfcUserInfo nfcUserInfo) {
                    // A null value is ignored, so nothing is stored or opened.
                    if (nfcUserInfo == null) {
                        return;
                    }
                    MobclickAgent.onEvent(LaborAddIdentityTipsActivity.this, "nfc", "NFC调用");

                    LaborWorkerNewParams params = new LaborWorkerNewParams();
                    params.setName(nfcUserInfo.getName());
                    params.setSex(nfcUserInfo.getSex());
                    params.setNation(nfcUserInfo.getNation());
                    // For example, "1990年01月02日" becomes "1990/01/02", which the show screen then
                    // displays as "1990-01-02".
                    params.setBirthday(nfcUserInfo.getBrithday()
                            .replace("年", "/")
                            .replace("月", "/")
                            .replace("日", ""));
                    params.setAddress(nfcUserInfo.getAddress());
                    params.setCardId(nfcUserInfo.getId());
                    // 把20181009 转成 2018.10.09 的样式，传递给接口
                    String before = new StringBuilder(nfcUserInfo.getExper()).insert(4, ".").insert(7, ".").toString();
                    params.setValidStartDate(before);
                    String exper2 = nfcUserInfo.getExper2();
                    // An end value with non-digit characters is passed on unchanged.
                    String afterValidEndDate = TextUtils.isDigitsOnly(exper2)
                            ? new StringBuilder(exper2).insert(4, ".").insert(7, ".").toString()
                            : exper2;
                    params.setValidEndDate(afterValidEndDate);
                    //SiningOrganization    签发机关
                    params.setSiningOrganization(nfcUserInfo.getIssue());

                    // Stored before navigating, because the show screen reads it in initData.
                    WPf.getInstance().put("SP_KEY_LABORWORKERNEWPARAMS", params);

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("nfc", true);
                    startToActivity(LaborAddIdentityShowActivity.class, bundle);
                }
            });
        } else {
            nfcBtn.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        // Same event type as the show screen, so both screens close together.
        if (refreshEvent.type == 10083) {
            finish();
        }
    }


    private void initView() {

        //生成前后做实名验证
        frontIsOk = false;
        backIsOk = false;

        // Called before the views are bound; it is given only the activity.
        CommonXUtil.getScreenPixels(ctx);

        ivFront = findViewById(R.id.ivFront);
        ivSide = findViewById(R.id.ivSide);
        nfcBtn = findViewById(R.id.nfc_btn);

        ViewUtils.hideViews(ctx, R.id.line1);
        ViewUtils.bindClickListenerOnViews(this, onClickListener,
                R.id.ivSide, R.id.ivFront, R.id.tvNext);
    }

    View.OnClickListener onClickListener = (View v) -> {
        if (v.getId() == R.id.ivSide) {

            // Enforces the order: the back can only be captured once the front has succeeded.
            if (!frontIsOk) {
                L.toastShort("请先完成身份证正面验证");
                return;
            }

            takePhoto(2);

        } else if (v.getId() == R.id.ivFront) {
            takePhoto(1);

        } else if (v.getId() == R.id.tvNext) {
            if (frontIsOk && backIsOk) {
                startToActivity(LaborAddIdentityShowActivity.class);
            } else {
                L.toastShort("请先完成身份验证");
            }
        }
    };

    /*** 拍摄照片*/
    private void takePhoto(int i) {
        //检查权限
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            //没有权限，申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 18);
        } else {
            IdDiscernActivity.Start(ctx, i);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded before the result code is checked, so NfcManager sees every returning request
        // code.
        if (nfcManager != null) nfcManager.onActivityResult(requestCode);

        // Code 77 corresponds to the front crop at path 1, and code 88 to the back crop at path 2.
        if (resultCode == 77) {
            String s = IsFileUtil.getCropPath(1);
            File file = new File(s);
            long length = file.length();
            Log.i("BITMAP大小  裁剪 》》》 ", "文件" + length / 1024 + "KB");

            BitmapFactory.Options opts = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel instead of 4, so a 1000×600 crop takes about 1.2 MB
            // instead of 2.4 MB.
            opts.inPreferredConfig = Bitmap.Config.RGB_565; // 默认是Bitmap.Config.ARGB_8888
            Bitmap bitmap = BitmapFactory.decodeFile(s, opts);
            int bitmapSize = IsFileUtil.getBitmapSize(bitmap);
            Log.i("BITMAP大小  裁剪 》》》 ", "文件&RGB_565压缩bm" + bitmapSize / 1024 + "KB");
            try {
                YTServerAPI.bitmapToBase64(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The flag depends only on the path string being non-empty, not on the decode
            // succeeding.
            if (!TextUtils.isEmpty(s)) {
                ivFront.setImageBitmap(BitmapFactory.decodeFile(s));
                frontIsOk = true;
            }
        } else if (resultCode == 88) {
            String s = IsFileUtil.getCropPath(2);
            if (!TextUtils.isEmpty(s)) {
                ivSide.setImageBitmap(BitmapFactory.decodeFile(s));
                backIsOk = true;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // NFC reads can arrive as new intents to this activity and are handed to NfcManager here.
        if (nfcManager != null) nfcManager.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcManager != null) nfcManager.onPause();
        // The analytics session is paused and resumed along with the activity lifecycle.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcManager != null) nfcManager.onResume();
        MobclickAgent.onResume(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases NFC handling and unregisters from EventBus, matching the setup in onCreate.
        if (nfcManager != null) nfcManager.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
