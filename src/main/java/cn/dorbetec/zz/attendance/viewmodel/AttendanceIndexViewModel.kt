/*
 * Runs the attendance screen. It keeps attendance devices and region rules cached in the local
 * database per project and refreshes both from the repository. It measures each device's distance
 * from the user's location and publishes the devices the user may use through a listener. It turns
 * recognised faces into attendance records that are saved locally, then uploaded.
 * getAttendanceList, getRegionInfo and getMyLocation fill the shared lists, getCurrentRegion picks
 * a region from the visible list, and attendance checks each worker against that region before
 * recording.
 */
package cn.dorbetec.zz.attendance.viewmodel

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Point
import android.media.MediaPlayer
import android.os.Environment

import androidx.lifecycle.MutableLiveData

import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.attendance.location.LocationManager
import cn.dorbetec.zz.attendance.location.model.WqLocation
import cn.dorbetec.zz.attendance.location.util.MapUtil
import cn.dorbetec.zz.attendance.model.AttendanceJurisdictionData
import cn.dorbetec.zz.attendance.model.AttendanceMainData
import cn.dorbetec.zz.attendance.model.AttendanceRegionData
import cn.dorbetec.zz.attendance.model.AttendanceUploadData
import cn.dorbetec.zz.attendance.model.AttendanceWorkRecordData
import cn.dorbetec.zz.attendance.repository.AttendanceIndexRepository
import cn.dorbetec.zz.face.model.FaceData
import cn.dorbetec.zz.kt.util.TimeUtils

import com.arcsoft.imageutil.ArcSoftImageFormat
import com.arcsoft.imageutil.ArcSoftImageUtil
import com.sytevio.utils.L
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.arcface.model.CompareResult
import com.sytevio.wq.component.mvvm.BaseViewModel
import com.sytevio.wq.data.DataCallBack
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.data.ConstructionRequestType
import com.xinlan.imageeditlibrary.editimage.utils.BitmapUtils

import java.io.File

class AttendanceIndexViewModel(application: Application) : BaseViewModel<AttendanceIndexRepository>(application) {

    /**
     * Receives the rebuilt visible device list each time handleData replaces regionAttendanceList.
     */
    interface AttendanceListListener {
        fun changedAttendanceList(list: List<AttendanceMainData>)
    }

    private var attendanceListListener: AttendanceListListener? = null

    fun setAttendanceListListener(attendanceListListener: AttendanceListListener) {
        this.attendanceListListener = attendanceListListener
    }

    /**
     * Region chosen by getCurrentRegion; null means no region matched, which lets every worker
     * pass isInRegion.
     */
    private var currentRegionId: Int? = null

    /**
     * Last position from getMyLocation; until it arrives, handleData keeps each device's stored
     * region flag and distance.
     */
    private var wqLocation: WqLocation? = null

    /**
     * All devices for the current project, in database or server order.
     */
    private var attendanceList: MutableList<AttendanceMainData> = ArrayList()
    /**
     * Devices currently shown, as last passed to the listener; getCurrentRegion indexes into it.
     */
    val regionAttendanceList = mutableListOf<AttendanceMainData>()

    var regionDataList = listOf<AttendanceRegionData?>()

    /**
     * Posts true when cached or fetched region data is available and false when the fetch fails or
     * returns nothing.
     */
    val uploadSuccessLiveData = MutableLiveData<Boolean>()

    val uploadFinishLiveData = MutableLiveData<Boolean>()

    /**
     * Holds the user's permission type, or 2 when the server returns no data.
     */
    val jurisdictionLiveData = MutableLiveData<Int>()

    /**
     * Each reported location reruns handleData in location mode. Errors are ignored, so the list
     * keeps its previous state.
     */
    fun getMyLocation(context: Activity) {
        LocationManager.getInstance(context, object : LocationManager.LocationListener {
            override fun receiveLocation(location: WqLocation) {
                wqLocation = location
                handleData(true)
            }

            override fun error(description: String) {

            }
        })
    }

    /**
     * Shows a device when its region flag is set and enableLocation is 1, or whenever
     * enableLocation is 2. With isFromLocation true, the list is rebuilt only if some device's
     * shown state would change; otherwise it is always rebuilt.
     */
    private fun handleData(isFromLocation: Boolean) {
        if (attendanceList.isEmpty()) {
            return
        }
        wqLocation?.let {
            attendanceList.forEach {
                val lat = it.lat
                val lon = it.lon
                // A missing coordinate falls back to 0.0, though this block runs only once a
                // location exists.
                val distance = MapUtil.getDistance(lat, lon, wqLocation?.latitude ?: 0.0, wqLocation?.longitude ?: 0.0)
                val compare = distance < it.attendanceRange
                it.distance = distance
                // Writes to the database only when the inside/outside flag flips, so repeated
                // fixes inside the same range cost no writes.
                if (it.region != compare) {
                    it.region = compare
                    SytevioApplication.getInstance().dbUtil.updateWhere(AttendanceMainData::class.java, "region = ${if (it.region == true) 1 else 0}", "deviceId =${it.deviceId}")
                }
            }
        }
        // Iterates a copy because the loop body sorts attendanceList in place.
        val copyList = mutableListOf<AttendanceMainData>().apply {
            addAll(attendanceList)
        }
        for (data in copyList) {
            // The region flag must be non-null here; it is set above once a location exists, or
            // comes from the stored data.
            val region = data.region!!
            val enableLocation = data.enableLocation
            // isEnable is true when the device's shown state should change. For example, a device
            // inside range with enableLocation 1 that is not yet listed gives true.
            val isEnable = if (region && enableLocation == 1) {
                !regionAttendanceList.contains(data)
            } else if (enableLocation == 2) {
                !regionAttendanceList.contains(data)
            } else {
                regionAttendanceList.contains(data)
            }
            if (isEnable || !isFromLocation) {
                // Sorts nearest first. The comparator scales distances by 1e9 so that small
                // differences still give a nonzero Int.
                attendanceList.sortWith { o1, o2 -> (o1.distance * 1000000000 - o2.distance * 1000000000).toInt() }
                val list = mutableListOf<AttendanceMainData>()
                attendanceList.forEach {
                    val region = it.region!!
                    val enableLocation = it.enableLocation
                    if ((region && enableLocation == 1) || enableLocation == 2) {
                        list.add(it)
                    }
                }
                // The qualifying list does not depend on the loop item. An empty result leaves
                // regionAttendanceList and the listener untouched only when nothing is shown yet.
                if (list.isEmpty() && regionAttendanceList.isEmpty()) {
                    continue
                }
                // Replaces the contents rather than the reference, so holders of
                // regionAttendanceList see the new entries.
                regionAttendanceList.clear()
                regionAttendanceList.addAll(list)
                if (attendanceListListener != null) {
                    attendanceListListener!!.changedAttendanceList(list)
                }
                // One rebuild covers every device, so the loop stops after the first one that
                // triggered it.
                break
            }
        }
    }

    /**
     * position must be a valid index into regionAttendanceList. devices is a comma list or a
     * single id: "3,7" matches device 7, and "7" matches by string equality. A non-numeric entry
     * in a comma list makes toInt throw.
     */
    fun getCurrentRegion(position: Int) {
        this.regionAttendanceList[position].let {
            val deviceId = it.deviceId
            for (regionData in this.regionDataList) {
                if (regionData != null && regionData.devices?.contains(",") == true) {
                    for (device in regionData.devices.split(",")) {
                        if (device.toInt() == deviceId) {
                            currentRegionId = regionData.regionId
                            return
                        }
                    }
                } else {
                    if (regionData?.devices == deviceId.toString()) {
                        currentRegionId = regionData?.regionId
                        return
                    }
                }
            }
            currentRegionId = null
        }
    }

    /**
     * A worker passes only when listed in the region whose id equals currentRegionId, using the
     * same comma-or-single format as devices.
     */
    private fun isInRegion(workerId: String): Boolean {
        for (regionData in regionDataList) {
            if (regionData != null && regionData.workers?.contains(",") == true) {
                for (s in regionData.workers.split(",")) {
                    if (workerId == s && regionData.regionId == currentRegionId) {
                        return true
                    }
                }
            } else {
                if (regionData?.workers == workerId && regionData?.regionId == currentRegionId) {
                    return true
                }
            }
        }
        // With no current region, every worker passes.
        return currentRegionId == null
    }

    /**
     * Shows cached regions at once, then replaces them with the server copy.
     */
    fun getRegionInfo() {
        var isExit = false
        val dbUtil = SytevioApplication.getInstance().dbUtil
        regionDataList = dbUtil.findAllWhere(AttendanceRegionData::class.java, "pjId='${ContactApplicationLogic.gWorkerPjId()}'")
        if (regionDataList.isNotEmpty()) {
            uploadSuccessLiveData.postValue(true)
            isExit = true
        }
        mRepository.getRegionInfo(object : DataCallBack<List<AttendanceRegionData>>() {
            override fun onSuccess(list: List<AttendanceRegionData>) {
                // The cache is cleared only if rows were found at start; new rows are then saved
                // under the project.
                if (isExit) {
                    dbUtil.deleteByWhere(AttendanceRegionData::class.java, "pjId='${ContactApplicationLogic.gWorkerPjId()}'")
                }
                if (list.isNotEmpty()) {
                    dbUtil.saveAll(list)
                    regionDataList = list
                    uploadSuccessLiveData.postValue(true)
                } else {
                    uploadSuccessLiveData.postValue(false)
                    regionDataList = mutableListOf()
                }
            }

            override fun onFailure() {
                super.onFailure()
                uploadSuccessLiveData.postValue(false)
            }
        })
    }

    fun getUserJurisdiction() {
        mRepository.getUserJurisdiction(object : DataCallBack<AttendanceJurisdictionData>() {
            override fun onSuccess(data: AttendanceJurisdictionData?) {
                jurisdictionLiveData.postValue(data?.type ?: 2)
            }
        })
    }

    /**
     * Loads cached devices and shows them before the network answers. If the database read throws,
     * the previous list stays. A successful response replaces the cache and reruns handleData.
     */
    fun getAttendanceList() {
        try {
            attendanceList = SytevioApplication.getInstance().dbUtil.findAllByWhere(AttendanceMainData::class.java, "pjId='${ContactApplicationLogic.gWorkerPjId()}'")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        handleData(false)
        mRepository.getAttendanceList(object : DataCallBack<List<AttendanceMainData>>() {
            override fun onSuccess(list: List<AttendanceMainData>) {
                SytevioApplication.getInstance().dbUtil.let {
                    it.deleteByWhere(AttendanceMainData::class.java, "pjId='${ContactApplicationLogic.gWorkerPjId()}'")
                    it.saveAll(list)
                }
                attendanceList = list.toMutableList()
                handleData(false)
            }
        })
    }

    /**
     * The sound player is created only on first use, when a worker is out of region.
     */
    private val mpLazy = lazy { MediaPlayer.create(application, R.raw.no_region) }
    private val mp: MediaPlayer by mpLazy

    override fun onCleared() {
        super.onCleared()
        // Checking isInitialized avoids creating a player only to release it.
        if (mpLazy.isInitialized()) {
            mp.release()
        }
    }

    /**
     * Builds one upload batch from recognised faces. For each face it checks the region, a
     * 60-second repeat window, the saved photo and the worker's face data. It saves each record
     * before sending, and records with upload true are flipped to false if sending fails.
     */
    fun attendance(previewSize: Point, deviceId: Int?, alignFaceList: List<CompareResult>?) {
        val uploadData = AttendanceUploadData(ConstructionRequestType.ATTENDANCE_UPLOAD.order())
        uploadData.workRecord = mutableListOf()
        val dbUtil = SytevioApplication.getInstance().dbUtil
        val gPjId = ContactApplicationLogic.gWorkerPjId()
        alignFaceList?.forEach {
            val workId = it.workId ?: return@forEach
            // Faces with isPre set are skipped silently; the others also play the sound and show a
            // toast.
            if (!isInRegion(workId)) {
                if (!it.isPre) {
                    mp.start()
                    L.toastShort(it.name + "不在分区范围内")
                }
                return@forEach
            }
            var isTrue = false
            //找出运行期间识别过的workId,并且在范围内的，匹配60秒后重新记录
            val findAllByWhere = dbUtil.findAllByWhere(AttendanceWorkRecordData::class.java, "pjId='$gPjId' AND deviceId=$deviceId")
            findAllByWhere?.forEach { res ->
                if (it.workId == res.workerId) {
                    isTrue = true
                }
            }
            val lastRecord = dbUtil.findTopByWhere(AttendanceWorkRecordData::class.java, "pjId='$gPjId' AND workerId='${it.workId}' AND deviceId=$deviceId")
            val lastTime = lastRecord?.let { record -> TimeUtils.getTimeStamp(record.recordTime, "yyyy-MM-dd HH:mm:ss") } ?: 0L
            // A repeat is blocked only when this device has a record for the worker and the found
            // record is at most 60000 ms old. Last 10:00:00 and now 10:00:45 gives 45000, so it is
            // skipped; now 10:01:05 gives 65000, so it is recorded.
            if (((TimeUtils.getTimeLong() ?: 0L) - lastTime) <= 60 * 1000 && isTrue) { //上次打卡时间+60秒，大于当前时间则不存储
                return@forEach
            }
            // The bitmap takes the preview size because the face data is an NV21 frame of the
            // preview.
            val compareFaceBitmap = Bitmap.createBitmap(previewSize.x, previewSize.y, Bitmap.Config.RGB_565)
            ArcSoftImageUtil.imageDataToBitmap(it.data, compareFaceBitmap, ArcSoftImageFormat.NV21)
            val faceFile = if (compareFaceBitmap != null) {
                val filePath = getFacePathName()
                val bitmap = BitmapUtils.rotateBitmap(compareFaceBitmap, it.degree)
                BitmapUtils.saveBitmap(bitmap, filePath)
                filePath
            } else {
                null
            }
            // Without face data, no record is made, but the photo has already been written.
            val faceData = dbUtil.findByWhere(FaceData::class.java, "pjId='${ContactApplicationLogic.gWorkerPjId()}' AND workerId='${it.workId}'")
            if (faceData == null) {
                return@forEach
            }
            val attendData = AttendanceWorkRecordData()
            attendData.deviceId = deviceId
            attendData.workerName = faceData.name
            attendData.workerId = it.workId
            attendData.groupName = faceData.groupName
            attendData.cooperatorName = faceData.cooperatorName
            attendData.recordTime = TimeUtils.getTimeYMDHms()
            attendData.scenePhoto = faceFile
            attendData.photo = faceFile
            attendData.localPhoto = faceFile
            // Marked as uploaded before the request goes out.
            attendData.upload = true
            uploadData.workRecord.add(attendData)
            dbUtil.save(attendData)
        }
        // An empty batch sends nothing and posts nothing.
        if (uploadData.workRecord.size == 0) {
            return
        }
        // Posted before the request completes, so it signals that a batch was made, not that it
        // was accepted.
        uploadFinishLiveData.postValue(true)
        mRepository.attendance(uploadData, object : DataCallBack<String>() {
            override fun onSuccess(data: String?) {

            }

            // On failure, each record is marked as not uploaded and matched by its id.
            override fun onFailure() {
                super.onFailure()
                uploadData.workRecord.forEach { uploadData ->
                    uploadData.upload = false
                    dbUtil.update(uploadData)
                }
            }
        })
    }

    /**
     * Creates the folder under the public Pictures directory if needed and returns a path named by
     * the current time in milliseconds; the file itself is written by the caller.
     */
    private fun getFacePathName(): String {
        val picturesDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp")

        if (!picturesDir.exists()) {
            picturesDir.mkdirs()
        }

        val imageFileName = "IMG_${System.currentTimeMillis()}.jpg"
        val imageFile = File(picturesDir, imageFileName)

        return imageFile.toString()
    }
}
