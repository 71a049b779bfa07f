/*
 * Shows a pageable, pull-to-refresh list of mass-concrete temperature records for the current
 * worker's project. The base list screen supplies the recycler view, refresh layout and page
 * counter. This class adds the adapter, the item spacing and a scroll guard, asks the view model
 * for a page in getRemoteData, and passes each result posted to the concrete record LiveData to
 * setData.
 */
package com.sytevio.wq.modules.work.monitor.ui.environment.newversion;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.monitor.adapter.ConcreteRecordAdapter;
import com.sytevio.wq.modules.work.monitor.view.SpacesItemDecoration;
import com.sytevio.wq.modules.work.monitor.viewmodel.EnvMainViewModel;

public class ConcreteRecordsActivity extends BaseListActivity<RefreshRecyclerviewBinding, EnvMainViewModel> {

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new ConcreteRecordAdapter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("大体积混凝土测温");
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Starts at 0 so that an empty list leaves refresh enabled.
                int centY = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    View child = recyclerView.getChildAt(0);
                    centY = child.getTop();
                }
                // Pull-to-refresh stays on only while the first attached child's top is at or
                // below the list's top edge. Once that child scrolls up past the edge (a top of,
                // say, -40 px), the value goes negative and refresh is disabled, so a downward
                // drag scrolls the list back instead of refreshing.
                mSwipeRefreshLayout.setEnabled(centY >= 0);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Observing with this activity as owner ties updates to its lifecycle, and each emitted
        // page goes to setData.
        mViewModel.getConcreteRecordLive().observe(this, this::setData);
    }

    @Override
    protected void getRemoteData() {
        // Requests the base class's current page for the project id returned by gWorkerPjId.
        mViewModel.getPageMessageList(ContactApplicationLogic.gWorkerPjId(), page);
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // 12 dp is converted to pixels so item gaps keep the same physical size across screen
        // densities.
        return new SpacesItemDecoration(ComponentInitUtil.dip2px(12));
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }
}
