/*
 * Shows one task or approval record with a header, a tab bar and a pager of fragments, and lets
 * the user act on it. onCreate reads the passed task and intent extras, initView builds the
 * fragments and views, and initData asks the server for details. Each reply replaces taskData,
 * pushes it into the fragments, redraws the header and operation bar, and caches the record in the
 * local database. EventBus refresh events and pushed progress messages trigger the same reload. A
 * voice attachment plays through PlayerManager, with a Handler tick every 100 ms driving the time
 * label and progress bar; taskData, behavior and operationType are shared by all these paths.
 */
package cn.dorbetec.module.ccbim.task;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.commonmodule.component.ExpressionUtil;
import cn.dorbetec.commonmodule.component.SendVoiceView;
import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.module.ccbim.data.CCBimMsgBusinessType;
import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.task.assist.AttachUploadInterface;
import cn.dorbetec.module.ccbim.task.assist.CCBimTaskHandle;
import cn.dorbetec.module.ccbim.task.assist.DetailPagerAdapter;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskProgress;
import cn.dorbetec.module.ccbim.task.data.FlowNodeData;
import cn.dorbetec.module.ccbim.task.fragment.ApprovalFileFt;
import cn.dorbetec.module.ccbim.task.fragment.CCBimAttachFragment;
import cn.dorbetec.module.ccbim.task.fragment.CCBimTaskDetailFragment;
import cn.dorbetec.module.ccbim.task.fragment.CCBimTaskDynamicFragment;
import cn.dorbetec.module.ccbim.task.fragment.CCBimTaskMemFragment;
import cn.dorbetec.module.ccbim.task.handle.TaskEnum;
import cn.dorbetec.module.ccbim.task.handle.TaskUtil;
import cn.dorbetec.platform.ModuleDlg;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.CustomLinkMovementMethod;
import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.utils.dialog.SharedCommonDialog;
import com.sytevio.utils.exception.CheckedExceptionHandler;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.utils.view.CustomViewPager;
import com.sytevio.wq.PlayerManager;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.BottomNumView;
import com.sytevio.wq.component.view.scrollablelayout.ScrollableLayout;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.PartInData;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.file.assist.TitleFragment;
import com.sytevio.wq.modules.work.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Most handlers read taskData at the moment they run rather than capturing it, so a reply that
 * replaces the object is seen at once by later clicks, events and refreshes.
 */
public class CCBimTaskDetailActivity extends SharedDetailTitleActivity {
	private CCBimAttachFragment attachFragment;
	private CCBimTaskDetailFragment detaiFragment;
	private CCBimTaskDynamicFragment dynamicFragment;
	protected CCBimTaskMemFragment memFragment;
	protected ApprovalFileFt fileFragment;
	private BottomNumView bnProgress, bnAttach, bnDetail;
	protected BottomNumView bnMem;
	private CustomViewPager detailPager;
	private TextView tvTitle, tvTime, tvType, tvEditTable;
	private CommonImageView ivPrinLogo;
	private SharedDetailTitleActivity ctx;
	private FrameLayout llBottom;
	private LinearLayout llOperation, llMaterialTask;
	private TextView tvAgree, tvReturn, tvProgress, tvDiscuss, tvBottom;
	/**
	 * Tab views in the same order as the pager pages; setSelectView indexes this list by page
	 * position, so its order must match the fragments list.
	 */
	private List<BottomNumView> numViews;

	private DetailPagerAdapter mPagerAdapter;
	private List<Fragment> fragments;
	/**
	 * tMembers holds the comma-separated member ids and is kept across reloads when a reply
	 * carries none; pjId falls back to the activity key when the task has no project id.
	 */
	private String project_id, tMembers, pjId;
	private CCBimTaskData taskData;
	private CCBimTaskHandle mHandle;
	public RelativeLayout rootView;
	public ScrollableLayout mScrollLayout;
	/**
	 * Created only in setCellVoice when a voice attachment exists, so it stays null otherwise;
	 * onPause checks for that before removing callbacks.
	 */
	private Handler mPlayHandler;
	/**
	 * Voice length in whole seconds from the attachment; 0 means the length is unknown, and then
	 * no progress timer is started.
	 */
	private int voiceSec = 0;
	private List<AnimationDrawable> drawableList = new ArrayList<AnimationDrawable>();
	/**
	 * Set on the first playback and not reassigned afterwards in this class; handlePlay compares
	 * against it to tell a second tap on the same clip.
	 */
	private String lastVoiceUrl = "";
	private boolean isPause = false;
	/**
	 * Counts 100 ms ticks, so it holds tenths of a second since playback started.
	 */
	private int playTime = 0;
	private PlayTimerTask mPlayTimerTask = new PlayTimerTask();
	/**
	 * Ticks every 100 ms while a clip plays. With voiceSec 5, after 25 ticks the bar shows 25*10/5
	 * = 50 and the label shows 2 seconds; at tick 50 the bar is forced to 100 and killMe is set.
	 */
	public class PlayTimerTask implements Runnable {
		public boolean killMe = false;

		@Override
		public void run() {
			// Checked before any work so a stopped timer returns without reposting itself, which
			// is what ends the loop.
			if (killMe)
				return;
			playTime++;
			tvTime.setVisibility(View.VISIBLE);
			SendVoiceView.timeShow(tvTime, playTime / 10);
			if (voiceSec > 0) {
				// Integer percentage: ticks times 10 divided by seconds equals ticks divided by
				// the tick count of the whole clip, times 100.
				pbProgress.setProgress(playTime * 10 / voiceSec);
				if (playTime == voiceSec * 10) {
					killMe = true;
					pbProgress.setProgress(100);
                    SendVoiceView.timeShow(tvTime, voiceSec);
				}
			}
			// Still reposts on the final tick; the killMe flag set above makes that next run
			// return at once.
			mPlayHandler.postDelayed(mPlayTimerTask, 100);
		}

	};
	private TextView tvDetail, tvTaskTime, tvReceive, tvComplete, tvCheck;
	private LinearLayout llDetail, llReceive, llComplete, llCheck, llVoiceView;
	private ImageView ivReceive, ivComplete, ivCheck, ivLine1, ivLine2,
			ivPlay, ivTaskState;
	private Button btnSend;

	private Dialog receiveDlg;

	/**
	 * True only when the logged-in member is both the creator and the admin of the task.
	 */
	private boolean isCreatorAdmin = false;
	private ProgressBar pbProgress;

	public String fromClass;

	private CCBimTaskHandle handle;

	/**
	 * Request code used when opening TableEditActivity for a result.
	 */
	public static final int TABLE_REQUSTCODE = 213;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		setContentView(R.layout.activity_approval_newui_detail);
		// Registered here and unregistered in onDestroy; onMessageEvent is then called on the main
		// thread.
		EventBus.getDefault().register(this);
		// dataParam comes from the base activity; every later step in onCreate and initView reads
		// this task object.
		taskData = (CCBimTaskData) dataParam;
		behavior = ctx.getIntent().getStringExtra("behavior");
		// The inherited key doubles as a classify marker and, below, as a project id fallback.
		if ("isClassify".equals(key))
			isClassify = true;
		else
			isClassify = false;
		pjId = taskData.getPjId();
		if (StrUtil.isEmptyOrNull(pjId))
			pjId = key; // 暂为存放pjid
		if (taskData != null) {
			if (StrUtil.notEmptyOrNull(taskData.gettMembers()))
				tMembers = taskData.gettMembers();
			isNewDynamic = taskData.isNewDynamic();
			isModify = taskData.isModifyPj();
		}
		// queryRange keeps its previous value unless the extra is present.
		if(getIntent().hasExtra("queryRange")){
			queryRange = getIntent().getStringExtra("queryRange");
		}
		if (getIntent()!=null && StrUtil.notEmptyOrNull(getIntent().getStringExtra("fromClass"))){
			fromClass = getIntent().getStringExtra("fromClass");
		}
		mHandle = new CCBimTaskHandle();
		if (getIntent().getExtras() != null
				&& getIntent().getExtras().getString("project_id") != null)
			project_id = getIntent().getExtras().getString("project_id");

		// flowType 3 gets the approval title; every other type gets the task title with the right
		// title text hidden.
		if(taskData != null && taskData.getFlowType() != null && taskData.getFlowType() == 3) {
			sharedTitleView.initTopBanner("审批详情", R.drawable.icon_cuiyicia);
		} else{
			sharedTitleView.initTopBanner("任务详情", R.drawable.icon_cuiyicia);
			sharedTitleView.getTvRight().setVisibility(View.GONE);
		}
		// When canEdit allows it, the right title text becomes a delete action; its click reaches
		// onClickDo through the tvRight id branch.
		if (CCBimTaskHandle.canEdit(this, taskData)) {
			sharedTitleView.getTvRight().setText("删除");
			sharedTitleView.getTvRight().setVisibility(View.VISIBLE);
			sharedTitleView.getTvRight().setOnClickListener(this);
		}
		ViewUtils.hideView(sharedTitleView.getButtonRight());
		// Enables delivery of push messages to receivePushNotifi.
		setbReceivePushNotification(true);
		// Looked up before initData because getTaskDetail calls setTaskTitleView, which shows or
		// hides this badge.
		ivTaskState = (ImageView) findViewById(R.id.img_view_task_detail);
		// initView must run before initData: the detail request writes into fragments and views
		// that initView creates.
		initView();
		initData();
	}

	@Override
	protected void onStart() {
		super.onStart();
		PlayerManager.getManager(ctx).onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Playback is stopped as well so audio does not continue once the screen is no longer
		// visible.
		PlayerManager.getManager(ctx).onStop();
		PlayerManager.getManager(ctx).stop();
	}

	/**
	 * Builds the accept-task dialog. The two preset options and the typed text all send status
	 * NORMAL through changeStatus, using their text as the content, then close the dialog.
	 */
	private void receiveDialog() {
		SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(this);
		View layout = LayoutInflater.from(this).inflate(
				R.layout.view_taskreceive_input, null);
		TextView tvOK = (TextView) layout.findViewById(R.id.tvOK);
		TextView tvGet = (TextView) layout.findViewById(R.id.tvGet);
		// Kept in a field because the shared text watcher toggles its visibility.
		btnSend = (Button) layout.findViewById(R.id.btnSend);
		final EditText editText = (EditText) layout
				.findViewById(R.id.editText);
		receiveItemClick(tvOK);
		receiveItemClick(tvGet);

		editText.addTextChangedListener(mTextWatcher);

		btnSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String s = editText.getText().toString();
				// Empty input does nothing and leaves the dialog open.
				if (StrUtil.isEmptyOrNull(s))
					return;
				// Text longer than 2000 characters is refused with a toast and the dialog stays
				// open for editing.
				if (s.length() > 2000) {
					Toast.makeText(ctx, "内容不能超过2000个字", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				changeStatus(TaskEnum.TaskStatusEnum.TK_STATE_NORMAL.value(), s, null);
				// receiveDlg is assigned below before the dialog is shown, so it is set by the
				// time any click can happen.
				receiveDlg.dismiss();
			}
		});

		builder.setTitle("接收任务");
        builder.showBar(true);
        builder.setTitleAttr(true, null);
        builder.setContentView(layout);
		receiveDlg = builder.create();
		receiveDlg.show();
	}

	/**
	 * Shows the send button while the editor holds text and hides it when empty; it is attached
	 * only to the accept dialog's editor.
	 */
	TextWatcher mTextWatcher = new TextWatcher() {
		private CharSequence temp;

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			temp = s;
		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		public void afterTextChanged(Editable s) {
			try {
				int number = temp.length();
				if (number > 0) {
					btnSend.setVisibility(View.VISIBLE);
				} else if (number == 0) {
					btnSend.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				CheckedExceptionHandler.handleException(e);
			}
		}
	};

	/**
	 * Confirm handler for the visibility dialog built in onCreateDialog for id 1004; the detail
	 * fragment applies its visibility choice before the dialog closes.
	 */
	DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			detaiFragment.setVisableView();
			dialog.dismiss();
		}
	};

	/**
	 * Builds the acceptance dialog; confirming sends status CHECK with the comment and the star
	 * rating cut to an int, so 3.5 stars is sent as 3.
	 */
	private void pingfenDialog() {
		SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(this);
		View layout = LayoutInflater.from(this).inflate(
				R.layout.view_pingfen_input, null);
		final RatingBar ratingBar = (RatingBar) layout
				.findViewById(R.id.ratingBar);
		final EditText editText = (EditText) layout
				.findViewById(R.id.editText);
		builder.setTitle("验收任务");
        builder.showBar(true);
		builder.setTitleAttr(true, null);
		builder.setContentView(layout);
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String content = editText.getText().toString();
						// The dialog closes before the request is sent, so the reply only updates
						// the header.
						dialog.dismiss();
						changeStatus(TaskEnum.TaskStatusEnum.TK_STATE_CHECK.value(),
								content, (int) ratingBar.getRating());
					}
				});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		builder.create().show();
	}

	/**
	 * The option's own label becomes the content sent with status NORMAL, then the accept dialog
	 * closes.
	 */
	private void receiveItemClick(TextView tvOK) {
		tvOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				changeStatus(TaskEnum.TaskStatusEnum.TK_STATE_NORMAL.value(), tvOK
						.getText().toString(), null);
				receiveDlg.dismiss();
			}
		});
	}

	/**
	 * Paints the three-step progress strip (receive, complete, check) and wires taps by role;
	 * status 0 leaves the layout as inflated. All steps start grey, then labels and listeners are
	 * set per role, then steps are lit per status.
	 */
	private void initStatus() {

		if (taskData == null)
			return;
		String taskCrator = taskData.getcId();
		String taskAdmin = taskData.getAdminMid();
		// Both ids must be non-empty and equal to the current member id for the combined
		// creator-admin role.
		if (StrUtil.notEmptyOrNull(taskCrator)
				&& StrUtil.notEmptyOrNull(taskAdmin)
				&& taskCrator.equals(getMid()) && taskCrator.equals(taskAdmin)) {
			isCreatorAdmin = true;
		}
		if (taskData.getTaskStatus() != 0) {
			isBtnLightBig(tvReceive, ivReceive, false);
			isBtnLightBig(tvComplete, ivComplete, false);
			isBtnLightBig(tvCheck, ivCheck, false);
			isLineLight(ivLine1, false);
			isLineLight(ivLine2, false);
			if (isCreatorAdmin) { // 任务创建者和负责人都是自己
				tvReceive.setText("已接收");
				tvComplete.setText("完成");
				tvCheck.setText("待验收");
				// Only the complete step is wired here; taskopConfirm gets true when the task is
				// already complete or checked, otherwise false.
				llComplete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (taskData.getTaskStatus() == TaskEnum.TaskStatusEnum.TK_STATE_COMPLETE.value()
								|| taskData.getTaskStatus() == TaskEnum.TaskStatusEnum.TK_STATE_CHECK.value()) {
							mHandle.taskopConfirm(ctx, taskData, true);
						} else {
							mHandle.taskopConfirm(ctx, taskData, false);
						}
					}
				});
			} else if (taskData.getAdminMid().equals(getMid())) {// 当前人是admin
				tvReceive.setText("接收");
				tvComplete.setText("完成");
				tvCheck.setText("待验收");

				llReceive.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The accept dialog opens only while the status is RECEIVE or PAUSE; taps
						// in other states do nothing.
						if (taskData.getTaskStatus() == TaskEnum.TaskStatusEnum.TK_STATE_RECEIVE.value()
								|| taskData.getTaskStatus() == TaskEnum.TaskStatusEnum.TK_STATE_PAUSE.value())
							receiveDialog();
					}
				});
				llComplete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (taskData.getTaskStatus() == TaskEnum.TaskStatusEnum.TK_STATE_COMPLETE.value()
								|| taskData.getTaskStatus() == TaskEnum.TaskStatusEnum.TK_STATE_CHECK.value()) {
							mHandle.taskopConfirm(ctx, taskData, true);
						} else {
							mHandle.taskopConfirm(ctx, taskData, false);
						}
					}
				});
				// The check step has no action for the admin.
				llCheck.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				});
			} else {// 当前人是成员
				tvReceive.setText("待接收");
				tvComplete.setText("待完成");
				// A member sees the accept label only when the task is COMPLETE, matching the
				// check listener below that opens the rating dialog in that state only.
				if (taskData.getTaskStatus() == TaskEnum.TaskStatusEnum.TK_STATE_COMPLETE.value())
					tvCheck.setText("验收");
				else {
					tvCheck.setText("待验收");
				}

				llReceive.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
					}
				});
				llComplete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (taskData.getTaskStatus() == TaskEnum.TaskStatusEnum.TK_STATE_COMPLETE.value()
								|| taskData.getTaskStatus() == TaskEnum.TaskStatusEnum.TK_STATE_CHECK
										.value()) {
							mHandle.taskopConfirm(ctx, taskData, true);
						} else {
							mHandle.taskopConfirm(ctx, taskData, false);
						}
					}
				});
				llCheck.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (taskData.getTaskStatus() == TaskEnum.TaskStatusEnum.TK_STATE_COMPLETE
								.value())
							pingfenDialog();
					}
				});
			}
			// NORMAL lights only the receive step. COMPLETE also lights the first line and the
			// complete step, which then reads as restart. CHECK lights every step.
			if (taskData.getTaskStatus() == TaskEnum.TaskStatusEnum.TK_STATE_NORMAL
					.value()) {
				isLineLight(ivLine1, false);
				isLineLight(ivLine2, false);
				isBtn2Light(ivComplete, false);
				isBtnLightBig(tvReceive, ivReceive, true);
				tvReceive.setText("已接收");
			} else if (taskData.getTaskStatus() == TaskEnum.TaskStatusEnum.TK_STATE_COMPLETE
					.value()) {
				isLineLight(ivLine1, true);
				isLineLight(ivLine2, false);
				isBtnLightBig(tvReceive, ivReceive, true);
				isBtn2Light(ivComplete, true);
				tvComplete.setTextColor(getResources().getColor(
						R.color.most_new_blue));
				tvReceive.setText("已接收");
				tvComplete.setText("重启");
			} else if (taskData.getTaskStatus() == TaskEnum.TaskStatusEnum.TK_STATE_CHECK
					.value()) {
				isLineLight(ivLine1, true);
				isLineLight(ivLine2, true);
				isBtnLightBig(tvReceive, ivReceive, true);
				isBtn2Light(ivComplete, true);
				isBtnLightBig(tvCheck, ivCheck, true);
				tvComplete.setTextColor(getResources().getColor(
						R.color.most_new_blue));
				tvReceive.setText("已接收");
				tvComplete.setText("重启");
				tvCheck.setText("已验收");
			}
		}
	}

	/**
	 * Chooses the lit or grey connector image between two steps.
	 */
	private void isLineLight(ImageView ivline, boolean light) {
		if (light)
			ivline.setImageResource(R.drawable.bg_yindaoxian);
		else
			ivline.setImageResource(R.drawable.bg_yindaoxian_hui);
	}

	/**
	 * Lit shows the completed icon; unlit shows the restart icon.
	 */
	private void isBtn2Light(ImageView ivcomplete, boolean light) {
		if (light)
			ivcomplete.setImageResource(R.drawable.icon_wancheng);
		else
			ivcomplete.setImageResource(R.drawable.icon_chongqi);
	}

	/**
	 * Lit uses the selected circle and blue text; unlit uses the plain circle and black text.
	 */
	private void isBtnLightBig(TextView tvreceive, ImageView ivreceive,
			boolean b) {
		if (b) {
			ivreceive.setImageResource(R.drawable.bg_jinzhan_sel);
			tvreceive
					.setTextColor(getResources().getColor(R.color.most_new_blue));
		} else {
			ivreceive.setImageResource(R.drawable.bg_jinzhan);
			tvreceive.setTextColor(getResources().getColor(R.color.black_font));

		}
	}

	/**
	 * Screen height left after the navigation bar, the status bar and 90 dp. On a 2000 px screen
	 * with a 120 px bar, 60 px status bar and 90 dp at density 3 (270 px), the result is 1550.
	 */
	private int getWantHeight() {
		Resources resources = this.getResources();
		int softMenuHeight = 0;
		final int ID_config_showNavigationBar = resources.getIdentifier(
				"config_showNavigationBar", "bool", "android");
		// getIdentifier returns 0 when the system resource is absent, so the navigation bar height
		// then stays 0.
		if (ID_config_showNavigationBar > 0) {
			boolean hasNavBar = resources
					.getBoolean(ID_config_showNavigationBar);
			if (hasNavBar) {
				final int ID_navigation_bar_height = resources
						.getIdentifier("navigation_bar_height", "dimen",
								"android");
				if (ID_navigation_bar_height > 0) {
					softMenuHeight = resources
							.getDimensionPixelSize(ID_navigation_bar_height);
				}
			}
		}

		final int ID_status_bar_height = resources.getIdentifier(
				"status_bar_height", "dimen", "android");
		int statusHeight = resources
				.getDimensionPixelSize(ID_status_bar_height);
		return DeviceUtil.getDeviceHeight() - (softMenuHeight + statusHeight
				+ ComponentInitUtil.dip2px(90.0F));
	}

	/**
	 * Both are copied from taskData in onCreate; isModify opens the pager on the detail page.
	 */
	boolean isNewDynamic = true;
	boolean isModify = false;
	private String queryRange;

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshEvent event){
		int type = event.type;
		String key = event.key;
		if (type == CCBimRefreshEnum.TK_DYNAMIC) {
			// operationType 2 or 3 is set by the progress and return buttons; after such an action
			// behavior is reset to "3" before the operation bar is recomputed.
			if (operationType == 2 || operationType == 3){
				behavior = "3";
			}
			setOperationShow(behavior);
			// Reloads the task from the server, which also refreshes the fragments.
			getTaskDetail(taskData.getTkId());
		} else if (type == CCBimRefreshEnum.TK_NEW) {
			// A new-dynamic event reloads only the dynamic list.
			dynamicFragment.getData(null, null);
		} else if (key.equals("ATTACH_UPLOAD_SUCCESS")) {
			L.toastShort("文件上传成功!");
			attachFragment.getAttachData();
		}else if (type == CCBimRefreshEnum.TK_MEMBER){
			getTaskDetail(taskData.getTkId());
		}else if (type == CCBimRefreshEnum.TK_DETAIL) {
			// Redraws the header and refreshes only the fragment on the current page: detail on
			// page 3, dynamic on page 0, members on page 2.
			setTaskTitleView();
			if (detaiFragment != null && taskData != null
					&& detailPager.getCurrentItem() == 3)
				detaiFragment.initTaskView(taskData);
			if (dynamicFragment != null && taskData != null
					&& detailPager.getCurrentItem() == 0)
				dynamicFragment.getData(null, null);
			if (memFragment != null && taskData != null
					&& detailPager.getCurrentItem() == 2)
				memFragment.initData();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	/**
	 * Replaces taskData with the cached row for the same tkId, carrying over the in-memory modify
	 * flag; without a database helper or a cached row nothing changes.
	 */
	private void getTaskDataFromDb(){
		if (taskData!=null && taskData.getTkId()!=null){
			if (getDbUtil() == null)
				return;
			CCBimTaskData tempTaskData = getDbUtil().findById(taskData.getTkId(), CCBimTaskData.class);
			if (tempTaskData!=null){
				tempTaskData.setModifyPj(taskData.isModifyPj());
				taskData = tempTaskData;
			}
		}
	}

	/**
	 * Builds the pages in order, the adapter, the tab views, the header, the operation bar and the
	 * voice row. taskData must be non-null here since its id and flow type are read directly.
	 */
	private void initView() {
		detailPager = (CustomViewPager) findViewById(R.id.viewpager_project_detail);
		fragments = new ArrayList<Fragment>();
		dynamicFragment = new CCBimTaskDynamicFragment();
		Bundle fragdBundle = new Bundle();
		fragdBundle.putString("pjId", pjId);
		dynamicFragment.setArguments(fragdBundle);
		Bundle fragaBundle = new Bundle();
		// The attachment page is bound to this task id and the task attachment list request.
		attachFragment = new CCBimAttachFragment(taskData.getTkId(), CCBimRequestType.TASK_ATTACH_LIST.order());
		fileFragment = new ApprovalFileFt();
		// Items are not clickable when the screen was opened from MobileSurfaceActivity.
		if (StrUtil.notEmptyOrNull(fromClass)&&fromClass.equals("MobileSurfaceActivity")){
			fragaBundle.putBoolean("canClickItem",false);
        }
		attachFragment.setArguments(fragaBundle);
		attachFragment.setNeedAdd(false);
		// The uploaded file is added to this task; tkId goes through Integer.parseInt, so it must
		// be numeric.
		attachFragment.setUploadInterface(new AttachUploadInterface() {

			@Override
			public void upDo(String filePath, int fileSize) {
				if (taskData != null) {
					TaskUtil.upLoadFile(filePath,fileSize , CCBimRequestType.TASK_UP_FILE.order(),
							CCBimRequestType.TASK_UP_FILE_ADD.order(),
							Integer.parseInt(taskData.getTkId()), ctx,
							taskData.getgCoId(),taskData.getTaskImgType()+"");
				}
			}
		});
		detaiFragment = new CCBimTaskDetailFragment();
		fragments.add(dynamicFragment);
		// A missing flow type defaults to 1 before the page set is chosen; the server reply
		// applies the same default.
		if(taskData.getFlowType() == null)
			taskData.setFlowType(1);
		// flowType 3 gives three pages (dynamic, approval file, members); every other type gives
		// four (dynamic, attachments, members, detail).
		if(taskData.getFlowType()==3) {
			fileFragment.getData(taskData.getNodeVo());
			fragments.add(fileFragment);
		}else
			fragments.add(attachFragment);
		fragments.add(getMemFragment());
		if(taskData.getFlowType()!=3) {
			fragments.add(detaiFragment);
		}
		// When the selected fragment is not yet loaded, it alone is marked loaded and every other
		// fragment's flag is cleared.
		mPagerAdapter = new DetailPagerAdapter(ctx, fragments) {
			@Override
			public void selectAtPosition(Fragment fragment, Integer index) {
				if (!((TitleFragment) fragment).isbLoaded()) {
					for (int i = 0; i < fragments.size(); i++) {
						TitleFragment tf = (TitleFragment) fragments.get(i);
						if (tf != null)
							if (i != index)
								tf.setbLoaded(false);
							else
								tf.setbLoaded(true);
					}
				}
			}
		};
		detailPager.setAdapter(mPagerAdapter);
		detailPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				setSelectView(position);
				// Each page hands its fragment to the scroll helper so the header collapses with
				// the right list, and each hides the bottom bar.
				if (position == 0) {
					mScrollLayout.getHelper().setCurrentScrollableContainer(dynamicFragment);
					llBottom.setVisibility(View.GONE);
					// Only the dynamic page shows the operation bar; the other pages hide it.
					setOperationShow(behavior);
					dynamicFragment.refresh();
					tvBottom.setText("发进展");
				} else if (position == 1) {
					if(taskData.getFlowType()==3) {
						mScrollLayout.getHelper().setCurrentScrollableContainer(fileFragment);
						llBottom.setVisibility(View.GONE);
						llOperation.setVisibility(View.GONE);
						tvBottom.setVisibility(View.GONE);
					}else {
						mScrollLayout.getHelper().setCurrentScrollableContainer(attachFragment);
						llBottom.setVisibility(View.GONE);
						llOperation.setVisibility(View.GONE);
						tvBottom.setText("发文件");
					}
				} else if (position == 2) {
					mScrollLayout.getHelper().setCurrentScrollableContainer(memFragment);
					memFragment.initEditView();
					llBottom.setVisibility(View.GONE);
					llOperation.setVisibility(View.GONE);
				} else if (position == 3) {
					mScrollLayout.getHelper().setCurrentScrollableContainer(detaiFragment);
					detaiFragment.initTaskView(taskData);
					llBottom.setVisibility(View.GONE);
					llOperation.setVisibility(View.GONE);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		tvEditTable = (TextView)findViewById(R.id.tv_edit_table);
		bnProgress = (BottomNumView) findViewById(R.id.bn_progress);
		bnAttach = (BottomNumView) findViewById(R.id.bn_attach);
		bnDetail = (BottomNumView) findViewById(R.id.bn_detail);
		bnMem = (BottomNumView) findViewById(R.id.bn_mem);
		bnProgress.setText("进展");
		bnAttach.setText("文件");
		bnMem.setText("成员");
		bnDetail.setText("详情");
		// Mirrors the pages: the detail tab is added only when the detail page exists.
		numViews = new ArrayList<BottomNumView>();
		numViews.add(bnProgress);
		numViews.add(bnAttach);
		numViews.add(bnMem);
		if (taskData.getFlowType()==3){
			bnDetail.setVisibility(View.GONE);
		}else{
			bnDetail.setVisibility(View.VISIBLE);
			numViews.add(bnDetail);
		}
		bnDetail.setNum(null);
		// The modify flag selects the detail tab to match the starting page chosen below.
		if (taskData.isModifyPj()) {
			bnDetail.setSelected(true);
		} else
			bnProgress.setSelected(true);
		ivPrinLogo = (CommonImageView) findViewById(R.id.iv_detail_logo);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvDetail = (TextView) findViewById(R.id.tv_detail);
		llDetail = (LinearLayout) findViewById(R.id.ll_detail);
		tvTaskTime = (TextView) findViewById(R.id.tv_detail_detail_time);
		ViewUtils.bindClickListenerOnViews(this, bnProgress, bnAttach, bnMem,
				bnDetail, tvEditTable);
		if (taskData != null)
			ContactViewUtil.viewContact(this, ivPrinLogo, taskData.getcId(),
					taskData.getgCoId());
		tvCheck = (TextView) findViewById(R.id.tvCheck);
		tvComplete = (TextView) findViewById(R.id.tvComplete);
		tvReceive = (TextView) findViewById(R.id.tvReceive);
		ivCheck = (ImageView) findViewById(R.id.ivCheck);
		ivComplete = (ImageView) findViewById(R.id.ivComplete);
		ivLine1 = (ImageView) findViewById(R.id.ivLine1);
		ivLine2 = (ImageView) findViewById(R.id.ivLine2);
		ivReceive = (ImageView) findViewById(R.id.ivReceive);
		llCheck = (LinearLayout) findViewById(R.id.llCheck);
		llComplete = (LinearLayout) findViewById(R.id.llComplete);
		llReceive = (LinearLayout) findViewById(R.id.llReceive);
		llBottom = (FrameLayout) findViewById(R.id.llBottom);
		llBottom.setOnClickListener(this);
		llOperation = (LinearLayout) findViewById(R.id.ll_operation);
		llMaterialTask = (LinearLayout) findViewById(R.id.ll_material_task);

		tvAgree = (TextView) findViewById(R.id.tv_agree);
		tvReturn = (TextView) findViewById(R.id.tv_return);
		tvProgress = (TextView) findViewById(R.id.tv_progress);
		tvDiscuss = (TextView) findViewById(R.id.tv_discuss);
		tvAgree.setOnClickListener(this);
		tvReturn.setOnClickListener(this);
		tvProgress.setOnClickListener(this);
		tvDiscuss.setOnClickListener(this);
		// Needs taskData and the operation buttons, which are found just above.
		setOperationShow(behavior);
		tvBottom = (TextView) findViewById(R.id.tvBottom);
		rootView = (RelativeLayout) findViewById(R.id.rootView);
		mScrollLayout = (ScrollableLayout) findViewById(R.id.mScrollView);
		mScrollLayout.getHelper().setCurrentScrollableContainer(dynamicFragment);

		ivPlay = (ImageView) findViewById(R.id.ivPlay);
		tvTime = (TextView) findViewById(R.id.tvTime);
		llVoiceView = (LinearLayout) findViewById(R.id.llVoiceView);
		pbProgress = (ProgressBar) findViewById(R.id.pbProgress);
		tvType = (TextView) findViewById(R.id.tv_type);
		// Only the first voice attachment is shown.
		setCellVoice(taskData.getVoices());
		if (isModify)
			detailPager.setCurrentItem(3);
		else
			detailPager.setCurrentItem(0);

		setTypeView();

	}

	/**
	 * Hides the material section; called again after each server reply.
	 */
	private void setTypeView() {
		if (llMaterialTask != null)
			llMaterialTask.setVisibility(View.GONE);
	}

	/**
	 * A tap toggles playback. The first tap plays and records the URL; a tap while playing stops,
	 * resets the bar and label, and returns for the same URL; the next tap plays again and, with
	 * isPause set, restarts the timer through onPlaying.
	 */
	private void handlePlay(String url) {
		if (StrUtil.isEmptyOrNull(lastVoiceUrl)) {
			lastVoiceUrl = url;
		}
		if (PlayerManager.getManager(ctx).isPlaying()) {
			mPlayTimerTask.killMe = true;
			isPause = true;
			PlayerManager.getManager(ctx).stop();
			pbProgress.setProgress(0);
			isPlaying(false);
			SendVoiceView.timeShow(tvTime, voiceSec);
			playTime = 0;
			if (lastVoiceUrl.equals(url)) {
				isPlaying(false);
				return;
			}
		}
		PlayerManager.PlayCallback playCallback = new PlayerManager.PlayCallback() {

			@Override
			public void onPlaying() {
				// The timer runs only when the clip length is known.
				if (voiceSec>0) {
					mPlayTimerTask.killMe = false;
					// Removing any pending tick before posting keeps at most one timer loop
					// running.
					mPlayHandler.removeCallbacks(mPlayTimerTask);
					mPlayHandler.post(mPlayTimerTask);
				}
				isPlaying(true);
			}

			@Override
			public void onPlayError() {
				isPlaying(false);
			}

			@Override
			public void onPlayEnd() {
				pbProgress.setProgress(0);
				isPlaying(false);
				playTime = 0;
			}
		};
		PlayerManager.getManager(ctx).play(url, playCallback);
		if (isPause && lastVoiceUrl.equals(url)) {
			mPlayTimerTask.killMe = false;
			isPause = false;
			playCallback.onPlaying();
		}
	}

	/**
	 * Stopping also sets killMe, so the timer ends on its next tick.
	 */
	private void isPlaying(boolean bplay) {
		if (bplay)
			ivPlay.setImageResource(R.drawable.btn_zt);
		else {
			ivPlay.setImageResource(R.drawable.btn_ksbf);
			mPlayTimerTask.killMe = true;
		}
	}

	/**
	 * Shows the voice row for the first attachment, or hides it when the list is empty. The play
	 * path is the URL when set, else the file name under the local voice folder.
	 */
	public void setCellVoice(List<AttachmentData> voices) {
		if (!StrUtil.listNotNull(voices)) {
			llVoiceView.setVisibility(View.GONE);
			return;
		}
		llVoiceView.setVisibility(View.VISIBLE);
		final AttachmentData voice = voices.get(0);
		if (voice != null) {
			// Created here on the main thread; the timer posts to it.
			mPlayHandler = new Handler();
			if (voice.getPlayTime() != null) {
				tvTime.setVisibility(View.VISIBLE);
				voiceSec = voice.getPlayTime();
				SendVoiceView.timeShow(tvTime, voiceSec);
			} else {
				tvTime.setVisibility(View.GONE);
			}
			final String voicePath = StrUtil.notEmptyOrNull(voice.getUrl()) ? voice.getUrl() : PathUtil.getVoicePath() + File.separator + voice.getName();
			ivPlay.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handlePlay(voicePath);
				}
			});
		}
	}

	/**
	 * Sends the new status code as "us" with the task id, adding starLevel only when a rating is
	 * given and content only when non-empty. On a reply the local status is set and the header
	 * redrawn.
	 */
	private void changeStatus(int status, String desc, Integer rate) {
		CcbimServiceParams assparam;
		assparam = new CcbimServiceParams(CCBimRequestType.TASK_CHANGE_STATUS.order());
		assparam.put("us", String.valueOf(status));
		assparam.put("tkId", taskData.getTkId());
		if (rate != null)
			assparam.put("starLevel", rate+"");
		if (StrUtil.notEmptyOrNull(desc))
			assparam.put("content", desc);
		UserService.getDataFromServer(true, assparam,
				new ServiceRequester(ctx) {
					@Override
					public void onResult(ResultEx result) {
						taskData.setTaskStatus(status);
						setTaskTitleView();

					}

					@Override
					public void onError(Integer what) {

					}

				});

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Posts the refresh string after the default back handling; the left title button does the
		// same before finish.
		backDo();
	}

	private void backDo() {
		EventBus.getDefault().post("taskRefreshAll");
	}

	/**
	 * Creates the member fragment once and returns the same instance afterwards.
	 */
	public TitleFragment getMemFragment() {
		if (memFragment == null)
			memFragment = new CCBimTaskMemFragment();
		return memFragment;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Dialog 1004 shows the visibility choices from the detail fragment's current view.
		if (id == 1004) {
			Dialog dialog = ModuleDlg.initVisableDialog(this, listener,
					detaiFragment.getVisableView());
			return dialog;
		}
		return super.onCreateDialog(id);
	}


	/**
	 * Does nothing without a task; otherwise loads details without refreshing the dynamic list.
	 */
	private void initData() {
		if (taskData == null) {
			return;
		}
		getTaskDetail(taskData.getTkId());
	}


	public String getProject_id() {
		return project_id;
	}

	/**
	 * Redraws the header from taskData, calling initView first if the pager has not been built.
	 * With no title text it returns early, skipping the badge, detail line and logo.
	 */
	public void setTaskTitleView() {
		if (detailPager == null)
			initView();
		// flowType 3 shows the originator name; every other type shows the task name.
		if(taskData.getFlowType() == 3) {
			if (!StrUtil.notEmptyOrNull(taskData.getCreateName()))
				return;
			tvTitle.setText("发起人："+taskData.getCreateName());
			tvTitle.setMovementMethod(CustomLinkMovementMethod.getInstance());
			ExpressionUtil.doubleTextPre(ctx, tvTitle, tvTitle.getText()
					.toString());
		}else{
			if (!StrUtil.notEmptyOrNull(taskData.getTaskName()))
				return;
			tvTitle.setText(taskData.getTaskName());
			tvTitle.setMovementMethod(CustomLinkMovementMethod.getInstance());
			ExpressionUtil.doubleTextPre(ctx, tvTitle, tvTitle.getText()
					.toString());
		}
		// The badge shows only for urgent tasks; a checked urgent task gets the grey icon.
		if (taskData.gettType() != 0
				&& taskData.gettType() == TaskEnum.TaskLevel.TK_LEVEL_URGENT.value()) {
			if (taskData.getTaskStatus() == TaskEnum.TaskStatusEnum.TK_STATE_CHECK
					.value())
				ivTaskState.setImageResource(R.drawable.icon_jirenwu_hui);
			ivTaskState.setVisibility(View.VISIBLE);
		} else
			ivTaskState.setVisibility(View.GONE);

		// flowType 3 shows the approval file label with the task name, 4 hides the detail line,
		// and others show the creator name when present.
		if (taskData.getFlowType()==3){
			if (StrUtil.notEmptyOrNull(taskData.getTaskName())){
				llDetail.setVisibility(View.VISIBLE);
				tvDetail.setVisibility(View.VISIBLE);
				tvTaskTime.setVisibility(View.VISIBLE);
				tvDetail.setText("审批文件:");
				tvTaskTime.setText(taskData.getTaskName());
			}
		}else if (taskData.getFlowType()==4){
			llDetail.setVisibility(View.GONE);
		}else{
			if (StrUtil.notEmptyOrNull(taskData.getCreateName())){
				llDetail.setVisibility(View.VISIBLE);
				tvDetail.setVisibility(View.VISIBLE);
				tvTaskTime.setVisibility(View.VISIBLE);
				tvDetail.setText(taskData.getCreateName());
			}else {
				tvDetail.setVisibility(View.GONE);
			}
		}
		// The deadline shows only for flow types 1 and 5; an empty date or a parse error shows the
		// no-deadline text, and a checked task overrides it with the checked label in grey.
		if (taskData.getFlowType()==1||taskData.getFlowType()==5) {
			try {
				if (StrUtil.notEmptyOrNull(TimeUtils.getDateFromLong(taskData
						.geteDate()))) {
					TaskUtil.taskTime(TimeUtils.getDateFromLong(taskData
							.geteDate()),tvTaskTime);
					tvTaskTime.setVisibility(View.VISIBLE);
				} else
					tvTaskTime.setText("未设置截止时间");
			} catch (Exception e) {
				tvTaskTime.setText("未设置截止时间");
			}
			if (taskData.getTaskStatus() == TaskEnum.TaskStatusEnum.TK_STATE_CHECK
					.value()) {
				tvTaskTime.setText("已验收");
				tvTaskTime.setTextColor(Color.GRAY);
			}
		}
		ContactViewUtil.viewContact(this, ivPrinLogo, taskData.getcId(),
				taskData.getgCoId());
	}

	/**
	 * 催任务
	 *
	 */
	private void shakeMe() {
		// Sends a reminder to the task admin with shake type 25 and toasts on reply.
		CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.TASK_SHADE.order());
		params.put("tkId", taskData.getTkId());
		params.put("shakeType", "25");
		params.put("memberId", taskData.getAdminMid());
		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				L.toastShort("任务催办提醒发送成功~");
			}
		});
	}

	@Override
	protected void onClickDo(View v) {

		if (v == sharedTitleView.getButtonLeft()) {
			backDo();
			finish();
		} else if(v == ctx.sharedTitleView.getButtonRight()){
		    shakeMe();
     	} else if (v.getId() == R.id.llBottom) {
			int positon = detailPager.getCurrentItem();
			if (positon == 0) {
				dynamicFragment.addProgress(getProject_id(), null);
			} else if (positon == 1) {
				attachFragment.addAttach();
			}

		} else if (v == bnProgress) {
			// Tapping the tab already selected does nothing.
			if (bnProgress.isSelected())
				return;
			setSelectView(0);
			detailPager.setCurrentItem(0);
		} else if (v == bnAttach) {
			if (bnAttach.isSelected())
				return;
			setSelectView(1);
			detailPager.setCurrentItem(1);
		} else if (v == bnMem) {
			if (bnMem.isSelected())
				return;
			setSelectView(2);
			detailPager.setCurrentItem(2);
		} else if (v == bnDetail) {
			if (bnDetail.isSelected())
				return;
			setSelectView(3);
			detailPager.setCurrentItem(3);
		}else if (v == sharedTitleView.getIvSer()) {
			try {
				// The message center is loaded by class name; if it cannot be found the exception
				// is printed and nothing opens.
				String path = "cn.dorbetec.bim360.project.detail.msg.MsgCenterActivity";
				Class<?> c = Class.forName(path);
				Intent intentPost = new Intent(ctx, c);
				intentPost.putExtra("key_mc_type", new int[]{CCBimMsgBusinessType.TASK.value()});
				intentPost.putExtra("key_mc_readed", true);
				intentPost.putExtra("clId", taskData.getTkId());
				startActivity(intentPost);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		} else if (v.getId() == R.id.tv_agree) {
			// The approval buttons pass action codes 8, 3, 2 and 7 to the dynamic fragment; the
			// first three also record operationType for onMessageEvent.
			operationType = 8;
			dynamicFragment.approvalTask(taskData, 8);
		} else if (v.getId() == R.id.tv_return) {
			operationType = 3;
			dynamicFragment.approvalTask(taskData, 3);
		}else if (v.getId() == R.id.tv_progress) {
			operationType = 2;
			dynamicFragment.approvalTask(taskData, 2);
		}else if (v.getId() == R.id.tv_discuss) {
			dynamicFragment.approvalTask(taskData, 7);
		} else if (v.getId() == R.id.tvRight) {
			if (handle == null)
				handle = new CCBimTaskHandle();
			handle.deleteConfirm(this, taskData);
		}  else if (v == tvEditTable) {
			// Opens table editing with the current flowNodeExtend and task, and waits for a
			// result.
			startToActivityForResult(TableEditActivity.class, flowNodeExtend , taskData, TABLE_REQUSTCODE);
		}
	}

	/**
	 * Selects the tab at position and clears every other; positions past the list end select
	 * nothing.
	 */
	private void setSelectView(Integer position) {
		for (int i = 0; i < numViews.size(); i++) {
			BottomNumView v = numViews.get(i);
			if (position == i)
				v.setSelected(true);
			else
				v.setSelected(false);

		}
	}

	/**
	 * Turns a comma list of member ids into entries with empty names, skipping blanks: "12,,34"
	 * gives two entries and "12" gives one. Returns null when the database helper is absent or the
	 * input is empty.
	 */
	public static List<PartInData> getMansByMids(String tMans) {
		List<PartInData> mans = new ArrayList<PartInData>();
		if (SytevioApplication.getInstance().getDbUtil() == null)
			return null;
		if (StrUtil.isEmptyOrNull(tMans))
			return null;
		if (tMans.contains(",")) {
			String[] strs = tMans.split(",");
			for (String id : strs) {
				if (StrUtil.notEmptyOrNull(id)) {
					mans.add(new PartInData("", id));
				}
			}
		} else {
			mans.add(new PartInData("", tMans));
		}
		return mans;
	}

	/**
	 * Loads details without refreshing the dynamic list.
	 */
	private void getTaskDetail(String key) {
		getTaskDetail(key, false);
	}

	/**
	 * @param key
	 * @param wantRs
	 *            是否刷新动态列表
	 */
	public void getTaskDetail(String key, boolean wantRs) {
		if (key == null)
			return;
		// The early redraw runs only when the cached task has a project id.
		if (taskData != null && taskData.getPjId() != null) {
			if (StrUtil.notEmptyOrNull(taskData.gettMembers()))
				tMembers = taskData.gettMembers();
			if (StrUtil.notEmptyOrNull(tMembers)) {
				taskData.settMembers(tMembers);
				taskData.settMans(getMansByMids(tMembers).toString());
			}
			if (dynamicFragment != null) {
				dynamicFragment.setTaskData(taskData);
			}
			if (wantRs)
				refDynamic();
			setTaskTitleView();
			setOperationShow(behavior);
		}
		CcbimServiceParams assparam;
        assparam = new CcbimServiceParams(CCBimRequestType.TASK_APPROVAL_DETAIL.order());
		assparam.put("tkId", key);
		// The request omits the company id and carries the project id.
		assparam.setHasCoId(false);
		assparam.put("pjId", pjId);
		UserService.getDataFromServer(false, assparam,
				new ServiceRequester(ctx, assparam.getItype() + "") {

					@Override
					public void onResult(ResultEx result) {
                        if (result.isSuccess()) {
                            // The whole object is replaced, so the local behavior is copied onto
                            // it and a missing flow type defaults to 1 again.
                            taskData = result.getDataObject(CCBimTaskData.class);
                            if(taskData!=null) {
                                taskData.setBehavior(behavior);
                                if (taskData.getFlowType() == null)
                                    taskData.setFlowType(1);
                                setTypeView();
                                setOperationShow(behavior);
                                if (!bFlow)
                                    initFlow();
                                if (StrUtil.listNotNull(taskData.getFileList()))
                                    attachFragment.initData(taskData.getFileList());
                                if (StrUtil
                                        .notEmptyOrNull(taskData.gettMembers()))
                                    tMembers = taskData.gettMembers();
                                if (StrUtil.notEmptyOrNull(tMembers)) {
                                    taskData.settMembers(tMembers);
                                    taskData.settMans(getMansByMids(tMembers)
                                            .toString());
                                }
                                if (dynamicFragment != null) {
                                    dynamicFragment.setTaskData(taskData);
                                    dynamicFragment.initData();
                                }

                                if (taskData.getFlowType() == 3) {
                                    fileFragment.getData(taskData.getNodeVo());
                                }
                                // The member fragment is updated only when its page is showing.
                                if (memFragment != null
                                        && detailPager.getCurrentItem() == 2) {
                                    memFragment.setTkData(taskData);
                                    memFragment.initData();
                                }
                                if (wantRs)
                                    refDynamic();
                                setTaskTitleView();
                                // The reply is cached in the database, where getTaskDataFromDb
                                // reads it.
                                getDbUtil().save(taskData);
                            }
                        }

					}



					@Override
					public void onErrorMsg(Integer what, String errmsg) {
						// Only these four error codes mark the task message read and show the
						// error page; other errors are ignored.
						if (what == -552
								|| what == -573
								|| what == -94053
								|| what == -330108){
							TalkListUtil.getInstance().mcRead(taskData.getTkId());
							CommonXUtil.toPageError(CCBimTaskDetailActivity.this, errmsg);
						}
					}
				});

	}

	/**
	 * Reloads the dynamic list with no filters when the fragment exists.
	 */
	public void refDynamic() {
		if (dynamicFragment != null)
			dynamicFragment.getData(null, null);
	}

	@Override
	public void receivePushNotifi(PushData pushData) {
		super.receivePushNotifi(pushData);
		// Type 706, logged as a task progress message, reloads details with the dynamic list, but
		// only when its tkId matches this task, ignoring case.
		if ((pushData.getMsgType().intValue() == 706)) {
			if (L.D)
				L.e("got task task progress message");
			if (StrUtil.isEmptyOrNull(pushData.getMessage()))
				return;
			CCBimTaskProgress taskProgress = JSON.parseObject(pushData.getMessage(), CCBimTaskProgress.class);
			if (taskProgress != null
					&& taskProgress.getTkId().equalsIgnoreCase(
							taskData.getTkId())) {
				getReceiveData();
			}
		} else if ((pushData.getMsgType().intValue() == TaskEnum.SendErrorType.TASKP_ROGRESS
				.value())) {

		} else if ((pushData.getMsgType().intValue() == 704)) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {

				}
			}, 1000L);
		}
	}

	protected void getReceiveData() {
		if (taskData != null) {
			getTaskDetail(taskData.getTkId(), true);
		}

	}

	@Override
	public void onPause() {
		// Stops the voice timer and resets the play icon and tick count whenever the screen leaves
		// the foreground.
		super.onPause();
		readDo();
		if (mPlayHandler!=null && mPlayTimerTask!=null) {
			isPlaying(false);
			playTime = 0;
			mPlayHandler.removeCallbacks(mPlayTimerTask);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results go to all three fragments regardless of the request code; each decides whether
		// it applies.
		memFragment.onActivityResult(requestCode, resultCode, data);
		attachFragment.onActivityResult(requestCode, resultCode, data);
		dynamicFragment.onActivityResult(requestCode, resultCode, data);
	}
	public CustomViewPager getDetailPager() {
		return detailPager;
	}

	public void setTaskData(CCBimTaskData taskData) {
		this.taskData = taskData;
	}

	public CCBimTaskData getTaskData() {
		return taskData;
	}

	private void readDo() {
	}


	public String gettMembers() {
		return tMembers;
	}

	/**
	 * Keeps the field and the task's member ids and names in step; the list must be non-empty,
	 * since the member list is used directly.
	 */
	public void settMembers(String tMembers) {
		this.tMembers = tMembers;
		taskData.settMembers(tMembers);
		taskData.settMans(getMansByMids(tMembers).toString());
	}

	public String getPjId() {
		return pjId;
	}

	public void setPjId(String pjId) {
		this.pjId = pjId;
	}
	private String behavior = "3";
	public String getBehavior() {
		return behavior;
	}

	public void setBehavior(String behavior) {
		this.behavior = behavior;
	}

	/**
	 * Sets the operation buttons. First-node means the task has flow nodes, the current node is
	 * not among them, and the current user created it. That case shows agree, return and discuss;
	 * an approver otherwise sees progress and discuss; status 3 and everyone else see only
	 * discuss.
	 */
	public void setOperationShow(String behavior){
		boolean isFirstNode = false;
		if (StrUtil.listNotNull(taskData.getFlowNodes()) && StrUtil.notEmptyOrNull(taskData.getCurrentNodeId()) && StrUtil.notEmptyOrNull(taskData.getCreateId())) {
			isFirstNode = true;
			for (FlowNodeData flowNodeData : taskData.getFlowNodes()) {
				if (taskData.getCurrentNodeId().equals(flowNodeData.getId())) {
					isFirstNode = false;
					break;
				}
			}
			isFirstNode = isFirstNode && taskData.getCreateId().equals(PlatformApplication.getInstance().getLoginUser().getMid()); // 当前节点不在流程节点中，并且是自己创建的任务
		}

		if (taskData.getStatus()!=3){
			if(StrUtil.notEmptyOrNull(taskData.getApproverId()) && taskData.getApproverId().equals(PlatformApplication.getInstance().getLoginUser().getMid())){ //自己是审批人
				if (isFirstNode){
					llOperation.setVisibility(View.VISIBLE);
					tvProgress.setVisibility(View.GONE);
					tvAgree.setVisibility(View.VISIBLE);
					tvReturn.setVisibility(View.VISIBLE);
					tvDiscuss.setVisibility(View.VISIBLE);
				}else{
					llOperation.setVisibility(View.VISIBLE);
					tvProgress.setVisibility(View.VISIBLE);
					tvAgree.setVisibility(View.GONE);
					tvReturn.setVisibility(View.GONE);
					tvDiscuss.setVisibility(View.VISIBLE);
				}
			}else{ //自己不是审批人
				if (isFirstNode){
					llOperation.setVisibility(View.VISIBLE);
					tvProgress.setVisibility(View.GONE);
					tvAgree.setVisibility(View.VISIBLE);
					tvReturn.setVisibility(View.VISIBLE);
					tvDiscuss.setVisibility(View.VISIBLE);

				}else {
					llOperation.setVisibility(View.VISIBLE);
					tvProgress.setVisibility(View.GONE);
					tvAgree.setVisibility(View.GONE);
					tvReturn.setVisibility(View.GONE);
					tvDiscuss.setVisibility(View.VISIBLE);
				}
			}
		} else {
			llOperation.setVisibility(View.VISIBLE);
			tvProgress.setVisibility(View.GONE);
			tvAgree.setVisibility(View.GONE);
			tvReturn.setVisibility(View.GONE);
			tvDiscuss.setVisibility(View.VISIBLE);
		}

	}

	public boolean isClassify() {
		return isClassify;
	}

	public void setClassify(boolean isClassify) {
		this.isClassify = isClassify;
	}

	private boolean isClassify = false;

	public String getFlowNodeExtend() {
		return flowNodeExtend;
	}

	public void setFlowNodeExtend(String flowNodeExtend) {
		this.flowNodeExtend = flowNodeExtend;
	}

	private String flowNodeExtend = "";

	private void initFlow() {


	}

	/**
	 * Stays -1 until an agree, return or progress button is tapped.
	 */
	private int operationType = -1;
    private boolean bFlow = false;
}
