package cn.dorbetec.hydropower.enterprise.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HydroPowerIndexViewPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>
) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int) = fragments[position]
    override fun getCount() = fragments.size
    private val instantiated = mutableMapOf<Int, Fragment>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        if (item is Fragment) instantiated[position] = item
        return item
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }

    /**
     * Returns the instance the pager is showing, else the one from the constructor list. A position outside the list throws.
     */
    fun getCurrentFragment(position: Int): Fragment? {
        return instantiated[position] ?: fragments[position]
    }
}
