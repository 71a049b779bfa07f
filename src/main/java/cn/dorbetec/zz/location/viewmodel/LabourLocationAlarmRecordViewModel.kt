/*
 * Loads paged alarm records and the alarm type list for one month, choosing GPS or Bluetooth
 * endpoints by the page type passed in the bundle. getData posts each fetched page to liveData,
 * while getAlarmTypeData fills a cached type list and then posts an event so the screen can read
 * it.
 */
package cn.dorbetec.zz.location.viewmodel

import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.util.TimeUtils
import cn.dorbetec.zz.kt.view.LoadEvent
import cn.dorbetec.zz.location.api.LabourLocationApi
import cn.dorbetec.zz.location.model.LabourLocationAlarmRecord
import cn.dorbetec.zz.location.model.LabourLocationAlarmType
import cn.dorbetec.zz.location.model.PageType

class LabourLocationAlarmRecordViewModel : BaseListViewModel<LabourLocationAlarmRecord>() {

    //页面类型
    val pageType: Int? by lazy { bundle?.getInt("TYPE") }

    //获取列表
    var date: String? = TimeUtils.getTimeFormat(TimeUtils.getTimeLong(), "yyyy-MM")
    var alarmType: Int? = null
    override fun getData() {
        request({
            // date must hold a dash: year is the segment before the first dash and month the next
            // one, and with no dash get(1) throws.
            val year = date?.split("-")?.get(0)
            val month = date?.split("-")?.get(1)
            val result = if (pageType == PageType.GpsLocation.type) {
                Net.create(LabourLocationApi::class.java).getAlarmList(
                    year,
                    month,
                    alarmType,
                    pageLiveData.value
                ).list
            } else {
                Net.create(LabourLocationApi::class.java).getBluetoothAlarmList(
                    year,
                    month,
                    alarmType,
                    pageLiveData.value
                ).list
            }
            liveData.postValue(result)
        }, showLoading = true)
    }

    //获取报警类型列表
    var alarmTypeList: List<LabourLocationAlarmType>? = null
    fun getAlarmTypeData() {
        request({
            // Types are fetched only while the cache is null or empty; a Bluetooth response with
            // no list caches an empty list, so the next call fetches again.
            if (alarmTypeList.isNullOrEmpty()) {
                alarmTypeList = if (pageType == PageType.GpsLocation.type) {
                    Net.create(LabourLocationApi::class.java).getAlarmType().list
                } else {
                    val result = mutableListOf<LabourLocationAlarmType>()
                    Net.create(LabourLocationApi::class.java).getBluetoothAlarmType().list?.forEach {
                        result.add(
                            LabourLocationAlarmType(
                                it.warningType,
                                it.warningName
                            )
                        )
                    }
                    result
                }
            }

            // Posted on every call, cached or not, so observers hear each time the type list is
            // ready.
            postEvent(LoadEvent(4005))
        }, showLoading = true)
    }
}
