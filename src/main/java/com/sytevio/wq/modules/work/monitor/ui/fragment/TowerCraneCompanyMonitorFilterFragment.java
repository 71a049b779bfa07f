/*
 * Shows a selectable region and project filter for a tower-crane view model in one of two forms.
 * The first is a tree built from the map data the view model publishes, rooted at a 全国 node. The
 * second, used when a search key is set, is a flat list of matching projects. Tapping a node
 * passes its data to the view model's loadSearch and highlights every node with the same name. The
 * tree lives in mList and is rebuilt from mapList, and nothing is drawn until getRemoteData has
 * run once.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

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
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.ViewExpandListFilterBinding;
import com.sytevio.wq.modules.work.monitor.adapter.MonitorFilterAdapter;
import com.sytevio.wq.modules.work.monitor.data.MonitorProjectMapData;
import com.sytevio.wq.modules.work.monitor.viewmodel.TowerCraneCompanyViewModel;

import java.util.ArrayList;
import java.util.List;

public class TowerCraneCompanyMonitorFilterFragment extends BaseListFragment<ViewExpandListFilterBinding, TowerCraneCompanyViewModel> {


	@Override
	protected int getContentViewLayoutID() {
		return R.layout.view_expand_list_filter;
	}

	public static TowerCraneCompanyMonitorFilterFragment newInstance() {
		return new TowerCraneCompanyMonitorFilterFragment();
	}


	MonitorFilterAdapter adapter;
	List<GroupLevelData> mList;
	/**
	 * Name of the last tapped node; it starts as the root's name, so the root is marked whenever
	 * the tree is rebuilt without a tap.
	 */
	String text = "全国";

	@Override
	protected BaseQuickAdapter createAdapter() {
		adapter = new MonitorFilterAdapter((node, view, position) -> {
			GroupLevelData entity = (GroupLevelData) node;
			// Type 3 nodes have children and type 5 nodes are leaves (see filterProject), so the
			// first argument of loadSearch tells the view model which kind was tapped; other types
			// only move the highlight.
			if (entity.getItemType() == 3) {
				mViewModel.loadSearch(1, "", (MonitorProjectMapData) entity.getData());
			} else if (entity.getItemType() == 5) {
				mViewModel.loadSearch(2, "", (MonitorProjectMapData) entity.getData());
			}
			text = ((MonitorProjectMapData) entity.getData()).getName();
			// Selection is matched by name over the whole tree, so nodes that share a name are all
			// marked.
			filterListText(text, adapter.getData());

			adapter.notifyDataSetChanged();
		});
		return adapter;
	}

	@Override
	protected boolean isLoadMore() {
		return false;
	}

	@Override
	public boolean isEnableRefresh() {
		return false;
	}



	@Override
	public void initView(Bundle savedInstanceState, View contentView) {
		super.initView(savedInstanceState, contentView);
		mList = new ArrayList<>();
		mapList = new ArrayList<>();
		mViewModel.getMonitorProjectMapDataLiveData().observe(this, data -> {
			mapList = data;
			// Each new map list rebuilds the tree with the root marked; it only reaches the screen
			// on the next getRemoteData or onSupportVisible.
			setFilter(true);
		});

		mViewModel.getTowerMonitorFilterLiveData().observe(this, data -> {
			if (data.getType() == 3) {
				searchKey = data.getSearchKey();
				// This local list shadows the mList field, so the tree stays intact for when the
				// search key is cleared.
				List<GroupLevelData> mList = new ArrayList<>();
				setProjectFilter(mapList, mList);
				setData(mList);
			}
		});

	}

	/**
	 * 初始化adapter监听
	 */
	@Override
	public void initData() {
		super.initData();

		adapter.setOnItemClickListener(null);
	}

	private void setFilter(boolean isSetSelect) {
		mList.clear();
		MonitorProjectMapData mapData = new MonitorProjectMapData();
		mapData.setName("全国");
		// Example: one entry A with a child P that has no children gives 全国 (level 0, type 3),
		// then A (level 1, type 3), then P (level 2, type 5).
		GroupLevelData rootLevel = new GroupLevelData(0, 3, mapData);
		List<BaseNode> childList = new ArrayList<>();
		for (MonitorProjectMapData data1 : mapList) {
			GroupLevelData project = new GroupLevelData(1, 3, data1);
			childList.add(project);
			filterProject(project, data1);
		}
		rootLevel.setChildNode(childList);
		rootLevel.setSelect(isSetSelect);
		rootLevel.setExpanded(true);
		mList.add(rootLevel);
	}

	private void filterProject(GroupLevelData parent, MonitorProjectMapData data1) {
		List<BaseNode> childLevelData = parent.getChildNode();
		if (StrUtil.listIsNull(childLevelData)) {
			childLevelData = new ArrayList<>();
		}
		if (StrUtil.listNotNull(data1.getChildList())) {
			for (MonitorProjectMapData data : data1.getChildList()) {
				// Level grows by one per depth, and an entry without children becomes a type 5
				// leaf.
				GroupLevelData project = new GroupLevelData(parent.getLevel() + 1, StrUtil.listIsNull(data.getChildList()) ? 5 : 3, data);
				childLevelData.add(project);
				filterProject(project, data);
			}
		}
		parent.setChildNode(childLevelData);
	}

	List<MonitorProjectMapData> mapList;
	String searchKey;

	private List<GroupLevelData> setProjectFilter(List<MonitorProjectMapData> list, List<GroupLevelData> mData) {
		for (MonitorProjectMapData data : list) {
			// Depth-first walk that adds each entry with a project id whose name contains
			// searchKey as a flat level 0 leaf, whatever its depth; entries without a project id
			// are only descended into.
			if (StrUtil.isNotEmpty(data.getProjectId()) && CommonXUtil.contains(data.getName(), searchKey))
				mData.add(new GroupLevelData(0, 5, data));
			if (StrUtil.listNotNull(data.getChildList())) {
				mData = setProjectFilter(data.getChildList(), mData);
			}

		}
		return mData;
	}


	/**
	 * 按名称递归标记选中项
	 *
	 * @param filter 选中的名称
	 * @param list   节点列表
	 */
	private void filterListText(String filter, List<BaseNode> list) {

		for (BaseNode entity : list) {
			GroupLevelData groupLevelData = (GroupLevelData) entity;
			groupLevelData.setSelect(StrUtil.equals(filter, ((MonitorProjectMapData) groupLevelData.getData()).getName()));
			if (StrUtil.listNotNull(groupLevelData.getChildNode())) {
				filterListText(filter, groupLevelData.getChildNode());
			}
		}
	}

	@Override
	protected boolean bindActivity() {
		return true;
	}

	boolean isLoadData;

	@Override
	protected void getRemoteData() {
		// Records that data was requested once, which onSupportVisible waits for before redrawing.
		isLoadData = true;
		if (StrUtil.isNotEmpty(searchKey)) {
			mSwipeRefreshLayout.setRefreshEnd();

			List<GroupLevelData> mList = new ArrayList<>();
			setProjectFilter(mapList, mList);
			setData(mList);
		} else {
			if (StrUtil.listNotNull(mList)) {
				// Keeps the root open so its first level is visible.
				mList.get(0).setExpanded(true);
			}
			setData(mList);
		}
	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		// Nothing is redrawn before the first getRemoteData call.
		if (!isLoadData) {
			return;
		}
		if (adapter == null){
			return;
		}
		if (StrUtil.isNotEmpty(searchKey)) {

			List<GroupLevelData> mList = new ArrayList<>();
			setProjectFilter(mapList, mList);
			setData(mList);
		} else {
			// Rebuilds the tree and marks the node last tapped (the root at first) again.
			setFilter(false);
			filterListText(text, new ArrayList<>(mList));
			if (StrUtil.listNotNull(mList)) {
				mList.get(0).setExpanded(true);
			}
			setData(mList);
		}

	}

	@OnClick({R2.id.root_view})
	public void onViewClicked() {
		// Tapping the outer view sends type 4 with empty data to the view model.
		mViewModel.loadSearch(4, "", new MonitorProjectMapData());
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (hidden){
			// Clearing the key makes the next visible pass show the tree instead of search
			// results.
			searchKey ="";
		}
	}
}
