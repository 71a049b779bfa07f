/*
 * Shows a two-column grid of video monitoring devices for one area of a project, and a tap opens
 * VideoCenterModuleActivity for that device. Device lists arrive through the view model's
 * LiveData, are filtered by areaId into mList, and then onRefresh is called. getRemoteData calls
 * setData only after that observer has set isLoad. Refresh is disabled through isEnableRefresh,
 * and load-more is off.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.os.Bundle;
import android.view.View;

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
import com.sytevio.wq.modules.work.monitor.data.VideoMonitorDeviceData;
import com.sytevio.wq.modules.work.monitor.ui.videocenter.VideoCenterModuleActivity;
import com.sytevio.wq.modules.work.monitor.viewmodel.VideoViewModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class VideoFilterFragment extends BaseListFragment<RefreshRecyclerviewBinding, VideoViewModel> {
    private String pjId;
    private List<VideoMonitorDeviceData> mList;
    private String areaId;
    private boolean isLoad;
    private String title;

    public static VideoFilterFragment getInstance(String pjId, String title, String areaId) {
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, pjId);
        bundle.putString(Constant.DATA, title);
        bundle.putString(Constant.KEY, areaId);
        VideoFilterFragment fragment = new VideoFilterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new VideoFilterAdapter(R.layout.video_filter_item, 1);
        // Every item spans one column of the two-column grid.
        adapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> 1);
        return adapter;
    }

    @Override
    public void initView(Bundle viewBundle, View rootView) {
        super.initView(viewBundle, rootView);
        if (null != bundle) {
            pjId = bundle.getString(Constant.ID);
            areaId = bundle.getString(Constant.KEY);
            title = bundle.getString(Constant.DATA);
        }
        // An areaId of 000000 keeps the whole list. An areaId of 0000001 keeps only devices whose
        // area id is null. Any other value keeps the devices whose area id equals it. For example,
        // areaId A with devices in areas A, B and null yields only the A device.
        mViewModel.getVideoMonitorDeviceDataLiveData().observe(this, videoMonitorDeviceData -> {
            if (StrUtil.equals(areaId, "000000")) {
                mList = videoMonitorDeviceData;
            } else {
                mList = Stream.of(videoMonitorDeviceData).filter(value -> {
                    if (StrUtil.equals(areaId, "0000001")) {
                        return value.getAreaId() == null;
                    }
                    return StrUtil.equals(value.getAreaId(), areaId);
                }).toList();
            }
            isLoad = true;
            onRefresh();
        });
    }


    @Override
    protected void getRemoteData() {
        // Before the first observed result there is nothing to show, so base-class refresh calls
        // are ignored.
        if (!isLoad) {
            return;
        }
        setData(mList);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(_mActivity, 2);
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        VideoMonitorDeviceData data = (VideoMonitorDeviceData) adapter.getItem(position);
        // Passes the project id, area id and title along with the tapped device's camera uuid to
        // the next screen.
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, pjId);
        bundle.putString(Constant.KEY, areaId);
        bundle.putString(Constant.DATA, data.getCameraUuid());
        bundle.putString("TITLE", title);
        startToActivity(VideoCenterModuleActivity.class, bundle);
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(cn.dorbetec.contactmodule.R.color.bg_color).sizeResId(cn.dorbetec.contactmodule.R.dimen.dp_12).build();
    }

    @Override
    protected boolean bindActivity() {
        return true;
    }

}
