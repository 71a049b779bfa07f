/*
 * Background job that downloads employee records page by page and stores them in the local
 * database. doWork first fetches page 1 on the IO dispatcher, using an optional "lastTime" input
 * as the update filter. It uses the reported total to fetch the remaining pages concurrently and
 * appends them to the first page's list. It then flattens each employee's organizeIds into a
 * comma-joined string and inserts the whole list. Any exception makes the job report failure.
 */
package cn.dorbetec.zz.obs.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.room.PmsDatabase
import cn.dorbetec.zz.kt.room.table.ObsEmployee
import cn.dorbetec.zz.kt.util.GsonUtils
import cn.dorbetec.zz.obs.api.ObsApi
import com.nostra13.dcloudimageloader.utils.L
import com.sytevio.wq.SytevioApplication
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody

class ObsEmployeeWorkManager(
    context: Context,
    private val workerParams: WorkerParameters,
) :
    CoroutineWorker(context, workerParams) {
    //每页条数

    var pageSize = 300
    /**
     * Counts fetched pages: it is reset to 1 per run and raised under a mutex by each extra page
     * request.
     */
    @Volatile
    var page = 1
    override suspend fun doWork(): Result {
        try {
            page = 1
            var lastTime: String? = null
            val employeeAll: MutableList<ObsEmployee>?

            val deferred = GlobalScope.async(Dispatchers.IO) {
                // lastTime is assigned here and only read by the later page requests, which start
                // after this deferred has been awaited.
                lastTime = workerParams.inputData.getString("lastTime")
                Net.create(ObsApi::class.java)
                    .searchEmployeeByTime(getBody(page, lastTime))
            }
            // Awaiting the same Deferred again returns the stored response without a second
            // request; a null response or data leaves employeeAll null, so later pages are not
            // added.
            employeeAll = deferred.await()?.data?.list
            val total = deferred.await()?.data?.total ?: 0
            if (total > pageSize) {
                val deferredList = mutableListOf<Deferred<MutableList<ObsEmployee>?>>()
                val mutex = Mutex()
                // remaining pages are fetched concurrently and merged below
                val pages = (total - 1) / pageSize
                for (i in 0 until pages) {
                    val deferred = GlobalScope.async {
                        val employees =
                            Net.create(ObsApi::class.java)
                                .searchEmployeeData(getBody(i + 2, lastTime))
                        mutex.withLock {
                            page++
                        }
                        return@async employees?.data?.list
                    }
                    deferredList.add(deferred)
                }
                // Awaits in request order, so the merged list keeps page order even though the
                // fetches run concurrently.
                deferredList.forEach {
                    val await = it.await()
                    if (await != null && await.isNotEmpty()) {
                        employeeAll?.addAll(await)
                    }
                }
            }
            employeeAll?.forEach {
                // Null entries are skipped and stay in the list that is inserted.
                if (it == null) return@forEach
                val organizesIds =
                    it.organizeIds?.joinToString(
                        separator = ","
                    )
                it.organizesIds = organizesIds
            }
            PmsDatabase.getInstance(SytevioApplication.getInstance())
                ?.obsContactDao()
                ?.insert(employeeAll)
        } catch (e: Throwable) {
            L.e(e.message)
            return Result.failure()
        }
        return Result.success()
    }

    /**
     * Serializes the paging fields, plus lastUpdateDate only when it is non-null, as a JSON
     * request body.
     */
    private fun getBody(page: Int, lastUpdateDate: String?): RequestBody {
        val requestData = hashMapOf<String, Any>()
        requestData["currentPage"] = page
        requestData["pageSize"] = pageSize
        if (lastUpdateDate != null) {
            requestData["lastUpdateDate"] = lastUpdateDate
        }
        return FormBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            GsonUtils.toJson(requestData)
        )
    }

}
