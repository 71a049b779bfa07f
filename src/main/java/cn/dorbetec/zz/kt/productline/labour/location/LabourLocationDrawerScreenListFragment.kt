/*
 * Base Fragment with the same list and filter drawer setup as the Activity version, but without a
 * title bar. initView adds a DrawerLayout around an empty content column to the fragment's root
 * view. initRecyclerView connects QuickRecyclerViewImpl and the drawer list to the view model,
 * observing with viewLifecycleOwner so that observers end with the view rather than with the
 * fragment.
 */
package cn.dorbetec.zz.kt.productline.labour.location

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import cn.dorbetec.zz.kt.base.BaseFragment
import cn.dorbetec.zz.kt.client.page.list.BaseDrawerScreenListViewModel
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.init.R

/**
 * 人员定位的筛选列表（Fragment）：右侧筛选栏（id drawerLayout）由所在页面的按钮打开，
 * 列表由 getAdapter 给出，筛选项由 drawerAdapter 显示
 */
abstract class LabourLocationDrawerScreenListFragment<VB : ViewDataBinding, T> : BaseFragment<VB>() {

    override fun getContentLayoutId(): Int = R.layout.fragment_base_drawer_screen_list

    override fun getViewModel(): BaseDrawerScreenListViewModel<T, LabourLocationDrawerData>? = null

    /** 列表的适配器 */
    open fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder>? = null

    /** 筛选项的适配器，页面在 initRecyclerView 中设置 */
    var drawerAdapter: BaseQuickAdapter<LabourLocationDrawerData, BaseViewHolder>? = null

    var impl: QuickRecyclerViewImpl<T>? = null

    protected open val isLoadMore = true

    override fun initView() {
        super.initView()
        // With no view, or a root that is not a ViewGroup, no drawer is added and the later drawer
        // lookups find nothing.
        val root = view as? ViewGroup ?: return
        // The content column starts empty, so the main list takes the whole main area.
        val drawer: DrawerLayout = LabourLocationDrawerScreen.build(requireContext(), LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
        })
        root.addView(drawer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        val viewModel = getViewModel()
        // build() starts the first request immediately; the request lambda serves refresh and load
        // more alike and relies on the pageLiveData value set just before it is called.
        impl = QuickRecyclerViewImpl.Builder<T>(context)
            .setRecyclerView(view?.findViewById<RecyclerView>(R.id.recyclerView1))
            .setAdapter(getAdapter())
            .setOnItemClickListener { adapter, view, position -> onItemClickListener(adapter.transform(), view, position) }
            .isLoadMore(isLoadMore)
            .setPageIndex(viewModel?.pageLiveData)
            .setData(viewModel?.liveData)
            .setError(viewModel?.errorLiveData)
            .setLifecycleOwner(viewLifecycleOwner)
            .request { viewModel?.getData(fromFirstPage = false) }
            .build()
        // Finds the drawer list only if initView has already added the drawer; drawerAdapter must
        // be assigned before this point.
        view?.findViewById<RecyclerView>(LabourLocationDrawerScreen.DRAWER_LIST_ID)?.adapter = drawerAdapter
        // Each emission replaces all drawer items.
        viewModel?.drawerLiveData?.observe(viewLifecycleOwner) { drawerAdapter?.setList(it) }
    }

    protected open fun onItemClickListener(adapter: BaseQuickAdapter<T, BaseViewHolder>?, view: View, position: Int) {}

    /**
     * 筛选项的默认绑定
     */
    fun defaultConvert(adapter: BaseQuickAdapter<LabourLocationDrawerData, BaseViewHolder>?, holder: BaseViewHolder, item: LabourLocationDrawerData) {
        LabourLocationDrawerScreen.defaultConvert(adapter, holder, item)
    }
}
