/*
 * Records a worker's face match for the current project when that worker has no stored record
 * there yet. For each comparison result with a worker id, it scans the project's FaceRecordData
 * rows and reads the newest one for that worker. If none exists and over a minute has passed, it
 * copies the worker's FaceData details into a new saved record and signals findFinishLiveData.
 */
package cn.dorbetec.personnel.facewhthin.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.personnel.facewhthin.data.FaceRecordData
import cn.dorbetec.zz.face.model.FaceData

import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.arcface.model.CompareResult
import com.sytevio.wq.component.mvvm.BaseRepository
import com.sytevio.wq.component.mvvm.BaseViewModel

class FaceRecognitionViewModel(application: Application) : BaseViewModel<BaseRepository>(application) {
    /**
     * Set to true once for each saved record. postValue lets findWorker run off the main thread,
     * and several posts made before the main thread reads may arrive as a single update.
     */
    val findFinishLiveData = MutableLiveData<Boolean>()

    /**
     * A null list does nothing, and results without a workId are skipped.
     */
    fun findWorker(resultList: List<CompareResult>?) {
        val dbUtil = SytevioApplication.getInstance().getDbUtil()
        val pjId = ContactApplicationLogic.gWorkerPjId()
        resultList?.let { list ->
            for (r in list) {
                r.workId?.let { workId ->
                    val faceRecordList = dbUtil.findAllByWhere(FaceRecordData::class.java, "pjId='" + sqlLiteral(pjId) + "'")
                    var isFaceCheck = false
                    faceRecordList?.let {
                        for (fr in it) {
                            if (workId == fr.workerId) {
                                isFaceCheck = true
                            }
                        }
                    }

                    val frD = dbUtil.findTopByWhere(FaceRecordData::class.java, "pjId='" + sqlLiteral(pjId) + "' AND workerId='" + sqlLiteral(workId) + "'")
                    // With no stored record lask is 0, so now - lask equals the current epoch
                    // milliseconds and easily passes the 60000 ms test.
                    val lask: Long = if (frD == null) 0L else frD.recordTime
                    val now = System.currentTimeMillis()
                    //刷脸1分钟外且未到场信息存在泽提交抓拍信息，同一人多张脸每次只取一张提交
                    if (now - lask > 1 * 60 * 1000 && !isFaceCheck) {
                        // Worker details come from the FaceData row of the same project and
                        // worker. If there is none, nothing is saved or posted.
                        val detailData = dbUtil.findByWhere(FaceData::class.java, "pjId='" + sqlLiteral(ContactApplicationLogic.gWorkerPjId()) + "' AND workerId='" + sqlLiteral(workId) + "'")
                        detailData?.let {
                            val faceRecordData = FaceRecordData()
                            faceRecordData.workerName = detailData.name
                            faceRecordData.workerId = workId
                            faceRecordData.groupName = detailData.groupName
                            faceRecordData.cooperatorName = detailData.cooperatorName
                            faceRecordData.photo = detailData.workerPhoto
                            faceRecordData.recordTime = System.currentTimeMillis()
                            // Once this record is saved, a repeated workId later in the same list
                            // finds it through isFaceCheck and is not saved again.
                            dbUtil.save(faceRecordData)
                            findFinishLiveData.postValue(true)
                        }
                    }
                }
            }
        }

    }

    // escape single quotes so the value stays inside the SQL literal
    private fun sqlLiteral(value: Any?): String = value.toString().replace("'", "''")
}
