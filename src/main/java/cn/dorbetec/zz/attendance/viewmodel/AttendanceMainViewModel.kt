/*
 * Backs an attendance clock-in screen: on init it requests the clock-in permission, the attendance
 * head count and the full list of attendance points, reporting each result through numbered
 * LoadEvents. A location fix is then tested against every point's range (circle, polygon or
 * route), and the list of reachable points is re-posted only when some point's in-range flag
 * flips. Face check-in writes the camera bytes to a file, rotates and watermarks it, uploads it as
 * Base64 and stores a local record, keeping about ten per device. attendanceList must be loaded
 * before location checks do anything, and currentDeviceId scopes both the upload and the local
 * record queries.
 */
package cn.dorbetec.zz.attendance.viewmodel

import android.app.Activity
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.attendance.api.AttendanceNewApi
import cn.dorbetec.zz.attendance.location.LocationManager
import cn.dorbetec.zz.attendance.location.model.WqLocation
import cn.dorbetec.zz.attendance.location.util.MapUtil
import cn.dorbetec.zz.attendance.location.util.WaterMasker
import cn.dorbetec.zz.attendance.model.AttendanceMainData
import cn.dorbetec.zz.attendance.model.AttendanceWorkRecordData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.util.TimeUtils
import cn.dorbetec.zz.kt.view.LoadEvent
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.SpatialRelationUtil
import com.blankj.utilcode.util.EncodeUtils
import com.sytevio.utils.L
import com.sytevio.wq.SytevioApplication
import com.xinlan.imageeditlibrary.editimage.utils.BitmapUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class AttendanceMainViewModel : BaseViewModel() {

    /**
     * Must be set by the caller before faceDetection or getAttendanceRecord; a null value is
     * interpolated as-is into the local database filter.
     */
    var currentDeviceId: Int? = null
    val liveData = MutableLiveData<List<AttendanceWorkRecordData>>()

    /**
     * Filled by getAttendanceList_2. The region flags of its items are changed in place by
     * showAttendanceList(location).
     */
    var attendanceList: List<AttendanceMainData>? = null

    override fun initData() {
        super.initData()
        getUserJurisdiction()      // 获取打卡权限信息
        getAttendanceTotalCount()  // 获取考勤人数

        getAttendanceList_2()
    }

    /**
     *  开始定位
     */
    fun getMyLocation(context: Activity) {
        // Every fix reported by LocationManager goes through the range check; a failure only shows
        // a toast and leaves the list as it is.
        LocationManager.getInstance(context, object : LocationManager.LocationListener {
            override fun receiveLocation(location: WqLocation?) {
                showAttendanceList(location)
            }

            override fun error(description: String) {
                L.toastShort("定位失败，请检查是否开启定位")
            }
        })
    }

    /**
     *  显示可以考勤打卡的列表 比对自己当前位置
     */
    private fun showAttendanceList(location: WqLocation?) {
        // Without a loaded list or a fix there is nothing to compare, so no event is posted at
        // all.
        if (attendanceList.isNullOrEmpty() || location == null) {
            return
        }
        postEvent(LoadEvent(5008, location))

        var isChange = false
        attendanceList?.let {
            for (data in it) {
                // Points that skip validation keep their region flag and are always included by
                // the filter below.
                if (data.enableLocation == 2) {  //是否校验定位(1是否校验定位 2无需校验定位)
                    continue
                }
                // 检测自己是否在考勤范围内
                val point = LatLng(location.latitude, location.longitude)
                // 考勤范围 区域
                val isCheck = if (data.attendanceRangeType == 1) {
                    // 范围类型 1：圆形 2：多边形 其余：路线
                    val point2 = LatLng(data.lat, data.lon)
                    // Example: a 300 m range with the user 250 m from the centre gives true.
                    SpatialRelationUtil.isCircleContainsPoint(point2, data.attendanceRange, point)
                } else {
                    val list = data.locations?.map { LatLng(it.lat, it.lon) }
                    if (data.attendanceRangeType == 2) {
                        SpatialRelationUtil.isPolygonContainsPoint(list, point)
                    } else {
                        // For a route the distance to the nearest point on the line is compared
                        // with the range. If no nearest point is found, the default of range + 100
                        // forces the result to false.
                        val nearestPoint = SpatialRelationUtil.getNearestPointFromLine(list, point)
                        var dis = data.attendanceRange + 100.0
                        if (nearestPoint != null) {
                            dis = MapUtil.getDistance(nearestPoint.latitude, nearestPoint.longitude, location.latitude, location.longitude)
                        }
                        dis < data.attendanceRange
                    }
                }
                // isChange is set only on a real transition, so repeated fixes inside the same
                // ranges post nothing new.
                if (data.region != isCheck) {
                    data.region = isCheck
                    isChange = true
                }
            }
        }
        if (isChange) {
            // Keeps points that are validated and in range, plus those that need no validation.
            val list = (attendanceList?.filter { it.region && it.enableLocation == 1 || it.enableLocation == 2 })
            postEvent(LoadEvent(5002, list))
        }
    }

    /**
     * Posts the whole list unfiltered, before any location has been compared.
     */
    private fun showAttendanceList() {
        if (attendanceList != null && !attendanceList.isNullOrEmpty()) {
            postEvent(LoadEvent(5002, attendanceList))
        }
    }

    /**
     * Requests page 1 with Int.MAX_VALUE as the page size so that every point arrives in one call.
     */
    fun getAttendanceList_2() {
        request(block = {
            val attendanceApi = Net.create(AttendanceNewApi::class.java)
            val result = attendanceApi.getAttendanceList(1, Int.MAX_VALUE)
            attendanceList = result.list
            showAttendanceList()
        }, showLoading = true)
    }

    /**
     *  人脸识别
     */
    fun faceDetection(deviceName: String, degree: Int, pathName: String?, data: ByteArray, location: WqLocation?) {
        // The raw bytes must be on disk first because decoding, watermarking and the upload all
        // work from the file path.
        try {
            FileOutputStream(pathName).use { fos ->
                fos.write(data)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            postEvent(LoadEvent(5007))
            return
        }

        val bitmap = BitmapFactory.decodeFile(pathName)
        // If decoding fails, no further event is posted for this attempt.
        if (bitmap != null) {
            val finalBitmap = BitmapUtils.rotateBitmap(bitmap, degree)
            // The watermark callback ignores success and uploads whatever filePath it is given.
            WaterMasker.addWaterMasker(deviceName, location, finalBitmap, pathName!!) { success, filePath ->
                postEvent(LoadEvent(0))
                // The upload runs only after event 0 is posted, and any request failure maps to
                // event 5007.
                request(block = {
                    val photoBase = imageToBase64(filePath)?.replace("+", "%2B")
                    val address = location?.address?.replace("中国", "")
                    val attendanceApi = Net.create(AttendanceNewApi::class.java)
                    val faceResult = attendanceApi.faceDetection(photoBase, currentDeviceId, 1, address)

                    // 保存考勤记录信息 - 取反序显示
                    val recordWorker = AttendanceWorkRecordData().apply {
                        deviceId = currentDeviceId
                        workerName = faceResult.obj?.name
                        workerId = faceResult.obj?.workerId
                        groupName = faceResult.obj?.groupName
                        cooperatorName = faceResult.obj?.cooperatorName
                        recordTime = TimeUtils.getTimeYMDHms()
                        photo = filePath
                    }
                    val dbUtil = SytevioApplication.getInstance().dbUtil
                    val list = dbUtil.findAllByWhere(AttendanceWorkRecordData::class.java, "pjId='${ContactApplicationLogic.gWorkerPjId()}' AND deviceId=$currentDeviceId")
                    if ((list?.size ?: 0) > 9) {
                        list?.firstOrNull()?.let {
                            File(it.photo).delete()
                            dbUtil.deleteById(AttendanceWorkRecordData::class.java, it.id)
                        }
                    }
                    dbUtil.save(recordWorker)

                    postEvent(LoadEvent(5004))
                }, onError = {
                    postEvent(LoadEvent(5007))
                }, showLoading = false)
            }
        }
    }

    /**
     * Reads only the local database and does no network call. The reversed list is published, and
     * event 5006 says whether any record exists.
     */
    fun getAttendanceRecord() {
        val list = SytevioApplication.getInstance().dbUtil.findAllByWhere(AttendanceWorkRecordData::class.java, "pjId='${ContactApplicationLogic.gWorkerPjId()}' AND deviceId=$currentDeviceId")
        list.reverse()
        liveData.postValue(list)
        postEvent(LoadEvent(5006, list.isNotEmpty()))
    }

    /**
     * 获取用户打卡权限
     */
    private fun getUserJurisdiction() {
        // The permission is true for any non-null type other than 2. For example, type 1 gives
        // true, while type 2 or a missing obj gives false.
        request({
            val attendanceApi = Net.create(AttendanceNewApi::class.java)
            val result = attendanceApi.getUserJurisdiction()

            val hasJurisdiction = result.obj?.type != null && result.obj?.type != 2

            postEvent(LoadEvent(5001, hasJurisdiction))
        })
    }

    private fun getAttendanceTotalCount() {
        request(block = {
            val attendanceApi = Net.create(AttendanceNewApi::class.java)
            val result = attendanceApi.getAttendanceTotalCount()
            postEvent(LoadEvent(5005, result.obj))
        })
    }

    /**
     * An empty or null path returns null. A read error is only printed, and the buffer, which may
     * still be null, is passed to the encoder.
     */
    internal fun imageToBase64(path: String?): String? {
        if (path == null || path.isEmpty()) {
            return null
        }
        var data: ByteArray? = null
        var fi: FileInputStream? = null
        try {
            fi = FileInputStream(path)
            data = ByteArray(fi.available())
            fi.read(data)
            fi.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return EncodeUtils.base64Encode2String(data)
    }

}
