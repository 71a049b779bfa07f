/*
 * Shows a project's monitoring cameras as a grid filtered by area, with pickers for area and type.
 * initView reads the style type and project id from the arguments, colours the header by type,
 * subscribes to the area and device LiveData and requests the areas. The first area list picks a
 * default area and triggers the device request. Each device list is then filtered by the current
 * areaId, stored in mList and shown through onRefresh and getRemoteData. initData prepares the
 * area and type pickers, which open when their header labels are clicked. Tapping a camera
 * requests its area and updates the selection flags.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.annimon.stream.Stream;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.PickerUtils;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.VideoNewCameraItemsBinding;
import com.sytevio.wq.modules.work.monitor.adapter.VideoFilterAdapter;
import com.sytevio.wq.modules.work.monitor.data.VideoAreaData;
import com.sytevio.wq.modules.work.monitor.data.VideoMonitorDeviceData;
import com.sytevio.wq.modules.work.monitor.data.VideoSortData;
import com.sytevio.wq.modules.work.monitor.viewmodel.VideoViewModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 摄像头列表Fragment
 */
public class VideoNewCreamListFragment extends BaseListFragment<VideoNewCameraItemsBinding, VideoViewModel> {

    public static VideoNewCreamListFragment getInstance(String pjId, int type) {
        VideoNewCreamListFragment listFragment = new VideoNewCreamListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, pjId);
        bundle.putInt(Constant.KEY, type);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    private TextView tvPlatform;
    private TextView tvArea;
    private TextView tvType;
    private String pjId;
    private String pjName;
    private String areaId;
    private List<VideoAreaData> areaList;
    private List<VideoSortData> sortList;
    private List<VideoMonitorDeviceData> mList;
    private OptionsPickerView pvOptions;
    private OptionsPickerView sortOptions;

    /**
     * item样式类型，为2时使用半透明背景、每行两列
     */
    int type = 3;
    private boolean isLoad;

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new VideoFilterAdapter(R.layout.monitor_videocenter_filter_item, type);
        adapter.setGridSpanSizeLookup(((gridLayoutManager, viewType, position) -> {
            // 返回值为1代表每个item只占1列
            return 1;
        }));
        return adapter;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.video_new_camera_items;
    }

    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.llContainer)
    LinearLayout llContainer;
    @BindView(R2.id.ivClose)
    ImageView ivClose;


    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        tvName.setText("摄像头列表");
        if (null != bundle) {
            // If the key is missing, type keeps its current value, which is 3 by default.
            type = bundle.getInt(Constant.KEY, type);

            pjId = bundle.getString(Constant.ID);
        }
        // Type 2 gets a translucent list background and every other type gets the normal one.
        // Separately, only type 3 gets a white header with dark text, so type 2 and any other
        // value share the translucent header.
        if (type == 2) {
            mSwipeRefreshLayout.setBackgroundColor(getResources().getColor(R.color.translucent_black));
        } else {
            mSwipeRefreshLayout.setBackgroundColor(getResources().getColor(R.color.bg_color));
        }
        if (type == 3) {
            tvName.setTextColor(getResources().getColor(R.color.color_383838));
            tvName.setBackgroundColor(getResources().getColor(R.color.white));
            llContainer.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            tvName.setTextColor(getResources().getColor(R.color.white));
            tvName.setBackgroundColor(getResources().getColor(R.color.translucent_black));
            llContainer.setBackgroundColor(getResources().getColor(R.color.translucent_black));
        }

        tvPlatform = contentView.findViewById(R.id.tvPlatform);
        tvArea = contentView.findViewById(R.id.tvArea);
        tvType = contentView.findViewById(R.id.tvType);
        // isLoadArea makes only the first area emission count, so choosing the default area and
        // requesting devices happen once.
        mViewModel.getVideoAreaDataLiveData().observe(this, areaList -> {
            if (isLoadArea) {
                return;
            }
            isLoadArea = true;
            this.areaList = areaList;
            if (null != pvOptions) {
                pvOptions.setPicker(this.areaList);
            }
            // If no area is chosen yet, the first area becomes the default. An empty list leaves
            // areaId null.
            if (StrUtil.listNotNull(areaList) && StrUtil.isEmptyOrNull(areaId)) {
                areaId = this.areaList.get(0).getAreaId();
            }
            // The header label is set only if some area matches areaId.
            VideoAreaData areaData = Stream.of(areaList).filter(area -> StrUtil.equals(area.getAreaId(), areaId)).findFirst().orElse(null);
            if (null != areaData) {
                tvArea.setText(areaData.getAreaName());
            }
            mViewModel.loadVideoMonitorDeviceData(pjId);
        });

        mViewModel.getVideoMonitorDeviceDataLiveData().observe(this, dataList -> {
            // An areaId of "000000" keeps every device, "0000001" keeps only devices with no area
            // id, and any other value keeps devices whose area id equals it. For example, with
            // areaId A, devices in A, in B and in no area reduce to the one in A.
            if (StrUtil.equals(areaId, "000000")) {
                mList = dataList;
            } else {
                mList = Stream.of(dataList).filter(data ->
                        StrUtil.equals(areaId, "0000001") ? null == data.getAreaId() : StrUtil.equals(data.getAreaId(), areaId)
                ).toList();
            }
            // isLoad must be set before onRefresh, otherwise getRemoteData returns without showing
            // mList.
            isLoad = true;
            onRefresh();
        });
        mViewModel.loadVideoAreaData(pjId);
    }

    @Override
    public void initData() {
        super.initData();

        // Outside project mode an empty project id stops here, leaving both pickers null, so
        // clicks on the header labels do nothing. In project mode the worker's project id is used
        // instead.
        if (!ContactApplicationLogic.isProjectMode()) {
            if (StrUtil.isEmptyOrNull(pjId)) {
                return;
            }
        } else {
            if (StrUtil.isEmptyOrNull(pjId)) {
                pjId = ContactApplicationLogic.gWorkerPjId();
            }
        }

        areaList = new ArrayList<>();
        sortList = new ArrayList<>();
        sortList.add(new VideoSortData("类型1"));
        sortList.add(new VideoSortData("类型2"));
        sortList.add(new VideoSortData("类型3"));
        // Choosing the area that is already selected is ignored. Otherwise only areaId and the
        // label change, and the grid is filtered again the next time device data is emitted.
        pvOptions = PickerUtils.getList(_mActivity, "选择地区", (options1, option2, options3, view) -> {
            if (StrUtil.equals(areaId, areaList.get(options1).getAreaId())) {
                return;
            }
            areaId = areaList.get(options1).getAreaId();
            tvArea.setText(areaList.get(options1).getPickerViewText());
        });
        // The type picker only updates its label and does not change the grid.
        sortOptions = PickerUtils.getList(_mActivity, "选择类型", (options1, option2, options3, view) -> {
            tvType.setText(sortList.get(options1).getPickerViewText());
        });
        sortOptions.setPicker(sortList);
    }

    @Override
    protected void getRemoteData() {
        // Before the first device list arrives there is no filtered list to show.
        if (!isLoad) {
            return;
        }
        setData(mList);

    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The grid has two columns for type 2 and three otherwise, and each item spans one column.
        return new GridLayoutManager(_mActivity, type == 2 ? 2 : 3);
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter quickAdapter, View view, int position) {
        super.OnItemClickListenered(quickAdapter, view, position);
        VideoMonitorDeviceData data = (VideoMonitorDeviceData) quickAdapter.getItem(position);

        // The camera's area is requested before the selection flags change.
        mViewModel.loadCameraArea(data);

        // Looks for a camera in mList that is already marked selected. If there is none, the
        // tapped camera just toggles its flag.
        VideoMonitorDeviceData deviceData = Stream.of(mList).filter(deviceFilter -> deviceFilter.isSelect()).findFirst().orElse(null);
        if (null == deviceData) {
            data.setSelect(!data.isSelect());
        } else {
            /**
             * 选择的是平台
             */
            if (deviceData.getPlatformId() == deviceData.getPlatformId()) {
                deviceData.setSelect(false);
                data.setSelect(true);
            } else {
                data.setSelect(!data.isSelect());
            }
        }
        // The whole list is refreshed because the flags of two different items may have changed.
        quickAdapter.notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // The divider colour follows the same split between type 2 and other types as the list
        // background.
        return new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(type == 2 ? cn.dorbetec.contactmodule.R.color.translucent_black : R.color.bg_color).sizeResId(cn.dorbetec.contactmodule.R.dimen.dp_12).build();
    }

    @Override
    protected boolean bindActivity() {
        return true;
    }


    /**
     * Each picker is shown only if initData has created it.
     */
    @OnClick({R2.id.tvArea, R2.id.tvType})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tvArea) {
            if (null != pvOptions) {
                pvOptions.show();
            }
        } else if (viewId == R.id.tvType) {
            if (null != sortOptions) {
                sortOptions.show();
            }
        }
    }

    /**
     * Guards the area observer. It is set on the first area emission and never reset in this
     * class.
     */
    private boolean isLoadArea;
}
