/*
 * Gives list screens a shared layout with a pull-to-refresh recycler, a loading view and a bottom
 * slot. initRecyclerView wires those views, the subclass adapter and layout manager, and the view
 * model's page, data and error live data into a QuickRecyclerViewImpl, whose request callback asks
 * the view model for data and then calls onRefresh. Subclasses supply the adapter and may override
 * the rest.
 */
package cn.dorbetec.zz.kt.client.page.list

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.transform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.init.R
import com.sytevio.wq.component.view.refresh.XRecyclerView
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout

/**
 * 列表界面
 */
abstract class BaseListActivity<VB : ViewDataBinding, T> : BaseActivity<VB>() {
    override fun getContentLayoutId(): Int
        = R.layout.common_refresh_recycler_activity
    /**
     * Views are found on first access, so they resolve only after the content layout is set.
     */
    val swipe by lazy { findViewById<XSwipeRefreshLayout>(R.id.swipeLayout) }
    val recycler by lazy { findViewById<XRecyclerView>(R.id.recyclerView) }
    val loadview by lazy { findViewById<FrameLayout>(R.id.loadView) }
    val bottomLayout by lazy { findViewById<FrameLayout>(R.id.bottomLayout) }

    /**
     * Null until initRecyclerView builds it.
     */
    var impl: QuickRecyclerViewImpl<T>? = null

    /**
     * Without an override the live data handed to the builder is null and a request only calls
     * onRefresh.
     */
    override fun getViewModel(): BaseListViewModel<T>?
        = null

    override fun initRecyclerView() {
        super.initRecyclerView()
        impl = QuickRecyclerViewImpl.Builder<T>(this)
            .setSwipeRefreshLayout(swipe)
            .setRecyclerView(recycler ?: findViewById(R.id.recyclerview))
            .setOnItemClickListener { adapter, view, position ->
                onItemClickListener(adapter.transform(), view, position)
            }
            .setOnItemChildClickListener { adapter, view, position ->
                onItemChildClickListener(adapter.transform(), view, position)
            }
            .setLayoutManager(layoutManager())
            .setAdapter(getAdapter())
            .isLoadMore(this.isLoadMore)
            .setPageIndex(viewModel?.pageLiveData)
            .setData(viewModel?.liveData)
            .setError(viewModel?.errorLiveData)
            .setLifecycleOwner(this@BaseListActivity)
            .request { viewModel?.getData(); onRefresh() }
            .also {
                // The load view is attached only when the layout contains it.
                if (loadview != null) {
                    it.setLoadView(loadview)
                }
            }.build()
    }

    /**
     * 自定义layoutManager，可重写
     */
    open fun layoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    abstract fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    /**
     * Read when initRecyclerView builds the helper; override to true to enable loading further
     * pages.
     */
    protected open val isLoadMore = false
    protected open fun onItemClickListener(adapter: BaseQuickAdapter<T, *>?, view: View, position: Int) {

    }

    protected open fun onItemChildClickListener(adapter: BaseQuickAdapter<T, *>?, view: View, position: Int) {}

    open fun onRefresh() {}

    /**
     * Replaces any earlier bottom content with view; with needShow false the content still swaps
     * but stays hidden.
     */
    protected fun showBottomLayout(view: View, needShow: Boolean = true) {
        bottomLayout.setVisibility(needShow)
        bottomLayout.removeAllViews()
        bottomLayout.addView(view)
    }

    fun showBottomLayout() {
        bottomLayout.setVisibility(true)
    }

    fun dismissBottomLayout() {
        bottomLayout.setVisibility(false)
    }

}
