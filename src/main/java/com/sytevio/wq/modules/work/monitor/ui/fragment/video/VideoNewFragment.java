/*
 * Shows a two-column grid of video cameras for one project, filtered by platform, area and camera
 * type, and opens a camera's monitor screen when an item is tapped. initData asks the
 * VideoViewModel for the area, platform and type lists. Their observers fill the three pickers,
 * insert the "all" entries and set the starting filter. getRemoteData builds the camera-list
 * request from the filter fields areaId, pjId, platformId, cameraFunctionCode and onlineStatus.
 * Picker selections overwrite those fields and call onRefresh. Online-rate results are forwarded
 * to an activity-scoped ShareViewMode, so other screens in the same activity can read them.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.video;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.PickerUtils;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.VideoNewItemsBinding;
import com.sytevio.wq.modules.work.monitor.adapter.VideoNewAdapter;
import com.sytevio.wq.modules.work.monitor.data.VideoAreaData;
import com.sytevio.wq.modules.work.monitor.data.VideoMonitorDeviceData;
import com.sytevio.wq.modules.work.monitor.data.VideoPlatform;
import com.sytevio.wq.modules.work.monitor.data.VideoTypeEntity;
import com.sytevio.wq.modules.work.monitor.ui.fragment.VideoCenterMoitorFragment;
import com.sytevio.wq.modules.work.monitor.ui.videocenter.VideoCenterModuleActivity;
import com.sytevio.wq.modules.work.monitor.viewmodel.ShareViewMode;
import com.sytevio.wq.modules.work.monitor.viewmodel.VideoViewModel;

import java.util.ArrayList;
import java.util.List;

public class VideoNewFragment extends BaseListFragment<VideoNewItemsBinding, VideoViewModel> {

    /**
     * Passed to startToActivity when a camera is opened, so the result can be matched to this
     * screen.
     */
    public static int REQUEST_CODE = 4421;

    private TextView tvArea;
    private TextView tvType;
    private TextView tvPlatform;
    private String pjName;
    private String pjId;
    /**
     * Set to -2 here and again in initData and never changed in this class, so every list request
     * sends -2.
     */
    private int onlineStatus = -2;
    private String areaId;
    private int platformId, cameraFunctionCode;
    private String platformType;


    private OptionsPickerView pvOptions;
    private OptionsPickerView sortOptions;
    private OptionsPickerView platformOptions;

    private ShareViewMode eventViewModel;

    private List<VideoAreaData> areaList;
    private List<VideoTypeEntity> sortList;
    private List<VideoMonitorDeviceData> mList;
    private List<VideoPlatform> platFormList;


    /**
     * Stores pjId under Constant.ID and pjName under Constant.DATA; initView reads them back under
     * the same keys.
     */
    public static VideoNewFragment getInstance(String pjId, String pjName) {
        VideoNewFragment fragment = new VideoNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, pjId);
        bundle.putString(Constant.DATA, pjName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new VideoNewAdapter(R.layout.video_filter_item);
        return adapter;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.video_new_items;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        if (bundle != null) {
            pjId = bundle.getString(Constant.ID);
            pjName = bundle.getString(Constant.DATA);
        }
        tvPlatform = contentView.findViewById(R.id.tvPlatform);
        tvArea = contentView.findViewById(R.id.tvArea);
        tvType = contentView.findViewById(R.id.tvType);


        // Built from _mActivity rather than this fragment, so the ViewModel is shared at activity
        // scope.
        eventViewModel = new ViewModelProvider(_mActivity).get(ShareViewMode.class);

        // Selecting index i copies that area's id into areaId. Index 0 is the "-2" all-areas entry
        // that the area observer inserts.
        pvOptions = PickerUtils.getList(_mActivity, "选择地区", (options1, options2, options3, v) -> {
            tvArea.setText(areaList.get(options1).getPickerViewText());
            areaId = areaList.get(options1).getAreaId();
            onRefresh();
        });

        // Changing platform also resets area and type to index 0, the "all" entries, and asks for
        // the new platform's online rate. This needs the area and type lists to have arrived
        // already, because get(0) is read from both.
        platformOptions = PickerUtils.getList(_mActivity, "选择平台", (options1, options2, options3, v) -> {
            tvPlatform.setText(platFormList.get(options1).getPlatformName());
            platformId = platFormList.get(options1).getPlatformId();
            platformType = platFormList.get(options1).getPlatformType();
            tvArea.setText(areaList.get(0).getPickerViewText());
            areaId = areaList.get(0).getAreaId();
            tvType.setText(sortList.get(0).getCompanyFunctionName());
            cameraFunctionCode = sortList.get(0).getCompanyFunctionCode();
            onRefresh();
            mViewModel.getVideoOnlineRateData(pjId, platformId);

        });

        sortOptions = PickerUtils.getList(_mActivity, "选择类型", (options1, options2, options3, v) -> {
            tvType.setText(sortList.get(options1).getPickerViewText());
            cameraFunctionCode = sortList.get(options1).getCompanyFunctionCode();
            onRefresh();
        });


        // Registered only after the three pickers exist, because the observers call setPicker on
        // them.
        registerObserver();
    }


    @Override
    public void initData() {
        super.initData();
        // "-2" matches the id of the "全部区域" entry, so the first request uses no area filter,
        // before the area list has even arrived.
        areaId = "-2";
        if (pjId == null) {
            // Used when getInstance was not called or no id was passed; the app-wide project id is
            // used instead.
            pjId = SytevioApplication.getgPjId();
        }
        platformId = 0;
        // -2 matches the code of the "全部类型" entry that the type observer prepends.
        cameraFunctionCode = -2;
        onlineStatus = -2;
        // The company id is parsed as an int; a non-numeric value throws NumberFormatException
        // here.
        mViewModel.getVideoAreaListV2(Integer.parseInt(SytevioApplication.getgMCoId()), pjId);
        mViewModel.getVideoPlatformListV2(Integer.parseInt(SytevioApplication.getgMCoId()));
        mViewModel.getVideoTypeListV2();
    }


    private void registerObserver() {
        mViewModel.getmVideoAreaDataV2().observe(this, areaList -> {
            this.areaList = areaList;
            // Both entries are inserted at 0 in turn, so the final order is [-2 all, -1 default,
            // server areas...], and index 0 is the all-areas entry.
            areaList.add(0, new VideoAreaData("-1", "默认区域"));
            areaList.add(0, new VideoAreaData("-2", "全部区域"));
            tvArea.setText(areaList.get(0).getPickerViewText());
            areaId = areaList.get(0).getAreaId();
            pvOptions.setPicker(areaList);
        });
        mViewModel.getVideoPlatformDataV2().observe(this, platFormList -> {
            // With an empty platform list, platformId keeps its initial 0. platformType is not set
            // here, so it stays null until the user picks a platform.
            if (!StrUtil.listIsNull(platFormList)) {
                tvPlatform.setText(platFormList.get(0).getPlatformName());
                platformId = platFormList.get(0).getPlatformId();
            }
            this.platFormList = platFormList;
            platformOptions.setPicker(platFormList);
            onRefresh();
        });

        mViewModel.getmVideoTypeDataV2().observe(this, sortList -> {
            this.sortList = sortList;
            // Prepends the -2 "all types" entry so index 0 means no type filter; the observer then
            // selects it.
            sortList.add(0, new VideoTypeEntity(-2, "全部类型"));
            tvType.setText(sortList.get(0).getCompanyFunctionName());
            cameraFunctionCode = sortList.get(0).getCompanyFunctionCode();
            sortOptions.setPicker(sortList);
            onRefresh();
        });
        mViewModel.getmVideoDataV2().observe(this, videoMonitorDeviceData -> {
            // Kept in mList; setData hands the same list to the base list.
            this.mList = videoMonitorDeviceData;
            setData(videoMonitorDeviceData);
        });

        mViewModel.getVideomMonitorOnlineRateDataLive().observe(this, onlineRatelData -> {
            // Forwarded unchanged so other users of the shared ViewModel see the rate for the
            // current platform.
            eventViewModel.setOnlineRateDataUnPeekLiveData(onlineRatelData);
        });
    }

    @Override
    protected void getRemoteData() {
        // All five filters come from fields changed by the pickers and observers, so this request
        // always reflects the latest selection.
        mViewModel.getVideoList(areaId, pjId, platformId, cameraFunctionCode, onlineStatus);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two columns per row.
        return new GridLayoutManager(_mActivity, 2);
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        // The adapter holds VideoMonitorDeviceData items, so the cast matches what setData
        // supplied.
        VideoMonitorDeviceData data = (VideoMonitorDeviceData) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, pjId);
        bundle.putString(Constant.KEY, areaId);
        bundle.putString(Constant.DATA, data.getCameraUuid());
        bundle.putString("TITLE", pjName);
        bundle.putInt("platformId", platformId);
        bundle.putInt("onlineStatus", data.getOnlineStatus());
        bundle.putInt("cameraFunctionCode", cameraFunctionCode);
        // Only present after a platform was picked in the picker, because the platform observer
        // never sets platformType.
        if (StrUtil.notEmptyOrNull(platformType)) {
            bundle.putString("platformTypeStr", platformType);
        }
        bundle.putString("cameraName", data.getCameraName());
        bundle.putInt("PtzSpeek", data.getPtzSpeek());
        bundle.putString("Capability", data.getCapability());
        if (!StrUtil.listIsNull(areaList)) {
            // Copied into a new ArrayList because putParcelableArrayList takes an ArrayList. The
            // copies include the inserted "all" and "default" entries.
            bundle.putParcelableArrayList("areaDatas", new ArrayList<>(areaList));
        }
        if (!StrUtil.listIsNull(sortList)) {
            bundle.putParcelableArrayList("typeDatas", new ArrayList<>(sortList));
        }
        bundle.putInt("PtzControl", data.getPtzControl());
        // The shown labels go along so the next screen can display the current type and area
        // names.
        bundle.putString(VideoCenterMoitorFragment.TYPE_NAME, tvType.getText().toString());
        bundle.putString(VideoCenterMoitorFragment.AREA_NAME, tvArea.getText().toString());
        startToActivity(VideoCenterModuleActivity.class, bundle, REQUEST_CODE);
    }

    /**
     * The three ids are bound to this method by the view binding class, which fires through a
     * debounced listener.
     */
    @OnClick({R.id.tvArea, R.id.tvType, R.id.tvPlatform})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvArea) {
            pvOptions.show();
        } else if (id == R.id.tvType) {
            sortOptions.show();
        } else if (id == R.id.tvPlatform) {
            platformOptions.show();
        }
    }

    @Override
    protected boolean isLoadMore() {
        // Returning false turns off load-more for this list.
        return false;
    }

}
