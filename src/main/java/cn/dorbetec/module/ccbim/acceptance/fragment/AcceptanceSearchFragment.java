/*
 * Shows the filter options for an acceptance list and sends the chosen ones back to it. It loads
 * the options once for its type, listType and project id, and shows them in a four-column grid
 * where content cells toggle their selection. It keeps the same node list throughout, so reset and
 * confirm read the current selection. Confirm turns the selected options into an
 * AcceptanceListFilterRequest and posts it as an ACCEPTANCE_LIST_FILTER_REFRESH event tagged with
 * listType, so only the list fragment with the same listType applies it.
 */
package cn.dorbetec.module.ccbim.acceptance.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceFilterData;
import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceListFilterRequest;
import cn.dorbetec.module.ccbim.acceptance.viewmodel.AcceptanceViewModel;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.rectify.adapter.RectifySearchAdapter;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;
import cn.dorbetec.platform.PlatformApplication;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.RectifySearchListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AcceptanceSearchFragment extends BaseListFragment<RectifySearchListBinding, AcceptanceViewModel> {

    int type;
    int listType;

    /**
     * listType is stored under Constant.KEY and type under Constant.TYPE; initData reads them back
     * from the same keys.
     */
    public static AcceptanceSearchFragment newInstance(int type, int listType) {

        AcceptanceSearchFragment fragment = new AcceptanceSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.KEY, listType);
        bundle.putInt(Constant.TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.rectify_search_list;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        super.initView(savedInstanceState, rootView);
        // Sets 8 dp margins on both sides of the refresh layout and a white list background.
        int padding = ComponentInitUtil.dip2px(8);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mSwipeRefreshLayout.getLayoutParams();
        params.setMargins(padding, 0, padding, 0);
        mRecyclerView.setBackgroundColor(_mActivity.getResources().getColor(R.color.white));
    }

    /**
     * Node list shown by the adapter; reset and confirm change the select flags of its children in
     * place.
     */
    List<ExpandItemData> mList;

    /**
     * init objects
     * 初始化对象
     */
    @Override
    public void initData() {
        // read before the base's first load, which uses them
        if (bundle != null) {
            type = bundle.getInt(Constant.TYPE);
            listType = bundle.getInt(Constant.KEY);
        }
        super.initData();

        // Clears the item click listener so only the node callback given to the adapter reacts to
        // taps.
        adapter.setOnItemClickListener(null);
        mList = new ArrayList<>();

        // Each load replaces the contents rather than the list object, so the handlers keep
        // working on the same reference.
        mViewModel.getRectifyFilterLiveData().observe(this, filterData -> {
            mList.clear();
            mList.addAll(filterData);
            setData(mList);
        });
    }

    /**
     * 初始化Adapter实例
     *
     * @return adapter
     */
    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new RectifySearchAdapter((node, view, position) -> {
            ExpandItemData data = (ExpandItemData) node;
            // Only content cells toggle. The button's selected state, the node's select flag and
            // the text color are kept in step.
            if (data.getItemType() == RectifySearchAdapter.TYPE_CONTENT) {
                TextView tv_btn = view.findViewById(R.id.tv_btn);
                tv_btn.setSelected(!tv_btn.isSelected());
                data.setSelect(tv_btn.isSelected());
                tv_btn.setTextColor(getResources().getColor(tv_btn.isSelected() ? R.color.main_color : R.color.color_8e8e93));
            }
        });
        // Position 0 spans all four columns; every other cell takes one column.
        adapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> position == 0 ? 4 : 1);
        return adapter;
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // No divider between grid cells.
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(_mActivity, 4);
    }

    /**
     * 获取数据，
     * 调用 ViewModel 加载筛选项
     */
    @Override
    protected void getRemoteData() {
        // The project id from PlatformApplication is parsed as an int.
        mViewModel.loadRectifyFilter(type, listType, Integer.parseInt(PlatformApplication.gWorkerPjId()));
    }

    /**
     * Filter options come in a single load, with no paging or pull-to-refresh.
     */
    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @OnClick({R.id.btn_reset, R.id.btn_sure})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_reset) {

            // Reset clears the select flag on every child and redraws the grid; nodes without
            // children are skipped.
            Stream.of(mList).forEach(item -> {
                List<ExpandItemData<AcceptanceFilterData.CheckItemsBean>> childNode = item.getChildNode();
                if (StrUtil.listIsNull(childNode)) return;
                Stream.of(childNode).forEach(new Consumer<ExpandItemData<AcceptanceFilterData.CheckItemsBean>>() {
                    @Override
                    public void accept(ExpandItemData<AcceptanceFilterData.CheckItemsBean> value) {
                        value.setSelect(false);
                    }
                });
            });
            setData(mList);
        } else if (id == R.id.btn_sure) {
            AcceptanceListFilterRequest request = new AcceptanceListFilterRequest();
            // Confirm walks the selected children of each node and sorts their values by data type
            // into the request's lists.
            Stream.of(mList).forEach(item -> {
                List<ExpandItemData<AcceptanceFilterData.CheckItemsBean>> childNode = item.getChildNode();
                if (StrUtil.listIsNull(childNode)) return;
                Stream.of(childNode).filter(ExpandItemData::isSelect).forEach(childItem -> {
                    // Title rows carry no filter value and are skipped.
                    if (childItem.getItemType() == RectifySearchAdapter.TYPE_TITLE) return;
                    AcceptanceFilterData.CheckItemsBean data = childItem.getData();
                    // Types 1 and 3 add mid as a string, and types 2 and 4 add every entry of
                    // values. Type 5 splits mid on commas, so "12,13" adds "12" and "13". Other
                    // types add nothing.
                    switch (data.getType()) {
                        case 1:
                            request.getCheckItemCategoryList().add(data.getMid() + "");
                            break;
                        case 2:
                            request.getSubProjectList().addAll(data.getValues());
                            break;
                        case 3:
                            // The location mid is passed as it is; the list fragment parses each
                            // entry as a JSON string array when the event arrives.
                            request.getLocationList().add(data.getMid() + "");
                            break;
                        case 4:
                            request.getSubContractorList().addAll(data.getValues());
                            break;
                        case 5:
                            List<String> toList = new ArrayList<>(Arrays.asList(data.getMid().split(",")));
                            request.getFloorUnitIdList().addAll(toList);
                            break;

                        default:
                            break;
                    }
                });
            });

            // The event is posted even when nothing is selected, which replaces the list's filters
            // with empty ones.
            RefreshEvent re = new RefreshEvent();
            re.type = listType;
            re.punchType = CCBimRefreshKey.ACCEPTANCE_LIST_FILTER_REFRESH.value();
            re.obj = request;
            EventBus.getDefault().post(re);
        }
    }
}
