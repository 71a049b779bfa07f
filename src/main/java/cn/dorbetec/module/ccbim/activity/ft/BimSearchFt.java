/*
 * Runs a search for its host activity and shows only results fetched from the server, because the
 * local database read is overridden to do nothing. Settings come from two places. The fragment
 * bundle supplies nodeType, title bar visibility and selection mode. The activity intent supplies
 * searchType, nodeId, coId, classification and modelType. searchType picks the request: 1 for
 * project files, 2 for collections, 4 for the repository and 5 for the model list. Every request
 * carries the name set through setSearchName. A non-zero classification widens the scope from the
 * current CCBim project to the company. The total hit count is pushed to either of two search
 * activities.
 */
package cn.dorbetec.module.ccbim.activity.ft;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.global.ProjectEnum;
import cn.dorbetec.module.ccbim.projectfile.activity.FileSearchForTypeActivity;
import cn.dorbetec.module.ccbim.projectfile.activity.FileSearchNewActivity;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;

public class BimSearchFt extends BaseBimFragment {

    /**
     * Sent as the name filter. It stays null until setSearchName is called.
     */
    private String searchName;
    private boolean isShowTitleNav = false;
    /**
     * 1.文件 2.收藏 4.文件库 5.模型
     */
    private int searchType = 1;

    private String nodeId;
    /**
     * 全局搜索使用
     */
    private String coId;
    /**
     * 全局搜索使用
     */
    private Integer classification;

    @Override
    protected void initBundle() {
        super.initBundle();
        nodeType = bundle.getInt("nodeType");
        // Defaults to 1, a file search, when the intent carries no searchType.
        searchType = getActivity().getIntent().getIntExtra("searchType", 1);
        // Each optional extra is read only when present. Otherwise the field stays null and is
        // left out of the request.
        if (getActivity().getIntent().hasExtra("nodeId")) {
            nodeId = getActivity().getIntent().getStringExtra("nodeId");
        }
        if (getActivity().getIntent().hasExtra("coId")) {
            coId = getActivity().getIntent().getStringExtra("coId");
        }
        if (getActivity().getIntent().hasExtra("classification")) {
            // An extra that is present with value 0 is later treated the same as a missing one.
            classification = getActivity().getIntent().getIntExtra("classification", 0);
        }
        // nodeType 1, or 3 and above, uses the mode-list behaviour. For example, nodeType 2 leaves
        // isModeList as the base set it.
        if (nodeType >= 3 || nodeType == 1) {
            isModeList = true;
        }
        isShowTitleNav = bundle.getBoolean("isShowTitleNav");
        if (getActivity().getIntent().hasExtra("modelType")) {
            modelType = getActivity().getIntent().getIntExtra("modelType", 3);
        }
    }

    @Override
    protected void initTitleNav() {
        this.bShowTitleNav = isShowTitleNav;
        super.initTitleNav();
    }

    @Override
    public void initData(String parentId) {
        // After the base load, setBackReqNet is also called on each initData.
        super.initData(parentId);
        setBackReqNet();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    protected void setTotalNum(int totalNum) {
        // Only FileSearchNewActivity and FileSearchForTypeActivity show the count. With any other
        // host the number is dropped.
        if (ctx instanceof FileSearchNewActivity) {
            ((FileSearchNewActivity) ctx).setFileNum(totalNum);
        } else if (ctx instanceof FileSearchForTypeActivity) {
            ((FileSearchForTypeActivity) ctx).setFileNum(totalNum);

        }
    }

    // 搜索结果不读取本地数据库
    @Override
    protected void getDataFromDb(String parentId, boolean refresh, String reqNodeId) {

    }

    @Override
    public void setBackReqNet() {
        super.setBackReqNet();
    }

    @Override
    public void initServiceParams() {
        if (searchType == 1) {
            params = new ServiceParams(CCBimRequestType.BIM_PROJECT_FILE_LIST.order());
        } else if (searchType == 2) {
            params = new ServiceParams(CCBimRequestType.BIM_PROJECT_COLLECT_LIST.order());
        } else if (searchType == 3) {

        } else if (searchType == 4) {
            params = new ServiceParams(CCBimRequestType.BIM_REPOSITORY_LIST.order());
        } else if (searchType == 5) {
            params = new ServiceParams(CCBimRequestType.MODE_LIST.order());
            params.put("projectModel", 1);
            params.put("appId", nodeType);
        }
        // page and name are added whichever request was chosen above.
        params.put("page", page);
        params.put("name", searchName);
        if (StrUtil.notEmptyOrNull(nodeId)) {
            params.put("nodeId", nodeId);
        }
        // The intent's coId is added here but is replaced at the classification step when a
        // classification is set.
        if (StrUtil.notEmptyOrNull(coId)) {
            params.put("coId", coId);
        }

        isTimeLine = false;
        // A null or 0 classification searches the current CCBim project by pjId. Any other value,
        // for example 2, sends no pjId and sends classification 2 with the app's company id,
        // overwriting any intent coId.
        if (classification == null || classification == 0) {

            params.put("pjId", PlatformApplication.gCCBimPjId());
        } else {
            params.put("classification", classification.intValue());
            params.put("coId", SytevioApplication.getgMCoId());
        }
    }

    @Override
    public String[] getLongClickMenu(ProjectModeData modeData) {
        // Selection lists get no long-press menu, whatever the item.
        if (bundle.getBoolean("bSelectList", false)) {
            return null;
        }
        if (ContactUtil.judgeManager(modeData.getPjId())) {
            if (modeData.getType() == ProjectEnum.ProjectFileType.DIR.value()) {
                return new String[]{"重命名", "删除"};
            } else {
                // For a manager, files of the COMMON node type get the full menu, including
                // update, rename and delete. For other node types, appId 230 decides whether
                // update and delete are offered.
                if (nodeType == ProjectModeData.NodeType.COMMON.value() || nodeType == ProjectModeData.NodeType.COMMON.value()) {
                    return new String[]{"更新", "重命名", "下载", "历史版本", "分享", "收藏", "删除"};
                } else {
                    if (modeData.getAppId() != null && modeData.getAppId() == 230) {
                        return new String[]{"更新", "下载", "历史版本", "分享", "收藏", "删除"};
                    }
                    return new String[]{"下载", "历史版本", "分享", "收藏"};
                }
            }
        } else {
            if (modeData.getType() == ProjectEnum.ProjectFileType.FILE.value()) {
                return new String[]{"下载", "历史版本", "分享", "收藏"};
            }
        }
        return null;
    }

    @Override
    protected boolean onMenuLongClick(String item, ProjectModeData data, Integer postion) {
        if (item.equalsIgnoreCase("更新")) {
            // Keeps the node id for the update before opening the file picker, and reports the
            // item as handled.
            upDateNodeId = data.getNodeId();
            SelectMediaUtils.addLocalFile(ctx, 1, getNodeType(), SelectMediaUtils.REQUEST_FILE_ANY);
            return true;
        }
        return super.onMenuLongClick(item, data, postion);
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    /**
     * Changes only the field, which the next initServiceParams sends as appId for searchType 5.
     * isModeList, derived in initBundle, is not recomputed here.
     */
    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }
}
