/*
 * Builds a top-tab page in code: initToolBar adds a title bar, a Material TabLayout and a pager to
 * the root LinearLayout, and initView sets the pager's adapter from getTabs and getFragment, links
 * the tabs to it and forwards page changes to pageSelected.
 */
package cn.dorbetec.zz.kt.client.page.navigationbar.top

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.page.navigationbar.NavigationBarPager
import com.google.android.material.tabs.TabLayout
import com.sytevio.utils.init.R

/**
 * 顶部标签导航的页面：标题栏下是标签（getTabs），每个标签一页（getFragment）
 */
abstract class BaseTopNavigationBarActivity : BaseActivity<ViewDataBinding>() {

    /** 与底部导航页面共用的空白竖向布局，内容由代码加入 */
    override fun getContentLayoutId(): Int = R.layout.activity_base_bottom_navigation_bar

    abstract fun getFragment(position: Int): Fragment

    abstract fun getTabs(): Array<String>

    lateinit var tabLayout: TabLayout

    lateinit var viewPager: NavigationBarPager

    override fun initToolBar() {
        // The content layout's first child must be a LinearLayout, or the cast fails.
        val root = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        root.addView(NavigationBarPager.titleBar(this))
        tabLayout = TabLayout(this).apply {
            setBackgroundColor(Color.WHITE)
            // Fixed mode divides the width evenly among all tabs instead of scrolling.
            tabMode = TabLayout.MODE_FIXED
        }
        root.addView(tabLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        viewPager = NavigationBarPager(this)
        root.addView(viewPager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        super.initToolBar()
    }

    override fun initView() {
        super.initView()
        val tabs = getTabs()
        // Equal to the tab count so that no page's fragment is destroyed when switching.
        viewPager.offscreenPageLimit = tabs.size
        viewPager.adapter = NavigationBarPager.adapter(supportFragmentManager, tabs) { getFragment(it) }
        // Run after the adapter is set, it creates one tab per page title, and tapping a tab
        // switches the page.
        tabLayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                pageSelected(position)
            }
        })
        // The first page counts as selected once the pager has attached its fragments.
        viewPager.post { pageSelected(0) }
    }

    /**
     * 切换到第 position 页后调用
     */
    open fun pageSelected(position: Int) {}

    /**
     * 是否可左右滑动换页
     */
    fun setCanSlide(canSlide: Boolean) {
        viewPager.canSlide = canSlide
    }

    fun jumpPage(position: Int) {
        viewPager.currentItem = position
    }
}
