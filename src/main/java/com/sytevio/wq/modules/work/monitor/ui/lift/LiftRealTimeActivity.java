/*
 * Shows one real-time page per lift of a project in a view pager titled by device name. initView
 * reads the ids from the bundle and finds the pager; initData observes the view model's device
 * list and then requests it with loadLiftMonitorDeviceSort(pjId, deviceId), and each delivered
 * list rebuilds the pager through setDevices.
 */
package com.sytevio.wq.modules.work.monitor.ui.lift;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;

import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.LiftRealTimeBinding;
import com.sytevio.wq.modules.work.monitor.data.LiftMonitorDeviceData;
import com.sytevio.wq.modules.work.monitor.ui.fragment.lift.LiftRealTimeFragment;
import com.sytevio.wq.modules.work.monitor.viewmodel.LiftViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 升降机实时监控: the real-time page (LiftRealTimeFragment) of each lift of the project, one page per
 * device, opened at the chosen one. The project id comes under Constant.ID, the device id under
 * Constant.KEY, the device type under Constant.DATA.
 */
public class LiftRealTimeActivity extends BaseActivity<LiftRealTimeBinding, LiftViewModel> {

    HackyViewPager mViewPager;

    String pjId;
    int deviceId;
    int deviceType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.lift_real_time;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("施工升降机");
        // Without a bundle pjId stays null and both ints stay 0.
        if (bundle != null) {
            pjId = bundle.getString(Constant.ID);
            deviceId = bundle.getInt(Constant.KEY);
            deviceType = bundle.getInt(Constant.DATA);
        }
        mViewPager = findViewById(R.id.viewpager);
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel.getLiftMonitorDeviceDataLiveData().observe(this, this::setDevices);
        mViewModel.loadLiftMonitorDeviceSort(pjId, deviceId);
    }

    private void setDevices(List<LiftMonitorDeviceData> devices) {
        // A null list leaves the pager as it was.
        if (devices == null) {
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[devices.size()];
        int current = 0;
        for (int i = 0; i < devices.size(); i++) {
            LiftMonitorDeviceData device = devices.get(i);
            fragments.add(LiftRealTimeFragment.newInstance(device));
            titles[i] = device.getDeviceName();
            // Picks the page of the chosen device; with no match it stays 0, and with repeated ids
            // the last match wins. Example: ids 5, 8, 9 with deviceId 8 give page 1.
            if (device.getDeviceId() == deviceId) {
                current = i;
            }
        }
        mViewPager.setAdapter(new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), fragments, titles));
        // Keeps every page alive, e.g. 3 devices give a limit of 3; the floor of 1 covers an empty
        // list.
        mViewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        mViewPager.setCurrentItem(current);
    }
}
