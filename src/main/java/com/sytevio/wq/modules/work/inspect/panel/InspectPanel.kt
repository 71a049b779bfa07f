/*
 * Fetches inspection panel data for a type code and hands it to caller-supplied LiveData. If
 * viewModelScope is null, nothing runs. Otherwise the API call runs on the IO dispatcher and the
 * response's obj is posted.
 */
package com.sytevio.wq.modules.work.inspect.panel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.util.errorHandler
import cn.dorbetec.zz.kt.util.viewModelScope
import com.sytevio.wq.modules.work.inspect.api.InspectPanelApi
import cn.dorbetec.inspect.data.InspectIndexData
import com.sytevio.wq.modules.work.inspect.data.InspectPanelCompanyLineData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InspectPanel {

    fun requestCompany(type: Int, liveData: MutableLiveData<InspectPanelCompanyLineData>) {
        viewModelScope?.launch {
            // Failures go to errorHandler with an empty block, so a failed call posts nothing. The
            // outer launch only joins this job.
            viewModelScope?.launch(errorHandler { }) {
                withContext(Dispatchers.IO) {
                    val api = Net.create(InspectPanelApi::class.java)
                    val panel = api.getInspectCompanyPanel(type)
                    // postValue is used because this runs on an IO thread rather than the main
                    // thread.
                    liveData.postValue(panel.obj)
                }
            }?.join()
        }
    }

    /**
     * Follows the same flow as requestCompany, but calls the project endpoint.
     */
    fun requestProject(type: Int, liveData: MutableLiveData<InspectIndexData>) {
        viewModelScope?.launch {
            viewModelScope?.launch(errorHandler { }) {
                withContext(Dispatchers.IO) {
                    val api = Net.create(InspectPanelApi::class.java)
                    val panel = api.getInspectProjectPanel(type)
                    liveData.postValue(panel.obj)
                }
            }?.join()
        }
    }
}
