/*
 * Lists projects without video monitoring page by page, under a header that shows their total. The
 * observer registered in initView writes the count into tvNum and passes the page's projects to
 * setData. getRemoteData requests each page with 15 items, using the page value kept by the base
 * list fragment, and tvNum is assigned by the generated binder.
 */
package com.sytevio.wq.modules.work.monitor.ui.videocenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.FragmentVideoUnmonitorBinding;
import com.sytevio.wq.modules.work.monitor.data.VideoNoneAccessData;
import com.sytevio.wq.modules.work.monitor.ui.videocenter.adapter.VideoUnmonitorAdapter;
import com.sytevio.wq.modules.work.monitor.viewmodel.VideoViewModel;

public class VideoUnmonitorFragment extends BaseListFragment<FragmentVideoUnmonitorBinding, VideoViewModel> {
    @BindView(R.id.tv_unmonitor_num)
    TextView tvNum;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_video_unmonitor;
    }

    @Override
    public void initView(Bundle savedInstanceState, View mContView) {
        super.initView(savedInstanceState, mContView);
        mViewModel.getUnMonitorDetails().observe(this, new Observer<VideoNoneAccessData>() {
            @Override
            public void onChanged(VideoNoneAccessData data) {
                // The header count and the list rows come from the same response, so they update
                // together.
                tvNum.setText(String.format("无视频监控项目:%d个",data.getNonAccessProjectNum()));
                setData(data.getProjectList().getDataList());
            }
        });
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new VideoUnmonitorAdapter();
    }

    @Override
    protected void getRemoteData() {
        // The page size is fixed at 15 items per request.
        mViewModel.getUnmonitorProject(page,15);
    }
}
