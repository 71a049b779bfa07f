/*
 * Shows a task's progress and approval feed as a pull-to-refresh list under a message header, and
 * handles replying to, resending, deleting, copying and sharing its entries. The host activity or
 * a local database row (when sold is set) supplies the task data. initView builds the list and
 * adapter, and each row is filled by setCellData from the shared progresses list. Row taps and
 * long presses record the chosen entry in showTaskProgress. The dialog handlers in onClick then
 * act on that entry. Reply, approval and table screens are opened for a result, which
 * onActivityResult receives.
 */
package cn.dorbetec.module.ccbim.task.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.dorbetec.commonmodule.component.tip.McView;
import cn.dorbetec.commonmodule.component.webolist.ListZanReplyErrorUtils;
import cn.dorbetec.commonmodule.component.webolist.MsgListViewHolder;
import cn.dorbetec.commonmodule.component.webolist.MsgListViewUtils;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.module.ccbim.assist.ProjectMemberHandle;
import cn.dorbetec.module.ccbim.data.CCBimMsgBusinessType;
import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.data.enums.TUserPrivacy;
import cn.dorbetec.module.ccbim.global.CcbimMsgListViewAdapter;
import cn.dorbetec.module.ccbim.global.ProjectEnum;
import cn.dorbetec.module.ccbim.task.CCBimTaskDetailActivity;
import cn.dorbetec.module.ccbim.task.CCBimTaskProgressNewActivity;
import cn.dorbetec.module.ccbim.task.TableEditActivity;
import cn.dorbetec.module.ccbim.task.assist.ProgressReplyAdapter;
import cn.dorbetec.module.ccbim.task.assist.TaskProgressAdapter;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskProgress;
import cn.dorbetec.module.ccbim.task.data.TableData;
import cn.dorbetec.module.ccbim.task.handle.TaskConstants;
import cn.dorbetec.module.ccbim.task.handle.TaskEnum;
import cn.dorbetec.platform.ModuleDlg;
import cn.dorbetec.zz.kt.http.Url;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.media.UMImage;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.sys.EasyTouchListener;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.ShareUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.scrollablelayout.ScrollableHelper;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.enums.DataStatusEnum;
import com.sytevio.wq.data.enums.DynamicEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.file.assist.TitleFragment;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.service.ZanCommonClickListen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment for the progress feed; it is also the list's long-click handler and gives the outer
 * scrollable layout the ListView to follow.
 */
public class CCBimTaskDynamicFragment extends TitleFragment implements AdapterView.OnItemLongClickListener, ScrollableHelper.ScrollableContainer {

	/**
	 * dynamicDialog is built at the end of onActivityCreated, so the touch handlers that show it
	 * must not fire before then.
	 */
	private Dialog dynamicDialog, longDialog;

	private ListView lvTaskProgress;

	private PullToRefreshListView plTaskProgress;

	/**
	 * Set to false when the user pulls to refresh.
	 */
	private boolean bTopProgress = true;

	private SharedDetailTitleActivity ctx;

	public CCBimTaskDetailActivity superCtx;

	private ServiceParams params;

	private String pjId, gCold = null;

	/**
	 * When non-empty, the task is loaded from the local database by this id instead of from the
	 * host activity.
	 */
	public String sold = null;

	private CCBimTaskData taskData;

	private CcbimMsgListViewAdapter adapter;

	/**
	 * The entry last picked by a tap, long press or name click; the dialog actions in onClick read
	 * it.
	 */
	private CCBimTaskProgress showTaskProgress;

	/**
	 * Backing list for the feed; setCellData reads it by position, so replacing it needs refresh()
	 * or setItems on the adapter.
	 */
	public List<CCBimTaskProgress> progresses = new ArrayList<CCBimTaskProgress>();

	private boolean reloadFlag = false;

	protected McView mcView;

	/**
	 * Built lazily on first use; each row bind goes to setCellData with whatever list progresses
	 * holds at bind time.
	 */
	public CcbimMsgListViewAdapter getAdapter() {
		if (null == adapter) {
			adapter = new CcbimMsgListViewAdapter(ctx) {
				@Override
				public void setDatas(final int position, final MsgListViewHolder holder) {
					setCellData(position, holder, progresses);
				}
			};
		}
		return adapter;
	}

	public void setAdapter(TaskProgressAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ctx = (SharedDetailTitleActivity) getActivity();
		Bundle b = getArguments();
		pjId = b.getString("pjId");
		if (StrUtil.isEmptyOrNull(sold)) {
			superCtx = (CCBimTaskDetailActivity) getActivity();
			taskData = superCtx.getTaskData();
			initView();
			initData();
		} else {
			List<CCBimTaskData> task = ctx.getDbUtil().findAllByWhere(CCBimTaskData.class, "tkId=" + sold);
			L.e("List<CCBimTaskData> list = " + task.toString());
			taskData = task.get(0);

			initView();
			getAllDb();
		}
		// Built last; the row touch handlers that call dynamicDialog.show() depend on it existing.
		dynamicDialog = ModuleDlg.initDynamicDialog(ctx, CCBimTaskDynamicFragment.this);
	}

	private void initView() {
		// The header shows messages for this task's project and id; onResume re-initialises it the
		// same way.
		mcView = new McView(ctx, taskData.getPjId());
		mcView.initMc(new int[] { CCBimMsgBusinessType.TASK.value() }, taskData.getTkId());
		plTaskProgress = (PullToRefreshListView) ctx.findViewById(R.id.lv_project_progress);
		if (null != plTaskProgress) {
			lvTaskProgress = plTaskProgress.getRefreshableView();
			// The header is added before the adapter is set, which older ListView versions
			// require. Because of it, list positions are offset by one, which onItemLongClick
			// corrects.
			lvTaskProgress.addHeaderView(mcView);
			lvTaskProgress.setOnItemLongClickListener(this);
			initListView();
			lvTaskProgress.setAdapter(getAdapter());
		}
	}

	/**
	 * Copies the task's flow apply details into progresses when there are any; with none, the list
	 * keeps its current contents.
	 */
	public void initData() {
		getAllDb();
		getData(null, null);

		if (taskData != null && StrUtil.listNotNull(taskData.getFlowApplyDetails())) {
			progresses = taskData.getFlowApplyDetails();
			refresh();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_project_progress, container, false);
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	public void getData(Integer pageNo, Integer pageSize) {

	}

	public void getAllDb() {
		reloadFlag = false;
	}

	/**
	 * The params object is created once and reused; tkId is put again on each call, so it follows
	 * the current taskData.
	 */
	public ServiceParams getParam() {
		if (null == params) {
			params = new CcbimServiceParams(CCBimRequestType.GET_APPROVAL_FLOW.order(), ctx.getMid(), null, null);
		}
		if (taskData != null) {
			params.put("tkId", taskData.getTkId());
		}
		params.setHasCoId(false);
		// Reads taskData with no null check, so a task must be set before this is called.
		params.setmCoId(taskData.getgCoId());
		return params;
	}

	public void refresh() {
		getAdapter().setItems(progresses);
	}


	@Override
	public void btRightClick() {
	}

	/**
	 * The title progress bar is hidden at once. The two completion calls are posted to the current
	 * thread's looper, so they run after the refresh callback that triggered them has returned.
	 */
	public void loadComplete() {
		ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
		new Handler().post(new Runnable() {
			public void run() {
				plTaskProgress.onRefreshComplete();
				plTaskProgress.onLoadMoreComplete();
			}
		});
	}

	public void initListView() {
		if (null == plTaskProgress) {
			return;
		}
		// In host mode a pull runs getData and then loadComplete. In database mode it only hides
		// the title bar and calls getAllDb.
		plTaskProgress.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				if (StrUtil.isEmptyOrNull(sold)) {
					bTopProgress = false;
					getData(null, null);
					loadComplete();
				} else {
					ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
					getAllDb();
				}

			}
		});

		// Reaching the end of the list only clears the loading state; no further page is requested
		// here.
		plTaskProgress.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {
				loadComplete();
			}

			@Override
			public void onLastItemFast() {
				loadComplete();
			}
		});
	}
	/**
	 * The position is the adapter position, not the ListView position, so it needs no header
	 * offset.
	 */
	public void resendConfirm(final int position) {
		DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Any other button just dismisses the dialog.
				if (which == DialogInterface.BUTTON_POSITIVE) {
					resend(position);
				}
				dialog.dismiss();
			}
		}, "确定要重发吗?").show();
	}
	@SuppressWarnings("unchecked")
	private void resend(int position) {
		// Looks up the queued send record whose saveId matches this entry's rpId; if there is no
		// item or no record, nothing happens.
		CCBimTaskProgress taskProgress = (CCBimTaskProgress) adapter.getItem(position);
		if (null == taskProgress) {
			return;
		}
		WaitSendData findByWhere = ctx.getDbUtil().findByWhere(WaitSendData.class, "saveId=" + taskProgress.getRpId());
		if (null == findByWhere) {
			return;
		}
		// The attach service is started only when the queued record's id is not in the
		// application's set of ids being sent, so a send already running is not started a second
		// time.
		if (!SytevioApplication.getInstance().getgSendingIds().contains(findByWhere.getgId())) {
			Intent intent = new Intent(ctx, AttachService.class);
			intent.putExtra(AttachService.KEY_OP, findByWhere);
			ctx.startService(intent);
			return;
		}
	}
	
	public void deleteConfirm(final CCBimTaskProgress progress) {
		DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Any other button just dismisses the dialog.
				if (which == DialogInterface.BUTTON_POSITIVE) {
					doDel(progress);
				}
				dialog.dismiss();
			}
		}, "确定要删除吗?").show();
	}

	/**
	 * Entries that were never sent successfully exist only on the device. Their queued send
	 * record, its pending file uploads and the local row are removed, and the list is updated in
	 * place. Entries that were sent go to the server delete instead.
	 */
	private void doDel(CCBimTaskProgress taskProgress) {
		if (null == taskProgress) {
			return;
		}
		if (taskProgress.getSendStatus() != DataStatusEnum.SEND_SUCCESS.value()) {
			@SuppressWarnings("unchecked")
			WaitSendData findByWhere = ctx.getDbUtil().findByWhere(WaitSendData.class, "saveId=" + taskProgress.getRpId());
			if (findByWhere != null) {
				ctx.getDbUtil().deleteById(WaitSendData.class, findByWhere.getgId());
				ctx.getDbUtil().deleteByWhere(WaitUpFileData.class, "sendId = " + findByWhere.getgId());
			}
			ctx.getDbUtil().deleteById(CCBimTaskProgress.class, taskProgress.getRpId());
			adapter.getItems().remove(taskProgress);
			L.toastShort("已删除");
			adapter.notifyDataSetChanged();
			loadComplete();
			return;
		}
		deleteTaskProgress(taskProgress);
	}

	/**
	 * Fills one feed row. An entry with an operation value is an approval step: it shows its
	 * creator and a 35dp badge chosen from the flow operation enum. Otherwise it is a discussion
	 * entry with its mid and a 20dp discussion badge.
	 */
	public void setCellData(final int position, final MsgListViewHolder holder, List<CCBimTaskProgress> progresses) {
		if(null == progresses){
			return;
		}
		final CCBimTaskProgress data = progresses.get(position);
		if (null == data ) {
			return;
		}
		holder.llProgressLine.setVisibility(View.VISIBLE);
		holder.tvApprovalType.setText(StrUtil.notEmptyOrNull(data.getOperDesc())?data.getOperDesc():"");
		if (StrUtil.notEmptyOrNull(data.getOperation())) {
			
			MsgListViewUtils.setReplyUserView(ctx, holder, data.getCreateId(), data.getUp_mid(), taskData.getPjId());
			
			holder.tvApprovalType.setWidth(ComponentInitUtil.dip2px(35));
			holder.tvApprovalType.setHeight(ComponentInitUtil.dip2px(35));
			// The operation string must parse as an int that the enum knows, or the bind throws.
			holder.tvApprovalType.setBackgroundResource(TaskEnum.FlowOperationEnums.valueOf(Integer.parseInt(data.getOperation())).resId());
		}else{
			MsgListViewUtils.setReplyUserView(ctx, holder, data.getMid(), data.getUp_mid(), taskData.getPjId());
			holder.tvApprovalType.setWidth(ComponentInitUtil.dip2px(20));
			holder.tvApprovalType.setHeight(ComponentInitUtil.dip2px(20));
			holder.tvApprovalType.setBackgroundResource(R.drawable.bg_approval_type_discuss);
		}
		
		// tvType is hidden in both branches; the text, red for one specific description, is still
		// set on it.
		if (StrUtil.notEmptyOrNull(data.getOperDesc()) ) {
			holder.tvType.setVisibility(View.GONE);
			if(data.getOperDesc().equals("驳回")){
				String html = "<font color='#ff0000'>" +data.getOperDesc()+ "</font>";
				holder.tvType.setText((Html.fromHtml(html)));
			}else{
				holder.tvType.setText(data.getOperDesc());
			}
		} else {
			holder.tvType.setVisibility(View.GONE);
		}
		
		// The error strip's delete button asks to delete this entry, and either resend control
		// asks to resend by position.
		ListZanReplyErrorUtils.setErrorView(position, holder, data.getSendStatus(), new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (v == holder.tvSendDel) {
					deleteConfirm(data);
				}else if(v == holder.tvSendRe||v == holder.vBigResend){
					resendConfirm(position);
				}
			}
		});

		ViewUtils.showView(holder.llProContent);
		ViewUtils.hideView(holder.tvSystem);
		ViewUtils.hideView(holder.tvReplyCount);

		// Approval steps show their gmtCreate time and discussion entries their cDate.
		if (StrUtil.notEmptyOrNull(data.getOperation())) {
			MsgListViewUtils.setSmallView(holder, data.getGmtCreate() + "", null);
		} else {
			MsgListViewUtils.setSmallView(holder, data.getcDate() + "", null);
		}
		MsgListViewUtils.setCellMedia(ctx, holder, data.getAttach(), data.getPics());
		MsgListViewUtils.setCellVoice(ctx, holder, data.getVoices());
		MsgListViewUtils.setCellRatingBar(ctx, holder, data.getStarLevel());
		MsgListViewUtils.setMapView(ctx, holder, data.getAdName(), data.getAddr(), data.getPx(), data.getPy());

		ListZanReplyErrorUtils.setZanReplyLayout(holder, data.getReplyVoList(), null);
		ListZanReplyErrorUtils.replyProgress(position, holder, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (v == holder.tvReplyCount) {
					replyTaskProgress(position);
				}
			}
		});
		setReplyView(position, holder, data, ctx);
		// Entries with flow node extension data get a detail button. It opens the table editor
		// with that data as JSON, the task and mode 2.
		if(StrUtil.listNotNull(data.getFlowNodeExtend())){
			holder.tvMaterialDetail.setVisibility(View.VISIBLE);
			holder.tvMaterialDetail.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ctx.startToActivity(TableEditActivity.class, JSONArray.toJSONString(data.getFlowNodeExtend()), taskData, 2);
				}
			});
		}else{
			holder.tvMaterialDetail.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.e("进展", "onPause");
	}

	/**
	 * Parses the entry's replyVoList JSON into a nested reply list, or hides the reply area when
	 * it is empty. Inside the reply adapter, data means the reply row; outside it, data means the
	 * parent entry.
	 */
	public void setReplyView(final int position, MsgListViewHolder holder, final CCBimTaskProgress data, SharedTitleActivity ctx) {
		if (StrUtil.notEmptyOrNull(data.getReplyVoList())) {
			ViewUtils.showView(holder.llReply);
			ViewUtils.showView(holder.lvlvReply);
			List<CCBimTaskProgress> replys = JSON.parseArray(data.getReplyVoList(), CCBimTaskProgress.class);
			ProgressReplyAdapter replyAdapter = new ProgressReplyAdapter(ctx, replys) {
				@Override
				public void setDatas(int position, MsgListViewHolder holder) {

					if(position>=getCount()){
						return;
					}

					final CCBimTaskProgress data = (CCBimTaskProgress) this.getItem(position);
					if (null == data) {
						return;
					}
					// Name clicks of type 1 open the contact, and type 2 selects the reply and
					// shows longDialog when that dialog exists.
					MsgListViewUtils.setReplyClickUserView(ctx, holder.tvPerson, data.getMid(), data.getUp_mid(), data.getContent(), SytevioApplication.getgMCoId(), new ZanCommonClickListen() {
						@Override
						public void onZanTextClick(String mId, String up_mid, BaseData baseData, int type) {
							if (type == 1) {
								ContactViewUtil.viewClickDo(ctx, mId, up_mid);
							} else if (type == 2) {
								if (null != baseData && baseData instanceof CCBimTaskProgress) {
									showTaskProgress = (CCBimTaskProgress) baseData;
								}
								if (longDialog != null) {
									longDialog.show();
								}
							}
						}
					});
					// A long press on the name selects the reply for the dialog actions, and a
					// plain tap opens a reply to it.
					holder.tvPerson.setOnTouchListener(new EasyTouchListener() {

						@Override
						public void longPress() {
							if (data instanceof CCBimTaskProgress) {
								showTaskProgress = data;
							}
							dynamicDialog.show();
						}

						@Override
						public void clickPress() {
							if (null != data && data instanceof CCBimTaskProgress) {
								showTaskProgress = data;
								addProgress(taskData.getPjId(), showTaskProgress);
							}
						}
					});
					longClickDelProgressReply(holder.tvPerson, data);
					longClickDelProgressReply(holder.llVoiceView, data);
					longClickDelProgressReply(holder.llAttachAll, data);
					MsgListViewUtils.setCellMedia(ctx, holder, data.getAttach(), data.getPics());
					MsgListViewUtils.setCellVoice(ctx, holder, data.getVoices());
					MsgListViewUtils.setMapView(ctx, holder, data.getAdName(), data.getAddr(), data.getPx(), data.getPy());
				}
			};
			holder.lvlvReply.setAdapter(replyAdapter);
			// Item clicks capture the outer data, so tapping any reply row starts a reply to the
			// parent entry.
			holder.lvlvReply.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					if (null != data && data instanceof CCBimTaskProgress) {
						showTaskProgress = data;
						addProgress(taskData.getPjId(), showTaskProgress);
					}
				}
			});
		} else {
			ViewUtils.hideViews(holder.llReply, holder.lvlvReply);
		}
	}

	/**
	 * Gives a view the same long-press and tap handling as a reply's name, tied to the given
	 * entry.
	 */
	private void longClickDelProgressReply(View view, final CCBimTaskProgress data) {
		view.setOnTouchListener(new EasyTouchListener() {

			@Override
			public void longPress() {
				if (data instanceof CCBimTaskProgress) {
					showTaskProgress = data;
				}
				dynamicDialog.show();
			}

			@Override
			public void clickPress() {
				if (null != data && data instanceof CCBimTaskProgress) {
					showTaskProgress = data;
					addProgress(taskData.getPjId(), showTaskProgress);
				}
			}
		});
	}

	/**
	 * A non-empty project id overwrites the task's pjId before the reply screen opens; null data
	 * starts a new progress instead of a reply.
	 */
	public void addProgress(final String _pjId, CCBimTaskProgress data) {
		if (StrUtil.notEmptyOrNull(_pjId)) {
			this.taskData.setPjId(_pjId);
		}
		replyTask(data);
	}

	public void replyTaskProgress(final int position) {
		replyTask(progresses.get(position));
	}

	/**
	 * With null data, a new progress for the task is opened. A reply to an entry is opened only
	 * when that entry was sent successfully; otherwise the method returns with no screen opened.
	 */
	private void replyTask(final CCBimTaskProgress _data) {
		Intent intent = new Intent(ctx, CCBimTaskProgressNewActivity.class);
		if (null == _data) {
			intent.putExtra("title", getString(R.string.title_progress_new));
			intent.putExtra("basedata", taskData);
		} else {
			if (_data.getSendStatus() != DataStatusEnum.SEND_SUCCESS.value()) {
				return;
			}
			intent.putExtra("title", "回复进展");
			intent.putExtra("basedata", _data);
			intent.putExtra("pjId", taskData.getPjId());
		}
		// The list of people to mention is passed only when the task's visibility is not
		// partner-only, with "-1" when the task has no tMans.
		if (taskData.getVisibleType() != TUserPrivacy.VISUAL_PARTNER.order()) {
			if (null != taskData && StrUtil.notEmptyOrNull(taskData.gettMans())) {
				intent.putExtra("atMans", taskData.gettMans());
			} else {
				intent.putExtra("atMans", "-1");
			}
		}
		// This put replaces any pjId put above, so the fragment's argument pjId is always what
		// arrives.
		intent.putExtra("pjId", pjId);
		startActivityForResult(intent, TaskConstants.REQUESTCODE_NEW_TASK_PROGRESS);
	}
//	审批
	public void approvalTask(final CCBimTaskData data,int type) {
		Intent intent = new Intent(ctx, CCBimTaskProgressNewActivity.class);
		intent.putExtra("title", "添加意见");
		intent.putExtra("basedata", data);
		intent.putExtra("pjId", pjId);
		intent.putExtra("operationtype",type);
		String extend = ((CCBimTaskDetailActivity) getActivity()).getFlowNodeExtend();
		if(StrUtil.notEmptyOrNull(extend)){
			List<TableData>sortTableData = new ArrayList<>();
			List<TableData> tableDatas = JSONArray.parseArray(extend,TableData.class);
			Iterator<TableData> it = tableDatas.iterator();
			while (it.hasNext()) {
				TableData td = it.next();
				// Entries lacking either a node id or a node name are dropped. For example, three
				// entries, one with an empty nodeName, leave two in the JSON sent on.
				if(StrUtil.isEmptyOrNull(td.getNodeId())||StrUtil.isEmptyOrNull(td.getNodeName())){
					it.remove();
				}
			}
			intent.putExtra("flowNodeExtend", JSONArray.toJSONString(tableDatas));
		}
		startActivityForResult(intent, TaskConstants.REQUESTCODE_NEW_TASK_PROGRESS);
	}
	/**
	 * The title and basedata extras are added only when present, and the result comes back to this
	 * fragment's onActivityResult.
	 */
	public void startToActivityForResult(Context currentActivity, Class<?> nextActivity, String title, BaseData basedata, int requestCode) {
		Intent intent = new Intent(currentActivity, nextActivity);
		if (StrUtil.notEmptyOrNull(title)) {
			intent.putExtra("title", title);
		}
		if (null != basedata) {
			intent.putExtra("basedata", basedata);
		}
		startActivityForResult(intent, requestCode);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		Object tag = view.getTag();
		if (null != tag && tag instanceof MsgListViewHolder) {
			MsgListViewHolder holder = (MsgListViewHolder) tag;
			holder.tvContent.setTag("task");
		}
		// Removes the header offset. With one header view, a long press at ListView position 3
		// maps to progresses index 2, and position 0 gives -1 and is ignored.
		int pos = position - lvTaskProgress.getHeaderViewsCount();
		if (pos < 0 || pos > progresses.size() - 1) {
			return true;
		}
		CCBimTaskProgress data = progresses.get(pos);
		// System entries and entries not yet sent cannot be deleted this way.
		if (null == data || data.getType() == DynamicEnum.DYNAMIC_SYSTEM.value()) {
			return true;
		}
		if (data.getSendStatus() != DataStatusEnum.SEND_SUCCESS.value()) {
			return true;
		}

		// Delete is offered to the entry's creator and to the project's principal or manager.
		if (data.getCreateId().equalsIgnoreCase(ctx.getMid()) || ProjectMemberHandle.judgePrinMan(taskData.getPjId()) ||ProjectMemberHandle.judgeMangerMan(taskData.getPjId())) {
			deleteConfirm(data);
		}
		return true;
	}

	/**
	 * Asks the server to delete the reply by rpId under the task's project. taskImgType must be
	 * non-null because its intValue is read.
	 */
	private void deleteTaskProgress(final CCBimTaskProgress dpData) {
		if (null == dpData || null == dpData.getRpId()) {
			return;
		}
		ServiceParams b = new ServiceParams(CCBimRequestType.DELETE_TASK_PROGRESS.order());
		b.put("replyId", dpData.getRpId());
		b.put("pjId", taskData.getPjId());
		b.put("taskImgType", taskData.getTaskImgType().intValue());
		UserService.getDataFromServer(true, b, new ServiceRequester(ctx, CCBimRequestType.DELETE_TASK_PROGRESS.order() + "") {

			@Override
			public void onResult(ResultEx result) {
				// The local row is removed for any response to this request. Only a success also
				// reloads, tells other screens through EventBus, clears the cached key and shows a
				// toast.
				if (getId().equals(CCBimRequestType.DELETE_TASK_PROGRESS.order() + "")) {
					ctx.getDbUtil().deleteById(CCBimTaskProgress.class, dpData.getRpId());
					if (result.isSuccess()) {
						getData(null, null);
						EventBus.getDefault().post(new RefreshEvent(CCBimRefreshEnum.TK_DYNAMIC));
						MsgListViewUtils.clearKey(StrUtil.notEmptyOrNull(dpData.getRpId()) ? dpData.getRpId() : "", 5);
						L.toastShort("删除成功");
					}

				}
			}
		});
	}

	/**
	 * The share link's host depends on a stored boolean flag, and the id and share type are
	 * encoded into it. With pictures, the first one is loaded as a bitmap through Glide and shared
	 * with the text. Without them, the content text is used for both text and media.
	 */
	private void shareTo(CCBimTaskProgress data) {
		String http =MmkvUtils.getInstance().getCommon().decodeBool("is_private_ip")?
				"http://" + Url.get() :"http://share.example" ;
		if (null != data) {
			String shareUrl = 	http+"/share/shareInfo.htm?id=" + StrUtil.shareEncode((data.getRpId())+"&type="+ ProjectEnum.ShareType.TASK.value());
			if (StrUtil.listNotNull(data.getPics())) {
				Glide.with(getActivity())
						.asBitmap()
						.load(data.getPics().get(0).getUrl())
						.into(new CustomTarget<Bitmap>() {
							@Override
							public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
								ShareUtil.getInstance(ctx).share(ctx, data.getContent(), new UMImage(ctx, resource), shareUrl);
							}

							@Override
							public void onLoadCleared(Drawable placeholder) {

							}
						});
			} else {
				ShareUtil.getInstance(ctx).share(ctx, data.getContent(), data.getContent(), shareUrl);
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v == ctx.sharedTitleView.getButtonRight()) {
			addProgress(taskData.getPjId(), null);
		} else {
			switch (v.getId()) {
			case 100890:
				dynamicDialog.dismiss();
				StrUtil.copyText(showTaskProgress.getContent());

				break;
			case 100891:
				dynamicDialog.dismiss();
				shareTo(showTaskProgress);
				break;
			case 100892:
				dynamicDialog.dismiss();
				addProgress(taskData.getPjId(), showTaskProgress);
				break;
			case 100893:
				dynamicDialog.dismiss();
				deleteConfirm(showTaskProgress);
				break;
			}
		}
	}

	public void replySuccess(CCBimTaskProgress replyData) {
		replySuccess(replyData, false);
	}

	/**
	 * Adds a reply to its parent entry's reply list, or removes it when bDelete is true, and then
	 * rebinds the list.
	 */
	public void replySuccess(CCBimTaskProgress replyData, boolean bDelete) {
		if (null == replyData) {
			return;
		}
		int pos = findPositionById(replyData.getRpId());
		// findPositionById returns 0 when nothing matches, so the id comparison at that index
		// guards against a wrong row. With an empty list, 0 >= 0 returns at once.
		if (StrUtil.isEmptyOrNull(replyData.getRpId()) || pos >= progresses.size() || null == progresses.get(pos) || !replyData.getRpId().equals(progresses.get(pos).getRpId())) {
			return;
		}
		CCBimTaskProgress taskData = progresses.get(pos);
		List<CCBimTaskProgress> replyList = new ArrayList<CCBimTaskProgress>();

		// A missing or empty reply JSON parses to null, which the next step turns into an empty
		// list so add and remove still work.
		replyList = JSON.parseArray(taskData.getReplyVoList(), CCBimTaskProgress.class);

		if (null == replyList) {
			replyList = new ArrayList<CCBimTaskProgress>();
		}
		if (bDelete) {
			int index = findReplyPositionById(replyList, replyData.getRpId());
			if (index != -1) {
				replyList.remove(index);
			}
		} else {

			replyList.add(replyData);
		}
		taskData.setChildReplys(replyList.toString());
		progresses.set(pos, taskData);

		adapter.setItems(progresses);
	}


	/**
	 * Returns the first index whose rpId equals the id, and 0 both for an empty id and for no
	 * match; any exception is printed and 0 is returned.
	 */
	protected int findPositionById(String progressId) {
		if (StrUtil.isEmptyOrNull(progressId)) {
			return 0;
		}
		int pos = 0;
		try {
			if (StrUtil.listNotNull(progresses)) {
				for (int i = 0; i < progresses.size(); i++) {
					if (progresses.get(i) != null && StrUtil.notEmptyOrNull((progresses.get(i).getRpId())) && progresses.get(i).getRpId().equals(progressId)) {
						pos = i;
						break;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return pos;
	}
	/**
	 * An empty id or no match yields -1.
	 */
	protected int findReplyPositionById(List<CCBimTaskProgress> progressList,String progressId) {
		if (StrUtil.isEmptyOrNull(progressId)) {
			return -1;
		}
		int pos = -1;
		try {
			if (StrUtil.listNotNull(progressList)) {
				for (int i = 0; i < progressList.size(); i++) {
					if (progressList.get(i) != null && StrUtil.notEmptyOrNull((progressList.get(i).getRpId())) && progressList.get(i).getRpId().equals(progressId)) {
						pos = i;
						break;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return pos;
	}
	@Override
	public void onResume() {
		super.onResume();
		// Reloads only when the shared refresh flag for the task feed asks for it.
		if (ContactApplicationLogic.wantRf(CCBimRefreshKey.TASK_DYNAMIC, true)) {
			getAllDb();
		}

		if (mcView != null) {
			mcView.initMc(new int[] { CCBimMsgBusinessType.TASK.value() }, taskData.getTkId());
		}
		Log.e("进展", "onResume");
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 213 carries flowNodeExtend, which is stored on the host activity.
		if (resultCode == Activity.RESULT_OK && requestCode == CCBimTaskDetailActivity.TABLE_REQUSTCODE) {
			String listToString = data.getStringExtra("flowNodeExtend");
			if (StrUtil.notEmptyOrNull(listToString)) {
				((CCBimTaskDetailActivity) getActivity()).setFlowNodeExtend(listToString);
			}
		}
	}

	public void setTaskData(CCBimTaskData taskData) {
		this.taskData = taskData;
	}

	@Override
	public View getScrollableView() {
		return lvTaskProgress;
	}

	public List<CCBimTaskProgress> getProgresses() {
		return progresses;
	}

	/**
	 * The adapter is not updated here; call refresh() afterwards to show the new list.
	 */
	public void setProgresses(List<CCBimTaskProgress> progresses) {
		this.progresses = progresses;
	}

}
