/*
 * Shows the task list screen: a title bar whose add button opens a two-entry popup, a read-only
 * search box that opens the search page, a filter link that opens a filter panel, and a
 * TaskListView that loads and shows the tasks. Filter choices flow from TaskShaiXuanView into
 * public fields of TaskListView and then trigger a reload of page 1. Task publish pushes,
 * returning from the deleted-tasks screen, and onResume all lead to a list refresh. The received
 * flag lets one flag reset allow only one refresh.
 */
package com.sytevio.wq.modules.work.task;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.wqclient.init.enums.EnumData;
import cn.dorbetec.wqclient.init.enums.OAWorkItemEnum;
import cn.dorbetec.wqclient.init.global.ModuleRefreshKey;

import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.enums.push.TaskPushEnum;
import com.sytevio.wq.data.net.work.project.ProjectData;
import com.sytevio.wq.data.net.work.task.TaskData;
import com.sytevio.wq.modules.work.task.assist.TaskListView;
import com.sytevio.wq.modules.work.task.view.TaskShaiXuanView;
import cn.dorbetec.module.ccbim.task.TaskSearchActivity;
import com.sytevio.wq.utils.ModuleUtil;

public class TaskActivity extends SharedDetailTitleActivity implements TitlePopup.OnItemOnClickListener {
	/**
	 * Set to true by getReceiveData after a refresh and cleared in onResume and before a
	 * push-driven refresh. While it is true, further getReceiveData calls do nothing.
	 */
	private boolean received = false;

	private TaskActivity ctx;
	private PopupWindow popPaixu;
	private TaskListView taskListView;
	private TaskShaiXuanView saiXuanView;
	private LinearLayout mAllTask;
	private TitlePopup mTitlePopup;
	private EditText etInput;
	private TextView tvFilter;

	/**
	 * Read from the "coop" extra; when true the list is built without a company id and the
	 * deleted-tasks screen is opened with isCoTask true.
	 */
	public boolean coop;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_task_newui);
		if (getIntent().getExtras() != null) {
			// Must be read before initView, which uses coop to choose the company id passed to
			// TaskListView.
			coop = getIntent().getExtras().getBoolean("coop"); // 是否是协作企业的数据
		}
		sharedTitleView.initTopBanner(ModuleUtil.initPlugName(OAWorkItemEnum.TASK.getKey())
				, R.drawable.title_btn_add);
		// External staff get no add button, so they cannot reach the new-task or deleted-task
		// popup from the title bar.
		if (CommonXUtil.isEnterpriseExternalStaff()) {
			ViewUtils.hideView(sharedTitleView.getButtonRight());
		}
		setbReceivePushNotification(true);
		ctx = this;
		// initView runs before initShaixuan, so saiXuanView is still null while the list is first
		// built; onClick only uses it after both have run.
		initView();
		initShaixuan();
	}

	private void initShaixuan() {
		saiXuanView = new TaskShaiXuanView(ctx, SytevioApplication.getgMCoId()) {
            @Override
            public void SureButtonClickListener() {

				// An empty filter state is sent as "0", and so is an empty project; an empty admin
				// becomes null instead.
				if (!StrUtil.notEmptyOrNull(saiXuanView.getBfState().toString())) {
                    taskListView.taskStaste = "0";
				} else {
                    taskListView.taskStaste = saiXuanView.getBfState().toString();
				}

				if (!StrUtil.notEmptyOrNull(saiXuanView.getBfProject().toString())) {
                    taskListView.proBuffer = "0";
				} else {
                    taskListView.proBuffer = saiXuanView.getBfProject().toString();
				}
				if (!StrUtil.notEmptyOrNull(saiXuanView.getBfAdmin().toString())) {
                    taskListView.adminMid=null;
				}else{
                    taskListView.adminMid=saiXuanView.getBfAdmin().toString();
                }

                taskListView.saixuan = true;
                // getFilterProject must return a decimal integer string, because Integer.parseInt
                // throws NumberFormatException on anything else.
                taskListView.filterProject =  Integer.parseInt(saiXuanView.getFilterProject());
                // A filtered search always shows every task type: the fifth tab is selected, the
                // second and third are cleared, and page 1 is reloaded.
                taskListView.currentBtype = EnumData.TaskBtypeEnum.TK_BTYPE_ALL.value();
                taskListView.getFifthNumView().setSelected(true);
                taskListView.getSecondNumView().setSelected(false);
                taskListView.getThirdNumView().setSelected(false);
                taskListView.getDefaultData(1);
			}
		};

	}

	private void initView() {
		// A null coid is passed for cooperating-company data; otherwise the current company id is
		// used.
		String coid = null;

		if (!coop) {
			coid = SytevioApplication.getgMCoId();
		}

		mAllTask = (LinearLayout) findViewById(R.id.ll_task);
		etInput = (EditText) findViewById(R.id.etInput_task);
		// The input cannot take focus, so a tap raises a click that opens the search page instead
		// of the keyboard.
		etInput.setFocusable(false);
		etInput.setFocusableInTouchMode(false);
		tvFilter = (TextView) findViewById(R.id.tvFilter_task);
		tvFilter.setOnClickListener(this);
		etInput.setOnClickListener(this);
		taskListView = new TaskListView(this, coid);
        taskListView.setbProject(false);
		taskListView.initView();

		//处理推送消息，详情界面推送消息
		if(dataParam!=null && dataParam instanceof TaskData){
			TaskData tkData = (TaskData) dataParam;
			if (tkData != null) {
				taskListView.setCurrentChannel(EnumData.TaskTypeEnum.TK_TYPE_STATE.value());
			}
		}
        taskListView.initData();
		// The second tab starts selected; the filter handler later moves the selection to the
		// fifth tab.
		taskListView.getSecondNumView().setSelected(true);

		mTitlePopup = new TitlePopup(this, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		mTitlePopup.setItemOnClickListener(this);
		// Entry order matters: onItemClick treats position 0 as new task and any other position as
		// deleted tasks.
		mTitlePopup.addAction(new TitleItem(this, "新建任务",null));
		mTitlePopup.addAction(new TitleItem(this, "已删除任务",null));
	}

	public TaskListView getTaskListView() {
		return taskListView;
	}

	public void setTaskListView(TaskListView taskListView) {
		this.taskListView = taskListView;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.topbanner_button_right) {

			mTitlePopup.show(v);

		} else if (v.getId() == R.id.etInput_task) {
			clickToSearch();
		} else if (v.getId() == R.id.tvFilter_task) {
			saiXuanView.showPopSaixuan(v);
		}
		
		// The base class still gets every click after the screen's own handling.
		super.onClick(v);
	}

    /**
     * Returns the usable height: screen height minus the navigation bar (only when the system
     * reports it shown), the status bar and 90 dp. For example, 1920 − (126 + 72 + 270 at density
     * 3) = 1452 px.
     */
    private int getWantHeight(){
		Resources resources = this.getResources();
		int isHasNavBar = 0;
		int id = resources.getIdentifier("config_showNavigationBar","bool","android");

		if (id > 0) {
			//是否显示虚拟导航栏
			boolean hasNav = resources.getBoolean(id);
			//获取虚拟按键高度
			int navId = resources.getIdentifier("navigation_bar_height","dimen","android");
			if (hasNav && navId > 0) {
                 isHasNavBar = resources.getDimensionPixelSize(navId);
			}

		}

		int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
		int height = resources.getDimensionPixelSize(resourceId);
		int wantHeight = DeviceUtil.getDeviceHeight() - (isHasNavBar+height+ComponentInitUtil.dip2px(90));

		return wantHeight;
	}

	public void getssss() {
		int wantHeight = getWantHeight();

		View pop = LayoutInflater.from(TaskActivity.this).inflate(
				R.layout.view_shaixuan, null);

		// The popup is focusable and fills the width, with the height from getWantHeight.
		popPaixu = new PopupWindow(pop, FrameLayout.LayoutParams.MATCH_PARENT, wantHeight, true);

		View llBottom = pop.findViewById(R.id.llBottom);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			return;
		}

		if (llBottom != null)
			llBottom.setAlpha(0.6f);
		llBottom.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popPaixu.dismiss();
			}
		});


	}

	/**
	 * 进入搜索页面
	 */
	public void clickToSearch() {
		Intent in = new Intent(this, TaskSearchActivity.class);
		// The search page is always opened with "coop" false, whatever the coop field holds.
		in.putExtra("coop", false);
		startActivity(in);
	}

	@Override
	public void receivePushNotifi(final PushData data) {
		super.receivePushNotifi(data);
		
		// The check runs 1 s after the push. Clearing received first makes a publish push always
		// refresh, even if a refresh already ran. A push with a null message type is caught as
		// NullPointerException and ignored.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				try{
					if (data.getMsgType().intValue() == TaskPushEnum.PUBLISH_TASK.order()) {
						if (L.D)
							L.e("got task publish message");
						received = false;
						getReceiveData();
					} 
				}catch(NullPointerException e){
					e.printStackTrace();
				}
				
			}
		}, 1000);
		
	}
	
	protected void getReceiveData() {
		if (!received) {
			received = true;
			if(taskListView!=null)
			taskListView.getRefeshData();
		}
	}


	/**
	 * Clears received so the next push or return can refresh again. The list is also refreshed
	 * when ContactApplicationLogic.wantRf reports a pending task refresh.
	 */
	protected void onResume() {
		super.onResume();
		received = false;
		MobclickAgent.onResume(this);

		if(taskListView!=null)
			taskListView.inDo();

		if (ContactApplicationLogic.wantRf(ModuleRefreshKey.TASK, true)) {
			if(taskListView!=null)
			taskListView.getRefeshData();
		}

	};

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	protected void onActivityResult(int requestCode, int resultCode,
			final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {
			// Request 108 is the deleted-tasks screen. It refreshes after 500 ms whether it
			// returns RESULT_OK (left title button) or RESULT_CANCELED (system back), because
			// tasks may have been restored either way.
			if (requestCode == 108) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						getReceiveData();
					}
				}, 500);

			} else if (requestCode == 106) {
				// Request 106 fills the filter's admin from ContactUtil.chooseOneReslut(); request
				// 401 fills its project from the "projectData" extra when present.
				saiXuanView.setTvAdmin(ContactUtil.chooseOneReslut(), null, false);
			} else if (requestCode == 401) {
				ProjectData project = (ProjectData) data.getSerializableExtra("projectData");
				if (project != null) {
					saiXuanView.setTvProject(project.getProjectId(), project.getProjectTitle(), false);
				}
			}
		}else if(resultCode == RESULT_CANCELED){
			if (requestCode == 108) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						getReceiveData();
					}
				}, 500);

			}
		}

	}

	@Override
	public void onItemClick(TitleItem tem, int position) {
		// Position 0 creates a task through the list view. Any other position opens the deleted
		// tasks with request code 108, which onActivityResult handles.
		if (position == 0) {// 新建任务

			taskListView.addTask(null);

		} else {// 已删除任务
			Intent intent = new Intent(ctx, TaskDeleteActivity.class);
			intent.putExtra("isCoTask", coop);
			ctx.startActivityForResult(intent, 108);

		}
	}

	public LinearLayout getAllTask() {
		return mAllTask;
	}

}
