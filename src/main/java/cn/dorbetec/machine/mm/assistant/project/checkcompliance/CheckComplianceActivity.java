/*
 * Shows a machine-compliance screen as a three-page pager driven by a tab indicator. Pages 0 and 1
 * are each a CheckComplianceFt, set up through a serialized CheckCompliance that pairs request
 * type codes with bottom-tab labels. Page 2 is a CheckRankingFt. The adapter builds each fragment
 * when the pager asks for it and keeps a reference in the matching field.
 */
package cn.dorbetec.machine.mm.assistant.project.checkcompliance;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.machine.mm.assistant.company.checkandrate.ft.CheckRankingFt;
import cn.dorbetec.machine.mm.assistant.project.checkcompliance.data.CheckCompliance;
import cn.dorbetec.machine.mm.assistant.project.checkcompliance.ft.CheckComplianceFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.view.TabViewIndicator;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

public class CheckComplianceActivity extends SharedDetailTitleActivity {

    public HackyViewPager mViewPager;
    private TabViewIndicator mIndicator;

    private CheckComplianceFt nodeListFt;// 节点列表fragment
    private CheckComplianceFt overdueListFt;// 逾期列表fragment
    private CheckRankingFt rankingFt;// 排名fragment
    /**
     * The length of this array sets both the adapter's page count and the indicator's tab labels.
     */
    private String[] title = {"节点", "逾期", "排名"};
    public String machineId = "";// 机械id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mm_machineaccountindex);
        sharedTitleView.initTopBanner("机械管理合规校查");
        mViewPager = (HackyViewPager) findViewById(R.id.vp);
        // The pager's isScrollable flag is cleared before the adapter is attached.
        mViewPager.isScrollable = false;
        mViewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager()));

        mIndicator = (TabViewIndicator) findViewById(R.id.ivIndicator);
        // Binds the indicator to the pager using the same three titles that getCount reports.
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
        // ViewPager keeps one page alive on each side of the current page. Opening page 0
        // therefore also creates page 1.
        mViewPager.setOffscreenPageLimit(1);
    }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment is already stored for a position,
     * so the fragment fields are reassigned only then.
     */
    public class MyPageAdapter extends FragmentPagerAdapter {

        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            Bundle bundle = new Bundle();
            CheckCompliance checkCompliance = new CheckCompliance();
            switch (position) {
                case 0:
                    nodeListFt = new CheckComplianceFt();
                    // Both tabs of the node page use the same request code.
                    // CheckComplianceFt.getData tells them apart by sending "type" as tabIndex +
                    // 1, so tab 0 sends 1 and tab 1 sends 2.
                    checkCompliance.setiTypes(new int[]{ConstructionRequestType.CHECKANDRATE_NOTE_EQUIP.order(), ConstructionRequestType.CHECKANDRATE_NOTE_EQUIP.order()});
                    checkCompliance.setBottomStr(new String[]{"节点缺失", "节点次序错误"});
                    fragment = nodeListFt;
                    break;
                case 1:
                    overdueListFt = new CheckComplianceFt();
                    checkCompliance.setiTypes(new int[]{ConstructionRequestType.CHECKANDRATE_DUE_TIME_LIST.order(), ConstructionRequestType.CHECKANDRATE_DUE_UP_LIST.order()});
                    checkCompliance.setBottomStr(new String[]{"逾期未传定期检查", "逾期未传维保记录"});
                    fragment = overdueListFt;
                    break;
                case 2:
                    rankingFt = new CheckRankingFt();
                    fragment = rankingFt;
                    break;
            }
            // Every position gets a "checkProblem" argument, including the ranking page, whose
            // CheckCompliance has no types or labels set.
            bundle.putSerializable("checkProblem", checkCompliance);
            // getCount limits positions to 0–2, so each call reaches this line with a fragment
            // chosen by the switch.
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return title.length;
        }

    }
}
