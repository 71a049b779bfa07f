/*
 * Builds a bottom-tab page in code. initToolBar adds a title bar, a pager and a tab strip to the
 * layout's root LinearLayout; initView then fills the strip with one clickable cell per getTabs
 * title and sets the pager's adapter. Tab clicks change the pager's page, and each page change, as
 * well as the initial page 0, recolours the tabs through selectTab and then calls pageSelected.
 */
package cn.dorbetec.zz.kt.client.page.navigationbar.bottom

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.page.navigationbar.NavigationBarPager
import cn.dorbetec.zz.kt.sealed.Dp
import com.sytevio.utils.init.R

/**
 * 底部标签导航的页面：标题栏下是分页（getFragment），底部每个标签（getTabs，可带图标）对应一页
 */
abstract class BaseBottomNavigationBarActivity<VB : ViewDataBinding> : BaseActivity<VB>() {

    override fun getContentLayoutId(): Int = R.layout.activity_base_bottom_navigation_bar

    abstract fun getFragment(position: Int): Fragment

    abstract fun getTabs(): Array<String>

    /** 选中标签的文字颜色 */
    open fun getTabsSelected(): Int = Color.parseColor("#2467E5")

    /** 未选中标签的文字颜色 */
    open fun getTabsUnselected(): Int = Color.parseColor("#999999")

    /** 各标签未选中时的图标，null 时不显示图标 */
    open fun getTabIcons(): Array<Int>? = null

    /** 各标签选中时的图标 */
    open fun getTabsIconsSelected(): Array<Int>? = null

    lateinit var viewPager: NavigationBarPager

    lateinit var tabLayout: LinearLayout

    override fun initToolBar() {
        // The content layout's first child must be a LinearLayout, or the cast fails.
        val root = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        root.addView(NavigationBarPager.titleBar(this))
        viewPager = NavigationBarPager(this)
        // Zero height with weight 1 lets the pager take the height left between the title bar and
        // the tab strip.
        root.addView(viewPager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        tabLayout = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(Color.WHITE)
        }
        root.addView(tabLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dp.dp_30 + Dp.dp_20 + Dp.dp_5))
        super.initToolBar()
    }

    override fun initView() {
        super.initView()
        val tabs = getTabs()
        tabs.forEachIndexed { index, title ->
            val item = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                // A click only moves the pager, and the page-change listener does the rest;
                // clicking the tab already shown calls neither selectTab nor pageSelected.
                setOnClickListener { jumpPage(index) }
            }
            // The icon view exists only if getTabIcons is non-null here and is then child 0; the
            // title is always the last child, which selectTab relies on.
            if (getTabIcons() != null) {
                item.addView(ImageView(this), LinearLayout.LayoutParams(Dp.dp_20 + Dp.dp_5, Dp.dp_20 + Dp.dp_5))
            }
            item.addView(TextView(this).apply {
                text = title
                textSize = 11f
            })
            tabLayout.addView(item, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        // A limit equal to the tab count keeps every page's fragment attached, so switching tabs
        // does not rebuild them.
        viewPager.offscreenPageLimit = tabs.size
        viewPager.adapter = NavigationBarPager.adapter(supportFragmentManager, tabs) { getFragment(it) }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
                pageSelected(position)
            }
        })
        // ViewPager does not report the initial page as selected, so page 0 is marked here.
        selectTab(0)
        pageSelected(0)
    }

    private fun selectTab(position: Int) {
        val icons = getTabIcons()
        val selectedIcons = getTabsIconsSelected()
        for (i in 0 until tabLayout.childCount) {
            val item = tabLayout.getChildAt(i) as LinearLayout
            val selected = i == position
            (item.getChildAt(item.childCount - 1) as TextView).setTextColor(if (selected) getTabsSelected() else getTabsUnselected())
            if (icons != null) {
                // A selected tab uses its selected icon when one exists at that index, else the
                // unselected one; with three tabs and two selected icons, tab 2 shows icons[2]
                // when selected.
                val icon = if (selected) selectedIcons?.getOrNull(i) ?: icons.getOrNull(i) else icons.getOrNull(i)
                // With no icon at the index, the image keeps whatever it showed before.
                icon?.let { (item.getChildAt(0) as ImageView).setImageResource(it) }
            }
        }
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
