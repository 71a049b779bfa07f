package cn.dorbetec.zz.thirdparty.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import cn.dorbetec.zz.kt.room.PmsDatabase
import cn.dorbetec.zz.thirdparty.api.UnitApiService
import com.nostra13.dcloudimageloader.utils.L
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import com.sytevio.wq.data.global.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class UnitOrganizationWorkManager(
    context: Context,
    private val workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    var pageSize = 300

    @Volatile
    var currentPage = 1

    override suspend fun doWork(): Result {
        try {
            currentPage = 1
            // Without a Constant.ID input the unit id defaults to 0.
            val unitId = workerParams.inputData.getInt(Constant.ID, 0)

            //获取初始化数据
            GlobalScope.async(Dispatchers.IO) {
                RetrofitUtils.getInstance().create(UnitApiService::class.java).getDepartmentList(unitId)

            }.apply {
                // await() rethrows any exception from the request, so a network or parse error
                // lands in the catch below with the cache untouched.
                val result = await()
                // A null response or null inner data keeps the cached organization, and the job
                // still returns success.
                result?.data?.data?.let {
                    // Clear the unit's cached organization before its fresh rows go in
                    PmsDatabase.getInstance(SytevioApplication.getInstance())?.unitOrganizationDao()?.deleteByUnitId(unitId)
                    PmsDatabase.getInstance(SytevioApplication.getInstance())?.unitOrganizationDao()?.insert(it)
                }
            }

        } catch (e: Throwable) {
            L.e(e.message)
            // Result.failure() ends this work without a retry.
            return Result.failure()
        }
        return Result.success()
    }

}
