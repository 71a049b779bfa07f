/*
 * Shows the maintenance screen as two tabs in a view pager, each tab backed by its own fragment.
 * The tab strip gets the title array, and the adapter's page count is that array's length. Its
 * getItem builds a new this-month fragment for position 0 and a next-month fragment for position
 * 1.
 */
package cn.dorbetec.machine.mm.assistant.maintain;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.dorbetec.machine.mm.assistant.maintain.ft.MaintenanceNextMonthFt;
import cn.dorbetec.machine.mm.assistant.maintain.ft.MaintenanceThisMonthFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.view.TabViewIndicator;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

/**
 * 维修保养界面
 */
public class MaintenanceActivity extends SharedDetailTitleActivity {

    public HackyViewPager mViewPager;
    private TabViewIndicator mIndicator;
    private String[] title = {"本月", "下月"};
    private Context ctx;
    private MaintenanceThisMonthFt thisMonthFt;
    private MaintenanceNextMonthFt nextMonthFt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mm_maintenance);
        ctx = this;
        sharedTitleView.initTopBanner("维修保养");
        mViewPager = findViewById(R.id.vp);
        // The adapter is set before the indicator is bound, so setPager sees a populated pager.
        mViewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager()));
        // Sets the pager's isScrollable flag to false, so tabs change through the indicator.
        mViewPager.isScrollable = false;
        mIndicator = findViewById(R.id.ivIndicator);
        mIndicator.setLineShow(false);
        // The title array supplies both the tab labels and the adapter's page count, so adding a
        // title also needs a matching case in getItem.
        mIndicator.setPager(mViewPager, title);
    }

    public class MyPageAdapter extends FragmentPagerAdapter {

        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The fields are assigned only when the adapter asks for a new fragment; each gets an
            // empty arguments bundle.
            Fragment fragment = null;
            Bundle bundle = new Bundle();
            switch (position) {
                case 0:
                    thisMonthFt = new MaintenanceThisMonthFt();
                    fragment = thisMonthFt;
                    break;
                case 1:
                    nextMonthFt = new MaintenanceNextMonthFt();
                    fragment = nextMonthFt;
                    break;
            }
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return title.length;
        }
    }
}
