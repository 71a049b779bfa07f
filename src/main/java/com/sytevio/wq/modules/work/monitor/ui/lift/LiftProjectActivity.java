package com.sytevio.wq.modules.work.monitor.ui.lift;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sytevio.wq.modules.work.monitor.ui.fragment.lift.LiftMonitorFragment;
import com.sytevio.wq.modules.work.monitor.ui.fragment.lift.LiftMonitorStatisticsFragment;
import com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerCraneProjectMonitorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工升降机(项目): one project's lifts, real-time monitoring and statistics. The project id comes
 * under Constant.KEY (the worker's current project when none is given), the opening tab under
 * "POSITION". The tower crane project screen with the lift's title and pages.
 */
public class LiftProjectActivity extends TowerCraneProjectMonitorActivity {

    int position = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (bundle != null) {
            position = bundle.getInt("POSITION", 0);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mViewPager.setCurrentItem(position);
    }

    @Override
    protected String screenTitle() {
        return "施工升降机";
    }

    @Override
    protected List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(LiftMonitorFragment.newInstance(pjId));
        fragments.add(LiftMonitorStatisticsFragment.newInstance(pjId));
        return fragments;
    }
}
