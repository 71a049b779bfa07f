/*
 * Hosts a two-page pager with a roster list and a document list under the shared title banner. A
 * tab indicator is bound to the pager using the title array. The adapter builds a fresh fragment
 * for each position when asked, and the length of the title array sets the page count. Swiping the
 * pager is turned off through its isScrollable flag.
 */
package cn.dorbetec.machine.mm.personmanage.company;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.machine.mm.personmanage.company.ft.CompanyMachineManDocumentListFt;
import cn.dorbetec.machine.mm.personmanage.company.ft.CompanyMachineManListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.view.TabViewIndicator;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

import java.util.HashMap;
import java.util.Map;

public class CompanyMachineManListActivity  extends SharedDetailTitleActivity {
    public HackyViewPager mViewPager;
    private TabViewIndicator mIndicator;
    private Activity ctx;
    /**
     * The number of labels sets getCount, so each extra label needs a matching case in getItem.
     */
    private String[] title = {"花名册", "证件管理"};

    private CompanyMachineManListFt manListFt;
    private CompanyMachineManDocumentListFt documentListFt;
    /**
     * This map is keyed by page position and is filled as getItem runs.
     */
    private Map<Integer, CompanyMachineManListFt> mapFt = new HashMap<Integer, CompanyMachineManListFt>();;
    public String machineId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mm_machineaccountindex);
        ctx = this;

        sharedTitleView.initTopBanner("设备人员");
        mViewPager = (HackyViewPager) findViewById(R.id.vp);
        mViewPager.isScrollable = false;
        mViewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager()));
        mIndicator = (TabViewIndicator) findViewById(R.id.ivIndicator);// 横向滑动指示
        mIndicator.setPager(mViewPager, title);
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This keeps one page alive on each side of the current one, so with two pages both stay
        // in memory.
        mViewPager.setOffscreenPageLimit(1);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        sharedTitleView.getButtonRight();
    }

    /**
     * FragmentPagerAdapter calls getItem only when the fragment manager does not already hold the
     * fragment for that position. The manListFt and documentListFt fields therefore hold only the
     * fragments built here, and they can stay null when the fragments were restored after
     * recreation.
     */
    public class MyPageAdapter extends FragmentPagerAdapter {


        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // This bundle stays empty, so neither page fragment receives a type or item data the
            // way the details screen's fragment does.
            Bundle bd = new Bundle();
            Fragment fragment = null;
            // Position 0 is the roster list and position 1 is the document list, matching the
            // order of the title labels.
            switch (position) {
                case 0:
                    manListFt = new CompanyMachineManListFt();
                    fragment = manListFt;
                    break;

                case 1:
                    documentListFt = new CompanyMachineManDocumentListFt();
                    fragment = documentListFt;
                    break;

                default:
                    break;
            }
            fragment.setArguments(bd);
            mapFt.put(position, manListFt);
            return fragment;
        }

        @Override
        public int getCount() {
            return title.length;
        }
    }
}
