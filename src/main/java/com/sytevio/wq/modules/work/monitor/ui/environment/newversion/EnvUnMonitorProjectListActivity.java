/*
 * Shows a paged list of project monitoring details for one monitoring type, with a title taken
 * from the launch extras. initData reads the title and type, getRemoteData requests each page from
 * EnvMainViewModel, and the observer set up in onCreate hands every reply to setData.
 */
package com.sytevio.wq.modules.work.monitor.ui.environment.newversion;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.adapter.EnvMainDeviceUnMonitorAdapter;
import com.sytevio.wq.modules.work.monitor.data.EnvMainUnMonitorDetail;
import com.sytevio.wq.modules.work.monitor.data.enums.EnvConstant;
import com.sytevio.wq.modules.work.monitor.viewmodel.EnvMainViewModel;

import java.util.List;

public class EnvUnMonitorProjectListActivity extends BaseListActivity<RefreshRecyclerviewBinding, EnvMainViewModel> {

    private String prjName;
    /**
     * Monitoring type sent with every page request; 1 when the extras carry none.
     */
    private int type;

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new EnvMainDeviceUnMonitorAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.getUnMonitorDetailLiveData().observe(this, new Observer<List<EnvMainUnMonitorDetail>>() {
            @Override
            public void onChanged(List<EnvMainUnMonitorDetail> envMainUnMonitorDetails) {
                // Each emitted list is handed to the base class's setData, which receives the rows
                // of one page.
                setData(envMainUnMonitorDetails);
            }
        });
    }

    @Override
    protected void getRemoteData() {
        // Each page is requested with a fixed size of 15.
        mViewModel.getProjectMonitorDetail(type, page, 15);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setNavigationIcon(R.drawable.title_back);

    }

    @Override
    protected void initData() {
        super.initData();
        // Defaults to the "无扬尘监测设备项目" title when the extras carry no name.
        prjName = getIntent().getExtras().getString(EnvConstant.PRJ_NAME, "无扬尘监测设备项目");
        type = getIntent().getExtras().getInt(EnvConstant.type, 1);
        tvTitle.setText(prjName);

    }
}
