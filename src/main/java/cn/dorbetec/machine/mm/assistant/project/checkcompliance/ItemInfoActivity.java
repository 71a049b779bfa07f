/*
 * Shows an equipment ledger as a one-page pager with its tab indicator hidden. The page is a
 * MachineAccountFt. The intent extra "type" (1, 2 or 3) is turned into a MachineClassData.typeEnum
 * value, which reaches the fragment as its "type" argument.
 */
package cn.dorbetec.machine.mm.assistant.project.checkcompliance;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.dorbetec.machine.mm.machineaccount.index.ft.MachineAccountFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.view.TabViewIndicator;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;

public class ItemInfoActivity extends SharedDetailTitleActivity {

    private Activity ctx;
    private int type;
    private int type1;
    private TabViewIndicator mIndicator;
    public HackyViewPager mViewPager;
    private MachineAccountFt machineAccountFt;
    /**
     * A single empty title makes getCount return 1, so the pager holds just one page.
     */
    private String[] title = {""};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mm_machineaccountindex);
        ctx = this;
        sharedTitleView.initTopBanner("设备台账");

        // Defaults to 0 when the intent carries no "type" extra.
        type1 = getIntent().getIntExtra("type", 0);
        mViewPager = (HackyViewPager) findViewById(R.id.vp);
        mViewPager.isScrollable = false;
        mIndicator = (TabViewIndicator) findViewById(R.id.ivIndicator);
        // The indicator is hidden because the pager has only one page.
        mIndicator.setVisibility(View.GONE);
        mViewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager()));
    }


    public class MyPageAdapter extends FragmentPagerAdapter {

        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            Bundle bundle = new Bundle();
            switch (position) {
                case 0:
                    machineAccountFt = new MachineAccountFt();
                    // Maps 1 to QZJ, 2 to SJJ and 3 to TSJ. For 0 or any other value, type keeps
                    // its earlier value, which is 0 on the first call.
                    if (type1 == 1) {
                        type = MachineClassData.typeEnum.QZJ.value();
                    } else if (type1 == 2) {
                        type = MachineClassData.typeEnum.SJJ.value();
                    } else if (type1 == 3) {
                        type = MachineClassData.typeEnum.TSJ.value();
                    }
                    fragment = machineAccountFt;
                    break;
            }
            // The mapped enum value, not the raw intent extra, is what the fragment receives as
            // "type".
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return title.length;
        }

    }
}
