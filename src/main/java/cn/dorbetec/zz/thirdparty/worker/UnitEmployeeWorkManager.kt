/*
 * Background job that rebuilds the locally stored employee list of one unit from the paged server
 * API. It fetches the first page and uses its total to start one coroutine for each remaining
 * page. The results are appended in task order and each employee's department-id string is
 * derived. It then deletes the unit's stored rows and inserts the merged list. Any thrown error is
 * logged and reported as a failed run.
 */
package cn.dorbetec.zz.thirdparty.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import cn.dorbetec.zz.kt.room.PmsDatabase
import cn.dorbetec.zz.kt.room.table.UnitEmployee
import cn.dorbetec.zz.thirdparty.api.UnitApiService
import cn.dorbetec.zz.thirdparty.request.UnitEmployeeRequest

import com.nostra13.dcloudimageloader.utils.L
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import com.sytevio.wq.data.global.Constant

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UnitEmployeeWorkManager(context: Context, private val workerParams: WorkerParameters) : CoroutineWorker(context, workerParams){
    var unitId: Int? = null
    var pjId: String? = null
    /**
     * Page size for every request, and the divisor for the page count.
     */
    var pSize = 300
    @Volatile
    var currentPage = 1
    override suspend fun doWork(): Result {
        try {
            currentPage = 1
            // Missing input gives 0, which is then used as both the participateId filter and the
            // delete key.
            unitId = workerParams.inputData.getInt(Constant.ID, 0)
            pjId = workerParams.inputData.getString(Constant.PJID)
            val listRespon = GlobalScope.async(Dispatchers.IO) {
                val create = RetrofitUtils.getInstance().create(UnitApiService::class.java)
                val unitOrganizationRequest = UnitEmployeeRequest()
                unitOrganizationRequest.page = currentPage
                unitOrganizationRequest.participateId = unitId
                unitOrganizationRequest.pageSize = pSize
                create.employeeList(unitOrganizationRequest)
            }.await()
            val unitEmployeeList = listRespon?.data?.data
            // Cast so that later pages can be appended in place to the first page's list.
            var dataList = unitEmployeeList?.dataList as MutableList<UnitEmployee?>? //第一页数据
            val total = unitEmployeeList?.total ?: 0
            // When total is at or below pSize, the first page holds everything and no further
            // requests are made.
            if (total > pSize) {
                val taskList = mutableListOf<Deferred<List<UnitEmployee>?>>()
                val mutex = Mutex()
                // Extra pages number ceil(total / pSize) - 1, e.g. total 700 with pSize 300 gives
                // (700+299)/300 - 1 = 2 tasks, for pages 2 and 3.
                for (i in 0 until ((total + pSize - 1) / pSize - 1)) {
                    val task = GlobalScope.async {
                        // each task takes the next page number from the shared counter
                        val page = mutex.withLock {
                            ++currentPage
                        }
                        val create = RetrofitUtils.getInstance().create(UnitApiService::class.java)
                        val unitOrganizationRequest = UnitEmployeeRequest()
                        unitOrganizationRequest.page = page
                        unitOrganizationRequest.participateId = unitId
                        unitOrganizationRequest.pageSize = pSize
                        val respon = create.employeeList(unitOrganizationRequest)
                        respon?.data?.data?.dataList
                    }
                    taskList.add(task)
                }
                // Awaited in creation order; a null or empty page adds nothing, and a thrown error
                // reaches the catch.
                for (listDeferred in taskList) {
                    val deferredData = listDeferred.await()
                    if (!deferredData.isNullOrEmpty()) {
                        dataList?.addAll(deferredData)
                    }
                }
            }
            dataList?.forEach {
                // Joins each employee's department ids with commas, e.g. departments 3 and 8 give
                // "3,8".
                it?.depIds = it?.departments?.map { unitDepartment -> unitDepartment?.id }?.joinToString(",")
            }
            PmsDatabase.getInstance(SytevioApplication.getInstance())?.unitEmployeeDao()?.apply {
                // Old rows for this unit are removed before the insert; this delete runs even when
                // dataList is null.
                delete(unitId ?: 0)
            }
            dataList?.let { PmsDatabase.getInstance(SytevioApplication.getInstance())?.unitEmployeeDao()?.insert(it) }
        } catch (e: Throwable) {
            // Any request, cast or database error ends the run here, so none of the later steps
            // execute.
            L.e(e.message)
            return Result.failure()
        }
        return Result.success()
    }
}
