/*
 * A tab-and-pager screen like WorkerPortraitActivity, but with the pages 工种, 年龄, 地区, 民族 and its
 * own mapping from the caller's btype code to the starting tab. initView reads btype from the
 * extras and finds the views. initData adds the fragments in the same order as titles, connects
 * the adapter and tabs, and then selects the mapped tab.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;
import cn.dorbetec.personnel.personnelmanagement.ft.WorkerAgeFt;
import cn.dorbetec.personnel.personnelmanagement.ft.WorkerEthnicFt;
import cn.dorbetec.personnel.personnelmanagement.ft.WorkerRegionFragment;
import cn.dorbetec.personnel.personnelmanagement.ft.WorkerTypeFt;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class WorkerProjectPortraitActivity extends SharedDetailTitleActivity {

    private Bundle bundle;
    ViewPager viewpager;
    TabLayout tablayout;
    ViewPagerTabLayoutAdapter pagerAdapter;
    List<Fragment> list;
    private int btype;
    /**
     * Index-aligned with the fragments added in initData, so both must be reordered together.
     */
    private String[] titles = new String[]{"工种", "年龄", "地区", "民族"};

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Selects the tab matching the swiped-to page.
            tablayout.getTabAt(position).select();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_tablayout);
        sharedTitleView.initTopBanner("建筑工人画像");
        sharedTitleView.getButtonStringRight().setVisibility(View.GONE);

        initView();
        initData();
    }

    private void initView() {
        pctx = this;
        bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // btype stays 0 when the intent carries no extras.
            btype = bundle.getInt(Constant.DATA);
        }

        tablayout = findViewById(R.id.tablayout);
        viewpager = findViewById(R.id.viewpager);
    }


    private void initData() {
        list = new ArrayList<>();
        list.add(WorkerTypeFt.getInstance());
        list.add(WorkerAgeFt.getInstance());
        list.add(WorkerRegionFragment.getInstance());
        list.add(WorkerEthnicFt.getInstance());

        pagerAdapter = new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), list, titles);
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        tablayout.setupWithViewPager(viewpager);

        // btype is a page-kind code, not a tab index. 1 (地区) selects index 2, 2 (年龄) index 1, 4
        // (工种) index 0 and 5 (民族) index 3. Any other value, including 0 and 3, keeps the default
        // index 0, the 工种 tab.
        int select = 0;
        switch (btype) {
            case 1:
                select = 2;
                break;
            case 2:
                select = 1;
                break;
            case 4:
                select = 0;
                break;
            case 5:
                select = 3;
                break;
        }

        tablayout.getTabAt(select).select();
    }

}
