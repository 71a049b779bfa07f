/*
 * Loads the area tree and the drawing model for the worker passed in the bundle, then builds that
 * worker's Bluetooth track between two times. initData starts both requests. The drawing request
 * stores its gateway device points and the area id, which getWorkersTracks needs, so tracks are
 * skipped until a drawing has loaded. Results reach the view as LoadEvent codes 4012 to 4015 and
 * through workerTrackLiveData.
 */
package cn.dorbetec.zz.location.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent
import cn.dorbetec.zz.location.api.LabourLocationApi
import cn.dorbetec.zz.location.model.LabourLocationArea
import cn.dorbetec.zz.location.model.LabourLocationBluetoothTracks
import cn.dorbetec.zz.location.model.LabourLocationBluetoothTracksConnection
import cn.dorbetec.zz.location.model.LabourLocationDrawBluetoothDevicePoint
import cn.dorbetec.zz.location.model.LabourLocationDrawRegionData
import cn.dorbetec.zz.location.model.LabourLocationMemberInfo

class LabourLocationDrawModelViewModel : BaseViewModel() {

    var areaList: List<LabourLocationArea>? = null
    var sourceData: List<LabourLocationDrawBluetoothDevicePoint>? = null

    /**
     * Read once, on first use, from the bundle's "DATA" entry; it stays null when there is no
     * bundle or no entry.
     */
    val curWorker: LabourLocationMemberInfo? by lazy {
        bundle?.getSerializable("DATA")?.transform()
    }

    override fun initData() {
        super.initData()
        getRegionData()
        getDrawModelByAreaId(curWorker?.areaId)
    }

    fun getDrawModelByAreaId(areaId: String?) {
        // Set before the request, so later track filtering uses the last requested area even if
        // this request fails.
        this.areaId = areaId
        requestWithFlow({
            Net.create(LabourLocationApi::class.java).getDrawModelByAreaId(areaId)
        }, {
            // The drawing's gateways give the device coordinates that getWorkersTracks links.
            sourceData = it.obj?.gatwayDeviceDtoList
            postEvent(LoadEvent(4012, it.obj))
        }, showLoading = true)
    }

    fun getRegionData() {
        request({
            areaList = Net.create(LabourLocationApi::class.java).getBluetoothAreaList().list
            // Holds one child list per top-level area, in the same order, each starting with a
            // "全部" entry that carries the parent's areaId.
            val childList: MutableList<List<LabourLocationArea>> = mutableListOf()
            areaList?.forEach { area ->
                if (!area.children.isNullOrEmpty()) {
                    // The entry is inserted into the area's own children list, so areaList shows
                    // it too.
                    childList.add((area.children as MutableList<LabourLocationArea>).apply {
                        add(0, LabourLocationArea(area.areaId, "全部"))
                    })
                } else {
                    childList.add(mutableListOf<LabourLocationArea>().apply {
                        add(0, LabourLocationArea(area.areaId, "全部"))
                    })
                }

            }
            postEvent(LoadEvent(4013, LabourLocationDrawRegionData(areaList, childList)))
        }, showLoading = true)
    }

    val workerTrackLiveData = MutableLiveData<List<LabourLocationBluetoothTracks>?>()

    fun getWorkersTracks(startTime: Long?, endTime: Long?) {
        // No track is requested before a drawing has supplied device coordinates.
        sourceData ?: return
        request({
            val result = Net.create(LabourLocationApi::class.java)
                .getBluetoothWorkersTracks(curWorker?.beacon, startTime, endTime)
            // A null or empty result posts nothing, so the view keeps its previous track.
            if (!result.list.isNullOrEmpty()) {
                // Only the first returned worker is used.
                val workerMarker = result.list?.get(0)
                workerTrackLiveData.postValue(workerMarker?.positions)
                postEvent(LoadEvent(4014, workerMarker?.workerName))
                // Connect consecutive track points of the current area via their device coordinates
                postEvent(LoadEvent(4015, workerMarker?.positions?.filter {
                    it.areaId == areaId
                }?.takeIf { it.size > 1 }?.run {
                    ArrayList<LabourLocationBluetoothTracksConnection>().apply {
                        // n points give n-1 connections, for example 3 points give 0→1 and 1→2.
                        for (index in 0 until this@run.size) {
                            if (index + 1 < this@run.size) {
                                val connection = LabourLocationBluetoothTracksConnection()
                                // If several devices share a MAC, the last match wins; with no
                                // match the start stays null.
                                sourceData?.forEach {
                                    if (this@run[index].deviceMac == it.deviceMac) {
                                        connection.startX = it.xCoord
                                        connection.startY = it.yCoord
                                    }
                                }
                                sourceData?.forEach {
                                    if (this@run[index + 1].deviceMac == it.deviceMac) {
                                        // The end is filled only when a start was found, yet the
                                        // connection is added either way.
                                        connection.startX?.let { startX ->
                                            connection.endX = it.xCoord
                                            connection.endY = it.yCoord
                                        }
                                    }
                                }
                                add(connection)
                            }
                        }
                    }
                }))
            }
        }, showLoading = true)
    }

    /**
     * Written only by getDrawModelByAreaId.
     */
    private var areaId: String? = null
}
