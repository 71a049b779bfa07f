/*
 * Lets the user create a new training record or edit an existing one, and submits it to the
 * server. onCreate fills in default times, the last saved place and the sign-in label. When the
 * intent carries a TrainingNote, it fetches that note's details and overwrites the form with them.
 * Screens opened for a result (request codes 100, 101 and 200) update the way, the sign-in window
 * and the type. Participant choices arrive as EventBus RefreshEvents. On save, addSafetyTraining
 * validates the form, uploads the sign-in file and then the courseware files, and calls the add or
 * the update endpoint depending on isEdit.
 */
package cn.dorbetec.zz.training;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.dorbetec.commonmodule.CommonModuleUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.zz.training.api.TrainingApi;
import cn.dorbetec.zz.training.data.TrainingNote;

import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.DoWhat;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.UploadConfig;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.CompanyPlugData;
import com.sytevio.wq.data.CompanyPlugDataCategoty;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.data.SceneData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 安全培训
 */
public class TrainingActivity extends SharedDetailTitleActivity {


    /**
     * Holds this activity, used as the Context for dialogs, intents and helper calls.
     */
    private SharedDetailTitleActivity ctx;
    private TextView ivSign;
    private ImageView ivSubtract;
    private ImageView ivAdd;
    private EditText etNumber;
    /**
     * Row with the ticket count stepper; initPlugs and setDetailsValue decide whether it is shown.
     */
    private LinearLayout llAddCoupon;
    /**
     * Nine-slot courseware grid, one-slot sign-in file grid, and whichever of the two the user
     * last tapped; onActivityResult routes picked media to that last one.
     */
    private PictureGridView pictrueView, pictureSignGridView,picCurrentView;
    /**
     * Time captured once in onCreate; it is the default start time and the initial value of both
     * date dialogs.
     */
    private Long mDate;
    private LinearLayout llTrainingTitle, llStartDate, llEndDate, llTrainingAddress, llTrainingWay,
            llTrainingSign, llTrainingProjectNum, llTrainingLabour,llVRSetting;
    private TextView tvTrainingTitle,tvStartDate,tvEndDate,tvTrainingAddress,tvTrainingWay,tvTrainingSign,tvTrainingType,tvTrainingProjectNum,tvTrainingLabour;
    private EditText etDes;
    /**
     * True only when initPlugs finds the matching plug; it makes the ticket count required and
     * limited to 3..30 on save.
     */
    private boolean isJudgeTicket = false;
    /**
     * trainingWay holds 1 to 4 as noted in onClick; trainingType holds 1 to 6 from the type
     * picker; the two sign values are the minutes of the sign-in window, 30 by default.
     */
    private Integer trainingWay=1,trainingType=1,signStartBeforeTraining=30,signEndAfterTraining=30;
    private Long startTime,endTime;
    /**
     * Ids of the chosen project members and workers, replaced by RefreshEvents; each is sent
     * joined into one string only when it is not empty.
     */
    private ArrayList<String> memberIdList=new ArrayList<>(),workerIdList = new ArrayList<>();
    /**
     * Chosen participants as SceneData, kept only so their text form can be handed back to
     * PeopleActivity when the user opens it again.
     */
    private List<SceneData> ProjectDataList = new ArrayList<>(),WorkerDataList = new ArrayList<>();
    /**
     * Read from the intent only after initView has run, so initView always sees false here.
     */
    private boolean isEdit;
    private TrainingNote trainingNote;
    private Integer mCouponNumber = 0;  //用户修改的数量
    /**
     * Sign-in and message flags use 1 for yes and 2 for no; both default to yes until a radio
     * button or the loaded note changes them.
     */
    private Integer mIsSign = 1;
    private Integer mIsMessage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_training_activity);
        // Registered before any view exists so that participant events are not missed; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        ctx = this;
        mDate = System.currentTimeMillis();
        initView();
        // Intent extras must be read after initView, because getSafetyTraining's callback writes
        // into the views that initView looks up.
        if (getIntent().getExtras() != null) {
            isEdit = getIntent().getBooleanExtra("isEdit", false);
            trainingNote = (TrainingNote) getIntent().getSerializableExtra("TrainingNote");
            if (trainingNote != null){
                // The request is asynchronous, so the defaults set in initView stay on screen
                // until the details arrive and replace them.
                getSafetyTraining();//安全培训
            }
        }
        // The sign-in shortcut is offered only for an existing record, because it opens a screen
        // with this record's TrainingNote.
        if (isEdit) {
            ivSign.setVisibility(View.VISIBLE);
        }else {
            ivSign.setVisibility(View.GONE);
        }
        sharedTitleView.getButtonStringRight().setVisibility(View.VISIBLE);
        if (isEdit){
            sharedTitleView.initTopBanner(getString(R.string.training_details),getString(R.string.training_save));
        }else {
            sharedTitleView.initTopBanner(getString(R.string.training_add_new),getString(R.string.training_save));
        }
        ViewUtils.enableIds(ctx,R.id.llTrainingTitle,R.id.llTrainingType,R.id.llStartDate,R.id.llEndDate,R.id.llTrainingAddress,R.id.llTrainingWay,
                R.id.llTrainingSign,R.id.llTrainingProjectNum,R.id.llTrainingLabour,R.id.ivSubtract,R.id.ivAdd);

        etDes.setClickable(true);
        etDes.setFocusable(true);

        ContactDataUtil.initWorkerData(ctx);

        // Runs after the views exist, because it toggles llAddCoupon.
        initPlugs();
    }

    /**
     * Walks the project plug categories and stops at the first plug whose name equals the
     * behavior_record string, which shows the ticket row and requires tickets. Each non-matching
     * plug hides the row and clears the flag. If there are no categories or no plugs, the row and
     * flag are left as they were. It is also called at the end of setDetailsValue, so when plugs
     * exist its result overrides the visibility set from the loaded ticket number.
     */
    private void initPlugs() {
        List<CompanyPlugDataCategoty> projectCategorys = CommonModuleUtil.getProjectCategorys();
        if (StrUtil.listNotNull(projectCategorys)) {
            for (CompanyPlugDataCategoty projectCategoryData : projectCategorys) {
                List<CompanyPlugData> projectPlugDatas = CommonModuleUtil.getProjectPlugsByCategory(projectCategoryData.getCategoryNo());
                if (StrUtil.listNotNull(projectPlugDatas)) {
                    for (CompanyPlugData companyPlugData : projectPlugDatas) {
                        if (companyPlugData.getPlugName().equals(getString(R.string.behavior_record))) {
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

    private void initView(){
        tvTrainingTitle = findViewById(R.id.tvTrainingTitle);
        llVRSetting = findViewById(R.id.llVRSetting);

        // Start defaults to mDate. End defaults to one calendar day later, taken from a fresh
        // Date, so it can be a few milliseconds more than mDate plus 24 hours; for example, a
        // start on the 31st gives an end on the 1st of the next month at the same time.
        tvStartDate = findViewById(R.id.tvStartDate);
        tvStartDate.setText(TimeUtils.getDateYMDHM(mDate));
        startTime = mDate;
        tvEndDate = findViewById(R.id.tvEndDate);
        tvTrainingSign = findViewById(R.id.tvTrainingSign);
        ivSubtract = findViewById(R.id.ivSubtract);
        ivAdd = findViewById(R.id.ivAdd);
        etNumber = findViewById(R.id.etNumber);
        llAddCoupon = findViewById(R.id.llAddCoupon);

        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        Date dateNew = calendar.getTime();

        tvEndDate.setText(TimeUtils.getDateYMDHM(dateNew.getTime()));
        endTime = dateNew.getTime();
        tvTrainingAddress = findViewById(R.id.tvTrainingAddress);
        etDes = findViewById(R.id.etDes);

        tvTrainingWay = findViewById(R.id.tvTrainingWay);
        tvTrainingWay.setText(getString(R.string.training_scene_education));

        tvTrainingType = findViewById(R.id.tvTrainingType);
        tvTrainingType.setText(getString(R.string.training_entry_education));

        tvTrainingProjectNum = findViewById(R.id.tvTrainingProjectNum);
        tvTrainingLabour = findViewById(R.id.tvTrainingLabour);
        ivSign = findViewById(R.id.ivSign);
        llTrainingTitle = findViewById(R.id.llTrainingTitle);
        llStartDate = findViewById(R.id.llStartDate);
        llEndDate = findViewById(R.id.llEndDate);
        llTrainingAddress = findViewById(R.id.llTrainingAddress);
        llTrainingWay = findViewById(R.id.llTrainingWay);
        llTrainingSign = findViewById(R.id.llTrainingSign);
        llTrainingProjectNum = findViewById(R.id.llTrainingProjectNum);
        llTrainingLabour = findViewById(R.id.llTrainingLabour);

        //自动填入上次保存的位置。
        String shadowName = MmkvUtils.getInstance().getCommon().decodeString("training_place");
        if(StrUtil.notEmptyOrNull(shadowName)){
            tvTrainingAddress.setText(shadowName);
        }

        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.llTrainingTitle, R.id.llTrainingType, R.id.llStartDate, R.id.llEndDate, R.id.llVRSetting,
                R.id.llTrainingAddress, R.id.llTrainingWay, R.id.llTrainingSign, R.id.llTrainingProjectNum, R.id.llTrainingLabour,
                R.id.ivSign, R.id.ivSubtract, R.id.ivAdd);

        LinearLayout llPictrue = findViewById(R.id.llPicture);
        LinearLayout llpicSign = findViewById(R.id.llPic_sign);
        // Clicking a picture records which grid was tapped, so the media result in
        // onActivityResult is applied to that grid.
        pictrueView = new PictureGridView(ctx, 9){
            @Override
            public void clickPicture(int position) {
                super.clickPicture(position);
                picCurrentView = pictrueView;
            }
        };
        // The courseware grid accepts files as well as media and adds one item at a time, up to
        // nine.
        pictrueView.setOnlyMedia(false);
        pictrueView.setSingleAdd(true);
        pictrueView.setAddFile(true);
        llPictrue.addView(pictrueView);

        pictureSignGridView = new PictureGridView(ctx, 1){
            @Override
            public void clickPicture(int position) {
                super.clickPicture(position);
                picCurrentView = pictureSignGridView;
            }
        };
        pictureSignGridView.setAddFile(true);
        llpicSign.addView(pictureSignGridView);

        // Because isEdit is still false at this point, this always runs; for an edit,
        // setDetailsValue later rebuilds the label from the loaded minutes.
        if (!isEdit){
            initSignWay();
        }

        RadioGroup rgSign = findViewById(R.id.rgSign);
        // Any button other than cbSignYes means no (2); a programmatic setChecked in
        // setDetailsValue also passes through here.
        rgSign.setOnCheckedChangeListener((RadioGroup group, int checkedId)->{
            if (checkedId == R.id.cbSignYes) {
                mIsSign = 1;
            } else {
                mIsSign = 2;
            }
        });
        RadioGroup rgMessage = findViewById(R.id.rgMessage);
        rgMessage.setOnCheckedChangeListener((RadioGroup group, int checkedId)->{
            if (checkedId == R.id.cbMessageYes) {
                mIsMessage = 1;
            } else {
                mIsMessage = 2;
            }
        });

    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The right-hand title button saves the form.
        if (id == R.id.topbanner_button_string_right) {//完成
            addSafetyTraining();//安全培训录入
        } else if (id == R.id.llTrainingTitle) {//培训主题
            // The dialog writes the entered text straight into tvTrainingTitle, which
            // addSafetyTraining reads on save, so the callback has nothing to do.
            DialogUtil.inputCommonDialog(ctx, getString(R.string.training_theme), tvTrainingTitle, new DoWhat() {
                @Override
                public void doWhat() {
                }
            });
        } else if (id == R.id.llVRSetting){//VR设置
            startToActivity(VRListActivity.class);
        } else if (id == R.id.llStartDate) {//开始时间
            // Both date dialogs open at mDate, not at the currently chosen start or end time. The
            // start pick is not checked against the end; addSafetyTraining checks the order on
            // save.
            new SharedDateDialog(ctx, true, mDate, getString(R.string.training_select_start_time), new SharedDateDialog.onDateChangedListener() {
                @Override
                public void dateChanged(Long date) {
                    tvStartDate.setText(TimeUtils.getDateYMDHM(date));
                    startTime = date;
                }
            }).show();
        } else if (id == R.id.llEndDate) {//结束时间
            new SharedDateDialog(ctx, true, mDate, getString(R.string.training_select_end_time), new SharedDateDialog.onDateChangedListener() {
                @Override
                public void dateChanged(Long date) {
                    // An end earlier than the start is refused with a toast, and the previous end
                    // time stays in effect.
                    if (startTime > date) {
                        L.toastShort(getString(R.string.training_end_time_error));
                    } else {
                        tvEndDate.setText(TimeUtils.getDateYMDHM(date));
                        endTime = date;
                    }
                }
            }).show();
        } else if (id == R.id.llTrainingAddress) {//培训地址
            DialogUtil.inputCommonDialog(ctx, getString(R.string.training_location), tvTrainingAddress, new DoWhat() {
                @Override
                public void doWhat() {
                }
            });
        } else if (id == R.id.llTrainingWay) {//培训方式
            //这些企业不能修改培训方式
            if(StrUtil.notEmptyOrNull(ContactApplicationLogic.getgMCoId())) {
                String id51698 = "51698";
                String id11346 = "11346";
                if (ContactApplicationLogic.getgMCoId().equals(id51698)
                        || ContactApplicationLogic.getgMCoId().equals(id11346)) {
                    return;
                }
            }

            Intent intent = new Intent(ctx,TrainingWayActivity.class);
            intent.putExtra("trainingType", trainingWay);//培训方式  1-现场教育  2-VR培训  3-在线培训  4-交底考核
            // Request code 100 is matched in onActivityResult; the current way is passed under the
            // extra key trainingType so the picker can preselect it.
            startActivityForResult(intent, 100);
        } else if (id == R.id.llTrainingType) {//培训类型
            Intent intent = new Intent(ctx, TrainingTypeActivity.class);
            intent.putExtra("trainingType", trainingType);
            // Request code 200 is matched in onActivityResult to update the type label.
            startActivityForResult(intent, 200);
        } else if (id == R.id.llTrainingSign) {//签到设置
            // String.valueOf on these Integer fields always yields a non-empty string, so the
            // current minutes are passed to the settings screen; the result comes back under
            // request code 101.
            if (StrUtil.notEmptyOrNull(String.valueOf(signStartBeforeTraining)) && StrUtil.notEmptyOrNull(String.valueOf(signEndAfterTraining))) {
                Intent intent = new Intent(ctx, SignSettingActivity.class);
                intent.putExtra("signStartBeforeTraining",signStartBeforeTraining);
                intent.putExtra("signEndAfterTraining",signEndAfterTraining);
                startActivityForResult(intent, 101);
            }else {
                startActivityForResult(new Intent(ctx, SignSettingActivity.class), 101);
            }
        } else if (id == R.id.llTrainingProjectNum) { //培训人员
            // The earlier selection is passed as its toString text, or as an empty string when
            // nothing has been chosen; the new selection comes back through onMessageEvent, not as
            // an activity result.
            String dataString = "";
            if (StrUtil.listNotNull(ProjectDataList)){
                dataString = ProjectDataList.toString();
            }
            Intent intent = new Intent(ctx,PeopleActivity.class);
            intent.putExtra("TrainingNote",trainingNote);
            intent.putExtra("manType",2);//1-参训对象  2-项目人员
            intent.putExtra("SceneDataList", dataString);
            startActivity(intent);
        } else if (id == R.id.llTrainingLabour) {//分包劳工列表
            String dataString = "";
            if (StrUtil.listNotNull(WorkerDataList)){
                dataString = WorkerDataList.toString();
            }
            Intent intent = new Intent(ctx,PeopleActivity.class);
            intent.putExtra("TrainingNote",trainingNote);
            intent.putExtra("manType",1);//1-参训对象  2-项目人员
            intent.putExtra("SceneDataList", dataString);
            startActivity(intent);
        } else if (id == R.id.ivSign) {//签到
            Intent intent = new Intent(ctx, TrainingSignWayActivity.class);
            intent.putExtra("TrainingNote", trainingNote);
            startActivity(intent);
        } else if (id == R.id.ivSubtract) {//减少
            // Counts start from the field's digits when it has any. A decrement happens only above
            // 3, so the count never falls below 3: 4 becomes 3, and 3 stays 3.
            if (StrUtil.notEmptyOrNull(etNumber.getText().toString())) {
                mCouponNumber = Integer.parseInt(etNumber.getText().toString());
            }
            if (mCouponNumber > 3) {
                mCouponNumber -= 1;
            }
            etNumber.setText(Integer.toString(mCouponNumber));
            etNumber.setCursorVisible(false);
            etNumber.clearFocus();
        } else if (id == R.id.ivAdd) {//增加
            if (StrUtil.notEmptyOrNull(etNumber.getText().toString())) {
                mCouponNumber = Integer.parseInt(etNumber.getText().toString());
            }
            // Any count below 3, including the initial 0, is first raised to 2 and then
            // incremented, so the first tap shows 3. Counts of 3 to 29 go up by one, and 30 stays
            // 30, matching the 3..30 rule checked on save.
            if (mCouponNumber < 3) {
                mCouponNumber = 2;
            }
            if (mCouponNumber >= 2 && mCouponNumber < 30) {
                mCouponNumber += 1;
            }
            etNumber.setText(Integer.toString(mCouponNumber));
            etNumber.setCursorVisible(false);
            etNumber.clearFocus();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handled whenever extras are present, whatever the resultCode, and each
        // request code updates one field and its label.
        if (data != null && data.getExtras() != null){
            if (requestCode == 100){//选择培训方式
                trainingWay = data.getExtras().getInt("trainingType");
                if (trainingWay == 1) {
                    tvTrainingWay.setText(getString(R.string.training_scene_education));
                    // The VR settings row is visible only for way 2.
                    llVRSetting.setVisibility(View.GONE);
                } else if (trainingWay == 2) {
                    tvTrainingWay.setText(getString(R.string.training_vr_education));
                    llVRSetting.setVisibility(View.VISIBLE);
                } else if (trainingWay == 3) {
                    tvTrainingWay.setText(getString(R.string.training_online_education));
                    llVRSetting.setVisibility(View.GONE);
                } else if (trainingWay == 4) {
                    tvTrainingWay.setText(getString(R.string.training_disclosure_assessment));
                    llVRSetting.setVisibility(View.GONE);
                }
            }else if (requestCode == 101){//签到设置
                signStartBeforeTraining = data.getExtras().getInt("signStartBeforeTraining");
                signEndAfterTraining = data.getExtras().getInt("signEndAfterTraining");
                // The label is rebuilt from entry 3 of training_sign_date with the minutes just
                // returned. The returned minutes are also what gets saved.
                initSignWay();
            }else if(requestCode == 200){//选择培训类型
                trainingType = data.getExtras().getInt("trainingType");
                if (trainingType == 1) {
                    tvTrainingType.setText(getString(R.string.training_three_level_education));
                } else if (trainingType == 2) {
                    tvTrainingType.setText(getString(R.string.training_safety_disclosure));
                } else if (trainingType == 3) {
                    tvTrainingType.setText(getString(R.string.training_other));
                } else if (trainingType == 4) {
                    tvTrainingType.setText(getString(R.string.training_exit_education));
                } else if (trainingType == 5) {
                    tvTrainingType.setText(getString(R.string.training_skill_training));
                } else if (trainingType == 6) {
                    tvTrainingType.setText(getString(R.string.training_daily_education));
                }
            }
        }
        // Runs for every request so that media picked for a grid is added to picCurrentView, the
        // grid tapped last.
        super.onActivityResult(requestCode, resultCode, data);
        SelectMediaUtils.onMediaResult(this,picCurrentView,requestCode,resultCode,data);
    }

    /**
     * Builds the sign-in label from entry 3 of the training_sign_date array used twice. Each run
     * of digits in that entry is replaced, first by the start minutes and then by the end minutes,
     * with two spaces between the halves. For example, with 45 and 15, every digit run becomes 45
     * in the first half and 15 in the second.
     */
    private void initSignWay(){
        tvTrainingSign.setText(getString(R.string.training_before) + getResources().getStringArray(R.array.training_sign_date)[3].replaceAll("\\d+", String.valueOf(signStartBeforeTraining)) + "  "
                + getString(R.string.training_after) + getResources().getStringArray(R.array.training_sign_date)[3].replaceAll("\\d+", String.valueOf(signEndAfterTraining)));
    }

    private void addSafetyTraining(){
        String title = tvTrainingTitle.getText().toString();
        String des = etDes.getText().toString();
        String place = tvTrainingAddress.getText().toString();

        // Checks run in this order, and each failure shows a toast and stops before any upload or
        // request.
        if(StrUtil.isEmptyOrNull(title)){
            L.toastShort(getString(R.string.training_input_title));
            return;
        }else if(StrUtil.isEmptyOrNull(place)){
            L.toastShort(getString(R.string.training_input_place));
            return;
        }

        // The place is stored for the next new form even if a later check stops the save.
        if(StrUtil.notEmptyOrNull(place)){
            MmkvUtils.getInstance().getCommon().encode("training_place",place);
        }

        // Concatenating a Long with "" gives "null" or digits, never an empty string.
        if (StrUtil.isEmptyOrNull(startTime+"")){
            L.toastShort(getString(R.string.training_select_start_time));
            return;
        }else if (StrUtil.isEmptyOrNull(endTime+"")){
            L.toastShort(getString(R.string.training_select_end_time));
            return;
        }
        if(isJudgeTicket && StrUtil.isEmptyOrNull(etNumber.getText().toString())){
            L.toastShort(getString(R.string.training_add_ticket_number));
            return;
        }
        // With tickets required, the count must lie in 3..30; for example, 2 or 31 stops the save.
        if(isJudgeTicket && (Integer.parseInt(etNumber.getText().toString()) < 3 || Integer.parseInt(etNumber.getText().toString()) > 30)){
            L.toastShort(getString(R.string.training_ticket_number_limit));
            return;
        }

        if (startTime > endTime) {
            L.toastShort(getString(R.string.training_time_error));
            return;
        }else if (StrUtil.isEmptyOrNull(String.valueOf(trainingWay))){
            L.toastShort(getString(R.string.training_select_way));
            return;
        }else if (trainingWay == 3 && StrUtil.listIsNull(pictrueView.getAddedPaths())){
            L.toastShort(getString(R.string.training_online_image_required));
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("noteTitle", title);
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        params.put("content",des);
        params.put("trainingPlace",place);
        // The request sends the training way under the key trainingType and the training category
        // under the key trainingWay; setDetailsValue reads them back in the same crossed order.
        params.put("trainingType",trainingWay);//培训方式  1-现场教育  2-VR培训  3-在线培训  4-交底考核
        params.put("trainingWay",trainingType);//培训分类
        params.put("isSign",mIsSign);//是否需要签到  1-是  2-否
        params.put("isSendMsg",mIsMessage);//是否需要培训消息提醒 1-是 2-否
        // Both branches build the same fields. The edit branch also sends noteId from the note in
        // the intent, takes paths from getAddedPaths, and calls updateTrainingNote instead of
        // addTrainingNote.
        if (isEdit){
            params.put("signStartBeforeTraining",signStartBeforeTraining);
            params.put("signEndAfterTraining",signEndAfterTraining);
            params.put("noteId",trainingNote.getNoteId());
            if (StrUtil.notEmptyOrNull(etNumber.getText().toString())){
                params.put("ticketNum",etNumber.getText().toString());
            }
            if (StrUtil.listNotNull(memberIdList)){
                params.put("memberIds",StrUtil.strListToStr(memberIdList));
            }
            if (StrUtil.listNotNull(workerIdList)){
                params.put("workerIds",StrUtil.strListToStr(workerIdList));
            }

            ArrayList<String> addPaths = pictureSignGridView.getAddedPaths();
            ArrayList<String> addPaths2 = pictrueView.getAddedPaths();
            UploadConfig config = new UploadConfig(null, false, 0L);
            // The sign-in file is uploaded first and the courseware files second, then the request
            // is sent. Each returned id string is added to params only when it is not empty, so
            // the final call sees both ids.
            OssUtils.upLoadFiles(addPaths, config).flatMap(uuids -> {
                if (StrUtil.notEmptyOrNull(uuids)) {
                    params.put("signFileUuid", uuids);
                }
                return OssUtils.upLoadFiles(addPaths2, config);
            }).flatMap(uuids -> {
                if(StrUtil.notEmptyOrNull(uuids)) {
                    params.put("coursewareFileUuids", uuids);
                }
                return RetrofitUtils.getInstance().create(TrainingApi.class).updateTrainingNote(params);
            }).compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseResult>() {
                        @Override
                        public void onSuccess(BaseResult data) {
                            // Asks listeners to refresh their training lists before this screen
                            // closes.
                            EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.SAFETY_TRAINING));
                            backDo();
                        }
                    });
        }else {

            params.put("signStartBeforeTraining",signStartBeforeTraining);
            params.put("signEndAfterTraining",signEndAfterTraining);
            if (StrUtil.notEmptyOrNull(etNumber.getText().toString())){
                params.put("ticketNum",etNumber.getText().toString());
            }
            if (StrUtil.listNotNull(memberIdList)){
                params.put("memberIds",StrUtil.strListToStr(memberIdList));
            }
            if (StrUtil.listNotNull(workerIdList)){
                params.put("workerIds",StrUtil.strListToStr(workerIdList));
            }

            // The new-record branch takes its upload lists from getAddPaths, unlike the edit
            // branch.
            List<String> addPaths = pictureSignGridView.getAddPaths();
            List<String> addPaths2 = pictrueView.getAddPaths();
            UploadConfig config = new UploadConfig(null, false, 0L);
            OssUtils.upLoadFiles(addPaths, config).flatMap(uuids -> {
                if (StrUtil.notEmptyOrNull(uuids)) {
                    params.put("signFileUuid", uuids);
                }
                return OssUtils.upLoadFiles(addPaths2, config);
            }).flatMap(uuids -> {
                if(StrUtil.notEmptyOrNull(uuids)) {
                    params.put("coursewareFileUuids", uuids);
                }
                return RetrofitUtils.getInstance().create(TrainingApi.class).addTrainingNote(params);
            }).compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseResult>() {
                        @Override
                        public void onSuccess(BaseResult data) {
                            EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.SAFETY_TRAINING));
                            backDo();
                        }
                    });
        }
    }

    /**
     * Clears the shared image selections and the shared at-data before finishing, so the next
     * screen that uses them starts empty.
     */
    private void backDo(){
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
        ContactApplicationLogic.getInstance().setmAtData(null);
        finish();
    }

    /*
     * 查询的安全培训笔记的详情
     */
    private void getSafetyTraining() {
        // Requests the detail of the note passed in the intent, adding noteId only when it is not
        // empty.
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.FIND_TRAINING_NOTE_DETAIL.order());
        if(StrUtil.notEmptyOrNull(trainingNote.getNoteId())) {
            param.put("noteId",trainingNote.getNoteId());
        }
        UserService.getDataFromServer(false, param, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // This local note shadows the field, so the field keeps the note from the
                    // intent, which is later used for noteId on save and passed to PeopleActivity.
                    TrainingNote trainingNote = result.getDataObject(TrainingNote.class);
                    if (trainingNote != null) {
                        setDetailsValue(trainingNote);//给控件设置值
                    }
                }
            }
        });
    }

    /**
     * 给控件设置值
     * @param trainingNote
     * */
    private void setDetailsValue(TrainingNote trainingNote) {
        // Each value replaces the form default only when present, so missing fields keep what
        // initView set.
        if (StrUtil.notEmptyOrNull(trainingNote.getNoteTitle())){
            tvTrainingTitle.setText(trainingNote.getNoteTitle());
        }
        if (StrUtil.notEmptyOrNull(trainingNote.getStartTime()+"")){
            startTime = trainingNote.getStartTime();
            tvStartDate.setText(TimeUtils.getDateYMDHM(startTime));
        }
        if (StrUtil.notEmptyOrNull(trainingNote.getEndTime() + "")){
            endTime = trainingNote.getEndTime();
            tvEndDate.setText(TimeUtils.getDateYMDHM(endTime));
        }
        if (StrUtil.notEmptyOrNull(trainingNote.getTrainingPlace())){
            tvTrainingAddress.setText(trainingNote.getTrainingPlace());
        }
        if (StrUtil.notEmptyOrNull(trainingNote.getContent())){
            etDes.setText(trainingNote.getContent());
        }
        // The ticket row is shown only when the note has a ticket number, and initPlugs at the end
        // can change that again.
        if (StrUtil.notEmptyOrNull(trainingNote.getTicketNum())){
            llAddCoupon.setVisibility(View.VISIBLE);
            etNumber.setText(trainingNote.getTicketNum());
        }else {
            llAddCoupon.setVisibility(View.GONE);
        }
        // The server's trainingType is the way: 1 to 3 map to their labels, and any other value is
        // shown as disclosure assessment but still stored as is.
        if (StrUtil.notEmptyOrNull(trainingNote.getTrainingType()+"")){
            if (trainingNote.getTrainingType() == 1){
                tvTrainingWay.setText(getString(R.string.training_scene_education));
                llVRSetting.setVisibility(View.GONE);
            }else if (trainingNote.getTrainingType() == 2){
                tvTrainingWay.setText(getString(R.string.training_vr_education));
                llVRSetting.setVisibility(View.VISIBLE);
            }else if (trainingNote.getTrainingType() == 3){
                tvTrainingWay.setText(getString(R.string.training_online_education));
                llVRSetting.setVisibility(View.GONE);
            }else {
                tvTrainingWay.setText(getString(R.string.training_disclosure_assessment));
                llVRSetting.setVisibility(View.GONE);
            }
            trainingWay = trainingNote.getTrainingType();
        }
        // The server's trainingWay is the category; values outside 1 to 6 leave the label
        // unchanged but are still stored.
        if (StrUtil.notEmptyOrNull(trainingNote.getTrainingWay()+"")){
            if (trainingNote.getTrainingWay() == 1){
                tvTrainingType.setText(getString(R.string.training_entry_education));
            }else if (trainingNote.getTrainingWay() == 2){
                tvTrainingType.setText(getString(R.string.training_safety_education));
            }else if (trainingNote.getTrainingWay() == 3){
                tvTrainingType.setText(getString(R.string.training_other));
            }else if (trainingNote.getTrainingWay() == 4){
                tvTrainingType.setText(getString(R.string.training_exit_education));
            }else if (trainingNote.getTrainingWay() == 5){
                tvTrainingType.setText(getString(R.string.training_skill_training));
            }else if (trainingNote.getTrainingWay() == 6){
                tvTrainingType.setText(getString(R.string.training_daily_education));
            }
            trainingType = trainingNote.getTrainingWay();
        }
        // A missing flag counts as 2, meaning no. Checking the radio button also fires the group
        // listener, which sets the same value.
        mIsSign = trainingNote.getIsSign() != null?trainingNote.getIsSign():2;
        if(mIsSign == 1) {
            RadioButton cbSignYes = findViewById(R.id.cbSignYes);
            cbSignYes.setChecked(true);
        }else {
            RadioButton cbSignNo = findViewById(R.id.cbSignNo);
            cbSignNo.setChecked(true);
        }

        mIsMessage = trainingNote.getIsSendMsg() != null?trainingNote.getIsSendMsg():2;
        if(mIsMessage == 1) {
            RadioButton cbMessageYes = findViewById(R.id.cbMessageYes);
            cbMessageYes.setChecked(true);
        }else {
            RadioButton cbMessageNo = findViewById(R.id.cbMessageNo);
            cbMessageNo.setChecked(true);
        }

        // The loaded minutes replace the default 30s before initSignWay rebuilds the label below.
        signStartBeforeTraining = trainingNote.getSignStartBeforeTraining();
        signEndAfterTraining = trainingNote.getSignEndAfterTraining();
        if (trainingNote.getMemberNumber() != null){
            // The counts come from the server and are shown with the 人 suffix. The id lists stay
            // empty until the user picks participants, so a save without new picks sends no
            // memberIds or workerIds.
            tvTrainingProjectNum.setText(trainingNote.getMemberNumber() + "人");
        }
        if (trainingNote.getWorkerNumber() != null){
            tvTrainingLabour.setText(trainingNote.getWorkerNumber() + "人");
        }
        // Existing sign-in files and courseware are loaded into their grids.
        if(StrUtil.notEmptyOrNull(trainingNote.getFileDtos())) {
            PictureGridViewUtil.setFileView(trainingNote.getFileDtos(), pictureSignGridView);
        }
        if(StrUtil.notEmptyOrNull(trainingNote.getCoursewarefileDtos())) {
            PictureGridViewUtil.setFileView(trainingNote.getCoursewarefileDtos(), pictrueView);
        }
        initSignWay();
        initPlugs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event){
        if (event != null){
            if (event.type == ConstructionRefreshEnum.SAFETY_TRAINING_PEOPLE){
                memberIdList = (ArrayList<String>) event.obj;
                tvTrainingProjectNum.setText(memberIdList.size() + "人");
            }else if (event.type == ConstructionRefreshEnum.SAFETY_TRAINING_WORKER_PEOPLE){
                workerIdList = (ArrayList<String>) event.obj;
                tvTrainingLabour.setText(workerIdList.size() + "人");
            } else if (event.type == ConstructionRefreshEnum.SAFETY_TRAINING_PEOPLE_CHOOSE){
                ProjectDataList = (List<SceneData>) event.obj;
            } else if (event.type == ConstructionRefreshEnum.SAFETY_TRAINING_WORKER_PEOPLE_CHOOSE){
                WorkerDataList = (List<SceneData>) event.obj;
            }
        }
    }
}
