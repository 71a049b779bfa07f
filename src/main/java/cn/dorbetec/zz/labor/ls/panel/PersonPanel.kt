/*
 * Loads person-panel dashboard data into the LiveData that callers pass in. Each request launches
 * a coroutine in the view-model scope and runs its work on the IO dispatcher. When mock is false,
 * a cached copy is read and posted first, and only after that does the network call start.
 * Observers may then see two values, cached then fresh. With the default mock = true, only the
 * network result is posted. If getViewModelScope() returns null, nothing is launched.
 */
package cn.dorbetec.zz.labor.ls.panel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.kt.cache.CacheManagerKt
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.http.model.Result
import cn.dorbetec.zz.kt.util.GsonUtils
import cn.dorbetec.zz.kt.util.errorHandler
import cn.dorbetec.zz.kt.util.getViewModelScope
import cn.dorbetec.zz.labor.ls.data.RequestTrendData
import cn.dorbetec.zz.labor.ls.data.TrendPanelData
import com.google.gson.reflect.TypeToken
import com.sytevio.utils.TimeUtils
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.data.enums.CurrentOrganizationModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class PersonPanel {

    /**
     * Posts the obj field of the attendance Result, so observers receive a single
     * SiteAttendanceCompanyData or null. Exceptions thrown inside the inner launch go to
     * errorHandler instead of reaching the outer coroutine.
     */
    fun requestSiteAttendance(
        liveData: MutableLiveData<SiteAttendanceCompanyData?>,
        mock: Boolean = true
    ) {
        getViewModelScope()?.launch {
            // The outer coroutine joins this inner job, so the outer job finishes only when the
            // cache and network posts are done.
            getViewModelScope()?.launch(errorHandler {
            }) {
                withContext(Dispatchers.IO) {
                    // The cache branch runs only for mock = false, and the network request below
                    // runs in both cases.
                    if (mock.not()) {
                        val dbDeferred = async {
                            val type =
                                object : TypeToken<Result<SiteAttendanceCompanyData>>() {}.type
                            CacheManagerKt.syncCacheKt(
                                module = "inspect",
                                url = "4012",
                                projectId = null,
                                branchId = if (SytevioApplication.getInstance().currentModule == CurrentOrganizationModule.BRANCH) {
                                    SytevioApplication.getInstance().currentOrgId
                                } else {
                                    null
                                },
                                type = type,
                                clazz = SiteAttendanceCompanyData::class.java,
                            )
                        }
                        // Awaiting here right after async makes the cache read finish before the
                        // network request is created.
                        val dbData = dbDeferred.await()
                        liveData.postValue(dbData.obj)
                    }
                    val netDeferred = async {
                        Net.create(PersonPanelApi::class.java)
                            .getSiteAttendanceCompanyPanel()
                    }
                    val netData = netDeferred.await()
                    liveData.postValue(netData.obj)
                }
            }?.join()
        }
    }


    /**
     * This method follows the same cache-then-network flow as requestSiteAttendance, but posts the
     * list field of the Result. It also passes a project id from ContactApplicationLogic to the
     * cache.
     */
    fun requestTrend(liveData: MutableLiveData<List<TrendPanelData?>?>, mock: Boolean = true) {
        getViewModelScope()?.launch {
            getViewModelScope()?.launch(errorHandler {
            }) {
                withContext(Dispatchers.IO) {
                    if (mock.not()) {
                        val dbDeferred = async {
                            CacheManagerKt.syncCacheKt(
                                module = "attendance",
                                url = "/api/attendance/app/analyse/trend",
                                projectId = ContactApplicationLogic.getgPjId(),
                                branchId = if (SytevioApplication.getInstance().currentModule == CurrentOrganizationModule.BRANCH) {
                                    SytevioApplication.getInstance().currentOrgId
                                } else {
                                    null
                                },
                                type = GsonUtils.getListType(TrendPanelData::class.java),
                                clazz = TrendPanelData::class.java,
                            )
                        }
                        val dbData = dbDeferred.await()
                        liveData.postValue(dbData.list)
                    }
                    val netDeferred = async {
                        val calendar: Calendar = Calendar.getInstance()
                        val endDate = TimeUtils.dateFormat(calendar, "yyyy-MM-dd")
                        // Going back six days from today gives a seven-day window with both ends
                        // included. For example, if today is the 10th, the range runs from the 4th
                        // to the 10th.
                        calendar.add(Calendar.DAY_OF_YEAR, -6)
                        val startDate = TimeUtils.dateFormat(calendar, "yyyy-MM-dd")
                        Net.create(PersonPanelApi::class.java).getTrendPanel(
                            RequestTrendData(startDate, endDate)
                        )
                    }
                    val netData = netDeferred.await()
                    // postValue is used because this runs on an IO thread, and the list may be
                    // null.
                    liveData.postValue(netData.list)
                }
            }?.join()
        }
    }
}
