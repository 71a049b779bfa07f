/*
 * Background worker that looks up the latest stored organization record for the company id read
 * from MMKV and passes it to fetchObsOrganizations on the IO dispatcher. Any returned data is
 * inserted through the same DAO. Any thrown error ends the work as failure. A missing database,
 * DAO, result or data skips the insert and still reports success.
 */
package cn.dorbetec.zz.obs.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import cn.dorbetec.zz.kt.room.PmsDatabase
import com.sytevio.utils.MmkvUtils
import com.sytevio.wq.SytevioApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class ObsOrganizationWorkManager(context: Context, private val workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    /**
     * Read once when the worker is constructed, so every doWork call of this instance uses the
     * same id.
     */
    val companyId =
        MmkvUtils.getInstance().common.decodeInt("CONST_OBS_COMPANY_ID")

    override suspend fun doWork(): Result {

        return try {

            // 本公司最后一次更新的记录
            val obsOrganization =
                PmsDatabase.getInstance(SytevioApplication.getInstance())?.obsOrganizationDao()
                    ?.getlastUpdate(companyId)

            // await suspends doWork until the fetch finishes, and an exception inside the block is
            // rethrown here, so it reaches the catch below.
            val beans = GlobalScope.async(context = Dispatchers.IO) {
                fetchObsOrganizations(obsOrganization)
            }.await()

            beans?.data?.let {
                PmsDatabase.getInstance(SytevioApplication.getInstance())?.obsOrganizationDao()?.insert(it)
            }
            Result.success()
        } catch (e: Throwable) {
            Result.failure()
        }
    }
}
