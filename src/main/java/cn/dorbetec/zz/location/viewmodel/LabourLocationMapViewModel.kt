/*
 * Loads map data for labour locations (area polygons, positions, tile-layer config and list, and
 * trajectories) through LabourLocationApi, and passes each result to the screen as a LoadEvent
 * whose numeric code tells the kinds apart. Every call passes showLoading = true to the base
 * class's request helpers. Only the worker-tracks call also publishes through LiveData, next to
 * its event. The calls share no state and need no order.
 */
package cn.dorbetec.zz.location.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.http.model.Result
import cn.dorbetec.zz.kt.util.TimeUtils
import cn.dorbetec.zz.kt.view.LoadEvent
import cn.dorbetec.zz.location.api.LabourLocationApi
import cn.dorbetec.zz.location.model.LabourLocationTracks
import cn.dorbetec.zz.location.model.MarkerData
import cn.dorbetec.zz.location.model.PositionData
import cn.dorbetec.zz.location.model.TitleLayerOverlay

class LabourLocationMapViewModel: BaseViewModel() {

    /**
     * Holds the tracks of the first worker that getWorkersTracks returns. It is left unchanged
     * when that call returns no workers.
     */
    val workerTrackLiveData = MutableLiveData<List<LabourLocationTracks>>()

    //获取多边形数据
    fun getPolygonList() {
            requestWithFlow(action = {
                Net.create(LabourLocationApi::class.java).findAreaList()
            }, success = { it: Result<MarkerData> ->
                postEvent(LoadEvent(4006, it.list))
            }, showLoading = true)
        }

    //获取位置列表数据
    fun getPositionDataList() {
            requestWithFlow(action = {
                Net.create(LabourLocationApi::class.java).findPositionList()
            }, success = { it: Result<PositionData> ->
                postEvent(LoadEvent(4007, it.list))
            }, showLoading = true)
        }

    //获取底图切换数据
    fun isOpen() {
            // Posts from inside the action rather than through a success callback, sending the
            // config's obj under 4008.
            request(action = {
                val findTileLayerConfig =
                    Net.create(LabourLocationApi::class.java).findTileLayerConfig()
                postEvent(LoadEvent(4008, findTileLayerConfig.obj))
            }, showLoading = true)
        }

    //底图切换图层
    fun getTitleLayerOerlays() {
            // Only this request posts on failure: 4010, with no payload.
            requestWithFlow(action = {
                Net.create(LabourLocationApi::class.java).findTileLayerList()
            }, success = { it: Result<TitleLayerOverlay> ->
                postEvent(LoadEvent(4009, it.list))
            }, error = {
                postEvent(LoadEvent(4010))
            }, showLoading = true)
        }

    //获取轨迹数据
    fun lineLucusData(imei: String?, startTime: Long?, endTime: Long?) {
        // All three arguments must be non-null, because each !! throws otherwise. The times go to
        // the API as raw Long values.
        request(action = {
            val findTrajectoryInfo =
                Net.create(LabourLocationApi::class.java)
                    .findTrajectoryInfo(imei!!, startTime!!, endTime!!)
            postEvent(LoadEvent(4011, findTrajectoryInfo.obj))
        }, showLoading = true)
    }

    //获取工人轨迹数据
    fun getWorkersTracks(imei: String?, startTime: Long?, endTime: Long?) {
        // Unlike lineLucusData, formats both times with the "yyyy-MM-dd HH:mm:ss" pattern before
        // the call. A nullable imei is passed on unchanged.
        request(action = {
            val workersTracks = Net.create(LabourLocationApi::class.java)
                .getWorkersTracks(imei, TimeUtils.getTimeFormat(startTime, "yyyy-MM-dd HH:mm:ss"), TimeUtils.getTimeFormat(endTime, "yyyy-MM-dd HH:mm:ss"))
            val result = workersTracks.list
            if(!result.isNullOrEmpty()){
                // Only the first entry is used. Its tracks feed the LiveData, and event 4014 is
                // always posted with its worker, or with null when the list is null or empty.
                workerTrackLiveData.postValue(result[0]?.tracks)
            }
            postEvent(LoadEvent(4014, result?.firstOrNull()?.worker))
        }, showLoading = true)
    }
}
