/*
 * Lists a company repository by category and sort order. The category and order are pushed in by
 * EventBus events, not only read once from the arguments. Local data is loaded on every
 * navigation, but the server is queried only on a refresh and only once a category other than 0 is
 * set. File type and power code are both fixed at 2, so write rights rest only on the company
 * super-admin check.
 */
package cn.dorbetec.module.ccbim.companyfile.fragment;

import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.module.ccbim.activity.ft.BaseBimFragment;
import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.NavData;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.global.ProjectEnum;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepositoryOtherFt extends BaseBimFragment {

	private String nodeId;// 父节点id
	private int sortType = -1;

	public void initCustomView() {
		super.initCustomView();
		EventBus.getDefault().register(this);
		this.setFileType(2);
		this.setPowerCode(2);
	}

	@Override
	protected void initBundle() {
		super.initBundle();
		classification = bundle.getInt("classification", 0);
		nodeType = 2;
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
		} else if (key.equalsIgnoreCase("classification")) {
			classification = (int) refreshEvent.obj;
			onRefresh();
		} else if (key.equalsIgnoreCase("sortType")) {
			sortType = (int) refreshEvent.obj;
			onRefresh();
		}
	}

	@Override
	protected void getFileDatas(NavData nav, boolean refresh) {
		curNodeId = nav.getNodeId();
		curParentId = nav.getParentId();
		if (!(nodeType == 3 && isModeList)) {
            getDataFromDb(nav.getParentId(), refresh, nav.getNodeId());
        }
		nav.setLastLoad(System.currentTimeMillis());
		// With classification 0 no category has been chosen, so the server fetch is skipped even
		// on refresh; the local load above still runs.
		if (0 == classification) {
			// 未选择分类
			return;
		}
		if (refresh)
			initData(nav.getNodeId());
	}

	@Override
	public void initServiceParams() {
		// Unlike the project file fragment, no nodeId is sent: the request is scoped by category,
		// company and sort order. sortType stays -1 until a sortType event arrives.
		params = new ServiceParams(CCBimRequestType.BIM_REPOSITORY_LIST.order());
		params.put("page", page); // 分页
		params.put("classification", classification);/// 分类
		params.put("coId", SytevioApplication.getgMCoId());
		params.put("orderBy", sortType);/// 排序类型
	}

	@Override
	public String[] getLongClickMenu(ProjectModeData data) {
		List<String> powerList = new ArrayList<String>();
		// Directories take their menu from getDirPowerList with the super-admin flag and the
		// item's own power code; files always use getPowerList with file type and power code fixed
		// at 2.
		if (data.getType() == ProjectEnum.ProjectFileType.DIR.value()) {
			powerList = ProjectUtil.getDirPowerList(ContactDataUtil.judgeSuperAdmin(SytevioApplication.getgMCoId()), data.getPowerCode());
		} else {
			powerList = ProjectUtil.getPowerList(false, ContactDataUtil.judgeSuperAdmin(SytevioApplication.getgMCoId()), 2, 2);
		}
		String[] menu = new String[powerList.size()];
		powerList.toArray(menu);
		return menu;
	}

	@Override
	protected boolean onMenuLongClick(String key, ProjectModeData data, Integer position) {
		// Same update flow as in the project file fragment: the node id is kept in upDateNodeId
		// and one local file of any type is picked.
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
