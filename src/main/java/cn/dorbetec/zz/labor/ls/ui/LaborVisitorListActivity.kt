/*
 * Shows visitor join requests on two tabs, pending and reviewed, and each tab's fragment is
 * created lazily. The fragments list holds them in the same order as tabs, so index 0 is the
 * pending fragment and index 1 the reviewed one. Selecting a tab refreshes only that tab's
 * fragment, while refresh() reloads both.
 */
package cn.dorbetec.zz.labor.ls.ui

import androidx.fragment.app.Fragment

import cn.dorbetec.zz.kt.client.page.navigationbar.top.BaseTopNavigationBarActivity
import cn.dorbetec.zz.labor.ls.ft.LaborVisitorFragment
import cn.dorbetec.zz.labor.ls.ft.LaborVisitorReviewedFragment

/**
 * @describe 访客
 */
class LaborVisitorListActivity : BaseTopNavigationBarActivity(){

    /**
     * The index of the last selected tab, updated in pageSelected.
     */
    private var position: Int = 0

    override fun pageSelected(position: Int) {
        super.pageSelected(position)
        this.position = position
        if (position == 0) {
            stayReviewedFragment.refresh()
        } else {
            reviewedFragment.refresh()
        }
    }

    fun refresh() {
        stayReviewedFragment.refresh()
        reviewedFragment.refresh()
    }

    private val stayReviewedFragment by lazy {
        LaborVisitorFragment.newInstance()
    }
    private val reviewedFragment by lazy {
        LaborVisitorReviewedFragment.newInstance()
    }

    /**
     * A position outside 0..1 throws IndexOutOfBoundsException, because the list holds exactly two
     * fragments.
     */
    override fun getFragment(position: Int): Fragment {
        return fragments[position]
    }

    private val fragments by lazy {
        mutableListOf<Fragment>().apply {
            add(stayReviewedFragment)
            add(reviewedFragment)
        }
    }

    private val tabs = arrayOf("待审核", "已审核")

    override fun getTabs(): Array<String> {
        return tabs
    }

    override fun setTitle() {
        super.setTitle()
        this.initTitle( "访客加入申请")
        this.setCanSlide(false)
    }
}
