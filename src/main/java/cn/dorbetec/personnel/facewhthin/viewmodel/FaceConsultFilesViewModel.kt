/*
 * Backs a face lookup screen. A photo can be sent to the server for recognition, and a worker can
 * be matched against locally cached face data; either way the match is saved into a per-project
 * history table that is cut back to the ten most recent rows. getFaceData pulls face data from the
 * server 300 rows per page, with extra pages fetched concurrently, then bulk-saves it or replaces
 * rows per worker, reporting progress through loadingLiveData. Results go to the screen through
 * LiveData and LoadEvent codes 6001, 6003 and 6004.
 */
package cn.dorbetec.personnel.facewhthin.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.personnel.facewhthin.api.FaceConsultFilesApi
import cn.dorbetec.personnel.facewhthin.data.FaceRecordData
import cn.dorbetec.zz.construction.base.kt.model.AttendanceUploadCommonData
import cn.dorbetec.zz.face.api.FaceRecognitionApi
import cn.dorbetec.zz.face.model.FaceData
import cn.dorbetec.zz.face.model.LoadFaceProgress
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.util.TimeUtils
import cn.dorbetec.zz.kt.view.LoadEvent
import com.sytevio.utils.L
import com.sytevio.wq.SytevioApplication
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FaceConsultFilesViewModel : BaseViewModel() {

    /**
     * Carries sync progress; null is posted at the start of each sync to clear the previous
     * progress.
     */
    val loadingLiveData = MutableLiveData<LoadFaceProgress?>()
    /**
     * Holds the trimmed history list, newest entry first, as built by getHistoryData.
     */
    val liveData = MutableLiveData<List<FaceRecordData?>?>()
    /**
     * Gets an empty string when a sync ends, whether it succeeded or failed.
     */
    val finishLiveData = MutableLiveData<String?>()

    //0 返回记录，1 返回数据对象
    private val mode by lazy { bundle?.getInt("mode", 0) ?: 0 }

    /**
     * Shared page counter for getFaceData. Concurrent page requests change it only while holding
     * the mutex.
     */
    @Volatile
    var index = 1

    /**
     * Shows the local history first, then requests the server-side attendance total.
     */
    override fun initData() {
        super.initData()
        getHistoryData()
        getTotalCount()
    }

    /**
     * 人脸识别搜索
     * @param base64 base64 格式的图片数据
     * @param filePath 文件路径
     */
    fun faceDetection(base64: String?, filePath: String) {
        request({
            // Each '+' in the base64 text is percent-encoded as %2B before it goes into the upload
            // data.
            val data = AttendanceUploadCommonData(base64?.replace("+", "%2B"), 2)
            val math: FaceConsultFilesApi = Net.create(FaceConsultFilesApi::class.java)
            val result = math.faceDetection(data)
            val recordData = FaceRecordData()
            recordData.workerName = result.obj?.name
            recordData.workerId = result.obj?.workerId
            recordData.groupName = result.obj?.groupName
            recordData.cooperatorName = result.obj?.cooperatorName
            recordData.photo = filePath
            recordData.recordTime = TimeUtils.getTimeLong()
            SytevioApplication.getInstance().dbUtil.save(recordData)
            // Reloading here trims the table back to ten rows and republishes the list, now
            // including the new record.
            getHistoryData()
            // In mode 1 the saved record is sent with the event; otherwise event 6004 carries no
            // data.
            if (mode == 1) {
                postEvent(LoadEvent(6004, recordData))
            } else {
                postEvent(LoadEvent(6004))
            }
        }, {
            // On failure event 6004 is still posted, with no data.
            postEvent(LoadEvent(6004))
        }, showLoading = true)
    }

    /**
     * 获取人脸考勤总数
     */
    private fun getTotalCount() {
        request({
            val math: FaceConsultFilesApi = Net.create(FaceConsultFilesApi::class.java)
            val result = math.getAttendanceTotalCount()
            // No error handler is passed, so a failure posts no 6003 event.
            postEvent(LoadEvent(6003, result.obj))
        })
    }

    /**
     * 获取历史记录
     */
    fun getHistoryData() {
        val pjId = ContactApplicationLogic.gWorkerPjId()
        val list = SytevioApplication.getInstance().dbUtil.findAllByWhere(
            FaceRecordData::class.java,
            "pjId = '$pjId'"
        )
        val histories: MutableList<FaceRecordData> = ArrayList()

        var size = list.size
        // Deletes every row except the last ten in the returned order. For 13 rows, indices 0 to 2
        // go; for ten or fewer the range is empty.
        for (i in 0 until size - 10) {
            //删除以前的数据
            SytevioApplication.getInstance().dbUtil.deleteByWhere(
                FaceRecordData::class.java,
                "pjId = '$pjId' AND id = " + list[i].id
            )
        }
        var count = 0 //只取最近十条
        if (list.size >= 10) {
            count = list.size - 10
        }
        // Walks backward from the end of the in-memory list down to count. For 13 rows (count 3)
        // this adds list[12] down to list[3], so the ten kept rows come out reversed.
        while (size > count) {
            histories.add(list[--size])
        }

        //倒序取出显示
        liveData.postValue(histories)
        // The event tells whether there is any history to show.
        postEvent(LoadEvent(6001, histories.isNotEmpty()))
    }

    /**
     * 查询是否已保存，没保存保存进历史记录
     */
    fun findWorker(workerId: String?) {
        // A worker already in the history is not saved again; only event 6004 is posted.
        var isSave = false
        val list = SytevioApplication.getInstance().dbUtil.findAllByWhere(
            FaceRecordData::class.java,
            "pjId='" + ContactApplicationLogic.gWorkerPjId() + "'"
        )
        if (list != null) {
            for (data in list) {
                if (workerId == data.workerId) {
                    isSave = true
                }
            }
        }
        if (!isSave) {
            val data = SytevioApplication.getInstance().dbUtil.findByWhere(
                FaceData::class.java, "pjId='" + ContactApplicationLogic.gWorkerPjId()
                        + "' AND workerId='" + escapeSqlText(workerId) + "'"
            )
            if (data != null) {
                if (mode == 1) {
                    // Sends the cached face data itself and returns early, so the final event
                    // without data is skipped.
                    postEvent(LoadEvent(6004, data))
                    return
                } else {
                    val recordData = FaceRecordData()
                    recordData.workerName = data.name
                    recordData.workerId = workerId
                    recordData.groupName = data.groupName
                    recordData.cooperatorName = data.cooperatorName
                    recordData.photo = data.workerPhoto
                    recordData.recordTime = System.currentTimeMillis()
                    SytevioApplication.getInstance().dbUtil.save(recordData)
                    getHistoryData()
                }
            } else {
                // Neither the history nor the cached face data has this worker, so a short toast
                // is shown.
                L.toastShort("抱歉，暂未搜索到相关结果")
            }
        }
        postEvent(LoadEvent(6004))
    }

    /**
     * 异步请求人脸数据
     */
    fun getFaceData() {
        request({
            // Resetting to 1 before each sync keeps page numbers starting after the first page.
            index = 1
            loadingLiveData.postValue(null)
            val localList = SytevioApplication.getInstance().dbUtil.findAllWhere(
                    FaceData::class.java,
                    "pjId='" + ContactApplicationLogic.gWorkerPjId() + "'"
            )
            // Uses the time field of the last local row as the request's time argument, or null
            // when nothing is cached.
            val time = if (localList.isNotEmpty() && localList.last() != null) localList.last().time else null

            val resultList = arrayListOf<FaceData?>()
            val faceRecognitionApi = Net.create(FaceRecognitionApi::class.java)

            val result = faceRecognitionApi.getFaceData(time, index, 300)
            result.list?.let { list ->
                if (list.isNotEmpty()) {
                    resultList.addAll(list)
                    // A missing or zero total becomes 1, so the progress total is never zero.
                    val size = result.total.let { if (it == null || it == 0) 1 else it }
                    loadingLiveData.postValue(LoadFaceProgress(resultList.size, size, "正从服务器上拉取数据，请稍后..."))
                    if (size > 300) {
                        // Integer division. With a total of 950, times is 3, so pages 2, 3 and 4
                        // are requested on top of page 1.
                        val times = size / 300
                        val deferredList = arrayListOf<Deferred<List<FaceData>?>>()
                        val mutex = Mutex()
                        for (i in 0 until times) {
                            val deferred = async {
                                val net = Net.create(FaceRecognitionApi::class.java)
                                // 只在锁内取页码，请求在锁外并发进行
                                val page = mutex.withLock {
                                    index += 1
                                    index
                                }
                                net.getFaceData(
                                        time,
                                        page,
                                        300
                                ).list
                            }
                            deferredList.add(deferred)
                        }
                        for (deferred in deferredList) {
                            val awaitList = deferred.await()
                            if (awaitList?.isNotEmpty() == true) {
                                resultList.addAll(awaitList)
                                loadingLiveData.postValue(LoadFaceProgress(resultList.size, size, "正从服务器上拉取数据，请稍后..."))
                            }
                        }
                    }
                }
            }
            // With existing local data, rows are replaced one worker at a time; on a first sync
            // everything is bulk-saved.
            if (localList.isNotEmpty()) {
                updateData(resultList)
            } else {
                saveData(resultList)
            }
            finishLiveData.postValue("")
        }, onError = {
            finishLiveData.postValue("")
        })
    }

    /**
     * 第一次保存全部人脸数据
     */
    private fun saveData(faceDataList: List<FaceData?>) {
        val saveList = arrayListOf<FaceData>()
        faceDataList.forEach {
            // Null entries and any status other than 1 are dropped.
            if (it != null && it.status == 1) {
                saveList.add(it)
            }
        }
        SytevioApplication.getInstance().dbUtil.saveAll(saveList)
    }

    /**
     * 根据返回结果来修改本地数据
     */
    private fun updateData(faceDataList: List<FaceData?>) {
        // This index is the position in the list and shadows the page counter field. Each returned
        // worker's local row is deleted first, so a status other than 1 removes that worker
        // locally.
        faceDataList.forEachIndexed { index, it ->
            SytevioApplication.getInstance().dbUtil.deleteByWhere(
                    FaceData::class.java,
                    "pjId='" + ContactApplicationLogic.gWorkerPjId() + "' AND workerId='" + escapeSqlText(it?.workerId) + '\''
            )
            //只保存状态为 1 的数据
            if (it?.status == 1) {
                SytevioApplication.getInstance().dbUtil.save(it)
            }
            // Progress counts items processed, from 1 to the list size.
            loadingLiveData.postValue(LoadFaceProgress(index + 1, faceDataList.size, "正将数据存入数据库，请稍后..."))
        }
    }

    /**
     * 将值转为 SQL 字符串字面量内容（单引号加倍）
     */
    private fun escapeSqlText(value: Any?): String = value.toString().replace("'", "''")

}
