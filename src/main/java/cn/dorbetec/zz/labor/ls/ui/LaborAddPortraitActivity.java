/*
 * Collects a worker's face photo as one step of adding a new person, taking it from the camera
 * (then cropped with UCrop) or from the gallery (through PictureSelector with its own crop and
 * compress engines). Each accepted photo sets path, is shown in ivFront, is stored in WPf under
 * PIC_HEAD and is saved through IsFileUtil slot 4. The photo is mandatory only when the
 * "requireConfigs" extra contains "worker_photo"; otherwise the tip text offers clickable standard
 * and skip links. Moving on starts LaborAddInformationActivity with the photo flag, ID card, nfc
 * flag and requireConfigs. An EventBus subscription, registered in onCreate and removed in
 * onDestroy, closes the screen when the flow is committed elsewhere.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.dorbetec.contactmodule.UpDataUtils;
import cn.dorbetec.zz.labor.ls.data.LaborFaceVerifyParams;
import cn.dorbetec.zz.labor.ls.util.ImageCropEngine;
import cn.dorbetec.zz.labor.ls.util.IsFileUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.UriUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.glide.model.GlideEngine;
import com.sytevio.utils.listener.onPictureSelectorCallBackListener;
import com.sytevio.utils.pictureselector.ImageCompressEngine;
import com.sytevio.utils.pictureselector.MeOnPermissionDescriptionListener;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdParam;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LaborAddPortraitActivity extends SharedDetailTitleActivity {

    /**
     * Self-reference used as the Context inside the anonymous listeners and picker callbacks.
     */
    private LaborAddPortraitActivity ctx;
    private ImageView ivFront;
    private TextView tvFront, tvSide, tvPortraitButton, tvIdentityButton, tvPortrait;
    public static String PIC_HEAD = "PIC_HEAD";
    /**
     * Latest photo path, written by the gallery callback, the camera result and the crop result;
     * read by the tvNext check and by uploadSingleFile.
     */
    private String path;
    /**
     * Becomes true only after a photo has been decoded and shown; next() forwards it as
     * CONSTANT_DATA and deletes the slot 4 crop file while it is false.
     */
    private boolean isSelectSelfie;
    private String photoTips;
    /**
     * name and idCard come from the "labor_name" and "labor_id_card" extras and stay null when the
     * intent has no extras.
     */
    private String name;
    private String idCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labor_add_tips);
        ctx = this;
        sharedTitleView.initTopBanner(getString(R.string.labor_add_new_person));
        // Registered before the views are built and paired with unregister in onDestroy, so a
        // RefreshEvent posted by a later screen can still reach this activity.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Either event means the person has been committed, so this photo step finishes instead of
        // staying in the back stack.
        if (event.type == ConstructionRefreshEnum.IS_IDCARD_COMMIT ||
                event.type == ConstructionRefreshEnum.ADD_NEW_PERSON) {
            finish();
        }
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            name = extras.getString("labor_name");
            idCard = extras.getString("labor_id_card");
        }
    }

    private void initView() {
        ivFront = findViewById(R.id.ivFront);
        tvFront = findViewById(R.id.tvFront);
        // Hides the back-side image, its caption and the deadline and issue-office rows, leaving a
        // single picture slot in this layout.
        ViewUtils.hideViews(ctx, R.id.tr_deadline, R.id.tr_issue_office, R.id.ivSide, R.id.tvSide,
                R.id.line1, R.id.line2);
        tvIdentityButton = findViewById(R.id.tvIdentityButton);
        tvPortraitButton = findViewById(R.id.tvPortraitButton);
        tvPortrait = findViewById(R.id.tvPortrait);
        tvIdentityButton.setBackground(ContextCompat.getDrawable(ctx, R.drawable.homepage_icon_choose_selected));
        tvPortraitButton.setBackground(ContextCompat.getDrawable(ctx, R.drawable.oval_selection_bg));
        tvIdentityButton.setText("");
        tvPortrait.setTextColor(ctx.getResources().getColor(R.color.cal_3));
        ivFront.setImageResource(R.drawable.head_icon_takepicture);
        tvFront.setPadding(ComponentInitUtil.dip2px(60), 0, ComponentInitUtil.dip2px(60), 0);
        tvFront.setBackgroundColor(getResources().getColor(R.color.bg_setting_color));
        // ivFront opens the camera/album chooser; tvNext runs the required-photo check and then
        // next().
        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.ivFront, R.id.tvNext);
        tvFront.setText(getString(R.string.labor_input_face_photo));
        // When the photo is required, the plain prompt set just above stays; otherwise it is
        // replaced by the tip with standard and skip links.
        if (!isRquire()) {
            isNeedUploadPhoto();
        }
    }

    /**
     * 上传照片提示
     */
    private void isNeedUploadPhoto() {
        String standardStr = getString(R.string.string_Standard);
        String skipStr = getString(R.string.construcation_skip);
        // The link words are formatted into the tip and then located with indexOf, so the
        // formatted text must contain both words or the span offsets would be -1.
        photoTips = String.format(getString(R.string.string_PhotographTips), standardStr, skipStr);
        int standardKeyWordStartIndex = photoTips.indexOf(standardStr);
        int standardKeyWordEndIndex = standardKeyWordStartIndex + standardStr.length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(photoTips);
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showStandard();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Sets only the color and does not call super, so the link text gets this fixed
                // color without the default link styling.
                ds.setColor(Color.parseColor("#00b589"));                    //设置文字颜色
            }
        };
        spannableStringBuilder.setSpan(clickableSpan3, standardKeyWordStartIndex, standardKeyWordEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Skipping builds the same bundle as next(): without a selected photo the slot 4
                // crop file is deleted first, so an older photo is not passed on.
                if (!isSelectSelfie) {
                    IsFileUtil.deleteSingleFile(IsFileUtil.getCropPath(4));
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("CONSTANT_DATA", isSelectSelfie);
                bundle.putString("idCard", idCard);
                bundle.putBoolean("nfc", getIntent().getBooleanExtra("nfc", false));
                bundle.putStringArrayList("requireConfigs", getIntent().getStringArrayListExtra("requireConfigs"));
                startToActivity(LaborAddInformationActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#00b589"));                    //设置文字颜色
            }
        };
        int skipKeyWordStartIndex = photoTips.indexOf(skipStr);
        int skipKeyWordEndIndex = skipKeyWordStartIndex + skipStr.length();
        spannableStringBuilder.setSpan(clickableSpan2, skipKeyWordStartIndex, skipKeyWordEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the ClickableSpan onClick handlers to receive taps.
        tvFront.setMovementMethod(LinkMovementMethod.getInstance());
        tvFront.setText(spannableStringBuilder);
    }

    private boolean isRquire() {
        // Returns true only if the list contains "worker_photo"; a missing extra or a list such as
        // ["id_card"] gives false.
        ArrayList<String> mList = getIntent().getStringArrayListExtra("requireConfigs");
        if (mList == null) {
            return false;
        }
        for (String item : mList) {
            //工人照片
            if ("worker_photo".equals(item)) {
                return true;
            }
        }

        return false;
    }

    private void showStandard() {
        Bundle bm = new Bundle();
        String tip = getResources().getString(R.string.string_Standard);
        bm.putString("CONSTANT_TITLE", tip);
        // Here CONSTANT_DATA carries a drawable resource id that the display screen shows under
        // the given title.
        bm.putInt("CONSTANT_DATA", R.drawable.face_standard);
        startToActivity(CommonShowActivity.class, bm);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ivFront) {
                new MaterialDialog
                        .Builder(LaborAddPortraitActivity.this)
                        .items(getString(R.string.take_photo), getString(R.string.album))
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
                                // Position 0 takes a picture; that result comes back through
                                // onActivityResult with REQUEST_CAMERA rather than through a
                                // callback.
                                if (position == 0/*拍照*/) {
                                    SelectMediaUtils.takePicture(ctx, true);
                                } else/*选择图片*/ {
                                    // The gallery path is limited to one image with camera entry
                                    // hidden; cropping and compressing happen inside the picker,
                                    // and the result arrives in the onSuccess callback.
                                    PictureSelector.create(ctx)
                                            .openGallery(SelectMimeType.ofImage()) // 只展示图片
                                            .isDisplayCamera(false)
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .setCompressEngine(new ImageCompressEngine())
                                            .setMaxSelectNum(1)
                                            .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                                            .setCropEngine(new ImageCropEngine())
                                            .forResult(new onPictureSelectorCallBackListener() {
                                                @Override
                                                public void onSuccess(ArrayList<LocalMedia> result) {
                                                    // setMaxSelectNum(1) means the first item is the
                                                    // only one; getAvailablePath picks the usable path
                                                    // among the original, cropped or compressed
                                                    // versions.
                                                    path = result.get(0).getAvailablePath();
                                                    if (StrUtil.notEmptyOrNull(path)) {
                                                        WPf.getInstance().put(PIC_HEAD, path);
                                                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                                                        ivFront.setImageBitmap(bitmap);
                                                        isSelectSelfie = true;
                                                        // Slot 4 is the same slot that next() and the skip
                                                        // link delete through getCropPath(4) when no photo
                                                        // was chosen.
                                                        IsFileUtil.saveBitmap(bitmap, 4);
                                                    }
                                                    // The stats event is sent even when the returned
                                                    // path was empty.
                                                    UpDataUtils.thirdpartyStatsUpdata(UpDataUtils.UpTypeEnum.UP_FACE_VERIFT.value(), getString(R.string.labor_add_or_edit_person));
                                                }
                                            });
                                }
                            }
                        }).show();
            } else if (v.getId() == R.id.tvNext) {
                // Blocks only when the photo is required and none was accepted: required with path
                // set but isSelectSelfie false still shows the toast, while not required goes
                // straight to next().
                if (isRquire() && (StrUtil.isEmptyOrNull(path) || !isSelectSelfie)) {
                    L.toastShort(getString(R.string.labor_input_face_photo));
                    return;
                }
                next();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera screen returns its file path in the "path" extra; a non-empty path is sent to
        // UCrop, whose output is handled below under REQUEST_CROP.
        if (resultCode == Activity.RESULT_OK && requestCode == SelectMediaUtils.REQUEST_CAMERA) {
            if (data != null) {
                path = data.getStringExtra("path");
            }
            //跳转到裁剪页面
            if (StrUtil.isNotEmpty(path)) {
                new ImageCropEngine().uCrop(path).start(this);
            } else {
                WPf.getInstance().put(PIC_HEAD, path);
                SelectArrUtil.getInstance().clearImage();
                if (StrUtil.notEmptyOrNull(path)) {
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    ivFront.setImageBitmap(bitmap);
                    isSelectSelfie = true;
                    IsFileUtil.saveBitmap(bitmap, 4);
                }
                UpDataUtils.thirdpartyStatsUpdata(UpDataUtils.UpTypeEnum.UP_FACE_VERIFT.value(), "新增或编辑人员");
            }
        }
        //UCrop
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data != null) {
                // If the UCrop output cannot be turned into a File, path keeps its previous value,
                // which is the uncropped camera path.
                final Uri resultUri = UCrop.getOutput(data);
                File file = UriUtils.uri2File(resultUri);
                if (file != null) {
                    path = file.getPath();
                }
            }
            // Stores the path for other screens and clears the shared image selection held by
            // SelectArrUtil before showing the cropped photo.
            WPf.getInstance().put(PIC_HEAD, path);
            SelectArrUtil.getInstance().clearImage();
            if (StrUtil.notEmptyOrNull(path)) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                ivFront.setImageBitmap(bitmap);
                isSelectSelfie = true;
                IsFileUtil.saveBitmap(bitmap, 4);
            }
            UpDataUtils.thirdpartyStatsUpdata(UpDataUtils.UpTypeEnum.UP_FACE_VERIFT.value(), getString(R.string.labor_add_or_edit_person));
        }
        // A crop error is reported regardless of requestCode.
        if (resultCode == UCrop.RESULT_ERROR) {
            L.toastShort(getString(R.string.labor_crop_failed));
        }
        // The superclass is called last, after this screen has handled its own request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so the bus no longer refers to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uploads path through OssUtils; the mapped value from the upload is put into the params as
     * "workerPhoto" and face verification is started from inside map. throttleFirst keeps only the
     * first emission in each 500 ms window, and the subscriber ignores the result.
     */
    private void uploadSingleFile() {
        LaborFaceVerifyParams params = new LaborFaceVerifyParams(ConstructionRequestType.ATTENDANCE_FACE_VERIFY.order());
        params.setName(name);
        params.setIdCard(idCard);
        OssUtils.upLoadFile(path)
                .map(integer -> {
                    params.put("workerPhoto", integer);
                    faceVerify(params);
                    return new BaseResult();
                })
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult data) {
                    }
                });
    }

    /**
     * Expects the response data object to hold a boolean "result": true continues with next(),
     * false shows a failure toast, and a parse error is only printed, leaving the user on this
     * screen.
     */
    private void faceVerify(LaborFaceVerifyParams params) {
        UserService.getDataFromServer(true, params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                try {
                    JSONObject object = new JSONObject(result.getDataObjectStr());
                    if (object.getBoolean("result")) {
                        next();
                    } else {
                        L.toastShort(getString(R.string.labor_face_verify_failed));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Asks whether face verification applies to the current project: a true "result" uploads the
     * photo and verifies it, false skips straight to next().
     */
    private void faceVerifyAuthority() {
        UserService.getDataFromServer(new PjIdParam(ConstructionRequestType.ATTENDANCE_FACE_VERIFY_AUTHORITY.order()), new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                try {
                    JSONObject object = new JSONObject(result.getDataObjectStr());
                    if (object.getBoolean("result")) {
                        uploadSingleFile();
                    } else {
                        next();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Common exit to the information screen, shared by the tvNext button and face verification;
     * the extras mirror the ones this activity received.
     */
    private void next() {
        if (!isSelectSelfie) {
            IsFileUtil.deleteSingleFile(IsFileUtil.getCropPath(4));
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("CONSTANT_DATA", isSelectSelfie);
        bundle.putString("idCard", idCard);
        bundle.putBoolean("nfc", getIntent().getBooleanExtra("nfc", false));
        bundle.putStringArrayList("requireConfigs", getIntent().getStringArrayListExtra("requireConfigs"));
        startToActivity(LaborAddInformationActivity.class, bundle);
    }
}
