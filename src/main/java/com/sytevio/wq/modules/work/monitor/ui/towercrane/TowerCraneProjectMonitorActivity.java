/*
 * Hosts two tabs for one project, real-time monitoring and statistics, in a view pager. initView
 * sets the title from screenTitle and reads the project id. initData then builds the pages from
 * createFragments and ties the tabs to the pager. Subclasses such as LiftProjectActivity change
 * only screenTitle and createFragments.
 */
package com.sytevio.wq.modules.work.monitor.ui.towercrane;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.monitor.ui.fragment.TowerCraneMonitorFragment;
import com.sytevio.wq.modules.work.monitor.ui.fragment.TowerCraneMonitorStatisticsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 塔机监控(项目): one project's tower cranes, real-time monitoring and statistics. The project id
 * comes under Constant.KEY (the worker's current project when none is given); "CONSTANT_TYPE"
 * carries the device type (DeviceEnum).
 */
public class TowerCraneProjectMonitorActivity extends BaseActivity {
    @BindView(R2.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R2.id.viewpager)
    protected HackyViewPager mViewPager;

    ViewPagerTabLayoutAdapter mAdapter;
    /**
     * Tab labels are matched by index to the pages from createFragments, so both need the same
     * count and order.
     */
    String[] titles = { "实时监控", "监控统计" };

    /**
     * Read in initView, and createFragments passes it to each page, so it must be set before
     * initData builds them.
     */
    protected String pjId;

    int deviceType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_tablayout_viewpager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText(screenTitle());
        if (bundle != null) {
            pjId = bundle.getString(Constant.KEY);
            deviceType = bundle.getInt("CONSTANT_TYPE", 0);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mAdapter = new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), createFragments(), titles);
        mViewPager.setAdapter(mAdapter);
        // Swiping is off, so pages change only through the tabs.
        mViewPager.setScrollable(false);
        mTabLayout.setupWithViewPager(mViewPager);
        // With two pages, a limit of 2 keeps both pages alive while switching between them.
        mViewPager.setOffscreenPageLimit(2);
    }

    protected String screenTitle() {
        return "塔式起重机";
    }

    /**
     * The real-time and the statistics page of the project pjId, in the order of titles.
     */
    protected List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(TowerCraneMonitorFragment.newInstance(pjId));
        fragments.add(TowerCraneMonitorStatisticsFragment.newInstance(pjId));
        return fragments;
    }
}
