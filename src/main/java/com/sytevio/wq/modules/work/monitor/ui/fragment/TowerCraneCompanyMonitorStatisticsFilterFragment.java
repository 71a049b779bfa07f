/*
 * Drives a lazily expanded tree of departments and projects for filtering company tower-crane
 * statistics. It starts from a single synthetic root node named 全公司; tapping a department row
 * fetches its children through DeptViewModel, and the results are inserted under that node with
 * levels offset to its depth. Tapping a department icon or a project row marks it selected and
 * posts a statistics search on the activity-wide TowerCraneCompanyViewModel. A search key from
 * that view model swaps the tree for a flat list of matching projects, and the full tree comes
 * back once the key is cleared on hide.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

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
import com.sytevio.wq.modules.work.monitor.viewmodel.TowerCraneCompanyViewModel;

import java.util.ArrayList;
import java.util.List;

public class TowerCraneCompanyMonitorStatisticsFilterFragment extends
    BaseListFragment<ViewExpandListFilterBinding, DeptViewModel> {
    /**
     * Holds only the root node; the adapter stores the loaded subtree under it, so setData(mList)
     * brings back the whole expanded tree.
     */
    List<GroupLevelData> mList;
    /**
     * Depth offset added to the levels of the next batch of loaded nodes; set to one more than the
     * tapped department's level.
     */
    int level = 0;
    String text = "全公司";
    String searchKey = "";
    TcMainMonitorStatisticsFilterAdapter adapter;
    /**
     * The department whose children are being loaded; null until a row is tapped, in which case
     * the root receives the first batch.
     */
    GroupLevelData clickGroup;
    /**
     * Department id sent with the next load request; it stays null until a department row is
     * tapped.
     */
    Integer deptmentId;
    List<GroupLevelData> allList;
    int position;
    TowerCraneCompanyViewModel mTowerCraneCompanyViewModel;
    /**
     * Set by the first getRemoteData call; until then onSupportVisible leaves the list alone.
     */
    boolean isLoad;
    public static TowerCraneCompanyMonitorStatisticsFilterFragment newInstance() {
        return new TowerCraneCompanyMonitorStatisticsFilterFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.view_expand_list_filter;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new TcMainMonitorStatisticsFilterAdapter(((node, view, position) -> {
            GroupLevelData data = (GroupLevelData) node;
            clickGroup = data;
            if (view.getId() == R.id.tv_icon) {
                // The icon selects a department for statistics only when the current member may
                // enter it; otherwise the tap does nothing.
                CompanyDeptData dept = (CompanyDeptData) clickGroup.getData();
                if (dept.isAllowCurrentMemberEnter()) {
                    // Selection is single: every node in the tree is cleared first, then only the
                    // tapped one is marked.
                    setUnSelect(adapter.getData());
                    data.setSelect(true);
                    adapter.notifyDataSetChanged();
                    mTowerCraneCompanyViewModel.loadStatisticsSearch(1, "", dept.getDepartmentName(),"",dept.getDepartmentId(),dept.getCode());
                }
            } else {
                if (data.getItemType() == 3) {
                    // Children are fetched only once per department; later taps leave the node as
                    // it is.
                    if (!clickGroup.isDataLoad()) {
                        CompanyDeptData dept = (CompanyDeptData) clickGroup.getData();
                        this.position = position;
                        level = clickGroup.getLevel() + 1;
                        deptmentId = dept.getDepartmentId();
                        getRemoteData();
                    }


                } else if (data.getItemType() == 5) {
                    setUnSelect(adapter.getData());
                    data.setSelect(true);
                    adapter.notifyDataSetChanged();
                    CompanyDeptData dept = (CompanyDeptData) clickGroup.getData();
                    // Project selection sends search type 2 with a project id and null department
                    // fields, unlike the department branch, which sends type 1 with id and code.
                    mTowerCraneCompanyViewModel.loadStatisticsSearch(2, "", dept.getDepartmentName(),dept.getProjectId(),null,null);
                }
            }
        }));
        return adapter;
    }


    @Override
    public void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);
        // Scoped to the host activity, so this fragment shares the same TowerCraneCompanyViewModel
        // instance as its sibling fragments and the main fragment.
        mTowerCraneCompanyViewModel = VMProviders(_mActivity, TowerCraneCompanyViewModel.class);
        mTowerCraneCompanyViewModel.setLifecycle(getLifecycle());
        mTowerCraneCompanyViewModel.getTowerMonitorStatisticsFilterLiveData().observe(this, data -> {
            // Only type 3 events carry a project search here; the key is stored so visibility
            // changes can filter against it.
            if (data.getType() == 3) {
                searchKey = data.getSearchKey();
                mViewModel.loadProject("c_tower_view", searchKey);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        mList = new ArrayList<>();
        allList = new ArrayList<>();
        adapter.setOnItemClickListener(null);
        // The synthetic root has a null department id and is always enterable, so selecting it
        // requests company-wide statistics.
        CompanyDeptData data = new CompanyDeptData();
        data.setDepartmentName(text);
        data.setDepartmentId(null);
        data.setAllowCurrentMemberEnter(true);
        GroupLevelData group = new GroupLevelData(0, 3, data);
        group.setChildNode(new ArrayList<>());
        group.setExpanded(true);
        mList.add(group);
        // The root sits at level 0, so first-level children are shifted to at least level 1.
        level = 1;
        setData(mList);
        mViewModel.getMultiItemLiveData().observe(this, multiItemData -> {
            // Every batch is appended to allList, which this fragment only ever adds to.
            allList.addAll(multiItemData);
            // Nothing to attach to while the adapter is empty, so the batch is ignored.
            if (adapter.getItemCount() == 0) {
                return;
            }
            GroupLevelData tGroup = clickGroup;
            // With no tapped department the first load belongs to the root, which also becomes the
            // initial selection.
            if (clickGroup == null) {
                tGroup = (GroupLevelData) adapter.getData().get(0);
                tGroup.setSelect(true);
            }
            List list1 = new ArrayList<>();
            for (GroupLevelData launch : multiItemData) {
                list1.add(launch);
                // Departments get an empty child list so a later load can add nodes under them.
                // Example with level 2: a department reported at level 0 becomes 2 and a project
                // at 0 becomes 3, one step deeper than its sibling departments.
                if (launch.getItemType() == 3) {
                    launch.setLevel(launch.getLevel() + level);
                    launch.setChildNode(new ArrayList<>());
                } else if (launch.getItemType() == 5) {
                    launch.setLevel(launch.getLevel() + level + 1);
                }
            }
            tGroup.setDataLoad(true);
            tGroup.setExpanded(true);
            // Inserts the batch at position 0 of the target node's children, ahead of anything
            // already there.
            adapter.nodeAddData(tGroup, 0, list1);
            // While a search key is set, the flat search list stays on screen and the tree is not
            // redrawn.
            if (!StrUtil.isNotEmpty(searchKey)) {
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
        // Search results replace the whole list with the flat project list from the view model.
        mViewModel.getSearchProjectMultiItemLiveData().observe(this, list -> setData(list));
    }

    @Override
    protected void getRemoteData() {
        isLoad = true;
        mViewModel.loadDeptAndProject("c_tower_view", deptmentId);
    }


    /**
     * Builds a flat list from the tree already in memory; departments never expanded contribute
     * nothing because their children were never loaded.
     */
    private void setProjectFilter() {
        List<GroupLevelData> multiItemEntityList = new ArrayList<>();
        if (StrUtil.listNotNull(mList)) {
            filterProject(multiItemEntityList, mList.get(0));
        }
        setData(multiItemEntityList);
    }

    /**
     * Depth-first: departments (type 3) are recursed into and any other node is read as a project,
     * kept when its title contains searchKey. Matches are copied into new level-0 type-5 nodes, so
     * the tree nodes themselves are not reused.
     */
    private void filterProject(List<GroupLevelData> resultList, GroupLevelData groupLevelData) {
        if (StrUtil.listNotNull(groupLevelData.getChildNode())) {
            for (BaseNode baseNode : (List<BaseNode>)groupLevelData.getChildNode()) {
                GroupLevelData multiItemEntity = (GroupLevelData) baseNode;
                if (multiItemEntity.getItemType() == 3) {
                    filterProject(resultList, multiItemEntity);
                } else {
                    DeptProjectData projectData = (DeptProjectData) multiItemEntity.getData();
                    if (CommonXUtil.contains(projectData.getTitle(), searchKey)) {
                        resultList.add(new GroupLevelData(0,5,multiItemEntity.getData()));
                    }
                }

            }
        }
    }

    /**
     * Recurses through child nodes so a selection deeper in the tree is cleared as well.
     */
    public void setUnSelect(List<BaseNode> list) {
        if (StrUtil.listNotNull(list)) {
            for (BaseNode baseNode : list) {
                GroupLevelData groupLevelData = (GroupLevelData) baseNode;
                groupLevelData.setSelect(false);
                if (StrUtil.listNotNull(baseNode.getChildNode())) {
                    setUnSelect(baseNode.getChildNode());
                }
            }
        }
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
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!isLoad) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // On return to the screen a pending search key shows the filtered flat list; otherwise the
        // full tree is shown again.
        if (StrUtil.isNotEmpty(searchKey)) {
            setProjectFilter();
        } else {
            searchKey = "";
            setData(mList);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Clearing the key on hide makes the next show restore the full tree instead of stale
            // search results.
            searchKey = "";
        }

    }

    @Override
    protected boolean bindActivity() {
        return true;
    }

    @OnClick(R.id.root_view)
    public void onViewClicked() {
        // A tap on the root view sends type 4 with empty text fields and a department id of 0.
        mTowerCraneCompanyViewModel.loadStatisticsSearch(4, "","","",0,"");
    }
}
