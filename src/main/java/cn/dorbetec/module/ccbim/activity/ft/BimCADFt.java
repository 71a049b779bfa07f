/*
 * Lists CAD drawings as a variant of the plain file list. It keeps the parent's setup and
 * event-bus registration but sets node type 3, requests the CAD list with file type 3, and checks
 * drawing permissions instead of file permissions. A folder loads only when the drawing-list
 * permission is granted. The long-press menu is built from the rename, delete, update and download
 * permissions for drawings.
 */
package cn.dorbetec.module.ccbim.activity.ft;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.data.NavData;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.global.ProjectEnum;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * BIM  CAD列表
 */
public class BimCADFt extends BimFileFt {

	@Override
	public void initCustomView() {
		super.initCustomView();
	}
	
	/**
	 * Replaces the parent subscriber, so the parent's per-row removal is not used here: any of the
	 * four listed keys reloads the whole list. The parent registers this fragment on the bus in
	 * initCustomView and unregisters it in onDestroy.
	 */
	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshEvent event) {
		String key = event.key;
		if (key.equalsIgnoreCase("MODE_FILE_LIST_REFRESH") ||key.equalsIgnoreCase("MODE_FILE_DELETE")
				|| key.equalsIgnoreCase("BIM_UPLOAD_FILE_REFRESH") || key.equalsIgnoreCase("COMMON_FILE_DELETE")) {
			onRefresh();
		}
	}
	
	/**
	 * Separate from the parent's private nodeId; initServiceParams here reads only this copy.
	 */
	private String nodeId;

	@Override
	protected void initBundle() {
		super.initBundle();
		nodeId = bundle.getString("nodeId");
		// Runs after the parent's initBundle, so the parent's nodeType of 2 is replaced by 3, the
		// value getFileDatas checks.
		nodeType = 3;
	}
	
	@Override
	protected void getFileDatas(NavData data,boolean isRefresh) {
		curNodeId = data.getNodeId();
		curParentId = data.getParentId();
		// Stays true for any other node type, so only type 3 is gated by the drawing-list
		// permission. Without that permission nothing loads and lastLoad is left as it was.
		boolean isJurisdiction = true;
		switch (nodeType) {
			case 3:
				isJurisdiction = JurisdictionUtil.isJurisdiction(SytevioApplication
						.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.DWGLIST
						.value());
				break;
		}
		if (!isJurisdiction) {
			return;
		}
		// With nodeType 3 the local database is read only when isModeList is false. lastLoad is
		// then stamped, and a refresh always goes on to initData for the node.
		if(nodeType != 3 || !isModeList){
			getDataFromDb(data.getParentId(), isRefresh,data.getNodeId());
		}
		data.setLastLoad(System.currentTimeMillis());
		if (isRefresh) {
			initData(data.getNodeId());
		}
	}
	@Override
	public void initServiceParams() {
		// parentId comes from the nodeId extra, and page is whatever page the parent holds when
		// this is called.
		params = new CcbimServiceParams(CCBimRequestType.BIM_PROJECT_CAD_LIST.order());
		params.put("page", page);
		params.put("parentId", nodeId);
		params.put("bimFileType", "3");
	}
	
	/** 长按弹出的选项列表 */
	@Override
	public String[] getLongClickMenu(ProjectModeData data) {
		// A folder gets only rename and delete, each gated by its drawing permission, and null
		// rather than an empty array when neither is granted. Any other item always gets history,
		// share and collect; with every permission granted the order is update, rename, download,
		// history, share, collect, delete.
		List<String> mMenuList = new ArrayList<String>();
		if (data.getType() == ProjectEnum.ProjectFileType.DIR.value()) {
			if (JurisdictionUtil.isJurisdiction(SytevioApplication
					.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.RENAMEDWG.value())) {
				mMenuList.add("重命名");
			}
			if (JurisdictionUtil.isJurisdiction(SytevioApplication
					.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.DELETEDWG.value())) {
				mMenuList.add("删除");
			}
			if (mMenuList.size() == 0) {
				return null;
			}
		}else{
			mMenuList.clear();
			if (JurisdictionUtil.isJurisdiction(SytevioApplication
					.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.ADDDWGNODE.value())) {
				mMenuList.add("更新");
			}
			if (JurisdictionUtil.isJurisdiction(SytevioApplication
					.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.RENAMEDWG.value())) {
				mMenuList.add("重命名");
			}
			if (JurisdictionUtil.isJurisdiction(SytevioApplication
					.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.GETDWG.value())) {
				mMenuList.add("下载");
			}
			mMenuList.add("历史版本");
			mMenuList.add("分享");
			mMenuList.add("收藏");
			if (JurisdictionUtil.isJurisdiction(SytevioApplication
					.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.DELETEDWG.value())) {
				mMenuList.add("删除");
			}
		}
		String[] strings = new String[mMenuList.size()];
		mMenuList.toArray(strings);
		return strings;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
