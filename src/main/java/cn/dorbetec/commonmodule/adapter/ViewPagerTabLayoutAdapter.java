/*
 * Serves a fixed list of fragments to a ViewPager and gives each page the title at the same index
 * of titles. setPrimaryItem records the fragment the pager shows, so the no-argument
 * getCurrentFragment() returns null until the pager first sets a primary item. The index overload
 * reads the list directly instead.
 */
package cn.dorbetec.commonmodule.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter of a ViewPager joined to a TabLayout: one fragment per page, the page titles are
 * the tab titles. Remembers the fragment that is shown.
 */
public class ViewPagerTabLayoutAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private final String[] titles;
    private Fragment currentFragment;

    public ViewPagerTabLayoutAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page is resumed, and the other
        // pages are held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount(), so the index stays within the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is shorter than the fragment list, the extra pages get a null title. For
        // example, 3 fragments and 2 titles leave page 2 untitled.
        if (titles == null || position >= titles.length) {
            return null;
        }
        return titles[position];
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof Fragment) {
            currentFragment = (Fragment) object;
        }
        // super runs after the record so FragmentPagerAdapter still moves the shown fragment to
        // the resumed state.
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public Fragment getCurrentFragment(int position) {
        // Returns null instead of throwing for an index outside 0 to getCount()-1.
        return position >= 0 && position < getCount() ? fragments.get(position) : null;
    }
}
