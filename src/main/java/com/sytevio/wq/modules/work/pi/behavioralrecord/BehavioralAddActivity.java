/*
 * Lets a user record a positive or negative behavior for a worker, or view a recorded one
 * read-only. onCreate reads the mode from the intent and starts a server fetch: the record in
 * detail mode, the first-level event categories otherwise. It then binds views and sets titles and
 * labels for the mode. In add mode, taps open pickers for the worker, the first-level event and
 * the event, and onActivityResult stores each pick in fields that postData later checks. postData
 * queues the request and its pictures in the local database, hands it to an upload service and
 * closes the screen.
 */
package com.sytevio.wq.modules.work.pi.behavioralrecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.worker.data.WorkerData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.VUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.ls.ui.LaborSubcontractActivity;
import com.sytevio.wq.modules.work.mm.assistant.machine.CommonSelectListActivity;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.CommonData;
import com.sytevio.wq.modules.work.pi.behavioralrecord.data.BehavioralAddParams;
import com.sytevio.wq.modules.work.pi.behavioralrecord.data.BehavioralEventData;
import com.sytevio.wq.modules.work.pi.behavioralrecord.data.BehavioralRecordData;

import java.util.HashMap;
import java.util.List;

/**
 * < 行为 - 添加和查看详情 >
 */
public class BehavioralAddActivity extends SharedDetailTitleActivity {

    /**
     * Self reference, passed wherever helpers need the activity as a context or need its bitmap
     * loader.
     */
    private SharedDetailTitleActivity ctx;
    private LinearLayout llChooseWorker, llGroupName, llCompanyName, llEvent, llAddNumber, llPicture, llEventFirst;
    private TextView tvCreateName, tvChooseWorker, tvWorkerName, tvWorkerIdCard, tvGroupName, tvCompanyName, tvEvent, tvAddNumberKey, tvAddNumberUnit, tvAddNumber, tvEventFirst;
    private EditText etContent;
    private ImageView ivAvatar;
    private LinearLayout llCreateName;
    private BehavioralRecordData recordData;
    private PictureGridView pictrueView;

    /**
     * Record kind as an integer, compared with BehavioralRecordData.enumStatusType values; it is
     * also sent as the type when listing events and when submitting.
     */
    private Integer status;
    /**
     * isPositive picks labels, colours, number limits and which number an event pre-fills;
     * isDetails switches the screen to read-only viewing.
     */
    private boolean isPositive = true, isDetails = false;

    private WorkerData workerData;
    /**
     * eventData is the chosen event sent on submit; eventDataFirst is its first-level category,
     * required only while that row is visible.
     */
    private BehavioralEventData eventData, eventDataFirst;

    /**
     * Name of the positive reward unit, used in labels and toasts.
     */
    private String mRewardsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pi_behavioral_add);
        this.ctx = this;
        if (getIntent() != null && getIntent().getExtras() != null) {
            this.mRewardsText = getIntent().getStringExtra("rewards_text");
            // An empty or missing label falls back to a built-in default, so labels are never
            // blank.
            if (StrUtil.isEmptyOrNull(this.mRewardsText)) {
                this.mRewardsText = "点券";
            }
            // Without a status extra the screen assumes a positive record.
            this.status = getIntent().getIntExtra("status", BehavioralRecordData.enumStatusType.POSITIVE.value());
            this.isDetails = getIntent().getBooleanExtra("isDetails", false);
            this.recordData = (BehavioralRecordData) getIntent().getSerializableExtra("BehavioralRecordData");
            // In detail mode the record's own status replaces the intent's; a missing record
            // returns at once.
            if (isDetails) {
                if (recordData == null) {
                    return;
                }
                this.status = recordData.getStatus();
                getDetails(recordData);
            } else {
                // Add mode asks the server for the first-level categories, and their count decides
                // whether that picker row shows.
                getFirstLevelEvent();
            }
            // Any status other than the positive value is treated as negative.
            if (this.status != null) {
                if (this.status == BehavioralRecordData.enumStatusType.POSITIVE.value()) {
                    isPositive = true;
                } else {
                    isPositive = false;
                }
            }
        }
        ivAvatar = (ImageView) findViewById(R.id.ivAvatar);
        llChooseWorker = (LinearLayout) findViewById(R.id.llChooseWorker);
        llCreateName = (LinearLayout) findViewById(R.id.llCreateName);
        tvCreateName = (TextView) findViewById(R.id.tvCreateName);
        tvWorkerName = (TextView) findViewById(R.id.tvWorkerName);
        tvWorkerIdCard = (TextView) findViewById(R.id.tvWorkerIdCard);
        tvChooseWorker = (TextView) findViewById(R.id.tvChooseWorker);
        llGroupName = (LinearLayout) findViewById(R.id.llGroupName);
        tvGroupName = (TextView) findViewById(R.id.tvGroupName);
        llCompanyName = (LinearLayout) findViewById(R.id.llCompanyName);
        tvCompanyName = (TextView) findViewById(R.id.tvCompanyName);
        llEvent = (LinearLayout) findViewById(R.id.llEvent);
        tvEvent = (TextView) findViewById(R.id.tvEvent);
        llAddNumber = (LinearLayout) findViewById(R.id.llAddNumber);
        tvAddNumberKey = (TextView) findViewById(R.id.tvAddNumberKey);
        tvAddNumberUnit = (TextView) findViewById(R.id.tvAddNumberUnit);
        tvAddNumber = (TextView) findViewById(R.id.tvAddNumber);
        etContent = (EditText) findViewById(R.id.etContent);
        llPicture = (LinearLayout) findViewById(R.id.llPicture);
        llEventFirst = (LinearLayout) findViewById(R.id.llEventFirst);
        tvEventFirst = (TextView) findViewById(R.id.tvEventFirst);

        // The grid is editable only in add mode, where new pictures can be attached.
        pictrueView = new PictureGridView(ctx, !isDetails);
        if (pictrueView != null) {
            llPicture.addView(pictrueView);
        }

        if (isPositive) {
            sharedTitleView.initTopBanner("添加正向行为", "提交");
            tvAddNumberKey.setText("增加" + mRewardsText);
            tvAddNumberUnit.setText(mRewardsText);
            tvAddNumberUnit.setTextColor(getResources().getColor(R.color.pi_txt_positive));
            tvAddNumber.setTextColor(getResources().getColor(R.color.pi_txt_positive));
        } else {
            sharedTitleView.initTopBanner("添加负向行为", "提交");
            tvAddNumberKey.setText("扣分");
            tvAddNumberUnit.setText("分");
            tvAddNumberUnit.setTextColor(getResources().getColor(R.color.pi_txt_negative));
            tvAddNumber.setTextColor(getResources().getColor(R.color.pi_txt_negative));
        }

        // This runs after the positive/negative block, so the detail title replaces the add title;
        // hiding the right button removes the submit action.
        if (isDetails) {
            sharedTitleView.initTopBanner("行为详情");
            sharedTitleView.getButtonStringRight().setVisibility(View.GONE);

            llCreateName.setVisibility(View.VISIBLE);
            // Arrows are hidden and the comment box is disabled because nothing can be picked or
            // edited in detail mode.
            ViewUtils.hideViews(ctx, R.id.arrowChooseWorker, R.id.arrowEvent, R.id.arrowEventFirst, R.id.arrowAddNumber);
            ViewUtils.disableIds(ctx, R.id.etContent);
        } else {
            tvChooseWorker.setVisibility(View.VISIBLE);
            tvChooseWorker.setText("点击选择人员");
            tvEvent.setText("点击选择事件");
            tvEventFirst.setText("点击选择选择一级事件");
            llCreateName.setVisibility(View.GONE);
            // Listeners are bound only in add mode, so in detail mode the picker rows do nothing;
            // onClick routes each tap.
            ViewUtils.bindClickListenerOnViews(this, this,
                    R.id.llChooseWorker, R.id.llEvent, R.id.llEventFirst, R.id.llAddNumber);
        }

    }

    /**
     * < 获取详情 >
     */
    private void getDetails(BehavioralRecordData data) {
        // Requests the full record by behaviorId. On success the response replaces the passed
        // record and initDetails fills the views; a failed response leaves the screen unchanged.
        PjIdBaseParam params = new PjIdBaseParam(ConstructionRequestType.PI_BEHAVIORAL_DETAILS.order());
        if (StrUtil.notEmptyOrNull(data.getBehaviorId())) {
            params.put("behaviorId", data.getBehaviorId());
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx response) {
                if (response.isSuccess()) {
                    recordData = response.getDataObject(BehavioralRecordData.class);
                    initDetails();
                }
            }
        });
    }

    /**
     * < 设置界面显示 >
     */
    private void initDetails() {
        // Guards against a success response that carried no record object.
        if (recordData == null) {
            return;
        }
        // Each call sets the text, or hides the view when the value is null, so absent fields
        // disappear instead of showing blank.
        VUtils.setTextIfNullSetGone(tvGroupName, recordData.getGroupName());
        VUtils.setTextIfNullSetGone(tvCompanyName, recordData.getUnitName());
        VUtils.setTextIfNullSetGone(tvCreateName, recordData.getMemberName());
        VUtils.setTextIfNullSetGone(tvWorkerName, recordData.getWorkerName());
        VUtils.setTextIfNullSetGone(tvWorkerIdCard, recordData.getIdCard());
        VUtils.setTextIfNullSetGone(tvEvent, recordData.getEvent());
        VUtils.setTextIfNullSetGone(etContent, recordData.getComment());

        // Without a photo URL the default person image is shown.
        if (StrUtil.notEmptyOrNull(recordData.getWorkerPhoto())) {
            ctx.getBitmapUtil().load(ivAvatar, recordData.getWorkerPhoto(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
        } else {
            ivAvatar.setImageResource(GlobalUtil.getPeopleRes(ctx));
        }

        // Positive records show the ticket count and negative ones the score, each in its own
        // colour; any other status leaves the number unchanged.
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

        // The picture row is hidden when the record has no file URLs.
        if (StrUtil.notEmptyOrNull(recordData.getFilesUrls())) {
            llPicture.setVisibility(View.VISIBLE);
            PictureGridViewUtil.setFileView(recordData.getFilesUrls(), pictrueView);
        } else {
            llPicture.setVisibility(View.GONE);
        }

    }

    /**
     * < 获取一级事件分类 >
     */
    private void getFirstLevelEvent() {
        // type carries the status, so the categories returned match the record kind.
        ServiceParams params = new ServiceParams(ConstructionRequestType.PI_GET_FIRST_EVENT.order());
        params.put("type", this.status.intValue());
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx response) {
                if (response.isSuccess()) {
                    List<BehavioralEventData> list = response.getDataArray(BehavioralEventData.class);
                    // With no categories or exactly one, the first-level row is hidden and that
                    // step is skipped. With two or more it shows; for example, a list of 3 makes
                    // the row visible and the choice required on submit.
                    if (StrUtil.listIsNull(list) || list.size() == 1) {
                        llEventFirst.setVisibility(View.GONE);
                    } else {
                        llEventFirst.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Visibility set by getFirstLevelEvent is the flag for whether a first-level choice is
     * required.
     */
    private boolean isFirstEventLevelEnable() {
        return llEventFirst.getVisibility() == View.VISIBLE;
    }

    /**
     * < 提交数据 >
     */
    private void postData() {
        // Checks run in screen order: worker, first-level event, event, then number. The first
        // failure shows a toast and returns without sending anything.
        BehavioralAddParams params = new BehavioralAddParams(ConstructionRequestType.PI_BEHAVIORAL_ADD.order());
        if (workerData == null) {
            L.toastShort("请选择工人~");
            return;
        }
        if (StrUtil.notEmptyOrNull(workerData.getWkId())) {
            params.setWkId(workerData.getWkId());
        }
        if (StrUtil.notEmptyOrNull(workerData.getgId())) {
            params.setgId(workerData.getgId());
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
            params.setEventId(eventData.getEventId());
        }
        // The number is read from the displayed text, which an event or category pick pre-fills
        // and the input dialog can change.
        String tmpNumberStr = tvAddNumber.getText().toString();
        if (StrUtil.isEmptyOrNull(tmpNumberStr)) {
            if (isPositive) {
                L.toastShort("请输入" + mRewardsText +"数~");
            } else {
                L.toastShort("请输入扣分值~");
            }
            return;
        }
        // Positive values must lie in 3..30 and negative ones in 1..12, both ends inclusive. For
        // example, a positive 2 is refused as too low and 30 passes. Text such as "abc" fails
        // parsing and gets the same "please enter" toast as an empty field.
        try {
            int number = Integer.parseInt(tmpNumberStr);
            if (isPositive) {
                if (number < 3) {
                    L.toastShort("增加的" + mRewardsText + "值不得少于3" + mRewardsText + "~");
                    return;
                }
                if (number > 30) {
                    L.toastShort("增加的" + mRewardsText +"值不得超过30" + mRewardsText + "~");
                    return;
                }
            } else {
                if (number < 1) {
                    L.toastShort("扣分值不得少于1分~");
                    return;
                }
                if (number > 12) {
                    L.toastShort("扣分值不得超过12分~");
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.toastShort(isPositive ? "请输入" + mRewardsText + "数~" : "请输入扣分值~");
            return;
        }
        // Once the range check passes, the original string is sent rather than the parsed int.
        params.setNumber(tmpNumberStr);

        // String concatenation turns the Integer status into its decimal text.
        params.setType(status + "");

        String inputComment = etContent.getText().toString();
        if (StrUtil.notEmptyOrNull(inputComment)) {
            params.setComment(inputComment);
        }

        // The request is stored as a pending send holding its request type, comment, timestamp,
        // serialized params and company id, so the upload is carried out by the service rather
        // than here.
        WaitSendData wsd = new WaitSendData(params.getItype(), params.getComment(), TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
        getDbUtil().save(wsd, false);

        // The row returned by findTop is the one pictures are attached to and the one passed to
        // the upload service.
        WaitSendData topWs = this.getDbUtil().findTop(WaitSendData.class);

        // Pictures are attached only when some were added and a row was found.
        if (StrUtil.listNotNull(pictrueView.getAddedPaths()) && topWs != null) {
            SelectMediaUtils.saveSendFile(topWs, pictrueView, ctx);
        }

        Intent sintent = new Intent(ctx, AttachService.class);
        sintent.putExtra("key_attach_op", topWs);
        ctx.startService(sintent);
        // Resets the shared image selection before the screen closes.
        SelectArrUtil.getInstance().clearImage();
        finish();

    }

    @Override
    public void onClick(View v) {
        // The right banner button submits; each row opens an input dialog or a picker, and every
        // picker uses its own request code for onActivityResult.
        super.onClick(v);
        if (v.getId() == R.id.topbanner_button_string_right) {

            postData();

        } else if (v.getId() == R.id.llAddNumber) {
            // Input type 2 is the numeric input class, so the dialog's keyboard offers digits.
            tvAddNumber.setRawInputType(2);
            // The dialog is titled with the current key label and is given tvAddNumber as its
            // target.
            DialogUtil.inputCommonDialog(ctx, tvAddNumberKey.getText().toString(), tvAddNumber);

        } else if (v.getId() == R.id.llChooseWorker) {
            Intent intent = new Intent(ctx, LaborSubcontractActivity.class);
            intent.putExtra("isChoose", true);
            // Request code 101 marks a worker pick.
            startActivityForResult(intent, 101);

        } else if (v.getId() == R.id.llEvent) {

            // While the first-level row is shown, events can be listed only after a category is
            // chosen, because the list is filtered by that category.
            if (isFirstEventLevelEnable()) {
                if (eventDataFirst == null) {
                    L.toastShort("请先选择一级事件~");
                    return;
                }
            }

            HashMap<String, String> param = new HashMap<>();
            param.put("pjId", ContactApplicationLogic.gWorkerPjId());
            param.put("type", this.status + "");
            if (isFirstEventLevelEnable()) {
                // parentEventId limits the event list to the chosen category.
                param.put("parentEventId", eventDataFirst != null ? eventDataFirst.getEventId() : "");
            }
            CommonData commonData = new CommonData("行为事件列表", ConstructionRequestType.PI_EVENT_LIST.order(), param);
            commonData.setShowAdd(false);
            Intent intent = new Intent(ctx, CommonSelectListActivity.class);
            intent.putExtra("commonData", commonData);
            intent.putExtra("tClass", BehavioralEventData.class);
            // Request code 100 marks an event pick.
            startActivityForResult(intent, 100);

        } else if (v.getId() == R.id.llEventFirst) {
            // 一级事件分类
            HashMap<String, String> param = new HashMap<>();
            param.put("pjId", ContactApplicationLogic.gWorkerPjId());
            param.put("type", status + "");
            // Uses the same list screen as the event picker, but with the first-level request type
            // and no parent filter; request code 102 marks the result.
            CommonData commonData = new CommonData("一级行为事件列表", ConstructionRequestType.PI_GET_FIRST_EVENT.order(), param);
            commonData.setShowAdd(false);
            Intent intent = new Intent(ctx, CommonSelectListActivity.class);
            intent.putExtra("commonData", commonData);
            intent.putExtra("tClass", BehavioralEventData.class);
            startActivityForResult(intent, 102);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the media helper first so picture selections reach the grid; the
        // request codes below then handle the pickers.
        SelectMediaUtils.onMediaResult(ctx, pictrueView, requestCode, resultCode, data);
        // Cancelled pickers change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // 事件选择返回
                if (data.getExtras() != null) {
                    // The list screen returns the picked item under the productModeData key; its
                    // ticket or score number, by record kind, pre-fills the number.
                    eventData = (BehavioralEventData) data.getExtras().getSerializable("productModeData");
                    if (eventData != null) {
                        VUtils.setTextIfNullSetGone(tvEvent, eventData.getEvent());
                        if (isPositive) {
                            VUtils.setTextIfNullSetGone(tvAddNumber, eventData.getTicketNumber());
                        } else {
                            VUtils.setTextIfNullSetGone(tvAddNumber, eventData.getScoreNumber());
                        }
                    }
                }
            } else if (requestCode == 101) {
                // 人员选择返回
                if (data.getExtras() != null) {
                    // A picked worker fills the name, id card, group, company and avatar and hides
                    // the prompt text; postData later sends its wkId and gId.
                    workerData = (WorkerData) data.getExtras().getSerializable("WorkerData");
                    if (workerData != null) {

                        CommonXUtil.debug(workerData);

                        tvChooseWorker.setVisibility(View.GONE);
                        VUtils.setTextIfNullSetGone(tvGroupName, workerData.getGroupName());
                        VUtils.setTextIfNullSetGone(tvCompanyName, workerData.getCooperatorName());
                        VUtils.setTextIfNullSetGone(tvWorkerName, workerData.getName());
                        VUtils.setTextIfNullSetGone(tvWorkerIdCard, workerData.getIdCard());
                        if (StrUtil.notEmptyOrNull(workerData.getWorkerPhoto())) {
                            ctx.getBitmapUtil().load(ivAvatar, workerData.getWorkerPhoto(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                        } else {
                            ivAvatar.setImageResource(GlobalUtil.getPeopleRes(ctx));
                        }
                    }
                }
            } else if (requestCode == 102) {
                // 一级事件选择返回
                if (data.getExtras() != null) {
                    BehavioralEventData tmpData = (BehavioralEventData) data.getExtras().getSerializable("productModeData");
                    if (tmpData != null) {
                        // 首次选择时直接记录
                        if (eventDataFirst == null) {
                            eventDataFirst = tmpData;
                        }
                        // 一级事件改变时清空已选的事件
                        String oldEventId = eventDataFirst.getEventId();
                        // A pick whose eventId differs, compared null-safely, replaces the
                        // category and clears the chosen event, since the event list depended on
                        // that category. On the very first pick the field was just set to the
                        // pick, so the ids match and nothing is cleared. For example, picking A
                        // then B clears the event, while picking A again keeps it.
                        if (oldEventId == null ? tmpData.getEventId() != null : !oldEventId.equals(tmpData.getEventId())) {
                            eventDataFirst = tmpData;
                            eventData = null;
                            tvEvent.setText("点击选择事件");
                        }
                        // The category's own ticket or score number pre-fills the number,
                        // overwriting one set by an earlier event pick.
                        if (eventDataFirst != null) {
                            VUtils.setTextIfNullSetGone(tvEventFirst, eventDataFirst.getEvent());
                            if (isPositive) {
                                VUtils.setTextIfNullSetGone(tvAddNumber, eventDataFirst.getTicketNumber());
                            } else {
                                VUtils.setTextIfNullSetGone(tvAddNumber, eventDataFirst.getScoreNumber());
                            }
                        }
                    }
                }
            }
        }

    }
}
