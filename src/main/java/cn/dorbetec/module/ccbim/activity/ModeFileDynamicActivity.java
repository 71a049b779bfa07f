/*
 * Shows the dynamic messages of one model or file node in ModeDynamicFt and reloads them when
 * matching EventBus events arrive. onCreate reads the node from the data param. When that node has
 * unread dynamics, it marks them read and flags either the model-dynamic list or the file list for
 * refresh. The title button adds a progress entry for the node's project. On restart, if the share
 * SDK's helper activity is on top of the task, any tracked instance of it is finished.
 */
package cn.dorbetec.module.ccbim.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.module.ccbim.activity.ft.ModeDynamicFt;
import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 
 * 进度动态
 */

public class ModeFileDynamicActivity extends SharedDetailTitleActivity {

	private ModeDynamicFt dynamicFt;
	private ProjectModeData modeData;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_container_fragment);
		// Registered before the early return below, so the unconditional unregister in onDestroy
		// always has a matching registration.
		EventBus.getDefault().register(this);
		sharedTitleView.initTopBanner("消息",R.drawable.icon_top_xiaoxi);
		modeData =  (ProjectModeData) getDataParam();
		dynamicFt = new ModeDynamicFt();
		// With no node data the fragment is never added and the screen stays empty.
		if (modeData == null) {
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("pjId", modeData.getPjId());
		bundle.putString("nodeId", modeData.getNodeId());
		dynamicFt.setArguments(bundle);
		// Only nodes with unread dynamics are marked read and get a list refresh flag.
		if (modeData.isbHaveDynamic()) {
			TalkListUtil.getInstance().mcRead(modeData.getNodeId());
			// MODE nodes flag the model dynamic list; every other type flags the file list.
			if (modeData.getNodeType().intValue()==ProjectModeData.NodeType.MODE.value()){
				ContactApplicationLogic.getInstance().addRf(CCBimRefreshKey.MODE_DYNAMIC_LIST_REFRESH);
			}else {
				ContactApplicationLogic.getInstance().addRf(CCBimRefreshKey.FILE_LIST_REFRESH);
			}
		}
		getSupportFragmentManager().beginTransaction().add(R.id.container, dynamicFt).commit();
	}

	/**
	 * With EventBus's default event inheritance, a RefreshEvent reaches this Object subscriber as
	 * well as the typed one below.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(Object event) {
		// Reloads for a MODE_DYNAMIC_LIST RefreshEvent or for an event whose toString is "taskNew"
		// or "getPosDatas"; anything else is ignored.
		if (event != null) {
			if (event instanceof RefreshEvent) {
				RefreshEvent refEven = (RefreshEvent) event;
				if (refEven.type == CCBimRefreshEnum.MODE_DYNAMIC_LIST) {
					dynamicFt.initData(null, null);
				}
			} else if (event.toString().equals("taskNew")) {
				dynamicFt.initData(null, null);
			} else if (event.toString().equals("getPosDatas")) {
				dynamicFt.initData(null, null);
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshEvent event) {

	}

	@Override
	protected void onClickDo(View v) {
		super.onClickDo(v);
		// Guarded on modeData because no project is known when no node was passed.
		if (v == sharedTitleView.getButtonRight() && modeData != null) {
			dynamicFt.addProgress(modeData.getPjId(), null);
		}
	}

	private boolean isNeedRestart(){
		// Asks for the single top task and compares its top activity's class name with the share
		// SDK helper's name.
		ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> list = manager.getRunningTasks(1);
		ActivityManager.RunningTaskInfo topInfo = list.get(0);
		ComponentName topActivity = topInfo.topActivity;
		String className = topActivity.getClassName();
		if (className.equals("com.umeng.qq.tencent.AssistActivity")) {
			return true;
		}
		return false;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Tracked activities are scanned only when that helper is on top.
		if (isNeedRestart()){
			List<Activity> activitys = PlatformApplication.getInstance().getActivities();
			if (StrUtil.listNotNull(activitys)) {
				for (Activity activity : activitys) {
					String name = activity.getClass().getName();
					// Logs each tracked activity's class name while scanning.
					L.e("name:::" + name);
					if (name.equals("com.umeng.qq.tencent.AssistActivity")) {
						activity.finish();
					}
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	public ProjectModeData getModeData() {
		return modeData;
	}

}
