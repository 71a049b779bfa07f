/*
 * Shows one task, identified by the "tkId" extra, as four tabs (progress, files, members,
 * details). The tabs swap fragments in a single container, under a header and above a bottom bar
 * of submit, comment and reject actions. onCreate builds the views and tabs and calls
 * findTaskDetail. Its server reply fills the public lists and ids, and initTaskApproval then
 * decides which actions the current user sees while setHeadData fills the header. The action
 * buttons open ProgressReplyNewActivity with operation type 2, 7 or 3, and a permitted user can
 * delete the task from the title bar. EventBus refresh events and one activity result make the
 * screen fetch the detail again.
 */
package cn.dorbetec.zz.progress;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.zz.progress.data.FlowInformedPersonVo;
import cn.dorbetec.zz.progress.data.FlowNodeVo;
import cn.dorbetec.zz.progress.data.ProgressDetailsFileData;
import cn.dorbetec.zz.progress.data.ProgressDetailsHeadData;
import cn.dorbetec.zz.progress.data.progressDetails1Data;
import cn.dorbetec.zz.progress.ft.ProgressDetails1Ft;
import cn.dorbetec.zz.progress.ft.ProgressDetails2Ft;
import cn.dorbetec.zz.progress.ft.ProgressDetails3Ft;
import cn.dorbetec.zz.progress.ft.ProgressDetails4Ft;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.data.ProgressData;
import com.sytevio.wq.modules.work.data.ProgressReplyData;
import com.sytevio.wq.modules.work.view.BottomTabView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrrogressDetailsActivity extends SharedDetailTitleActivity{
    private PrrogressDetailsActivity ctx;
    private ProgressDetails1Ft progressDetails1Ft;
    private ProgressDetails2Ft progressDetails2Ft;
    private ProgressDetails3Ft progressDetails3Ft;
    private ProgressDetails4Ft progressDetails4Ft;
    private TextView tvDec,tvTime,tvName,tvSubit,tvComment,tvReject;
    private LinearLayout llBottom;
    /**
     * Set from the JSON carried by a PROGRESS_MAN event; only its emptiness is checked later,
     * deciding whether the members fragment receives the fetched flow nodes.
     */
    private List<FlowNodeVo> peopleList = new ArrayList<FlowNodeVo>();
    public String approverId;
    public List<progressDetails1Data> flowApplyDetails = new ArrayList<progressDetails1Data>();
    public List<FlowNodeVo> flowNodesList = new ArrayList<FlowNodeVo>();
    public List<FlowInformedPersonVo> taskManList = new ArrayList<FlowInformedPersonVo>();
    public List<ProgressDetailsFileData> files;
    /**
     * Becomes 1 after a result for request code 123; from then on findTaskDetail also passes the
     * fetched informed persons to the members fragment.
     */
    private Integer taskMans;
    public String tkId;
    public Integer status;
    public ProgressData progressData;
    public ProgressDetailsHeadData progressDetailsHeadData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_details_activity);
        ctx = this;
        // Registered here and unregistered in onDestroy, so events reach this screen for its whole
        // lifetime.
        EventBus.getDefault().register(this);
        progressData = (ProgressData) dataParam;
        if (getIntent() != null && getIntent().getExtras() != null ) {
            tkId = getIntent().getExtras().getString("tkId");
        }
        llBottom = (LinearLayout) findViewById(R.id.llBottom);
        tvDec = (TextView)findViewById(R.id.tvDec);
        tvTime = (TextView)findViewById(R.id.tvTime);
        tvName = (TextView)findViewById(R.id.tvName);
        tvSubit = (TextView)findViewById(R.id.tvSubit);
        tvComment = (TextView)findViewById(R.id.tvComment);
        tvReject = (TextView)findViewById(R.id.tvReject);
        // The delete text on the title bar's right button appears only with the
        // PTASK_SCHEDULE_DEL_TASK permission.
        if(JurisdictionUtil.isJurisdiction(JurisdictionEnum.PTASK_SCHEDULE_DEL_TASK.value())){
            ctx.sharedTitleView.initTopBanner("任务详情", "删除");
        }else{
            ctx.sharedTitleView.initTopBanner("任务详情");

        }
        // All four fragments are created once and reused across tab switches, so none of these
        // fields is null after this point.
        progressDetails1Ft = new ProgressDetails1Ft();
        progressDetails2Ft = new ProgressDetails2Ft();
        progressDetails3Ft = new ProgressDetails3Ft();
        progressDetails4Ft = new ProgressDetails4Ft();
        // initHead below selects tab 0, which replaces the container with this same fragment.
        getSupportFragmentManager().beginTransaction().add(R.id.pi_container, progressDetails1Ft).commit();
        initHead();
        // The reply callback writes to the views found above, so the views must be bound before
        // this call.
        findTaskDetail();
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tvSubit,R.id.tvComment,R.id.tvReject);


    }
    private void initHead() {
        // Tab labels read progress, files, members, details; the index passed to initTab follows
        // this order.
        BottomTabView bottomView = new BottomTabView(ctx, new String[]{"进展", "文件", "成员", "详情"}, false,
                new BottomTabView.OnClickTab() {
                    @Override
                    public void clickTab(int index) {
                        initTab(index);
                    }
                });
        LinearLayout llHead = (LinearLayout) findViewById(R.id.llHead);
        llHead.setVisibility(View.VISIBLE);
        llHead.addView(bottomView);
        initTab(0);
    }
    private void initTab(int index) {
        if (index == 0) {
            // The submit, comment and reject bar is shown only on the progress tab.
            llBottom.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().replace(R.id.pi_container, progressDetails1Ft).commit();
        } else if (index == 1) {
            llBottom.setVisibility(View.GONE);
            // Files come from the last fetched detail and are still null if the first reply has
            // not arrived.
            progressDetails2Ft.initData(files);
            getSupportFragmentManager().beginTransaction().replace(R.id.pi_container, progressDetails2Ft).commit();
        }else if (index == 2) {
            llBottom.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().replace(R.id.pi_container, progressDetails3Ft).commit();
        }else if (index == 3) {
            llBottom.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().replace(R.id.pi_container, progressDetails4Ft).commit();
        }
    }
    private void initTaskApproval(String approverId, Integer status){
        // Approver branch: comment is always shown, and submit is hidden once status is 3. Reject
        // is hidden when status is 3 or when the first flow node is the current user.
        if(StrUtil.notEmptyOrNull(approverId) && approverId.equals(SytevioApplication.getInstance().getLoginUser().getMid())){
            if(StrUtil.listNotNull(flowNodesList) && flowNodesList.get(0).getMemberId().equals(SytevioApplication.getInstance().getLoginUser().getMid())){
                tvReject.setVisibility(View.GONE);
            }else{
                if(status != null && status == 3){
                    tvReject.setVisibility(View.GONE);
                }else{
                    tvReject.setVisibility(View.VISIBLE);
                }

            }
            if(status != null && status == 3){
                tvSubit.setVisibility(View.GONE);
            }else{
                tvSubit.setVisibility(View.VISIBLE);
            }
            tvComment.setVisibility(View.VISIBLE);
        }else{
            // Non-approvers never get submit or reject. Comment shows only if they appear among
            // the flow nodes or the informed persons; e.g. a user listed in taskManList but not in
            // flowNodesList still gets it through the second loop.
            tvSubit.setVisibility(View.GONE);
            tvReject.setVisibility(View.GONE);
            if(StrUtil.listNotNull(flowNodesList)){
                for (FlowNodeVo flowNodeVo:flowNodesList){
                    if(flowNodeVo.getMemberId().equals(SytevioApplication.getInstance().getLoginUser().getMid())){
                        tvComment.setVisibility(View.VISIBLE);
                        // Returning on the first match skips the remaining checks and the final
                        // hide.
                        return;
                    }
                }
            }

            if(StrUtil.listNotNull(taskManList)){
                for (FlowInformedPersonVo flowNodeVo:taskManList){
                    if(flowNodeVo.getMemberId().equals(SytevioApplication.getInstance().getLoginUser().getMid())){
                        tvComment.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
            tvComment.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every click builds reply data with the task id, though only the three action buttons use
        // it.
        ProgressReplyData replyData = new ProgressReplyData();
        if (StrUtil.notEmptyOrNull(tkId)) {
            replyData.setTkId(tkId);
        }
        if(v.getId() == R.id.tvSubit){
            // Types 2 and 3 open the reply screen titled as an opinion, and type 7 as a comment.
            replyData.setOperationType(2);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ProgressReplyData", replyData);
            startToActivity(ProgressReplyNewActivity.class, bundle);
        }else if(v.getId() == R.id.tvComment){
            replyData.setOperationType(7);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ProgressReplyData", replyData);
            startToActivity(ProgressReplyNewActivity.class, bundle);

        }else if(v.getId() == R.id.tvReject){
            replyData.setOperationType(3);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ProgressReplyData", replyData);
            startToActivity(ProgressReplyNewActivity.class, bundle);
        } else if(R.id.topbanner_button_string_right == v.getId()){
            // The dialog is dismissed on either button; only the positive one deletes.
            DialogUtil.initCommonDialog(ctx, (dialog, which) -> {
                if(which == DialogInterface.BUTTON_POSITIVE){
                    delTask();
                }
                dialog.dismiss();
            },"确定删除此项任务?").show();
        }

    }
    private void delTask() {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.DEL_TASK.order());
        if (StrUtil.notEmptyOrNull(tkId)) {
            param.put("tkId", tkId);
        }
        UserService.getDataFromServer(true, param, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                // On failure nothing happens here and the screen stays open.
                if (result.isSuccess()) {
                    pageIndex=1;
                    L.toastShort("删除成功~");
                    finish();
                }
            }
        });
    }
    public void findTaskDetail(){
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.FIND_TASK_DETAIL.order());
        if (StrUtil.notEmptyOrNull(tkId)) {
            param.put("tkId", tkId);
        }
        UserService.getDataFromServer(true, param, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                // A successful reply replaces all the public lists and ids at once, then
                // recomputes the visible actions and the header, so repeated calls reflect the
                // latest fetch.
                if (result.isSuccess()) {
                    progressDetailsHeadData  = result.getDataObject(ProgressDetailsHeadData.class);
                    if(progressDetailsHeadData !=null){
                        flowApplyDetails = progressDetailsHeadData.getFlowApplyDetails();
                        flowNodesList = progressDetailsHeadData.getFlowNodes();
                        taskManList = progressDetailsHeadData.getTaskManList();
                        files = progressDetailsHeadData.getFiles();
                        approverId = progressDetailsHeadData.getApproverId();
                        status = progressDetailsHeadData.getStatus();
                        initTaskApproval(approverId, status);
                        // progressDetails3Ft is set in onCreate, so a non-empty peopleList decides
                        // this step; the fetched flow nodes are sent, not peopleList itself.
                        if(progressDetails3Ft != null && StrUtil.listNotNull(peopleList)){
                            progressDetails3Ft.setApproveListData(flowNodesList, null);
                        }
                        // taskMans is never reset, so once request 123 has returned, every later
                        // fetch pushes the informed persons too.
                        if(progressDetails3Ft != null && taskMans != null && taskMans ==1){
                            progressDetails3Ft.setApproveListData(null, taskManList);
                        }
                        setHeadData();
                    }
                }
            }
        });
    }
    private void setHeadData(){
        if(StrUtil.notEmptyOrNull(progressDetailsHeadData.getTaskTitle())){
            tvDec.setText(progressDetailsHeadData.getTaskTitle());
        }
        if(StrUtil.notEmptyOrNull(progressDetailsHeadData.getCreateName())){
            tvName.setText(progressDetailsHeadData.getCreateName());
        }
        // The due date in milliseconds is formatted to a date-and-minute string and parsed back
        // into a Date.
        long dateYMDL = progressDetailsHeadData.geteDate();
        Date todayDate = TimeUtils.dateFromString("");
        Date planDate = TimeUtils.dateFromString(TimeUtils.getDateYMDHM(dateYMDL));
        // A positive gap uses main_color, and zero or negative uses kq_orange; the same gap is
        // shown with the 天 (days) suffix.
        if (Math.signum(getGapCount(todayDate, planDate)) > 0) {
            tvTime.setTextColor(ctx.getResources().getColor(R.color.main_color));
        } else {
            tvTime.setTextColor(ctx.getResources().getColor(R.color.kq_orange));
        }
        tvTime.setText(getGapCount(todayDate, planDate) +"天");
    }
    /**
     * Sets both dates to local midnight and divides the millisecond difference by 86,400,000 with
     * integer truncation, so only whole calendar days count. 09:00 on one day to 18:00 three days
     * later gives 3, and the reverse order gives -3.
     */
    private int getGapCount( Date beforDate, Date nowDate) {
        Calendar calendarBefor = Calendar.getInstance();
        calendarBefor.setTime(beforDate);
        calendarBefor.set(Calendar.HOUR_OF_DAY, 0);
        calendarBefor.set(Calendar.MINUTE, 0);
        calendarBefor.set(Calendar.SECOND, 0);
        calendarBefor.set(Calendar.MILLISECOND, 0);
        Calendar calendarTomo = Calendar.getInstance();
        calendarTomo.setTime(nowDate);
        calendarTomo.set(Calendar.HOUR_OF_DAY, 0);
        calendarTomo.set(Calendar.MINUTE, 0);
        calendarTomo.set(Calendar.SECOND, 0);
        calendarTomo.set(Calendar.MILLISECOND, 0);
        int days = (int) ((calendarTomo.getTime().getTime() - calendarBefor.getTime().getTime()) / (60 * 60 * 24 * 1000));
        return days;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Runs on the main thread, as the annotation requests, so it may touch views and fragments
        // directly. A posted reply reloads both the progress fragment's data and this activity's
        // detail.
        if(event.type == ConstructionRefreshEnum.PROGRESS_REPLY){
            if(progressDetails1Ft !=null){
                progressDetails1Ft.findTaskDetail();
                findTaskDetail();
            }
        }else if(event.type == ConstructionRefreshEnum.PROGRESS_MAN){
            if(progressDetails3Ft !=null){
                // event.obj is cast to a JSON array string of flow nodes; a non-empty parse makes
                // the following fetch push flow nodes to the members fragment.
                String data = (String) event.obj;
                peopleList = JSON.parseArray(data,FlowNodeVo.class);
                findTaskDetail();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(data != null && data.getExtras() != null){
            // Only request code 123 with extras triggers a reload, and the informed persons then
            // come from the fresh server reply.
            if(requestCode == 123){
                List taskManList = (List) data.getExtras().get("taskManList");
                taskMans = 1 ;
                findTaskDetail();

            }
        }
        // super runs after this handling, so the base class also sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
