/*
 * Keeps the current project's face feature records in step across a paged server endpoint, the
 * local database and FaceRecognitionManager. getFaceData first registers the stored faces, then
 * downloads records newer than the last stored time, fetching page one and then the remaining
 * pages concurrently. A first sync saves everything and adds it to the manager. Later syncs save
 * or delete record by record and rebuild the manager from the database. Progress and completion
 * are posted through three LiveData fields.
 */
package cn.dorbetec.zz.construction.base.kt.face

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.face.FaceRecognitionManager
import cn.dorbetec.zz.face.model.FaceData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import com.sytevio.utils.L
import com.sytevio.utils.StrUtil
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.arcface.model.FaceRegisterInfo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex

class FaceRecognitionViewModel: BaseViewModel(), FaceRecognitionBusinessProtocol {

    /**
     * Next page number; reset to 1 for each sync and incremented under the mutex by the concurrent
     * page jobs.
     */
    @Volatile
    var index = 1

    /**
     * Rows per page, and the divisor that sets how many extra page jobs are launched.
     */
    private val pageSize = 300

    var total: Int? = null

    /**
     * Posts 0 when a sync starts, then the running count of downloaded records.
     */
    val loadingLiveData = MutableLiveData<Int>()

    /**
     * Posts how many records updateData has handled, including ones it skipped.
     */
    val addFaceLiveData = MutableLiveData<Int>()

    val finishLiveData = MutableLiveData<Boolean>()

    override fun getFaceData() {
        request({
            index = 1
            loadingLiveData.postValue(0)
            // Stored records for the current project go to the manager before any network call.
            val faceDataList = SytevioApplication.getInstance().dbUtil.findAllWhere(
                    FaceData::class.java,
                    "pjId='${ContactApplicationLogic.gWorkerPjId()}'"
            )
            initFaceData(faceDataList)
            // The last stored record's time is the incremental cutoff; an empty table sends null.
            val modifyTime: Long?
            if(faceDataList.isNotEmpty()) {
                modifyTime = faceDataList.last()?.time
            }else {
                modifyTime = null
            }
            val faceDataList1 = arrayListOf<FaceData>()
            val api = Net.create(FaceRecognitionApi::class.java)
            val result = api.getFaceData(modifyTime, index, pageSize)
            result.list?.apply {
                if(this.isNotEmpty()) {
                    faceDataList1.addAll(this)
                    loadingLiveData.postValue(faceDataList1.size)
                    total = result.total ?: 1
                    val mutex = Mutex()
                    // Example: total 750 with pageSize 300 launches 750/300 = 2 jobs, which fetch
                    // pages 2 and 3.
                    if(total!! > pageSize) {
                        val deferredList = mutableListOf<Deferred<List<FaceData>?>>()
                        for (i in 0 until total!! / pageSize) {
                            deferredList.add(async {
                                    val pageApi = Net.create(FaceRecognitionApi::class.java)
                                    val pageIndex: Int
                                    // The lock makes each job's increment and read of index
                                    // atomic, so no two jobs get the same page number; the numbers
                                    // follow lock order, not loop order.
                                    mutex.lock()
                                    try {
                                        ++index
                                        pageIndex = index
                                    } finally {
                                        mutex.unlock()
                                    }
                                    pageApi.getFaceData(modifyTime, pageIndex, pageSize).list
                                })
                        }
                        // Results are appended in launch order as each job is awaited.
                        for (deferred in deferredList) {
                            deferred.await()?.apply {
                                if(this.isNotEmpty()) {
                                    faceDataList1.addAll(this)
                                    loadingLiveData.postValue(faceDataList1.size)
                                    L.e(faceDataList1.size.toString())
                                }
                            }
                        }
                    }
                }
            }
            // An empty local table marks a first sync, which stores and adds everything; otherwise
            // records are merged one by one and the manager is rebuilt from the database.
            if(faceDataList.isEmpty()) {
                saveData(faceDataList1)
                addFaceData(faceDataList1)
            }else {
                updateData(faceDataList1)
                removeFaceData()
            }
            finishLiveData.postValue(true)
        }, {
            // The second block given to request also posts true on finishLiveData.
            finishLiveData.postValue(true)
        })
    }

    private fun saveData(faceDataList: List<FaceData>) {
        SytevioApplication.getInstance().dbUtil.saveAll(faceDataList)
    }

    private fun updateData(faceDataList: List<FaceData>) {
        val dbUtil = SytevioApplication.getInstance().dbUtil
        var count = 0
        faceDataList.forEach {
            if(StrUtil.isNotEmpty(it?.faceFeatureBase64)) {
                dbUtil.save(it)
            }else {
                // 如果人脸特征为空，且本地已存在，则需要删除
                val workerId = quoteSqlValue(it?.workerId)
                if(dbUtil.findByWhere(
                                FaceData::class.java,
                                "pjId='${ContactApplicationLogic.gWorkerPjId()}' AND workerId='$workerId'"
                        ) != null) {
                    dbUtil.deleteByWhere(
                            FaceData::class.java,
                            "pjId='${ContactApplicationLogic.gWorkerPjId()}' AND workerId='$workerId'"
                    )
                    // The manager is rebuilt after each deletion, and once more after the loop.
                    removeFaceData()
                }
            }
            ++count
            addFaceLiveData.postValue(count)
        }
    }

    /**
     * Doubles single quotes so the text fits inside a '...' literal, e.g. a'b becomes a''b; a null
     * becomes the text null.
     */
    private fun quoteSqlValue(value: Any?): String = "$value".replace("'", "''")

    /**
     * Decodes the non-empty Base64 features and appends them to the manager without
     * re-initialising it.
     */
    private fun addFaceData(faceDataList: List<FaceData>) {
        val infoList = arrayListOf<FaceRegisterInfo>()
        faceDataList.forEach {
            it?.let {
                if(StrUtil.isNotEmpty(it.faceFeatureBase64)) {
                    infoList.add(FaceRegisterInfo(Base64.decode(it.faceFeatureBase64, Base64.DEFAULT), it.workerId))
                }
            }
        }
        FaceRecognitionManager.addFaceList(infoList)
    }

    /**
     * Reloads the project's whole table so the manager matches the database.
     */
    private fun removeFaceData() {
        val faceDataList = SytevioApplication.getInstance().dbUtil.findAllWhere(
                FaceData::class.java,
                "pjId='${ContactApplicationLogic.gWorkerPjId()}'"
        )
        initFaceData(faceDataList)
    }

    /**
     * Decodes every non-null record's feature, without an emptiness check, and passes the list to
     * init with the application context; a null list registers nothing.
     */
    private fun initFaceData(faceDataList: List<FaceData>?) {
        val infoList = arrayListOf<FaceRegisterInfo>()
        faceDataList?.forEach {
            it?.let {
                infoList.add(FaceRegisterInfo(Base64.decode(it.faceFeatureBase64, Base64.DEFAULT), it.workerId))
            }
        }
        FaceRecognitionManager.init(SytevioApplication.ctx, infoList)
    }

}
