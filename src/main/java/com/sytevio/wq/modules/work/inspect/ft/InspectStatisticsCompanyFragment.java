/*
 * Hosts two child pages, the chart fragment and InspectStatisticsCompanyTableFix, in a pager
 * linked to a tab bar. initData builds new child fragments each time it runs and gives them to the
 * adapter in the same order as titles.
 */
package com.sytevio.wq.modules.work.inspect.ft;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class InspectStatisticsCompanyFragment extends BaseFragment {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    HackyViewPager mViewPager;

    ViewPagerTabLayoutAdapter mAdapter;

    /**
     * Titles are matched to pages by index, so their order must follow fragmentList.
     */
    String[] titles = new String[]{"统计图表", "统计报表"};

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ft_inspect_statistics_company;
    }

    @Override
    public void initData() {
        super.initData();
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(InspectStatisticsCompanyCharts.getInstance());
        fragmentList.add(InspectStatisticsCompanyTableFix.getInstance());

        mAdapter = new ViewPagerTabLayoutAdapter(getChildFragmentManager(), fragmentList, titles);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setScrollable(false);
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of 2 with only two pages keeps both fragments attached when switching tabs, so
        // neither page is rebuilt.
        mViewPager.setOffscreenPageLimit(2);
    }


}
