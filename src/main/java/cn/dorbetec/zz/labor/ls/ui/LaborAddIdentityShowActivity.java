/*
 * Collects a new worker's identity-card details. It shows the two cropped card photos and fills
 * each field from a worker draft stored under LaborWorkerNewParams.SP_KEY, if that draft exists.
 * Each row opens a text, date or gender dialog that writes straight into its TextView. On Next,
 * the text views are checked in a fixed order and the ID number is looked up in a remote
 * blacklist; the draft is then updated, saved and LaborAddPortraitActivity opened, with a
 * confirmation dialog first when the ID matches. A RefreshEvent of either ID-commit or add-person
 * type closes the screen, and returning from another activity reloads the draft.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Dialog;
import android.content.DialogInterface;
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
import cn.dorbetec.zz.labor.ls.api.AttendancePanelApiService;
import cn.dorbetec.zz.labor.ls.data.BlackList;
import cn.dorbetec.zz.labor.ls.data.LaborCompanyData;
import cn.dorbetec.zz.labor.ls.util.IsFileUtil;

import com.annimon.stream.Stream;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.ConstructionModeUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.LaborWorkerNewParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LaborAddIdentityShowActivity extends SharedDetailTitleActivity {

    private ViewStub vsIdentity;
    private ImageView ivFront, ivSide;
    private TableRow trName;
    private TextView tvName;
    private TableRow trSex;
    private TextView tvSex;
    private TableRow trNation;
    private TextView tvNation;
    private TableRow trBirth;
    private TextView tvBirth;
    private TableRow trAddress;
    private TextView tvAddress;
    private TableRow trID;
    private TextView tvID;
    private Dialog sexDialog;
    private TextView tv_Issue;
    private TextView tvValidityStart;
    private TextView tvValidityEnd;

    /**
     * Millisecond values from the three date dialogs; next() does not read them and takes all
     * dates from the text views instead.
     */
    private Long birthday;
    private Long deadlineStart;
    private Long deadlineEnd;

    private LaborCompanyData laborCompanyData;
    /**
     * Alias of this activity, used as the Context for dialogs and ViewUtils calls, including from
     * inside anonymous listeners.
     */
    private LaborAddIdentityShowActivity ctx;
    /**
     * Worker draft shared by initData() and next(): loaded from WPf, then created in the blacklist
     * callback if still null, filled from the text views and written back under the same key.
     */
    private LaborWorkerNewParams laborWorkerNewParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labor_add_tips);
        ctx = this;
        sharedTitleView.initTopBanner(getString(R.string.labor_add_new_person));
        // Paired with the unregister in onDestroy(); registering before any event can arrive lets
        // onMessageEvent() close this screen.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initData() {
        // Index 1 is shown as the front image and index 2 as the side image;
        // BitmapFactory.decodeFile returns null for a missing or unreadable file, which leaves the
        // ImageView empty.
        String cropPath = IsFileUtil.getCropPath(1);
        Bitmap frontImage = BitmapFactory.decodeFile(cropPath);
        ivFront.setImageBitmap(frontImage);
        String cropPath1 = IsFileUtil.getCropPath(2);
        Bitmap sideImgae = BitmapFactory.decodeFile(cropPath1);
        ivSide.setImageBitmap(sideImgae);

        //如果当前的工人对象已经创建 回填数据
        laborWorkerNewParams = WPf.getInstance().get(LaborWorkerNewParams.SP_KEY, LaborWorkerNewParams.class);
        if (laborWorkerNewParams != null) {
            tvName.setText(laborWorkerNewParams.getName());
            String gender = laborWorkerNewParams.getSex();
            tvSex.setText(gender);
            // The nation text is shown without the 族 character, so a stored "汉族" is displayed as
            // "汉"; replace() removes every 族 in the string, not only the trailing one.
            if (laborWorkerNewParams.getNation().endsWith("族")){
                tvNation.setText(laborWorkerNewParams.getNation().replace("族",""));
            }else {
                tvNation.setText(laborWorkerNewParams.getNation());
            }
            String birthday = laborWorkerNewParams.getBirthday();
            if (StrUtil.notEmptyOrNull(birthday)){
                // Turns slashes into dashes, e.g. "1990/01/02" becomes "1990-01-02", which matches
                // the yyyy-MM-dd pattern next() uses to parse this field.
                String replace = birthday.replace("/", "-");
                tvBirth.setText(replace);
            }
            tvAddress.setText(laborWorkerNewParams.getAddress());
            tvID.setText(laborWorkerNewParams.getCardId());
            tv_Issue.setText(laborWorkerNewParams.getSiningOrganization());
            String validStartDate = laborWorkerNewParams.getValidStartDate();
            if (StrUtil.notEmptyOrNull(validStartDate)){
                // Dots become dashes, so "2015.03.04" shows as "2015-03-04" and can later be
                // parsed with the same yyyy-MM-dd pattern as the birthday.
                String replace1 = validStartDate.replace(".", "-");
                tvValidityStart.setText(replace1);
            }
            String validEndDate = laborWorkerNewParams.getValidEndDate();
            if (StrUtil.notEmptyOrNull(validEndDate)){
                String replace2 = validEndDate.replace(".", "-");
                tvValidityEnd.setText(replace2);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Both event types close this screen, so after the later steps post either one the user
        // does not return to this half-filled form; runs on the main thread because finish() is
        // called.
        if (event.type == ConstructionRefreshEnum.IS_IDCARD_COMMIT || event.type == ConstructionRefreshEnum.ADD_NEW_PERSON)
            finish();
    }

    private void initView() {
        vsIdentity = (ViewStub) findViewById(R.id.vsIdentity);
        ivFront = (ImageView) findViewById(R.id.ivFront);
        ivSide = (ImageView) findViewById(R.id.ivSide);
        // Views inside a ViewStub's layout are only in the hierarchy after inflate(), so any
        // lookup of them has to follow this call.
        vsIdentity.inflate();
        trName = (TableRow) findViewById(R.id.tr_name);
        tvName = (TextView) findViewById(R.id.tv_name);
        trSex = (TableRow) findViewById(R.id.tr_sex);
        tvSex = (TextView) findViewById(R.id.tv_sex);
        trNation = (TableRow) findViewById(R.id.tr_nation);
        tvNation = (TextView) findViewById(R.id.tv_nation);
        trBirth = (TableRow) findViewById(R.id.tr_birth);
        tvBirth = (TextView) findViewById(R.id.tv_birth);
        trAddress = (TableRow) findViewById(R.id.tr_address);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        trID = (TableRow) findViewById(R.id.tr_ID);
        tvID = (TextView) findViewById(R.id.tv_ID);
        tv_Issue = (TextView) findViewById(R.id.tv_Issue);
        tvValidityStart = (TextView) findViewById(R.id.tv_validity_start);
        tvValidityEnd = (TextView) findViewById(R.id.tv_validity_end);

        // Adjusts the shared layout for this screen: the deadline and old issue-office rows and
        // the photo captions are hidden, while the issuing-authority and validity rows are shown.
        ViewUtils.hideViews(ctx, R.id.tr_deadline, R.id.tr_issue_office,
                R.id.tvFront, R.id.tvSide, R.id.commonline6, R.id.commonline7);
        ViewUtils.showViews(ctx, R.id.tr_Issue, R.id.tr_Effective, R.id.line0);
        // 如果是二代身份证 再显示证件照片
        if (getIntent().getBooleanExtra("idCard", false)) {
            ViewUtils.showViews(ctx, R.id.ivFront, R.id.ivSide);
        } else {
            ViewUtils.hideViews(ctx, R.id.ivFront, R.id.ivSide);
        }

        // Only these views get the listener; photo views have none, so the images cannot be
        // tapped.
        ViewUtils.bindClickListenerOnViews(this, onClickListener,
                R.id.tr_name, R.id.tr_sex, R.id.tr_nation,
                R.id.tr_birth, R.id.tr_address,
                R.id.tr_ID, R.id.tr_Issue,
                R.id.tv_validity_start, R.id.tv_validity_end,
                R.id.tvNext);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dispatch by view id: text fields use the common input dialog, which writes into the
            // given TextView, while gender and the three dates open their own pickers.
            if (v.getId() == R.id.tr_name) {
                DialogUtil.inputCommonDialog(ctx, getString(R.string.labor_name), tvName);
            } else if (v.getId() == R.id.tr_sex) {
                sex();
            } else if (v.getId() == R.id.tr_nation) {
                DialogUtil.inputCommonDialog(ctx, getString(R.string.labor_nation), tvNation);
            } else if (v.getId() == R.id.tr_birth) {
                birth();
            } else if (v.getId() == R.id.tr_address) {
                DialogUtil.inputCommonDialog(ctx, getString(R.string.labor_address), tvAddress);
            } else if (v.getId() == R.id.tr_ID) {
                DialogUtil.inputCommonDialog(ctx, getString(R.string.labor_id_card), tvID);
            } else if (v.getId() == R.id.tr_Issue) {
                DialogUtil.inputCommonDialog(ctx, getString(R.string.labor_issuing_authority), tv_Issue);
            } else if (v.getId() == R.id.tv_validity_start) {
                validityStart();
            } else if (v.getId() == R.id.tv_validity_end) {
                validityEnd();
            } else if (v.getId() == R.id.tvNext) {
                next();
            }
        }

    };

    /**
     * Checks the fields in screen order and stops at the first failure with one toast, so the user
     * sees a single message at a time. Only if all checks pass is the blacklist queried, and all
     * saving and navigation happen in its success callback.
     */
    private void next() {
        final String name = tvName.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(name)) {
            L.toastShort(getString(R.string.labor_input_name));
            return;
        }
        final String mSex = tvSex.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(mSex)) {
            L.toastShort(getString(R.string.labor_select_gender));
            return;
        }
        final String nation = tvNation.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(nation)) {
            L.toastShort(getString(R.string.labor_input_nation));
            return;
        }
        final String birth = tvBirth.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(birth)) {
            L.toastShort(getString(R.string.labor_select_birthday));
            return;
        }
        final String address = tvAddress.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(address)) {
            L.toastShort(getString(R.string.labor_input_address));
            return;
        }
        final String id = tvID.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(id)) {
            L.toastShort(getString(R.string.labor_input_id_card));
            return;
        }
        // The format check runs only after the non-empty check, so an empty ID gets the "input ID"
        // message rather than the "invalid ID" message.
        if (!ConstructionModeUtil.isIDCardNo(id)){
            L.toastShort(getString(R.string.labor_input_valid_id_card));
            return;
        }
        final String siningOrganization = tv_Issue.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(siningOrganization)) {
            L.toastShort(getString(R.string.labor_input_issuing_authority));
            return;
        }
        final String start = tvValidityStart.getText().toString().trim();
        final String end = tvValidityEnd.getText().toString().trim();
        // Start and end are checked together and share one message, so the toast does not say
        // which date is missing.
        if (StrUtil.isEmptyOrNull(start) || StrUtil.isEmptyOrNull(end)) {
            L.toastShort(getString(R.string.labor_input_id_validity));
            return;
        }
        //验证人员是否存在黑名单中
        RetrofitUtils.getInstance().create(AttendancePanelApiService.class).queryByIdForBlackList(tvID.getText().toString(),
                SytevioApplication.getgMCoId(), SytevioApplication.getgPjId()).compose(RxSchedulers.<BaseResult<BlackList>>io_main()).subscribe(new RxSubscriber<BaseResult<BlackList>>() {
            @Override
            public void onSuccess(BaseResult<BlackList> data) {
                // With no saved draft, a fresh parameters object is created here so the setters
                // below always have a target.
                if (laborWorkerNewParams == null) {
                    laborWorkerNewParams = new LaborWorkerNewParams();
                }
                List<BlackList> checkLists = new ArrayList<>();
                // A null result or empty list leaves checkLists empty, which takes the no-match
                // branch below and saves directly.
                if (data != null && StrUtil.listNotNull(data.getList())) {
                    // Keeps only entries whose idCard equals the trimmed ID typed on screen; other
                    // entries in the response are ignored.
                    checkLists = Stream.of(data.getList()).filter(carInfo -> StrUtil.equals(id, carInfo.getIdCard())).toList();
                }
                // On a match the user must confirm; the dialog text comes from the first matching
                // entry only.
                if (StrUtil.listNotNull(checkLists)) {
                    Dialog dialog = DialogUtil.initCommonDialog(LaborAddIdentityShowActivity.this, (dialog1, which) -> {
                        dialog1.dismiss();
                        // Declining leaves the draft unchanged and stays on this screen; any other
                        // button goes on exactly like the no-match branch.
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            return;
                        }
                        laborWorkerNewParams.setName(name);
                        laborWorkerNewParams.setSex(mSex);
                        laborWorkerNewParams.setNation(nation);
                        laborWorkerNewParams.setAddress(address);
                        laborWorkerNewParams.setCardId(id);
                        laborWorkerNewParams.setSiningOrganization(siningOrganization);
                        laborWorkerNewParams.setSex(mSex);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        // If any of the three dates fails to parse, the put is skipped, nothing
                        // is saved and the next screen does not open.
                        try {
                            String strMillis1 = TimeUtils.dateToStamp(birth, sdf);
                            String strMillis2 = TimeUtils.dateToStamp(start, sdf);
                            String strMillis3 = TimeUtils.dateToStamp(end, sdf);

                            laborWorkerNewParams.setBirthday(strMillis1);
                            laborWorkerNewParams.setValidStartDate(strMillis2);
                            laborWorkerNewParams.setValidEndDate(strMillis3);

                            WPf.getInstance().put(LaborWorkerNewParams.SP_KEY, laborWorkerNewParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Finds which date failed: if the birthday still parses, the fault is
                            // in the start or end date. For example, birth "1990-01-02" with end
                            // "abc" shows the validity message, while birth "abc" shows the
                            // birthday message.
                            L.toastShort(getString(parsesYmd(birth, sdf) ? R.string.labor_input_id_validity : R.string.labor_select_birthday));
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("labor_name", name);
                        bundle.putString("labor_id_card", id);
                        // The nfc flag and requireConfigs list are passed on from this screen's
                        // own Intent unchanged; a missing nfc extra becomes false, and a missing
                        // list is passed as null.
                        bundle.putBoolean("nfc", getIntent().getBooleanExtra("nfc", false));
                        bundle.putStringArrayList("requireConfigs", getIntent().getStringArrayListExtra("requireConfigs"));
                        startToActivity(LaborAddPortraitActivity.class, bundle);
                    }, checkLists.get(0).toDescription(name));
                    dialog.show();
                } else {
                    // Same save-and-navigate steps as the confirmed blacklist path, run at once
                    // because no matching entry was found.
                    laborWorkerNewParams.setName(name);
                    laborWorkerNewParams.setSex(mSex);
                    laborWorkerNewParams.setNation(nation);
                    laborWorkerNewParams.setAddress(address);
                    laborWorkerNewParams.setCardId(id);
                    laborWorkerNewParams.setSiningOrganization(siningOrganization);
                    laborWorkerNewParams.setSex(mSex);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        String strMillis1 = TimeUtils.dateToStamp(birth, sdf);
                        String strMillis2 = TimeUtils.dateToStamp(start, sdf);
                        String strMillis3 = TimeUtils.dateToStamp(end, sdf);

                        laborWorkerNewParams.setBirthday(strMillis1);
                        laborWorkerNewParams.setValidStartDate(strMillis2);
                        laborWorkerNewParams.setValidEndDate(strMillis3);

                        // The draft is written only after all three dates convert, so a parse
                        // failure leaves the stored draft as it was.
                        WPf.getInstance().put(LaborWorkerNewParams.SP_KEY, laborWorkerNewParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                        L.toastShort(getString(parsesYmd(birth, sdf) ? R.string.labor_input_id_validity : R.string.labor_select_birthday));
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("labor_name", name);
                    bundle.putString("labor_id_card", id);
                    bundle.putBoolean("nfc", getIntent().getBooleanExtra("nfc", false));
                    bundle.putStringArrayList("requireConfigs", getIntent().getStringArrayListExtra("requireConfigs"));
                    startToActivity(LaborAddPortraitActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Reports whether the date string converts with the given pattern, by treating any exception
     * from dateToStamp as failure; used only to choose the error message in next().
     */
    private boolean parsesYmd(String date, SimpleDateFormat sdf) {
        try {
            TimeUtils.dateToStamp(date, sdf);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Each date picker opens at the current time, stores the chosen millisecond value in its field
     * and writes the formatted date into its TextView, which next() later parses.
     */
    private void validityEnd() {
        SharedDateDialog dateSelectDialog = new SharedDateDialog(ctx, false, System.currentTimeMillis(),
                getString(R.string.labor_select_end_validity), new SharedDateDialog.onDateChangedListener() {
            @Override
            public void dateChanged(Long date) {
                deadlineEnd = date;
                String date1 = TimeUtils.getDateYMDFromLong(date);
                tvValidityEnd.setText(date1);
            }
        });
        dateSelectDialog.show();
    }

    private void validityStart() {
        SharedDateDialog dateSelectDialog = new SharedDateDialog(ctx, false, System.currentTimeMillis(),
                getString(R.string.labor_select_start_validity), new SharedDateDialog.onDateChangedListener() {
            @Override
            public void dateChanged(Long date) {
                deadlineStart = date;
                String date1 = TimeUtils.getDateYMDFromLong(date);
                tvValidityStart.setText(date1);
            }
        });
        dateSelectDialog.show();
    }

    private void birth() {
        SharedDateDialog dateSelectDialog = new SharedDateDialog(ctx, false, System.currentTimeMillis(),
                getString(R.string.labor_select_date_of_birth), new SharedDateDialog.onDateChangedListener() {
            @Override
            public void dateChanged(Long date) {
                birthday = date;
                String date1 = TimeUtils.getDateYMDFromLong(date);
                tvBirth.setText(date1);
            }
        });
        dateSelectDialog.show();
    }

    /**
     * The picker offers the two gender names in enum order; the tapped item's title view carries
     * its index as a tag.
     */
    private void sex() {
        try {
            final String[] items = {GenderEnum.MALE.strName(), GenderEnum.FEMALE.strName()};
            sexDialog = DialogUtil.initLongClickDialog(ctx, getString(R.string.labor_gender), items, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    TextView tv = (TextView) v.findViewById(R.id.tv_dlg_title);
                    sexDialog.dismiss();
                    int pos = (Integer) tv.getTag();
                    // The stored tag is the index plus one, so male gives 1 and female gives 2;
                    // next() reads only the displayed text.
                    tvSex.setTag(pos + 1);
                    tvSex.setText(items[pos]);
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
        // Unregisters on destroy so the bus keeps no reference to a finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the images and draft after any returning activity, whatever the request and
        // result codes; if a draft exists, its values replace whatever is in the fields.
        initData();
    }
}
