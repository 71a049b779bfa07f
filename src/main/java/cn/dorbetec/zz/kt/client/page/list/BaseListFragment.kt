/*
 * Wires a fragment's list widgets to a BaseListViewModel through QuickRecyclerViewImpl. The
 * builder receives the subclass's adapter and layout manager, the view model's page, data and
 * error LiveData, and a request callback that calls getData. Subclasses supply the adapter, may
 * switch on load-more and may override the click hooks; observeLoad runs once the list is built.
 */
package cn.dorbetec.zz.kt.client.page.list

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.dorbetec.zz.kt.base.BaseFragment
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.init.R

/**
 * 列表 Fragment
 */
abstract class BaseListFragment<VB : ViewDataBinding, T> : BaseFragment<VB>() {

    override fun getContentLayoutId(): Int = R.layout.fragment_base_list

    var impl: QuickRecyclerViewImpl<T>? = null

    override fun getViewModel(): BaseListViewModel<T>? = null

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Without a created view there are no widgets to find, so impl stays null and observeLoad
        // is skipped.
        val root = view ?: return
        // The list is looked up under R.id.recyclerView first and R.id.recyclerview second, so
        // layouts may use either id; click callbacks pass the adapter through transform to the
        // typed hooks.
        impl = QuickRecyclerViewImpl.Builder<T>(context)
            .setSwipeRefreshLayout(root.findViewById<SwipeRefreshLayout?>(R.id.swipeLayout))
            .setRecyclerView(root.findViewById<RecyclerView?>(R.id.recyclerView) ?: root.findViewById(R.id.recyclerview))
            .setOnItemClickListener { adapter, view, position ->
                onItemClickListener(adapter.transform(), view, position)
            }
            .setOnItemChildClickListener { adapter, view, position ->
                onItemChildClickListener(adapter.transform(), view, position)
            }
            .setLayoutManager(layoutManager())
            .setAdapter(adapter)
            .isLoadMore(isLoadMore)
            .setPageIndex(viewModel?.pageLiveData)
            .setData(viewModel?.liveData)
            .setError(viewModel?.errorLiveData)
            .setLifecycleOwner(viewLifecycleOwner)
            .request { viewModel?.getData() }
            .build()
        observeLoad()
    }

    /**
     * 列表建好后的其他数据监听
     */
    open fun observeLoad() {}

    /**
     * Called while building the list; override it for a grid or another layout.
     */
    open fun layoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    abstract val adapter: BaseQuickAdapter<T, BaseViewHolder>

    protected open val isLoadMore = false

    protected open fun onItemClickListener(adapter: BaseQuickAdapter<T, *>?, view: View, position: Int) {}

    protected open fun onItemChildClickListener(adapter: BaseQuickAdapter<T, *>?, view: View, position: Int) {}
}
