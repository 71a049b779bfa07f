/*
 * Searches stored FaceData rows for workers whose mobile, idCard or name contains the search text,
 * limited to the current project when one is set. The matches are posted into the LiveData the
 * caller passes in. The query runs on the IO dispatcher inside a coroutine launched on the
 * view-model scope, and errors go to an empty errorHandler.
 */
package cn.dorbetec.personnel.facewhthin.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.dorbetec.personnel.facewhthin.repository.SearchListRepository
import cn.dorbetec.zz.face.model.FaceData
import cn.dorbetec.zz.kt.util.errorHandler
import cn.dorbetec.zz.kt.util.getViewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.sytevio.utils.StrUtil
import com.sytevio.wq.PlatformProvider
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.component.mvvm.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchListViewModel(application: Application) : BaseViewModel<SearchListRepository>(application) {
    /**
     * 根据筛选条件获取数据
     */
    fun getWorkerMemberList(searchText: String, liveData: MutableLiveData<List<FaceData>>) {
        // The outer coroutine only waits on the inner one through join. If getViewModelScope
        // returns null, no query runs and liveData is never updated.
        getViewModelScope()?.launch {
            getViewModelScope()?.launch(errorHandler { }) {
                withContext(Dispatchers.IO) {
                    // escape single quotes so the text stays inside the SQL literal
                    val keyword = searchText.replace("'", "''")
                    // Each field is matched as a substring. An empty searchText gives '%%', which
                    // matches every non-null value, and a % or _ typed by the user acts as a LIKE
                    // wildcard. O'Neil becomes O''Neil, which SQL reads as the original text.
                    val searchTextStrBuffer = StringBuffer()
                    searchTextStrBuffer.append(" (mobile like '%$keyword%'")
                    searchTextStrBuffer.append(" or idCard like '%$keyword%'")
                    searchTextStrBuffer.append(" or name like '%$keyword%' ) ")
                    val pjId: String? = ARouter.getInstance().navigation(PlatformProvider::class.java).gWorkerPjId()
                    // An empty or null pjId drops the project filter, so matching rows from every
                    // project are returned.
                    val whereParam = if (StrUtil.isNotEmpty(pjId)) {
                        "$searchTextStrBuffer and pjId='${pjId?.replace("'", "''")}'"
                    } else {
                        searchTextStrBuffer.toString()
                    }
                    val faceList = SytevioApplication.getInstance().dbUtil.findAllByWhere(FaceData::class.java, whereParam)
                    // postValue is needed because this code runs on an IO thread rather than the
                    // main thread.
                    liveData.postValue(faceList)
                }
            }?.join()
        }
    }
}
