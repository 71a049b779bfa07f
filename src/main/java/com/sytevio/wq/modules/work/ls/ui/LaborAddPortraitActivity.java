/*
 * Collects a face photo for a worker being added and forwards to LaborAddInformationActivity, with
 * an optional face-verification step on the server. Tapping ivFront opens the media picker.
 * onActivityResult (request code 311) reads the chosen image, shows it, saves a cropped copy under
 * slot 4 and sets isSelectSelfie. Tapping tvNext runs faceVerifyAuthority; when the server
 * requires verification, it calls uploadSingleFile, then faceVerify, then next(). The skip link in
 * the tip text and next() open the same screen, and both delete the slot-4 crop when no photo was
 * picked. A RefreshEvent of type 10083 closes the screen.
 */
package com.sytevio.wq.modules.work.ls.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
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
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.ls.data.LaborFaceVerifyParams;
import com.sytevio.wq.modules.work.data.PjIdParam;
import cn.dorbetec.zz.construction.base.kt.utils.IsFileUtil;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LaborAddPortraitActivity extends SharedDetailTitleActivity {

    private ImageView ivFront;
    private TextView tvFront;
    private TextView tvSide;
    private TextView tvIdentityButton;
    private TextView tvPortraitButton;
    private TextView tvPortrait;
    /**
     * Same object as this; the anonymous listeners and spans use it as their Context.
     */
    private LaborAddPortraitActivity ctx;
    /**
     * Becomes true only after a non-empty image path comes back in onActivityResult. It is
     * forwarded as CONSTANT_DATA and decides whether the slot-4 crop file is deleted before moving
     * on.
     */
    private boolean isSelectSelfie;
    /**
     * Tip text the clickable spans are laid over; the skip span's position is derived from its
     * length.
     */
    private String str;
    private String name;
    private String idCard;
    /**
     * Stays null until a photo is picked; faceVerifyAuthority refuses to upload while it is null
     * or empty.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labor_add_tips);
        ctx = this;
        String personType = WPf.getInstance().get("worker_personType", String.class);
        // A stored personType of "1" selects the manager title; any other value, including a
        // missing one, selects the worker title.
        sharedTitleView.initTopBanner("1".equals(personType) ? getResources().getString(R.string.string_addmanage) : getResources().getString(R.string.string_addworker));
        // Registration is paired with the unregister in onDestroy; without it the 10083 event
        // could not close this screen.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Delivered on the main thread, so finish() is called from the UI thread.
        if(event.type == 10083) {
            finish();
        }
    }

    private void initData() {
        // labor_name and labor_id_card are kept only to be sent in the face-verify request.
        Bundle bundle = getIntent().getExtras();
        name = bundle.getString("labor_name");
        idCard = bundle.getString("labor_id_card");
    }

    private void initView() {
        ivFront = findViewById(R.id.ivFront);
        tvFront = findViewById(R.id.tvFront);
        // Hides the side-photo, deadline and issue-office rows of the shared layout, leaving a
        // single front-photo slot.
        ViewUtils.hideViews(ctx, R.id.tr_deadline, R.id.tr_issue_office, R.id.ivSide, R.id.tvSide, R.id.line1, R.id.line2);

        tvIdentityButton = findViewById(R.id.tvIdentityButton);
        tvPortraitButton = findViewById(R.id.tvPortraitButton);
        tvPortrait = findViewById(R.id.tvPortrait);

        tvIdentityButton.setBackground(ctx.getResources().getDrawable(R.drawable.homepage_icon_choose_selected));
        tvPortraitButton.setBackground(ctx.getResources().getDrawable(R.drawable.oval_selection_bg));
        tvIdentityButton.setText("");

        tvPortrait.setTextColor(ctx.getResources().getColor(R.color.cal_3));
        ivFront.setImageResource(R.drawable.head_icon_takepicture);

        // Adds 60 dp of horizontal padding on both sides of the tip text.
        tvFront.setPadding(ComponentInitUtil.dip2px(60),0,ComponentInitUtil.dip2px(60),0);
        tvFront.setBackgroundColor(getResources().getColor(R.color.bg_setting_color));
        str = getResources().getString(R.string.string_PhotographTips);

        SpannableStringBuilder builder = new SpannableStringBuilder(str);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                showStandard();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#00b589"));
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Skip link: does the same work as next(), bypassing the server verification.
                if (!isSelectSelfie) {
                    IsFileUtil.deleteSingleFile(IsFileUtil.getCropPath(4));
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("CONSTANT_DATA", isSelectSelfie);
                // Passes on the caller's nfc flag, defaulting to false when absent.
                bundle.putBoolean("nfc", getIntent().getBooleanExtra("nfc", false));
                startToActivity(LaborAddInformationActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#00b589"));
            }
        };

        // The fixed offsets 17 to 25 must fall inside string_PhotographTips in every translation,
        // or setSpan throws.
        builder.setSpan(clickableSpan1, 17, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);       // 查看标准图片
        // The last two characters of the tip text become the skip link.
        builder.setSpan(clickableSpan2, str.length() - 2, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);       // 跳过，直接进入下一步
        // Without a LinkMovementMethod the ClickableSpans receive no taps.
        tvFront.setMovementMethod(LinkMovementMethod.getInstance());                    //必须调用setMovementMethod()，方法点击生效
        tvFront.setText(builder);

        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.ivFront, R.id.tvNext);
    }

    /**
     * Shows the face_standard drawable in CommonShowActivity, passing the resource id as
     * CONSTANT_DATA.
     */
    private void showStandard() {
        Bundle bundle = new Bundle();
        bundle.putString("CONSTANT_TITLE", getResources().getString(R.string.string_Standard));
        bundle.putInt("CONSTANT_DATA", R.drawable.face_standard);     //标准图片
        startToActivity(CommonShowActivity.class, bundle);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ivFront) {
                // The picked image is handled in onActivityResult, which reacts only to request
                // code 311.
                SelectMediaUtils.addPic(ctx, true);
            } else if (v.getId() == R.id.tvNext) {
                faceVerifyAuthority();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 311) {
                // Takes the first selection from the SelectArrUtil singleton and stores it in WPf
                // under take_photo_path. It then clears the selection so the next pick starts
                // empty.
                path = SelectArrUtil.getInstance().getSelImg(0);
                WPf.getInstance().put("take_photo_path", path);
                SelectArrUtil.getInstance().clearImage();
                // An empty result leaves the preview and isSelectSelfie unchanged, but path is
                // still overwritten with it.
                if (StrUtil.notEmptyOrNull(path)) {
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    ivFront.setImageBitmap(bitmap);
                    isSelectSelfie = true;
                    // Saved crop slot 4 is the file next() and the skip link delete when no photo
                    // was chosen.
                    IsFileUtil.saveBitmap(bitmap, 4);
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the verify request from name and idCard. The string emitted by
     * OssUtils.upLoadFile(path) is added as workerPhoto, and faceVerify is called from inside map.
     * The empty BaseResult it returns is ignored by the subscriber. throttleFirst drops any
     * further emissions within 500 ms of the first.
     */
    private void uploadSingleFile() {
        LaborFaceVerifyParams pageParams = new LaborFaceVerifyParams(ConstructionRequestType.ATTENDANCE_FACE_VERIFY.order());
        pageParams.setName(name);
        pageParams.setIdCard(idCard);
        OssUtils.upLoadFile(path).map(s -> {
            pageParams.put("workerPhoto", s);
            faceVerify(pageParams);
            return new BaseResult<>();
        }).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult data) {
                    }
                });

    }

    /**
     * Reads a boolean "result" from the response data. true moves on through next(); false shows a
     * retake toast. A parse failure is only printed and gives the user no feedback.
     */
    private void faceVerify(LaborFaceVerifyParams params) {
        UserService.getDataFromServer(true, params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                try {
                    JSONObject jsonObject = new JSONObject(result.getDataObjectStr());
                    if (jsonObject.getBoolean("result")) {    //通过
                        next();
                    } else {     //不通过
                        L.toastShort("人脸照片和身份证照片不一致，请重新拍摄");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * First asks the server whether face verification applies to this project. If it does, a
     * picked photo is required before uploading. If it does not, the flow goes straight to next()
     * without uploading.
     */
    private void faceVerifyAuthority() {
        UserService.getDataFromServer(new PjIdParam(ConstructionRequestType.ATTENDANCE_FACE_VERIFY_AUTHORITY.order()), new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                try {
                    JSONObject jsonObject = new JSONObject(result.getDataObjectStr());
                    if (jsonObject.getBoolean("result")) {    //需要人脸核验
                        if (!StrUtil.notEmptyOrNull(path)) {
                            L.toastShort("请先拍摄人脸照片");
                            return;
                        }
                        uploadSingleFile();
                    } else {     //无需核验
                        next();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * When no photo was picked, deletes slot-4 crop data so none is left for the next screen. It
     * then forwards isSelectSelfie and the nfc flag.
     */
    private void next() {
        if (!isSelectSelfie) {
            IsFileUtil.deleteSingleFile(IsFileUtil.getCropPath(4));
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("CONSTANT_DATA", isSelectSelfie);
        bundle.putBoolean("nfc", getIntent().getBooleanExtra("nfc", false));
        startToActivity(LaborAddInformationActivity.class, bundle);
    }
}
