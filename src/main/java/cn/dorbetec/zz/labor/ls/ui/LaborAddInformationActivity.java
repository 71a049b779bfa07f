/*
 * Collects the remaining details for a new worker or manager whose identity data was saved earlier
 * under LaborWorkerNewParams.SP_KEY, checks them, uploads the attached files and submits the
 * person. onCreate reads the person type, builds the views and pickers, and starts loading the
 * special-work-type ids and the age rules. Field rows open selection screens or input dialogs, and
 * the results land in value TextViews whose tags hold the chosen ids. Submitting runs ageRules,
 * then getUuid for validation, then senData for the training check, then a chain of sequential
 * uploads, and finally laborViewMode.addNewPerson. A field counts as required when its title
 * TextView in mapView ends with a red "*", so getUuid reads the titles to decide which values are
 * mandatory.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.zz.construction.base.kt.view.ConfirmAlertDialog;
import cn.dorbetec.zz.kt.util.GsonUtils;
import cn.dorbetec.zz.labor.ls.api.RequiredConfigurationApiService;
import cn.dorbetec.zz.labor.ls.data.LaborAgeRules;
import cn.dorbetec.zz.labor.ls.data.LaborSpecialWorker;
import cn.dorbetec.zz.labor.ls.data.LaborWorkerAgeRules;
import cn.dorbetec.zz.labor.ls.data.RecordPassResult;
import cn.dorbetec.zz.labor.ls.util.BeanToMap;
import cn.dorbetec.zz.labor.ls.util.IsFileUtil;
import cn.dorbetec.zz.labor.ls.viewmodel.LaborViewMode;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.annimon.stream.Stream;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.IDCardUtil;
import com.sytevio.wq.component.utils.MaterDialogUtils;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.UploadConfig;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.work.CommonSelectListActivity;
import com.sytevio.wq.modules.work.ConstructionModeUtil;
import com.sytevio.wq.modules.work.data.CommonData;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.DicBaseData;
import com.sytevio.wq.modules.work.data.LaborWorkerNewParams;
import com.sytevio.wq.modules.work.data.PjIdParam;
import com.sytevio.wq.modules.work.data.ProductModeData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 录入新增人员信息
 */
public class LaborAddInformationActivity extends SharedDetailTitleActivity {

    /** 新增人员需要传的一些信息 */
    private LaborWorkerNewParams params;


    /** 用于暂存选择的工种/岗位 */
    private ProductModeData professionModeData;

    /**
     * Holds this activity so that anonymous classes and lambdas can pass it as a Context where
     * "this" would mean the inner object; onCreate sets it before anything else uses it.
     */
    private LaborAddInformationActivity ctx;

    /** 选择器类型 */
    private int pickType;
    /** 选择项 */
    private List<DicBaseData> status = new ArrayList<>();
    /**
     * Value views for the optional fields; tvBirth holds the mobile number the user types, because
     * the "mobile" title row writes into it and getUuid reads the phone from it.
     */
    private TextView tvEduLevel, tvPoliAppearance, tvAccountInfor, tvWorker, tvBirth;
    /**
     * tvCardPhone is set to numeric input in initView; these views are bound in initAddPerosnView,
     * so that method must run before any code touches them.
     */
    private TextView tvTimeCard, tv_Conclude_Code, tvCardOpen, tvUnionCard, tvCardContact, tvCardPhone;
    /**
     * tvCard receives the bank card number only when the card-number dialog's confirm button
     * copies it from the dialog's EditText.
     */
    private TextView tvCardType, tvNote, tvCard;
    /**
     * The two attachment grids are built in initView; their added paths are uploaded, in order, at
     * the start of the submit chain.
     */
    private PictureGridView contractAttachmentView, payrollAttachmentView;
    /**
     * Dictionary ids chosen in the shared picker, parsed with Byte.parseByte, so a picked id must
     * be a whole number from -128 to 127; getUuid copies each one only when its row text is
     * non-empty.
     */
    private byte eduLevelId, poliAppearanceId, accountInforId;
    /**
     * One picker serves four dictionaries; pickType selects the id field that its selection
     * callback writes.
     */
    private OptionsPickerView<String> statusPickerView;
    /**
     * The switch only mirrors its state into isConclude, which getUuid encodes as isSignedContract
     * 2 when checked and 1 when not.
     */
    private Switch swIsConclude;
    private boolean isConclude = false;
    /**
     * Team-leader switch; getUuid maps isMonitor to isTeamLeader 2 when true and 1 when false, and
     * viewObserver resets it when the person type changes.
     */
    private Switch swIsMonitor;
    private boolean isMonitor = false;
    /**
     * Taken from the "CONSTANT_DATA" boolean extra and passed unchanged to params.setSelectSelfie
     * on submit.
     */
    private boolean isSelectSelfie;

    /**
     * Maps configuration field keys such as "group_id" or "mobile" to their title TextViews. The
     * star appended to a title is the only marker of a required field, and getUuid calls
     * mapView.get on fixed keys, so every key it reads must be put here by initAddPerosnView
     * first.
     */
    private final ArrayMap<String, TextView> mapView = new ArrayMap<>();

    /**
     * Keys of required fields, taken from the "requireConfigs" string-list extra; it is null when
     * the extra is absent, and the marking loop in initView then skips it.
     */
    private ArrayList<String> requireConfig;
    private LaborViewMode laborViewMode;
    /**
     * Stays null until the age-rules LiveData emits; ageRules treats null or an empty rule list as
     * "no limit" and submits directly.
     */
    private LaborWorkerAgeRules laborWorkerAgeRules;
    /**
     * The grid the user tapped last; onActivityResult hands picked media to it, so each grid's
     * click listener has to set it before the picker opens.
     */
    private PictureGridView currentGridView;

    /**
     * tv_name, tvSex and tvNation are reused rows whose tags carry the chosen cooperator cId,
     * group gId, and work-type id or position code; for managers the last two rows are relabelled
     * as department and position.
     */
    private TextView tv_name, tvSex, tvNation, tvPerson;
    /**
     * Index order matters: the person-type picker turns the chosen index into personType, so index
     * 0 is the construction worker label ("0") and index 1 is the manager label ("1").
     */
    private String[] workerPersonType;
    private OptionsPickerView<String> workerPersonPcikerView;
    /**
     * llExtra, ivArrow and tvContent form the collapsible "more" section; the toggle decides its
     * next state by comparing tvContent's current text with the two label strings.
     */
    private View llExtra;
    private ImageView ivArrow;
    private TextView tvContent;
    /**
     * At most one progress dialog is kept; showProgressDialog dismisses any earlier one before
     * creating a new one.
     */
    private ProgressDialog progressDialog;
    /**
     * Filled from the work-type picker (pickType 3) and copied to params.setWorkerType only when
     * tvWorker shows a value.
     */
    private int workerId;

    /**
     * "0" for a construction worker and "1" for a manager; it is read from MMKV with "0" as the
     * default and changed by the person-type picker.
     */
    private String personType;
    /**
     * Ids of the special work types loaded by getSpecialWorkerListData; ageRules uses them to
     * choose the type-2 rule over the type-1 rule for the selected profession.
     */
    private List<String> laborSpecialWorkerIdList;

    /**
     * The order of calls matters: personType must be known before initView branches on it,
     * initView creates laborViewMode which initData uses, and the picker callbacks touch views
     * that initView binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sytevio.wq.modules.work.R.layout.activity_info_show);
        // Both labels are resolved here so that the person-type picker and its callback can index
        // the same array.
        workerPersonType = new String[]{getString(com.sytevio.wq.modules.work.R.string.labor_construction_worker), getString(com.sytevio.wq.modules.work.R.string.labor_manager)};
        laborSpecialWorkerIdList = new ArrayList<>();
        ctx = this;
        // Falls back to "0" (construction worker) when nothing has been stored under
        // "worker_personType".
        personType = MmkvUtils.getInstance().getCommon().decodeString("worker_personType", "0");
        sharedTitleView.initTopBanner(getString(com.sytevio.wq.modules.work.R.string.labor_add_new_person));
        // Registration is paired with the unregister call in onDestroy, so events stop reaching a
        // destroyed activity.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        initView();
        initPickerView();
        // Relies on laborViewMode, which initView only creates when the intent has extras.
        initData();

    }

    /**
     * Unregisters before calling super so that no EventBus event is delivered during teardown.
     */
    @Override
    protected void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it dismisses a dialog and may finish the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only RefreshEvents whose type is 10082 are handled; all others are ignored here.
        if (event.type == 10082) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Only a RESULT_OK punchType forwards IS_IDCARD_COMMIT to other subscribers and closes
            // this screen; any other value leaves the screen open with the dialog dismissed.
            if (LaborWorkerNewParams.RESULT_OK == event.punchType) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.IS_IDCARD_COMMIT));
                finish();
            }
        }
    }

    private Dialog dialog;

    /**
     * All view binding, listeners and LiveData observers are set up only when the intent has
     * extras; without them the fields stay null and laborViewMode is never created.
     */
    private void initView() {

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Must run first: it binds tvCardPhone, which is used a few lines below, and fills
            // mapView for the required-field marking.
            initAddPerosnView();
            isSelectSelfie = bundle.getBoolean("CONSTANT_DATA");
            TextView tvIdentityButton = findViewById(com.sytevio.wq.modules.work.R.id.tvIdentityButton);
            TextView tvPortraitButton = findViewById(com.sytevio.wq.modules.work.R.id.tvPortraitButton);
            TextView tvPortrait = findViewById(com.sytevio.wq.modules.work.R.id.tvPortrait);
            TextView tvLaborButton = findViewById(com.sytevio.wq.modules.work.R.id.tvLaborButton);
            TextView tvLabor = findViewById(com.sytevio.wq.modules.work.R.id.tvLabor);
            llExtra = findViewById(com.sytevio.wq.modules.work.R.id.ll_extra);
            // The "more" row and the extra section start visible, so tvContent's layout text must
            // match one of the two toggle labels for the first tap to work.
            findViewById(com.sytevio.wq.modules.work.R.id.ll_more).setVisibility(View.VISIBLE);
            ivArrow = findViewById(com.sytevio.wq.modules.work.R.id.iv_arrow);
            tvContent = findViewById(com.sytevio.wq.modules.work.R.id.tv_content);
            llExtra.setVisibility(View.VISIBLE);
            tvCardPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
            swIsMonitor = findViewById(com.sytevio.wq.modules.work.R.id.swIsMonitor);
            TextView tvNext = findViewById(com.sytevio.wq.modules.work.R.id.tvNext);
            tvNext.setText(com.sytevio.wq.modules.work.R.string.labor_submit);
            // The contract upload result is later split on commas and only its first two ids are
            // kept, as contractFileFirst and contractFileSecond.
            contractAttachmentView = new PictureGridView(this, 2);
            contractAttachmentView.setOnPictureGridViewClickListener(new PictureGridView.OnPictureGridViewClickListener() {
                @Override
                public void onClick() {
                    // Records the target grid before the media picker opens, so that
                    // onActivityResult routes the picked files into this grid.
                    currentGridView = contractAttachmentView;
                }


                @Override
                public void delete(String url) {
                }
            });
            ((LinearLayout) findViewById(com.sytevio.wq.modules.work.R.id.ll_imgContractAttachment)).addView(contractAttachmentView);

            payrollAttachmentView = new PictureGridView(this, 1);
            payrollAttachmentView.setOnPictureGridViewClickListener(new PictureGridView.OnPictureGridViewClickListener() {
                @Override
                public void onClick() {
                    // Same routing for the payroll grid, whose upload becomes a file entry of type
                    // 4 in the epidemic files list.
                    currentGridView = payrollAttachmentView;
                }

                @Override
                public void delete(String url) {

                }
            });

            ((LinearLayout) findViewById(com.sytevio.wq.modules.work.R.id.ll_imgPayrollVouchers)).addView(payrollAttachmentView);

            // The switch starts unchecked, so isMonitor matches it until the user toggles it.
            swIsMonitor.setChecked(false);
            swIsMonitor.setOnCheckedChangeListener((buttonView, isChecked) -> isMonitor = isChecked);

            // Sets the step indicator: the identity and portrait steps get the selected icon with
            // their text cleared, and the labor step gets the oval highlight.
            tvIdentityButton.setBackground(getResources().getDrawable(com.sytevio.wq.modules.work.R.drawable.homepage_icon_choose_selected));
            tvPortraitButton.setBackground(getResources().getDrawable(com.sytevio.wq.modules.work.R.drawable.homepage_icon_choose_selected));
            tvLaborButton.setBackground(getResources().getDrawable(com.sytevio.wq.modules.work.R.drawable.oval_selection_bg));
            tvIdentityButton.setText("");
            tvPortraitButton.setText("");

            tvPortrait.setTextColor(getResources().getColor(com.sytevio.wq.modules.work.R.color.cal_3));
            tvLabor.setTextColor(getResources().getColor(com.sytevio.wq.modules.work.R.color.cal_3));


            // The team-leader row is shown for every type except "1" (manager).
            if (!"1".equals(personType)) {
                ViewUtils.showViews(this, com.sytevio.wq.modules.work.R.id.tr_Monitor);
            }

            // For managers the second and third rows ask for department and position instead of
            // the layout's default titles.
            if (personType.equals("1")) {
                ViewUtils.setTextView(this, com.sytevio.wq.modules.work.R.id.tvSexTitle, getString(com.sytevio.wq.modules.work.R.string.labor_department));
                ViewUtils.setTextView(this, com.sytevio.wq.modules.work.R.id.tvNationTitle, getString(com.sytevio.wq.modules.work.R.string.labor_position));
            }


            // One shared listener serves every row; it tells rows apart by view id.
            ViewUtils.bindClickListenerOnViews(this, onClickListener, com.sytevio.wq.modules.work.R.id.tr_name, com.sytevio.wq.modules.work.R.id.tr_sex, com.sytevio.wq.modules.work.R.id.tr_nation, com.sytevio.wq.modules.work.R.id.tr_birth, com.sytevio.wq.modules.work.R.id.ll_more, com.sytevio.wq.modules.work.R.id.tr_card, com.sytevio.wq.modules.work.R.id.tr_type, com.sytevio.wq.modules.work.R.id.tr_open, com.sytevio.wq.modules.work.R.id.tr_contact, com.sytevio.wq.modules.work.R.id.tr_contact_phone, com.sytevio.wq.modules.work.R.id.tr_note, com.sytevio.wq.modules.work.R.id.tr_time_card, com.sytevio.wq.modules.work.R.id.tr_health, com.sytevio.wq.modules.work.R.id.tvNext, com.sytevio.wq.modules.work.R.id.tr_edu_level, com.sytevio.wq.modules.work.R.id.tr_poli_appearance, com.sytevio.wq.modules.work.R.id.tr_accountInfor, com.sytevio.wq.modules.work.R.id.ll_WorkerType, com.sytevio.wq.modules.work.R.id.tr_conclude_code, com.sytevio.wq.modules.work.R.id.tr_union_card, com.sytevio.wq.modules.work.R.id.tr_person_type);

            laborViewMode = new ViewModelProvider(this).get(LaborViewMode.class);
            // Marks each configured required field. Example: the title "Team" becomes "Team*", and
            // setSpannableText colours index 4 to 5, the star only, red and bold. Keys with no
            // title in mapView are skipped.
            requireConfig = getIntent().getStringArrayListExtra("requireConfigs");
            if (requireConfig != null) {
                for (String item : requireConfig) {
                    if (mapView.get(item) != null) {
                        String value = mapView.get(item).getText().toString() + "*";
                        setSpannableText(mapView.get(item), value, value.length() - 1);
                    }
                }
            }


            // One LiveData carries the result of whichever dictionary was requested last. The list
            // is stored in status so that the picker callback indexes the same items, and
            // pickType, set by the click that started the request, chooses the anchor view whose
            // text the callback will overwrite.
            laborViewMode.getPikDicData().observe(this, list -> {
                status = list;
                List<String> stringList = new ArrayList<>();
                for (DicBaseData data : list) {
                    stringList.add(data.getName());
                }
                statusPickerView.setPicker(stringList);
                switch (pickType) {
                    case 0:
                        statusPickerView.show(tvEduLevel);
                        break;
                    case 1:
                        statusPickerView.show(tvPoliAppearance);
                        break;
                    case 2:
                        statusPickerView.show(tvAccountInfor);
                        break;
                    case 3:
                        statusPickerView.show(tvWorker);
                        break;
                    default:
                        break;
                }
            });

            // The progress dialog is closed whatever the outcome; only true posts ADD_NEW_PERSON
            // and closes the screen, while false leaves the form open so the user can retry.
            laborViewMode.getaddNewPerosnLiveData().observe(this, aBoolean -> {
                dismissProgressDialog();
                if (aBoolean) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.ADD_NEW_PERSON));
                    finish();
                }
            });

            // Stores the rules for ageRules; until this fires, submitting skips all age checks.
            laborViewMode.getAgeRulesData().observe(this, new Observer<LaborWorkerAgeRules>() {
                @Override
                public void onChanged(LaborWorkerAgeRules laborWorkerAgeRules) {
                    LaborAddInformationActivity.this.laborWorkerAgeRules = laborWorkerAgeRules;
                }
            });

        }
    }

    /**
     * Special work-type ids matter only to the worker age rule, so they are fetched only when the
     * type is "0"; the age rules are fetched for both types.
     */
    private void initData() {
        if ("0".equals(personType)) {
            getSpecialWorkerListData();
        }
        laborViewMode.getAgeRule();
    }

    /**
     * Colours and bolds content from index to its end; every caller passes length minus one, so
     * only the trailing "*" changes. The bold span is inclusive at its end, so text typed right
     * after the star would also be bold.
     */
    private void setSpannableText(TextView obj, String content, int index) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(content);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(com.sytevio.wq.modules.work.R.color.red)), index, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), index, content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        obj.setMovementMethod(LinkMovementMethod.getInstance());
        obj.setText(style);
    }


    /**
     * Both pickers are built once, inline rather than as dialogs, with outside taps not cancelling
     * them.
     */
    private void initPickerView() {
        // 选项选择器
        statusPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // The callback receives the view passed to show(), so the chosen name appears in the
            // row that opened the picker; a non-TextView anchor changes nothing.
            if (v instanceof TextView) {
                ((TextView) v).setText(status.get(options1).getName());
                switch (pickType) {
                    case 0:
                        // status.get(options1) relies on status still holding the list shown; a
                        // new dictionary result replaces status and the picker items together.
                        eduLevelId = Byte.parseByte(status.get(options1).getId());
                        break;
                    case 1:
                        poliAppearanceId = Byte.parseByte(status.get(options1).getId());
                        break;
                    case 2:
                        accountInforId = Byte.parseByte(status.get(options1).getId());
                        break;
                    case 3:
                        workerId = Byte.parseByte(status.get(options1).getId());
                        break;
                    default:
                        break;
                }
            }

        }).isDialog(false)
                .setCancelText(getString(com.sytevio.wq.modules.work.R.string.cancel)).setOutSideCancelable(false)
                .setCancelColor(Color.parseColor("#00b589")).setSubmitColor(Color.parseColor("#00b589"))
                .setItemVisibleCount(3).setLineSpacingMultiplier(2.0f).isAlphaGradient(true).build();

        // Choosing a type rewrites personType ("0" or "1" from the index) and then clears every
        // selection that depended on the old type.
        workerPersonPcikerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            tvPerson.setText(workerPersonType[options1]);
            personType = String.valueOf(options1);
            viewObserver.change();
        }).isDialog(false)
                .setCancelText(getString(com.sytevio.wq.modules.work.R.string.cancel)).setOutSideCancelable(false)
                .setCancelColor(Color.parseColor("#00b589")).setSubmitColor(Color.parseColor("#00b589"))
                .setItemVisibleCount(3).setLineSpacingMultiplier(2.0f).isAlphaGradient(true).build();

        workerPersonPcikerView.setPicker(Arrays.asList(workerPersonType));
    }


    /**
     * Picked media are handed to currentGridView before the result code is checked, for every
     * request code; the field updates below run only on RESULT_OK and expect a non-null data
     * Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SelectMediaUtils.onMediaResult(this, currentGridView, requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                // Cooperator list result: a new cooperator clears the team and work-type rows,
                // because the team query and the manager position query are both filtered by the
                // cooperator's cId.
                case 100:
                    if (data.getExtras() != null) {
                        ProductModeData workerData = (ProductModeData) data.getExtras()
                                .getSerializable("productModeData");
                        if (workerData != null) {
                            if (StrUtil.notEmptyOrNull(workerData.getName())) {
                                tv_name.setText(workerData.getName());
                                tv_name.setTag(workerData.getcId());
                                tvSex.setText("");
                                tvSex.setTag("");
                                tvNation.setText("");
                                tvNation.setTag("");
                            }

                        }
                    }
                    break;
                // Team or department result; its gId becomes the tag that getUuid submits as the
                // group id.
                case 101:
                    if (data.getExtras() != null) {
                        ProductModeData workerData = (ProductModeData) data.getExtras()
                                .getSerializable("productModeData");
                        if (workerData != null) {
                            if (StrUtil.notEmptyOrNull(workerData.getName())) {
                                tvSex.setText(workerData.getName());
                                tvSex.setTag(workerData.getgId());
                            }

                        }
                    }
                    break;
                // Work-type or position result: the whole object is kept for the special-work-type
                // check in ageRules, and the tag is the id for workers or the position code for
                // managers.
                case 102:
                    if (data.getExtras() != null) {
                        ProductModeData workerData = (ProductModeData) data.getExtras()
                                .getSerializable("productModeData");
                        professionModeData = workerData;
                        if (workerData != null) {
                            if (StrUtil.notEmptyOrNull(workerData.getName())) {
                                tvNation.setText(workerData.getName());
                                tvNation.setTag(StrUtil.equals(personType, "0") ? workerData.getId() : workerData.getPositionCode());
                            }
                        }
                    }
                    break;
                // The bank name is only displayed; bankCode is what getUuid submits as the bank
                // type.
                case LaborBankTypeActivity.REQUEST_CODE:
                    String cardType = data.getStringExtra("banktype");
                    tvCardType.setText(cardType);
                    bankCode = data.getStringExtra("bankCode");
                    break;
                // The recognised card number goes into the card-number dialog's EditText and
                // reaches tvCard only when the user presses confirm.
                case LaborTakePhotoActivity.REQUEST_CODE:
                    data.getStringExtra("cardName");
                    String bankNum = data.getStringExtra("cardNum");
                    etCardNum.setText(bankNum);
                    break;
            }
        }
    }

    private Dialog cardDialog;

    /**
     * The card-number dialog is built once and then reused, so its text survives between openings.
     */
    private MaterialDialog cardNumDialog;
    private EditText etCardNum;

    /**
     * Builds the dialog and binds its buttons on first use, then shows it.
     */
    public void cardNumDialog() {
        if (cardNumDialog == null) {
            cardNumDialog = new MaterialDialog.Builder(this).customView(com.sytevio.wq.modules.work.R.layout.dialog_labor_cardnum, true).canceledOnTouchOutside(true).cancelable(true).build();
            initDialogView();
        }
        cardNumDialog.show();
    }

    /**
     * Binds the custom view's controls: cancel closes without changes, confirm copies the typed
     * number into tvCard, and the camera button starts card recognition.
     */
    private void initDialogView() {

        View bottomSheet = cardNumDialog.getCustomView();

        bottomSheet.findViewById(com.sytevio.wq.modules.work.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardNumDialog.dismiss();
            }
        });


        bottomSheet.findViewById(com.sytevio.wq.modules.work.R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCard.setText(etCardNum.getText().toString());
                cardNumDialog.dismiss();
            }
        });


        bottomSheet.findViewById(com.sytevio.wq.modules.work.R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaborTakePhotoActivity.start(ctx);
            }
        });

        // The EditText is bound here; onActivityResult writes recognised card numbers into it.
        etCardNum = bottomSheet.findViewById(com.sytevio.wq.modules.work.R.id.editText);

    }


    /**
     * Called after the person type changes: the cooperator, team and work-type selections refer to
     * lists that depend on the type, so their texts and tags are cleared together with the worker
     * type and the team-leader switch.
     */
    private final ViewObserver viewObserver = new ViewObserver() {
        @Override
        public void change() {
            tv_name.setText("");
            tv_name.setTag("");
            tvSex.setText("");
            tvSex.setTag("");
            tvNation.setText("");
            tvNation.setTag("");
            tvWorker.setText("");
            swIsMonitor.setChecked(false);
            if (!"1".equals(personType)) {
                ViewUtils.showViews(ctx, com.sytevio.wq.modules.work.R.id.tr_Monitor);
            }

            if (personType.equals("1")) {
                ViewUtils.setTextView(ctx, com.sytevio.wq.modules.work.R.id.tvSexTitle, getString(com.sytevio.wq.modules.work.R.string.labor_department));
                ViewUtils.setTextView(ctx, com.sytevio.wq.modules.work.R.id.tvNationTitle, getString(com.sytevio.wq.modules.work.R.string.labor_position));
            }

            // These two lines set the final titles for either type: department and position for
            // "1", team and work type otherwise.
            ViewUtils.setTextView(ctx, com.sytevio.wq.modules.work.R.id.tvSexTitle, getString(StrUtil.equals(personType, "1") ? com.sytevio.wq.modules.work.R.string.labor_department : com.sytevio.wq.modules.work.R.string.labor_team));
            ViewUtils.setTextView(ctx, com.sytevio.wq.modules.work.R.id.tvNationTitle, getString(StrUtil.equals(personType, "1") ? com.sytevio.wq.modules.work.R.string.labor_position : com.sytevio.wq.modules.work.R.string.labor_work_type));

            // Setting new titles drops the star, so it is added again when the field is required.
            // Example: "Team*" is reset to "Department" and becomes "Department*".
            if (requireConfig.contains("group_id")) {
                String value = mapView.get("group_id").getText().toString() + "*";
                setSpannableText(mapView.get("group_id"), value, value.length() - 1);
            }
            if (requireConfig.contains("profession_id")) {
                String value = mapView.get("profession_id").getText().toString() + "*";
                setSpannableText(mapView.get("profession_id"), value, value.length() - 1);
            }
        }
    };

    /**
     * First step of submit. Without rules it calls getUuid at once. Otherwise it computes the age,
     * picks rule type 3 for managers, type 2 for workers with a special work type, and type 1 for
     * other workers, and then allows ages from minAge to the retirement age for the person's
     * gender, bounds included. Example: a male worker aged 61 with min 18 and retired 60 gets a
     * confirm dialog when ageLimitType is 1, or a blocking toast otherwise. A person type other
     * than "0" or "1" does nothing.
     */
    private void ageRules() {
        if (laborWorkerAgeRules == null || laborWorkerAgeRules.getAgeList().isEmpty()) {
            getUuid();

            return;
        }


        // Reads the identity data saved by the earlier steps; this local shadows the field, which
        // getUuid later replaces with a fresh copy.
        LaborWorkerNewParams params = WPf.getInstance().get(LaborWorkerNewParams.SP_KEY, LaborWorkerNewParams.class);
        String birthday = params.getBirthday();
        // The birthday is stored as epoch milliseconds in a string; a missing or unparsable value
        // leaves age at 0.
        int age = 0;
        if (StrUtil.isNotEmpty(birthday)) {
            try {
                age = getAgeByBirth(new Date(Long.parseLong(birthday)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if ("1".equals(personType)) {
            LaborAgeRules rules = null;
            // Managers use the first rule of type 3; with none, nothing is checked.
            rules = Stream.of(laborWorkerAgeRules.getAgeList()).filter(laborAgeRules -> laborAgeRules.getType() == 3).findFirst().orElse(null);
            if (rules == null) {
                getUuid();
                return;
            }
            // A true result means isAgeRules has already called getUuid, so this method must stop
            // here to avoid a second submit.
            if (isAgeRules(params, rules)) {
                return;
            }
            // The gender comes from the ID card number; a number that is neither male nor female
            // fails both checks and gets the out-of-range message.
            if (IDCardUtil.INSTANCE.checkGender(params.getCardId()) == IDCardUtil.INSTANCE.getMale() && age <= rules.getManRetiredAge() && age >= rules.getMinAge()) {
                getUuid();
            } else if (IDCardUtil.INSTANCE.checkGender(params.getCardId()) == IDCardUtil.INSTANCE.getFemale() && age <= rules.getWomanRetiredAge() && age >= rules.getMinAge()) {
                getUuid();
            } else {
                // An ageLimitType of 1 lets the user confirm and submit anyway; any other value
                // only shows the reason and blocks.
                if (this.laborWorkerAgeRules.getAgeLimitType() == 1) {
                    ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(ctx);
                    builder.setContent(getContent(params, age, rules) + getString(com.sytevio.wq.modules.work.R.string.labor_age_confirm_add_dialog)).onSureClickListener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            getUuid();
                            return null;
                        }
                    });
                    builder.build().show();
                } else {
                    L.toastShort(getContent(params, age, rules) + getString(com.sytevio.wq.modules.work.R.string.labor_cannot_add_dialog));
                }
            }

        } else if ("0".equals(personType)) {
            LaborAgeRules rules = null;
            // Uses the type-2 rule only when a work type was selected and its id is one of the
            // loaded special work types; if the special list failed to load, every worker gets
            // type 1.
            rules = (this.professionModeData != null && laborSpecialWorkerIdList.contains(this.professionModeData.getId()))
                    ? Stream.of(laborWorkerAgeRules.getAgeList()).filter(laborAgeRules -> laborAgeRules.getType() == 2).findFirst().orElse(null)
                    : Stream.of(laborWorkerAgeRules.getAgeList()).filter(laborAgeRules -> laborAgeRules.getType() == 1).findFirst().orElse(null);
            if (rules == null) {
                getUuid();
                return;
            }
            if (isAgeRules(params, rules)) {
                return;
            }
            if (IDCardUtil.INSTANCE.checkGender(params.getCardId()) == IDCardUtil.INSTANCE.getMale() && age <= rules.getManRetiredAge() && age >= rules.getMinAge()) {
                getUuid();
            } else if (IDCardUtil.INSTANCE.checkGender(params.getCardId()) == IDCardUtil.INSTANCE.getFemale() && age <= rules.getWomanRetiredAge() && age >= rules.getMinAge()) {
                getUuid();
            } else {
                // The worker branch uses its own confirm and block strings but the same soft or
                // hard limit rule as managers.
                if (this.laborWorkerAgeRules.getAgeLimitType() == 1) {
                    ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(ctx);
                    builder.setContent(getContent(params, age, rules) + getString(com.sytevio.wq.modules.work.R.string.labor_age_confirm)).onSureClickListener(() -> {
                        getUuid();
                        return null;
                    });
                    builder.build().show();
                } else {
                    L.toastShort(getContent(params, age, rules) + getString(com.sytevio.wq.modules.work.R.string.labor_age_cannot_add));
                }
            }
        }
    }

    /**
     * Builds the out-of-range reason. A minAge of 0 counts as no lower bound, so only the
     * over-limit text is used; otherwise an age below minAge gets the under-limit text. Example:
     * min 16 and age 15 gives under-limit(15, 16); min 16, male, retired 60 and age 62 gives
     * over-limit(62, 60).
     */
    private String getContent(LaborWorkerNewParams params, int age, LaborAgeRules rules) {
        String value;
        if (rules.getMinAge() == 0) {
            value = IDCardUtil.INSTANCE.checkGender(params.getCardId()) == IDCardUtil.INSTANCE.getMale() ? String.format(getString(com.sytevio.wq.modules.work.R.string.labor_age_over_limit), age, rules.getManRetiredAge()) : String.format(getString(com.sytevio.wq.modules.work.R.string.labor_age_over_limit), age, rules.getWomanRetiredAge());
        } else {
            value = age < rules.getMinAge() ? String.format(getString(com.sytevio.wq.modules.work.R.string.labor_age_under_limit), age, rules.getMinAge()) : IDCardUtil.INSTANCE.checkGender(params.getCardId()) == IDCardUtil.INSTANCE.getMale() ? String.format(getString(com.sytevio.wq.modules.work.R.string.labor_age_over_limit), age, rules.getManRetiredAge()) : String.format(getString(com.sytevio.wq.modules.work.R.string.labor_age_over_limit), age, rules.getWomanRetiredAge());
        }
        return value;
    }

    /**
     * Picks the retirement age for the card's gender, with any non-male result treated as female.
     * A value of 0 means no upper limit, so it submits at once and returns true to stop the
     * caller.
     */
    private boolean isAgeRules(LaborWorkerNewParams params, LaborAgeRules rules) {
        int version = IDCardUtil.INSTANCE.checkGender(params.getCardId()) == IDCardUtil.INSTANCE.getMale() ? rules.getManRetiredAge() : rules.getWomanRetiredAge();
        if (version == 0) {
            getUuid();
            return true;
        }
        return false;
    }

    /**
     * Subtracts calendar years only, ignoring month and day, so someone born in year Y counts as
     * Y+30 minus Y, that is 30, for all of year Y+30, even before the birthday. A future birth
     * date gives 0, and any exception leaves 0.
     */
    private int getAgeByBirth(Date birthDay) {
        int age = 0;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            Calendar birthDayCalendar = Calendar.getInstance();
            birthDayCalendar.setTime(birthDay);
            if (birthDayCalendar.after(calendar)) {
                return 0;
            }
            age = calendar.get(Calendar.YEAR) - birthDayCalendar.get(Calendar.YEAR);
        } catch (Exception e) {
        }
        return age;
    }

    /**
     * Loads up to 50 entries of the special work-type dictionary behind a loading dialog and adds
     * their ids to laborSpecialWorkerIdList; on failure the list stays as it was.
     */
    public void getSpecialWorkerListData() {
        Dialog dialog = DialogUtil.commonLoadingDialog(ctx, getString(com.sytevio.wq.modules.work.R.string.labor_loading));
        PjIdParam param = new PjIdParam(ConstructionRequestType.LABOR_SPECIAL_WORKER_TYPE.order());
        param.put("dictType", "6904");
        param.put("dictKey", "special_worker_type");
        param.put("page", "1");
        param.put("size", "50");
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // The loading dialog is closed on both success and error, before the result is
                // examined.
                dialog.dismiss();
                if (result.isSuccess()) {
                    List<LaborSpecialWorker> data = result.getDataArray(LaborSpecialWorker.class);
                    if (StrUtil.listNotNull(data)) {
                        for (LaborSpecialWorker item : data) {
                            laborSpecialWorkerIdList.add(item.getId());
                        }
                    }
                }
            }

            @Override
            public void onError(Integer id) {
                dialog.dismiss();
                super.onError(id);
            }
        });
    }


    /**
     * Stays empty until a bank type is picked, and is submitted as it is.
     */
    private String bankCode = "";
    /**
     * Dispatches every bound row by view id; rows that need a list open a selection screen with
     * request codes 100, 101 or 102, which onActivityResult handles.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cooperator list is filtered by project and by the current person type, so
            // changing the type later clears this selection.
            if (v.getId() == com.sytevio.wq.modules.work.R.id.tr_name) {
                Map<String, String> pars = new HashMap<>();
                pars.put("pjId", ContactApplicationLogic.gWorkerPjId());
                pars.put("personType", personType);
                CommonData commonData = new CommonData(getString(com.sytevio.wq.modules.work.R.string.labor_cooperator),
                        ConstructionRequestType.LABOR_LIST_LS.order(), pars);
                commonData.setShowAdd(false);

                Intent intent = new Intent(ctx, CommonSelectListActivity.class);
                intent.putExtra("commonData", commonData);
                intent.putExtra("CONSTANT_TYPE", "SP_KEY_LABORWORKERNEWPARAMS");
                startActivityForResult(intent, 100);
            } else if (v.getId() == com.sytevio.wq.modules.work.R.id.tr_sex) {
                Map<String, String> pars = new HashMap<>();
                pars.put("pjId", ContactApplicationLogic.gWorkerPjId());
                // A team can only be chosen after a cooperator, because the team query needs the
                // cooperator's cId from tv_name's tag.
                String tag = (String) tv_name.getTag();
                if (!StrUtil.notEmptyOrNull(tag)) {
                    L.toastShort(com.sytevio.wq.modules.work.R.string.labor_select_labor_company);
                    return;
                }
                pars.put("cId", tag);
                pars.put("status", "1");
                CommonData commonData = new CommonData(getString(com.sytevio.wq.modules.work.R.string.labor_team),
                        ContactRequestType.WORKER_GROUP_SYNC.order(), pars);
                commonData.setShowAdd(false);

                Intent intent = new Intent(ctx, LaborWorkerGroupListActivity.class);
                intent.putExtra("commonData", commonData);
                startActivityForResult(intent, 101);
            } else if (v.getId() == com.sytevio.wq.modules.work.R.id.tr_nation) {
                Map<String, String> pars = new HashMap<>();
                pars.put("distKey", "worker_type");
                pars.put("distType", "6002");
                CommonData commonData;
                // Managers choose a position, with the cooperator's cId added to the query map;
                // workers choose from the work-type (profession) list.
                if ("1".equals(personType)) {
                    commonData = new CommonData(getString(com.sytevio.wq.modules.work.R.string.labor_position),
                            ConstructionRequestType.LABOR_PARTICIPATION_POST_TYPE.order(), pars);
                    pars.put("cId", (String) tv_name.getTag());
                } else {
                    commonData = new CommonData(getString(com.sytevio.wq.modules.work.R.string.labor_work_type),
                            ConstructionRequestType.WORKER_PROFESSION.order(), pars);
                }
                commonData.setShowAdd(false);

                Intent intent = new Intent(ctx, CommonSelectListActivity.class);
                intent.putExtra("commonData", commonData);
                startActivityForResult(intent, 102);
            } else if (v.getId() == com.sytevio.wq.modules.work.R.id.tr_birth) {
                // The phone number is typed into tvBirth through a plain input dialog; its format
                // is checked only on submit.
                DialogUtil.inputCommonDialog(ctx, getString(com.sytevio.wq.modules.work.R.string.labor_telphone), tvBirth);
            } else if (v.getId() == com.sytevio.wq.modules.work.R.id.tvNext) {
                // Submit goes through the age checks first, which in turn call getUuid.
                ageRules();
            } else if (v.getId() == com.sytevio.wq.modules.work.R.id.tr_card) {
                cardNumDialog();
            } else if (v.getId() == com.sytevio.wq.modules.work.R.id.tr_type) {
                startToActivityForResult(LaborBankTypeActivity.class, LaborBankTypeActivity.REQUEST_CODE);
            } else if (v.getId() == com.sytevio.wq.modules.work.R.id.tr_open) {
                DialogUtil.inputCommonDialog(ctx, getString(com.sytevio.wq.modules.work.R.string.labor_bank_open), tvCardOpen);
            } else if (v.getId() == com.sytevio.wq.modules.work.R.id.tr_contact) {
                DialogUtil.inputCommonDialog(ctx, getString(com.sytevio.wq.modules.work.R.string.labor_emergency_contact), tvCardContact);
            } else if (v.getId() == com.sytevio.wq.modules.work.R.id.tr_contact_phone) {
                DialogUtil.inputCommonDialog(ctx, getString(com.sytevio.wq.modules.work.R.string.labor_emergency_phone), tvCardPhone);
            } else if (v.getId() == com.sytevio.wq.modules.work.R.id.tr_note) {
                DialogUtil.inputCommonDialog(ctx, getString(com.sytevio.wq.modules.work.R.string.labor_remark), tvNote);
            } else if (v.getId() == com.sytevio.wq.modules.work.R.id.tr_time_card) {
                DialogUtil.inputCommonDialog(ctx, getString(com.sytevio.wq.modules.work.R.string.labor_time_card), tvTimeCard);
            } else if (v.getId() == com.sytevio.wq.modules.work.R.id.ll_more) {
                // The section is toggled by comparing tvContent with the exact label strings, so a
                // text matching neither label leaves the section as it is.
                if (getString(com.sytevio.wq.modules.work.R.string.labor_input_more).equals(tvContent.getText().toString())) {
                    llExtra.setVisibility(View.VISIBLE);
                    tvContent.setText(com.sytevio.wq.modules.work.R.string.labor_collapse);
                    ivArrow.setImageResource(com.sytevio.wq.modules.work.R.drawable.icon_fenlei_xia);
                } else if (getString(com.sytevio.wq.modules.work.R.string.labor_collapse).equals(tvContent.getText().toString())) {
                    llExtra.setVisibility(View.GONE);
                    tvContent.setText(getString(com.sytevio.wq.modules.work.R.string.labor_input_more));
                    ivArrow.setImageResource(com.sytevio.wq.modules.work.R.drawable.icon_fenlei_you);
                }
            } else if (v.getId() == 100902) {
                cardDialog.dismiss();
                LaborTakePhotoActivity.start(ctx);
            } else if (v.getId() == 100903) {
                cardDialog.dismiss();
                DialogUtil.inputCommonDialog(ctx, getString(com.sytevio.wq.modules.work.R.string.labor_bank_card), tvCard);
            } else if (v.getId() == com.sytevio.wq.modules.work.R.id.tr_edu_level) {
                pickType = 0;
                laborViewMode.getEduLevelDic();
            } else if (v.getId() == com.sytevio.wq.modules.work.R.id.tr_poli_appearance) {
                pickType = 1;
                laborViewMode.getPoliticalDic();
            } else if (v.getId() == com.sytevio.wq.modules.work.R.id.tr_accountInfor) {
                pickType = 2;
                laborViewMode.getAccountDic();
            } else if (v.getId() == com.sytevio.wq.modules.work.R.id.ll_WorkerType) {
                pickType = 3;
                laborViewMode.getWorkType();
            } else if (v.getId() == com.sytevio.wq.modules.work.R.id.tr_conclude_code) {
                DialogUtil.inputCommonDialog(ctx, getString(com.sytevio.wq.modules.work.R.string.labor_contract_no), tv_Conclude_Code);
            } else if (v.getId() == com.sytevio.wq.modules.work.R.id.tr_union_card) {
                DialogUtil.inputCommonDialog(ctx, getString(com.sytevio.wq.modules.work.R.string.labor_bank_union), tvUnionCard);
            } else if (v.getId() == com.sytevio.wq.modules.work.R.id.tr_person_type) {
                workerPersonPcikerView.show();
            }
        }
    };


    /**
     * 校验必填项，上传附件与证件照后提交新增人员
     */
    private void getUuid() {
        // Reloads the saved parameters on every attempt, replacing the params field, so values set
        // by a rejected earlier attempt are dropped.
        params = WPf.getInstance().get(LaborWorkerNewParams.SP_KEY, LaborWorkerNewParams.class);
        params.setItype(ConstructionRequestType.LABOR_WORKER_NEW.order());
        String workerID = (String) tv_name.getTag();
        String workerName = mapView.get("cooperator_id").getText().toString().trim();
        // Pattern used for every field below: a value is mandatory only when its title ends with
        // the red "*" added from requireConfig, and the first missing value stops the submit with
        // a toast.
        if (workerName.contains("*")) {
            if (StrUtil.isEmptyOrNull(workerID)) {
                L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_select_cooperator));
                return;
            }
        }
        params.setcId(workerID);

        String groupId = (String) tvSex.getTag();
        String pjName = mapView.get("group_id").getText().toString().trim();
        if (pjName.contains("*")) {
            if (StrUtil.isEmptyOrNull(groupId)) {
                if ("1".equals(personType)) {
                    L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_select_department));
                } else {
                    L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_select_team));
                }
                return;
            }
        }
        params.setgId(groupId);

        String workerTypeId = (String) tvNation.getTag();
        String professionId = mapView.get("profession_id").getText().toString().trim();
        if (professionId.contains("*")) {
            if (StrUtil.isEmptyOrNull(workerTypeId)) {
                if ("1".equals(personType)) {
                    L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_select_position));
                } else {
                    L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_select_work_type));
                }
                return;
            }
        }
        params.setWorkTypeId(workerTypeId);

        // A phone number is checked for format whenever one is entered, even when the field is
        // optional.
        String phone = tvBirth.getText().toString().trim();
        String phoneStr = mapView.get("mobile").getText().toString().trim();
        if (phoneStr.contains("*")) {
            if (StrUtil.isEmptyOrNull(phone)) {
                L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_input_phone));
                return;
            }
        }
        if (StrUtil.notEmptyOrNull(phone)) {
            if (!ConstructionModeUtil.isMobile(phone)) {
                L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_input_valid_phone));
                return;
            }
        }

        String timecard = tvTimeCard.getText().toString();
        String timecardStr = mapView.get("timecard").getText().toString().trim();
        if (timecardStr.contains("*")) {
            if (StrUtil.isEmptyOrNull(timecard)) {
                L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_input_time_card));
                return;
            }
        }


        // A time-card number must be 1 to 10 digits: "12345" passes, while "12a" or an 11-digit
        // number is rejected.
        if (StrUtil.notEmptyOrNull(timecard)) {
            String validInteger = "^\\d{1,10}$";
            Pattern pattern = Pattern.compile(validInteger);
            Matcher matcher = pattern.matcher(timecard);
            boolean flag = matcher.matches();
            if (!flag) {
                L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_time_card_format));
                return;
            }
        }


        String eduLevel = tvEduLevel.getText().toString();
        String eduStr = mapView.get("education").getText().toString().trim();
        if (eduStr.contains("*")) {
            if (StrUtil.isEmptyOrNull(eduLevel)) {
                L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_select_education));
                return;
            }
        }

        String poliAppearance = tvPoliAppearance.getText().toString();
        String poliStr = mapView.get("political_status").getText().toString().trim();
        if (poliStr.contains("*")) {
            if (StrUtil.isEmptyOrNull(poliAppearance)) {
                L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_select_political));
                return;
            }
        }

        String conclueCode = tv_Conclude_Code.getText().toString();
        String contranctStr = mapView.get("contractNo").getText().toString().trim();
        if (contranctStr.contains("*")) {
            if (StrUtil.isEmptyOrNull(conclueCode)) {
                L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_input_contract_no));
                return;
            }
        }

        String cardType = tvCardType.getText().toString();
        String cardTypeStr = mapView.get("bank_type").getText().toString().trim();
        if (cardTypeStr.contains("*")) {
            if (StrUtil.isEmptyOrNull(cardType)) {
                L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_select_bank_type));
                return;
            }
        }

        String cardOppen = tvCardOpen.getText().toString();
        String cardOppenStr = mapView.get("bank").getText().toString().trim();
        if (cardOppenStr.contains("*")) {
            if (StrUtil.isEmptyOrNull(cardOppen)) {
                L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_select_bank));
                return;
            }
        }

        String card = tvCard.getText().toString();
        String cardStr = mapView.get("account_number").getText().toString().trim();
        if (cardStr.contains("*")) {
            if (StrUtil.isEmptyOrNull(card)) {
                L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_input_bank_card));
                return;
            }
        }

        String cardUnion = tvUnionCard.getText().toString();
        String cardUnionStr = mapView.get("bankNumber").getText().toString().trim();
        if (cardUnionStr.contains("*")) {
            if (StrUtil.isEmptyOrNull(cardUnion)) {
                L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_input_bank_union));
                return;
            }
        }
        // A bank union number, when present, must pass the numeric check even when it is not
        // required.
        if (StrUtil.notEmptyOrNull(cardUnion) && !ConstructionModeUtil.isNumeric(cardUnion)) {
            L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_input_valid_bank_union_no));
            return;
        }

        String cardContact = tvCardContact.getText().toString();
        String cardContactStr = mapView.get("emergencyContactName").getText().toString().trim();
        if (cardContactStr.contains("*")) {
            if (StrUtil.isEmptyOrNull(cardContact)) {
                L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_input_emergency_contact));
                return;
            }
        }

        String phone2 = tvCardPhone.getText().toString();
        String phoneStr2 = mapView.get("emergencyContactMobile").getText().toString().trim();
        if (phoneStr2.contains("*")) {
            if (StrUtil.isEmptyOrNull(phone2)) {
                L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_input_emergency_phone));
                return;
            }
        }

        String account = tvAccountInfor.getText().toString();
        String accountStr = mapView.get("household_type").getText().toString().trim();
        if (accountStr.contains("*")) {
            if (StrUtil.isEmptyOrNull(account)) {
                L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_select_household));
                return;
            }
        }

        String remark = tvNote.getText().toString().trim();
        String remarkStr = mapView.get("remark").getText().toString().trim();
        if (remarkStr.contains("*")) {
            if (StrUtil.isEmptyOrNull(remark)) {
                L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_input_remark));
                return;
            }
        }


        // From here on every check has passed, and the form values are copied into params.
        params.setPhoneNum(phone);
        params.setPersonType(personType);
        // Team leader is encoded as 2 and other members as 1, the same scheme as isSignedContract.
        params.setIsTeamLeader(isMonitor ? 2 : 1);
        params.setPjId(ContactApplicationLogic.gWorkerPjId());
        params.setSelectSelfie(isSelectSelfie);
        params.setTimecard(tvTimeCard.getText().toString());
        params.setBankAccount(tvCard.getText().toString().trim());
        params.setBankType(bankCode);
        params.setOpeningBank(tvCardOpen.getText().toString().trim());
        params.setEmergencyContactName(tvCardContact.getText().toString().trim());
        params.setEmergencyContactMobile(tvCardPhone.getText().toString().trim());
        params.setRemark(remark);

        // personType is always "0" or "1" here, so parseInt gives 0 or 1.
        params.setWorkerPersonType(Integer.parseInt(personType));
        // Dictionary ids are sent only for rows with text, so an unpicked row does not send its
        // default byte 0.
        if (StrUtil.notEmptyOrNull(eduLevel)) {
            params.setEducation(eduLevelId);
        }
        if (StrUtil.notEmptyOrNull(poliAppearance)) {
            params.setPoliticalStatus(poliAppearanceId);
        }
        if (StrUtil.notEmptyOrNull(account)) {
            params.setHouseholdType(accountInforId);
        }
        if (StrUtil.notEmptyOrNull(tvWorker.getText().toString())) {
            params.setWorkerType(workerId);
        }
        params.setBankNumber(cardUnion);

        boolean isNfc = params.isNfc();

        String imagePath = "";
        // The head image cropped from the ID card is required: its path comes from the NFC id for
        // NFC reads and from crop slot 3 otherwise, and an empty path stops the submit.
        if (isNfc) {
            String nfcId = params.getNfcId();
            imagePath = IsFileUtil.getCropNfcPath(nfcId);
        } else {
            imagePath = IsFileUtil.getCropPath(3);
        }

        if (StrUtil.isEmptyOrNull(imagePath)) {
            L.toastShort(getString(com.sytevio.wq.modules.work.R.string.labor_id_card_head_empty));
            return;
        }
        // Baseline contract JSON, without file ids; it stays as the submitted value if the
        // contract grid upload returns nothing.
        Map<String, Object> contractForm = new HashMap<>();
        if (StrUtil.notEmptyOrNull(conclueCode)) {
            contractForm.put("contractNo", conclueCode);
        }
        contractForm.put("isSignedContract", isConclude ? 2 : 1);
        params.setWorkerContractForm(GsonUtils.toJson(contractForm));

        // senData runs this callback directly for managers, and for workers only after the
        // training record check lets the submit go on.
        senData(new OperateLisiter() {
            @Override
            public void onCallBack() {
                showProgressDialog();
                UploadConfig config = new UploadConfig(null, false, 0L);
                // Five uploads run one after another, each starting in the previous flatMap. The
                // contract grid result is a comma-separated id list, of which the first two become
                // contractFileFirst and contractFileSecond.
                OssUtils.upLoadFiles(contractAttachmentView.getAddPaths(), config).doOnError(throwable -> showMainToast(getString(com.sytevio.wq.modules.work.R.string.labor_contract_upload_failed))).flatMap(result -> {
                    if (StrUtil.isNotEmpty(result)) {
                        Map<String, Object> contractForms = new HashMap<>();
                        if (StrUtil.notEmptyOrNull(conclueCode)) {
                            contractForms.put("contractNo", conclueCode);
                        }
                        contractForms.put("isSignedContract", isConclude ? 2 : 1);
                        String[] str = result.split(",");
                        contractForms.put("contractFileFirst", str[0]);
                        if (str.length > 1) {
                            contractForms.put("contractFileSecond", str[1]);
                        }
                        params.setWorkerContractForm(GsonUtils.toJson(contractForms));
                    }
                    return OssUtils.upLoadFiles(payrollAttachmentView.getAddPaths(), config);
                }).doOnError(throwable -> showMainToast(getString(com.sytevio.wq.modules.work.R.string.labor_payroll_upload_failed))).flatMap(result -> {
                    if (StrUtil.isNotEmpty(result)) {
                        // A payroll upload is appended to any epidemic files already in params as
                        // a type-4 entry whose uuid is the upload result.
                        List<LaborWorkerNewParams.EpidemicWorkerFiles> epidemicWorkerFilesList = GsonUtils.fromJson(params.getEpidemicFiles(), List.class);
                        if (StrUtil.listIsNull(epidemicWorkerFilesList)) {
                            epidemicWorkerFilesList = new ArrayList<>();
                        }
                        LaborWorkerNewParams.EpidemicWorkerFiles epidemicWorkerFiles = new LaborWorkerNewParams.EpidemicWorkerFiles();
                        epidemicWorkerFiles.setFile_type(4);
                        epidemicWorkerFiles.setFile_uuid(result);
                        epidemicWorkerFilesList.add(epidemicWorkerFiles);
                        params.setEpidemicFiles(GsonUtils.toJson(epidemicWorkerFilesList));
                    }
                    // The portrait path saved under PIC_HEAD is uploaded next.
                    return OssUtils.upLoadFile(WPf.getInstance().get(LaborAddPortraitActivity.PIC_HEAD, String.class), config);
                }).doOnError(throwable -> showMainToast(getString(com.sytevio.wq.modules.work.R.string.labor_avatar_upload_failed))).flatMap(result -> {
                    // The saved portrait path is cleared once its upload finishes, so it is not
                    // sent again with the next person.
                    WPf.getInstance().put(LaborAddPortraitActivity.PIC_HEAD, "");
                    if (StrUtil.isNotEmpty(result)) {
                        params.setFaceImageUuid(result);
                    }
                    // Crop slot 1 is sent as the front ID image and slot 2 as the back; a missing
                    // file is passed as an empty path.
                    String path = IsFileUtil.getCropPath(1);
                    return OssUtils.upLoadFile(isFileExists(path) ? path : "", config);
                }).doOnError(throwable -> showMainToast(getString(com.sytevio.wq.modules.work.R.string.labor_id_card_upload_failed))).flatMap(result -> {
                    if (StrUtil.isNotEmpty(result)) {
                        params.setFrontIdCardImageUuid(result);
                    }
                    String path = IsFileUtil.getCropPath(2);
                    return OssUtils.upLoadFile(isFileExists(path) ? path : "", config);
                }).doOnError(throwable -> showMainToast(getString(com.sytevio.wq.modules.work.R.string.labor_id_card_upload_failed))).flatMap(result -> {
                    if (StrUtil.isNotEmpty(result)) {
                        params.setBackIdCardImageUuid(result);
                    }
                    // Uses the same head-image path rule as the earlier check, NFC path or crop
                    // slot 3, for the last upload.
                    String path = "";
                    if (params.isNfc()) {
                        String nfcId = params.getNfcId();
                        path = IsFileUtil.getCropNfcPath(nfcId);
                    } else {
                        path = IsFileUtil.getCropPath(3);
                    }

                    return OssUtils.upLoadFile(isFileExists(path) ? path : "", config);
                }).doOnError(throwable -> showMainToast(getString(com.sytevio.wq.modules.work.R.string.labor_id_card_head_upload_failed))).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Runs once the final upload finishes: the head image uuid is stored, the
                        // nationality label is stripped from nation, and the bean is turned into a
                        // map for the request.
                        if (StrUtil.isNotEmpty(s)) {
                            params.setHeadImageInCardUuid(s);
                        }
                        String nation = params.getNation().replace(getString(com.sytevio.wq.modules.work.R.string.labor_nationality), "");
                        params.setNation(nation);
                        Intent intent = getIntent();
                        // sourceType comes from the intent's "nfc" extra, not from params.isNfc:
                        // "6" when the extra is true, "7" otherwise.
                        boolean isNfc = intent.getBooleanExtra("nfc", false);
                        try {
                            // A failed conversion is only printed, and no request is sent.
                            Map<String, Object> objectToMap = BeanToMap.objectToMap(params);
                            objectToMap.put("sourceType", isNfc ? "6" : "7");
                            laborViewMode.addNewPerson(objectToMap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        dismissProgressDialog();
                    }
                });
            }
        });


    }

    /**
     * Posts the toast to the UI thread so that it can be called from whatever thread the upload
     * callbacks run on.
     */
    private void showMainToast(String content) {
        runOnUiThread(() -> L.toastShort(content));
    }

    /**
     * Callers pass an empty path instead of a missing file.
     */
    private boolean isFileExists(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        return false;
    }

    /**
     * Managers skip the training record check. For workers, a null type or empty result list
     * continues the submit; type 1 shows a confirm dialog and continues on confirm; type 2 only
     * shows a red warning toast and does not continue; an empty result string stops silently.
     */
    private void senData(OperateLisiter operateLisiter) {
        if (!"0".equals(personType)) {
            operateLisiter.onCallBack();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", SytevioApplication.getgPjId());
        map.put("idCard", params.getCardId());
        RetrofitUtils.getInstance().create(RequiredConfigurationApiService.class).recordPass(map).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult<RecordPassResult>>() {

            @Override
            public void onSuccess(BaseResult<RecordPassResult> recordPassResultBaseResult) {
                RecordPassResult recordPass = recordPassResultBaseResult.getObject();
                // The list is empty-checked here before any get(0) below, so later indexing always
                // has at least one element.
                if (recordPass.getType() == null || ObjectUtils.isEmpty(recordPass.getResultVOList())) {
                    operateLisiter.onCallBack();
                    return;
                }
                if (recordPass.getType() == 1) {
                    if (ObjectUtils.isEmpty(recordPass.getResultVOList())) {
                        operateLisiter.onCallBack();
                        return;
                    }
                    // Only the first entry's result is read.
                    String item = recordPass.getResultVOList().get(0).getResult();
                    String content = "";

                    if (ObjectUtils.isEmpty(item)) {
                        return;
                    }
                    // "1" selects the training-incomplete message and "2" the training-failed
                    // message; any other value leaves the dialog text empty.
                    switch (item) {
                        case "1":
                            content = String.format(getString(com.sytevio.wq.modules.work.R.string.labor_safety_training_incomplete), params.getName());
                            break;
                        case "2":
                            content = String.format(getString(com.sytevio.wq.modules.work.R.string.labor_safety_training_failed), params.getName());
                            break;
                        default:
                            break;
                    }
                    // Continuing is left to the user: only the dialog's button callback goes on
                    // with the submit.
                    MaterDialogUtils.comfirmDialog(ctx, content, new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            operateLisiter.onCallBack();
                        }
                    }).show();

                } else if (recordPass.getType() == 2) {
                    if (ObjectUtils.isNotEmpty(recordPass.getResultVOList())) {
                        String item = recordPass.getResultVOList().get(0).getResult();
                        String content = "";
                        if (ObjectUtils.isEmpty(item)) {
                            return;
                        }
                        switch (item) {
                            case "1":
                                content = String.format(getString(com.sytevio.wq.modules.work.R.string.labor_safety_training_incomplete), params.getName());
                                break;
                            case "2":
                                content = String.format(getString(com.sytevio.wq.modules.work.R.string.labor_safety_training_failed), params.getName());
                                break;
                            default:
                                break;
                        }
                        // A type-2 result ends here, with no call to the callback, so the person
                        // is not submitted.
                        ToastUtils.make().setLeftIcon(com.sytevio.wq.modules.work.R.drawable.icon_tips_warning).setTextColor(Color.RED).setBgResource(com.sytevio.wq.modules.work.R.color.color_f3e5e5).show(content);
                    }
                }
            }

            @Override
            protected void onComplete(int code) {
                // Closes any progress dialog once the check request ends; the upload chain's
                // dialog is only shown after this check lets the submit continue.
                super.onComplete(code);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Binds each title view into mapView under its configuration key and binds the matching value
     * views. The "personType", "role_id" and "isSignedContract" titles can receive a star but are
     * not checked in getUuid.
     */
    private void initAddPerosnView() {
        TextView tvPersonType = findViewById(com.sytevio.wq.modules.work.R.id.tv_person_type);
        mapView.put("personType", tvPersonType);
        tvPerson = findViewById(com.sytevio.wq.modules.work.R.id.tv_person);
        // Shows the stored type on first load; afterwards the person-type picker sets this label.
        if ("0".equals(personType)) {
            tvPerson.setText(getString(com.sytevio.wq.modules.work.R.string.labor_construction_worker));
        } else {
            tvPerson.setText(getString(com.sytevio.wq.modules.work.R.string.labor_manager));
        }

        TextView tvNameTitle = findViewById(com.sytevio.wq.modules.work.R.id.tvNameTitle);
        mapView.put("cooperator_id", tvNameTitle);
        tv_name = findViewById(com.sytevio.wq.modules.work.R.id.tv_name);

        TextView tvSexTitle = findViewById(com.sytevio.wq.modules.work.R.id.tvSexTitle);
        mapView.put("group_id", tvSexTitle);
        tvSex = findViewById(com.sytevio.wq.modules.work.R.id.tv_sex);

        TextView tvNationTitle = findViewById(com.sytevio.wq.modules.work.R.id.tvNationTitle);
        mapView.put("profession_id", tvNationTitle);
        tvNation = findViewById(com.sytevio.wq.modules.work.R.id.tv_nation);

        TextView tvWorkerTypeTitle = findViewById(com.sytevio.wq.modules.work.R.id.tvWorkerTypeTitle);
        tvWorker = findViewById(com.sytevio.wq.modules.work.R.id.tvWorker);

        TextView tvMonitor = findViewById(com.sytevio.wq.modules.work.R.id.tv_Monitor);
        mapView.put("role_id", tvMonitor);
        TextView tvBirthTitle = findViewById(com.sytevio.wq.modules.work.R.id.tvBirthTitle);
        mapView.put("mobile", tvBirthTitle);
        tvBirth = findViewById(com.sytevio.wq.modules.work.R.id.tv_birth);
        TextView tvTimeCardTitle = findViewById(com.sytevio.wq.modules.work.R.id.tv_time_cardTitle);
        mapView.put("timecard", tvTimeCardTitle);
        tvTimeCard = findViewById(com.sytevio.wq.modules.work.R.id.tv_time_card);//考勤卡号
        TextView tvEduLevelTitle = findViewById(com.sytevio.wq.modules.work.R.id.tvEduLevelTitle);
        mapView.put("education", tvEduLevelTitle);
        tvEduLevel = findViewById(com.sytevio.wq.modules.work.R.id.tvEduLevel);//文化程度
        TextView tvPoliAppearanceTitle = findViewById(com.sytevio.wq.modules.work.R.id.tvPoliAppearanceTitle);
        mapView.put("political_status", tvPoliAppearanceTitle);
        tvPoliAppearance = findViewById(com.sytevio.wq.modules.work.R.id.tvPoliAppearance);//政治面貌
        TextView tvConcludeTitle = findViewById(com.sytevio.wq.modules.work.R.id.tvConcludeTitle);
        mapView.put("isSignedContract", tvConcludeTitle);
        // Starts unchecked and keeps isConclude in step with the switch.
        swIsConclude = findViewById(com.sytevio.wq.modules.work.R.id.swIsConclude);
        swIsConclude.setChecked(false);
        swIsConclude.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isConclude = isChecked;
            }
        });
        TextView tvConcludeCode = findViewById(com.sytevio.wq.modules.work.R.id.tvConcludeCode);
        mapView.put("contractNo", tvConcludeCode);
        tv_Conclude_Code = findViewById(com.sytevio.wq.modules.work.R.id.tv_Conclude_Code);//合同编号

        TextView tvContractAttachment = findViewById(com.sytevio.wq.modules.work.R.id.tvContractAttachment);
        TextView tvPayrollVouchersTitle = findViewById(com.sytevio.wq.modules.work.R.id.tvPayrollVouchersTitle);

        TextView tvTypeTitle = findViewById(com.sytevio.wq.modules.work.R.id.tvTypeTitle);
        mapView.put("bank_type", tvTypeTitle);
        tvCardType = findViewById(com.sytevio.wq.modules.work.R.id.tv_type);//银行卡类型
        TextView tvOpenTitle = findViewById(com.sytevio.wq.modules.work.R.id.tvOpenTitle);
        mapView.put("bank", tvOpenTitle);
        tvCardOpen = findViewById(com.sytevio.wq.modules.work.R.id.tv_open);//开户行
        TextView tvCardTitle = findViewById(com.sytevio.wq.modules.work.R.id.tvCardTitle);
        mapView.put("account_number", tvCardTitle);
        tvCard = findViewById(com.sytevio.wq.modules.work.R.id.tv_card);//银行卡号
        TextView tvUnionCardTitle = findViewById(com.sytevio.wq.modules.work.R.id.tvUnionCardTitle);
        mapView.put("bankNumber", tvUnionCardTitle);
        tvUnionCard = findViewById(com.sytevio.wq.modules.work.R.id.tv_union_card);
        TextView tvContactTitle = findViewById(com.sytevio.wq.modules.work.R.id.tvContactTitle);
        mapView.put("emergencyContactName", tvContactTitle);
        tvCardContact = findViewById(com.sytevio.wq.modules.work.R.id.tv_contact);//紧急联系人
        TextView tvContactPhoneTitle = findViewById(com.sytevio.wq.modules.work.R.id.tvContactPhoneTitle);
        mapView.put("emergencyContactMobile", tvContactPhoneTitle);
        tvCardPhone = findViewById(com.sytevio.wq.modules.work.R.id.tv_contact_phone);
        TextView tvAccountInforTitle = findViewById(com.sytevio.wq.modules.work.R.id.tvAccountInforTitle);
        mapView.put("household_type", tvAccountInforTitle);
        tvAccountInfor = findViewById(com.sytevio.wq.modules.work.R.id.tvAccountInfor);//户口信息
        TextView tvNoteTitle = findViewById(com.sytevio.wq.modules.work.R.id.tvNoteTitle);
        mapView.put("remark", tvNoteTitle);
        tvNote = findViewById(com.sytevio.wq.modules.work.R.id.tvNote);//备注
    }


    /**
     * Implemented once, by viewObserver, and called from the person-type picker callback.
     */
    private interface ViewObserver {
        void change();
    }

    /**
     * Continuation that senData runs when the submit may go on.
     */
    interface OperateLisiter {
        void onCallBack();
    }

    /**
     * Any earlier dialog is closed first, so only one exists; it can be cancelled by the user,
     * which does not stop the uploads.
     */
    private void showProgressDialog() {
        dismissProgressDialog();
        progressDialog = ProgressDialog.show(this, null, getString(com.sytevio.wq.modules.work.R.string.labor_adding));
        progressDialog.setCancelable(true);
    }

    /**
     * Nulling the field makes later calls do nothing, since the upload chain, the training check
     * and the add observer can each call this.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
