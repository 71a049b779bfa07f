/*
 * Builds a three-page pager where each page is a ScheduleEngineersFragment created with a "TYPE"
 * argument from Tab.ALL, Tab.NORMAL or Tab.DELAY. Pages are taken by index from the held fragments
 * array, and titles and count come from tabTitles. refresh fans out to every held fragment.
 */
package cn.dorbetec.zz.scheduleplan.adapter

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import cn.dorbetec.zz.scheduleplan.fragment.ScheduleEngineersFragment
import cn.dorbetec.zz.scheduleplan.model.Tab

class ScheduleSectionsPagerAdapter constructor(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Order must match the fragments array index for index, since getPageTitle and getCount read
     * this array while getItem reads fragments at the same position.
     */
    private val tabTitles = arrayOf(Tab.ALL, Tab.NORMAL, Tab.DELAY)

    /**
     * All three fragments are built here and held for the adapter's lifetime. getItem returns
     * these instances rather than new ones; instantiateItem swaps in any restored instance.
     */
    private val fragments = arrayOf(
            ScheduleEngineersFragment.newInstance(Bundle().apply { putString("TYPE", Tab.ALL.code) }),
            ScheduleEngineersFragment.newInstance(Bundle().apply { putString("TYPE", Tab.NORMAL.code) }),
            ScheduleEngineersFragment.newInstance(Bundle().apply { putString("TYPE", Tab.DELAY.code) }),
    )

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as ScheduleEngineersFragment
        // Writing back the returned instance keeps refresh aimed at the fragment the pager
        // actually shows; the cast throws if a different fragment type sits at this position.
        fragments[position] = fragment
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? = tabTitles[position].value

    override fun getCount(): Int = tabTitles.size


    /**
     * Reaches all three held fragments, whether or not the pager has attached them yet.
     */
    fun refresh() {
        fragments.forEach {
            it.refresh()
        }
    }


}
