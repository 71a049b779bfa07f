package com.sytevio.wq.modules.work.monitor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * One page per fragment of the given list, in list order (the task module's pager adapter).
 */
public class ViewPagerAdapter extends cn.dorbetec.module.ccbim.task.assist.ViewPagerAdapter {

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList);
    }
}
