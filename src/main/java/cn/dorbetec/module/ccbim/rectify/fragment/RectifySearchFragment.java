/*
 * Shows a four-column grid of rectification filter options loaded through the view model, and
 * turns the user's choices into a list filter request. The filter type and list type come from the
 * fragment arguments and are passed to loadRectifyFilter. Each result the view model delivers
 * replaces mList and is redrawn. Tapping an option toggles its select flag. The reset button
 * clears every flag, and the confirm button collects the flagged options into a
 * RectifyListFilterRequest, which it posts on the default EventBus tagged with listType.
 */
package cn.dorbetec.module.ccbim.rectify.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.rectify.adapter.RectifySearchAdapter;
import cn.dorbetec.module.ccbim.rectify.data.RectifyFilterData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyListFilterRequest;
import cn.dorbetec.module.ccbim.rectify.viewmodel.RectIfyViewModel;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.RectifySearchListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RectifySearchFragment extends BaseListFragment<RectifySearchListBinding, RectIfyViewModel> {


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.rectify_search_list;
    }


    /**
     * Both values are read back from the arguments in initData. type and listType are forwarded to
     * loadRectifyFilter, and listType also tags the posted RefreshEvent.
     */
    int type;
    int listType;
    /**
     * Holds the top-level nodes from the latest view-model result; reset and confirm walk the
     * child nodes of each one.
     */
    List<ExpandItemData> mList;

    /**
     * listType is stored under Constant.KEY and type under Constant.TYPE, and initData reads them
     * back with the same keys, so the two must stay paired.
     */
    public static RectifySearchFragment newInstance(int type, int listType) {
        RectifySearchFragment fragment = new RectifySearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.KEY, listType);
        bundle.putInt(Constant.TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView(Bundle savedInstanceState, View container) {
        super.initView(savedInstanceState, container);
        // Converts 8 dp of side margin to pixels for the refresh layout.
        int dip2px = ComponentInitUtil.dip2px(8.0F);
        ((FrameLayout.LayoutParams) mSwipeRefreshLayout.getLayoutParams()).setMargins(dip2px, 0, dip2px, 0);
        mRecyclerView.setBackgroundColor(_mActivity.getResources().getColor(R.color.white));

    }

    @Override
    public void initData() {
        // Without arguments, type and listType keep their default of 0.
        if (null != bundle) {
            type = bundle.getInt(Constant.TYPE);
            listType = bundle.getInt(Constant.KEY);
        }
        super.initData();
        mList = new ArrayList<>();
        // Clears the item click listener; selection is handled instead by the callback given to
        // RectifySearchAdapter in createAdapter.
        adapter.setOnItemClickListener(null);
        // Each emission replaces the contents of the same mList instance, so reset and confirm
        // always see the latest options.
        mViewModel.getRectifyFilterLiveData().observe(this, listBaseResult -> {
            mList.clear();
            mList.addAll(listBaseResult);
            setData(mList);
        });


    }


    @Override
    protected BaseQuickAdapter createAdapter() {
        // Flips the selected state of the option's tv_btn view, copies that state into the node's
        // select flag (which confirm reads), and colours the text main_color when selected or grey
        // otherwise.
        adapter = new RectifySearchAdapter((node, view, position) -> {
            ExpandItemData expandItemData = (ExpandItemData) node;
            // item type 1: selectable filter option
            if (expandItemData.getItemType() == RectifySearchAdapter.TYPE_CONTENT) {
                TextView viewById = view.findViewById(R.id.tv_btn);
                viewById.setSelected(!viewById.isSelected());
                expandItemData.setSelect(viewById.isSelected());
                viewById.setTextColor(getResources().getColor(viewById.isSelected() ? R.color.main_color : R.color.color_8e8e93));
            }
        });
        ((RectifySearchAdapter) adapter).setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> viewType == 0 ? 4 : 1);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(_mActivity, 4);
    }

    @Override
    protected void getRemoteData() {
        mViewModel.loadRectifyFilter(type, listType);
    }


    @Override
    protected boolean isLoadMore() {
        // The whole filter set arrives in one load, so paging and pull-to-refresh are turned off.
        return false;
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @OnClick({R2.id.btn_reset, R2.id.btn_sure})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_reset) {
            // Clears the select flag on every child of each top-level node, then passes mList to
            // setData again so the option views redraw unselected.
            Stream.of(mList).forEach(expandItemData -> Stream.of((List<ExpandItemData>) (List) expandItemData.getChildNode()).forEach(childNode -> childNode.setSelect(false)));
            setData(mList);
        } else if (id == R.id.btn_sure) {
            RectifyListFilterRequest rectifyListFilterRequest = new RectifyListFilterRequest();
            Stream.of(mList).forEach(expandItemData -> {
                List<ExpandItemData> childNode = expandItemData.getChildNode();
                // Top-level nodes with no children add nothing to the request.
                if (StrUtil.listIsNull(childNode)){
                    return;
                }
                Stream.of(childNode).filter(ExpandItemData::isSelect).forEach(childNodeBean -> {
                    RectifyFilterData.CheckItemsBean checkItemsBean = (RectifyFilterData.CheckItemsBean) childNodeBean.getData();
                    // The option's type picks the request field. Type 1 adds the id as a string to
                    // the sub-project list, and type 3 adds it to the check-item list. Type 2
                    // splits mid on commas into floors, so "3,4" adds "3" and "4". Type 5 adds mid
                    // to the principal list, and type 4 adds all its values to the subcontractor
                    // list. Type 9 appends to a comma string, and any other type is ignored.
                    switch (checkItemsBean.getType()) {
                        case 1:
                            rectifyListFilterRequest.getSubProjectList().add(checkItemsBean.getId() + "");
                            break;
                        case 2:
                            ArrayList<String> strings = new ArrayList<>(Arrays.asList(checkItemsBean.getMid().split(",")));
                            rectifyListFilterRequest.getFloorList().addAll(strings);
                            break;
                        case 9:
                            // The floor units are built as one string: a first selected id "a"
                            // gives "a", and a second id "b" then gives "a,b".
                            if (StrUtil.isEmptyOrNull(rectifyListFilterRequest.getFloorUnitList())){
                                rectifyListFilterRequest.setFloorUnitList(checkItemsBean.getQsFloorUnitId());
                            }else {
                                rectifyListFilterRequest.setFloorUnitList(rectifyListFilterRequest.getFloorUnitList() + "," + checkItemsBean.getQsFloorUnitId());
                            }
                            break;
                        case 5:
                            rectifyListFilterRequest.getPrincipalList().add(checkItemsBean.getMid());
                            break;
                        case 4:
                            rectifyListFilterRequest.getSubContractorList().addAll(checkItemsBean.getValues());
                            break;
                        case 3:
                            rectifyListFilterRequest.getCheckItemList().add(checkItemsBean.getId() + "");
                            break;
                    }

                });
            });
            // Listeners tell this event apart by punchType RECTIFY_LIST_FILTER_REFRESH and by
            // type, which equals this fragment's listType; the filter request travels in obj.
            RefreshEvent refreshEvent = new RefreshEvent();
            refreshEvent.type = listType;
            refreshEvent.punchType = CCBimRefreshKey.RECTIFY_LIST_FILTER_REFRESH.value();
            refreshEvent.obj = rectifyListFilterRequest;
            EventBus.getDefault().post(refreshEvent);
        }
    }


}
