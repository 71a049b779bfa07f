/*
 * Runs as a WorkManager task that fetches the app configuration on the IO dispatcher and saves its
 * object field under "CONST_COMPANY_CONFIG" in MmkvUtils storage.
 */
package cn.dorbetec.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import cn.dorbetec.data.AppConfigData

import com.sytevio.utils.MmkvUtils
import com.sytevio.wq.data.BaseResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppInitWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    private val workerParams: WorkerParameters = workerParams

    /**
     * Any Throwable becomes failure(), never retry().
     */
    override suspend fun doWork(): ListenableWorker.Result = try {
        getAppConfig()
        ListenableWorker.Result.success()
    } catch (throwable: Throwable) {
        ListenableWorker.Result.failure()
    }

    suspend fun getAppConfig() {
        val result = withContext<BaseResult<AppConfigData>?>(Dispatchers.IO) {
            appConfigResult()
        }
        val mmkv = MmkvUtils.getInstance().coId
        // When the result is null, null is passed to encode.
        mmkv.encode("CONST_COMPANY_CONFIG", result?.`object`)
    }
}
