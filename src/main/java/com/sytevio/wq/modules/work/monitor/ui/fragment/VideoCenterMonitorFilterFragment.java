/*
 * Shows the camera devices of a project as a grid and keeps the chosen camera in step with an
 * activity-scoped ShareViewMode. Filter values come from the arguments bundle read in initView.
 * The list is never fetched here; it arrives through the VideoViewModel's getmVideoDataV2 LiveData
 * after paramChange asks for it. A tap publishes the camera's uuid and name as shared data, asks
 * the view model for the camera's area, marks the device selected and publishes a pan-tilt config
 * built from it. When shared data arrives from elsewhere, selectCamera marks the camera with the
 * matching uuid and scrolls to it, which needs a list to have arrived first.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.adapter.VideoFilterAdapter;
import com.sytevio.wq.modules.work.monitor.data.CloudTerraceConfig;
import com.sytevio.wq.modules.work.monitor.data.VideoMonitorDeviceData;
import com.sytevio.wq.modules.work.monitor.data.VideoShareData;
import com.sytevio.wq.modules.work.monitor.viewmodel.ShareViewMode;
import com.sytevio.wq.modules.work.monitor.viewmodel.VideoViewModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class VideoCenterMonitorFilterFragment extends BaseListFragment<RefreshRecyclerviewBinding, VideoViewModel> {
    /**
     * 默认区域
     */
    public static final String AREA_DEAFULT = "0000001";
    /**
     * 全部区域
     */
    public static final String AREA_ALL = "000000";
    private String areaId;
    /**
     * Display type from the TYPE argument: 2 gives a two-column grid on a translucent black
     * background with matching dividers, and any other value gives three columns on bg_color.
     */
    private int type;
    private String pjId;
    private int cameraFunctionCode;//摄像头类型
    /**
     * Stays -2 only when no arguments bundle exists; otherwise it is replaced by the onlineStatus
     * argument and passed unchanged to the list request in paramChange.
     */
    private int onlineStatus = -2;//在线状态
    private int platformId;
    private String cameraUuid;
    private boolean isLoad;
    /**
     * Null until the shared LiveData delivers a value or the first item tap creates one; the same
     * instance is then updated and republished, so fields set elsewhere survive.
     */
    private VideoShareData shareData;

    /**
     * Last list delivered by the view model; selection searches and flag changes run over it, and
     * selectCamera does nothing while StrUtil.listIsNull reports it.
     */
    private List<VideoMonitorDeviceData> mList;

    private ShareViewMode shareViewMode;

    /**
     * Packs the filters under the keys initView reads back; the main fragment passes eventType 2
     * here.
     */
    public static VideoCenterMonitorFilterFragment getInstance(int eventType, String pjId, String areaId, int cameraFunctionCode,
                                                               int onlineStatus, int platFormType, String cameraUuid) {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", eventType);
        bundle.putString(Constant.ID, pjId);
        bundle.putString(Constant.KEY, areaId);
        bundle.putInt("cameraFunctionCode", cameraFunctionCode);
        bundle.putInt("onlineStatus", onlineStatus);
        bundle.putInt("platformId", platFormType);
        bundle.putString("cameraUuid", cameraUuid);
        VideoCenterMonitorFilterFragment eventFragment = new VideoCenterMonitorFilterFragment();
        eventFragment.setArguments(bundle);
        return eventFragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new VideoFilterAdapter(R.layout.monitor_videocenter_filter_item, type);
        // Every position spans one cell, so the column count alone sets the layout.
        adapter.setGridSpanSizeLookup((gridLayoutManager, i, i1) -> 1);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(_mActivity, type != 2 ? 3 : 2);
    }

    @Override
    public void initView(Bundle state, View view) {
        super.initView(state, view);
        // Scoped to the activity, so the main fragment and this list share one ShareViewMode
        // instance and its LiveData.
        shareViewMode = new ViewModelProvider(_mActivity).get(ShareViewMode.class);

        if (this.bundle != null) {
            // 显示类型
            type = bundle.getInt("TYPE");
            areaId = bundle.getString(Constant.KEY);
            // The byte cast keeps only the low 8 bits, so values from -128 to 127, such as -2,
            // pass unchanged and larger codes wrap.
            cameraFunctionCode = (byte) bundle.getInt("cameraFunctionCode");
            onlineStatus = (byte) bundle.getInt("onlineStatus");
            platformId = bundle.getInt("platformId");
            pjId = bundle.getString(Constant.ID);
            cameraUuid = bundle.getString("cameraUuid");
        }

        if (type == 2) {
            mSwipeRefreshLayout.setBackgroundColor(getResources().getColor(R.color.translucent_black));
        } else {
            mSwipeRefreshLayout.setBackgroundColor(getResources().getColor(R.color.bg_color));
        }

        // The grid is filled only by this observer, since getRemoteData is empty; each new list
        // replaces both mList and the adapter data.
        mViewModel.getmVideoDataV2().observe(this, mList -> {
            this.mList = mList;
            isLoad = true;
            setData(mList);
        });

        shareViewMode.getShareDataUnPeekLiveData().observe(this, new Observer<VideoShareData>() {
            @Override
            public void onChanged(VideoShareData shareData) {
                VideoCenterMonitorFilterFragment.this.shareData = shareData;
                cameraUuid = shareData.getCameraUuid();
                selectCamera(cameraUuid);
            }
        });

    }

    @Override
    protected View getLoadView() {
        return null;
    }

    @Override
    protected void getRemoteData() {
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
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);

        VideoMonitorDeviceData entity = (VideoMonitorDeviceData) adapter.getItem(position);

        // Reusing the received shared object keeps its area and type fields while only the camera
        // fields change.
        if (shareData == null) {
            shareData = new VideoShareData();
        }

        shareData.setCameraUuid(entity.getCameraUuid());
        shareData.setCameraName(entity.getCameraName());

        shareViewMode.setShareData(shareData);

        // Hands the tapped device to the view model; the main fragment's close button passes null
        // to the same method.
        mViewModel.loadCameraArea(entity);

        // Looks up the first selected device in mList; with none, the tapped device's flag is
        // toggled on, and with one, that flag is cleared and the tapped device is marked.
        VideoMonitorDeviceData select = Stream.of(mList).filter(VideoMonitorDeviceData::isSelect).findFirst().orElse(null);
        if (select == null) {
            entity.setSelect(!entity.isSelect());
        } else {
            if (select.getPlatformId() == select.getPlatformId()) {
                select.setSelect(false);
                entity.setSelect(true);
            } else {
                entity.setSelect(!entity.isSelect());
            }
        }

        adapter.notifyDataSetChanged();

        CloudTerraceConfig config = new CloudTerraceConfig();// 构建一个云台功能配置对象

        // Copies the tapped device's capability and PTZ fields, so subscribers to the shared
        // config get the controls for this camera; it is published after the camera change itself.
        config.setCapability(entity.getCapability());
        config.setPtzSpeek(entity.getPtzSpeek());
        config.setPtzControl(entity.getPtzControl());
        shareViewMode.setConfigUnPeekLiveData(config);
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(type == 2 ? cn.dorbetec.contactmodule.R.color.translucent_black : R.color.bg_color)
                .sizeResId(cn.dorbetec.contactmodule.R.dimen.dp_12).build();
    }

    /**
     * Stores the new area and type, then asks for a fresh list with the project, platform and
     * online status from the arguments; the result comes back through the getmVideoDataV2
     * observer.
     */
    public void paramChange(String areaId, int cameraFunctionCode) {
        this.areaId = areaId;
        this.cameraFunctionCode = cameraFunctionCode;
        mViewModel.getVideoList(areaId, pjId, platformId, cameraFunctionCode, onlineStatus);
    }

    public void selectCamera(String uuid) {
        if (StrUtil.listIsNull(mList)) {
            return;
        }

        // Ends as the index of the last uuid match; with no match it stays 0, e.g. five cameras
        // with none matching scrolls the grid to position 0.
        int position = 0;

        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getCameraUuid().equals(uuid)) {
                Log.e("选中相机", mList.get(i).getCameraName());

                VideoMonitorDeviceData entity = mList.get(i);

                // Same selection rule as a tap, applied to the matched device.
                VideoMonitorDeviceData select = Stream.of(mList).filter(VideoMonitorDeviceData::isSelect).findFirst().orElse(null);
                if (select == null) {
                    entity.setSelect(!entity.isSelect());
                } else {
                    if (select.getPlatformId() == select.getPlatformId()) {
                        select.setSelect(false);
                        entity.setSelect(true);
                    } else {
                        entity.setSelect(!entity.isSelect());
                    }
                }
                position = i;
            }
        }

        // Refreshes the whole grid even when no device matched.
        adapter.notifyDataSetChanged();
        mRecyclerView.smoothScrollToPosition(position);
    }
}
