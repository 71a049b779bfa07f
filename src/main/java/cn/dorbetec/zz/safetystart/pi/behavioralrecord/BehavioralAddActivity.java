/*
 * Creates a positive or negative behavioral record for a worker, or shows an existing record
 * read-only, depending on the intent extras. onCreate reads status, isDetails and the record,
 * starts the detail or first-level-event request, binds views and sets up the option picker; in
 * negative mode it also loads the behavior levels that fill EVENT and beList. Choices come back
 * through onActivityResult (100 event, 101 worker, 102 first-level event). The title's right
 * button runs postData, which validates and dispatches an add action to the view model, whose
 * state LiveData then posts a refresh event and closes the screen.
 */
package cn.dorbetec.zz.safetystart.pi.behavioralrecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.dorbetec.commonmodule.CommonModuleUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.zz.construction.base.kt.face.FaceSearchActivity;
import cn.dorbetec.zz.safetystart.pi.SafetyAction;
import cn.dorbetec.zz.safetystart.pi.api.BehaviorApi;
import cn.dorbetec.zz.safetystart.pi.data.BehaviorData;
import cn.dorbetec.zz.safetystart.pi.data.WorkerPersonData;
import cn.dorbetec.zz.safetystart.pi.viewmodel.BehavioralAddViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.annimon.stream.Stream;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.PickerUtils;
import com.sytevio.wq.component.utils.VUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.CompanyPlugData;
import com.sytevio.wq.data.CompanyPlugDataCategoty;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.CommonSelectListActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.BehavioralAddParams;
import com.sytevio.wq.modules.work.data.BehavioralEventData;
import com.sytevio.wq.modules.work.data.BehavioralRecordData;
import com.sytevio.wq.modules.work.data.CommonData;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.ConstructionWorkItemEnum;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class BehavioralAddActivity extends SharedDetailTitleActivity{
    /**
     * Set to this in onCreate and passed wherever the utilities need the activity as a Context or
     * caller.
     */
    private SharedDetailTitleActivity ctx;
    private ImageView ivAvatar;
    private LinearLayout llCreateName;
    private TextView tvCreateName;
    private TextView tvWorkerName;
    private LinearLayout llGroupName;
    private TextView tvGroupName;
    private LinearLayout llCompanyName;
    private TextView tvCompanyName;
    private LinearLayout llEvent;
    private TextView tvEvent;
    private LinearLayout llEventFirst;
    private TextView tvEventFirst;
    private LinearLayout llAddNumber;
    private TextView tvAddNumberKey;
    private TextView tvAddNumberUnit;
    private TextView tvAddNumber;

    private EditText etContent;
    private PictureGridView pictrueView;
    private LinearLayout llPicture;
    private LinearLayout llOption;
    private TextView tvOption;
    private EditText etOption;
    private TextView lblOption;
    /**
     * Worker returned for request code 101; postData refuses to submit while it is null.
     */
    private WorkerData workerData;

    /**
     * Derived from status in onCreate; it switches titles, colors, picker source, the number range
     * checked in postData and which option parameters are sent.
     */
    private boolean isPositive = true;
    /**
     * From the "isDetails" extra; true makes the picture grid read-only, hides the submit button
     * and skips all click bindings.
     */
    private boolean isDetails = false;
    /**
     * Set by initPlugs when the project's plugs include YDKQ; it gates the camera button.
     */
    private boolean haveAttendanceJurisdiction = false;
    /**
     * 1-based row in REWARD or EVENT: picker callbacks store options1 + 1, so picking the third
     * row stores 3, and postData reads beList at optionIndex - 1.
     */
    private Integer optionIndex;
    /**
     * Picker row i is sent as rewardLevel i + 1, so the order of this array defines the levels.
     */
    private static final String[] REWARD = new String[]{
            "国家级",
            "省级",
            "市级",
            "区级",
            "企业级",
            "项目级"};
    /**
     * Negative-mode picker labels, empty until the behavior response fills them with each entry's
     * level value, in the same order as beList.
     */
    private String[] EVENT = new String[0];
    /**
     * Event chosen under request code 100; required by postData and cleared when a different
     * first-level event is picked.
     */
    private BehavioralEventData eventData;
    /**
     * First-level event chosen under request code 102; required only while llEventFirst is
     * visible.
     */
    private BehavioralEventData eventDataFirst;
    /**
     * Record passed in for details mode, later replaced by the server's detail response in
     * getDetails.
     */
    private BehavioralRecordData recordData;
    /**
     * Sent as "type" in requests; getIntExtra falls back to the POSITIVE value, and details mode
     * overwrites it with the record's own status.
     */
    private Integer status;

    /**
     * Unit name used in positive labels and toasts; comes from "rewards_text", with a fixed
     * default when that extra is empty or missing.
     */
    private String mRewardsText;

    /**
     * Receives the add action in postData; its state LiveData reports the outcome to the observer
     * set up in onCreate.
     */
    private BehavioralAddViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pi_behavioral_add);
        mViewModel = new ViewModelProvider(this).get(BehavioralAddViewModel.class);
        ctx = this;
        // initPlugs runs synchronously, while getPersonType only starts a request whose success
        // later enables worker selection.
        initPlugs();
        getPersonType();
        // With no extras, status stays null and isPositive stays true, and neither the detail nor
        // the first-level request is started.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mRewardsText = getIntent().getStringExtra("rewards_text");
            if (StrUtil.isEmptyOrNull(mRewardsText)) {
                mRewardsText = "点券";
            }
            status = getIntent().getIntExtra("status", BehavioralRecordData.enumStatusType.POSITIVE.value());
            isDetails = getIntent().getBooleanExtra("isDetails", false);
            recordData = (BehavioralRecordData) getIntent().getSerializableExtra("BehavioralRecordData");
            // In details mode with no record, onCreate returns here, so none of the view binding
            // or the view-model observer below runs.
            if (isDetails) {
                if (recordData == null) {
                    return;
                }
                // The record's own status decides isPositive in details mode, so the screen
                // follows the stored record rather than the extra.
                status = recordData.getStatus();
                getDetails(recordData);
            } else {
                // Add mode only: asks the server whether a first-level event must be picked before
                // the event itself.
                getFirstLevelEvent();
            }
            // A null status leaves isPositive at its default of true.
            if (status != null) {
                isPositive = status == BehavioralRecordData.enumStatusType.POSITIVE.value();
            }
        }
        ivAvatar = findViewById(R.id.ivAvatar);
        llCreateName = findViewById(R.id.llCreateName);
        tvCreateName = findViewById(R.id.tvCreateName);
        tvWorkerName = findViewById(R.id.tvWorkerName);
        llGroupName = findViewById(R.id.llGroupName);
        tvGroupName = findViewById(R.id.tvGroupName);
        llCompanyName = findViewById(R.id.llCompanyName);
        tvCompanyName = findViewById(R.id.tvCompanyName);
        llEvent = findViewById(R.id.llEvent);
        tvEvent = findViewById(R.id.tvEvent);
        llAddNumber = findViewById(R.id.llAddNumber);
        tvAddNumberKey = findViewById(R.id.tvAddNumberKey);
        tvAddNumberUnit = findViewById(R.id.tvAddNumberUnit);
        tvAddNumber = findViewById(R.id.tvAddNumber);
        etContent = findViewById(R.id.etContent);
        llPicture = findViewById(R.id.llPicture);
        llEventFirst = findViewById(R.id.llEventFirst);
        tvEventFirst = findViewById(R.id.tvEventFirst);
        llOption = findViewById(R.id.llOption);
        tvOption = findViewById(R.id.tvOption);
        lblOption = findViewById(R.id.lblOption);
        etOption = findViewById(R.id.etOption);
        // The grid accepts new photos only when not in details mode.
        pictrueView = new PictureGridView(ctx, !isDetails);
        llPicture.addView(pictrueView);
        if (isPositive) {
            sharedTitleView.initTopBanner("添加正向行为", "提交");
            tvAddNumberKey.setText("增加" + mRewardsText);
            tvAddNumberUnit.setText(mRewardsText);
            tvAddNumberUnit.setTextColor(getResources().getColor(R.color.pi_txt_positive));
            tvAddNumber.setTextColor(getResources().getColor(R.color.pi_txt_positive));
            lblOption.setText("奖励级别");
            etOption.setHint("奖励内容（选填）");
            // Default level 6 shows REWARD[5], the last entry, and is what postData sends as
            // rewardLevel unless the user picks another.
            optionIndex = 6;
            tvOption.setText(REWARD[optionIndex - 1]);
        } else {
            sharedTitleView.initTopBanner("添加负向行为", "提交");
            tvAddNumberKey.setText("扣分");
            tvAddNumberUnit.setText("分");
            tvAddNumberUnit.setTextColor(getResources().getColor(R.color.pi_txt_negative));
            tvAddNumber.setTextColor(getResources().getColor(R.color.pi_txt_negative));
            lblOption.setText("事件类型");
            // tvOption stays empty here; the behavior response sets it to EVENT[0] once the list
            // arrives.
            optionIndex = 1;
            etOption.setHint("处理结果（选填）");
        }
        if (isDetails) {
            // Replaces the add title set above and hides the submit button, so postData cannot be
            // reached from details mode.
            sharedTitleView.initTopBanner("行为详情");
            sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
            llCreateName.setVisibility(View.VISIBLE);
            ViewUtils.hideViews(ctx, R.id.arrowChooseWorker, R.id.arrowEvent,R.id.arrowEventFirst, R.id.arrowAddNumber);
            ViewUtils.disableIds(ctx, R.id.etContent);
        } else {
            ivAvatar.setVisibility(View.GONE);
            tvWorkerName.setText("点击选择人员");
            tvEvent.setText("点击选择事件");
            tvEventFirst.setText("点击选择选择一级事件");
            llCreateName.setVisibility(View.GONE);
            // Routes these ids to this activity's onClick; llOption gets its own listener below
            // because it opens a picker instead.
            ViewUtils.bindClickListenerOnViews(this, this, R.id.cameraBtn, R.id.ivAvatar, R.id.tvWorkerName, R.id.arrowChooseWorker, R.id.llEvent,R.id.llEventFirst, R.id.llAddNumber);
            llOption.setOnClickListener(v -> {
                OptionsPickerView list = PickerUtils.getList(this, lblOption.getText().toString(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the 0-based row, so the stored index is one higher and the
                        // label is read back at optionIndex - 1.
                        optionIndex = options1 + 1;
                        if (isPositive) {
                            tvOption.setText(REWARD[optionIndex - 1]);
                        } else {
                            tvOption.setText(EVENT[optionIndex - 1]);
                        }
                    }
                });
                if (isPositive) {
                    // The picker's row list is built from the array; setSelectOptions then
                    // preselects the current level, e.g. optionIndex 6 preselects row 5.
                    list.setNPicker(Stream.ofNullable(REWARD).toList(), null, null);
                    list.setSelectOptions(optionIndex - 1);
                    list.show();
                } else {
                    list.setNPicker(Stream.ofNullable(EVENT).toList(), null, null);
                    if (EVENT.length > 0) {
                        // The modulo keeps the preselected row inside EVENT: optionIndex 5 with 3
                        // events preselects row 1. An empty EVENT skips preselection.
                        list.setSelectOptions((optionIndex - 1) % EVENT.length);
                    }
                    list.show();
                }
            });
        }
        if (!isPositive) {
            // Negative mode only: the returned behavior entries supply both the picker labels in
            // EVENT and the eventLevel values postData reads from beList.
            RetrofitUtils.getInstance().create(BehaviorApi.class).getBehavior(4612)
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseResult<BehaviorData>>() {
                        @Override
                        public void onSuccess(BaseResult<BehaviorData> baseResult) {
                            // beList is replaced even when the response is empty. Only a non-empty
                            // list fills EVENT. When adding, it also resets the selection to its
                            // first entry, which overrides any earlier pick.
                            beList = baseResult.getList();
                            if (StrUtil.listIsNull(beList)) return;
                            List<String> events = Stream.of(baseResult.getList()).map(BehaviorData::getLevelValue).toList();
                            EVENT = events.toArray(new String[events.size()]);
                            if (!isDetails) {
                                optionIndex = 1;
                                tvOption.setText(EVENT[0]);
                            }
                        }
                    });
        }
        // Only a true state acts: it shows a toast, posts PI_BEHAVIORAL_ADD_REF so listening
        // screens can reload, and closes the activity; false leaves the form open.
        mViewModel.getStateLive().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    L.toastShort("添加行为成功~");
                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.PI_BEHAVIORAL_ADD_REF));
                    finish();
                }
            }
        });
    }

    /**
     * 获取行为详情
     * @param recordData
     */
    private void getDetails(BehavioralRecordData recordData) {
        // Asks for one record's details; behaviorId is added only when non-empty. On success
        // recordData is replaced and initDetails fills the views, while a failed result changes
        // nothing.
        PjIdBaseParam pjIdBaseParam = new PjIdBaseParam(ConstructionRequestType.PI_BEHAVIORAL_DETAILS.order());
        if (StrUtil.notEmptyOrNull(recordData.getBehaviorId())) {
            pjIdBaseParam.put("behaviorId", recordData.getBehaviorId());
        }
        UserService.getDataFromServer(pjIdBaseParam, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    BehavioralAddActivity.this.recordData = result.getDataObject(BehavioralRecordData.class);
                    initDetails();
                }
            }
        });
    }

    /**
     * Fills the read-only screen from recordData; each text goes through
     * VUtils.setTextIfNullSetGone, and the avatar falls back to a default people image when there
     * is no photo URL.
     */
    private void initDetails() {
        if (recordData != null) {
            VUtils.setTextIfNullSetGone(tvGroupName, recordData.getGroupName());
            VUtils.setTextIfNullSetGone(tvCompanyName, recordData.getUnitName());
            VUtils.setTextIfNullSetGone(tvCreateName, recordData.getMemberName());
            VUtils.setTextIfNullSetGone(tvWorkerName, recordData.getWorkerName());
            VUtils.setTextIfNullSetGone(tvEvent, recordData.getEvent());
            VUtils.setTextIfNullSetGone(etContent, recordData.getComment());
            if (StrUtil.notEmptyOrNull(recordData.getWorkerPhoto())) {
                ctx.getBitmapUtil().load(ivAvatar, recordData.getWorkerPhoto(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            } else {
                ivAvatar.setImageResource(GlobalUtil.getPeopleRes(ctx));
            }
            // The shown number is ticketNumber for positive records and scoreNumber for negative
            // ones; any other status leaves the number text and color as they were.
            if (recordData.getStatus() != null) {
                if (recordData.getStatus() == BehavioralRecordData.enumStatusType.POSITIVE.value()) {
                    if (recordData.getTicketNumber() != null) {
                        tvAddNumber.setText(String.valueOf(recordData.getTicketNumber()));
                    }
                    tvAddNumber.setTextColor(getResources().getColor(R.color.pi_txt_positive));
                } else if (recordData.getStatus() == BehavioralRecordData.enumStatusType.NEGATIVE.value()) {
                    if (recordData.getScoreNumber() != null) {
                        tvAddNumber.setText(String.valueOf(recordData.getScoreNumber()));
                    }
                    tvAddNumber.setTextColor(getResources().getColor(R.color.pi_txt_negative));
                }
            }
            // The picture row is shown only when the record has file URLs.
            if (StrUtil.notEmptyOrNull(recordData.getFilesUrls())) {
                llPicture.setVisibility(View.VISIBLE);
                PictureGridViewUtil.setFileView(recordData.getFilesUrls(), pictrueView);
            } else {
                llPicture.setVisibility(View.GONE);
            }
            // isPositive was derived from the same record's status in onCreate, so this branch
            // matches the record type.
            if (isPositive) {
                if (StrUtil.isEmptyOrNull(recordData.getRewardContent())) {
                    etOption.setVisibility(View.GONE);
                } else {
                    etOption.setVisibility(View.VISIBLE);
                    etOption.setText(recordData.getRewardContent());
                }
                // A missing level falls back to 6 (positive) or 1 (negative), the same defaults as
                // add mode; the label itself comes from the server's level name, not from REWARD
                // or EVENT.
                optionIndex = recordData.getRewardLevel() == null ? 6 : recordData.getRewardLevel();
                tvOption.setText(recordData.getRewardLevelName());
            } else {
                if (StrUtil.isEmptyOrNull(recordData.getProcessResult())) {
                    etOption.setVisibility(View.GONE);
                } else {
                    etOption.setVisibility(View.VISIBLE);
                    etOption.setText(recordData.getProcessResult());
                }
                optionIndex = recordData.getEventLevel() == null ? 1 : recordData.getEventLevel();
                tvOption.setText(recordData.getEventLevelName());
            }
        }
    }

    /**
     * 获取一级事件
     */
    private void getFirstLevelEvent() {
        // Requests first-level events for this record type and project; status is never null here
        // because add mode takes it from getIntExtra with a default.
        final ServiceParams serviceParams = new ServiceParams(ConstructionRequestType.PI_GET_FIRST_EVENT.order());
        serviceParams.put("type", status.intValue());
        serviceParams.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(serviceParams, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<BehavioralEventData> list = result.getDataArray(BehavioralEventData.class);
                    // The row is shown only when the server returns two or more entries; an empty
                    // or single-entry list hides it, and then neither onClick nor postData
                    // requires a first-level pick. A failed request leaves the layout's visibility
                    // unchanged.
                    if (!StrUtil.listIsNull(list) && list.size() != 1) {
                        llEventFirst.setVisibility(View.VISIBLE);
                    } else {
                        llEventFirst.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * The row's visibility is the only record of whether a first-level event is required.
     */
    private boolean isFirstEventLevelEnable() {
        return llEventFirst.getVisibility() == View.VISIBLE;
    }

    /**
     * Checks run in order (worker, first-level event, event, number present, number in range,
     * photos), and each failure shows a toast and returns before anything is sent; wkId, gId and
     * eventId are added only when non-empty.
     */
    private void postData() {
        BehavioralAddParams behavioralAddParams = new BehavioralAddParams(ConstructionRequestType.PI_BEHAVIORAL_ADD.order());
        Map<String, Object> paramsMap = new HashMap<>();
        if (workerData == null) {
            L.toastShort("请选择工人~");
            return;
        }
        if (StrUtil.notEmptyOrNull(workerData.getWkId())) {
            paramsMap.put("wkId", workerData.getWkId());
        }
        if (StrUtil.notEmptyOrNull(workerData.getgId())) {
            paramsMap.put("gId", workerData.getgId());
        }
        if (isFirstEventLevelEnable() && eventDataFirst == null) {
            L.toastShort("请选择一级事件~");
            return;
        }
        if (eventData == null) {
            L.toastShort("请选择事件~");
            return;
        }
        if (StrUtil.notEmptyOrNull(eventData.getEventId())) {
            paramsMap.put("eventId", eventData.getEventId());
        }
        // The text comes either from the selected event's preset number or from the input dialog
        // opened via llAddNumber.
        String number = tvAddNumber.getText().toString();
        if (StrUtil.isEmptyOrNull(number)) {
            if (isPositive) {
                L.toastShort("请输入" + mRewardsText + "数~");
            } else {
                L.toastShort("请输入扣分值~");
            }
            return;
        }
        // Positive records must carry 3 to 30 and negative ones 1 to 12, both inclusive; each
        // out-of-range value shows a toast and returns. Text that does not parse as an integer
        // shows the same prompt as an empty value and returns.
        try {
            int nNum = Integer.parseInt(number);
            if (isPositive) {
                if (nNum < 3) {
                    L.toastShort("增加的" + mRewardsText + "值不得少于3" + mRewardsText + "~");
                    return;
                }
                if (nNum > 30) {
                    L.toastShort("增加的" + mRewardsText + "值不得超过30" + mRewardsText + "~");
                    return;
                }
            } else {
                if (nNum < 1) {
                    L.toastShort("扣分值不得少于1分~");
                    return;
                }
                if (nNum > 12) {
                    L.toastShort("扣分值不得超过12分~");
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (isPositive) {
                L.toastShort("请输入" + mRewardsText + "数~");
            } else {
                L.toastShort("请输入扣分值~");
            }
            return;
        }
        // The validated text is sent unchanged as "number", and status is sent as text under
        // "type".
        paramsMap.put("number", number);
        paramsMap.put("type", status + "");
        // 指定企业必须上传照片
        if ("50343".equals(SytevioApplication.getgMCoId()) && (pictrueView.getAddedPaths() == null || pictrueView.getAddedPaths().size() == 0)) {
            L.toastShort("请上传照片");
            return;
        }
        if (isPositive) {
            paramsMap.put("rewardContent", etOption.getText().toString());
            // rewardLevel is the 1-based REWARD row, so the array order defines the levels sent, 1
            // for its first entry through 6 for its last.
            paramsMap.put("rewardLevel", optionIndex);
        } else {
            paramsMap.put("processResult", etOption.getText().toString());
            // eventLevel comes from the beList entry at the picked row; when beList is empty, no
            // eventLevel is sent.
            if (StrUtil.listNotNull(beList)) {
                paramsMap.put("eventLevel", beList.get(optionIndex - 1).getEventLevel());
            }
        }
        paramsMap.put("pjId", ContactApplicationLogic.gWorkerPjId());
        String content = etContent.getText().toString();
        if (StrUtil.notEmptyOrNull(content)) {
            paramsMap.put("comment", content);
        }
        // The shared image selection in SelectArrUtil is cleared before dispatch; the photos sent
        // are taken from pictrueView's added paths instead.
        SelectArrUtil.getInstance().clearImage();
        // Sends the parameters and the added photo paths; success comes back through the state
        // LiveData observed in onCreate.
        mViewModel.dispatchers(new SafetyAction.AddSafetyStartAction(paramsMap, pictrueView.getAddedPaths()));
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; the branches below only match ids this
        // screen bound.
        super.onClick(v);
        if (v.getId() == R.id.topbanner_button_string_right) {
            postData();
        } else if (v.getId() == R.id.llAddNumber) {
            // The dialog titled with tvAddNumberKey's text writes the entered value straight into
            // tvAddNumber, which postData later reads.
            tvAddNumber.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            DialogUtil.inputCommonDialog(ctx, tvAddNumberKey.getText().toString(), tvAddNumber);
        } else if (v.getId() == R.id.ivAvatar || v.getId() == R.id.arrowChooseWorker || v.getId() == R.id.tvWorkerName) {
            // hasInitRule turns true only after getPersonType succeeds, so worker selection stays
            // blocked until then.
            if (!hasInitRule) {
                L.toastShort("请到网页端行为安全之星规则页面初始化");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("isChoose", true);
            bundle.putInt("workerPersonType", personType);
            // Uses request code 101, the same as face search, so both return through the branch
            // that reads the "WorkerData" extra.
            ARouter.getInstance().build("/constraction/LaborSubcontract").with(bundle).navigation(ctx, 101);
        } else if (v.getId() == R.id.cameraBtn) {
            if (haveAttendanceJurisdiction) {
                startActivityForResult(new Intent(ctx, FaceSearchActivity.class), 101);
            } else {
                L.toastShort("暂无权限使用");
            }
        } else if (v.getId() == R.id.llEvent) {
            // While the first-level row is visible, the event list needs a parent, so a
            // first-level pick must come first.
            if(isFirstEventLevelEnable()&&eventDataFirst==null){
                L.toastShort("请先选择一级事件~");
                return;
            }
            Map<String, String> tmpMap = new HashMap<>();
            tmpMap.put("pjId", ContactApplicationLogic.gWorkerPjId());
            tmpMap.put("type", status + "");
            if(isFirstEventLevelEnable()){
                // Narrows the event list to children of the chosen first-level event.
                tmpMap.put("parentEventId", eventDataFirst == null?"":eventDataFirst.getEventId());
            }
            // The list screen returns its pick under request code 100.
            CommonData data = new CommonData("行为事件列表", ConstructionRequestType.PI_EVENT_LIST.order(), tmpMap);
            data.setShowAdd(false);
            Intent intentInspectionItem = new Intent(ctx, CommonSelectListActivity.class);
            intentInspectionItem.putExtra("commonData", data);
            intentInspectionItem.putExtra("tClass", BehavioralEventData.class);
            startActivityForResult(intentInspectionItem, 100);
        } else if (v.getId() == R.id.llEventFirst) {
            Map<String, String> tmpMap = new HashMap<>();
            tmpMap.put("pjId", ContactApplicationLogic.gWorkerPjId());
            tmpMap.put("type", status + "");
            // Same list screen, queried for first-level events; the pick returns under request
            // code 102.
            CommonData data = new CommonData("一级行为事件列表", ConstructionRequestType.PI_GET_FIRST_EVENT.order(), tmpMap);
            data.setShowAdd(false);
            Intent intentInspectionItem = new Intent(ctx, CommonSelectListActivity.class);
            intentInspectionItem.putExtra("commonData", data);
            intentInspectionItem.putExtra("tClass", BehavioralEventData.class);
            startActivityForResult(intentInspectionItem, 102);
        }
    }

    /**
     * Behavior entries from the negative-mode request, index-aligned with EVENT so picker row i
     * maps to beList.get(i).
     */
    private List<BehaviorData> beList = new ArrayList<>();
    /**
     * Server worker type minus one, e.g. workerType 2 gives 1; passed to the worker picker as
     * workerPersonType.
     */
    private int personType=0;
    /**
     * Set only when the person-type request succeeds with an object; gates worker selection in
     * onClick.
     */
    private boolean hasInitRule=false;

    /**
     * Scans every plug in every project category; the labeled break leaves both loops at the first
     * YDKQ plug, and no match leaves attendance access false.
     */
    private void initPlugs() {
        List<CompanyPlugDataCategoty> categorys = CommonModuleUtil.getProjectCategorys();
        if (StrUtil.listNotNull(categorys)) {
            a:for (CompanyPlugDataCategoty c : categorys) {
                List<CompanyPlugData> cs = CommonModuleUtil.getProjectPlugsByCategory(c.getCategoryNo());
                if (StrUtil.listNotNull(cs)) {
                    for (CompanyPlugData p : cs) {
                        if (p.getPlugName().equals(ConstructionWorkItemEnum.YDKQ.name())) {
                            haveAttendanceJurisdiction = true;
                            break a;
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取人员类型
     */
    private void getPersonType() {
        // Result is applied asynchronously: a successful response with an object sets personType
        // and hasInitRule, while any other response leaves both at their defaults.
        RetrofitUtils.getInstance().create(BehaviorApi.class).getPersonType(ContactApplicationLogic.getgPjId())
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult<WorkerPersonData>>() {
            @Override
            public void onSuccess(BaseResult<WorkerPersonData> result) {
                if (result.isSuccess() && result.getObject()!=null) {
                    personType = result.getObject().getWorkerType()-1;
                    hasInitRule = true;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its code, is offered to SelectMediaUtils with the picture grid
        // before the request-specific handling.
        SelectMediaUtils.onMediaResult(ctx, pictrueView, requestCode, resultCode, data);
        // Cancelled or failed results keep whatever was chosen before.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == 100){
                if(data.getExtras()==null) return;
                // Both list screens return their pick under the "productModeData" key.
                eventData = (BehavioralEventData) data.getExtras().getSerializable("productModeData");
                if(eventData!=null) {
                    VUtils.setTextIfNullSetGone(tvEvent, eventData.getEvent());
                    if(isPositive){
                        // Picking an event prefills the number with its preset ticket or score
                        // number, replacing any value entered earlier.
                        VUtils.setTextIfNullSetGone(tvAddNumber, eventData.getTicketNumber());
                    }else {
                        VUtils.setTextIfNullSetGone(tvAddNumber, eventData.getScoreNumber());
                    }
                }
            }else if (requestCode == 101) {
                if(data.getExtras()==null) return;
                workerData = (WorkerData) data.getExtras().getSerializable("WorkerData");
                if(workerData!=null) {
                    CommonXUtil.debug(workerData);
                    ivAvatar.setVisibility(View.VISIBLE);
                    VUtils.setTextIfNullSetGone(tvGroupName, workerData.getGroupName());
                    VUtils.setTextIfNullSetGone(tvCompanyName, workerData.getCooperatorName());
                    VUtils.setTextIfNullSetGone(tvWorkerName, workerData.getName());
                    if (StrUtil.notEmptyOrNull(workerData.getWorkerPhoto())) {
                        ctx.getBitmapUtil().load(ivAvatar, workerData.getWorkerPhoto(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                    } else {
                        ivAvatar.setImageResource(GlobalUtil.getPeopleRes(ctx));
                    }
                }
            }else if(requestCode == 102){
                if(data.getExtras()==null) return;
                BehavioralEventData current = (BehavioralEventData) data.getExtras().getSerializable("productModeData");
                if(current!=null) {
                    // On the first pick eventDataFirst is just stored, so the comparison below
                    // finds the same id and keeps eventData.
                    if(eventDataFirst==null){
                        eventDataFirst = current;
                    }
                    // 一级事件变化时清空已选事件
                    if(!Objects.equals(eventDataFirst.getEventId(), current.getEventId())){
                        eventDataFirst=current;
                        eventData = null;
                        tvEvent.setText("点击选择事件");
                    }
                    if(eventDataFirst!=null) {
                        VUtils.setTextIfNullSetGone(tvEventFirst, eventDataFirst.getEvent());
                        if(isPositive){
                            // The first-level event's preset number also prefills tvAddNumber; a
                            // later event pick under code 100 overwrites it.
                            VUtils.setTextIfNullSetGone(tvAddNumber, eventDataFirst.getTicketNumber());
                        }else {
                            VUtils.setTextIfNullSetGone(tvAddNumber, eventDataFirst.getScoreNumber());
                        }
                    }
                }
            }
        }
    }
}
