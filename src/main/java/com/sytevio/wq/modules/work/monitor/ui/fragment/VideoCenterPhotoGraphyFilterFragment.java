/*
 * Deprecated grid of a project's photography devices, fetched directly through VideoApiService
 * rather than through the view model's list data. initData takes the project id from the
 * arguments, and getRemoteData requests the device list with it. The view model's photo project id
 * LiveData then supplies later ids and triggers onRefresh once a first load has succeeded. Tapping
 * a device changes its selected flag and redraws the grid.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.VideoCenterMonitorPhotoGraphyFilterFragmentBinding;
import com.sytevio.wq.modules.work.monitor.adapter.VideoFilterAdapter;
import com.sytevio.wq.modules.work.monitor.api.VideoApiService;
import com.sytevio.wq.modules.work.monitor.data.VideoMonitorDeviceData;
import com.sytevio.wq.modules.work.monitor.viewmodel.VideoViewModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

@Deprecated
public class VideoCenterPhotoGraphyFilterFragment extends BaseListFragment<VideoCenterMonitorPhotoGraphyFilterFragmentBinding, VideoViewModel> {
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    private String pjId;
    /**
     * False until the first successful fetch; it decides whether a new project id from the view
     * model triggers a refresh.
     */
    private boolean isLoad;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.video_center_monitor_photo_graphy_filter_fragment;
    }
    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new VideoFilterAdapter(R.layout.monitor_videocenter_filter_item, 3);
        adapter.setGridSpanSizeLookup((gridLayoutManager, i, i1) -> 1);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Fixed three columns, matching the type 3 given to the adapter.
        return new GridLayoutManager(_mActivity, 3);
    }

    @Override
    public void initView(Bundle state, View view) {
        super.initView(state, view);

        // Before the first load, only the id is stored for the fetch to use; afterwards a
        // different id refreshes, e.g. receiving the same id twice reloads nothing.
        mViewModel.getPhotoProjectIdLiveData().observe(this, pjId -> {
            if (isLoad) {
                if (!StrUtil.equals(pjId, this.pjId)) {
                    this.pjId = pjId;
                    onRefresh();
                }
            } else {
                this.pjId = pjId;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        if (bundle != null) {
            pjId = bundle.getString(Constant.ID);
        }
    }

    @Override
    protected void getRemoteData() {
        // Outside project mode an empty project id skips the request; in project mode the worker's
        // project id is used and kept in pjId.
        if (!ContactApplicationLogic.isProjectMode()) {
            if (StrUtil.isEmptyOrNull(pjId)) {
                return;
            }
        } else {
            if (StrUtil.isEmptyOrNull(pjId)) {
                pjId = ContactApplicationLogic.gWorkerPjId();
            }
        }

        // The subscription is bound to this fragment through RxLifecycleUtils; only the success
        // callback is handled here, which marks the first load done and replaces the grid data.
        RetrofitUtils.getInstance().create(VideoApiService.class).videoPhotoGraphyDeviceList(pjId)
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<VideoMonitorDeviceData>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoMonitorDeviceData> o) {
                        isLoad = true;
                        setData(o.getList());
                    }
                });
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
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);

        VideoMonitorDeviceData video = (VideoMonitorDeviceData) adapter.getItem(position);

        // Reads the selected device from the adapter's current data; with none, the tapped device
        // is toggled on, otherwise the old flag is cleared and the tapped device marked, and then
        // the grid redraws.
        VideoMonitorDeviceData select = Stream.of((List<VideoMonitorDeviceData>) adapter.getData()).filter(VideoMonitorDeviceData::isSelect).findFirst().orElse(null);
        if (select == null) {
            video.setSelect(!video.isSelect());
        } else {
            if (select.getPlatformId() == select.getPlatformId()) {
                select.setSelect(false);
                video.setSelect(true);
            } else {
                video.setSelect(!video.isSelect());
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // A 12dp divider in bg_color separates rows.
        return new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.bg_color)
                .sizeResId(cn.dorbetec.contactmodule.R.dimen.dp_12).build();
    }
}
