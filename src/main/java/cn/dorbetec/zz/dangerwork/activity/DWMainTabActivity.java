/*
 * Hosts three root fragments in dw_container and switches them with the dw_tab bar, labelled by
 * TITLES in the same order. On first creation it creates all three and loads them with the first
 * shown. When DangerWorkHomeFragment is already found, as after recreation, it reuses the restored
 * instances instead of adding new ones.
 */
package cn.dorbetec.zz.dangerwork.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import cn.dorbetec.zz.dangerwork.fragment.DangerWorkHomeFragment;
import cn.dorbetec.zz.dangerwork.fragment.DangerWorkSettingFragment;
import cn.dorbetec.zz.dangerwork.fragment.DangerWorkStatisticsFragment;

import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.modules.work.R;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 危险作业（/danger/work）：首页（作业类型与审批个数）、统计、设置三页，底部页签切换。
 */
public class DWMainTabActivity extends BaseActivity<ViewBinding, BaseViewModel<?>> {

    /**
     * Tab labels; index i labels fragments[i], so both arrays must keep the same order and length.
     */
    private static final String[] TITLES = {"首页", "统计", "设置"};

    private final ISupportFragment[] fragments = new ISupportFragment[3];

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.dw_main_tab_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (tvTitle != null) {
            tvTitle.setText("危险作业");
        }
        // The home fragment's presence alone decides whether the other two are looked up as
        // restored or created anew.
        ISupportFragment home = findFragment(DangerWorkHomeFragment.class);
        if (home == null) {
            fragments[0] = DangerWorkHomeFragment.newInstance();
            fragments[1] = DangerWorkStatisticsFragment.newInstance();
            fragments[2] = DangerWorkSettingFragment.newInstance();
            loadMultipleRootFragment(R.id.dw_container, 0, fragments);
        } else {
            fragments[0] = home;
            fragments[1] = findFragment(DangerWorkStatisticsFragment.class);
            fragments[2] = findFragment(DangerWorkSettingFragment.class);
        }
        showPagesByTabs(findViewById(R.id.dw_tab), TITLES, fragments);
    }
}
