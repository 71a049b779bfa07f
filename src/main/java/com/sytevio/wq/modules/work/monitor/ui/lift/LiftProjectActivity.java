package com.sytevio.wq.modules.work.monitor.ui.lift;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.ui.fragment.lift.LiftMonitorFragment;
import com.sytevio.wq.modules.work.monitor.ui.fragment.lift.LiftMonitorStatisticsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工升降机(项目): one project's lifts, real-time monitoring and statistics. The project id comes
 * under Constant.KEY (the worker's current project when none is given), the opening tab under
 * "POSITION".
 */
public class LiftProjectActivity extends BaseActivity {

    ViewPagerTabLayoutAdapter mAdapter;

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    HackyViewPager mViewPager;

    /**
     * Titles pair by index with the fragments list built in initData.
     */
    String[] titles = {"实时监控", "监控统计"};

    int position = 0;

    String pjId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_tablayout_viewpager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("施工升降机");
        if (bundle != null) {
            pjId = bundle.getString(Constant.KEY);
            position = bundle.getInt("POSITION", 0);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(LiftMonitorFragment.newInstance(pjId));
        fragments.add(LiftMonitorStatisticsFragment.newInstance(pjId));
        mAdapter = new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setScrollable(false);//禁止左右滑动
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(position);
    }
}
