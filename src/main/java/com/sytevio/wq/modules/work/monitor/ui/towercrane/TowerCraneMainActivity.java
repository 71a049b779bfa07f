/*
 * Hosts two tab pages, a real-time monitoring fragment and a statistics fragment, in a tab bar
 * paired with a view pager. The starting tab comes from the "CONSTANT_TYPE" bundle value, which
 * also sets the boolean passed to the statistics fragment.
 */
package com.sytevio.wq.modules.work.monitor.ui.towercrane;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.monitor.ui.fragment.TowerCraneCompanyMonitorMainFragment;
import com.sytevio.wq.modules.work.monitor.ui.fragment.TowerCraneCompanyMonitorStatisticsMainFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 塔机监控
 */
public class TowerCraneMainActivity extends BaseActivity {
    @BindView(R2.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R2.id.viewpager)
    HackyViewPager mViewPager;

    ViewPagerTabLayoutAdapter mAdapter;
    /**
     * Tab titles, given to the adapter together with the fragments list in the same order.
     */
    String[] titles = { "实时监控", "监控统计" };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_tablayout_viewpager;
    }

    /**
     * Tab index read from the bundle in initView; 0 shows the first page and makes the statistics
     * fragment's flag false, and any other value makes it true.
     */
    int position = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("塔式起重机");
        if (bundle != null) {
            position = bundle.getInt("CONSTANT_TYPE", 0);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(TowerCraneCompanyMonitorMainFragment.newInstance());
        // For example, position 1 gives newInstance(true) and setCurrentItem(1), while position 0
        // gives newInstance(false) and the first tab.
        fragments.add(TowerCraneCompanyMonitorStatisticsMainFragment.newInstance(position != 0));
        mAdapter = new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setScrollable(false);
        mTabLayout.setupWithViewPager(mViewPager);
        // With only two pages, this keeps both fragments created while switching tabs.
        mViewPager.setOffscreenPageLimit(2);
        // Runs after setupWithViewPager so the tab bar follows the selected page.
        mViewPager.setCurrentItem(position);
    }
}
