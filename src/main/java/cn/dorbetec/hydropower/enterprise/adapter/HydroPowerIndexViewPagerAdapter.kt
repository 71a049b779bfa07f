package cn.dorbetec.hydropower.enterprise.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HydroPowerIndexViewPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>
) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int) = fragments[position]
    override fun getCount() = fragments.size
    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }

    /**
     * Returns the instance from the constructor list. A position outside the list throws.
     */
    fun getCurrentFragment(position: Int): Fragment? {
        return fragments[position]
    }
}
