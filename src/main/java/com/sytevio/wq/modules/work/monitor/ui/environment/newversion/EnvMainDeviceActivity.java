/*
 * Hosts two tabbed pages about environment monitoring devices, the online rate and the projects
 * without monitoring, in a view pager. Fragments and titles are paired by position, so titles[0]
 * labels EnvDeviceOnlineFragment and titles[1] labels EnvDeviceOfflineFragment.
 */
package com.sytevio.wq.modules.work.monitor.ui.environment.newversion;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.ui.fragment.EnvDeviceOfflineFragment;
import com.sytevio.wq.modules.work.monitor.ui.fragment.EnvDeviceOnlineFragment;

import java.util.ArrayList;
import java.util.List;

public class EnvMainDeviceActivity extends BaseActivity {

    private TabLayout tabLayout;
    private HackyViewPager viewPager;
    /**
     * This order must match the fragment list below, because the adapter takes titles by the same
     * index.
     */
    String[] titles = {"设备在线率", "未实施监测的项目"};

    private ViewPagerTabLayoutAdapter mAdapter;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_envdevicelist;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        mToolbar.setNavigationIcon(R.drawable.title_back);
        tvTitle.setText("环境监测设备");


        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new EnvDeviceOnlineFragment());
        fragmentList.add(new EnvDeviceOfflineFragment());

        mAdapter = new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(mAdapter);
        // Linking after setAdapter lets the tab layout build one tab per adapter page from its
        // titles.
        tabLayout.setupWithViewPager(viewPager);
        // With two pages, a limit of 2 keeps the off-screen fragment's view alive, so switching
        // tabs does not recreate it.
        viewPager.setOffscreenPageLimit(titles.length);
    }
}
