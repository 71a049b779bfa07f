package com.sytevio.wq.modules.work.monitor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * One page per fragment of the given list, in list order; the page titles come from the titles
 * array at the same index.
 */
public class ViewPagerTitleAdapter extends ViewPagerAdapter {

    private final String[] titles;

    public ViewPagerTitleAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm, fragmentList);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
