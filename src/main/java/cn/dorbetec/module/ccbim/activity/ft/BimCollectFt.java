/*
 * Shows the project's collected files without the title navigation. The fragment registers on the
 * event bus once its views are built and unregisters on destroy. Each long press offers only a
 * delete entry, which hands the item and its position to ModeFileHandle.deleteCllectMode. A
 * COLLECT_FILE_DELETE event then drops that row or reloads the list.
 */
package cn.dorbetec.module.ccbim.activity.ft;

import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.eventbus.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 收藏
 */
public class BimCollectFt extends BaseBimFragment {

	@Override
	public void initCustomView() {
		super.initCustomView();
		EventBus.getDefault().register(this);
	}

	@Override
	protected void initTitleNav() {
		// Cleared before the parent call, so the parent sees the flag already off.
		bShowTitleNav = false;
		super.initTitleNav();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshEvent event) {
		String key = event.key;
		if (key.equalsIgnoreCase("COLLECT_FILE_DELETE")) {
			// An event carrying an Integer is treated as the adapter position to remove; without
			// one the whole list is reloaded.
			if (event.obj != null) {
				getmAdapter().remove(((Integer) event.obj).intValue());
			} else {
				onRefresh();
			}
		} 
	}

	@Override
	public void initServiceParams() {
		params = new ServiceParams(CCBimRequestType.BIM_PROJECT_COLLECT_LIST.order());
		params.put("page", page);
		// The project id comes from PlatformApplication, not from the fragment's extras.
		params.put("pjId", PlatformApplication.gCCBimPjId());
	}
	
	/** 收藏列表长按弹出的选项列表 */
	@Override
	public String[] getLongClickMenu(ProjectModeData data) {
		return new String[]{"删除"};
	}
	
	@Override
	protected boolean onMenuLongClick(String sClickMenu, ProjectModeData pData, Integer iPosition) {
		// Returns true when the delete entry is handled here; any other label falls back to the
		// parent's handling and its result.
		boolean bCover = true;
		if (sClickMenu.equalsIgnoreCase("删除")) {
			ModeFileHandle.deleteCllectMode(ctx,pData, iPosition);
		} else {
			bCover = super.onMenuLongClick(sClickMenu, pData, iPosition);
		}
		return bCover;
	}
	
	
}
