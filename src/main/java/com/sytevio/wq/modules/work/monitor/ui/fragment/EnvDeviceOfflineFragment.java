/*
 * Lists three fixed summary rows, each counting projects that lack a kind of monitoring device,
 * and opens a per-category project list when a row is tapped. getRemoteData asks EnvMainViewModel
 * for the counts. The result arrives through the observer set in initView, which builds the rows
 * and passes them to setData. Each row carries the category type 1, 2 or 3, and the click handler
 * forwards it together with the label.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.modules.work.monitor.adapter.EnvCommomItemAdapter;
import com.sytevio.wq.modules.work.monitor.data.EnvAlarmData;
import com.sytevio.wq.modules.work.monitor.data.EnvUnMonitorNum;
import com.sytevio.wq.modules.work.monitor.data.enums.EnvConstant;
import com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvUnMonitorProjectListActivity;
import com.sytevio.wq.modules.work.monitor.viewmodel.EnvMainViewModel;

import java.util.ArrayList;
import java.util.List;

public class EnvDeviceOfflineFragment extends BaseListFragment<RefreshRecyclerviewBinding, EnvMainViewModel> {

    @Override
    protected BaseQuickAdapter createAdapter() {
        EnvCommomItemAdapter mAdapter = new EnvCommomItemAdapter();
        mAdapter.setShowValue(false);
        return mAdapter;
    }


    @Override
    public void initView(Bundle savedInstanceState, final View v) {
        super.initView(savedInstanceState, v);

        // The observer must be in place before the fetch from getRemoteData delivers its result,
        // or the counts would never be shown.
        mViewModel.getUnMonitorNumLiveData().observe(this, new Observer<EnvUnMonitorNum>() {
            @Override
            public void onChanged(EnvUnMonitorNum envUnMonitorNum) {
                List<EnvAlarmData> alarmDatas = new ArrayList<>();
                // Each label embeds the count in parentheses; a count of 4 ends the label with
                // "(4)". The value field holds the same count as text.
                EnvAlarmData data1 = new EnvAlarmData(String.format("无扬尘监测设备项目(%s)", envUnMonitorNum.getNoDustDeviceProjectsNum()), envUnMonitorNum.getNoDustDeviceProjectsNum()+"", 1);
                EnvAlarmData data2 = new EnvAlarmData(String.format("无有毒有害气体设备项目(%s)", envUnMonitorNum.getNoAirDeviceProjectsNum()), envUnMonitorNum.getNoAirDeviceProjectsNum()+"", 2);
                EnvAlarmData data3 = new EnvAlarmData(String.format("无有任何监测的项目(%s)", envUnMonitorNum.getNoMonitorDeviceProjectsNum()), envUnMonitorNum.getNoMonitorDeviceProjectsNum()+"", 3);
                alarmDatas.add(data1);
                alarmDatas.add(data2);
                alarmDatas.add(data3);
                setData(alarmDatas);
            }
        });

    }

    @Override
    protected void getRemoteData() {
        mViewModel.getNoMonitorProject();
    }

    @Override
    protected boolean isLoadMore() {
        // The three rows come from one response, so there is no further page to load.
        return false;
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View v, int pos) {
        super.OnItemClickListenered(adapter, v, pos);
        EnvAlarmData mEnvAlarmData = (EnvAlarmData) adapter.getItem(pos);
        String projName = mEnvAlarmData.getName();
        Bundle bundle = new Bundle();
        // Every label built in onChanged contains "(", so this cut drops the count suffix:
        // "...(4)" becomes the text before "(".
        bundle.putString(EnvConstant.PRJ_NAME, projName.substring(0, projName.indexOf("(")));
        bundle.putInt(EnvConstant.type, mEnvAlarmData.getType());
        startToActivity(EnvUnMonitorProjectListActivity.class,bundle);

    }
}
