/*
 * Loads the project plan into data on the IO dispatcher and suspends the caller until loading
 * ends.
 */
package cn.dorbetec.zz.scheduleplan.component

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.util.errorHandler
import cn.dorbetec.zz.kt.util.getViewModelScope
import cn.dorbetec.zz.scheduleplan.model.PlanData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 请求项目数据
 */
suspend fun requestProject(mock: Boolean, data: MutableLiveData<PlanData>) {
    // A null scope skips both the load and the join, so the call returns at once.
    getViewModelScope()?.launch(errorHandler { }) {
        withContext(Dispatchers.IO) {
            loadProjectPlan(mock, data)
        }
    }?.join()
}
