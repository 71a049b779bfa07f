/*
 * Screen for creating or editing a safety-training record. It fills a form with defaults (start
 * now, end one day later, on-site training, the last saved place), and in edit mode overwrites
 * them with details fetched from the server for the note passed in the intent. Child screens
 * return the training way and sign-in window through onActivityResult, while attendee id lists and
 * scene lists arrive as EventBus RefreshEvents, so the registration in onCreate is paired with
 * unregistering in onDestroy. Saving validates the form, stores an AddTrainingNoteParams as a
 * local WaitSendData row, attaches picked pictures and hands that row to AttachService before the
 * screen closes.
 */
package com.sytevio.wq.modules.work.safetytraining;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.CommonModuleUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.DoWhat;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.CompanyPlugData;
import com.sytevio.wq.data.CompanyPlugDataCategoty;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.safetytraining.data.AddTrainingNoteParams;
import com.sytevio.wq.modules.work.safetytraining.data.SceneData;
import com.sytevio.wq.modules.work.safetytraining.data.SignSettingData;
import com.sytevio.wq.modules.work.safetytraining.data.TrainingNote;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 安全培训记录--->新增或编辑
 */
public class TrainingActivity extends SharedDetailTitleActivity {

    /**
     * Same object as this, kept typed as SharedDetailTitleActivity for the helper calls that take
     * a context.
     */
    private SharedDetailTitleActivity ctx;
    private ImageView ivSign;

    private TextView tvTrainingTitle, tvStartDate, tvEndDate, tvTrainingAddress, tvTrainingWay, tvTrainingProjectNum, tvTrainingLabour, tvTrainingSign;
    private EditText etDes, etNumber;
    private ImageView ivAdd, ivSubtract;
    private LinearLayout llTrainingTitle, llStartDate, llEndDate, llTrainingAddress, llTrainingWay, llTrainingProjectNum, llTrainingLabour, llTrainingSign, llAddCoupon;

    private PictureGridView pictrueView;

    /**
     * Read from the "isEdit" intent extra in onCreate, after initView has already run; it picks
     * the banner text, the sign icon visibility and whether saving updates or adds.
     */
    private boolean isEdit;//是否编辑(否则新增)
    /**
     * Set only by initPlugs; when true, saving requires a ticket count from 3 to 30 inclusive.
     */
    private boolean isJudgeTicket = false;//是否判断添加点券数

    /**
     * Creation time in milliseconds; both date dialogs open at this value, not at the currently
     * chosen start or end.
     */
    private Long mDate;
    /**
     * Epoch milliseconds. initView sets start to the creation time and end to one day later; the
     * date dialogs and server details replace them, and saving rejects a start after the end.
     */
    private Long startTime, endTime;

    /**
     * Note handed in through the intent; its noteId drives the detail fetch and the update, and it
     * is forwarded to the people and sign-way screens.
     */
    private TrainingNote trainingNote;

    /**
     * Replaced by the result of TrainingWayActivity (request 100) or by the fetched details.
     */
    private Integer trainingType = 1;//培训方式 1-现场教育 2-VR教育
    /**
     * Both sign window values go to SignSettingActivity, are replaced by its result (request 101)
     * or by server details, and are rendered by initSignWay.
     */
    private Integer signStartBeforeTraining = SignSettingData.beforeTimeType.THIRTY.value();//开始培训前允许签到的时间
    private Integer signEndAfterTraining = SignSettingData.laterTimeType.THIRTY.value();//开始培训后允许签退的时间

    private LinearLayout llVRSetting;

    /**
     * Replaced wholesale by RefreshEvents 10077 and 10078, then joined by StrUtil.strListToStr
     * into the save params.
     */
    private ArrayList<String> memberIdList = new ArrayList<String>();
    private ArrayList<String> workerIdList = new ArrayList<String>();
    /**
     * Filled by RefreshEvents 10079 and 10080; their toString text goes back to PeopleActivity as
     * the SceneDataList extra.
     */
    private List<SceneData> ProjectDataList = new ArrayList<SceneData>();
    private List<SceneData> WorkerDataList = new ArrayList<SceneData>();

    /**
     * Last count parsed from etNumber; it persists between clicks, so an empty field reuses the
     * previous value.
     */
    private Integer mCouponNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.st_training_activity);

        // The subscription must exist before child screens post RefreshEvents; onDestroy removes
        // it.
        EventBus.getDefault().register(TrainingActivity.this);//注册EventBus

        this.ctx = this;
        mDate = System.currentTimeMillis();

        // initView runs before the intent is read, so isEdit still holds its default false inside
        // it.
        this.initView();

        if (this.getIntent().getExtras() != null) {
            isEdit = this.getIntent().getBooleanExtra("isEdit", false);
            trainingNote = (TrainingNote) this.getIntent().getSerializableExtra("TrainingNote");
            if (trainingNote != null) {
                // The fetch is asynchronous; the defaults from initView stay visible until
                // setDetailsValue runs in the callback.
                getSafetyTraining();
            }
        }

        if (isEdit) {
            ivSign.setVisibility(View.VISIBLE);
        } else {
            ivSign.setVisibility(View.GONE);
        }

        // Clicks on this right-hand button reach onClick as topbanner_button_string_right and
        // start saving.
        sharedTitleView.getButtonStringRight().setVisibility(View.VISIBLE);

        if (isEdit) {
            sharedTitleView.initTopBanner("培训详情", "保存");
        } else {
            sharedTitleView.initTopBanner("新增培训", "保存");
        }

        // llVRSetting and ivSign are not in this list, though initView binds their clicks.
        ViewUtils.enableIds(ctx,
                R.id.llTrainingTitle, R.id.llStartDate, R.id.llEndDate,
                R.id.llTrainingAddress, R.id.llTrainingWay, R.id.llTrainingSign,
                R.id.llTrainingProjectNum, R.id.llTrainingLabour,
                R.id.ivSubtract, R.id.ivAdd);

        etDes.setClickable(true);
        etDes.setFocusable(true);

        // Called before initPlugs; contact worker data is set up for this context.
        ContactDataUtil.initWorkerData(ctx);

        this.initPlugs();
    }

    /**
     * 监听是否显示添加点劵人数
     */
    private void initPlugs() {
        // Scans every project plug category; the result decides whether the ticket count row shows
        // and whether saving checks it.
        List<CompanyPlugDataCategoty> projPlugCategoryList = CommonModuleUtil.getProjectCategorys();
        if (StrUtil.listNotNull(projPlugCategoryList)) {
            for (CompanyPlugDataCategoty projPlugCategory : projPlugCategoryList) {
                List<CompanyPlugData> projPlugList = CommonModuleUtil.getProjectPlugsByCategory(projPlugCategory.getCategoryNo());
                if (StrUtil.listNotNull(projPlugList)) {
                    for (CompanyPlugData projPlug : projPlugList) {
                        // The first plug with this name shows the row, sets the flag and ends the
                        // scan. Each other plug hides the row, so without a match it ends hidden.
                        // With no categories or plugs, neither the row nor the flag changes.
                        if (projPlug.getPlugName().equals("行为记录")) {
                            llAddCoupon.setVisibility(View.VISIBLE);
                            isJudgeTicket = true;
                            return;
                        } else {
                            llAddCoupon.setVisibility(View.GONE);
                            isJudgeTicket = false;
                        }
                    }
                }
            }
        }
    }

    private void initView() {
        tvTrainingTitle = (TextView) findViewById(R.id.tvTrainingTitle);
        llVRSetting = (LinearLayout) findViewById(R.id.llVRSetting);
        tvStartDate = (TextView) findViewById(R.id.tvStartDate);
        // Depends on mDate, which onCreate sets before calling initView.
        tvStartDate.setText(TimeUtils.getDateYMDHM(mDate));
        startTime = mDate;
        tvEndDate = (TextView) findViewById(R.id.tvEndDate);
        tvTrainingSign = (TextView) findViewById(R.id.tvTrainingSign);
        ivSubtract = (ImageView) findViewById(R.id.ivSubtract);
        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        etNumber = (EditText) findViewById(R.id.etNumber);
        llAddCoupon = (LinearLayout) findViewById(R.id.llAddCoupon);
        // The default end is one calendar day after now. For example, created at 09:30 gives an
        // end of 09:30 the next day. It uses a fresh Date, so it can differ from mDate by a few
        // milliseconds.
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.DATE, 1); // number of days to add
        Date date1 = cal.getTime();
        tvEndDate.setText(TimeUtils.getDateYMDHM(date1.getTime()));
        endTime = date1.getTime();
        tvTrainingAddress = (TextView) findViewById(R.id.tvTrainingAddress);
        etDes = (EditText) findViewById(R.id.etDes);
        tvTrainingWay = (TextView) findViewById(R.id.tvTrainingWay);
        tvTrainingWay.setText("现场教育");
        tvTrainingProjectNum = (TextView) findViewById(R.id.tvTrainingProjectNum);
        tvTrainingLabour = (TextView) findViewById(R.id.tvTrainingLabour);
        ivSign = (ImageView) findViewById(R.id.ivSign);

        llTrainingTitle = (LinearLayout) findViewById(R.id.llTrainingTitle);
        llStartDate = (LinearLayout) findViewById(R.id.llStartDate);
        llEndDate = (LinearLayout) findViewById(R.id.llEndDate);
        llTrainingAddress = (LinearLayout) findViewById(R.id.llTrainingAddress);
        llTrainingWay = (LinearLayout) findViewById(R.id.llTrainingWay);
        llTrainingSign = (LinearLayout) findViewById(R.id.llTrainingSign);
        llTrainingProjectNum = (LinearLayout) findViewById(R.id.llTrainingProjectNum);
        llTrainingLabour = (LinearLayout) findViewById(R.id.llTrainingLabour);

        // Prefills the place stored by the last save attempt under "training_place".
        String position = WPfCommon.getInstance().get("training_place", String.class);
        if (StrUtil.notEmptyOrNull(position)) {
            tvTrainingAddress.setText(position);
        }

        // Clicks on all these views come back to onClick below.
        ViewUtils.bindClickListenerOnViews(ctx, TrainingActivity.this,
                R.id.llTrainingTitle, R.id.llStartDate, R.id.llEndDate,
                R.id.llVRSetting,
                R.id.llTrainingAddress, R.id.llTrainingWay, R.id.llTrainingSign,
                R.id.llTrainingProjectNum, R.id.llTrainingLabour,
                R.id.ivSign, R.id.ivSubtract, R.id.ivAdd);

        LinearLayout llPicture = (LinearLayout) this.findViewById(R.id.llPicture);
        // Picked media reach this grid through SelectMediaUtils in onActivityResult; its added
        // paths decide whether files are attached on save.
        pictrueView = new PictureGridView(ctx, true, true);
        pictrueView.setAddFile(true);

        llPicture.addView(pictrueView);

        // Because isEdit is still false here, this always fills the sign label from the default
        // windows; edit mode refreshes it later in setDetailsValue.
        if (!isEdit) {
            this.initSignWay();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.topbanner_button_string_right) {
            this.addSafetyTraining();
        } else if (i == R.id.llTrainingTitle) {
            DialogUtil.inputCommonDialog(ctx, "主题", tvTrainingTitle,
                    new DoWhat() {
                        @Override
                        public void doWhat() {

                        }
                    });
        } else if (i == R.id.llStartDate) {
            // The chosen start is not compared with the end here; addSafetyTraining catches a
            // start after the end.
            SharedDateDialog.onDateChangedListener dateChanged = new SharedDateDialog.onDateChangedListener() {
                @Override
                public void dateChanged(Long time) {
                    tvStartDate.setText(TimeUtils.getDateYMDHM(time));
                    startTime = time;
                }
            };

            SharedDateDialog indateShared = new SharedDateDialog(ctx, true, mDate, "选择计划开始时间", dateChanged);
            indateShared.show();
        } else if (i == R.id.llEndDate) {
            SharedDateDialog.onDateChangedListener dateChanged = new SharedDateDialog.onDateChangedListener() {
                @Override
                public void dateChanged(Long time) {
                    // An end earlier than the start is refused with a toast and the previous end
                    // is kept; equal times are accepted.
                    if (startTime > time) {
                        L.toastShort("结束时间不能早于开始时间");
                    } else {
                        tvEndDate.setText(TimeUtils.getDateYMDHM(time));
                        endTime = time;
                    }
                }
            };

            SharedDateDialog indateShared = new SharedDateDialog(ctx, true, mDate, "选择计划结束时间", dateChanged);
            indateShared.show();
        } else if (i == R.id.llTrainingAddress) {
            DialogUtil.inputCommonDialog(ctx, "培训地点", tvTrainingAddress,
                    new DoWhat() {
                        @Override
                        public void doWhat() {

                        }
                    });
        } else if (i == R.id.llTrainingWay) {
            // For these two company ids the picker does not open, and the current training type
            // stays.
            String coId = ContactApplicationLogic.getgMCoId();
            if (StrUtil.notEmptyOrNull(coId)) {
                if (coId.equals("51698") || coId.equals("11346")) {
                    return;
                }
            }
            Intent trainingWayIntent = new Intent(ctx, TrainingWayActivity.class);
            trainingWayIntent.putExtra("trainingType", trainingType);
            // The chosen type returns under request code 100.
            startActivityForResult(trainingWayIntent, 100);
        } else if (i == R.id.llVRSetting) {
            startToActivity(VRListActivity.class);
        } else if (i == R.id.llTrainingSign) {
            // When both values give non-empty text, they are passed so the settings screen starts
            // from them; the result returns under request code 101.
            if (StrUtil.notEmptyOrNull(String.valueOf(signStartBeforeTraining)) && StrUtil.notEmptyOrNull(String.valueOf(signEndAfterTraining))) {
                Intent intent = new Intent(ctx, SignSettingActivity.class);
                intent.putExtra("signStartBeforeTraining", signStartBeforeTraining);
                intent.putExtra("signEndAfterTraining", signEndAfterTraining);
                startActivityForResult(intent, 101);
            } else {
                Intent intent = new Intent(ctx, SignSettingActivity.class);
                startActivityForResult(intent, 101);
            }
        } else if (i == R.id.llTrainingProjectNum) {
            // The previous scene list is sent as text, or an empty string when none exists.
            // manType 2 comes from this project row and 1 from the worker row. Selections return
            // by RefreshEvent, so no result is awaited.
            String SceneDataListJson = "";
            if (StrUtil.listNotNull(ProjectDataList)) {
                SceneDataListJson = ProjectDataList.toString();
            }
            Intent intent = new Intent(ctx, PeopleActivity.class);
            intent.putExtra("TrainingNote", trainingNote);
            intent.putExtra("manType", 2);
            intent.putExtra("SceneDataList", SceneDataListJson);
            startActivity(intent);
        } else if (i == R.id.llTrainingLabour) {
            String SceneDataListJson = "";
            if (StrUtil.listNotNull(WorkerDataList)) {
                SceneDataListJson = WorkerDataList.toString();
            }
            Intent intent = new Intent(ctx, PeopleActivity.class);
            intent.putExtra("TrainingNote", trainingNote);
            intent.putExtra("manType", 1);
            intent.putExtra("SceneDataList", SceneDataListJson);
            startActivity(intent);
        } else if (i == R.id.ivSign) {
            Intent intent = new Intent(ctx, TrainingSignWayActivity.class);
            intent.putExtra("TrainingNote", trainingNote);
            startActivity(intent);
        } else if (i == R.id.ivSubtract) {
            // An empty field keeps the previous mCouponNumber. Non-empty text must hold digits for
            // parseInt.
            if (StrUtil.notEmptyOrNull(etNumber.getText().toString())) {
                mCouponNumber = Integer.parseInt(etNumber.getText().toString());
            }
            // Only values above 3 drop by one: 5 becomes 4, while 3 or less stays as is.
            if (mCouponNumber > 3) {
                mCouponNumber = mCouponNumber - 1;
            }
            etNumber.setText(Integer.toString(mCouponNumber));
            // Hides the cursor and drops focus after each button change.
            etNumber.setCursorVisible(false);
            etNumber.clearFocus();
        } else if (i == R.id.ivAdd) {
            if (StrUtil.notEmptyOrNull(etNumber.getText().toString())) {
                mCouponNumber = Integer.parseInt(etNumber.getText().toString());
            }
            // Values below 3, including the initial 0, first become 2 and then 3. From there each
            // click adds one up to 30: 29 becomes 30, 30 stays 30, and values above 30 are left
            // unchanged.
            if (mCouponNumber < 3) {
                mCouponNumber = 2;
            }
            if (mCouponNumber >= 2 && mCouponNumber < 30) {
                mCouponNumber = mCouponNumber + 1;
            }
            etNumber.setText(Integer.toString(mCouponNumber));
            etNumber.setCursorVisible(false);
            etNumber.clearFocus();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Form results are read only when extras exist; the picture handling below runs for every
        // result.
        if (data != null && data.getExtras() != null) {
            if (requestCode == 100) {
                trainingType = data.getExtras().getInt("trainingType");
                // Type 1 hides the VR settings row and 2 shows it; any other value leaves the
                // label and row alone but still replaces trainingType.
                if (trainingType == 1) {
                    tvTrainingWay.setText("现场教育");
                    llVRSetting.setVisibility(View.GONE);
                } else if (trainingType == 2) {
                    tvTrainingWay.setText("VR教育");
                    llVRSetting.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == 101) {
                signStartBeforeTraining = data.getExtras().getInt("signStartBeforeTraining");
                signEndAfterTraining = data.getExtras().getInt("signEndAfterTraining");
                initSignWay();
            }

        }

        // Media picks go to SelectMediaUtils for every request code, after the form results are
        // read.
        super.onActivityResult(requestCode, resultCode, data);
        SelectMediaUtils.onMediaResult(this, pictrueView,
                requestCode, resultCode, data);
    }

    /**
     * 考勤设置显示
     */
    private void initSignWay() {
        // valueOf maps each stored int back to its enum entry, whose strName text builds the label
        // for both windows.
        tvTrainingSign.setText("开始前" + SignSettingData.beforeTimeType.valueOf(signStartBeforeTraining).strName()
                + "  开始后" + SignSettingData.laterTimeType.valueOf(signEndAfterTraining).strName());
    }

    /**
     * 添加或修改安全培训记录
     */
    private void addSafetyTraining() {

        // Checks run in this order: title, place, start, end, ticket count, start before end,
        // type. The first failing check shows a toast and returns without saving.
        String title = tvTrainingTitle.getText().toString();
        String content = etDes.getText().toString();
        String trainingAddress = tvTrainingAddress.getText().toString();

        if (StrUtil.isEmptyOrNull(title)) {
            L.toastShort("请输入主题~");
            return;
        }
        if (StrUtil.isEmptyOrNull(trainingAddress)) {
            L.toastShort("请输入培训地点~");
            return;
        }
        // The place is stored before the remaining checks, so it is kept even when a later check
        // stops the save.
        if (StrUtil.notEmptyOrNull(trainingAddress)) {
            WPfCommon.getInstance().put("training_place", trainingAddress);
        }
        if (StrUtil.isEmptyOrNull(startTime + "")) {
            L.toastShort("请选择开始时间~");
            return;
        }
        if (StrUtil.isEmptyOrNull(endTime + "")) {
            L.toastShort("请选择结束时间~");
            return;
        }
        // Checked only when isJudgeTicket is set. For example, 2 and 31 are refused, while 3 and
        // 30 pass.
        if (isJudgeTicket) {
            if (StrUtil.isEmptyOrNull(etNumber.getText().toString())) {
                L.toastShort("请添加点券数~");
                return;
            } else if (Integer.parseInt(etNumber.getText().toString()) < 3 || Integer.parseInt(etNumber.getText().toString()) > 30) {
                L.toastShort("添加点券数不能小于3，不能大于30~");
                return;
            }
        }
        // Equal start and end times pass.
        if (startTime > endTime) {
            L.toastShort("开始时间不能晚于结束时间");
            return;
        }
        if (StrUtil.isEmptyOrNull(String.valueOf(trainingType))) {
            L.toastShort("请选择培训方式~");
            return;
        }
        if (isEdit) {
            // Update request; the noteId comes from the intent note, so edit mode relies on that
            // extra.
            AddTrainingNoteParams param = new AddTrainingNoteParams(ConstructionRequestType.UPDATE_TRAINING_NOTE.order());
            param.setNoteTitle(title);
            param.setStartTime(startTime);
            param.setEndTime(endTime);
            param.setContent(content);
            param.setTrainingPlace(trainingAddress);
            param.setTrainingType(trainingType);

            param.setSignStartBeforeTraining(signStartBeforeTraining);
            param.setSignEndAfterTraining(signEndAfterTraining);
            param.setNoteId(trainingNote.getNoteId());

            // The ticket count is sent whenever the field holds text, even if its row is hidden.
            if (StrUtil.notEmptyOrNull(etNumber.getText().toString())) {
                param.setTicketNum(etNumber.getText().toString());
            }

            // Ids are sent only after a RefreshEvent has filled the lists; otherwise member and
            // worker ids stay unset.
            if (StrUtil.listNotNull(memberIdList)) {
                String ids = StrUtil.strListToStr((ArrayList<String>) memberIdList);
                param.setMemberIds(ids);
            }
            if (StrUtil.listNotNull(workerIdList)) {
                String ids = StrUtil.strListToStr((ArrayList<String>) workerIdList);
                param.setWorkerIds(ids);
            }

            //图片
            ArrayList<String> paths = pictrueView.getAddedPaths();
            // The params' toString text is the stored payload, together with a title, the current
            // time and the company id.
            WaitSendData mMsgData = new WaitSendData(ConstructionRequestType.UPDATE_TRAINING_NOTE.order(), "编辑安全培训记录",
                    TimeUtils.getLongTime(), param.toString(), SytevioApplication.getgMCoId());
            // After saving, the top WaitSendData row is re-read and that instance is used for
            // files and for the service. If none is found, files are skipped and null goes into
            // the intent.
            ctx.getDbUtil().save(mMsgData, false);
            mMsgData = ctx.getDbUtil().findTop(WaitSendData.class);

            if (StrUtil.listNotNull(paths) && mMsgData != null) {
                SelectMediaUtils.saveSendFile(mMsgData, pictrueView, ctx);
            }

            // AttachService receives the record under "key_attach_op"; the screen closes right
            // after, without waiting for it.
            Intent intent = new Intent(ctx, AttachService.class);
            intent.putExtra("key_attach_op", mMsgData);
            startService(intent);

            this.backDo();
        } else {
            // Same steps as the update branch, without a noteId; the record's request type comes
            // from param.getItype().
            AddTrainingNoteParams param = new AddTrainingNoteParams(ConstructionRequestType.ADD_TRAINING_NOTE.order());
            param.setNoteTitle(title);
            param.setStartTime(startTime);
            param.setEndTime(endTime);
            param.setContent(content);
            param.setTrainingPlace(trainingAddress);
            param.setTrainingType(trainingType);

            if (StrUtil.notEmptyOrNull(etNumber.getText().toString())) {
                param.setTicketNum(etNumber.getText().toString());
            }

            param.setSignStartBeforeTraining(signStartBeforeTraining);
            param.setSignEndAfterTraining(signEndAfterTraining);

            if (StrUtil.listNotNull(memberIdList)) {
                String ids = StrUtil.strListToStr((ArrayList<String>) memberIdList);
                param.setMemberIds(ids);
            }
            if (StrUtil.listNotNull(workerIdList)) {
                String ids = StrUtil.strListToStr((ArrayList<String>) workerIdList);
                param.setWorkerIds(ids);
            }

            WaitSendData msgData = new WaitSendData(param.getItype(), "新增安全培训记录",
                    TimeUtils.getLongTime(), param.toString(), SytevioApplication.getgMCoId());
            getDbUtil().save(msgData, false);
            msgData = getDbUtil().findTop(WaitSendData.class);

            if (StrUtil.listNotNull(pictrueView.getAddedPaths()) && msgData != null) {
                SelectMediaUtils.saveSendFile(msgData, pictrueView, ctx);
            }

            Intent intent = new Intent(ctx, AttachService.class);
            intent.putExtra("key_attach_op", msgData);
            ctx.startService(intent);

            this.backDo();
        }
    }


    /**
     * Resets the shared image selections in SelectArrUtil and the at-data in
     * ContactApplicationLogic, then finishes the screen.
     */
    private void backDo() {
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
        ContactApplicationLogic.getInstance().setmAtData(null);
        this.finish();
    }


    /**
     * 获取详细数据
     */
    private void getSafetyTraining() {
        // noteId is added only when non-empty.
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.FIND_TRAINING_NOTE_DETAIL.order());
        if (StrUtil.notEmptyOrNull(trainingNote.getNoteId()))
            param.put("noteId", trainingNote.getNoteId());

        // The form is filled only on success with non-null data; a failure leaves the defaults in
        // place.
        UserService.getDataFromServer(false, param, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    TrainingNote data = result.getDataObject(TrainingNote.class);
                    if (data != null) {
                        setDetailsValue(data);
                    }
                }
            }
        });
    }

    /**
     * The parameter shadows the field, so the field keeps the intent note whose noteId is used
     * when saving.
     */
    private void setDetailsValue(TrainingNote trainingNote) {

        if (StrUtil.notEmptyOrNull(trainingNote.getNoteTitle())) {
            tvTrainingTitle.setText(trainingNote.getNoteTitle());
        }
        // Each time is turned into text before the check.
        if (StrUtil.notEmptyOrNull(trainingNote.getStartTime() + "")) {
            startTime = trainingNote.getStartTime();
            tvStartDate.setText(TimeUtils.getDateYMDHM(startTime));
        }
        if (StrUtil.notEmptyOrNull(trainingNote.getEndTime() + "")) {
            endTime = trainingNote.getEndTime();
            tvEndDate.setText(TimeUtils.getDateYMDHM(endTime));
        }
        if (StrUtil.notEmptyOrNull(trainingNote.getTrainingPlace())) {
            tvTrainingAddress.setText(trainingNote.getTrainingPlace());
        }
        if (StrUtil.notEmptyOrNull(trainingNote.getContent())) {
            etDes.setText(trainingNote.getContent());
        }
        // The row shows when the note has a ticket count and hides otherwise; initPlugs at the end
        // can override this.
        if (StrUtil.notEmptyOrNull(trainingNote.getTicketNum())) {
            llAddCoupon.setVisibility(View.VISIBLE);
            etNumber.setText(trainingNote.getTicketNum());
        } else {
            llAddCoupon.setVisibility(View.GONE);
        }
        if (StrUtil.notEmptyOrNull(trainingNote.getTrainingType() + "")) {
            // Any type other than 1 is shown as VR training.
            if (trainingNote.getTrainingType() == 1) {
                tvTrainingWay.setText("现场教育");
                llVRSetting.setVisibility(View.GONE);
            } else {
                tvTrainingWay.setText("VR教育");
                llVRSetting.setVisibility(View.VISIBLE);
            }
            trainingType = trainingNote.getTrainingType();
        }

        // Both windows are copied unconditionally and then rendered by initSignWay below.
        signStartBeforeTraining = trainingNote.getSignStartBeforeTraining();
        signEndAfterTraining = trainingNote.getSignEndAfterTraining();

        // These counts show the server figures until a RefreshEvent replaces them with the size of
        // the new selection.
        if (trainingNote.getMemberNumber() != null) {
            tvTrainingProjectNum.setText(trainingNote.getMemberNumber() + "人");
        }
        if (trainingNote.getWorkerNumber() != null) {
            tvTrainingLabour.setText(trainingNote.getWorkerNumber() + "人");
        }

        // Existing files from the server are shown in the picture grid.
        if (StrUtil.notEmptyOrNull(trainingNote.getFileDtos())) {
            PictureGridViewUtil.setFileView(trainingNote.getFileDtos(), pictrueView);
        }

        this.initSignWay();

        // Re-running initPlugs lets the plug list decide the ticket row and flag again whenever at
        // least one plug exists.
        this.initPlugs();

    }

    /**
     * Runs on the main thread so views can be updated. The casts expect event.obj to hold the list
     * type paired with each event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event != null) {
            if (event.type == 10077) {
                memberIdList = (ArrayList<String>) event.obj;
                tvTrainingProjectNum.setText(memberIdList.size() + "人");
            } else if (event.type == 10078) {
                workerIdList = (ArrayList<String>) event.obj;
                tvTrainingLabour.setText(workerIdList.size() + "人");
            } else if (event.type == 10079) {
                ProjectDataList = (List<SceneData>) event.obj;
            } else if (event.type == 10080) {
                WorkerDataList = (List<SceneData>) event.obj;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no events reach this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(TrainingActivity.this);//反注册EventBus
    }

}
