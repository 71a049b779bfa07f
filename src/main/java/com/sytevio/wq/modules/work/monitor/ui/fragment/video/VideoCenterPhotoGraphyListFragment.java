/*
 * Shows a project's time-lapse plans as a two-column grid and opens a plan in the video center
 * screen when it is tapped. getInstance stores the project id and name in the arguments, and
 * initView reads them back and subscribes to the view model's plan LiveData. getRemoteData asks
 * the view model to fetch plans for that project id, and each plan list that is emitted goes to
 * setData. A tap passes the project id, the plan's camera uuid, the plan id and the project name
 * on to VideoCenterModuleActivity.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.video;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.adapter.VideoPlanAdapter;
import com.sytevio.wq.modules.work.monitor.data.VideoTimePlanData;
import com.sytevio.wq.modules.work.monitor.ui.videocenter.VideoCenterModuleActivity;
import com.sytevio.wq.modules.work.monitor.viewmodel.VideoViewModel;

import java.util.List;

public class VideoCenterPhotoGraphyListFragment extends BaseListFragment<RefreshRecyclerviewBinding, VideoViewModel> {

    /**
     * The project id goes under Constant.ID and the name under Constant.DATA, and initView reads
     * back the same two keys, so they must stay in step.
     */
    public static VideoCenterPhotoGraphyListFragment getInstance(String pjId, String pjName) {
        VideoCenterPhotoGraphyListFragment listFragment = new VideoCenterPhotoGraphyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, pjId);
        bundle.putString(Constant.DATA, pjName);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    String pjId;
    String pjName;


    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new VideoPlanAdapter(R.layout.video_filter_item);
        adapter.setGridSpanSizeLookup(((gridLayoutManager, viewType, position) -> {
            // GridView每行有两个子元素,返回值为1代表每个item只占1个element
            return 1;
        }));
        return adapter;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        // Without arguments pjId stays null, so getRemoteData would request plans with a null id.
        if (null != bundle) {
            pjId = bundle.getString(Constant.ID);
            pjName = bundle.getString(Constant.DATA);
        }

        mViewModel.getTimePlans().observe(this, new Observer<List<VideoTimePlanData>>() {
            @Override
            public void onChanged(List<VideoTimePlanData> videoTimePlanData) {
                setData(videoTimePlanData);
            }
        });
    }

    @Override
    protected void getRemoteData() {
        // Results do not come back from this call but through the getTimePlans observer registered
        // in initView.
        mViewModel.getTimeLapsePlans(pjId);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // With two columns and every item spanning one column, each row holds two plans, so five
        // plans fill three rows.
        return new GridLayoutManager(_mActivity, 2);
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter quickAdapter, View view, int position) {
        super.OnItemClickListenered(quickAdapter, view, position);
        // Of the extras, INDEX is fixed at 1 and TITLE carries the project name, not the plan's
        // name.
        VideoTimePlanData data = (VideoTimePlanData) quickAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, pjId);
        bundle.putString(Constant.DATA, data.getCameraUuid());
        bundle.putInt("planId", data.getPlanId());
        bundle.putInt("INDEX", 1);
        bundle.putString("TITLE", pjName);
        startToActivity(VideoCenterModuleActivity.class, bundle);
    }
}
