/*
 * Hosts a two-tab pager for leased equipment performance, pairing a current-month fragment with a
 * cumulative fragment, and sends the visible tab's data when the title's right-hand 确定 button is
 * clicked. onCreate sets up the title and views, installs the page adapter, then binds the tab
 * indicator to the pager with the two labels. The adapter keeps references to both fragments so
 * the click handler can call sendData on whichever page is current.
 */
package cn.dorbetec.machine.mm.assistant.project.leasecontract;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.dorbetec.machine.mm.assistant.project.leasecontract.ft.MonthSumFt;
import cn.dorbetec.machine.mm.assistant.project.leasecontract.ft.ThisMonthFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.view.TabViewIndicator;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

public class LeaseContractActivity2 extends SharedDetailTitleActivity {

    private Context ctx;
    private TabViewIndicator mIndicator;
    /**
     * Tab labels; their count also sets the adapter's page count, so adding a label needs a
     * matching case in getItem, which otherwise returns null for that position.
     */
    private String title[] = {"本月", "累计"};
    public HackyViewPager mViewPager;
    public String pjIds;
    private ImageView ivAdd;
    private ThisMonthFt currentMonthFt;
    private MonthSumFt sumFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspect_main);
        ctx = this;
        initTitle();
        // initView must run before the pager is touched, since it is what assigns mViewPager.
        initView();
        mViewPager.isScrollable = false;
        mViewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager()));
        mIndicator = (TabViewIndicator) findViewById(R.id.ivIndicator);
        mIndicator.setPager(mViewPager, title);

    }

    private void initView() {
        mViewPager = (HackyViewPager) findViewById(R.id.vp);
        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        ivAdd.setVisibility(View.GONE);
    }
    private void initTitle() {
        sharedTitleView.initTopBanner("租赁设备履约","确定");
    }

    public class MyPageAdapter extends FragmentPagerAdapter {
        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment ft = null;
            switch (position) {
                case 0:
                    currentMonthFt= new ThisMonthFt();
                    ft=currentMonthFt;
                    break;
                case 1:
                    sumFt= new MonthSumFt();
                    ft=sumFt;
                    break;
            }
            return ft;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object obj = super.instantiateItem(container, position);
            if (position == 0) {
                currentMonthFt = (ThisMonthFt) obj;
            } else if (position == 1) {
                sumFt = (MonthSumFt) obj;
            }
            return obj;
        }

        @Override
        public int getCount() {
            return title.length;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the current tab's data is sent; each fragment field is set when the adapter
        // instantiates or restores the fragment for that position.
        if (v == sharedTitleView.getButtonStringRight()) {
            if (mViewPager.getCurrentItem()==0){
                currentMonthFt.sendData();
            }else if (mViewPager.getCurrentItem()==1){
                sumFt.sendData();
            }
        }
    }


    /**
     * Maps the source type codes 1 and 2 to their display names, read back through value() and
     * strName().
     */
    public enum enumSourceType {
        INSPECT(1, "易检"),
        MM(2, "机管大师");

        private int value;
        private String strName;

        enumSourceType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }
    }


}
