/*
 * An Android screen for adding a new schedule task or viewing an existing one. Each task has a
 * name, a start date and an end date. onCreate reads the project id, a details flag and a
 * serialized list item. The item's type (0 to 4) supplies its level, its schedule id and the
 * parent date range. initView then either loads the task's details or asks the server whether a
 * project master plan exists. The date pickers in onClick check the picked dates and refresh the
 * day count. The confirm button queues the request as pending data in the local database, starts
 * AttachService to send it, and closes the screen.
 */
package cn.dorbetec.zz.schedulemanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.zz.schedulemanage.data.HaveData;
import cn.dorbetec.zz.schedulemanage.data.PlanData0;
import cn.dorbetec.zz.schedulemanage.data.PlanData1;
import cn.dorbetec.zz.schedulemanage.data.PlanData2;
import cn.dorbetec.zz.schedulemanage.data.PlanData3;
import cn.dorbetec.zz.schedulemanage.data.PlanData4;
import cn.dorbetec.zz.schedulemanage.data.PlanDeatailsData;
import cn.dorbetec.zz.schedulemanage.view.SView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.data.PlanAddParams;

public class addPlanActivity extends SharedDetailTitleActivity {
    public String pjId;

    private PlanDeatailsData planDeatailsData;
    private TextView tvPlanTitle,tvStartDate,tvEndDate,tvDays;
    /**
     * Epoch-millisecond values. mDate is the date the pickers open on. The father bounds are the
     * selected item's planned range and stay null when no item was passed, which turns off the
     * range check.
     */
    private Long startTime,endTime,mDate,fatherStartTime,fatherEndTime;
    private String scheduleId,parentScheduleId;
    private Integer scheduleLevel;

    private boolean objectHaveAll = false; //判断如果不存在总计划 编辑计划的名称值为项目总计划 并不更新改


    /**
     * True when the screen shows an existing task, read from the "isDeatails" extra. It decides
     * the banner, the server requests and whether confirm sends an update or an add.
     */
    private boolean isDeatails = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_add_plan);

        mDate = System.currentTimeMillis();
        // With no extras every field stays null, so the screen adds a top-level task with no
        // parent and no date bounds.
        if (getIntent() != null && getIntent().getExtras() != null) {
            pjId = getIntent().getExtras().getString("pjId");
            isDeatails = getIntent().getBooleanExtra("isDeatails",false);

            // The item is cast to the PlanData class that matches its type. Every branch copies
            // the same fields. An item of any other type leaves them all null.
            MultiItemEntity multiItemEntity = (MultiItemEntity) getIntent().getExtras().getSerializable("MultiItemEntity");
            if (multiItemEntity != null){
                if (multiItemEntity.getItemType() == 0){
                    PlanData0 planData0 = (PlanData0) multiItemEntity;
                    scheduleLevel = planData0.getLevel();
                    parentScheduleId = planData0.getScheduleId();
                    // Both ids take the same value. In add mode the item acts as the new task's
                    // parent; in details mode it is the task itself.
                    scheduleId = planData0.getScheduleId();
                    fatherStartTime = planData0.getPlanStartDate();
                    fatherEndTime = planData0.getPlanEndDate();
                }else if (multiItemEntity.getItemType() == 1){
                    PlanData1 planData1 = (PlanData1) multiItemEntity;
                    scheduleLevel = planData1.getLevel();
                    parentScheduleId = planData1.getScheduleId();
                    scheduleId = planData1.getScheduleId();
                    fatherStartTime = planData1.getPlanStartDate();
                    fatherEndTime = planData1.getPlanEndDate();
                }else if (multiItemEntity.getItemType() == 2){
                    PlanData2 planData2 = (PlanData2) multiItemEntity;
                    scheduleLevel = planData2.getLevel();
                    parentScheduleId = planData2.getScheduleId();
                    scheduleId = planData2.getScheduleId();
                    fatherStartTime = planData2.getPlanStartDate();
                    fatherEndTime = planData2.getPlanEndDate();
                }else if (multiItemEntity.getItemType() == 3){
                    PlanData3 planData3 = (PlanData3) multiItemEntity;
                    scheduleLevel = planData3.getLevel();
                    parentScheduleId = planData3.getScheduleId();
                    scheduleId = planData3.getScheduleId();
                    fatherStartTime = planData3.getPlanStartDate();
                    fatherEndTime = planData3.getPlanEndDate();
                }else if (multiItemEntity.getItemType() == 4){
                    PlanData4 planData4 = (PlanData4) multiItemEntity;
                    scheduleLevel = planData4.getLevel();
                    parentScheduleId = planData4.getScheduleId();
                    scheduleId = planData4.getScheduleId();
                    fatherStartTime = planData4.getPlanStartDate();
                    fatherEndTime = planData4.getPlanEndDate();
                }
            }

        }

        initView();

    }
    private void initView() {
        tvPlanTitle = (TextView) findViewById(R.id.tvPlanTitle);
        tvStartDate = (TextView) findViewById(R.id.tvStartDate);
        tvEndDate = (TextView) findViewById(R.id.tvEndDate);
        tvDays = (TextView) findViewById(R.id.tvDays);

        // Routes taps on the title row and the two date rows to onClick.
        ViewUtils.bindClickListenerOnViews(this,this,R.id.llPlanTitle,R.id.llStartDate,R.id.llEndDate);

        if (isDeatails){
            // In details mode the rows are disabled, so the loaded values are shown but cannot be
            // picked again.
            getDetails(scheduleId);
            sharedTitleView.initTopBanner("查看任务");
            ViewUtils.disableIds(this,R.id.llPlanTitle,R.id.llStartDate,R.id.llEndDate);
        }else {
            sharedTitleView.initTopBanner("添加任务","确定");
            // In add mode the banner gets a "确定" (confirm) button, which onClick sends to
            // newAddPlan. The master-plan check runs alongside, asynchronously.
            getScheduleTotalplan();
            ViewUtils.enableIds(this,R.id.llPlanTitle,R.id.llPlanTitle,R.id.llEndDate);
        }
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (R.id.topbanner_button_string_right == id) {
            newAddPlan();
        }else if (id ==R.id.llPlanTitle){
            DialogUtil.inputCommonDialog(this, "任务名称", tvPlanTitle, () -> {});
        }else if (id ==R.id.llStartDate){

            // A pick is rejected if it falls after the chosen end date, or outside the parent
            // range when both parent bounds are known. A rejected pick only shows a toast and
            // leaves startTime and the text unchanged.
            new SharedDateDialog(this, false, mDate, "选择计划开始时间",aLong -> {
                if (endTime != null && aLong > endTime){
                    L.toastShort("开始时间不能晚于结束时间");
                    return ;
                }
                if (fatherStartTime != null && fatherEndTime != null){
                    if (aLong < fatherStartTime){
                        L.toastShort("请选择"+ TimeUtils.getDateYMD(fatherStartTime) + "之后的时间");
                        return;
                    }else if (aLong > fatherEndTime){
                        L.toastShort("请选择"+ TimeUtils.getDateYMD(fatherEndTime) + "之前的时间");
                        return;
                    }
                }
                startTime = aLong;

                if (startTime != null && endTime != null) {
                    // The expression is evaluated left to right, so the day gap is increased by
                    // one before it becomes text. A gap of 2 days shows "3", which counts both end
                    // days.
                    tvDays.setText(SView.getGapCount(SView.longToDate(startTime), SView.longToDate(endTime)) + 1 + "");
                }
                tvStartDate.setText(TimeUtils.getDateYMD(aLong));

            }).show();
        }else if (id ==R.id.llEndDate){
            // Mirrors the start picker: the end may not come before the start and must lie inside
            // the parent range when that range is known.
            new SharedDateDialog(this, false, mDate, "选择计划结束时间",aLong -> {
                if (startTime != null && startTime > aLong){
                    L.toastShort("结束时间不能早于开始时间");
                    return ;
                }

                if (fatherStartTime != null && fatherEndTime != null){
                    if (aLong < fatherStartTime){
                        L.toastShort("请选择"+ TimeUtils.getDateYMD(fatherStartTime) + "之后的时间");
                        return;
                    }else if (aLong > fatherEndTime){
                        L.toastShort("请选择"+ TimeUtils.getDateYMD(fatherEndTime) + "之前的时间");
                        return;
                    }
                }
                endTime = aLong;

                // the day count needs a start date; it is filled in once one is picked
                if (startTime != null) {
                    int   days   = SView.getGapCount(SView.longToDate(startTime), SView.longToDate(endTime));
                    tvDays.setText(days + 1 + "");
                }
                tvEndDate.setText(TimeUtils.getDateYMD(aLong));

            }).show();
        }
    }
    /**
     * Builds the add or update request from the displayed date text, which is the formatted output
     * of TimeUtils.getDateYMD, not from the Long fields. The name and both dates must be non-empty
     * before anything is queued.
     */
    private void newAddPlan() {
        PlanAddParams scheduleParams;
        if (isDeatails) {
            scheduleParams = new PlanAddParams(ConstructionRequestType.UPDATE_SCHEDULE.order());
        }else {
            scheduleParams = new PlanAddParams(ConstructionRequestType.SCHEDULE_ADD.order());

        }

        if (StrUtil.notEmptyOrNull(pjId)) {
            scheduleParams.setPjId(pjId);
        }
        if (StrUtil.isEmptyOrNull(tvPlanTitle.getText().toString())) {
            L.toastShort("请填些任务名称~");
            return ;
        }
        if (StrUtil.isEmptyOrNull(tvStartDate.getText().toString())) {
            L.toastShort("请选择开始时间~");
            return ;
        }
        if (StrUtil.isEmptyOrNull(tvEndDate.getText().toString())) {
            L.toastShort("请选择完成时间~");
            return ;
        }

        if (isDeatails){
            // An update sends flat keys and identifies the existing task by scheduleId.
            scheduleParams.put("scheduleId", scheduleId);
            scheduleParams.put("scheduleName", tvPlanTitle.getText().toString());
            scheduleParams.put("planStartTime", tvStartDate.getText().toString());
            scheduleParams.put("planEndTime", tvEndDate.getText().toString());
        }else {
            // An add wraps the single new task in a one-element JSON array, which is passed as a
            // string to setScheduleList.
            JSONArray jsonArray = new JSONArray();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("planStartTime",tvStartDate.getText().toString());
            jsonObject.put("planEndTime",tvEndDate.getText().toString());
            jsonObject.put("scheduleName",tvPlanTitle.getText().toString());

            if (scheduleLevel != null && StrUtil.notEmptyOrNull(scheduleLevel + "")){
                // The new task's level is the selected item's level plus 2, so an item at level 0
                // gives level 2. With no item selected the task gets level 1.
                jsonObject.put("scheduleLevel",scheduleLevel + 2);
            }else {
                jsonObject.put("scheduleLevel",1);
            }
            // parentScheduleId is set only when an item was passed, so a top-level task is sent
            // without a parent.
            if (StrUtil.notEmptyOrNull(parentScheduleId)) {
                jsonObject.put("parentScheduleId",parentScheduleId);
            }
            jsonArray.add(jsonObject);

            scheduleParams.setScheduleList(jsonArray.toJSONString());

            // The project title is looked up through the worker project id held by
            // ContactApplicationLogic, not through the pjId extra. It is added only when that
            // project is found.
            WorkerProject mProject = ContactUtil.getProjectInfoByPjId(ContactApplicationLogic.gWorkerPjId());

            if (mProject != null) {
                scheduleParams.setProjectTitle(mProject.getTitle());
            }
        }

        // The request is not sent here. It is saved as a WaitSendData record, and the record
        // returned by findTop is handed to AttachService through KEY_OP.
        WaitSendData data = new WaitSendData(ConstructionRequestType.SCHEDULE_ADD.order(),
                "新增计划", TimeUtils.getLongTime(), scheduleParams.toString(), getCoIdParam());
        getDbUtil().save(data, false);
        WaitSendData top = getDbUtil().findTop(WaitSendData.class);
        Intent attachIntent = new Intent(getApplicationContext(), AttachService.class);
        attachIntent.putExtra(AttachService.KEY_OP, top);
        startService(attachIntent);
        // Closing happens right after the service starts, without waiting for the server's reply.
        backDo();
    }

    /**
     * Clears the image selections held by the SelectArrUtil singleton before finishing, so they do
     * not carry over into the next screen that uses it.
     */
    private void backDo() {
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
        finish();
    }
    public void getDetails(String  scheduleId){
        PjIdBaseParam scheduleDeatailsParams;
        // The detail request type depends on whether the app is in project mode or company mode.
        // The schedule id and pjId are added only when non-empty.
        if (ContactApplicationLogic.isProjectMode()) {
            scheduleDeatailsParams = new PjIdBaseParam(ConstructionRequestType.PROJECT_SCHEDULE_DETAIL.order());
        } else {
            scheduleDeatailsParams = new PjIdBaseParam(ConstructionRequestType.COMPANY_SCHEDULE_DETAIL.order());
        }

        if (StrUtil.notEmptyOrNull(scheduleId)) {
            scheduleDeatailsParams.put("scheduleId",scheduleId);
        }
        if (StrUtil.notEmptyOrNull(pjId)) {
            scheduleDeatailsParams.setPjId(pjId);
        }

        UserService.getDataFromServer(scheduleDeatailsParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx rsltEx) {
                if (rsltEx.isSuccess()) {

                    // On success the text views and the Long fields are both filled. Later date
                    // picks are then checked against the loaded dates. A failed request leaves the
                    // screen blank.
                    planDeatailsData = rsltEx.getDataObject(PlanDeatailsData.class);
                    if (planDeatailsData != null) {
                        tvPlanTitle.setText(planDeatailsData.getScheduleName());
                        tvStartDate.setText(TimeUtils.getDateYMD(planDeatailsData.getPlanStartDate()));
                        tvEndDate.setText(TimeUtils.getDateYMD(planDeatailsData.getPlanEndDate()));
                        tvDays.setText(planDeatailsData.getPlanDays());
                        startTime  = planDeatailsData.getPlanStartDate();
                        endTime  = planDeatailsData.getPlanEndDate();

                        // A task named "项目总计划" (project master plan) keeps its name: the title row
                        // is disabled.
                        if (tvPlanTitle.getText().toString().equals("项目总计划")){
                            ViewUtils.disableIds(addPlanActivity.this,R.id.llPlanTitle);
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks whether the project already has a master plan. The reply arrives asynchronously, so it
     * may overwrite a title the user has already typed.
     */
    public void getScheduleTotalplan(){
        PjIdBaseParam scheduleDeatailsParams;

        scheduleDeatailsParams = new PjIdBaseParam(ConstructionRequestType.SCHEDULE_TOTALPLAN.order());

        if (StrUtil.notEmptyOrNull(pjId)) {
            scheduleDeatailsParams.setPjId(pjId);
        }

        UserService.getDataFromServer(scheduleDeatailsParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx rsltEx) {
                if (rsltEx.isSuccess()) {
                    HaveData objectHaveAll1 = rsltEx.getDataObject(HaveData.class);

                    if (objectHaveAll1 != null) {
                        // isData false means no master plan exists yet. The new task is then
                        // forced to the master-plan name, and its title row is locked.
                        objectHaveAll = objectHaveAll1.isData();

                        if (!objectHaveAll){
                            tvPlanTitle.setText("项目总计划");
                            ViewUtils.disableIds(addPlanActivity.this,R.id.llPlanTitle);
                        }
                    }
                }
            }
        });
    }
}
