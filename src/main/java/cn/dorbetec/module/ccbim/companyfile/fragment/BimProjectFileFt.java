/*
 * Lists the files under one parent node, either in a project (fileType 1) or in a company
 * repository category (fileType 2), reading the type from the host activity's intent. Local data
 * is loaded first, and the server is queried on refresh through the base fragment's initData, with
 * initServiceParams supplying the request. The fragment listens on EventBus between initCustomView
 * and onDestroy, so deletes, uploads and renames elsewhere either update or reload the list.
 */
package cn.dorbetec.module.ccbim.companyfile.fragment;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.module.ccbim.activity.ft.BaseBimFragment;
import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.companyfile.activity.BimProjectFileActivity;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.NavData;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.global.ProjectEnum;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BimProjectFileFt extends BaseBimFragment {

	private String nodeId;// 父节点id

	public void initCustomView() {
		super.initCustomView();
		// Paired with the unregister in onDestroy, so events stop reaching the fragment once it is
		// destroyed.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void initBundle() {
		super.initBundle();
		nodeId = bundle.getString("nodeId");
		nodeType = 2;
		classification = bundle.getInt("classification", 0);
	}

	@Override
	protected void initTitleNav() {
		bShowTitleNav = false;
		super.initTitleNav();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshEvent refreshEvent) {
		String key = refreshEvent.key;
		if (key.equalsIgnoreCase("MODE_FILE_DELETE")) {
			if (refreshEvent.obj != null) {
				getmAdapter().remove((int) refreshEvent.obj);
			}
		} else if (key.equalsIgnoreCase("COMMON_FILE_DELETE") || key.equalsIgnoreCase("BIM_UPLOAD_FILE_REFRESH")) {
			onRefresh();
		} else if (key.equalsIgnoreCase("COMMON_FILE_DELETE")) {
			if (refreshEvent.obj != null) {
				getmAdapter().remove((int) refreshEvent.obj);
			} else {
				onRefresh();
			}
		} else if (key.equalsIgnoreCase("COMMON_FILE_RENAME")) {
			onRefresh();
		}
	}

	@Override
	protected void getFileDatas(NavData nav, boolean refresh) {
		curNodeId = nav.getNodeId();
		curParentId = nav.getParentId();
		// The local database load runs unless nodeType is 3 in model-list mode; initBundle sets
		// nodeType to 2.
		if (!(nodeType == 3 && isModeList)) {
            getDataFromDb(nav.getParentId(), refresh, nav.getNodeId());
        }
		nav.setLastLoad(System.currentTimeMillis());
		// Only a refresh fetches from the server; a non-refresh call stops after the local load
		// and the timestamp.
		if (refresh)
			initData(nav.getNodeId());
	}

	@Override
	public void initServiceParams() {
		// fileType defaults to 1 when the extra is absent; values other than 1 and 2 create no new
		// request here.
		int fileType = getActivity().getIntent().getIntExtra("fileType", 1);
		if (fileType == 1) {
			params = new ServiceParams(CCBimRequestType.BIM_PROJECT_FILE_LIST.order());
			params.put("pjId", PlatformApplication.gCCBimPjId());/// 项目ID
		} else if (fileType == 2) {
			params = new ServiceParams(CCBimRequestType.BIM_REPOSITORY_LIST.order());
			params.put("classification", classification);/// 分类
			params.put("coId", SytevioApplication.getgMCoId());
		}
		params.put("page", page); // 分页
		params.put("nodeId", nodeId);/// 父节点
		// The sort order is read from the host activity, so this fragment must be hosted by
		// BimProjectFileActivity or the cast fails.
		params.put("orderBy", ((BimProjectFileActivity) getActivity()).getSortType());
	}

	@Override
	public String[] getLongClickMenu(ProjectModeData data) {
		List<String> powerList = new ArrayList<String>();
		// Write rights depend on the file type: project files need a manager of the worker's
		// project or a company super admin, repository files need a super admin, and any other
		// type gets none.
		boolean isCreate = false, isWriter;
		if (getFileType() == 1) {
			isWriter = ContactDataUtil.judgeMangerMan(ContactApplicationLogic.gWorkerPjId()) || ContactDataUtil.judgeSuperAdmin(SytevioApplication.getgMCoId());
		} else {
			if (getFileType() == 2) {
				isWriter = ContactDataUtil.judgeSuperAdmin(SytevioApplication.getgMCoId());
			} else {
				isWriter = false;
			}
		}
		// Directories are passed with isCreate true and their own power code; files pass false and
		// the fragment-wide power code from getPowerCode().
		if (data.getType() == ProjectEnum.ProjectFileType.DIR.value()) {
			if (data.getType() == ProjectEnum.ProjectFileType.DIR.value()) {
				isCreate = true;
			}
			powerList = ProjectUtil.getPowerList(isCreate, isWriter, data.getPowerCode(), ((BimProjectFileActivity) getActivity()).getFileType());
		} else {
			if (data.getType() == ProjectEnum.ProjectFileType.DIR.value()) {
				isCreate = true;
			}
			powerList = ProjectUtil.getPowerList(isCreate, isWriter, getPowerCode(), ((((BimProjectFileActivity) getActivity()).getFileType())));
		}
		String[] menu = new String[powerList.size()];
		powerList.toArray(menu);
		return menu;
	}

	@Override
	protected boolean onMenuLongClick(String key, ProjectModeData data, Integer position) {
		// The update action stores the node id in upDateNodeId and opens the local picker for one
		// file of any type. Returning true skips the base menu handling, which handles every other
		// key.
		if (key.equalsIgnoreCase("更新")) {
			upDateNodeId = data.getNodeId();
			SelectMediaUtils.addLocalFile(ctx, 1, getNodeType(), SelectMediaUtils.REQUEST_FILE_ANY);
			return true;
		}
		return super.onMenuLongClick(key, data, position);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
