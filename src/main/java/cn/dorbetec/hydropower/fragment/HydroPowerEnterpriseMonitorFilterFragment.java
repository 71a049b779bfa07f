/*
 * Shows the view model's area and project data as an expandable tree under a single "全国" root, or
 * as a flat list of matching projects while a search key is set. New map data rebuilds the tree;
 * tapping an area (type 3) or project (type 5) node sends the pick back through loadSearch and
 * marks that name selected across the tree. TYPE_SEARCH_PROJET events store the key and rebuild
 * the flat list, and hiding the page clears the key so the next showing returns to the tree.
 * isLoadData keeps onSupportVisible from filling the list before getRemoteData has run.
 */
package cn.dorbetec.hydropower.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.dorbetec.hydropower.enterprise.adapter.HydroPowerEnterpriseMonitorFilterAdapter;
import cn.dorbetec.hydropower.enterprise.model.MapData;
import cn.dorbetec.hydropower.enterprise.viewmodel.HydroPowerIndexViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.data.GroupLevelData;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.HydroPowerViewExpandListFilterBinding;

import java.util.ArrayList;
import java.util.List;

public class HydroPowerEnterpriseMonitorFilterFragment extends BaseListFragment<HydroPowerViewExpandListFilterBinding, HydroPowerIndexViewModel> {


    HydroPowerEnterpriseMonitorFilterAdapter adapter;

    /**
     * Rows handed to setData: either just the root node of the tree or the flat search results.
     */
    List<GroupLevelData> mList;

    List<MapData> mapList;


    /**
     * Name of the last tapped node; it starts equal to the root node's name.
     */
    String text = "全国";

    String searchKey;


    /**
     * Set once getRemoteData has run.
     */
    boolean isLoadData;

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected boolean bindActivity() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.hydro_power_view_expand_list_filter;
    }

    public static HydroPowerEnterpriseMonitorFilterFragment newInstance() {
        return new HydroPowerEnterpriseMonitorFilterFragment();
    }


    @Override
    protected BaseQuickAdapter createAdapter() {

        adapter = new HydroPowerEnterpriseMonitorFilterAdapter((node, view, i) -> {
            GroupLevelData data = (GroupLevelData) node;
            if (data != null) {
                // Item type 3 marks an area node and 5 a project node, matching the types assigned
                // in setFilter and filterProject.
                if (data.getItemType() == 3) {
                    mViewModel.loadSearch(HydroPowerEnterpriseMainFragment.TYPE_FILTER_AREA, "", (MapData) data.getData());
                } else if (data.getItemType() == 5) {
                    mViewModel.loadSearch(HydroPowerEnterpriseMainFragment.TYPE_MODE_PROJET, "", (MapData) data.getData());
                }
                // Every node's select flag is recomputed by name, so only nodes named like the
                // tapped one stay selected; several can if names repeat.
                filterListText(text = ((MapData) data.getData()).getName(), adapter.getData());
                adapter.notifyDataSetChanged();
            }
        });
        return adapter;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        mList = new ArrayList<>();
        mapList = new ArrayList<>();

        // Each new list replaces mapList and rebuilds the tree with the root selected, but nothing
        // is shown until setData runs in getRemoteData or onSupportVisible.
        mViewModel.getMonitorProjectMapData().observe(this, list -> {
            mapList = list;
            setFilter(true);
        });
        mViewModel.getTowerMonitorFilterLiveData().observe(this, (bus) -> {
            if (bus != null) {
                Integer type = bus.getType();
                if (type != null) {
                    if (type == HydroPowerEnterpriseMainFragment.TYPE_SEARCH_PROJET) {
                        searchKey = bus.getSearchKey();
                        setProjectFilter();
                    }

                }


            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Removes any item click listener on the adapter; taps are handled by the callback passed
        // in createAdapter.
        adapter.setOnItemClickListener(null);
    }


    /**
     * Clears mList and leaves it holding only the root: the root is level 0, each mapList entry
     * becomes a level 1 area child, and filterProject fills in everything below. isAll sets only
     * the root's select flag.
     */
    private void setFilter(boolean isAll) {

        mList.clear();
        //全国
        MapData data = new MapData();
        data.setName("全国");
        GroupLevelData groupLevelData = new GroupLevelData<>(0, 3, data);
        List<BaseNode> list = new ArrayList<>();
        for (MapData d : mapList) {
            GroupLevelData countryData = new GroupLevelData<>(1, 3, d);

            list.add(countryData);

            filterProject(countryData, d);
        }

        groupLevelData.setChildNode(list);
        groupLevelData.setSelect(isAll);
        //默认展开区域
        groupLevelData.setExpanded(true);
        mList.add(groupLevelData);

    }

    /**
     * Recurses depth-first, giving each child its parent's level plus one. Example: a province at
     * level 1 with one city holding two entries with no children yields the city at level 2 as
     * type 3 and both entries at level 3 as type 5.
     */
    private void filterProject(GroupLevelData provinceData, MapData data) {
        List<GroupLevelData> nodeList = provinceData.getChildNode();
        if (StrUtil.listIsNull(nodeList)) {
            nodeList = new ArrayList<>();
        }
        if (StrUtil.listNotNull(data.getChildList())) {
            for (MapData cityData : data.getChildList()) {
                // 没有下级的节点为项目(5)，否则为区域(3)
                int type = StrUtil.listIsNull(cityData.getChildList()) ? 5 : 3;
                GroupLevelData cityNameData = new GroupLevelData<>(provinceData.getLevel() + 1, type, cityData);
                nodeList.add(cityNameData);
                filterProject(cityNameData, cityData);
            }
        }
        provinceData.setChildNode(nodeList);
    }

    /**
     * Walks exactly four levels down from each mapList entry and tests only the names at that
     * fourth level, adding each match as a level 0 project row; names at other depths are not
     * checked.
     */
    private void setProjectFilter() {
        mList.clear();
        for (MapData data : mapList) {
            if (StrUtil.listNotNull(data.getChildList())) {
                for (MapData mapData : data.getChildList()) {
                    if (StrUtil.listNotNull(mapData.getChildList())) {
                        for (MapData d : mapData.getChildList()) {
                            if (StrUtil.listNotNull(d.getChildList())) {
                                for (MapData info : d.getChildList()) {
                                    if (CommonXUtil.contains(info.getName(), searchKey)) {
                                        GroupLevelData cityData = new GroupLevelData<>(0, 5, info);
                                        mList.add(cityData);
                                    }
                                }

                            }

                        }

                    }

                }

            }

        }
        setData(mList);
    }

    /**
     * Recurses into child nodes so the selection covers the whole tree, not just the top rows.
     */
    private void filterListText(String text, List<BaseNode> list) {
        for (BaseNode node : list) {
            GroupLevelData groupLevelData = (GroupLevelData) node;
            groupLevelData.setSelect(StrUtil.equals(text, ((MapData) groupLevelData.getData()).getName()));
            if (StrUtil.listNotNull(groupLevelData.getChildNode())) {
                filterListText(text, groupLevelData.getChildNode());
            }

        }
    }


    @Override
    protected void getRemoteData() {
        // Marks the page as loaded so later onSupportVisible calls may refresh it.
        isLoadData = true;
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
        // Returns to the search results while a key is still set; otherwise rebuilds the tree from
        // mapList with the root unselected, which drops the selection flags from earlier taps.
        if (StrUtil.isNotEmpty(searchKey)) {
            setProjectFilter();
        } else {
            setFilter(false);
            if (StrUtil.listNotNull(mList)) {
                mList.get(0).setExpanded(true);
            }
            setData(mList);
        }
    }

    @OnClick(R2.id.root_view)
    public void onViewClicked() {
        // Tapping the background asks the main fragment, through its TYPE_HIDE_FILTER case, to
        // bring back the page shown before the filter.
        mViewModel.loadSearch(HydroPowerEnterpriseMainFragment.TYPE_HIDE_FILTER, "", new MapData());
    }




    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Clearing the key on hide makes the next onSupportVisible show the tree rather than old
        // search results.
        if (hidden) {
            searchKey = "";
        }
    }


}
