/*
 * Keeps the state of a paged list with a side filter drawer, each part in its own LiveData: the
 * page number (starting at 1), the page rows, load-more errors and the filter options.
 */
package cn.dorbetec.zz.kt.client.page.list

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.base.BaseViewModel

/**
 * 带侧边筛选栏的列表 ViewModel：T 为列表项，D 为筛选项。
 * 读取 [data] 加载当前页（结果交给 liveData），读取 [drawerData] 加载筛选项（结果交给 drawerLiveData）
 */
abstract class BaseDrawerScreenListViewModel<T, D> : BaseViewModel() {

    val pageLiveData = MutableLiveData(1)
    val liveData = MutableLiveData<List<T>?>()
    val errorLiveData = MutableLiveData<Throwable>()
    val drawerLiveData = MutableLiveData<List<D>?>()

    /** 加载当前页 */
    abstract val data: Unit

    /** 加载筛选项 */
    abstract val drawerData: Unit

    /**
     * 重新加载：fromFirstPage 为 true（默认，如筛选或搜索条件变了）时从第 1 页起
     */
    fun getData(fromFirstPage: Boolean = true) {
        if (fromFirstPage) {
            // setValue works only on the main thread, so calls from other threads post the reset
            // instead.
            if (Looper.myLooper() == Looper.getMainLooper()) pageLiveData.value = 1 else pageLiveData.postValue(1)
        }
        // Reading the abstract property is what starts the load, so subclasses implement it as a
        // getter that does the work.
        data
    }

    /**
     * 分页请求出错时通知列表（页码回退）
     */
    override fun onRequestError(e: Throwable, isLoadMore: Boolean) {
        super.onRequestError(e, isLoadMore)
        // Only load-more failures reach errorLiveData; other failures go only to the base class.
        if (isLoadMore) {
            errorLiveData.postValue(e)
        }
    }
}

