/*
 * Builds a filter panel for the safety-plan list: selectable chips under a group header in a
 * four-column grid, with the result posted back to the list. getRemoteData builds the groups
 * locally and pushes them into the view model's stats LiveData. That LiveData's observer copies
 * them into mList and redraws. Tapping a chip flips its selected state on both the view and its
 * ExpandItemData. Reset clears every selection; confirm joins the selected chips' mids with commas
 * and posts a SAFEPROGRAM_LIST_FILTER_REFRESH RefreshEvent carrying them.
 */
package cn.dorbetec.module.ccbim.safeprogram.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceFilterData;
import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceListFilterRequest;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.rectify.adapter.RectifySearchAdapter;
import cn.dorbetec.module.ccbim.safeprogram.viewmodel.SafeProgramViewModel;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.RectifySearchListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SafeProgramSearchFragment extends BaseListFragment<RectifySearchListBinding, SafeProgramViewModel> {


    /**
     * Holds only the group headers; each header's chips live in its child node list, which
     * allItems flattens.
     */
    List<ExpandItemData> mList;

    /**
     * The value read from the arguments is overwritten with 10 in getRemoteData.
     */
    int type;
    /**
     * Copied into the type of every posted filter event.
     */
    int listType;

    String subItem;//所属分部过滤条件


    /**
     * listType is stored under Constant.KEY and type under Constant.TYPE; initData reads them back
     * with the same keys.
     */
    public static SafeProgramSearchFragment newInstance(int type, int listType) {
        SafeProgramSearchFragment fragment = new SafeProgramSearchFragment();
        Bundle args = new Bundle();
        args.putInt(Constant.KEY, listType);
        args.putInt(Constant.TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.rectify_search_list;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        //外边距 8dp
        int margin = ComponentInitUtil.dip2px(8.0F);
        // The cast assumes the swipe layout sits inside a FrameLayout; any other parent makes it
        // throw.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mSwipeRefreshLayout.getLayoutParams();
        params.setMargins(margin, 0, margin, 0);
        mRecyclerView.setBackgroundColor(_mActivity.getResources().getColor(R.color.white));
    }

    @Override
    public void initData() {
        // The arguments are read before super.initData, so both fields are set before the base
        // setup runs.
        if (null != bundle) {
            type = bundle.getInt(Constant.TYPE);
            listType = bundle.getInt(Constant.KEY);
        }
        super.initData();
        // Removes any row click listener, leaving chip toggling to the callback passed to
        // RectifySearchAdapter.
        adapter.setOnItemClickListener(null);

        mList = new ArrayList<>();

        // The list is filled in place rather than reassigned, so allItems always reads the same
        // object that setData shows.
        mViewModel.getmSafeProgramStatsLiveData().observe(this, items -> {
            mList.clear();
            mList.addAll(items);
            setData(mList);
        });
    }



    @Override
    protected BaseQuickAdapter createAdapter() {
        // Only content rows react to taps; taps on title rows do nothing.
        adapter = new RectifySearchAdapter((data, view, position) -> {
            ExpandItemData itemData = (ExpandItemData) data;
            if (itemData.getItemType() == RectifySearchAdapter.TYPE_CONTENT) {
                TextView textView = view.findViewById(R.id.tv_btn);
                // The view's state is the source and the model copies it. Example: tapping an
                // unselected "A类" sets it selected in both places and colors it main_color;
                // tapping again reverts it to color_8e8e93.
                textView.setSelected(!textView.isSelected());
                itemData.setSelect(textView.isSelected());
                textView.setTextColor(getResources().getColor(textView.isSelected() ? R.color.main_color : R.color.color_8e8e93));
            }
        });

        // the group header spans the whole row
        adapter.setGridSpanSizeLookup((gridLayoutManager, viewType, childPosition) -> viewType == 0 ? 4 : 1);

        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The four columns match the span of 4 that createAdapter gives viewType 0. Every other
        // row takes one column, so chips wrap four to a row.
        return new GridLayoutManager(_mActivity, 4);
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    protected void getRemoteData() {

        // The category is fixed here, whatever the arguments held.
        type = 10;//10安全方案

        List<String> typeList = new ArrayList<>();

        // The options are hard-coded rather than fetched.
        typeList.add("A类");
        typeList.add("B类");

        List<ExpandItemData> dataList = new ArrayList<>();

        if (StrUtil.listNotNull(typeList)) {
            ExpandItemData data = new ExpandItemData<>(RectifySearchAdapter.TYPE_TITLE, "方案类别", "");
            List<BaseNode> nodeList = new ArrayList<>();
            for (String s : typeList) {
                AcceptanceFilterData.CheckItemsBean checkItem = new AcceptanceFilterData.CheckItemsBean(s, s, 1);
                nodeList.add(new ExpandItemData(RectifySearchAdapter.TYPE_CONTENT, s, checkItem));
            }
            data.setChildNodeList(nodeList);
            dataList.add(data);
        }

        // setValue has to run on the main thread, and it delivers the list to the observer
        // registered in initData.
        mViewModel.getmSafeProgramStatsLiveData().setValue(dataList);
    }

    /**
     * Flattens headers and their children in display order; for the data built above the result is
     * [header, A类, B类].
     */
    private List<ExpandItemData> allItems() {
        List<ExpandItemData> items = new ArrayList<>();
        for (ExpandItemData group : mList) {
            items.add(group);
            if (group.getChildNode() != null) {
                for (Object node : group.getChildNode()) {
                    items.add((ExpandItemData) node);
                }
            }
        }
        return items;
    }

    @Override
    public boolean isEnableRefresh() {
        // The panel is static, so pull-to-refresh is turned off.
        return false;
    }

    @Override
    protected boolean isLoadMore() {
        // There is only one page of options, so load-more is turned off.
        return false;
    }

    /**
     * The binding class connects this method to the reset and confirm buttons, and the id checks
     * below pick the action.
     */
    @OnClick({8683, 8697})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_reset) {
            // Only content rows are deselected. setData then redraws, so every chip loses its
            // highlight.
            Stream.of(allItems()).filter(value -> value.getItemType() == RectifySearchAdapter.TYPE_CONTENT).forEach(value -> value.setSelect(false));
            setData(mList);
            // Reset posts no event, so the list keeps its current filter until confirm is pressed.
            subItem = "";
        } else if (id == R.id.btn_sure) {
            new AcceptanceListFilterRequest();

            // subItem is cleared before joining so that repeated confirms do not pile up earlier
            // selections.
            subItem = "";
            Stream.of(allItems()).filter(value -> value.isSelect()).forEach(value -> {
                // Returning from the lambda skips title rows, acting like continue.
                if (value.getItemType() == RectifySearchAdapter.TYPE_TITLE)
                    return;

                AcceptanceFilterData.CheckItemsBean checkItemsBean = (AcceptanceFilterData.CheckItemsBean) value.getData();

                // Only beans whose type is 1 add to the filter.
                if (checkItemsBean.getType() == 1) {
                    // Example: with A类 and B类 selected, subItem becomes "A类" and then "A类,B类".
                    // With nothing selected it stays empty, and the list fragment then drops the
                    // filter.
                    if (StrUtil.isEmptyOrNull(subItem)) {
                        subItem = checkItemsBean.getMid();
                    } else {
                        subItem = subItem + "," + checkItemsBean.getMid();
                    }
                }
            });

            RefreshEvent refreshEvent = new RefreshEvent();
            refreshEvent.type = listType;
            refreshEvent.punchType = CCBimRefreshKey.SAFEPROGRAM_LIST_FILTER_REFRESH.value();

            refreshEvent.obj = subItem;
            // The list fragment's subscriber runs on this thread, because it uses POSTING mode.
            EventBus.getDefault().post(refreshEvent);
        }
    }
}
