/*
 * Assembles a RecyclerView, a BaseQuickAdapter, an optional SwipeRefreshLayout and view-model
 * LiveData into one paged list with pull-to-refresh and load-more. QuickBuilder only stores the
 * parts. build() hands it to the private constructor, whose init wires everything and then fires
 * the first request at once. The page number lives in the shared pageIndex LiveData: refresh sets
 * it to 1, load more adds 1, and both then call request, which takes no arguments and so has to
 * read pageIndex itself. Responses come back through the observed data LiveData into onData, which
 * uses the same page to replace or append, and through error into onError, which steps the page
 * back.
 */
package cn.dorbetec.zz.kt.client.widget.recyclerview.impl

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 列表（下拉刷新、分页加载）的组装：
 * 刷新时页码置 1 并调用 request，加载更多时页码加 1 并调用 request；
 * 数据到达时第 1 页替换列表，其余页追加，少于一页时不再加载更多。
 */
class QuickRecyclerViewImpl<out T> private constructor(builder: QuickBuilder<T>) {

    @Suppress("UNCHECKED_CAST")
    val adapter: BaseQuickAdapter<@UnsafeVariance T, *>? = builder.adapter as BaseQuickAdapter<T, *>?
    private val dataCallback: (() -> Unit)? = builder.dataCallback
    private val swipeLayout: SwipeRefreshLayout? = builder.swipeLayout
    /**
     * When null, the page reads as 1 everywhere, so every response replaces the list and a failed
     * load more is not rolled back.
     */
    private val pageIndex: MutableLiveData<Int?>? = builder.pageIndex
    /**
     * When false, the load-more module is disabled and every response replaces the whole list
     * whatever the page.
     */
    private val loadMore: Boolean = builder.loadMore
    private val request: (() -> Unit)? = builder.request
    /**
     * Shown only while the adapter holds no rows after data arrives; errors leave its visibility
     * unchanged.
     */
    private val loadView: View? = builder.loadView

    init {
        val recyclerView = builder.recyclerView
        // A null recyclerView makes every view step here a no-op; without a given layout manager a
        // vertical LinearLayoutManager is used.
        recyclerView?.layoutManager = builder.layoutManager ?: LinearLayoutManager(builder.context)
        builder.itemDecorations.forEach { recyclerView?.addItemDecoration(it) }
        recyclerView?.adapter = adapter
        // Each listener is wrapped so the builder's plain function types fit the adapter's
        // listener interfaces; a listener left unset is never registered.
        builder.onItemClick?.let { listener ->
            adapter?.setOnItemClickListener { a, view, position -> listener(a, view, position) }
        }
        builder.onItemChildClick?.let { listener ->
            adapter?.setOnItemChildClickListener { a, view, position -> listener(a, view, position) }
        }
        builder.onItemLongClick?.let { listener ->
            adapter?.setOnItemLongClickListener { a, view, position -> listener(a, view, position) }
        }
        // A pull gesture already shows the spinner, so it calls refreshData() directly rather than
        // refresh().
        swipeLayout?.setOnRefreshListener { refreshData() }
        // loadMoreModule is read only for adapters that implement LoadMoreModule, such as
        // XBaseQuickAdapter; for others it stays null and all load-more handling is skipped.
        val loadMoreModule = (adapter as? LoadMoreModule)?.let { adapter?.loadMoreModule }
        loadMoreModule?.isEnableLoadMore = loadMore
        if (loadMore) {
            loadMoreModule?.setOnLoadMoreListener {
                // Advances the page before requesting: page 3 becomes 4, and an unset value counts
                // as 1 and becomes 2.
                pageIndex?.value = (pageIndex?.value ?: 1) + 1
                request?.invoke()
            }
        }
        // Without a lifecycle owner neither LiveData is observed, so responses never reach the
        // list.
        builder.owner?.let { owner ->
            builder.data?.observe(owner) { list -> onData(list) }
            builder.error?.observe(owner) { onError() }
        }
        // 首次加载
        refresh()
    }

    @Suppress("UNCHECKED_CAST")
    private fun onData(list: List<*>?) {
        swipeLayout?.isRefreshing = false
        val page = pageIndex?.value ?: 1
        val loadMoreModule = (adapter as? LoadMoreModule)?.let { adapter?.loadMoreModule }
        // Cast to Any? items so the untyped list from LiveData can be passed to setList and
        // addData.
        val listAdapter = adapter as BaseQuickAdapter<Any?, *>?
        if (!loadMore || page <= 1) {
            listAdapter?.setList(list)
        } else if (!list.isNullOrEmpty()) {
            listAdapter?.addData(list)
        }
        if (loadMore) {
            // With PAGE_SIZE 15, a page of 14 or 0 items ends loading more, while exactly 15 keeps
            // it open, so a final full page costs one more request that comes back short.
            if (list.isNullOrEmpty() || list.size < PAGE_SIZE) {
                loadMoreModule?.loadMoreEnd()
            } else {
                loadMoreModule?.loadMoreComplete()
            }
        }
        // Based on all rows held, not on this page: an empty page 1 shows loadView, while an empty
        // later page after earlier rows keeps it hidden.
        loadView?.visibility = if (adapter?.data.isNullOrEmpty()) View.VISIBLE else View.GONE
        dataCallback?.invoke()
    }

    /**
     * Only a failed load more beyond page 1 is rolled back: page 3 failing returns it to 2, so the
     * next load more asks for 3 again, and the module shows its failure state. A page 1 failure
     * only stops the spinner and leaves the list untouched.
     */
    private fun onError() {
        swipeLayout?.isRefreshing = false
        if (loadMore && (pageIndex?.value ?: 1) > 1) {
            pageIndex?.value = (pageIndex?.value ?: 2) - 1
            (adapter as? LoadMoreModule)?.let { adapter?.loadMoreModule?.loadMoreFail() }
        }
    }

    private fun refreshData() {
        // The page is set before request runs because request reads it.
        pageIndex?.value = 1
        request?.invoke()
    }

    /**
     * 重新加载第 1 页
     */
    fun refresh() {
        // Shows the spinner first, since a refresh started from code has no pull gesture to show
        // it.
        swipeLayout?.isRefreshing = true
        refreshData()
    }

    /**
     * Collects parts without applying them; each setter returns this for chaining, and nothing
     * takes effect until build(). T only types the resulting instance.
     */
    class QuickBuilder<T>(val context: Context?) {
        internal var swipeLayout: SwipeRefreshLayout? = null
        internal var recyclerView: RecyclerView? = null
        internal var adapter: BaseQuickAdapter<*, *>? = null
        internal var layoutManager: RecyclerView.LayoutManager? = null
        internal val itemDecorations = mutableListOf<RecyclerView.ItemDecoration>()
        internal var loadMore = false
        internal var pageIndex: MutableLiveData<Int?>? = null
        internal var data: LiveData<out List<*>?>? = null
        internal var dataCallback: (() -> Unit)? = null
        internal var error: LiveData<*>? = null
        internal var owner: LifecycleOwner? = null
        internal var request: (() -> Unit)? = null
        internal var loadView: View? = null
        internal var onItemClick: ((BaseQuickAdapter<*, *>, View, Int) -> Unit)? = null
        internal var onItemChildClick: ((BaseQuickAdapter<*, *>, View, Int) -> Unit)? = null
        internal var onItemLongClick: ((BaseQuickAdapter<*, *>, View, Int) -> Boolean)? = null

        fun setSwipeRefreshLayout(swipeLayout: SwipeRefreshLayout?): QuickBuilder<T> = apply { this.swipeLayout = swipeLayout }

        fun setRecyclerView(recyclerview: RecyclerView?): QuickBuilder<T> = apply { this.recyclerView = recyclerview }

        fun setAdapter(adapter: BaseQuickAdapter<*, *>?): QuickBuilder<T> =
            apply { this.adapter = adapter }

        fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?): QuickBuilder<T> =
            apply { this.layoutManager = layoutManager }

        fun addItemDecoration(decoration: RecyclerView.ItemDecoration?): QuickBuilder<T> =
            apply { decoration?.let { itemDecorations.add(it) } }

        fun isLoadMore(loadMore: Boolean): QuickBuilder<T> = apply { this.loadMore = loadMore }

        /**
         * 页码（从 1 开始）
         */
        @Suppress("UNCHECKED_CAST")
        fun setPageIndex(pageIndex: MutableLiveData<out Int?>?): QuickBuilder<T> =
            apply { this.pageIndex = pageIndex as MutableLiveData<Int?>? }

        /**
         * 列表数据；callback 在每次数据到达并显示后调用
         */
        fun setData(data: LiveData<out List<*>?>?, callback: (() -> Unit)? = null): QuickBuilder<T> =
            apply { this.data = data; this.dataCallback = callback }

        /**
         * Any emitted value counts as a failure; the value itself is ignored.
         */
        fun setError(error: LiveData<*>?): QuickBuilder<T> = apply { this.error = error }

        fun setLifecycleOwner(owner: LifecycleOwner?): QuickBuilder<T> = apply { this.owner = owner }

        fun setLoadView(loadView: View?): QuickBuilder<T> = apply { this.loadView = loadView }

        fun setOnItemClickListener(listener: (BaseQuickAdapter<*, *>, View, Int) -> Unit): QuickBuilder<T> =
            apply { onItemClick = listener }

        fun setOnItemChildClickListener(listener: (BaseQuickAdapter<*, *>, View, Int) -> Unit): QuickBuilder<T> =
            apply { onItemChildClick = listener }

        fun setOnItemLongClickListener(listener: (BaseQuickAdapter<*, *>, View, Int) -> Boolean): QuickBuilder<T> =
            apply { onItemLongClick = listener }

        /**
         * 加载数据（刷新与加载更多时调用）
         */
        fun request(request: () -> Unit): QuickBuilder<T> = apply { this.request = request }

        /**
         * Construction runs the init block, so build() wires the views and starts the first
         * request before returning.
         */
        fun build(): QuickRecyclerViewImpl<T> = QuickRecyclerViewImpl(this)
    }

    companion object {
        /**
         * A page with fewer items than this is treated as the last one.
         */
        const val PAGE_SIZE = 15

        /**
         * 列表类型由 setAdapter / setData 决定时不写类型参数：Builder(context)
         */
        @JvmName("builder")
        fun Builder(context: Context?): QuickBuilder<Nothing> = QuickBuilder(context)

        /**
         * The three Builder overloads differ only in type parameters, so each needs its own
         * JvmName to get a distinct JVM signature; VH in the last one only fixes a second type
         * argument and does not affect the result.
         */
        @JvmName("builderOf")
        fun <T> Builder(context: Context?): QuickBuilder<T> = QuickBuilder(context)

        @JvmName("builderOfHolder")
        fun <T, VH> Builder(context: Context?): QuickBuilder<T> = QuickBuilder(context)
    }
}
