/*
 * Shows the fields of one construction task inside its host detail activity and sends single-field
 * edits back to the server. onCreateView finds the views. onActivityCreated then takes the task
 * from the host activity, derives the problem-type keyword, and fills the rows through initData
 * and initTaskView. A row click opens either an editor that returns a result (request codes 1, 2,
 * 4, 5, 6, 205) or a read-only viewer, depending on whether the task's detail may be edited. Each
 * accepted edit updates the row and the host's task, then goes through getParams and
 * modifyProjectSingle, which reloads the detail and posts a refresh event on success. Level,
 * visibility, dates and the mute switch reach the server through their own dialogs and requests.
 */
package cn.dorbetec.module.ccbim.task.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.activity.SimpleInfoActivity;
import cn.dorbetec.module.ccbim.CCBimHandler;
import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.data.enums.TUserPrivacy;
import cn.dorbetec.module.ccbim.task.CCBimTaskDetailActivity;
import cn.dorbetec.module.ccbim.task.TaskProblemTypeActivity;
import cn.dorbetec.module.ccbim.task.assist.CCBimTaskHandle;
import cn.dorbetec.module.ccbim.task.assist.VisableView;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;
import cn.dorbetec.module.ccbim.task.data.RemindData;
import cn.dorbetec.module.ccbim.task.data.TaskRemindData;
import cn.dorbetec.module.ccbim.task.data.params.TaskDataParams;
import cn.dorbetec.module.ccbim.task.handle.TaskEnum;
import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.scrollablelayout.ScrollableHelper;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.PortData;
import com.sytevio.wq.data.SilenceData;
import com.sytevio.wq.data.enums.VoiceTypeEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.ModifySingleActivity;
import com.sytevio.wq.modules.file.assist.TitleFragment;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.service.OnDismiss;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as the dismiss callback for the visibility picker and supplies the scroll view to the
 * scrollable container that hosts it.
 */
public class CCBimTaskDetailFragment extends TitleFragment implements OnDismiss, ScrollableHelper.ScrollableContainer {

	/**
	 * Host activity, set in onActivityCreated. Most view lookups, dialogs, the local database and
	 * the task object are reached through it, so methods that use it must not run before that
	 * callback.
	 */
	private CCBimTaskDetailActivity cc;
	private CheckBox cbNotice, cbSmsAdmin;
	private VisableView visableView;
	private ScrollView view_detail;
	private CCBimTaskData taskData;
	private CCBimTaskHandle mHandle;
	private Dialog levelDialog;
	private View rootView;
	private BimCustormLineView taskTitleLineView;
	private BimCustormLineView taskRemarksLineView;
	private BimCustormLineView taskPartLineView;
	private BimCustormLineView taskAscriptionLineView;
	private BimCustormLineView taskTypeLineView;
	private BimCustormLineView principalUnit;
	/**
	 * Raw image-type code copied from the task; the keyword below is derived from the same value.
	 */
	private Integer taskImgType;
	private ImageView ivShiKou;
	/**
	 * Keyword passed as the title extra to the problem-type picker. It stays null when the image
	 * type is missing or is not 1, 2, 3 or 5; for example, type 4 leaves it null.
	 */
	private String taskType;

	public void setTaskData(CCBimTaskData taskData) {
		this.taskData = taskData;
	}

	private LinearLayout mCustomFormView;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The cast ties this fragment to that activity class; attached to any other activity, it
		// throws ClassCastException here.
		cc = (CCBimTaskDetailActivity) getActivity();
		// Pan mode keeps the focused field visible by shifting the window instead of resizing the
		// layout under the soft keyboard.
		cc.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setTaskData(cc.getTaskData());
		// Example: image type 2 gives "securityTask", 1 gives "qualityTask", 3 gives
		// "progressTask" and 5 gives "otherTask".
		if (cc.getTaskData().getTaskImgType() != null) {
			int type = cc.getTaskData().getTaskImgType();
			taskImgType = cc.getTaskData().getTaskImgType();
			if (type == 2) {
				taskType = "securityTask";
			} else if (type == 1) {
				taskType = "qualityTask";
			} else if (type == 3) {
				taskType = "progressTask";
			} else if (type == 5) {
				taskType = "otherTask";
			}
		}
		// Created before initData, so the complete, restart and delete buttons bound there already
		// have a handler when they are clicked.
		mHandle = new CCBimTaskHandle();
		initView();
		initData();
	}

	private void initView() {
		cbSmsAdmin = (CheckBox) cc.findViewById(R.id.cb_sms_admin);
	}

	private void initData() {
		CCBimTaskData taskData = cc.getTaskData();
		// The listed rows are disabled up front; initTaskView separately enables and binds the
		// remind row.
		ViewUtils.disableIds(cc, R.id.tr_tk_name, R.id.tr_tk_start, R.id.tr_tk_end,
				R.id.tr_tk_vis, R.id.tr_tk_level, R.id.tr_tk_detail, R.id.cb_sms_admin);

		taskTitleLineView.setShowImgRight(false);
		taskRemarksLineView.setShowImgRight(false);
		taskPartLineView.setShowImgRight(false);
		taskAscriptionLineView.setShowImgRight(false);
		taskTypeLineView.setShowImgRight(false);
		principalUnit.setShowImgRight(false);

		// This fragment is the click listener for these rows, and onClick dispatches on the view
		// id.
		ViewUtils.bindClickListenerOnViews(cc, this, R.id.tr_tk_source, R.id.tr_tk_notice, R.id.tr_tk_frompj, R.id.tr_tk_level, R.id.trShiKou);

		ViewUtils.bindClickListenerOnViews(cc, this, R.id.bt_pj_complete, R.id.bt_pj_delete);
		ViewUtils.disableIds(cc, R.id.tr_tk_source);
		ViewUtils.hideViews(cc, R.id.tr_tk_frompj);
		// These three views come from the fragment's own inflated layout, while the SMS checkbox
		// and most rows are looked up through the activity.
		cbNotice = (CheckBox) rootView.findViewById(R.id.cb_task_notice);
		view_detail = (ScrollView) rootView.findViewById(R.id.view_detail);
		ivShiKou = (ImageView) rootView.findViewById(R.id.ivShiKou);
		initTaskView(this.taskData);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Runs before onActivityCreated in the fragment lifecycle, so the line views found here
		// are ready when initData configures them.
		rootView = inflater.inflate(R.layout.ccbim_fragment_task_detail, container, false);
		taskTitleLineView = (BimCustormLineView) rootView.findViewById(R.id.tr_tk_name);
		taskRemarksLineView = (BimCustormLineView) rootView.findViewById(R.id.tr_tk_detail);
		taskPartLineView = (BimCustormLineView) rootView.findViewById(R.id.tr_problem_part);
		taskAscriptionLineView = (BimCustormLineView) rootView.findViewById(R.id.tr_problem_ascription);
		taskTypeLineView = (BimCustormLineView) rootView.findViewById(R.id.tr_problem_type);
		principalUnit = (BimCustormLineView) rootView.findViewById(R.id.tr_principalUnit);
		mCustomFormView = (LinearLayout) rootView.findViewById(R.id.ll_detail_custom_form_view);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	/**
	 * Does nothing when given null. The port and flow type are read from the stored field; the
	 * remaining values come from the argument.
	 */
	public void initTaskView(CCBimTaskData taskData) {
		if (taskData != null) {
			String url = "";
			// The port is a JSON string whose photo member is itself a JSON string describing an
			// attachment. Both are parsed with fastjson, and any parse failure is caught, which
			// leaves the url empty.
			if (StrUtil.notEmptyOrNull(this.taskData.getPort())) {
				try {
					PortData portData = JSON.parseObject(this.taskData.getPort(), PortData.class);
					if (portData != null && StrUtil.notEmptyOrNull(portData.getPhoto())) {
						AttachmentData attachmentData = JSON.parseObject(portData.getPhoto(), AttachmentData.class);
						if (attachmentData != null && StrUtil.notEmptyOrNull(attachmentData.getUrl())) {
							url = attachmentData.getUrl();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The photo row is shown, with its image loaded, only when a url was found; otherwise
			// the row is hidden.
			if (StrUtil.notEmptyOrNull(url)) {
				ViewUtils.showViews(cc, R.id.trShiKou);
				SytevioApplication.getInstance().getBitmapUtil().load(ivShiKou, url, null);
			} else {
				ViewUtils.hideViews(cc, R.id.trShiKou);
			}
			//标题
			if (StrUtil.notEmptyOrNull(taskData.getTaskName()))
				taskTitleLineView.setTopContentText(taskData.getTaskName());
			//备注
			if (taskData.getRemark() != null && StrUtil.notEmptyOrNull(taskData.getRemark())) {
				taskRemarksLineView.setTopContentText(taskData.getRemark());
			}
			//问题部位
			if (taskData.getPartProblem() != null && StrUtil.notEmptyOrNull(taskData.getPartProblem())) {
				taskPartLineView.setTopContentText(taskData.getPartProblem());
			}
			//问题所属
			if (taskData.getProblemAscription() != null && StrUtil.notEmptyOrNull(taskData.getProblemAscription())) {
				taskAscriptionLineView.setTopContentText(taskData.getProblemAscription());
			}
			//问题类型 和图片任务类型对应起来类型
			if (taskData.getProblemType() != null && StrUtil.notEmptyOrNull(taskData.getProblemType() + "")) {
				// The label depends on both codes. Image type 1 maps problem types 1 to 5 to
				// quality categories, and image type 2 maps 1 to 3 to safety categories; any other
				// pair leaves the row blank. Example: image type 1 with problem type 3 shows the
				// secondary-structure label.
				String contentString = "";
				if (taskData.getTaskImgType() != null && taskData.getTaskImgType() == 1) {
					if (taskData.getProblemType() == 1) {
						contentString = "模板";
					} else if (taskData.getProblemType() == 2) {
						contentString = "现浇结构";
					} else if (taskData.getProblemType() == 3) {
						contentString = "二次结构";
					} else if (taskData.getProblemType() == 4) {
						contentString = "抹灰";
					} else if (taskData.getProblemType() == 5) {
						contentString = "精装修";
					}
				} else if (taskData.getTaskImgType() != null && taskData.getTaskImgType() == 2) {
					if (taskData.getProblemType() == 1) {
						contentString = "基坑";
					} else if (taskData.getProblemType() == 2) {
						contentString = "临边防护";
					} else if (taskData.getProblemType() == 3) {
						contentString = "大型机械";
					}
				}
				taskTypeLineView.setTopContentText(contentString);
			}
			//责任单位
			if (StrUtil.notEmptyOrNull(taskData.getPrincipalUnit())) {
				principalUnit.setTopContentText(taskData.getPrincipalUnit());
			}


			// Dates are stored as longs and formatted by TimeUtils. A missing date clears the text
			// so that no stale value remains on screen.
			if (taskData.getbDate() != null) {
				String sstartTime = TimeUtils.getDateFromLong(taskData.getbDate());
				ViewUtils.setTextView(cc, R.id.tv_newui_start_time, sstartTime);
			} else {
				ViewUtils.setTextView(cc, R.id.tv_newui_start_time, "");
			}

			if (taskData.geteDate() != null) {
				String sendTime = TimeUtils.getDateFromLong(taskData.geteDate());
				ViewUtils.setTextView(cc, R.id.tv_newui_end_time, sendTime);
			} else {
				ViewUtils.setTextView(cc, R.id.tv_newui_end_time, "");
			}

			// Flow type 4 replaces the start and end rows with a single predicted-time row, filled
			// from the delete time. Any other flow type shows the start and end rows.
			if (this.taskData.getFlowType() != null && this.taskData.getFlowType() == 4) {
				ViewUtils.showViews(cc, R.id.tr_tk_predict);
				ViewUtils.hideViews(cc, R.id.tr_tk_start, R.id.tr_tk_end);
				if (taskData.getDeleteTime() != null) {
					String sendTime = TimeUtils.getDateFromLong(taskData.getDeleteTime());
					ViewUtils.setTextView(cc, R.id.tv_newui_predict_time, sendTime);
				} else {
					ViewUtils.setTextView(cc, R.id.tv_newui_predict_time, "");
				}
			} else {
				ViewUtils.hideViews(cc, R.id.tr_tk_predict);
				ViewUtils.showViews(cc, R.id.tr_tk_start, R.id.tr_tk_end);
			}

			// The privacy lookup is null-checked, so an unrecognised code leaves the visibility
			// text unchanged.
			TUserPrivacy v = TUserPrivacy.valueOf(taskData.getVisibleType());
			if (v != null)
				ViewUtils.setTextView(cc, R.id.tv_newui_vis, v.strName());
			// SMS flag 1 checks the box and 2 clears it; any other value leaves the box as it is.
			if (cbSmsAdmin != null && taskData.getIsSms() != null) {
				int sms = taskData.getIsSms();
				switch (sms) {
					case 1:
						this.cbSmsAdmin.setChecked(true);
						break;
					case 2:
						this.cbSmsAdmin.setChecked(false);
						break;
					default:
						break;
				}
			}

			String remindString = "";

			// The reminder is stored in the local database under the task id, not in the task
			// itself. Its remind field is parsed into a date and a type, which gives text made of
			// the date, two spaces, the type name and the reminder suffix.
			if (cc.getDbUtil() != null) {
				TaskRemindData trd = cc.getDbUtil().findById(taskData.getTkId(), TaskRemindData.class);
				if (trd != null) {
					RemindData rd = RemindData.fromString(RemindData.class, trd.getRemind());
					if (rd != null) {
						TaskEnum.RemindType t = TaskEnum.RemindType.valueOf(rd.getRmType());
						if (t != null) {
							remindString = TimeUtils.getDateFromLong(rd.getRmDate()) + "  " + t.strName() + "提醒";
						} else {
							if (L.D)
								L.e("有提醒但是找不到提醒的type");
						}
					}
				}
			}
			// With no local reminder, or with a reminder whose type is unknown, the row shows the
			// no-reminder label.
			remindString = StrUtil.isEmptyOrNull(remindString) ? "无提醒" : remindString;
			ViewUtils.setTextView(cc, R.id.tv_task_notice, remindString);

			initTType();
			try {
				// Status 0 hides the delete button; any other status labels the main button as
				// restart or complete. The canEdit check that follows then sets the delete
				// button's final visibility in both cases. Exceptions from these lookups or casts
				// are swallowed, so the rest of the screen still gets filled.
				if (taskData.getTaskStatus() != 0) {
					if (CCBimTaskHandle.isTakShowRestart(taskData.getTaskStatus()))
						((Button) cc.findViewById(R.id.bt_pj_complete)).setText("重启任务");
					else
						((Button) cc.findViewById(R.id.bt_pj_complete)).setText("完成任务");
				} else {
					ViewUtils.hideViews(cc, R.id.bt_pj_delete);
				}
				if (CCBimTaskHandle.canEdit(cc, taskData)) {
					ViewUtils.showViews(cc, R.id.bt_pj_delete);
				} else {
					ViewUtils.hideViews(cc, R.id.bt_pj_delete);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Clicking the remind row toggles the mute switch through changeNotice.
			ViewUtils.enableIds(cc, R.id.tr_tk_remind);
			ViewUtils.bindClickListenerOnViews(cc, this, R.id.tr_tk_remind);

			// tmRemind 1 shows the box unchecked and 2 shows it checked; null or any other value
			// keeps the current state.
			if (taskData.getTmRemind() != null) {
				if (taskData.getTmRemind() == 1) {
					cbNotice.setChecked(false);
				} else if (taskData.getTmRemind() == 2) {
					cbNotice.setChecked(true);
				}

			}

		}
	}

	/**
	 * 初始化紧急程度
	 */
	private void initTType() {
		// A nonzero level code is looked up in TaskLevel and shown by name; a zero code shows the
		// urgent label directly.
		if (taskData.gettType() != 0) {
			if (taskData.gettType() == 0) {
				taskData.settType(TaskEnum.TaskLevel.TK_LEVEL_COMMON.value());
			}
			TaskEnum.TaskLevel level = TaskEnum.TaskLevel.valueOf(taskData.gettType());
			ViewUtils.setTextView(cc, R.id.tv_task_level, level.strName());
		} else {
			ViewUtils.setTextView(cc, R.id.tv_task_level, "紧急");
		}
	}

	/**
	 * A press on the title's right button only hides that same button, through showBt.
	 */
	@Override
	public void btRightClick() {
		this.showBt();
	}

	private void showBt() {
		if (cc != null) {
			ViewUtils.hideView(cc.sharedTitleView.getButtonRight());
		}
	}

	@Override
	public void onClick(View v) {
		// Every editable text row follows one pattern. With edit rights, it opens the single-field
		// editor with the current value, a title and a maximum length, and waits for a result
		// under its own request code; without edit rights, it opens a read-only viewer. Codes and
		// lengths: name 1 (256), remark 2 (5000), part 4 (10), ascription 5 (32), unit 6 (32).
		if (v.getId() == R.id.tr_tk_name) {
			if (CCBimTaskHandle.canEditDetail(cc.getTaskData())) {
				Intent intent = new Intent(cc, ModifySingleActivity.class);
				intent.putExtra("title", "任务描述");
				intent.putExtra("name", cc.getTaskData().getTaskName());
				intent.putExtra("length", 256);
				startActivityForResult(intent, 1);
			} else {
				Intent intent = new Intent(cc, SimpleInfoActivity.class);
				intent.putExtra("remark", cc.getTaskData().getTaskName());
				intent.putExtra("title", "任务描述");
				cc.startActivity(intent);
			}
		} else if (v.getId() == R.id.tr_tk_detail) {
			if (CCBimTaskHandle.canEditDetail(cc.getTaskData())) {
				Intent intent = new Intent(cc, ModifySingleActivity.class);
				intent.putExtra("title", "备注");
				intent.putExtra("name", cc.getTaskData().getRemark());
				intent.putExtra("length", 5000);
				startActivityForResult(intent, 2);
			} else {
				Intent intent = new Intent(cc, SimpleInfoActivity.class);
				intent.putExtra("remark", cc.getTaskData().getRemark());
				intent.putExtra("title", "备注");
				cc.startActivity(intent);
			}
		} else if (v.getId() == R.id.tr_problem_part){
			if (CCBimTaskHandle.canEditDetail(cc.getTaskData())) {
				Intent intent = new Intent(cc, ModifySingleActivity.class);
				intent.putExtra("title", "问题部位");
				intent.putExtra("name", cc.getTaskData().getPartProblem());
				intent.putExtra("length", 10);
				startActivityForResult(intent, 4);
			} else {
				Intent intent = new Intent(cc, SimpleInfoActivity.class);
				intent.putExtra("remark", cc.getTaskData().getPartProblem());
				intent.putExtra("title", "问题部位");
				cc.startActivity(intent);
			}
		} else if (v.getId() == R.id.tr_problem_ascription) {
			if (CCBimTaskHandle.canEditDetail(cc.getTaskData())) {
				Intent intent = new Intent(cc, ModifySingleActivity.class);
				intent.putExtra("title", "问题备注");
				intent.putExtra("name", cc.getTaskData().getProblemAscription());
				intent.putExtra("length", 32);
				startActivityForResult(intent, 5);
			} else {
				Intent intent = new Intent(cc, SimpleInfoActivity.class);
				intent.putExtra("remark", cc.getTaskData().getProblemAscription());
				intent.putExtra("title", "问题所属");
				cc.startActivity(intent);
			}
		} else if (v.getId() == R.id.tr_problem_type){
			// Problem type uses its own picker, given the derived keyword and the project id, and
			// the result comes back under code 205. The read-only path shows the item value
			// instead.
			if (CCBimTaskHandle.canEditDetail(cc.getTaskData())) {
				Intent intent = new Intent(cc, TaskProblemTypeActivity.class);
				intent.putExtra("title", taskType);
				intent.putExtra("param_coid", cc.getTaskData().getPjId());
				startActivityForResult(intent, 205);
			} else {
				Intent intent = new Intent(cc, SimpleInfoActivity.class);
				intent.putExtra("remark", cc.getTaskData().getItemValue());
				intent.putExtra("title", "问题类型");
				cc.startActivity(intent);
			}
		} else if (v.getId() == R.id.tr_principalUnit) {
			if (CCBimTaskHandle.canEditDetail(cc.getTaskData())) {
				Intent intent = new Intent(cc, ModifySingleActivity.class);
				intent.putExtra("title", "责任单位");
				intent.putExtra("name", cc.getTaskData().getPrincipalUnit());
				intent.putExtra("length", 32);
				startActivityForResult(intent, 6);
			} else {
				Intent intent = new Intent(cc, SimpleInfoActivity.class);
				intent.putExtra("remark", cc.getTaskData().getPrincipalUnit());
				intent.putExtra("title", "责任单位");
				cc.startActivity(intent);
			}
		} else if (v.getId() == R.id.tr_tk_vis) {
			// Dialog 1004 is created by the host activity; choosing a value in it ends in dismiss
			// below.
			cc.showDialog(1004);
		} else if (v.getId() == R.id.tr_tk_start) {
			showSelectBeginTime();
		} else if (v.getId() == R.id.tr_tk_end) {
			showSelectEndTime();
		} else if (v.getId() == R.id.tr_tk_frompj || v.getId() == R.id.tr_tk_notice) {
			// no action for these rows
		} else if (v.getId() == R.id.tr_tk_level) {
			// The dialog lists the common and urgent names and marks the current level. The chosen
			// row's tag holds its zero-based position, so position 0 sends level 1 and position 1
			// sends level 2.
			if (this.taskData != null) {
				String values[] = new String[2];
				values[0] = TaskEnum.TaskLevel.TK_LEVEL_COMMON.strName();
				values[1] = TaskEnum.TaskLevel.TK_LEVEL_URGENT.strName();
				TaskEnum.TaskLevel t = TaskEnum.TaskLevel.valueOf(this.taskData.gettType());
				// The dialog is kept in a field so the inner listener can close it before it sends
				// the change.
				levelDialog = DialogUtil.initLongCheckedClickDialog(cc, "紧急程度", values, t
								.strName(), new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						TextView tv = (TextView) v.findViewById(R.id.tv_dlg_title);
						levelDialog.dismiss();
						int position = (Integer) tv.getTag();
						modifyLevel(position + 1);
					}
				});
				levelDialog.show();
			}
		} else if (v.getId() == R.id.bt_pj_complete) {
			// The same button restarts or completes the task depending on its status, matching the
			// label set in initTaskView.
			if (taskData != null) {
				if (CCBimTaskHandle.isTakShowRestart(taskData.getTaskStatus()))
					mHandle.restartTask(cc, taskData);
				else
					mHandle.completeTask(cc, taskData);
			}
		} else if (v.getId() == R.id.bt_pj_delete) {
			mHandle.deleteConfirm(cc, taskData);
		} else if (v.getId() == R.id.tr_tk_source) {
			// no action for the source row
		} else if (v.getId() == R.id.tr_tk_remind) {
			// Asks for the opposite of the current check state; the box itself flips only after
			// the server accepts the change.
			changeNotice(!cbNotice.isChecked());
		} else if (v.getId() == R.id.trShiKou) {
			if (StrUtil.notEmptyOrNull(this.taskData.getPort())) {
				PortData portData = JSON.parseObject(this.taskData.getPort(), PortData.class);
				CCBimHandler.portClick(cc, portData, cc.fromClass, false);
			}
		}
	}

	/**
	 * Sends the mute change for this task. Example: notice true sends the SILENCE value as
	 * tmRemind, and false sends the VOICE value.
	 */
	private void changeNotice(final boolean notice) {
		CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.TASK_NOTICE.order());
		params.put("tmRemind", notice ? "" + VoiceTypeEnum.SILENCE.value() : "" + VoiceTypeEnum.VOICE.value());
		params.put("tkId", taskData.getTkId());
		// The requester's id is the task id plus "tmp"; for example, task "42" gives "42tmp".
		// onResult compares against that id, so only the response to this task's request is
		// applied.
		UserService.getDataFromServer(true, params, new ServiceRequester(cc, taskData.getTkId() + "tmp") {

			@Override
			public void onResult(ResultEx result) {
				if (getId().equals(taskData.getTkId() + "tmp")) {
					if (result.isSuccess()) {
						silence(notice);
						cbNotice.setChecked(notice);
						// The checkbox, the silence record and the cached task all wait for
						// success.
						taskData.setTmRemind(notice ? VoiceTypeEnum.SILENCE.value() : VoiceTypeEnum.VOICE.value());
						cc.getDbUtil().save(taskData);
					}
				}
			}

			// Failures are ignored, which leaves the checkbox, the silence record and the cached
			// task unchanged.
			@Override
			public void onError(Integer errorCode) {

			}
		});
	}

	/**
	 * Mute state is kept as a local record keyed "TASK_" plus the task id. Muting saves the
	 * record; unmuting deletes it only if it exists, so repeated unmutes do nothing.
	 */
	private void silence(boolean silence) {
		if (silence) {
			SilenceData silenceData = new SilenceData("TASK_" + taskData.getTkId(), VoiceTypeEnum.SILENCE.value());
			cc.getDbUtil().save(silenceData);
		} else {
			SilenceData silenceData = cc.getDbUtil().findById("TASK_" + taskData.getTkId(), SilenceData.class);
			if (silenceData != null) {
				cc.getDbUtil().delete(silenceData);
			}
		}

	}

	/**
	 * Called by the visibility picker when it closes. It closes dialog 1004 first, then applies
	 * the choice.
	 */
	@Override
	public void dismiss() {
		cc.dismissDialog(1004);
		setVisableView();
	}

	/**
	 * Reads the checked option from the picker, shows its name, stores its order on the host's
	 * task and sends it as the vb field. The checked value must map to a known privacy code,
	 * because the lookup result is used directly.
	 */
	public void setVisableView() {
		TUserPrivacy temp = TUserPrivacy.valueOf(getVisableView().getChecd().intValue());
		ViewUtils.setTextView(cc, R.id.tv_newui_vis, temp.strName());
		cc.getTaskData().setVisibleType(temp.order());
		TaskDataParams params = getParams();
		params.setVb(temp.order());
		params.put("edName", "vb");
		params.setHasCoId(false);
		params.setmCoId(cc.getTaskData().getgCoId());
		modifyProjectSingle(params);
	}

	/**
	 * Built on first use, registered with this fragment as its dismiss callback and preset to the
	 * task's current visibility; later calls reuse the same instance.
	 */
	public VisableView getVisableView() {
		if (visableView == null) {
			visableView = new VisableView(cc);
			visableView.setDismiss(this);
			if (taskData != null)
				visableView.setChecked(taskData.getVisibleType());
		}
		return visableView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled, so a cancelled editor changes nothing. Cases 1 and 2 accept
		// empty text, while 4, 5 and 6 reject it with a toast and return before touching the row,
		// the task or the server.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 1: {
					// The editor returns the new text under the same "name" key that was used to
					// send the old value.
					String name = data.getStringExtra("name");
					taskTitleLineView.setTopContentText(name);
					cc.getTaskData().setTaskName(name);
					TaskDataParams params = getParams();
					params.setTitle(name);
					params.put("edName", "title");
					params.setHasCoId(false);
					params.setmCoId(cc.getTaskData().getgCoId());
					params.settType(cc.getTaskData().gettType());
					modifyProjectSingle(params);
				}
				break;
				case 2: { // 备注
					String remark = data.getStringExtra("name");
					taskRemarksLineView.setTopContentText(remark);
					cc.getTaskData().setRemark(remark);
					TaskDataParams params = getParams();
					params.setContent(remark);
					params.put("edName", "content");
					params.setHasCoId(false);
					params.setmCoId(cc.getTaskData().getgCoId());
					modifyProjectSingle(params);
					break;

				}
				// Only refreshes the reminder text from the extras, in the same format as
				// initTaskView; nothing is sent to the server.
				case 3:
					Bundle b = data.getExtras();
					if (b != null) {
						long rmDate = b.getLong("remind_time");
						int rmType = b.getInt("remind_type");
						String ds = TimeUtils.getDateFromLong(rmDate) + "  " + TaskEnum.RemindType.valueOf(rmType).strName() + "提醒";
						ViewUtils.setTextView(cc, R.id.tv_task_notice, ds);
					}
					break;
				case 4: {
					String partProblem = data.getStringExtra("name");
					if (StrUtil.isEmptyOrNull(partProblem)) {
						L.toastShort("问题部位不能为空");
						return;
					}
					taskPartLineView.setTopContentText(partProblem);
					cc.getTaskData().setPartProblem(partProblem);
					TaskDataParams params = getParams();
					params.put("partProblem", partProblem);
					params.put("edName", "partProblem");
					params.setHasCoId(false);
					params.setmCoId(cc.getTaskData().getgCoId());
					modifyProjectSingle(params);
					break;
				}
				case 5: {
					String problemAscription = data.getStringExtra("name");
					if (StrUtil.isEmptyOrNull(problemAscription)) {
						L.toastShort("问题备注不能为空");
						return;
					}
					taskAscriptionLineView.setTopContentText(problemAscription);
					cc.getTaskData().setProblemAscription(problemAscription);
					TaskDataParams params = getParams();
					params.put("problemAscription", problemAscription);
					params.put("edName", "problemAscription");
					params.setHasCoId(false);
					params.setmCoId(cc.getTaskData().getgCoId());
					modifyProjectSingle(params);
					break;
				}
				case 6: {
					String unit = data.getStringExtra("name");
					if (StrUtil.isEmptyOrNull(unit)) {
						L.toastShort("责任单位不能为空");
						return;
					}
					principalUnit.setTopContentText(unit);
					cc.getTaskData().setPrincipalUnit(unit);
					TaskDataParams params = getParams();
					params.put("principalUnit", unit);
					params.put("edName", "principalUnit");
					params.setHasCoId(false);
					params.setmCoId(cc.getTaskData().getgCoId());
					modifyProjectSingle(params);
					break;
				}
				// The picker returns both a display label and a dictionary id. The label goes to
				// the row and the task, and the id goes to the server.
				case 205:
					String problemType = data.getStringExtra("problemType");
					String dictId = data.getStringExtra("dictId");
					taskTypeLineView.setTopContentText(problemType);
					cc.getTaskData().setItemValue(problemType);
					TaskDataParams params = getParams();
					params.put("dictId", dictId);
					params.put("edName", "dictId");
					params.setHasCoId(false);
					params.setmCoId(cc.getTaskData().getgCoId());
					modifyProjectSingle(params);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Edits sent through modifyProjectSingle start here: the modify-single request type plus the
	 * task id. Callers add the field value and an edName that names the changed field.
	 */
	private TaskDataParams getParams() {
		TaskDataParams params = new TaskDataParams(CCBimRequestType.TASK_MODIFY_SINGLE.order());
		params.setTkId(cc.getTaskData().getTkId());
		return params;
	}

	/**
	 * On success, reloads the task detail through the host and posts a TK_DETAIL refresh event so
	 * other screens can update. A failed request leaves the locally updated row and task as they
	 * are until the next reload.
	 */
	private void modifyProjectSingle(CcbimServiceParams params) {
		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					cc.getTaskDetail(cc.getTaskData().getTkId(), true);
					L.toastShort("修改成功");
					EventBus.getDefault().post(new RefreshEvent(CCBimRefreshEnum.TK_DETAIL));
				}
			}
		});
	}

	/**
	 * The level change updates the task and its label only after the server succeeds, then reloads
	 * the detail; unlike modifyProjectSingle, it posts no refresh event.
	 */
	private void modifyLevel(final int level) {
		CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.TASK_MODIFY_SINGLE.order());
		params.put("tkId", taskData.getTkId());
		params.put("tType", String.valueOf(level));
		params.put("edName", "tType");
		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					cc.getTaskData().settType(level);
					initTType();
					cc.getTaskDetail(cc.getTaskData().getTkId(), true);
					L.toastShort("修改成功");
				}
			}
		});
	}
	/**
	 * Opens the date picker seeded with the current end date, or with none when there is no task.
	 * Choosing a date updates the row and the task at once and sends eDate.
	 */
	private void showSelectEndTime() {
		CCBimTaskData taskData = cc.getTaskData();
		Long eDate = taskData != null ? taskData.geteDate() : null;
		SharedDateDialog dialog = new SharedDateDialog(cc, true, eDate, cc.getString(R.string.tv_end_time),
				new SharedDateDialog.onDateChangedListener() {

					@Override
					public void dateChanged(Long newTime) {
						String stime = TimeUtils.getDateFromLong(newTime);
						ViewUtils.setTextView(cc, R.id.tv_newui_end_time, stime);
						cc.getTaskData().seteDate(newTime);
						TaskDataParams params = getParams();
						params.seteDate(newTime);
						params.put("edName", "eDate");
						params.setHasCoId(false);
						params.setmCoId(cc.getTaskData().getgCoId());
						modifyProjectSingle(params);
					}
				});
		dialog.show();
	}

	/**
	 * Same flow as the end date, but for bDate; this request adds no coId settings.
	 */
	private void showSelectBeginTime() {
		CCBimTaskData taskData = cc.getTaskData();
		Long bDate = taskData != null ? taskData.getbDate() : null;
		SharedDateDialog dialog = new SharedDateDialog(cc, true, bDate, cc.getString(R.string.tv_start_time),
				new SharedDateDialog.onDateChangedListener() {

					@Override
					public void dateChanged(Long newTime) {
						String stime = TimeUtils.getDateFromLong(newTime);
						ViewUtils.setTextView(cc, R.id.tv_newui_start_time, stime);
						cc.getTaskData().setbDate(newTime);
						TaskDataParams params = getParams();
						params.setbDate(newTime);
						params.put("edName", "bDate");
						modifyProjectSingle(params);
					}
				});
		dialog.show();
	}

	/**
	 * Null until initData has run, because the scroll view is looked up there.
	 */
	@Override
	public View getScrollableView() {
		return view_detail;
	}
}
