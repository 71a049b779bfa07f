/*
 * Shows a filter list of monitored locations, either as an expandable tree built from the map data
 * the view model publishes or as a flat list of project matches while a search key is set. Each
 * map data update rebuilds the tree under a synthetic root labelled with the default text, and
 * filter events of type 3 produce the flat matches. Tapping a node sends a search request to the
 * view model and stores the tapped name in text, and filterListText then marks the nodes with that
 * name as selected. isLoadData stays false until getRemoteData runs, and until then
 * onSupportVisible does nothing.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.lift;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.data.GroupLevelData;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ViewExpandListFilterBinding;
import com.sytevio.wq.modules.work.monitor.adapter.MonitorFilterAdapter;
import com.sytevio.wq.modules.work.monitor.data.MonitorProjectMapData;
import com.sytevio.wq.modules.work.monitor.viewmodel.LiftCompanyViewModel;

import java.util.ArrayList;
import java.util.List;

public class LiftCompanyMonitorFilterFragment extends BaseListFragment<ViewExpandListFilterBinding, LiftCompanyViewModel> {
    MonitorFilterAdapter adapter;
    String searchKey;
    List<GroupLevelData> mList;
    List<MonitorProjectMapData> mapList;
    String text = "全国";
    boolean isLoadData;

    public static LiftCompanyMonitorFilterFragment newInstance() {
        return new LiftCompanyMonitorFilterFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.view_expand_list_filter;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Type 3 (branch) sends search mode 1 and type 5 (leaf) sends mode 2. Any other type sends
        // nothing but still updates the selection. Selection is matched by name, so every node
        // sharing the tapped name is marked.
        adapter = new MonitorFilterAdapter((data, view, position) -> {
            GroupLevelData levelData = (GroupLevelData) data;
            // item type 3: node with children, 5: leaf node
            if (levelData.getItemType() == 3) {
                mViewModel.loadSearch(1, "", (MonitorProjectMapData) levelData.getData());
            } else if (levelData.getItemType() == 5) {
                mViewModel.loadSearch(2, "", (MonitorProjectMapData) levelData.getData());
            }
            text = ((MonitorProjectMapData) levelData.getData()).getName();
            filterListText(text, adapter.getData());
            adapter.notifyDataSetChanged();
        });
        return adapter;
    }

    @Override
    protected boolean bindActivity() {
        return true;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        mList = new ArrayList<>();
        mapList = new ArrayList<>();
        // Each new map list replaces mapList and rebuilds mList without calling setData, so the
        // tree only appears on the next getRemoteData or onSupportVisible.
        mViewModel.getMonitorProjectMapDataLiveData().observe(this, it -> {
            mapList = it;
            setFilter();
        });
        // Only type 3 events are handled; the stored key makes later visibility changes keep
        // showing the flat results.
        mViewModel.getTowerMonitorFilterLiveData().observe(this, it -> {
            if (it.getType() == 3) {
                searchKey = it.getSearchKey();
                List<GroupLevelData> filterList = new ArrayList<>();
                setProjectFilter(mapList, filterList);
                setData(filterList);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Removes the base list's item click listener, leaving clicks to the callback passed to
        // MonitorFilterAdapter.
        adapter.setOnItemClickListener(null);
    }

    /**
     * Rebuilds mList as a single level 0 root whose children are the top-level entries at level 1,
     * each expanded recursively by filterProject. The root and its descendants are marked selected
     * by comparing their names with text.
     */
    private void setFilter() {
        mList.clear();
        MonitorProjectMapData mapData = new MonitorProjectMapData();
        mapData.setName("全国");
        GroupLevelData levelData = new GroupLevelData(0, 3, mapData);
        List<BaseNode> projectList = new ArrayList<>();
        for (MonitorProjectMapData projectMapData : mapList) {
            // Top-level entries are created as type 3 even when they have no children.
            GroupLevelData levelData2 = new GroupLevelData(1, 3, projectMapData);
            projectList.add(levelData2);
            filterProject(levelData2, projectMapData);
        }
        levelData.setChildNode(projectList);
        levelData.setSelect(StrUtil.equals(text, mapData.getName()));
        filterListText(text, projectList);
        levelData.setExpanded(true);
        mList.add(levelData);
    }

    /**
     * Works depth first: a child with no children becomes type 5, otherwise type 3, one level
     * below its parent. For example, a level 1 entry with two childless children gets two level 2
     * leaves. Existing child nodes are kept and appended to.
     */
    private void filterProject(GroupLevelData gradeLevelData, MonitorProjectMapData projectMapData) {
        List<BaseNode> towerList = gradeLevelData.getChildNode();
        if (StrUtil.listIsNull(towerList)) {
            towerList = new ArrayList<>();
        }
        if (StrUtil.listNotNull(projectMapData.getChildList())) {
            for (MonitorProjectMapData mapData : projectMapData.getChildList()) {
                GroupLevelData levelData;
                if (StrUtil.listIsNull(mapData.getChildList())) {
                    levelData = new GroupLevelData(gradeLevelData.getLevel() + 1, 5, mapData);
                } else {
                    levelData = new GroupLevelData(gradeLevelData.getLevel() + 1, 3, mapData);
                }
                towerList.add(levelData);
                filterProject(levelData, mapData);
            }
        }
        gradeLevelData.setChildNode(towerList);
    }

    /**
     * Walks the whole tree and collects, as level 0 leaves, each entry with a non-empty project id
     * whose name contains searchKey. Entries without a project id are not added, but their
     * children are still searched.
     */
    private List<GroupLevelData> setProjectFilter(List<MonitorProjectMapData> projectMapDataList, List<GroupLevelData> filterProjectList) {
        for (MonitorProjectMapData mapData : projectMapDataList) {
            if (StrUtil.isNotEmpty(mapData.getProjectId())) {
                if (CommonXUtil.contains(mapData.getName(), searchKey)) {
                    GroupLevelData levelData = new GroupLevelData(0, 5, mapData);
                    filterProjectList.add(levelData);
                }
            }
            if (StrUtil.listNotNull(mapData.getChildList())) {
                setProjectFilter(mapData.getChildList(), filterProjectList);
            }
        }
        return filterProjectList;
    }

    /**
     * Sets each node's flag to whether its name equals text, so the previous selection is cleared
     * as the new one is set.
     */
    private void filterListText(String text, List<BaseNode> projectList) {
        for (BaseNode node : projectList) {
            GroupLevelData levelData = (GroupLevelData) node;
            levelData.setSelect(StrUtil.equals(text, ((MonitorProjectMapData) levelData.getData()).getName()));
            if (StrUtil.listNotNull(levelData.getChildNode())) {
                filterListText(text, levelData.getChildNode());
            }
        }
    }

    @Override
    protected void getRemoteData() {
        isLoadData = true;
        // While a search key is set the tree is not shown; only the refresh indicator is stopped.
        if (StrUtil.isNotEmpty(searchKey)) {
            mSwipeRefreshLayout.setRefreshEnd();
            return;
        }
        if (StrUtil.listNotNull(mList)) {
            mList.get(0).setExpanded(true);
        }
        setData(mList);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!isLoadData) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // Re-applies the last search or, with no key, rebuilds the tree from mapList so it
        // reflects map data received while hidden.
        if (StrUtil.isNotEmpty(searchKey)) {
            List<GroupLevelData> filterList = new ArrayList<>();
            setProjectFilter(mapList, filterList);
            setData(filterList);
        } else {
            setFilter();
            if (StrUtil.listNotNull(mList)) {
                mList.get(0).setExpanded(true);
            }
            setData(mList);
        }
    }


    @OnClick(R.id.root_view)
    public void onViewClicked() {
        // Sends search mode 4 with an empty entry.
        mViewModel.loadSearch(4, "", new MonitorProjectMapData());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Clearing the key on hide makes the next visible pass show the full tree instead of
        // search results.
        if (hidden) {
            searchKey = "";
        }
    }
}
