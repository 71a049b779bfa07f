/*
 * Shows the current user's tasks as a refreshable list, with tabs that choose which server list is
 * requested. Project managers, charge persons and joiners get a third tab with all project tasks.
 * RvFt asks getParam for each request, and onResult stores the parsed array. loadComplete then
 * merges unread message counts from the activity's talk list and passes the list to the adapter.
 * Tapping a row opens the task detail activity, and putSearch adds a title filter and reloads.
 */
package cn.dorbetec.zz.progress.ft;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.enums.ProjectRoleTypeEnum;
import cn.dorbetec.zz.progress.ProgressActivity;
import cn.dorbetec.zz.progress.PrrogressDetailsActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.data.ProgressData;
import com.sytevio.wq.modules.work.view.BottomTabView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ProgressFt extends RvFt<ProgressData> implements RvFt.GetDataFromServer {

	private ProgressActivity ctx;

	public RvAdapter<ProgressData> adapter;
	/**
	 * Tab position is used directly: 0 is to-do, 1 is done, 2 is all project tasks.
	 */
	private Integer tabType = 0;
	private String title;

	private List<ProgressData> progressDataList = new ArrayList<>();

	@Override
	public void initCustomView() {
		super.initCustomView();
		ctx = (ProgressActivity) getActivity();
		// Registers this fragment as RvFt's data source before the first refresh needs getParam.
		setGetDataFromServer(this);
		initHeadTapsLIst();
	}

	private void initHeadTapsLIst() {
		BottomTabView bottomTabView;
		if(judgeProjectMan() == true){
			bottomTabView = new BottomTabView(ctx, new String[] { "待办的", "已办的","项目全部任务" }, false, new BottomTabView.OnClickTab() {
				@Override
				public void clickTab(int position) {
					// tabType is set before onRefresh so the new request uses the chosen tab.
					ProgressFt.this.tabType = position;
					onRefresh();
				}
			});
		}else{
			bottomTabView = new BottomTabView(ctx, new String[] { "待办的", "已办的" }, false, new BottomTabView.OnClickTab() {
				@Override
				public void clickTab(int position) {
					ProgressFt.this.tabType = position;
					onRefresh();
				}
			});
		}

		bottomTabView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		headerView.addView(bottomTabView);
		headerView.setVisibility(View.VISIBLE);
		adapter = new RvAdapter<ProgressData>(R.layout.progress_item) {
			@Override
			public void bindingData(RvBaseViewHolder holder, ProgressData mData, int position) {
				if (mData == null) {
					return;
				}
				holder.setTextIfNullSetGone(R.id.tvProgressTitle,mData.getTaskTitle());
				// tvExecutor is written again further down, so the status check there decides the
				// final text.
				holder.setTextIfNullSetGone(R.id.tvExecutor,"当前执行人：" + mData.getApproverName());
				holder.setTextIfNullSetGone(R.id.tvSponsor,"发起人：" + mData.getCreateName());

				TextView progressDateTv = (TextView) holder.getView(R.id.tvProgressDate);
				TextView progressTimeTv = (TextView) holder.getView(R.id.tvProgressTime);
				progressDateTv.setText(getDateMD(mData.getGmtCreateTime()));
				progressTimeTv.setText(TimeUtils.getDateHM(mData.getGmtCreateTime()));

				TextView tvNumber = (TextView) holder.getView(R.id.tvNumber);
				// A count of 0 hides the badge, and counts over 99 are capped. Example: 7 shows
				// "7" and 150 shows "99+".
				if(mData.getCount() == 0){
					tvNumber.setVisibility(View.GONE);
				}else{
					tvNumber.setVisibility(View.VISIBLE);
					tvNumber.setText(String.valueOf(mData.getCount() > 99 ? "99+" : mData.getCount()));
				}

				TextView tvExecutor = (TextView) holder.getView(R.id.tvExecutor);
				// Status 3 shows "--" as the current executor, and every other or null status
				// shows the approver name.
				if(mData.getStatus() != null && mData.getStatus() == 3){
					tvExecutor.setText("当前执行人：--");
				}else{
					tvExecutor.setText("当前执行人：" + mData.getApproverName());
				}
			}
		};
		setAdapter(adapter);
		setOnItemClickListener(emptyData -> {
			// The click payload arrives untyped and is cast back to ProgressData. A null item does
			// nothing.
			ProgressData meetingAppInfor = (ProgressData) emptyData;
			if (meetingAppInfor == null) {
				return;
			}
			Intent intent = new Intent(ctx, PrrogressDetailsActivity.class);
			intent.putExtra("tkId", meetingAppInfor.getTaskId());
			intent.putExtra("basedata", meetingAppInfor);
			startActivity(intent);

		});
		// After onRefresh, getNewMsgCount hands the current list (still empty on first setup) to
		// the adapter.
		onRefresh();
		getNewMsgCount(ctx.talkLists);
	}

	/**
	 * Looks up the logged-in user's member record in the current worker project. No record, or any
	 * other role, gives false and only two tabs.
	 */
	private boolean judgeProjectMan() {
		String proId = ContactApplicationLogic.gWorkerPjId();
		EnterpriseContact contact = ContactUtil.getProjectMemberByMid(SytevioApplication.getInstance().getLoginUser().getMid(),proId);
		//项目经理、负责人或参与人可查看项目全部任务
		if(contact != null && (contact.getProjectMemberType() == ProjectRoleTypeEnum.MANAGER.value() || contact.getProjectMemberType() == ProjectRoleTypeEnum.CHARGE.value() || contact.getProjectMemberType() == ProjectRoleTypeEnum.JOINER.value())) {
				return true;
		}
		return false;
	}

	/**
	 * The loop matches against ctx.talkLists, not the argument. For each task, the last talk entry
	 * with the same business id sets its count. The list then replaces the adapter items, also
	 * when no talk entry is there.
	 */
	public void getNewMsgCount(List<TalkListData> talkListDataList) {
		if(StrUtil.listNotNull(progressDataList) && StrUtil.listNotNull(ctx.talkLists)){
			for(int i = 0; i < progressDataList.size(); i++){
				for(int j = 0; j < ctx.talkLists.size(); j++){
					if(progressDataList.get(i).getTaskId().equals(ctx.talkLists.get(j).getBusiness_id())){
						progressDataList.get(i).setCount(ctx.talkLists.get(j).getCount());
					}
				}
			}
		}

		adapter.setItems(progressDataList);

	}

	/**
	 * Formats epoch milliseconds as month-day in the default time zone, using a new formatter on
	 * each call.
	 */
	public static String getDateMD(long time) {
		SimpleDateFormat format = new SimpleDateFormat("MM-dd");
		return format.format(time);
	}

	public void putSearch(String searchStr) {
		this.title = searchStr;
		onRefresh();
	}

	@Override
	public ServiceParams getParam() {
		PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.FIND_TODO_LIST.order());
		// Any tabType other than 1 or 2 keeps the to-do request.
		if (tabType == 1){
			param = new PjIdBaseParam(ConstructionRequestType.FIND_HAVE_DONE_LIST.order());
		} else if (tabType == 2){
			param = new PjIdBaseParam(ConstructionRequestType.FIND_TASK_LIST.order());
		}
		if (StrUtil.notEmptyOrNull(this.title)) {
			param.put("title", this.title);
		}
		// Sent with every request, whatever the tab or search title.
		param.put("taskImgType", "3");
		return param;
	}

	@Override
	public void loadComplete() {
		super.loadComplete();
		// Counts are merged after the base class finishes loading, and this is the call that shows
		// the fresh list.
		getNewMsgCount(ctx.talkLists);
	}

	@Override
	public Class<ProgressData> getTClass() {
		return ProgressData.class;
	}

	@Override
	public void onResult(ResultEx result) {
		// Replaces the whole list. It reaches the adapter only when getNewMsgCount runs from
		// loadComplete.
		progressDataList = result.getDataArray(ProgressData.class);
	}

}
