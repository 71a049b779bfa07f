/*
 * Shows a labor worker's identity card details and lets the user correct them before the portrait
 * step. Values are prefilled from the params object stored under "SP_KEY_LABORWORKERNEWPARAMS",
 * and the card images are loaded from the two crop paths. Each field is edited through a text
 * input, date or gender dialog. next() validates every field in order, writes the values back to
 * the same store and opens LaborAddPortraitActivity. The "nfc" intent extra hides the card images
 * and is passed on to the next screen. An EventBus subscription, registered in onCreate and
 * removed in onDestroy, closes the screen when a RefreshEvent of type 10083 arrives.
 */
package com.sytevio.wq.modules.work.ls.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.data.enums.GenderEnum;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.ConstructionModeUtil;
import com.sytevio.wq.modules.work.R;
import cn.dorbetec.zz.labor.ls.data.LaborCompanyData;
import com.sytevio.wq.modules.work.data.LaborWorkerNewParams;
import cn.dorbetec.zz.construction.base.kt.utils.IsFileUtil;
import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shares its layout with the tips screen: it inflates the identity stub and shows or hides rows to
 * fit this step.
 */
public class LaborAddIdentityShowActivity extends SharedDetailTitleActivity {

    private ViewStub vsIdentity;
    private ImageView ivFront, ivSide;
    private TableRow trName, trSex, trNation, trBirth, trAddress, trID;
    private TextView tvName, tvSex, tvNation, tvBirth, tvAddress, tvID;
    private TextView tv_Issue, tvValidityStart, tvValidityEnd;
    /**
     * Holds this activity as the Context passed to the view and dialog helpers.
     */
    private LaborAddIdentityShowActivity ctx;
    /**
     * Kept as a field so the item click listener built in sex() can dismiss the dialog it belongs
     * to.
     */
    private Dialog sexDialog;

    /**
     * Set to the epoch value picked in a date dialog; next() parses the dates from the displayed
     * text, not from these fields.
     */
    private Long birthday;
    private Long deadlineStart;
    private Long deadlineEnd;

    /**
     * Loaded in initData and may be null when nothing is stored; next() creates a fresh instance
     * in that case.
     */
    private LaborWorkerNewParams laborWorkerNewParams;
    private LaborCompanyData laborCompanyData;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        // Must run before initView, because every findViewById there depends on this layout.
        setContentView(R.layout.activity_labor_add_tips);

        ctx = this;
        String string = WPf.getInstance().get("worker_personType", String.class);

        // "1".equals handles a null stored value; only "1" picks the manager title, and any other
        // value, null included, picks the worker title.
        sharedTitleView.initTopBanner(getResources().getString("1".equals(string)
                ? R.string.string_addmanage
                : R.string.string_addworker));
        EventBus.getDefault().register(this);

        // initView has to run first, because initData writes into the views it looks up.
        initView();
        initData();
    }

    private void initData() {
        // Path 1 is the front crop and path 2 the back crop. decodeFile returns null for a missing
        // file, which leaves the ImageView empty.
        String s = IsFileUtil.getCropPath(1);
        Bitmap bm = BitmapFactory.decodeFile(s);
        ivFront.setImageBitmap(bm);

        String ss = IsFileUtil.getCropPath(2);
        Bitmap bm1 = BitmapFactory.decodeFile(ss);
        ivSide.setImageBitmap(bm1);
        // NFC reads store dates with separators, such as "1990/01/02" for birth and "2018.10.09"
        // for validity; the replacements below turn these into "1990-01-02" and "2018-10-09".
        laborWorkerNewParams = WPf.getInstance().get("SP_KEY_LABORWORKERNEWPARAMS", LaborWorkerNewParams.class);
        if (null != laborWorkerNewParams) {
            tvName.setText(laborWorkerNewParams.getName());
            String sex = laborWorkerNewParams.getSex();
            tvSex.setText(sex);
            tvNation.setText(laborWorkerNewParams.getNation());
            String birthday = laborWorkerNewParams.getBirthday();
            // A null or empty value leaves the view's layout text unchanged.
            if (StrUtil.notEmptyOrNull(birthday)) {
                //年月日
                birthday = birthday.replace("/", "-");
                tvBirth.setText(birthday);
            }
            tvAddress.setText(laborWorkerNewParams.getAddress());
            tvID.setText(laborWorkerNewParams.getCardId());
            tv_Issue.setText(laborWorkerNewParams.getSiningOrganization());
            String startDate = laborWorkerNewParams.getValidStartDate();
            if (StrUtil.notEmptyOrNull(startDate)) {
                //年月日
                startDate = startDate.replace(".", "-");
                tvValidityStart.setText(startDate);
            }
            // A non-digit end value such as a text term has no dots, so it is shown as it is.
            String validEndDate = laborWorkerNewParams.getValidEndDate();
            if (StrUtil.notEmptyOrNull(validEndDate)) {
                validEndDate = validEndDate.replace(".", "-");
                tvValidityEnd.setText(validEndDate);
            }

        }
    }

    /**
     * Delivered on the main thread so finish() runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        if (refreshEvent.type == 10083) {
            finish();
        }
    }

    private void initView() {
        vsIdentity = findViewById(R.id.vsIdentity);
        ivFront = findViewById(R.id.ivFront);
        ivSide = findViewById(R.id.ivSide);

        // The stub must be inflated before the row lookups below; until then those ids are not in
        // the view tree.
        vsIdentity.inflate();
        trName = findViewById(R.id.tr_name);
        tvName = findViewById(R.id.tv_name);
        trSex = findViewById(R.id.tr_sex);
        tvSex = findViewById(R.id.tv_sex);
        trNation = findViewById(R.id.tr_nation);
        tvNation = findViewById(R.id.tv_nation);
        trBirth = findViewById(R.id.tr_birth);
        tvBirth = findViewById(R.id.tv_birth);
        trAddress = findViewById(R.id.tr_address);
        tvAddress = findViewById(R.id.tv_address);
        trID = findViewById(R.id.tr_ID);
        tvID = findViewById(R.id.tv_ID);
        tv_Issue = findViewById(R.id.tv_Issue);
        tvValidityStart = findViewById(R.id.tv_validity_start);
        tvValidityEnd = findViewById(R.id.tv_validity_end);

        // Hides the rows of the shared layout that this screen does not use and shows the
        // issuing-office and validity rows.
        ViewUtils.hideViews(ctx, R.id.tr_deadline, R.id.tr_issue_office,
                R.id.tvFront, R.id.tvSide, R.id.commonline6, R.id.commonline7);
        ViewUtils.showViews(ctx, R.id.tr_Issue, R.id.tr_Effective, R.id.line0);


        Intent intent = getIntent();
        // Defaults to false when the extra is absent, so the photo path shows both card images.
        boolean nfc = intent.getBooleanExtra("nfc", false);
        if (nfc) {
            //不显示,正反面
            ViewUtils.hideViews(ctx, R.id.ivFront, R.id.ivSide);
        } else {
            ViewUtils.showViews(ctx, R.id.ivFront, R.id.ivSide);
        }

        ViewUtils.bindClickListenerOnViews(this, onClickListener,
                R.id.tr_name, R.id.tr_sex, R.id.tr_nation, R.id.tr_birth,
                R.id.tr_address, R.id.tr_ID, R.id.tr_Issue,
                R.id.tv_validity_start, R.id.tv_validity_end, R.id.tvNext);
    }

    /**
     * Dispatches on the view id. Text dialogs write straight into the target TextView, while sex
     * and the three dates use pickers. Whatever ends up in the views is what next() reads.
     */
    View.OnClickListener onClickListener = (View v) -> {
        if (v.getId() == R.id.tr_name) {
            DialogUtil.inputCommonDialog(ctx, "姓名", tvName);
        } else if (v.getId() == R.id.tr_sex) {
            sex();
        } else if (v.getId() == R.id.tr_nation) {
            DialogUtil.inputCommonDialog(ctx, "民族", tvNation);
        } else if (v.getId() == R.id.tr_birth) {
            birth();
        } else if (v.getId() == R.id.tr_address) {
            DialogUtil.inputCommonDialog(ctx, "住址", tvAddress);
        } else if (v.getId() == R.id.tr_ID) {
            DialogUtil.inputCommonDialog(ctx, "身份证号", tvID);
        } else if (v.getId() == R.id.tr_Issue) {
            DialogUtil.inputCommonDialog(ctx, "签发机关", tv_Issue);
        } else if (v.getId() == R.id.tv_validity_start) {
            validityStart();
        } else if (v.getId() == R.id.tv_validity_end) {
            validityEnd();
        } else if (v.getId() == R.id.tvNext) {
            next();
        }
    };

    /**
     * Checks fields in screen order. The first empty or invalid one shows a toast and returns
     * before anything is stored or opened.
     */
    private void next() {
        String name = tvName.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(name)) {
            L.toastShort("请填写姓名~");
            return;
        }
        String sex = tvSex.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(sex)) {
            L.toastShort("请选择性别~");
            return;
        }
        String nation = tvNation.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(nation)) {
            L.toastShort("请填写民族~");
            return;
        }
        String birth = tvBirth.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(birth)) {
            L.toastShort("请选择生日~");
            return;
        }

        String address = tvAddress.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(address)) {
            L.toastShort("请填写住址~");
            return;
        }
        String cardId = tvID.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(cardId)) {
            L.toastShort("请填写身份证号~");
            return;
        }
        // The format check runs only after the non-empty check, so an empty ID gets the "fill in"
        // message.
        if (!ConstructionModeUtil.isIDCardNo(cardId)) {
            L.toastShort("请填写正确的身份证号~");
            return;
        }

        String siningOrganization = tv_Issue.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(siningOrganization)) {
            L.toastShort("请填写签发机关~");
            return;
        }
        String validStartDate = tvValidityStart.getText().toString().trim();
        String validEndDate = tvValidityEnd.getText().toString().trim();
        // Start and end dates are checked together, with a single message.
        if (StrUtil.isEmptyOrNull(validStartDate) || StrUtil.isEmptyOrNull(validEndDate)) {
            L.toastShort("请填写身份证有效期~");
            return;
        }

        //把信息传递到下一个页面
        if (laborWorkerNewParams == null) {
            laborWorkerNewParams = new LaborWorkerNewParams();
        }
        laborWorkerNewParams.setName(name);
        laborWorkerNewParams.setSex(sex);
        laborWorkerNewParams.setNation(nation);
        laborWorkerNewParams.setAddress(address);
        laborWorkerNewParams.setCardId(cardId);
        laborWorkerNewParams.setSiningOrganization(siningOrganization);

        laborWorkerNewParams.setSex(sex);
        // The pattern must match the displayed date text, for example "2018-10-09". That text
        // comes from initData's replacements or from TimeUtils.getDateYMDFromLong.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // If any conversion throws, the catch only logs. The store write is skipped, but the next
        // screen is still opened below.
        try {
            String birthdayStamp = TimeUtils.dateToStamp(birth, sdf);
            String dateToStamp = TimeUtils.dateToStamp(validStartDate, sdf);
            String dateToStamp2 = TimeUtils.dateToStamp(validEndDate, sdf);
            laborWorkerNewParams.setBirthday(birthdayStamp);
            laborWorkerNewParams.setValidStartDate(dateToStamp);
            laborWorkerNewParams.setValidEndDate(dateToStamp2);
            WPf.getInstance().put("SP_KEY_LABORWORKERNEWPARAMS", laborWorkerNewParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Name and ID travel as extras too, and the nfc flag is forwarded so the next step knows
        // which path was used.
        Bundle bdata = new Bundle();
        bdata.putString("labor_name", name);
        bdata.putString("labor_id_card", cardId);
        Intent intent = getIntent();
        boolean nfc = intent.getBooleanExtra("nfc", false);
        bdata.putBoolean("nfc", nfc);
        startToActivity(LaborAddPortraitActivity.class, bdata);
    }

    /**
     * 有效期 - 终止
     */
    private void validityEnd() {
        // The callback keeps the picked epoch value and shows it as a year-month-day string in the
        // end-date view.
        SharedDateDialog.onDateChangedListener onDateChangedListener = (Long longTime) -> {
            deadlineEnd = longTime;
            String day = TimeUtils.getDateYMDFromLong(longTime);
            tvValidityEnd.setText(day);
        };
        // The dialog opens at the current time, not at the date already shown.
        SharedDateDialog sharedDateDialog = new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择终止有效期限", onDateChangedListener);
        sharedDateDialog.show();
    }

    /**
     * 有效期 - 开始
     */
    private void validityStart() {
        // Same flow as validityEnd, but it writes deadlineStart and the start-date view.
        SharedDateDialog.onDateChangedListener onDateChangedListener = (Long longTime) -> {
            deadlineStart = longTime;
            String day = TimeUtils.getDateYMDFromLong(longTime);
            tvValidityStart.setText(day);
        };
        SharedDateDialog sharedDateDialog = new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择起始有效期限", onDateChangedListener);
        sharedDateDialog.show();
    }

    /**
     * 出生年月日
     */
    private void birth() {
        // Same flow as the validity pickers, writing birthday and the birth view.
        SharedDateDialog.onDateChangedListener onDateChangedListener = (Long longTime) -> {
            birthday = longTime;
            String day = TimeUtils.getDateYMDFromLong(longTime);
            tvBirth.setText(day);
        };
        SharedDateDialog sharedDateDialog = new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择出生年月日", onDateChangedListener);
        sharedDateDialog.show();
    }

    /**
     * 性别
     */
    private void sex() {
        try {
            // The list position maps to the gender: 0 is male and 1 is female.
            String[] items = {GenderEnum.MALE.strName(), GenderEnum.FEMALE.strName()};
            sexDialog = DialogUtil.initLongClickDialog(ctx, "性别", items, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView viewById = v.findViewById(R.id.tv_dlg_title);
                    sexDialog.dismiss();
                    // The clicked item's title view carries its list position as a tag. tvSex
                    // stores position plus one, so male is 1 and female is 2, while the visible
                    // text is the enum name.
                    int selectPos = (int) viewById.getTag();
                    tvSex.setTag((selectPos + 1));
                    tvSex.setText(items[selectPos]);
                }
            });
            sexDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
