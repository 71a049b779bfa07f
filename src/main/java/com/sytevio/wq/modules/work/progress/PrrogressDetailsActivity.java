/*
 * Task detail screen: on open it reads tkId from the intent, sets up four tabs over one fragment
 * container, and asks the server for the task detail. The response fills public lists and ids that
 * the tab fragments can read, and decides which of the submit, comment and reject buttons the
 * logged-in user sees. It also fills the header with the title, the creator and the day gap to the
 * end date. Submit, comment and reject open ProgressReplyNewActivity with operation type 2, 7 or
 * 3, and the banner's right button deletes the task after confirmation. EventBus events and one
 * activity result trigger a reload, which can push approver or notified-person lists into the
 * members fragment.
 */
package com.sytevio.wq.modules.work.progress;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;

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
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.mm.personmanage.company.view.BottomTabView;
import com.sytevio.wq.modules.work.progress.data.FlowInformedPersonVo;
import com.sytevio.wq.modules.work.progress.data.FlowNodeVo;
import com.sytevio.wq.modules.work.data.ProgressData;
import com.sytevio.wq.modules.work.progress.data.ProgressDetailsFileData;
import com.sytevio.wq.modules.work.progress.data.ProgressDetailsHeadData;
import com.sytevio.wq.modules.work.data.ProgressReplyData;
import com.sytevio.wq.modules.work.progress.data.progressDetails1Data;
import com.sytevio.wq.modules.work.progress.ft.ProgressDetails1Ft;
import com.sytevio.wq.modules.work.progress.ft.ProgressDetails2Ft;
import com.sytevio.wq.modules.work.progress.ft.ProgressDetails3Ft;
import com.sytevio.wq.modules.work.progress.ft.ProgressDetails4Ft;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrrogressDetailsActivity extends SharedDetailTitleActivity {

	private PrrogressDetailsActivity ctx;
	private LinearLayout llBottom;
	private TextView tvDec, tvTime, tvName, tvSubit, tvComment, tvReject;// 提交，评论，驳回

	public List<progressDetails1Data> flowApplyDetails = new ArrayList<progressDetails1Data>();// 审批详情
	public List<FlowNodeVo> flowNodesList = new ArrayList<FlowNodeVo>();// 审批节点
	public List<FlowInformedPersonVo> taskManList = new ArrayList<FlowInformedPersonVo>();// 通知人
	public List<ProgressDetailsFileData> files;
	public String approverId, tkId;
	public Integer status;
	/**
	 * Filled only by a 10102 event; when it is non-empty, each reload pushes flowNodesList to the
	 * members fragment.
	 */
	private List<FlowNodeVo> peopleList = new ArrayList<FlowNodeVo>();// 选择的成员
	/**
	 * Null until a result with request code 123 arrives, then 1 for the rest of the activity's
	 * life, so every later reload also pushes taskManList to the members fragment.
	 */
	private Integer taskMans;

	public ProgressDetailsHeadData progressDetailsHeadData;
	public ProgressData progressData;

	private ProgressDetails1Ft progressDetails1Ft;
	private ProgressDetails2Ft progressDetails2Ft;
	private ProgressDetails3Ft progressDetails3Ft;
	private ProgressDetails4Ft progressDetails4Ft;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.progress_details_activity);
		ctx = this;
		// Registered here and unregistered in onDestroy; onMessageEvent receives RefreshEvents in
		// between.
		EventBus.getDefault().register(this);
		progressData = (ProgressData) dataParam;
		if(getIntent() != null && getIntent().getExtras() != null){
			tkId = getIntent().getExtras().getString("tkId");
		}
		initView();
		
	}

	private void initView() {
		llBottom = (LinearLayout) findViewById(R.id.llBottom);
		tvDec = (TextView) findViewById(R.id.tvDec);
		tvTime = (TextView) findViewById(R.id.tvTime);
		tvName = (TextView) findViewById(R.id.tvName);
		tvSubit = (TextView) findViewById(R.id.tvSubit);
		tvComment = (TextView) findViewById(R.id.tvComment);
		tvReject = (TextView) findViewById(R.id.tvReject);

		// The delete button appears only with the delete-task permission; its click arrives in
		// onClick as topbanner_button_string_right.
		if(JurisdictionUtil.isJurisdiction(JurisdictionEnum.PTASK_SCHEDULE_DEL_TASK.value())){
			ctx.sharedTitleView.initTopBanner("任务详情", "删除");
		}else{
			ctx.sharedTitleView.initTopBanner("任务详情");
		}
		progressDetails1Ft = new ProgressDetails1Ft();
		progressDetails2Ft = new ProgressDetails2Ft();
		progressDetails3Ft = new ProgressDetails3Ft();
		progressDetails4Ft = new ProgressDetails4Ft();
		// Fragment 1 is added first, then initTab(0) inside initHead replaces the container with
		// the same fragment.
		getSupportFragmentManager().beginTransaction().add(R.id.pi_container, progressDetails1Ft).commit();
		initHead();
		// The request is asynchronous. Until it answers, files is null and the lists are empty, so
		// a tab opened early gets those values.
		findTaskDetail();

		ViewUtils.bindClickListenerOnViews(this, this, R.id.tvSubit,R.id.tvComment,R.id.tvReject);

	}

	private void initHead(){
		BottomTabView bottomTabView = new BottomTabView(ctx, new String[]{"进展", "文件","成员","详情"},false, new BottomTabView.OnClickTab() {
			@Override
			public void clickTab(int position) {
				initTab(position);
			}
		});

		LinearLayout llHead = (LinearLayout) findViewById(R.id.llHead);
		llHead.setVisibility(View.VISIBLE);
		llHead.addView(bottomTabView);

		initTab(0);
	}

	/**
	 * Only the progress tab keeps the bottom action bar; the other three hide it, and a position
	 * outside 0 to 3 changes nothing.
	 */
	private void initTab(int position){
		if(position == 0){
			llBottom.setVisibility(View.VISIBLE);
			getSupportFragmentManager().beginTransaction().replace(R.id.pi_container, progressDetails1Ft).commit();
		}else if(position == 1){
			llBottom.setVisibility(View.GONE);
			// files stays null until the detail request succeeds.
			progressDetails2Ft.initData(files);
			getSupportFragmentManager().beginTransaction().replace(R.id.pi_container, progressDetails2Ft).commit();
		}else if(position == 2){
			llBottom.setVisibility(View.GONE);
			getSupportFragmentManager().beginTransaction().replace(R.id.pi_container, progressDetails3Ft).commit();
		}else if(position == 3){
			llBottom.setVisibility(View.GONE);
			getSupportFragmentManager().beginTransaction().replace(R.id.pi_container, progressDetails4Ft).commit();
		}
	}

	// 判断审批按钮是否显示
	private void initTaskApproval(String appMemberId, Integer status) {
		// Approver path: when the given approver id is the logged-in user, reject is hidden if
		// that user is the first flow node's member or status is 3. Submit is hidden when status
		// is 3, and comment always shows. Example: the user is the approver, the first node is
		// someone else and status is 1, so all three buttons show.
		if (StrUtil.notEmptyOrNull(appMemberId)
				&& appMemberId.equals(SytevioApplication.getInstance().getLoginUser().getMid())) {// 当前登录人可以审批
			
			if (StrUtil.listNotNull(flowNodesList) && flowNodesList.get(0).getMemberId().equals(SytevioApplication.getInstance().getLoginUser().getMid())) {// 是第一个审批人
				tvReject.setVisibility(View.GONE);
			} else if (status != null && status == 3) {
				tvReject.setVisibility(View.GONE);
			} else {
				tvReject.setVisibility(View.VISIBLE);
			}
			if (status != null && status == 3) {
				tvSubit.setVisibility(View.GONE);
			} else {
				tvSubit.setVisibility(View.VISIBLE);
			}
			tvComment.setVisibility(View.VISIBLE);
			return;
		}
		
		// A user who is not the approver can never submit or reject. Comment shows only if the
		// user is a flow node member or a notified person, checked in that order, and is hidden
		// otherwise.
		tvSubit.setVisibility(View.GONE);
		tvReject.setVisibility(View.GONE);
		
		if (StrUtil.listNotNull(flowNodesList)) {// 审核人也可以评论
			for (FlowNodeVo flowNode : flowNodesList) {
				if (flowNode.getMemberId().equals(SytevioApplication.getInstance().getLoginUser().getMid())) {
					tvComment.setVisibility(View.VISIBLE);
					return;
				}
			}
		}
		
		if (StrUtil.listNotNull(taskManList)) {// 通知人可以评论
			for (FlowInformedPersonVo taskMan : taskManList) {
				if (taskMan.getMemberId().equals(SytevioApplication.getInstance().getLoginUser().getMid())) {
					tvComment.setVisibility(View.VISIBLE);
					return;
				}
			}
		}
		
		tvComment.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// tkId is copied only when non-empty; the three buttons differ only in the operation type
		// sent to the reply screen.
		ProgressReplyData params = new ProgressReplyData();
		if(StrUtil.notEmptyOrNull(tkId)){
			params.setTkId(tkId);
		}
		
		if (v.getId() == R.id.tvSubit) {
			params.setOperationType(2);
			Bundle data = new Bundle();
			// This key must match the one ProgressReplyNewActivity reads.
			data.putSerializable("ProgressReplyData",params);
			startToActivity(ProgressReplyNewActivity.class, data);
		} else if (v.getId() == R.id.tvComment) {
			params.setOperationType(7);
			Bundle data = new Bundle();
			data.putSerializable("ProgressReplyData",params);
			startToActivity(ProgressReplyNewActivity.class, data);
		} else if (v.getId() == R.id.tvReject) {
			params.setOperationType(3);
			Bundle data = new Bundle();
			data.putSerializable("ProgressReplyData",params);
			startToActivity(ProgressReplyNewActivity.class, data);
		}else if(R.id.topbanner_button_string_right == v.getId()){
			DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if(which == DialogInterface.BUTTON_POSITIVE){
						delTask();
					}
					// The dialog closes on any button; only the positive one deletes.
					dialog.dismiss();
				}
			},"确定删除此项任务?").show();
		}
	}

	private void delTask(){
		PjIdBaseParam params = new PjIdBaseParam(ConstructionRequestType.DEL_TASK.order());
		if(StrUtil.notEmptyOrNull(tkId)){
			params.put("tkId",tkId);
		}
		// On success the screen finishes; on failure nothing here reacts and the screen stays
		// open.
		UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {
			@Override
			public void onResult(ResultEx result) {
				if(result.isSuccess()){
					pageIndex = 1;
					L.toastShort("删除成功~");
					finish();
				}
			}
		});
	}
	
	public void findTaskDetail() {
		PjIdBaseParam params = new PjIdBaseParam(ConstructionRequestType.FIND_TASK_DETAIL.order());
		if(StrUtil.notEmptyOrNull(tkId)){
			params.put("tkId",tkId);
		}
		UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {
			@Override
			public void onResult(ResultEx result) {
				if(result.isSuccess()){
					progressDetailsHeadData = result.getDataObject(ProgressDetailsHeadData.class);
					if (progressDetailsHeadData != null) {
						flowApplyDetails = progressDetailsHeadData.getFlowApplyDetails();
						flowNodesList = progressDetailsHeadData.getFlowNodes();
						taskManList = progressDetailsHeadData.getTaskManList();
						files = progressDetailsHeadData.getFiles();
						approverId = progressDetailsHeadData.getApproverId();
						status = progressDetailsHeadData.getStatus();
						// Runs after the lists are replaced, because the button checks read
						// flowNodesList and taskManList.
						initTaskApproval(approverId, status);
						// peopleList is only tested for emptiness; the fragment receives the
						// freshly loaded flowNodesList, not peopleList itself.
						if (progressDetails3Ft != null && StrUtil.listNotNull(peopleList)) {
							progressDetails3Ft.setApproveListData(flowNodesList, null);
						}
						if (progressDetails3Ft != null && taskMans != null && taskMans == 1) {
							progressDetails3Ft.setApproveListData(null, taskManList);
						}
						setHeadData();
					}
				}
			}
		});

	}

	private void setHeadData() {
		if(StrUtil.notEmptyOrNull(progressDetailsHeadData.getTaskTitle())){
			tvDec.setText(progressDetailsHeadData.getTaskTitle());
		}
		if(StrUtil.notEmptyOrNull(progressDetailsHeadData.getCreateName())){
			tvName.setText(progressDetailsHeadData.getCreateName());
		}
		// The end time is formatted to year-month-day hour-minute and parsed back, which drops
		// seconds, before the day gap is taken.
		long timeend = progressDetailsHeadData.geteDate();
		Date curDate = TimeUtils.dateFromString("");
		Date cancelDate = TimeUtils.dateFromString(TimeUtils.getDateYMDHM(timeend));
		// A positive gap gets main_color, and a zero or negative gap gets kq_orange.
		if (Math.signum(getGapCount(curDate, cancelDate)) > 0) {
			tvTime.setTextColor(ctx.getResources().getColor(R.color.main_color));
		} else {
			tvTime.setTextColor(ctx.getResources().getColor(R.color.kq_orange));
		}
		// The gap is computed a second time from the same dates; the shown number carries a day
		// suffix and can be negative.
		tvTime.setText(getGapCount(curDate, cancelDate) + "天");
	}

	/**
	 * Truncates both dates to midnight in the default time zone, then divides the millisecond
	 * difference by one day. Example: a start at 18:00 and an end at 09:00 three days later give
	 * 3, since only calendar days count. An end before the start gives a negative count.
	 */
	private int getGapCount(Date startDate, Date endDate) {
		Calendar fromCalendar = Calendar.getInstance();
		fromCalendar.setTime(startDate);
		fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
		fromCalendar.set(Calendar.MINUTE, 0);
		fromCalendar.set(Calendar.SECOND, 0);
		fromCalendar.set(Calendar.MILLISECOND, 0);

		Calendar toCalendar = Calendar.getInstance();
		toCalendar.setTime(endDate);
		toCalendar.set(Calendar.HOUR_OF_DAY, 0);
		toCalendar.set(Calendar.MINUTE, 0);
		toCalendar.set(Calendar.SECOND, 0);
		toCalendar.set(Calendar.MILLISECOND, 0);

		return (int) ((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (1000 * 60 * 60 * 24));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshEvent event) {
		// 10101 reloads both the progress fragment and this screen's detail data.
		if (event.type == 10101) {  // 进展界面刷新
			if (progressDetails1Ft != null) {
				progressDetails1Ft.findTaskDetail();
				findTaskDetail();
			}
		}else if(event.type == 10102){  // 成员数据
			if (progressDetails3Ft != null) {
				// event.obj must be a JSON array string of FlowNodeVo; the cast fails for any
				// other type.
				peopleList = JSON.parseArray((String) event.obj, FlowNodeVo.class);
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
		// Only request code 123 with non-null extras triggers the reload, whatever the resultCode.
		if (data != null && data.getExtras() != null && requestCode == 123) {
			taskMans = 1;
			findTaskDetail();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
