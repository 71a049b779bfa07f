/*
 * Builds a grid of inspection filter choices from server data and posts the user's picks as a
 * filter request over EventBus. getRemoteData asks the server for filter options for the current
 * project and type. It turns the reply into title groups whose content children each wrap a
 * CheckItemsBean, and the bean's numeric type (1 to 7) marks which request field it feeds. The
 * group list lives in mList, which the date picker, the click listener and both buttons walk. The
 * sure button collects the selected children into an InspectionFilterRequest and posts it in a
 * RefreshEvent tagged with listType.
 */
package cn.dorbetec.module.ccbim.check.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.dorbetec.module.ccbim.check.data.InspectionFilterData;
import cn.dorbetec.module.ccbim.check.data.InspectionFilterRequest;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.rectify.adapter.RectifySearchAdapter;
import cn.dorbetec.module.ccbim.safeprogram.viewmodel.SafeProgramViewModel;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;
import cn.dorbetec.platform.PlatformApplication;

import com.annimon.stream.Stream;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.RectifySearchListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Loading more and pull-to-refresh are both switched off, so the list only changes when remote
 * data or view model data arrive, or when the reset button is pressed.
 */
public class InspectionSearchFragment extends BaseListFragment<RectifySearchListBinding, SafeProgramViewModel> {

    /**
     * Read from the Constant.TYPE argument and sent to the server as cType; only the value 4 adds
     * the project, floor, floor unit and stage groups.
     */
    int type;
    /**
     * Read from the Constant.KEY argument and copied unchanged into the posted event's type field.
     */
    int listType;

    /**
     * Top-level group nodes; both data callbacks refill this same list instance instead of
     * replacing it.
     */
    List<ExpandItemData> mList;
    /**
     * Rebuilt from scratch on every sure press, then sent as the event's obj.
     */
    InspectionFilterRequest request;
    /**
     * Built once in initView and shown when the date item is tapped.
     */
    TimePickerView pvTime;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.rectify_search_list;
    }

    /**
     * listType goes under Constant.KEY and type under Constant.TYPE; initData reads them back with
     * the same keys.
     */
    public static InspectionSearchFragment newInstance(int type, int listType) {
        InspectionSearchFragment fragment = new InspectionSearchFragment();
        Bundle bundle =new Bundle() ;
        bundle.putInt(Constant.KEY,listType);
        bundle.putInt(Constant.TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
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
    public void initView(Bundle savedInstanceState, View _mview) {
        super.initView(savedInstanceState, _mview);

        // Sets 8dp side margins on the refresh layout; the cast throws ClassCastException unless
        // its layout params are FrameLayout params.
        int margin = ComponentInitUtil.dip2px(8.0F);
        ((FrameLayout.LayoutParams) mSwipeRefreshLayout.getLayoutParams()).setMargins(margin, 0, margin, 0);
        mRecyclerView.setBackgroundColor(_mActivity.getResources().getColor(R.color.white));

        // On confirm, every content child whose bean type is 6 is marked selected. Its mid becomes
        // the picked time in epoch milliseconds as a string, which btn_sure later reads back with
        // Long.parseLong. Its name and title become the formatted year-month-day text. The walk
        // goes through adapter.getData() rather than mList.
        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            for (ExpandItemData expand : mList) {
                Stream.of((List<BaseNode>) adapter.getData()).forEach(d -> {
                    if (StrUtil.listIsNull(d.getChildNode())) {
                        return;
                    }
                    Stream.of(d.getChildNode()).forEach(e -> {
                        ExpandItemData item = (ExpandItemData) e;
                        if (item.getData() instanceof InspectionFilterData.CheckItemsBean) {
                            InspectionFilterData.CheckItemsBean bean = (InspectionFilterData.CheckItemsBean) item.getData();
                            if (bean.getType() == 6) {
                                item.setSelect(true);
                                bean.setMid(date.getTime() + "");
                                bean.setName(TimeUtils.getDateYMD(date.getTime()));
                                item.setTitle(TimeUtils.getDateYMD(date.getTime()));
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });

                });
            }
            adapter.notifyDataSetChanged();

        }).setType(new boolean[]{true, true, true, false, false, false}) //类型
              .isDialog(false)
              .setCancelColor(getResources().getColor(R.color.main_color))
              .setSubmitColor(getResources().getColor(R.color.main_color))
              .setItemVisibleCount(5)//选项个数
              .setLineSpacingMultiplier(2.0f)
              .isAlphaGradient(true)
              .build();

    }

    @Override
    public void initData() {
        // read before the base's first load, which uses them
        if (bundle != null) {
            type = bundle.getInt(Constant.TYPE);
            listType=bundle.getInt(Constant.KEY);

        }
        // After this call, mList is created and the adapter's default click handling is cleared.
        super.initData();
        mList = new ArrayList<>();

        // Removes the base item click listener so taps are handled only by the listener passed to
        // RectifySearchAdapter.
        adapter.setOnItemClickListener(null);
        // View model stats also replace the groups: the list is copied into mList and redrawn. The
        // observer is bound to this fragment's lifecycle.
        mViewModel.getmSafeProgramStatsLiveData().observe(this, list -> {
            mList.clear();
            mList.addAll(list);
            setData(mList);
        });
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // A null decoration means no dividers are added between cells.
        return null;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Only content rows react. The bean cast assumes every content row's data is a
        // CheckItemsBean, which holds for all rows built in getRemoteData.
        adapter = new RectifySearchAdapter((node, view, position) -> {
            ExpandItemData data = (ExpandItemData) node;
            if (data.getItemType() == RectifySearchAdapter.TYPE_CONTENT) {
                TextView tv_btn = (TextView) view.findViewById(R.id.tv_btn);
                InspectionFilterData.CheckItemsBean checkItemsBean = (InspectionFilterData.CheckItemsBean) data.getData();
                // Tapping the date item only opens the picker. The item is selected later, in the
                // picker's confirm callback.
                if (checkItemsBean.getType() == 6) { //检查时间
                    pvTime.show();
                } else if (checkItemsBean.getType() == 5) {  //排序
                    // The view's selected state is toggled, copied into the node, and reflected in
                    // the text color.
                    tv_btn.setSelected(!tv_btn.isSelected());
                    data.setSelect(tv_btn.isSelected());
                    tv_btn.setTextColor(getResources().getColor(tv_btn.isSelected() ? R.color.main_color : R.color.color_8e8e93));
                    // Clears the select flag of every other sort option, matched by id. For
                    // example, tapping the ascending option (id 1) clears the descending option
                    // (id 0), and the redraw then recolors it. This also runs when the tap
                    // deselects the tapped option.
                    for (ExpandItemData group : mList) {
                        if (StrUtil.listIsNull(group.getChildNode())) {
                            continue;
                        }
                        for (Object child : group.getChildNode()) {
                            ExpandItemData itemData = (ExpandItemData) child;
                            if (itemData.getItemType() == RectifySearchAdapter.TYPE_CONTENT) {
                                InspectionFilterData.CheckItemsBean checkItemsBean1 = (InspectionFilterData.CheckItemsBean) itemData.getData();
                                if (checkItemsBean1.getType() == 5 && checkItemsBean1.getId() != checkItemsBean.getId()) {
                                    itemData.setSelect(false);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // All other types toggle independently, so several children in one group can
                    // be selected at once.
                    tv_btn.setSelected(!tv_btn.isSelected());
                    data.setSelect(tv_btn.isSelected());
                    tv_btn.setTextColor(getResources().getColor(tv_btn.isSelected() ? R.color.main_color : R.color.color_8e8e93));
                }
            }
        });
        // group headers span the full row
        adapter.setGridSpanSizeLookup((manager, viewType, position) -> {
            // Every other view type takes one of the 4 grid columns, giving four choices per row.
            if (viewType == 0) {
                return 4;
            }
            return 1;
        });

        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The span count of 4 must match the full-row width returned by the span lookup.
        return new GridLayoutManager(_mActivity, 4);
    }

    @Override
    protected void getRemoteData() {
        // The request carries the filter type and the current worker's project id.
        ServiceParams params = new ServiceParams(CCBimRequestType.FIND_INSPECTIONALLFILTERLIST.order());
        params.put("cType",type);
        params.put("pjId", PlatformApplication.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On failure nothing changes, and the previously shown groups stay.
                if (result.isSuccess()) {
                    InspectionFilterData data = result.getDataObject(InspectionFilterData.class);
                    // This local list shadows the field. It is built completely and only then
                    // copied into the field, so the field is never left half filled.
                    List<ExpandItemData> mList = new ArrayList<>();
                    if (type ==4 && StrUtil.listNotNull(data.getSubProjects())) {
                        ExpandItemData treeData = new ExpandItemData(RectifySearchAdapter.TYPE_TITLE, "工程", "");
                        List<BaseNode> childList = new ArrayList<>();
                        for (InspectionFilterData.CheckItemsBean bean : data.getSubProjects()) {
                            // Server beans are reused and tagged type 1; btn_sure adds their id to
                            // subProjectList.
                            bean.setType(1);
                            ExpandItemData itemData = new ExpandItemData(RectifySearchAdapter.TYPE_CONTENT, bean.getName(), bean);
                            childList.add(itemData);
                        }
                        treeData.setChildNodeList(childList);
                        treeData.setExpanded(true);
                        mList.add(treeData);
                    }

                    if (type ==4 && StrUtil.listNotNull(data.getFloors())) {
                        ExpandItemData treeData = new ExpandItemData(RectifySearchAdapter.TYPE_TITLE, "整体部位", "");
                        List<BaseNode> childList = new ArrayList<>();
                        for (InspectionFilterData.FloorBean floor : data.getFloors()) {
                            // Floor items get type 2. btn_sure splits their mid on commas, so one
                            // floor item can add several entries to floorList.
                            InspectionFilterData.CheckItemsBean bean = new InspectionFilterData.CheckItemsBean(floor.getQsFloorId(), floor.getFloorName(), 2);
                            ExpandItemData itemData = new ExpandItemData(RectifySearchAdapter.TYPE_CONTENT, bean.getName(), bean);
                            childList.add(itemData);
                        }
                        treeData.setChildNodeList(childList);
                        treeData.setExpanded(true);
                        mList.add(treeData);
                    }

                    if (type ==4 && StrUtil.listNotNull(data.getFloorUnits())) {
                        ExpandItemData treeData = new ExpandItemData(RectifySearchAdapter.TYPE_TITLE, "具体部位", "");
                        List<BaseNode> childList = new ArrayList<>();
                        for (InspectionFilterData.CheckItemsBean bean : data.getFloorUnits()) {
                            // Units are tagged type 7 and shown by their unit text. btn_sure joins
                            // the qsFloorUnitId values of selected units into one comma-separated
                            // string.
                            bean.setType(7);
                            bean.setName(bean.getUnit());
                            ExpandItemData itemData = new ExpandItemData(RectifySearchAdapter.TYPE_CONTENT, bean.getName(), bean);
                            childList.add(itemData);
                        }
                        treeData.setChildNodeList(childList);
                        treeData.setExpanded(true);
                        mList.add(treeData);
                    }

                    if (type ==4 && StrUtil.listNotNull(data.getStages())) {
                        List<BaseNode> childList = new ArrayList<>();
                        ExpandItemData treeData = new ExpandItemData(RectifySearchAdapter.TYPE_TITLE, "检查阶段", "");
                        for (String str : data.getStages()) {
                            // Each stage string is passed as both of the first two constructor
                            // arguments and tagged type 3.
                            InspectionFilterData.CheckItemsBean bean = new InspectionFilterData.CheckItemsBean(str, str, 3);
                            ExpandItemData itemData = new ExpandItemData(RectifySearchAdapter.TYPE_CONTENT, bean.getName(), bean);
                            childList.add(itemData);
                        }
                        treeData.setChildNodeList(childList);
                        treeData.setExpanded(true);
                        mList.add(treeData);
                    }

                    // Unlike the groups above, the inspector group is added for any type. Its
                    // children are tagged type 4 and contribute their mid to inspectorList.
                    if (StrUtil.listNotNull(data.getInspectors())) {
                        ExpandItemData treeData = new ExpandItemData(RectifySearchAdapter.TYPE_TITLE, "检查人员", "");
                        List<BaseNode> childList = new ArrayList<>();
                        for (InspectionFilterData.CheckItemsBean bean : data.getInspectors()) {
                            bean.setType(4);
                            ExpandItemData itemData = new ExpandItemData(RectifySearchAdapter.TYPE_CONTENT, bean.getName(), bean);
                            childList.add(itemData);
                        }
                        treeData.setChildNodeList(childList);
                        treeData.setExpanded(true);
                        mList.add(treeData);
                    }

                    //排序
                    ExpandItemData treeData = new ExpandItemData(RectifySearchAdapter.TYPE_TITLE, "排序", "");
                    // The sort group is always added with two type-5 options, id 1 and id 0.
                    // btn_sure copies the selected option's id into orderBy.
                    List<BaseNode> childList = new ArrayList<>();
                    InspectionFilterData.CheckItemsBean bean = new InspectionFilterData.CheckItemsBean();
                    bean.setType(5);
                    bean.setName("按检查时间升序");
                    bean.setId(1);
                    ExpandItemData itemData = new ExpandItemData(RectifySearchAdapter.TYPE_CONTENT, bean.getName(), bean);
                    childList.add(itemData);
                    InspectionFilterData.CheckItemsBean bean1 = new InspectionFilterData.CheckItemsBean();
                    bean1.setType(5);
                    bean1.setName("按检查时间降序");
                    bean1.setId(0);
                    ExpandItemData itemData1 = new ExpandItemData(RectifySearchAdapter.TYPE_CONTENT, bean1.getName(), bean1);
                    childList.add(itemData1);
                    treeData.setChildNodeList(childList);
                    treeData.setExpanded(true);
                    mList.add(treeData);

                    //检查时间

                    List<BaseNode> childList1 = new ArrayList<>();
                    // The date group is always added with one type-6 child whose mid starts empty.
                    // The picker callback and the reset button find this child by its type.
                    ExpandItemData treeData1 = new ExpandItemData(RectifySearchAdapter.TYPE_TITLE, "检查时间", "");
                    InspectionFilterData.CheckItemsBean bean2 = new InspectionFilterData.CheckItemsBean();
                    bean2.setType(6);
                    bean2.setName("选择时间");
                    bean2.setMid("");
                    ExpandItemData itemData2 = new ExpandItemData(RectifySearchAdapter.TYPE_CONTENT, bean2.getName(), bean2);
                    childList1.add(itemData2);

                    treeData1.setChildNodeList(childList1);
                    treeData1.setExpanded(true);
                    mList.add(treeData1);
                    // Refills the shared field in place, so later handlers see the new groups.
                    InspectionSearchFragment.this.mList.clear();
                    InspectionSearchFragment.this.mList.addAll(mList);
                    setData(InspectionSearchFragment.this.mList);
                }
            }
        });
    }

    /**
     * Bound to both buttons through the generated view binding.
     */
    @OnClick({R.id.btn_reset, R.id.btn_sure})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_reset) { //清空
            // Reset clears select on every child. The date child also gets an empty mid and its
            // placeholder title back, so a following sure press skips it.
            Stream.of(mList).forEach(data -> {
                List<ExpandItemData> list = (List) data.getChildNode();
                if (StrUtil.listIsNull(list)) {
                    return;
                }
                Stream.of(list).forEach(item -> {
                    item.setSelect(false);
                    if (item.getItemType() == RectifySearchAdapter.TYPE_CONTENT) {
                        if (((InspectionFilterData.CheckItemsBean) item.getData()).getType() == 6) {
                            ((InspectionFilterData.CheckItemsBean) item.getData()).setMid("");
                            item.setTitle("选择时间");
                        }
                    }
                });
            });
            // Redraws so every chip shows its cleared state.
            setData(mList);
        } else if (id == R.id.btn_sure) { //确定
            // A fresh request means selections from an earlier press do not carry over.
            request = new InspectionFilterRequest();
            Stream.of(mList).forEach(data -> {
                List<ExpandItemData> list = (List) data.getChildNode();
                if (StrUtil.listIsNull(list)) {
                    return;
                }
                // Only selected children contribute, and each one is dispatched by its bean type.
                Stream.of(list).filter(ExpandItemData::isSelect).forEach(e -> {
                    InspectionFilterData.CheckItemsBean bean = ((InspectionFilterData.CheckItemsBean) e.getData());
                    switch (bean.getType()) {
                        case 1: //工程
                            request.getSubProjectList().add(bean.getId());
                            break;

                        case 2: //整体部位
                            // For example, a mid of "a,b" adds two entries, "a" and "b", to
                            // floorList.
                            List<String> stringList = new ArrayList<>(Arrays.asList(bean.getMid().split(",")));

                            request.getFloorList().addAll(stringList);
                            break;
                        case 3: //检查阶段
                            request.getStageList().add("" + bean.getMid());
                            break;

                        case 4: //检查人员
                            request.getInspectorList().add(bean.getMid());
                            break;

                        case 5: //排序
                            request.setOrderBy(bean.getId());
                            break;

                        case 6: //检查时间
                            // An empty mid means no date was picked, so inspectionDate is left
                            // unset.
                            if (StrUtil.notEmptyOrNull(bean.getMid())) {
                                request.setInspectionDate(Long.parseLong(bean.getMid()));
                            }
                            break;
                        case 7: //具体部位
                            // The first unit sets the string and later units are appended after a
                            // comma. For example, unit ids u1 then u2 give "u1,u2".
                            if (StrUtil.isEmptyOrNull(request.getFloorUnitList())) {
                                request.setFloorUnitList(bean.getQsFloorUnitId());
                            } else {
                                request.setFloorUnitList(request.getFloorUnitList() + "," + bean.getQsFloorUnitId());
                            }
                            break;
                    }
                });
            });
            // The event carries listType, the inspection filter refresh key and the request, and
            // is posted on the default bus.
            RefreshEvent event = new RefreshEvent();
            event.type = listType;
            event.punchType = CCBimRefreshKey.INSPECTION_LIST_FILTER_REFRESH.value();
            event.obj = request;
            EventBus.getDefault().post(event);
        }
    }
}
