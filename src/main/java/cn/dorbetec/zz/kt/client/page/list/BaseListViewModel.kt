/*
 * Holds a paged list's state for BaseListFragment: the page number starting at 1, the rows and
 * load-more errors; subclasses override getData to load the current page.
 */
package cn.dorbetec.zz.kt.client.page.list

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.base.BaseViewModel

/**
 * 列表 ViewModel：页码（从 1 开始）、列表数据与加载失败
 */
abstract class BaseListViewModel<T> : BaseViewModel() {
    val pageLiveData = MutableLiveData(1)
    val liveData = MutableLiveData<List<T>?>()
    val errorLiveData = MutableLiveData<Throwable>()

    /**
     * 加载当前页
     */
    open fun getData() {}

    /**
     * 分页请求出错时通知列表（页码回退）
     */
    override fun onRequestError(e: Throwable, isLoadMore: Boolean) {
        super.onRequestError(e, isLoadMore)
        if (isLoadMore) {
            errorLiveData.postValue(e)
        }
    }
}
