/*
 * Adds a new person from an identity card, taking the front and back images by camera capture
 * through IdDiscernActivity, by a gallery pick checked by the presenter's OCR, or by an NFC read
 * that skips the images entirely. onCreate clears the stored worker record and the image
 * directory, asks for camera permission, then loads required-field configuration whose dict ids
 * collect in requireConfigs and go to whichever next screen opens. The flags frontIsOk and
 * backIsOk gate the back capture and the Next button. The screen finishes with RESULT_OK when an
 * EventBus RefreshEvent reports a commit or an added person, and NfcManager gets lifecycle calls
 * only when it was created.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.UpDataUtils;
import cn.dorbetec.zz.construction.base.kt.nfc.NfcManager;
import cn.dorbetec.zz.labor.ls.data.RequiredConfiguraData;
import cn.dorbetec.zz.labor.ls.present.UploadIDCardPresenter;
import cn.dorbetec.zz.labor.ls.util.DialogFactory;
import cn.dorbetec.zz.labor.ls.util.IsFileUtil;
import cn.dorbetec.zz.labor.ls.viewmodel.LaborViewMode;
import cn.dorbetec.zz.labor.ls.youtu.YTServerAPI;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.glide.model.GlideEngine;
import com.sytevio.utils.listener.onPictureSelectorCallBackListener;
import com.sytevio.utils.pictureselector.ImageCompressEngine;
import com.sytevio.utils.pictureselector.MeOnPermissionDescriptionListener;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.LaborWorkerNewParams;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LaborAddIdentityTipsActivity extends SharedDetailTitleActivity {
    private static int SElECT_PHOTO = 1011;
    /**
     * Set to this in onCreate before initView, which passes it to CommonXUtil and ViewUtils.
     */
    private LaborAddIdentityTipsActivity ctx;
    /**
     * Stays null when the launching intent carries nfc=true, so every lifecycle forward below
     * checks for null first.
     */
    private NfcManager nfcManager = null;
    /**
     * Written only in the nfc=true branch of onCreate, where it receives the nfc flag.
     */
    private Bundle bundles = new Bundle();
    /**
     * Each emission of the required-fields LiveData appends its dict ids here; the list is then
     * passed to the NFC show screen or the identity show screen.
     */
    private ArrayList<String> requireConfigs = new ArrayList<>();
    private ImageView ivFront;
    private ImageView ivSide;
    private TextView nfcBtn;
    /**
     * Set when a gallery image is picked, before OCR starts, so the OCR callback can decode the
     * file that matches its side.
     */
    private String frontPath = "";
    private String sidePath = "";

    private UploadIDCardPresenter presenter;
    /**
     * Becomes true after a successful OCR result or a front camera result; the back side cannot be
     * started until it is true.
     */
    private boolean frontIsOk;
    private boolean backIsOk;
    private Dialog sexDialog;
    private LaborViewMode laborViewMode;
    /**
     * Created in registerPermission; registration has to happen while the activity is being
     * created, before it is started.
     */
    private ActivityResultLauncher<String> launchers;
    private ProgressDialog progressDialog;

    // 申请相机权限
    private final String CAMERA_PRMISIION = android.Manifest.permission.CAMERA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labor_add_tips);
        // Must run before launchers.launch below, because launching an unregistered launcher
        // fails.
        registerPermission();// 注册权限
        ctx = this;
        sharedTitleView.initTopBanner(getString(R.string.labor_add_new_person));
        EventBus.getDefault().register(this);
        // Puts null under the same key the NFC branch later fills, so no earlier record remains
        // stored when this screen opens.
        WPf.getInstance().put(LaborWorkerNewParams.SP_KEY, null);
        // Deletes the directory returned by IsFileUtil.initPath before any capture for this person
        // starts.
        IsFileUtil.deleteDirectory(IsFileUtil.initPath());
        launchers.launch(CAMERA_PRMISIION);
        initView();
        //判断是否为nfc传入
        if (getIntent().getBooleanExtra("nfc", false)) {
            nfcBtn.setVisibility(View.GONE);
            bundles.putBoolean("nfc", getIntent().getBooleanExtra("nfc", false));
        } else {
            // nfc调用
            nfcManager = new NfcManager(this);
            // A false check() hides the NFC button and leaves the manager without onCreate.
            if (nfcManager.getUtils().check()) {
                nfcBtn.setVisibility(View.VISIBLE);
                nfcManager.onCreate(nfcBtn);
                // Runs for each user info emitted while this activity is at least started; null
                // values are skipped.
                nfcManager.getUserInfoLiveData().observe(this, lastUserInfo -> {
                    if (lastUserInfo == null) {
                        return;
                    }
                    MobclickAgent.onEvent(this,"nfc","NFC调用");
                    LaborWorkerNewParams labordayShared = new LaborWorkerNewParams();
                    labordayShared.setName(lastUserInfo.getName());
                    labordayShared.setSex(lastUserInfo.getSex());
                    labordayShared.setNation(lastUserInfo.getNation());
                    labordayShared.setBirthday(lastUserInfo.getBrithday());
                    labordayShared.setAddress(lastUserInfo.getAddress());
                    labordayShared.setCardId(lastUserInfo.getId());
                    labordayShared.setNfcId(lastUserInfo.getNfcId());
                    labordayShared.setNfc(true);

                    // 证件发卡日期
                    if (StrUtil.isNumeric(lastUserInfo.getExper()) && lastUserInfo.getExper().length() > 7) {
                        String before = lastUserInfo.getExper();
                        labordayShared.setValidStartDate(new StringBuilder(before).insert(4, ".").insert(7, ".").toString());
                    }else {
                        labordayShared.setValidStartDate(lastUserInfo.getExper());
                    }
                    //证件失效日期
                    if (StrUtil.isNumeric(lastUserInfo.getExper2()) && lastUserInfo.getExper2().length() > 7) {
                        String before = lastUserInfo.getExper2();
                        labordayShared.setValidEndDate(new StringBuilder(before).insert(4, ".").insert(7, ".").toString());
                    } else {
                        if (StrUtil.isNumeric(lastUserInfo.getExper()) && lastUserInfo.getExper().length() > 7) {
                            String before = String.valueOf(Integer.parseInt(lastUserInfo.getExper()) + 200000);
                            labordayShared.setValidEndDate(new StringBuilder(before).insert(4, ".").insert(7, ".").toString());
                        }
                    }
                    labordayShared.setSiningOrganization(lastUserInfo.getIssue());
                    // The record is stored under SP_KEY before the NFC show screen opens with nfc
                    // true, idCard false and the collected configs.
                    WPf.getInstance().put(LaborWorkerNewParams.SP_KEY, labordayShared);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("nfc", true);
                    bundle.putBoolean("idCard", false);
                    bundle.putStringArrayList("requireConfigs", requireConfigs);
                    startToActivity(LaborAddNfcEntityShowActivity.class, bundle);
                });

            } else {
                nfcBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Delivered on the main thread; both event types end this screen with RESULT_OK.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == ConstructionRefreshEnum.IS_IDCARD_COMMIT) {
            setResult(RESULT_OK);
            finish();
        } else if (event.type == ConstructionRefreshEnum.ADD_NEW_PERSON) {
           setResult(RESULT_OK);
            finish();
        }
    }

    private void initView() {
        presenter = new UploadIDCardPresenter();
        // The ViewModel is scoped to this activity, so the observer below is tied to its
        // lifecycle.
        laborViewMode = new ViewModelProvider(this).get(LaborViewMode.class);
        frontIsOk =false;
        backIsOk = false;

        CommonXUtil.getScreenPixels(ctx);
        ivFront = findViewById(R.id.ivFront);
        ivSide = findViewById(R.id.ivSide);
        nfcBtn = findViewById(R.id.nfc_btn);
        ViewUtils.hideViews(ctx, R.id.line1);
        // The click listener handles all three bound views and tells them apart by id.
        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.ivSide, R.id.ivFront,  R.id.tvNext);

        // 获取配置
        laborViewMode.getRequiredDataMutableLiveData().observe(this,(data) ->{

            dismissProgressDialog();
            for (RequiredConfiguraData.ObjectDTO.PlatRequireParamsDTO dto :data){
                requireConfigs.add(dto.getDictId());
            }
        });
        initData();
    }

    private void initData(){
        showProgressDialog(null);
        // Uses the project id from ContactApplicationLogic with the fixed argument "2"; the result
        // arrives through the observer above.
        laborViewMode.requiredFieldsViewData(ContactApplicationLogic.gWorkerPjId(), "2");
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View voew) {
            // The back image is refused until the front has passed; options repeats this check
            // inside the dialog.
            if (voew.getId() == R.id.ivSide) {
                if (!frontIsOk) {
                    L.toastShort(getString(R.string.labor_complete_front_verify));
                    return;
                }
                options(2);
            } else if (voew.getId() == R.id.ivFront) {
                options(1);
            } else if (voew.getId() == R.id.tvNext) {
                // Next opens the identity show screen only when both sides have passed, and passes
                // the configs along.
                if (frontIsOk && backIsOk) { // 都为真为OK
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("requireConfigs", requireConfigs);
                    startToActivity(LaborAddIdentityShowActivity.class,bundle);
                } else {
                    L.toastShort(getString(R.string.labor_complete_identity_verify));
                }
            }
        }
    };

    /**
     * The first listener given to the dialog leads to camera capture and the second to the
     * gallery; both re-check that the front has passed before a back capture.
     */
    private void options(int type/*1:front  2:side*/) {
        DialogFactory.selectIDCardDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2 && !frontIsOk) {
                    L.toastShort(getString(R.string.labor_complete_front_verify));
                    return;
                }
                takePhoto(type);
            }


        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2 && !frontIsOk) {
                    L.toastShort(getString(R.string.labor_complete_front_verify));
                    return;
                }
                choicePhotoWrapper(type);
            }
        }).show();
    }

    private void takePhoto(int type) {
        // Without camera permission, this tap only requests it with code 18 and does not open
        // capture; a later tap does, once permission is granted.
        if (ContextCompat.checkSelfPermission(this, CAMERA_PRMISIION) != PackageManager.PERMISSION_GRANTED) {   // 没有权限
            ActivityCompat.requestPermissions(this, new String[]{CAMERA_PRMISIION},
                    18);
        } else {    // 有权限
            // The captured side comes back through onActivityResult, which tells front from back
            // by result code.
            IdDiscernActivity.Start(this, type);
            UpDataUtils.thirdpartyStatsUpdata(UpDataUtils.UpTypeEnum.UP_OCR.value(),getString(R.string.labor_id_card_recognition));
        }
    }

    /**
     * Opens the gallery for a single image with compression; the sandbox engine copies the chosen
     * source into app storage and returns the source path paired with the copy.
     */
    private void choicePhotoWrapper(int ivType) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCompressEngine(new ImageCompressEngine())
                .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        if (call != null) {
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                        }
                    }
                }).forResult(new onPictureSelectorCallBackListener() {
                    @Override
                    public void onSuccess(ArrayList<LocalMedia> result) {
                        // Only the first selected item is used; a null path does nothing and no
                        // progress dialog is shown.
                        String ImgPath = result.get(0).getAvailablePath();
                        if (ImgPath != null) {
                            if (ivType == 1) {
                                frontPath = ImgPath;
                            } else{
                                sidePath = ImgPath;
                            }
                            showProgressDialog(getString(R.string.labor_verifying));//展示加载框
                            // OCR reports through callBack, which may be called off the UI thread;
                            // that is why it posts its view work with runOnUiThread.
                            presenter.Ocr(ivType, ImgPath, callBack);
                        }
                    }
                });
    }

    /**
     * On a useful result, decodes the path saved for that side, shows it, saves it through
     * IsFileUtil and sets the side's flag; otherwise it shows the presenter's message. Types other
     * than 1 or 2 change nothing.
     */
    UploadIDCardPresenter.OCRCallBack callBack = new UploadIDCardPresenter.OCRCallBack() {
        @Override
        public void result(final int type, String message, boolean useful) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(useful) {
                        if (type == 1) {
                            Bitmap bitmap = BitmapFactory.decodeFile(frontPath);
                            ivFront.setImageBitmap(bitmap);
                            IsFileUtil.saveBitmap(bitmap, type);
                            frontIsOk = true;
                        }else if(type == 2){
                            Bitmap bitmap = BitmapFactory.decodeFile(sidePath);
                            ivSide.setImageBitmap(bitmap);
                            IsFileUtil.saveBitmap(bitmap, type);
                            backIsOk = true;
                        }
                    }else{
                        L.toastShort(message);
                    }
                }
            });
            // Closes the progress dialog that choicePhotoWrapper opened before OCR started.
            dismissProgressDialog();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // NfcManager sees every request code before the IdDiscernActivity results are handled.
        if(nfcManager != null){
            nfcManager.onActivityResult(requestCode);
        }
        // The branch depends on resultCode, not requestCode, using the codes IdDiscernActivity
        // defines.
        if (resultCode == IdDiscernActivity.RESULT_FRONT_CODE) {
            String ImgPath = IsFileUtil.getCropPath(1);
            Log.i("BITMAP大小  裁剪 》》》 ","文件" + new File(ImgPath).length() / 1024 + "KB");

            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses two bytes per pixel instead of four for ARGB_8888, so the logged
            // in-memory size is about half; a 1000×600 image takes about 1.2 MB instead of 2.4 MB.
            options.inPreferredConfig= Bitmap.Config.RGB_565;
            Bitmap bm =BitmapFactory.decodeFile(ImgPath, options);
            Log.i("BITMAP大小  裁剪 》》》 ","文件&RGB_565压缩bm" +  IsFileUtil.getBitmapSize(bm) / 1024 + "KB");
            // An IOException from the Base64 conversion is only printed, and the front image is
            // still shown afterwards.
            try {
                YTServerAPI.bitmapToBase64(bm);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The crop file is decoded again with default options for display, and an empty path
            // leaves frontIsOk unchanged.
            if (!TextUtils.isEmpty(ImgPath)) {
                ivFront.setImageBitmap(BitmapFactory.decodeFile(ImgPath));
                frontIsOk = true;
            }
        } else if (resultCode == IdDiscernActivity.RESULT_BACK_CODE) {
            // The back image follows the same steps as the front, without the size logging and
            // Base64 step.
            String ImgPath = IsFileUtil.getCropPath(2);
            if (!TextUtils.isEmpty(ImgPath)) {
                ivSide.setImageBitmap(BitmapFactory.decodeFile(ImgPath));
                backIsOk = true;
            }
        }
    }


    /**
     * 注册权限回调
     */
    private void registerPermission() {
        // The RequestPermission contract returns a Boolean; a denial only shows a toast, and
        // capture asks again later in takePhoto.
        launchers = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(Boolean result) {
                        if (!result) {
                            L.toastShort("请开启相机权限");
                        }

                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intents are forwarded so NfcManager can read a card delivered to this activity.
        if(nfcManager != null){
            nfcManager.onNewIntent(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(nfcManager != null){
            nfcManager.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(nfcManager != null){
            nfcManager.onResume();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(nfcManager != null){
            nfcManager.onDestroy();
        }
        // Balances the register call in onCreate so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void showProgressDialog(String message) {
        // Closes any dialog already showing first, so at most one is referenced. A null message
        // shows the loading string; any other gets "..." appended.
        dismissProgressDialog();
        progressDialog = ProgressDialog.show(this, null, message == null ? getString(R.string.labor_loading) : message + "...");
        progressDialog.setCancelable(true);
    }


    private void dismissProgressDialog() {
        // The reference is cleared only if the dialog was still showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
