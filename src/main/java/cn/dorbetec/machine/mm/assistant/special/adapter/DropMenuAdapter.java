/*
 * Builds the four drop-down filter panels of a filter menu and sends each choice back through one
 * OnFilterDoneListener. The constructor turns two lists of MachineData into FilterType rows: a
 * "全部" row plus one row per machine kind, each holding "#number" strings. Panel 0 shows those rows
 * in a two-column list, panels 1 and 2 are fixed three-option lists, and panel 3 is a pair of
 * two-option grids. Choices from panels 0 to 2 go through onFilterDone, while the grid panel is
 * handed the listener itself.
 */
package cn.dorbetec.machine.mm.assistant.special.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import cn.dorbetec.machine.mm.assistant.special.entity.FilterType;
import cn.dorbetec.machine.mm.assistant.special.view.betterDoubleGrid.BetterDoubleGridView;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.entity.FilterItem;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.typeview.DoubleListView;
import com.baiiu.filter.typeview.SingleListView;
import com.baiiu.filter.util.CommonUtil;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.machine.EnterPlanParams;
import com.sytevio.wq.modules.work.data.machine.MachineData;

import java.util.ArrayList;
import java.util.List;

public class DropMenuAdapter implements MenuAdapter {

	private final Context mContext;
	/**
	 * One title per panel; its length is what getMenuCount reports, while getView only builds
	 * panels 0 to 3.
	 */
	private String[] titles;
	private OnFilterDoneListener onFilterDoneListener;
	/**
	 * Rows for the left column of panel 0, filled by the constructor; index 0 is the "全部" row, and
	 * each row's position field equals its index.
	 */
	private List<FilterType> machineList;

	public DropMenuAdapter(Context context, String[] titles, List<List<MachineData>> machineTypeList, OnFilterDoneListener onFilterDoneListener) {
		this.mContext = context;
		this.titles = titles;
		this.onFilterDoneListener = onFilterDoneListener;
		machineList = new ArrayList<>();
		initMachineCodeList(machineTypeList);
	}


	/**
	 * 初始化机械编号
	 */
	private void initMachineCodeList(List<List<MachineData>> machineTypeList) {

		// Needs machineTypeList to hold at least two lists, because get(0) and get(1) throw
		// IndexOutOfBoundsException otherwise; index 0 is labeled as tower cranes and index 1 as
		// construction lifts. Each machine becomes "#" plus its number, so numbers 3 and 7 give
		// the child list ["#3", "#7"].
		List<FilterType> list = new ArrayList<>();
		List<String> childList = new ArrayList<>();
		FilterType filterType = new FilterType();
		filterType.desc = "全部";
		// A null child marks the "全部" row; the left-click handler treats it as a choice that needs
		// no right column.
		filterType.child = null;
		filterType.position = 0;
		list.add(filterType);
		//塔机
		FilterType filterType1 = new FilterType();
		filterType1.desc = EnterPlanParams.machineType.TOWERCRANE.strName();
		List<MachineData> towers = machineTypeList.get(0);
		for (MachineData machine : towers) {
			childList.add(String.format("#%s", machine.getNumber()));
		}
		filterType1.child = childList;
		filterType1.position = 1;
		list.add(filterType1);

		//施工升降机
		List<String> childLifts = new ArrayList<>();
		FilterType filterType2 = new FilterType();
		filterType2.desc = EnterPlanParams.machineType.CONSTRUCTIONLIFTS.strName();
		List<MachineData> constructionLiftsList = machineTypeList.get(1);
		for (MachineData machine : constructionLiftsList) {
			childLifts.add(String.format("#%s", machine.getNumber()));
		}
		filterType2.child = childLifts;
		filterType2.position = 2;
		list.add(filterType2);
		// Clearing before addAll makes the call replace any earlier rows instead of appending to
		// them.
		machineList.clear();
		machineList.addAll(list);
	}


	@Override
	public int getMenuCount() {
		return titles.length;
	}

	@Override
	public String getMenuTitle(int position) {
		return titles[position];
	}

	@Override
	public int getBottomMargin(int position) {
		// Panel 3 (the grid) has no bottom margin; every other panel leaves 140dp below it.
		if (position == 3) {
			return 0;
		}
		return UIUtil.dp(mContext, 140);
	}

	@Override
	public View getView(int position, FrameLayout parentContainer) {
		// The existing child is only returned for positions outside 0 to 3; those four always get
		// a freshly built view.
		View view = parentContainer.getChildAt(position);
		switch (position) {
			case 0:
				view = createDoubleListView(position);
				break;
			case 1:
			case 2:
				view = createSingleListView(position);
				break;
			case 3:
				view = createBetterDoubleGrid(position);
				break;
		}
		return view;
	}

	/** 单列表 */
	private View createSingleListView(int position) {
		SingleListView<String> singleListView = new SingleListView<String>(mContext)
				.adapter(new SimpleTextAdapter<String>(null, mContext) {
					@Override
					protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
						int dp = UIUtil.dp(mContext, 15);
						checkedTextView.setPadding(dp, dp, 0, dp);
					}

					@Override
					public String provideText(String string) {
						return string;
					}
				}).onItemClick((string, id) -> {
					// Single-list choices report the clicked text and id with no FilterItem.
					onFilterDone(position, id, string, null);
				});

		List<String> list = new ArrayList<>();
		// Both option lists start with "全部"; any other position gets an empty list.
		if (position == 1) {
			list.add("全部");
			list.add("司机检查");
			list.add("专项检查");
		} else if (position == 2) {
			list.add("全部");
			list.add("合格");
			list.add("不合格");
		}
		singleListView.setList(list, -1);
		return singleListView;
	}

	/** 双列表 */
	private View createDoubleListView(final int position) {
		DoubleListView<FilterType, String> typeFilterDoubleListView = new DoubleListView<FilterType, String>(mContext)
				.leftAdapter(new SimpleTextAdapter<FilterType>(null, mContext) {
					@Override
					public String provideText(FilterType filterType) {
						return filterType.desc;
					}

					@Override
					protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
						checkedTextView.setPadding(UIUtil.dp(mContext, 44), UIUtil.dp(mContext, 15), 0, UIUtil.dp(mContext, 15));
					}
				}).rightAdapter(new SimpleTextAdapter<String>(null, mContext) {
					@Override
					protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
						checkedTextView.setPadding(UIUtil.dp(mContext, 30), UIUtil.dp(mContext, 15), 0, UIUtil.dp(mContext, 15));
						checkedTextView.setBackgroundResource(android.R.color.white);
					}

					@Override
					public String provideText(String string) {
						return string;
					}
				}).onLeftItemClickListener((filterType, id) -> {
					List<String> child = filterType.child;
					// CommonUtil.isEmpty covers both the null child of "全部" and a machine kind
					// with no machines. Either case is reported at once with id -1, empty text and
					// no FilterItem. The returned child list is what the right column then shows.
					if (CommonUtil.isEmpty(child)) {
						FilterItem filterItem = new FilterItem();
						onFilterDone(position, -1, "", null);
					}
					return child;
				}).onRightItemClickListener(new DoubleListView.OnRightItemClickListener<FilterType, String>() {
					@Override
					public void onRightItemClick(FilterType item1, String item2) {
						FilterItem filterItem = new FilterItem();
						filterItem.doubleListLeftPosition = item1.position;
						filterItem.doubleListLeft = item1.desc;
						filterItem.doubleListRight = item2;
						List<String> child = item1.child;
						// Finds the index of the first child equal to the tapped text, or -1 if
						// none matches. With children ["#3", "#7"], tapping "#7" gives 1;
						// duplicate numbers resolve to the first match.
						int rightPosition = -1;
						for (int i = 0; i < child.size(); i++) {
							String str = child.get(i);
							if (str.equals(item2)) {
								rightPosition = i;
								break;
							}
						}
						filterItem.doubleListRightPosition = rightPosition;

						// Right-column choices report id 0 and carry the full left and right
						// selection in the FilterItem.
						onFilterDone(position, 0, "", filterItem);
					}
				});
		// Starts with the "全部" row as the left selection and its null child list as the right
		// column.
		typeFilterDoubleListView.setLeftList(machineList, 0);
		typeFilterDoubleListView.setRightList(machineList.get(0).child, -1);
		typeFilterDoubleListView.getLeftListView().setBackgroundColor(mContext.getResources().getColor(R.color.b_c_fafafa));
		return typeFilterDoubleListView;
	}

	/** 双列表样式 双Grid */
	private View createBetterDoubleGrid(int position) {

		List<String> mTopGridList = new ArrayList<String>();
		mTopGridList.add("未维保");
		mTopGridList.add("已维保");

		List<String> mBottomGridList = new ArrayList<String>();
		mBottomGridList.add("待确认");
		mBottomGridList.add("已确认");


		// The listener is given to the grid view directly, so grid results skip onFilterDone and
		// its null check.
		return new BetterDoubleGridView(mContext)
				.setmTopGridData(mTopGridList)
				.setmBottomGridList(mBottomGridList)
				.setOnFilterDoneListener(onFilterDoneListener).build();
	}

	private void onFilterDone(int position, int positionTitle, String s, FilterItem filterItem) {
		// The null check lets the adapter be built without a listener; choices are then dropped.
		if (onFilterDoneListener != null) {
			onFilterDoneListener.onFilterDone(position, positionTitle, s, filterItem);
		}
	}
}
