/*
 * Lets the user pick a model or a CAD file from the current CCBim project, using a two-tab bar
 * placed in the list header. isCAD drives the rest. It sets nodeType to 3 or 1, the fileTypeId
 * sent with the project-file list request to 2 or 8, the filter applied to returned rows, and the
 * node types used in local database where-clauses. Each navigation goes straight to the server. A
 * successful result replaces or extends both the shown list and the cached rows. Tapping a tab
 * clears the data, recolours the tabs and refreshes. Long-press menus are disabled, and selection
 * passes isLogo as false.
 */
package cn.dorbetec.module.ccbim.activity.ft;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.data.NavData;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class BimSelectFt extends BaseBimFragment implements View.OnClickListener {

    /**
     * false shows models and true shows CAD. It is changed only by onClick.
     */
    private boolean isCAD = false;
    private TextView tvModel;
    private TextView tvCAD;

    @Override
    public void initCustomView() {
        super.initCustomView();
        initBottomView();
    }

    @Override
    protected void initTitleNav() {
        this.bShowTitleNav = false;
        super.initTitleNav();
    }

    private void initBottomView() {
        // headerView is passed only for layout parameters. The inflated tab bar is attached below
        // after the header is emptied.
        View child = LayoutInflater.from(getContext()).inflate(R.layout.lay_mode_list_foot, headerView, false);
        tvModel = child.findViewById(R.id.tv_model);
        tvCAD = child.findViewById(R.id.tv_cad);

        configBottomViewSelectColor();
        // Emptying the header first leaves the tab bar as its only child.
        headerView.removeAllViews();
        headerView.addView(child);
        headerView.setVisibility(View.VISIBLE);
        ViewUtils.bindClickListenerOnViews(this, tvModel, tvCAD);
    }

    public void configBottomViewSelectColor() {
        // The selected tab is drawn in main_color and the other in color_434343.
        if (isCAD) {
            tvCAD.setTextColor(getResources().getColor(R.color.main_color));
            tvModel.setTextColor(getResources().getColor(R.color.color_434343));
        } else {
            tvModel.setTextColor(getResources().getColor(R.color.main_color));
            tvCAD.setTextColor(getResources().getColor(R.color.color_434343));
        }
    }

    @Override
    protected void initBundle() {
        super.initBundle();
        // With the default isCAD of false, the list starts on models with nodeType 1.
        if (isCAD) {
            nodeType = 3;
        } else {
            nodeType = 1;
        }
        bSelectList = true;
    }

    @Override
    protected void getFileDatas(NavData curNavData, boolean isLastChildBack) {
        // There is no cache read or permission check here. Every level load goes straight to the
        // server for that node.
        curNodeId = curNavData.getNodeId();
        curParentId = curNavData.getParentId();

        curNavData.setLastLoad(System.currentTimeMillis());
        initData(curNavData.getNodeId());
    }

    @Override
    protected void initData(final String parentId) {
        initServiceParams();
        // searchTimeLine is always "1" here, because initServiceParams has just set isTimeLine to
        // true. nodeId is sent only when curNodeId is non-empty.
        params.put("pjId", PlatformApplication.gCCBimPjId());
        params.put("searchTimeLine", isTimeLine ? "1" : "2");
        if (StrUtil.notEmptyOrNull(curNodeId)) {
            params.put("nodeId", curNodeId);
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // On the first page, earlier rows are cleared from memory and their cached
                    // rows for this parent are deleted, using the current tab's node types.
                    if (page == 1) {
                        isDbData = false;
                        allModeDatas.clear();
                        ctx.getDbUtil().deleteByWhere(ProjectModeData.class, getWhere(parentId, null, nodeType));
                    }
                    List<ProjectModeData> modeDatas = result.getDataArray(ProjectModeData.class);
                    List<ProjectModeData> modelDir = new ArrayList<>();
                    List<ProjectModeData> cadDir = new ArrayList<>();
                    // Rows are kept by file type only. For example, a response with types 8, 2 and
                    // 5 keeps just the 8 row on the model tab and just the 2 row on the CAD tab.
                    // Other types are dropped on both tabs.
                    for(ProjectModeData modeData : modeDatas){
                        if(modeData.getFileTypeId() == 8){
                            modelDir.add(modeData);
                        } else if(modeData.getFileTypeId() == 2){
                            cadDir.add(modeData);
                        }
                    }

                    if(isCAD){
                        modeDatas = cadDir;
                    } else {
                        modeDatas = modelDir;
                    }

                    if (StrUtil.listNotNull(modeDatas)) {
                        allModeDatas.addAll(modeDatas);
                        // Each row's existing cache entry is deleted before saveAll, so saving the
                        // same node again leaves one copy.
                        for (ProjectModeData modeData : modeDatas) {
                            ctx.getDbUtil().deleteByWhere(ProjectModeData.class, getWhere(modeData.getParentId(), modeData.getNodeId(), nodeType));
                        }
                        // 保存到本地
                        ctx.getDbUtil().saveAll(modeDatas);
                    }
                    // 设置数据
                    if (page == 1) {
                        setAll(modeDatas);
                    } else {
                        addAll(modeDatas);
                    }

                    // The 15-row check counts only the kept rows. For example, 20 returned rows
                    // with 12 kept marks the list as having no more pages.
                    if (StrUtil.listIsNull(modeDatas) || modeDatas.size() < 15) {
                        rcListView.setNoMore(true);
                    } else {
                        rcListView.setNoMore(false);
                    }
                }
            }
        });
    }

    @Override
    protected String getWhere(String parentId, String reqNodeId, int... nodeTypes) {
        // The nodeTypes passed in are ignored. The CAD tab matches node type 3, and the model tab
        // matches 1 and 4 to 8.
        if(isCAD){
            return super.getWhere(parentId, reqNodeId, 3);
        } else {
            return super.getWhere(parentId, reqNodeId, 1, 4, 5, 6, 7, 8);
        }
    }

    @Override
    public void initServiceParams() {
        params = new CcbimServiceParams(CCBimRequestType.BIM_PROJECT_FILE_LIST.order());
        if(isCAD){
            params.put("fileTypeId", 2);
        } else {
            params.put("fileTypeId", 8);
        }
        params.put("page", page);
        // Read by initData right after this call to build searchTimeLine.
        isTimeLine = true;
    }

    @Override
    public String[] getLongClickMenu(ProjectModeData modeData) {
        return null;
    }

    @Override
    protected boolean onMenuLongClick(String item, ProjectModeData data, Integer postion) {
        // Returning true means the base handling never runs for any item.
        return true;
    }

    @Override
    protected void selectModeDone(ProjectModeData mode, CommonImageView image, boolean isLogo) {
        // isLogo is forced to false whatever the caller passed.
        super.selectModeDone(mode, image, false);
    }


    @Override
    public void onClick(View v) {
        // Any view other than tvModel is treated as the CAD tab.
        if (v == tvModel) {
            isCAD = false;
            nodeType = 1;
        } else {
            isCAD = true;
            nodeType = 3;
        }
        // Data is cleared before the refresh so rows from the previous tab do not stay in the
        // list.
        clearData();
        swift();
    }

    public boolean isCAD() {
        return isCAD;
    }

    private void swift() {
        configBottomViewSelectColor();
        onRefresh();
    }
}
