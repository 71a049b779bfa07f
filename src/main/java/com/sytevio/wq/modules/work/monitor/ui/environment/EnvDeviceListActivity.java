/*
 * Shows two tabs in a ViewPager, a device list and a threshold setting, each backed by its own
 * fragment and labelled from titles by position. onCreate inflates the binding, makes its root the
 * content, titles the banner, then builds the fragment list and hands it with titles to the pager
 * adapter before linking the tab layout to the pager.
 */
package com.sytevio.wq.modules.work.monitor.ui.environment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;

import com.sytevio.wq.component.activity.SharedDetailSecondTitleActivity;
import com.sytevio.wq.modules.work.databinding.MonitorEnvDeviceListBinding;
import com.sytevio.wq.modules.work.monitor.ui.fragment.EnvDeviceListFragment;
import com.sytevio.wq.modules.work.monitor.ui.fragment.EnvDeviceSettingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 环境监测设置: the project's environment devices and their alarm thresholds, one tab each. A saved
 * threshold setting ends the screen with RESULT_OK (EnvDeviceSettingFragment).
 */
public class EnvDeviceListActivity extends SharedDetailSecondTitleActivity {

    MonitorEnvDeviceListBinding binding;

    /**
     * The title order must match the fragment order.
     */
    String[] titles = {"设备列表", "阈值设置"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before setContentView so its root becomes the screen and binding.viewpager and
        // binding.tablayout are the views on display.
        binding = MonitorEnvDeviceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedTitleView.initTopBanner("环境监测设置");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(EnvDeviceListFragment.getInstance());
        fragments.add(EnvDeviceSettingFragment.getInstance());
        // The adapter takes fragments and titles side by side, so titles[0] labels the device list
        // and titles[1] the threshold page.
        binding.viewpager.setAdapter(new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), fragments, titles));
        binding.tablayout.setupWithViewPager(binding.viewpager);
        // A limit of 2 covers both pages, so neither fragment's view is torn down when the user
        // switches tabs.
        binding.viewpager.setOffscreenPageLimit(2);
    }
}
