/*
 * Provides the parts the tab-navigation pages share: a ViewPager whose swiping can be switched
 * off, a fragment adapter built from a tab-title array and a page callback, and a title bar built
 * in code. Both navigation activities add titleBar and a NavigationBarPager to their root layout,
 * then set this adapter on the pager.
 */
package cn.dorbetec.zz.kt.client.page.navigationbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.dorbetec.zz.kt.sealed.Dp
import com.sytevio.utils.init.R

/**
 * 导航栏页面的分页：可关闭左右滑动（setCanSlide）
 */
class NavigationBarPager(context: Context) : ViewPager(context) {

    /**
     * When false, both touch methods return false without calling the ViewPager versions, so drags
     * never move the page; setting currentItem still switches pages.
     */
    var canSlide = true

    init {
        // FragmentPagerAdapter adds page fragments into the pager by its id and rejects a pager
        // that has none, so each instance gets a fresh generated id.
        id = View.generateViewId()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = canSlide && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean = canSlide && super.onTouchEvent(ev)

    companion object {

        /**
         * 页面的分页适配器：第 position 页由 getFragment 给出，页标题为 tabs[position]
         */
        fun adapter(manager: FragmentManager, tabs: Array<String>, getFragment: (Int) -> Fragment) =
            object : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                // The page count is the number of titles, so getFragment and tabs are asked only
                // for positions 0 until tabs.size.
                override fun getCount(): Int = tabs.size
                // Called when the adapter has to create a page's fragment; with
                // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the current page's fragment reaches
                // RESUMED.
                override fun getItem(position: Int): Fragment = getFragment(position)
                override fun getPageTitle(position: Int): CharSequence = tabs[position]
            }

        /**
         * 标题栏：Toolbar（id toolbar）内居中的标题（id tv_title）与右侧的图片按钮、文字按钮
         * （id toolBarRightImgBtn、toolBarRightTextBtn，默认隐藏）
         */
        fun titleBar(context: Context): Toolbar {
            // The ids come from resources, so activities can find the title and the right-hand
            // buttons with findViewById.
            val toolbar = Toolbar(context).apply {
                id = R.id.toolbar
                setBackgroundColor(Color.WHITE)
            }
            val box = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            // Zero width with weight 1 gives the title all the space the buttons leave, keeping
            // the buttons at the end.
            box.addView(TextView(context).apply {
                id = R.id.tv_title
                gravity = Gravity.CENTER
                textSize = 17f
                setTextColor(Color.parseColor("#333333"))
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            box.addView(ImageView(context).apply {
                id = R.id.toolBarRightImgBtn
                visibility = View.GONE
                setPadding(Dp.dp_10, Dp.dp_10, Dp.dp_10, Dp.dp_10)
            }, LinearLayout.LayoutParams(Dp.dp_30 + Dp.dp_14, Dp.dp_30 + Dp.dp_14))
            box.addView(TextView(context).apply {
                id = R.id.toolBarRightTextBtn
                visibility = View.GONE
                setPadding(Dp.dp_10, 0, Dp.dp_15, 0)
                setTextColor(Color.parseColor("#333333"))
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            toolbar.addView(box, Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return toolbar
        }
    }
}
