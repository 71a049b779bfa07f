/*
 * Fetches the company attendance overview on the IO dispatcher and posts its payload into the
 * caller's LiveData; nothing runs when getViewModelScope returns null.
 */
package com.sytevio.wq.modules.work.ls.panel

import androidx.lifecycle.MutableLiveData

import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.util.errorHandler
import cn.dorbetec.zz.kt.util.getViewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonPanel {
    fun requestSiteAttendance(liveData: MutableLiveData<SiteAttendanceCompanyData?>){
        getViewModelScope()?.launch {
            val job = getViewModelScope()?.launch(errorHandler {}) {
                withContext(Dispatchers.IO) {
                    val api = Net.create(PersonPanelApi::class.java)
                    val result = api.getSiteAttendanceCompanyPanel()
                    // postValue works from this IO thread; a null obj is posted as null.
                    liveData.postValue(result.obj)
                }
            }
            job?.join()
        }
    }
}
