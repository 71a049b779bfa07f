/*
 * Hosts two tabs, a charts page and a report table page, in a view pager linked to a tab layout.
 * The fragments are added in the same order as titles, so tab 0 is the charts and tab 1 the table.
 * The pager uses the child fragment manager, has swiping turned off so pages change only through
 * the tabs, and keeps both pages alive offscreen.
 */
package cn.dorbetec.inspect.ft;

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

    String[] titles = {"统计图表", "统计报表"};

    ViewPagerTabLayoutAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ft_inspect_statistics_company;
    }

    @Override
    public void initData() {
        super.initData();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(InspectStatisticsCompanyCharts.getInstance());
        fragments.add(InspectStatisticsCompanyTableFix.getInstance());

        mAdapter = new ViewPagerTabLayoutAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setScrollable(false);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setOffscreenPageLimit(2);
    }

}
