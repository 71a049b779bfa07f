/*
 * Hosts a three-tab pager for the compliance-check screen, with one fragment per tab and a title
 * bar shared across the tabs. The adapter creates the fragments and keeps references to them in
 * the activity's fields. Selecting the third tab swaps in a title banner with a right-hand button.
 * Clicking that button opens a popup whose three items each ask the ranking fragment to re-sort.
 * That popup path needs rankingFt to hold the fragment the pager is currently showing, which
 * instantiateItem keeps up to date.
 */
package cn.dorbetec.machine.mm.assistant.company.checkandrate;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.machine.mm.assistant.company.checkandrate.ft.CheckRankingFt;
import cn.dorbetec.machine.mm.assistant.company.checkandrate.ft.CheckRateNoteFt;
import cn.dorbetec.machine.mm.assistant.company.checkandrate.ft.CheckRateOverdueFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseFt;
import com.sytevio.wq.component.view.TabViewIndicator;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

public class CheckAndRatingMainActivity extends SharedDetailTitleActivity {
    private CheckAndRatingMainActivity ctx;
    private CheckRateNoteFt nodeListFt;
    private CheckRateOverdueFt overdueListFt;
    private CheckRankingFt rankingFt;
    private TabViewIndicator mIndicator;
    public HackyViewPager mViewPager;
    /**
     * Tab labels in pager order; its length also sets the adapter's page count, so adding a label
     * needs a matching case in getItem.
     */
    private String[] title = new String[] { "节点" ,"逾期","排名"};
    public String machineId = "";
    private TitlePopup mTitlePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mm_machineaccountindex);
        ctx = this;

        sharedTitleView.initTopBanner("机械管理合规校查");

        mViewPager = (HackyViewPager) findViewById(R.id.vp);
        mViewPager.isScrollable = false;
        // The adapter is set before the indicator is bound, so setPager finds pages to pair with
        // the titles.
        mViewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager()));

        mIndicator = (TabViewIndicator) findViewById(R.id.ivIndicator);
        mIndicator.setPager(mViewPager, title);

        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The filter button is only shown on the ranking tab
                if (position == 2) {
                    ctx.sharedTitleView.initTopBanner("机械管理合规校查", R.drawable.icon_shaixuan);
                    sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
                }else {
                    sharedTitleView.initTopBanner("机械管理合规校查");
                    sharedTitleView.getButtonRight().setVisibility(View.GONE);
                }
            }

        });

        // With three pages and a limit of one on each side, selecting the middle page keeps all
        // three fragments alive.
        mViewPager.setOffscreenPageLimit(1);
        mTitlePopup = new TitlePopup(this, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mTitlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
            @Override
            public void onItemClick(TitleItem item, int position) {
                // Popup item ids 0, 1 and 2 map to sort values 1, 2 and 3; for example, the second
                // item (id 1) calls getmSortValue(2).
                switch (item.id) {
                    case 0:
                        rankingFt.getmSortValue(1);
                        break;
                    case 1:
                        rankingFt.getmSortValue(2);
                        break;
                    case 2:
                        rankingFt.getmSortValue(3);
                        break;
                }
            }
        });
        mTitlePopup.addAction(new TitleItem(this, 0, "按系统", null));
        mTitlePopup.addAction(new TitleItem(this, 1, "按经理部", null));
        mTitlePopup.addAction(new TitleItem(this, 2, "按公司", null));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The right title button is the only view here that opens the sort popup; every other
        // click is left to the superclass.
        if (view == sharedTitleView.getButtonRight()) {
            mTitlePopup.show(view);
        }
    }

    public class MyPageAdapter extends FragmentPagerAdapter {

        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            BaseFt baseFt = null;
            switch (position) {
                case 0:
                    nodeListFt =  new CheckRateNoteFt();
                    baseFt = nodeListFt;
                    break;
                case 1:
                    overdueListFt = new CheckRateOverdueFt();
                    baseFt = overdueListFt;
                    break;
                case 2:
                    rankingFt =  new CheckRankingFt();
                    baseFt = rankingFt;
                    break;
            }
            // Positions outside 0 to 2 would return null, but getCount keeps the pager within that
            // range.
            return baseFt;
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After the activity is recreated, the superclass hands back the restored fragment
            // without calling getItem, so rankingFt is reassigned here to keep the popup's sort
            // calls aimed at the fragment on screen.
            Object item = super.instantiateItem(container, position);
            if (position == 2) {
                rankingFt = (CheckRankingFt) item;
            }
            return item;
        }

    }
}
