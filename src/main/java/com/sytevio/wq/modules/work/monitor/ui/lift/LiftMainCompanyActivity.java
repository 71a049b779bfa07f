/*
 * Hosts the company-level construction hoist screen as two tabs, live monitoring and monitoring
 * statistics, in a ViewPager with swiping turned off. initView reads the starting tab from the
 * "CONSTANT_TYPE" extra. initData builds both fragments, links the tabs to the pager and selects
 * that tab. The statistics fragment gets true when the screen opens on any tab other than the
 * first.
 */
package com.sytevio.wq.modules.work.monitor.ui.lift;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.ui.fragment.lift.LiftCompanyMonitorMainFragment;
import com.sytevio.wq.modules.work.monitor.ui.fragment.lift.LiftCompanyMonitorStatisticsMainFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工升降机(企业)
 */
public class LiftMainCompanyActivity extends BaseActivity {

    ViewPagerTabLayoutAdapter mAdapter;

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    HackyViewPager mViewPager;

    /**
     * Titles are matched by index to the fragments list built in initData, so the order must stay
     * the same.
     */
    String[] titles = {"实时监控", "监控统计"};

    /**
     * Starting tab index; it stays 0 when the extra or the bundle is absent.
     */
    int position = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_tablayout_viewpager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("施工升降机");
        if (bundle != null) {
            position = bundle.getInt("CONSTANT_TYPE", 0);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(LiftCompanyMonitorMainFragment.newInstance());
        // The flag is true whenever the screen opens on a non-first tab. For example,
        // CONSTANT_TYPE 1 gives true and selects the statistics tab.
        fragments.add(LiftCompanyMonitorStatisticsMainFragment.newInstance(position != 0));
        mAdapter = new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setScrollable(false);//禁止左右滑动
        // Linked after the adapter is set, so the tabs take their labels from the adapter's
        // titles.
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of 2 covers both pages, so neither fragment is destroyed when the tab changes.
        mViewPager.setOffscreenPageLimit(2);
        // Runs after setupWithViewPager, so the tab strip follows the chosen page.
        mViewPager.setCurrentItem(position);
    }
}
