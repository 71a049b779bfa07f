/*
 * Lists the plain files under a project node. initBundle reads the parent node id and sets node
 * type 2, and initServiceParams turns these into a file-list request with the current page and
 * file type 2. getFileDatas loads a folder from the local database and then, on refresh, from the
 * server, once the file-list permission is granted. A long press builds a menu from the file
 * permissions, and the update entry records the node and opens a local file picker. Bus events
 * keep the list current between registration in initCustomView and removal in onDestroy.
 */
package cn.dorbetec.module.ccbim.activity.ft;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.data.NavData;
import cn.dorbetec.module.ccbim.data.ProjectFileType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 普通文件列表
 */
public class BimFileFt extends BaseBimFragment {

	@Override
	public void initCustomView() {
		super.initCustomView();
		// Registered after the parent's view setup; subclasses that override onMessageEvent, such
		// as the CAD list, receive events through this registration.
		EventBus.getDefault().register(this);
	}
	
	private String nodeId;

	@Override
	protected void initBundle() {
		super.initBundle();
		nodeId = bundle.getString("nodeId");
		// Subclasses may overwrite this after calling super, as the CAD list does with 3.
		nodeType = 2;
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshEvent event) {
		String key = event.key;
		// A delete event carrying an Integer position removes just that row; one without a
		// position changes nothing.
		if (key.equalsIgnoreCase("MODE_FILE_DELETE")) {
			if (event.obj != null) {
				getmAdapter().remove(((Integer) event.obj).intValue());
			}
		} else if (key.equalsIgnoreCase("COMMON_FILE_DELETE") 
				|| key.equalsIgnoreCase("BIM_UPLOAD_FILE_REFRESH")) {
			// Deleting a common file or finishing an upload reloads the whole list.
			onRefresh();
		} else if (key.equalsIgnoreCase("COMMON_FILE_DELETE")) {
			if (event.obj != null) {
				getmAdapter().remove(((Integer) event.obj).intValue());
			} else {
				onRefresh();
			}
		} else if (key.equalsIgnoreCase("COMMON_FILE_RENAME")) {
			onRefresh();
		}
	}

	
	@Override
	protected void getFileDatas(NavData data,boolean isRefresh) {
		curNodeId = data.getNodeId();
		curParentId = data.getParentId();
		// Any node type other than 2 skips the check and counts as allowed. A missing file-list
		// permission stops before any load or timestamp.
		boolean isJurisdiction = true;
		switch (nodeType) {
			case 2:
				isJurisdiction = JurisdictionUtil.isJurisdiction(SytevioApplication
						.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.FILELIST
						.value());
				break;
		}
		if (!isJurisdiction) {
			return;
		}
		// For node type 2 this condition is always true, so the local database is read every time,
		// before the timestamp and the optional server refresh.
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
		// The nodeId extra becomes the parentId, so the request lists that node's children.
		params = new CcbimServiceParams(CCBimRequestType.BIM_PROJECT_FILE_LIST.order());
		params.put("page", page);
		params.put("parentId", nodeId);
		params.put("bimFileType", "2");
	}

	/** 长按弹出的选项列表 */
	@Override
	public String[] getLongClickMenu(ProjectModeData data) {
		// Built like the CAD menu but gated by the file permissions. A folder gets rename and
		// delete, or null when neither is granted. A file always gets history, share and collect,
		// with update, rename, download and delete added when allowed.
		List<String> mMenuList = new ArrayList<String>();
		if (data.getType() == ProjectFileType.DIR.value()) {
			if (JurisdictionUtil.isJurisdiction(SytevioApplication
					.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.RENAMEFILE
					.value())) {
				mMenuList.add("重命名");
			}
			if (JurisdictionUtil.isJurisdiction(SytevioApplication
					.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.DELETEFILE
					.value())) {
				mMenuList.add("删除");
			}
			if (mMenuList.size() == 0) {
				return null;
			}
		}else{
			mMenuList.clear();
			if (JurisdictionUtil.isJurisdiction(SytevioApplication
					.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.ADDFILENODE
					.value())) {
				mMenuList.add("更新");
			}
			if (JurisdictionUtil.isJurisdiction(SytevioApplication
					.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.RENAMEFILE
					.value())) {
				mMenuList.add("重命名");
			}
			if (JurisdictionUtil.isJurisdiction(SytevioApplication
					.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.GETFILE
					.value())) {
				mMenuList.add("下载");
			}
			mMenuList.add("历史版本");
			mMenuList.add("分享");
			mMenuList.add("收藏");
			if (JurisdictionUtil.isJurisdiction(SytevioApplication
					.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.DELETEFILE
					.value())) {
				mMenuList.add("删除");
			}
			
		}
		
		String[] strings = new String[mMenuList.size()];
		mMenuList.toArray(strings);
		return strings;
	}
	
	@Override
	protected boolean onMenuLongClick(String sClickMenu, ProjectModeData pData, Integer iPosition) {
		// Update stores the item's node id in upDateNodeId and then opens the picker for one local
		// file of any type, using this fragment's node type, and returns true. Other labels go to
		// the parent, whose result is returned.
		boolean bCover = true;
		if (sClickMenu.equalsIgnoreCase("更新")) {
			upDateNodeId = pData.getNodeId();
			SelectMediaUtils.addLocalFile(ctx, 1, getNodeType(), SelectMediaUtils.REQUEST_FILE_ANY);
		}else {
			bCover = super.onMenuLongClick(sClickMenu, pData, iPosition);
		}
		return bCover;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
