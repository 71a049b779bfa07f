/*
 * Shows a company's departments and projects as an expandable tree for choosing the scope of lift
 * statistics, and turns taps into statistics search requests on the activity-scoped
 * LiftCompanyViewModel. The tree starts with a single company-wide root. Tapping an unloaded
 * department asks DeptViewModel for its children, and the multi-item LiveData observer attaches
 * each batch under the tapped node, shifting item levels so indentation matches depth. allList
 * collects every batch and shows whether anything has been loaded before filtering. A search key
 * from the statistics filter LiveData replaces the tree with a flat list of matching projects,
 * while mList keeps the tree so it can be restored.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.lift;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.dorbetec.data.CompanyDeptData;
import cn.dorbetec.data.DeptProjectData;
import cn.dorbetec.viewmodel.DeptViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.data.GroupLevelData;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ViewExpandListFilterBinding;
import com.sytevio.wq.modules.work.monitor.adapter.TcMainMonitorStatisticsFilterAdapter;
import com.sytevio.wq.modules.work.monitor.viewmodel.LiftCompanyViewModel;

import java.util.ArrayList;
import java.util.List;

public class LiftCompanyMonitorStatisticsFilterFragment extends BaseListFragment<ViewExpandListFilterBinding, DeptViewModel> {

    TcMainMonitorStatisticsFilterAdapter adapter;
    List<GroupLevelData> mList;
    /**
     * Node tapped most recently. It is null until the first tap, and the response observer reads
     * null as the initial load for the root.
     */
    GroupLevelData clickGroup;
    List<GroupLevelData> allList;
    /**
     * Offset added to the levels of the next loaded batch: 1 for the first batch, then the tapped
     * node's level plus one.
     */
    int level = 0;
    int position;
    /**
     * Current project search text; while it is empty, the tree is shown.
     */
    String searchKey = "";
    /**
     * Set once a remote load has been requested; until then onSupportVisible does nothing.
     */
    boolean isLoad = false;
    String text = "全公司";
    /**
     * Department whose children the next getRemoteData call fetches; null for the root.
     */
    Integer deptmentId;
    LiftCompanyViewModel mLiftCompanyViewModel;

    int type;

    public static LiftCompanyMonitorStatisticsFilterFragment newInstance() {
        return new LiftCompanyMonitorStatisticsFilterFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.view_expand_list_filter;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new TcMainMonitorStatisticsFilterAdapter((adapterN, view, position1) -> {
            GroupLevelData group = (GroupLevelData) adapterN;
            clickGroup = group;
            // The icon selects a department as the statistics scope, but only when the current
            // member may enter it. Selection is exclusive, so every node is cleared first, then
            // type 1 is sent with the department's name, id and code.
            if (view.getId() == R.id.tv_icon){
                CompanyDeptData clickCompanyDept = (CompanyDeptData) clickGroup.getData();
                if (clickCompanyDept.isAllowCurrentMemberEnter()){
                    setUnSelect(adapter.getData());
                    group.setSelect(true);
                    adapter.notifyDataSetChanged();
                    mLiftCompanyViewModel.loadStatisticsSearch(1, "", clickCompanyDept.getDepartmentName(), "", clickCompanyDept.getDepartmentId(), clickCompanyDept.getCode());
                }
                return;
            }
            // Type 3 is a department and type 5 a project. A department fetches its children only
            // once, because isDataLoad is set after the first batch arrives.
            if (group.getItemType() == 3) {// 部门
                if (!clickGroup.isDataLoad()) {
                    CompanyDeptData clickCompanyDept = (CompanyDeptData) clickGroup.getData();
                    position = position1;
                    level = clickGroup.getLevel() + 1;
                    deptmentId = clickCompanyDept.getDepartmentId();
                    getRemoteData();
                }
            } else if (group.getItemType() == 5) {
                setUnSelect(adapter.getData());
                group.setSelect(true);
                adapter.notifyDataSetChanged();
                CompanyDeptData clickData = (CompanyDeptData) clickGroup.getData();
                // A project sends type 2 with its project id and no department id or code.
                mLiftCompanyViewModel.loadStatisticsSearch(2, "", clickData.getDepartmentName(), clickData.getProjectId(), null, null);
            }
        });
        return adapter;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        mLiftCompanyViewModel = VMProviders(_mActivity, LiftCompanyViewModel.class);
        mLiftCompanyViewModel.setLifecycle(getLifecycle());

        // Only type 3 events carry a search key here; each one replaces the key and filters again
        // at once.
        mLiftCompanyViewModel.getTowerMonitorStatisticsFilterLiveData().observe(this, data -> {
            if (data.getType() == 3){
                searchKey = data.getSearchKey();
                setProjectFilter();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        mList = new ArrayList<>();
        allList = new ArrayList<>();
        // Row clicks are handled only by the callback passed to the adapter in createAdapter.
        adapter.setOnItemClickListener(null);
        CompanyDeptData data = new CompanyDeptData();
        data.setDepartmentName(text);
        data.setDepartmentId(null);
        data.setAllowCurrentMemberEnter(true);
        // The root has level 0, type 3, a null department id and entry allowed, so it can be
        // selected. Its empty child list lets the first batch be attached beneath it.
        GroupLevelData all = new GroupLevelData(0, 3, data);
        all.setChildNode(new ArrayList<>());
        all.setExpanded(true);
        mList.add(all);
        // With the root at level 0, the first batch is offset by 1: a department reported at level
        // 0 lands at 1, and a project at level 0 lands at 2.
        level = 1;
        setData(mList);

        mViewModel.getMultiItemLiveData().observe(this, list -> {
            allList.addAll(list);
            GroupLevelData group = clickGroup;
            // No tap yet means this batch belongs to the root, which is also marked as the
            // selected scope.
            if (group == null){
                group = (GroupLevelData) adapter.getData().get(0);
                group.setSelect(true);
            }
            List<GroupLevelData> group1 = new ArrayList<>();
            for (GroupLevelData mineToDoData : list) {
                group1.add(mineToDoData);
                // Departments get an empty child list so later batches can be added under them;
                // projects are placed one level deeper than departments in the same batch.
                if (mineToDoData.getItemType() == 3) {
                    mineToDoData.setLevel(mineToDoData.getLevel() + level);
                    mineToDoData.setChildNode(new ArrayList<>());
                } else if (mineToDoData.getItemType() == 5) {
                    mineToDoData.setLevel(mineToDoData.getLevel() + level + 1);
                }
            }
            group.setDataLoad(true);
            group.setExpanded(true);
            // Inserts the batch at the start of the parent's children.
            adapter.nodeAddData(group, 0, group1);

            // An active search is run again so that newly loaded projects can match; otherwise the
            // first load redraws the whole tree.
            if (StrUtil.isNotEmpty(searchKey)){
                setProjectFilter();
            } else {
                if (clickGroup == null) {
                    if (StrUtil.listNotNull(mList)) {
                        mList.get(0).setExpanded(true);
                    }
                    setData(mList);
                } else {
                    clickGroup.setDataLoad(true);
                }
            }
        });
    }

    @Override
    protected boolean bindActivity() {
        return true;
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void getRemoteData() {
        isLoad = true;
        mViewModel.loadDeptAndProject("c_tower_view", deptmentId);
    }

    /**
     * Searches the whole tree from the root node. With nothing loaded, an empty list is shown.
     */
    private void setProjectFilter(){
        List<GroupLevelData> group = new ArrayList<>();
        if (StrUtil.listNotNull(allList)){
            // The root is mList's first node, which still holds the full tree even while a flat
            // list is shown.
            GroupLevelData baseNode = mList.get(0);
            filterProject(group, baseNode);
        }

        setData(group);
    }

    /**
     * Walks the tree depth first: departments are descended into, and every other node is treated
     * as a project whose title is matched against searchKey. Each match is copied into a new type
     * 5 node at level 0, so the flat list shares the data objects but not the tree nodes.
     */
    private void filterProject(List<GroupLevelData> res, GroupLevelData data){
        if (StrUtil.listNotNull(data.getChildNode())){
            for (BaseNode datum : (List<BaseNode>) data.getChildNode()) {
                GroupLevelData d = (GroupLevelData) datum;
                if (d.getItemType() == 3){
                    filterProject(res, d);
                } else {
                    if (CommonXUtil.contains(((DeptProjectData)d.getData()).getTitle(), searchKey)){
                        GroupLevelData data1 = new GroupLevelData(0, 5, d.getData());
                        res.add(data1);
                    }
                }
            }
        }
    }

    /**
     * Clears the selected flag on every node in the list and, recursively, on their children; an
     * empty or null list is skipped.
     */
    public void setUnSelect(List<BaseNode> list){
        if (StrUtil.listIsNull(list)){
            return;
        }
        for (BaseNode datum : list) {
            GroupLevelData da = (GroupLevelData) datum;
            da.setSelect(false);
            if (StrUtil.listNotNull(da.getChildNode())){
                setUnSelect(da.getChildNode());
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Before any load, or before the adapter exists, there is nothing to redraw.
        if (!isLoad){
            return;
        }
        if (adapter == null){
            return;
        }
        // On return, the view shows either the filtered list or the full tree, depending on
        // searchKey.
        if (StrUtil.isNotEmpty(searchKey)){
            setProjectFilter();
        } else {
            searchKey = "";
            setData(mList);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding drops the search, so the tree comes back the next time the view is shown.
        if (hidden){
            searchKey = "";
        }
    }

    @OnClick(R.id.root_view)
    public void onViewClicked() {
        // Tapping the background sends a type 4 statistics event with empty names and department
        // id 0.
        mLiftCompanyViewModel.loadStatisticsSearch(4, "", "", "", 0, null);
    }
}
