/*
 * Shows a paged list of task records: either the company-wide or project-wide list, filtered by
 * task type and status, or a single task's details when the hosting TaskManagementActivity carries
 * a taskId. getParams builds the request from those filters, the base list fragment loads the
 * rows, and the adapter binds each row's content, replies, read state and an action that completes
 * or deletes the task on the server. After each load, loadComplete reports unread tasks assigned
 * to the current user as viewed and reloads from page one. Replies start from a row's comment
 * button or from tapping an existing reply, and both paths end in TaskReplyNewActivity.
 */
package com.sytevio.wq.modules.work.taskmanagement.ft;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.component.webolist.MsgListViewUtils;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.data.DialogData;
import com.sytevio.utils.dialog.SharedFullScreenDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.sys.EasyTouchListener;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.ListListView;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.inspect.view.choose.InspectChoosePop;
import com.sytevio.wq.modules.work.view.choose.PopCallBack;
import com.sytevio.wq.modules.work.view.choose.data.TabDataItem;
import com.sytevio.wq.modules.work.taskmanagement.ReadActivity;
import com.sytevio.wq.modules.work.taskmanagement.TaskManagementActivity;
import com.sytevio.wq.modules.work.taskmanagement.TaskReplyNewActivity;
import com.sytevio.wq.modules.work.taskmanagement.data.TaskManagemenntData;
import com.sytevio.wq.modules.work.taskmanagement.data.TaskReply;
import com.sytevio.wq.modules.work.taskmanagement.view.MoreTextView;
import com.sytevio.wq.modules.work.taskmanagement.view.TaskListViewAdapter;
import com.sytevio.wq.modules.work.taskmanagement.view.TaskListViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskManagementFt extends RvFt<TaskManagemenntData> implements View.OnClickListener {

	/**
	 * Kept as a field so replySuccess can push the edited item list back into the same adapter
	 * that initCustomView installed.
	 */
	private RvAdapter<TaskManagemenntData> adapter;
	/**
	 * Host activity, assigned in initCustomView; getParams reads its taskId, so requests depend on
	 * initCustomView having run first.
	 */
	private TaskManagementActivity ctx;  
	/**
	 * Reply dialog opened by tapping a reply; onClick dismisses it, so it must exist before its
	 * button can fire.
	 */
	private Dialog dynamicDialog;
	/**
	 * Reply most recently touched in any reply list, shared by every row's touch listener; onClick
	 * forwards whatever is stored here, so the latest touch wins.
	 */
	private TaskReply showTaskProgress;  
	/**
	 * Rows indexed by adapter position, filled as rows are bound; gaps are padded with null so
	 * set(position) never goes out of range.
	 */
	private List<TaskManagemenntData> listData = new ArrayList<>();
	private View mView;
	/**
	 * Filter codes sent with list requests; null stands for the "all" choice and is also the
	 * starting value.
	 */
	String status, taskType;
	TextView tvTask,tvState;
	private LinearLayout llTask,llState;
	/**
	 * Builds the header filters and the row adapter, then loads the first page through onRefresh.
	 */
	@Override
	public void initCustomView() {

		ctx = (TaskManagementActivity) getActivity();   
		// A taskId on the activity means detail mode: the title changes and the right-hand button
		// is hidden.
		if(ctx!=null && StrUtil.notEmptyOrNull(ctx.taskId)){
			ctx.sharedTitleView.initTopBanner("任务管理详情");
			ctx.sharedTitleView.getButtonRight().setVisibility(View.GONE);
		} 
		
		if (null != view) {
			mView = LayoutInflater.from(ctx).inflate(R.layout.task_headview, null);
			llTask = (LinearLayout) mView.findViewById(R.id.llTask);
			tvTask = (TextView) mView.findViewById(R.id.tvTask);
			llState = (LinearLayout) mView.findViewById(R.id.llState);
			tvState= (TextView) mView.findViewById(R.id.tvState);
			taskPop();
			statePop();
			// Runs after tvTask and tvState are assigned, because it reads their current text.
			setTabTextColor();
			mView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			// The filter header is only attached in list mode; in detail mode it stays hidden and
			// unused.
			if(StrUtil.isEmptyOrNull(ctx.taskId)){
				headerView.addView(mView);
				headerView.setVisibility(View.VISIBLE);
			}else{
				headerView.setVisibility(View.GONE);
			}
		}

		adapter = new RvAdapter<TaskManagemenntData>(R.layout.taskmanagement_ft_item) {
			@Override 
			public void bindingData(RvBaseViewHolder holder, TaskManagemenntData data, int position) {
				if (data == null)
					return;
				// Pads the list so that, for example, binding position 3 into a list of size 1
				// first adds two nulls, then sets index 3.
				while (listData.size() <= position)
					listData.add(null);
				listData.set(position, data);
				holder.setTextIfNullSetGone(R.id.tvCreatName, data.getCreateName())
					  .setImageUriHead(R.id.iv_img, data.getCreatePic())
					  .setTextIfNullSetGone(R.id.tvCreatTime, TimeUtils.getDateFromLong(data.getGmtCreate()))
					  .setTextIfNullSetGone(R.id.tvProjectContect, stripEnds(data.getProjectNames()))
					  .setTextIfNullSetGone(R.id.tvNames, stripEnds(data.getTaskMemberNames()))
					  .setTextIfNullSetGone(R.id.tvReadNum, data.getReadNum())
					  .setTextIfNullSetGone(R.id.tvNotReadNum, data.getNotReadNum());
				TextView tvProject = (TextView) holder.getView(R.id.tvProject);
				TextView tvMan = (TextView) holder.getView(R.id.tvMan);
				TextView tvQuestion = (TextView) holder.getView(R.id.tvQuestion);
				LinearLayout llQues = (LinearLayout) holder.getView(R.id.llQues);
				// Task type "1" uses rectification labels; any other type gets notice labels.
				if (data.getTaskType().equals("1")) {
					tvProject.setText("整改项目：");
					tvMan.setText("整改人：");
					tvQuestion.setText("整改问题：");
				} else {
					tvProject.setText("通知项目：");
					tvMan.setText("通知人：");
					tvQuestion.setText("通知问题：");
				}
				if (StrUtil.notEmptyOrNull(data.getComment())) {
					llQues.setVisibility(View.VISIBLE);
				} else {
					llQues.setVisibility(View.GONE);
				}
				//完成任务
				TextView tvTaskDelete=(TextView) holder.getView(R.id.tvTaskDelete);
				// In project mode the action finishes a task and shows only for type "1" tasks
				// whose status is not "4"; otherwise it is labelled as a delete action and only
				// its text and colour change here.
				if(ContactApplicationLogic.isProjectMode()){
					if(StrUtil.notEmptyOrNull(data.getStatus()) && !data.getStatus().equals("4")
							&& StrUtil.notEmptyOrNull(data.getTaskType()) && data.getTaskType().equals("1")){
						tvTaskDelete.setVisibility(View.VISIBLE);
						tvTaskDelete.setText("完成整改");
						tvTaskDelete.setTextColor(ctx.getResources().getColor(R.color.main_color));
					}else{
						tvTaskDelete.setVisibility(View.GONE);
					}
				}
				else{
					tvTaskDelete.setText("删除");
					tvTaskDelete.setTextColor(ctx.getResources().getColor(R.color.grey));
				}
				// The mode is checked again at click time, and the server call runs only after the
				// positive button of the confirmation dialog is pressed.
				tvTaskDelete.setOnClickListener(v -> {
					if(ContactApplicationLogic.isProjectMode()){
						DialogUtil.initCommonDialog(ctx, (dialog, which) -> {
							if (which == DialogInterface.BUTTON_POSITIVE) {
								finishTask(data);
							}
							dialog.dismiss(); }, "你将确定此项任务“完成”?").show();
					}else{
						DialogUtil.initCommonDialog(ctx, (dialog, which) -> {
							if (which == DialogInterface.BUTTON_POSITIVE) {
								deleteTask(data);
							}
							dialog.dismiss(); }, "确定删除此项任务?").show();
					}
				});
				MoreTextView tvQuestionContect = (MoreTextView) holder.getView(R.id.tvQuestionContect);
				TextView tvContect = (TextView) holder.getView(R.id.tvContect);
				tvContect.setText(data.getComment());
				tvQuestionContect.initTv(tvContect);
				//设置媒体控件
				TaskListViewUtils.setCellMedia(ctx, null, holder, data.getAttach(), data.getPics());
				//设置音频播放
				TaskListViewUtils.setCellVoice(ctx, null, holder, data.getVoices());
				//评论/回复
				TextView tvTaskComments = (TextView) holder.getView(R.id.tvTaskComments);
				// The bound position is captured, and replyTaskProgress resolves it through
				// listData.
				tvTaskComments.setOnClickListener(v -> replyTaskProgress(position));
				setReplyView(ctx, holder, data);
				//是否阅读过
				LinearLayout llRead = (LinearLayout) holder.getView(R.id.llRead);
				LinearLayout llIsRead = (LinearLayout) holder.getView(R.id.llIsRead);
				// Read area, first match wins: a read task not in status "4" shows who read it and
				// when.
				if (StrUtil.notEmptyOrNull(data.getIsRead())
						&& StrUtil.notEmptyOrNull(data.getStatus())
						&& data.getIsRead().equals("1") && !data.getStatus().equals("4")) {
					llRead.setVisibility(View.VISIBLE);
					llIsRead.setVisibility(View.GONE);
					llRead.removeAllViews();
					ReadView(data, llRead);
				} else if(StrUtil.notEmptyOrNull(data.getStatus())
						&& StrUtil.notEmptyOrNull(data.getTaskType())
						&& data.getTaskType().equals("1") && data.getStatus().equals("4")){
					// A finished type "1" task (status "4") shows the finished view instead of
					// reader details.
					llRead.setVisibility(View.VISIBLE);
					llIsRead.setVisibility(View.GONE);
					llRead.removeAllViews();
					View layout = LayoutInflater.from(ctx).inflate(R.layout.inspect_finishview, null);
					llRead.addView(layout);
				}else if(!ContactApplicationLogic.isProjectMode() && StrUtil.notEmptyOrNull(data.getTaskType())
						&& data.getTaskType().equals("2")) {
					// Outside project mode, notice tasks (type "2") show a tappable entry that
					// opens ReadActivity for this taskId.
					llRead.setVisibility(View.GONE);
					llIsRead.setVisibility(View.VISIBLE);
					llIsRead.setOnClickListener(v -> {
						Intent goTo = new Intent(ctx, ReadActivity.class);
						goTo.putExtra("taskId", data.getTaskId());
						startActivity(goTo);
					});
				}else{
					// Any other combination hides both read areas.
					llRead.setVisibility(View.GONE);
					llIsRead.setVisibility(View.GONE);
				}
			}

		};
		setAdapter(adapter);
		this.onRefresh();
	}


	/**
	 * Drops the first and last characters, so "[a,b]" becomes "a,b"; null and one-character
	 * strings are returned unchanged.
	 */
	private static String stripEnds(String s) {
		if (s == null || s.length() < 2)
			return s;
		return s.substring(1, s.length() - 1);
	}

	/**
	 * Appends one reader cell to llRead; the caller clears llRead first so cells do not pile up
	 * when a row is reused.
	 */
	private void ReadView(TaskManagemenntData data, LinearLayout llRead) {
		View layout = LayoutInflater.from(ctx).inflate(R.layout.inspect_view_reused_read_cell, null);
		TextView tvName = layout.findViewById(R.id.tvName);
		TextView tvDate = layout.findViewById(R.id.tvDate);
		TextView tvTime = layout.findViewById(R.id.tvTime);
		llRead.addView(layout);
		if (StrUtil.notEmptyOrNull(data.getReadMemberName())) {
			tvName.setVisibility(View.VISIBLE);
			tvName.setText(data.getReadMemberName());  
		} else {
			tvName.setVisibility(View.GONE);
		}
		// When readTime is null, the date and time views keep whatever visibility the layout gave
		// them.
		if (data.getReadTime() != null) {
			String date = TimeUtils.getDateYMDFromLong(data.getReadTime());
			String time = TimeUtils.getTimeHM(data.getReadTime());
			if (StrUtil.notEmptyOrNull(date)) {
				tvDate.setVisibility(View.VISIBLE);
				tvDate.setText(date);
			} else {
				tvDate.setVisibility(View.GONE);
			}
			if (StrUtil.notEmptyOrNull(time)) {
				tvTime.setVisibility(View.VISIBLE);
				tvTime.setText(time);
			} else {
				tvTime.setVisibility(View.GONE);
			}
		}
	}
	
	private void finishTask(TaskManagemenntData data) {
		// Looks up the logged-in member's contact record in the current company to send a display
		// name; the name is left out when no record or name is found.
		SelData selData = ContactUtil.getCMByMid(SytevioApplication.getInstance().getLoginUser().getMid(), SytevioApplication.getgMCoId());
		PjIdBaseParam mParams = new PjIdBaseParam(ConstructionRequestType.TASKMANAGE_FINISH.order());
		mParams.setPjId(data.getPjId());
		mParams.put("taskId", data.getTaskId());
		if(selData!=null && StrUtil.notEmptyOrNull(selData.getmName())){
			mParams.put("currentMemberName", selData.getmName());
		}

		UserService.getDataFromServer(true, mParams, new ServiceRequester(ctx) {

			@Override
			public void onResult(ResultEx response) {
				// On success, calls MsgListViewUtils.stopAll, resets to page 1 and reloads the
				// list; failures show nothing here.
				if (response.isSuccess()) {
					MsgListViewUtils.stopAll();
					pageIndex = 1;
					onRefresh();
					L.toastShort("完成整改~"); 
				}
			}
		});
	}

	/**
	 * Same flow as finishTask, but the request carries only taskId, with no project id or member
	 * name.
	 */
	private void deleteTask(TaskManagemenntData data) {
		PjIdBaseParam mParams = new PjIdBaseParam(ConstructionRequestType.TASKMANAGE_DELETE.order());
		mParams.put("taskId", data.getTaskId());

		UserService.getDataFromServer(true, mParams, new ServiceRequester(ctx) {

			@Override
			public void onResult(ResultEx response) {
				if (response.isSuccess()) {
					MsgListViewUtils.stopAll();
					pageIndex = 1;
					onRefresh();
					L.toastShort("删除成功~");
				}
			}
		});
	}

	/**
	 * 设置回复view
	 */
	public void setReplyView(SharedTitleActivity ctx, RvBaseViewHolder itemHolder, TaskManagemenntData taskData) {
		// Shows the reply block only when the task has reply JSON; each parsed reply gets click
		// and long-press handling on its person, voice and attachment views.
		ListListView lvReply = (ListListView) itemHolder.getView(R.id.lvlv_reply);
		final LinearLayout llReply = (LinearLayout) itemHolder.getView(R.id.ll_reply);
		if (StrUtil.notEmptyOrNull(taskData.getTaskReplys())) {
			llReply.setVisibility(View.VISIBLE);
			// Parsed again on every bind, so the list always reflects the task's current reply
			// string.
			List<TaskReply> list = JSON.parseArray(taskData.getTaskReplys(), TaskReply.class);
			lvReply.setAdapter(new TaskListViewAdapter<TaskReply>(ctx, list,
					R.layout.cell_lv_project_progress_reply, itemHolder) {

				@Override
				public void setDatas(final TaskReply reply, RvBaseViewHolder viewHolder, View convertView) {
					if (reply == null)
						return;

					TextView tvPerson = (TextView) convertView.findViewById(R.id.webo_item_tv_person);
					RelativeLayout llVoice = (RelativeLayout) convertView.findViewById(R.id.llVoiceView);
					LinearLayout llAttachAll = (LinearLayout) convertView.findViewById(R.id.ll_attach_all);
					TaskListViewUtils.setReplyClickUserView(ctx, tvPerson, reply, SytevioApplication.getgMCoId());
					// 设置触摸操作
					longClickDelProgressReply(tvPerson, reply, taskData.getTaskId());
					longClickDelProgressReply(llVoice, reply, taskData.getTaskId());
					longClickDelProgressReply(llAttachAll, reply, taskData.getTaskId());

					// 设置媒体控件
					TaskListViewUtils.setCellMedia(ctx, convertView, viewHolder, reply.getAttach(), reply.getPics());
					// 设置音频播放
					TaskListViewUtils.setCellVoice(ctx, convertView, viewHolder, reply.getVoices());
				}

			});

		} else {
			llReply.setVisibility(View.GONE);
		}
	}

	/**
	 * 长按记录回复，点击弹出回复dialog
	 */
	private void longClickDelProgressReply(View targetView, final TaskReply reply, final String taskId) {
		// Long press only records the reply; a tap also opens the reply dialog.
		targetView.setOnTouchListener(new EasyTouchListener() {
			@Override
			public void longPress() {
				// 记录当前整改进度
				showTaskProgress = reply;
			}

			@Override
			public void clickPress() {
				// When reply is non-null, that reply object itself is stored and given the taskId.
				// When it is null, the previously stored reply is kept and used by the dialog
				// button.
				if (reply != null) {
					TaskReply bean = new TaskReply();
					bean.setTaskId(taskId);
					showTaskProgress = reply;
					showTaskProgress.setTaskId(taskId);
					showTaskProgress.setIsReply(taskId);
				}
				// A new dialog is built on each tap and replaces the field, so onClick always
				// dismisses the latest one.
				dynamicDialog = initOpinionReplyDialog(ctx, TaskManagementFt.this);
				dynamicDialog.show();
			}
		});
	}

	/**
	 * 回复dialog
	 */
	private Dialog initOpinionReplyDialog(Context ctx, View.OnClickListener listener) {
		// Full-screen dialog with a single "回复" button that reports clicks to the given listener.
		Dialog mDialog = new SharedFullScreenDialog(ctx);
		// The id 100892 is the value onClick switches on to start a reply.
		DialogData btnData2 = new DialogData(100892, "回复", listener, null);
		List<DialogData> buttons = new ArrayList<DialogData>();
		btnData2.setTitleColor(ctx.getResources().getColor(cn.dorbetec.contactmodule.R.color.black));
		buttons.add(btnData2);
		mDialog.setCancelable(true);
		((SharedFullScreenDialog) mDialog).setDialogButton(buttons);

		return mDialog;
	}

	/**
	 * 进度回复
	 */
	public void replyTaskProgress(int position) {

		// 获取当前整改任务
		TaskManagemenntData taskData = listData.get(position);
		// A null entry, such as a padding slot, starts no reply.
		if (taskData != null) {
			TaskReply entity = new TaskReply(taskData.getTaskId());
			addProgress(entity);
		}
	}

	/**
	 * Passes the reply entity to TaskReplyNewActivity under request code 111.
	 */
	public void addProgress(TaskReply entity) {
		Intent goAdd = new Intent(ctx, TaskReplyNewActivity.class);
		goAdd.putExtra("TaskReply", entity);
		startActivityForResult(goAdd, 111);
	}
	/**
	 * Type filter: code "0" clears taskType and any other code becomes the filter. An empty code
	 * leaves it unchanged, but the list still reloads.
	 */
	private void taskPop() {
		llTask.setOnClickListener(v -> {
			List<TabDataItem> strList = new ArrayList<TabDataItem>();
			strList.add(new TabDataItem("0","全部任务"));
			strList.add(new TabDataItem("1", "问题"));
			strList.add(new TabDataItem("2", "通知"));
			new InspectChoosePop(ctx, strList, new PopCallBack() {
				@Override
				public void onSelected(String code, String name, boolean manager) {
					tvTask.setText(name);
					setTabTextColor();
					if (StrUtil.notEmptyOrNull(code)) {
						if(!code.equals("0")){
							taskType = code;
						}else
							taskType = null;
					}
					onRefresh();
				}
			}).showAsDropDown(mView, 0, 0);
		});
	}
	/**
	 * Status filter with the same rules as taskPop: "0" clears status, while "2", "3" and "4" are
	 * sent as they are.
	 */
	private void statePop() {
		llState.setOnClickListener(v -> {
			List<TabDataItem> strList = new ArrayList<TabDataItem>();
			strList.add(new TabDataItem("0","全部"));
			strList.add(new TabDataItem("2","已下发"));
			strList.add(new TabDataItem("3", "已阅读"));
			strList.add(new TabDataItem("4", "已完成"));

			new InspectChoosePop(ctx, strList, new PopCallBack() {
				@Override
				public void onSelected(String code, String name, boolean manager) {
					tvState.setText(name);
					setTabTextColor();
					if (StrUtil.notEmptyOrNull(code)) {
						if(!code.equals("0")){
							status = code;
						}else
							status = null;
					}
					onRefresh();
				}
			}).showAsDropDown(mView, 0, 0);

		});
	}
	/**
	 * Each label turns grey while it still shows its default text and takes the main colour once a
	 * specific choice is made.
	 */
	final void setTabTextColor() {
		if (tvTask.getText().toString().equals("全部任务")) {
			tvTask.setTextColor(ctx.getResources().getColor(R.color.grey_font));
		} else {
			tvTask.setTextColor(ctx.getResources().getColor(R.color.main_color));
		}
		if (tvState.getText().toString().equals("任务状态") || tvState.getText().toString().equals("全部")) {
			tvState.setTextColor(ctx.getResources().getColor(R.color.grey_font));
		} else {
			tvState.setTextColor(ctx.getResources().getColor(R.color.main_color));
		}
	}

	@Override
	public void onClick(View v) {
		// Both cases dismiss dynamicDialog. 100892 then opens the reply editor for the reply
		// stored in showTaskProgress.
		switch (v.getId()) {
		case 100892:
			dynamicDialog.dismiss();
			addProgress(showTaskProgress);
			break;
		case 100893:
			dynamicDialog.dismiss();
			break;
		}
	}

	/**
	 * 进度回复成功
	 */
	public void replySuccess(TaskReply taskData) {
		// Records a newly added reply by delegating with isRemove false.
		replySuccess(taskData, false);
	}

	/**
	 * 进度回复成功
	 */
	public void replySuccess(TaskReply taskData, boolean isRemove) {
		// A null reply changes nothing.
		if (taskData == null)
			return;
		// findPositionById falls back to 0, so an unknown taskId edits the first row.
		int position = (int) findPositionById(taskData.getTaskId());
		TaskManagemenntData listViewData = items.get(position);

		// Missing or empty reply JSON starts from an empty list, so the first added reply is
		// simply appended.
		List<TaskReply> list = JSON.parseArray(listViewData.getTaskReplys(), TaskReply.class);
		if (list == null)
			list = new ArrayList<TaskReply>();

		// 删除进度
		if (isRemove) {
			int rePosition = findReplyPositionById(list, taskData.getReplyId());
			if (rePosition != -1) {
				list.remove(rePosition);
			}
		} else {
			// 添加进度
			list.add(taskData);
		}
		listViewData.setTaskReplys(list.toString());
		items.set(position, listViewData);
		// The adapter gets the whole edited items list rather than a single-row update.
		adapter.setItems(items);
	}
	/**
	 * 根据taskId查找出数据的位置
	 */
	protected int findPositionById(String taskId) {
		// Linear scan over items for the first matching taskId. An empty id, no match or an
		// exception all yield 0, the same as a match at index 0.
		int result = 0;
		if (StrUtil.isEmptyOrNull(taskId)) {
			return result;
		}
		try {
			if (StrUtil.listNotNull(items)) {
				for (int i = 0; i < items.size(); i++) {
					if (items.get(i) != null && StrUtil.notEmptyOrNull(items.get(i).getTaskId())
							&& items.get(i).getTaskId().equals(taskId)) {
						return i;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 根据replyId查找出数据的位置，找不到时返回-1
	 */
	protected int findReplyPositionById(List<TaskReply> replyLsit, String replyId) {
		// Same scan over the given replies by replyId; returns -1 on no match, empty id or an
		// exception, so callers test for -1 before removing.
		int result = -1;
		if (StrUtil.isEmptyOrNull(replyId)) {
			return result;
		}
		try {
			if (StrUtil.listNotNull(replyLsit)) {
				for (int i = 0; i < replyLsit.size(); i++) {
					if (replyLsit.get(i) != null && StrUtil.notEmptyOrNull(replyLsit.get(i).getReplyId())
							&& replyLsit.get(i).getReplyId().equals(replyId)) {
						return i;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * Detail mode requests a single task by taskId and ignores the filters. List mode picks the
	 * company or project list by mode and sends taskType and status, which may be null.
	 */
	@Override
	public ServiceParams getParams() {
		PjIdBaseParam mParams;
		if(StrUtil.notEmptyOrNull(ctx.taskId)){
			mParams = new PjIdBaseParam(ConstructionRequestType.TASKDETAIL.order());
			mParams.put("taskId", ctx.taskId);
		}else{
			if(!ContactApplicationLogic.isProjectMode()){
				mParams = new PjIdBaseParam(ConstructionRequestType.TASK_COMPANY_MANAGE_LIST.order());
			}else{
				mParams = new PjIdBaseParam(ConstructionRequestType.TASK_PROJECT_MANAGE_LIST.order());
			}
			mParams.put("taskType",taskType);
			mParams.put("status",status);
		}
		return mParams;
	}

	@Override
	public Class<TaskManagemenntData> getTClass() {
		return TaskManagemenntData.class;
	}
	
	/**
	 * Collects tasks whose member names contain the current user's name and whose isRead is "0",
	 * then reports them in one TASKMANAGE_VIEW request. Matching uses contains, so a name that is
	 * part of a longer name also matches.
	 */
	private void readTask() {
		SelData selData = ContactUtil.getCMByMid(SytevioApplication.getInstance().getLoginUser().getMid(), SytevioApplication.getgMCoId());
		List<String> taskList = new ArrayList<String>();
		if(selData!=null && StrUtil.notEmptyOrNull(selData.getmName())){
			String taskId;
			// Only rows already loaded into items are checked, so unread tasks on later pages are
			// reported once those pages load.
			for (TaskManagemenntData data : items) {
				if(StrUtil.notEmptyOrNull(data.getTaskMemberNames())
						&& data.getTaskMemberNames().contains(selData.getmName())){
					if(StrUtil.notEmptyOrNull(data.getIsRead()) && data.getIsRead().equals("0")){
						taskId = data.getTaskId();
						taskList.add(taskId);
					}
				}
			}
		}
		// With no unread matches, no request is sent; this stops the reload cycle started below.
		if(StrUtil.listIsNull(taskList)){
			return;
		}
		PjIdBaseParam mParams = new PjIdBaseParam(ConstructionRequestType.TASKMANAGE_VIEW.order());
		mParams.put("taskList", StrUtil.strListToStr(taskList));
		if(selData!=null && StrUtil.notEmptyOrNull(selData.getmName())){
			mParams.put("currentMemberName", selData.getmName());
		}
		// On success, reloads from page 1, and that reload reaches loadComplete and this method
		// again.
		UserService.getDataFromServer(true, mParams, new ServiceRequester(ctx) {
			
			@Override
			public void onResult(ResultEx response) {
				if (response.isSuccess()) {
					MsgListViewUtils.stopAll();
					pageIndex = 1;
					onRefresh();
				}
			}
		});
	}
	
	/**
	 * Runs the read report after every non-empty load, in both list and detail mode.
	 */
	@Override
	public void loadComplete() {
		super.loadComplete();
		if(StrUtil.listNotNull(items)){
			readTask();
		}
	}
	
}
