/*
 * Loads hydro (water) and power monitoring data through HydroPowerIndexRepository and publishes
 * each result into its own MutableLiveData for observers. Every loader passes a DataCallBack that
 * overrides only onSuccess, so a LiveData changes only when a request succeeds. The power-box,
 * area and date-statistics loaders build ExpandItem parent/child trees and all publish into the
 * shared expandListLiveData, so whichever of them completes last decides what that list shows. The
 * two modify methods check their input first, then build a key/value map, submit it and post
 * Event(10) on the inherited load LiveData. A type argument of 2 mostly selects the POWER request
 * types.
 */
package cn.dorbetec.hydropower.enterprise.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.hydropower.data.DeviceAreaData
import cn.dorbetec.hydropower.data.DeviceFactoryData
import cn.dorbetec.hydropower.data.HydroPowerAreaData
import cn.dorbetec.hydropower.data.HydroPowerDateStatisticData
import cn.dorbetec.hydropower.data.HydroPowerDetailData
import cn.dorbetec.hydropower.data.PowerBoxData
import cn.dorbetec.hydropower.data.PowerBoxDetailData
import cn.dorbetec.hydropower.data.PowerBoxMonitorData
import cn.dorbetec.hydropower.enterprise.model.HydroPowerEnterpriseAreaStatisticsData
import cn.dorbetec.hydropower.enterprise.model.HydroPowerEnterpriseProjectCostData
import cn.dorbetec.hydropower.enterprise.model.MapData
import cn.dorbetec.hydropower.enterprise.model.MapFilterData
import cn.dorbetec.hydropower.enterprise.repository.HydroPowerIndexRepository

import com.chad.library.adapter.base.entity.node.BaseNode
import com.sytevio.utils.L
import com.sytevio.utils.StrUtil
import com.sytevio.utils.TimeUtils
import com.sytevio.wq.component.mvvm.BaseViewModel
import com.sytevio.wq.component.utils.CommonXUtil
import com.sytevio.wq.data.BaseResult
import com.sytevio.wq.data.DataCallBack
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.data.global.Event
import com.sytevio.wq.modules.work.data.ConstructionRequestType

class HydroPowerIndexViewModel(application: Application) : BaseViewModel<HydroPowerIndexRepository>(application) {

    /**
     * Set only by loadSearch, which builds a MapFilterData and publishes it without calling the
     * repository.
     */
    val towerMonitorFilterLiveData = MutableLiveData<MapFilterData>()
    val monitorProjectMapData = MutableLiveData<List<MapData>>()
    /**
     * Shared output of loadPoserBoxList, loadHydorPowerAreaList and loadHydorPoserDateStatistics;
     * each replaces the whole list rather than merging into it.
     */
    val expandListLiveData = MutableLiveData<List<ExpandItem<*>>>()
    val hydroPowerAreaDataLiveData = MutableLiveData<HydroPowerEnterpriseAreaStatisticsData>()
    val hydroPowerProjectCostLiveData = MutableLiveData<List<HydroPowerEnterpriseProjectCostData>>()
    val hydroPowerDetailDataLiveData = MutableLiveData<HydroPowerDetailData>()
    val deviceFactoryDataLiveData = MutableLiveData<List<DeviceFactoryData>>()
    val deviceAreaDataLiveData = MutableLiveData<List<DeviceAreaData>>()
    val powerBoxMonitorLiveData = MutableLiveData<List<PowerBoxMonitorData>>()
    val powerBoxDetailDataLiveData = MutableLiveData<PowerBoxDetailData>()

    /**
     * Calls showLoading before the request; the map points reach observers only through onSuccess.
     */
    fun loadProjectMap() {
        showLoading()
        mRepository.getProjectMap(object : DataCallBack<List<MapData?>?>() {
            override fun onSuccess(result: List<MapData?>?) {
                // The nullable list is cast straight to MutableList<MapData>, so a null result
                // publishes null and the elements are not checked.
                monitorProjectMapData.value = result as MutableList<MapData>?
            }
        })
    }

    fun loadSearch(type: Int, searchKey: String?, data: MapData?) {
        val filterData = MapFilterData(type, searchKey, data)
        towerMonitorFilterLiveData.value = filterData
    }

    /**
     * Falls back to ContactApplicationLogic.gWorkerPjId() when id is null or empty, so calling
     * loadPoserBoxList(null) after a delete reloads the current project's boxes.
     */
    fun loadPoserBoxList(id: String?) {
        mRepository.getPowerBoxList(
            if (StrUtil.isEmptyOrNull(id)) ContactApplicationLogic.gWorkerPjId() else id,
            object : DataCallBack<List<PowerBoxData?>?>() {
                override fun onSuccess(result: List<PowerBoxData?>?) {
                    // Each PowerBoxData becomes a parent ExpandItem (first argument 1) holding the
                    // box name and status. A null result still publishes an empty list.
                    val powerBoxList = arrayListOf<ExpandItem<*>>()
                    result?.forEach { powerData ->
                        val powerBox = ExpandItem(
                            1,
                            powerData?.name,
                            powerData?.status,
                        )
                        // each box gets its own child list
                        val list = arrayListOf<BaseNode>()
                        // Ten children per box in a fixed order: eight readings with first
                        // argument 3 (phase A, B and C current and temperature, remaining current,
                        // box temperature), then two entries with first argument 5 that both carry
                        // the whole powerData.
                        list.add(
                            ExpandItem(
                                3,
                                powerData?.name,
                                powerData?.distributionBoxStatusLiveDataWithStatusVo?.currentOfPhaseA,
                            )
                        )
                        list.add(
                            ExpandItem(
                                3,
                                powerData?.name,
                                powerData?.distributionBoxStatusLiveDataWithStatusVo?.temperatureOfPhaseA,
                            )
                        )
                        list.add(
                            ExpandItem(
                                3,
                                powerData?.name,
                                powerData?.distributionBoxStatusLiveDataWithStatusVo?.currentOfPhaseB,
                            )
                        )
                        list.add(
                            ExpandItem(
                                3,
                                powerData?.name,
                                powerData?.distributionBoxStatusLiveDataWithStatusVo?.temperatureOfPhaseB,
                            )
                        )
                        list.add(
                            ExpandItem(
                                3,
                                powerData?.name,
                                powerData?.distributionBoxStatusLiveDataWithStatusVo?.currentOfPhaseC,
                            )
                        )
                        list.add(
                            ExpandItem(
                                3,
                                powerData?.name,
                                powerData?.distributionBoxStatusLiveDataWithStatusVo?.temperatureOfPhaseC,
                            )
                        )
                        list.add(
                            ExpandItem(
                                3,
                                powerData?.name,
                                powerData?.distributionBoxStatusLiveDataWithStatusVo?.currentOfRemain,
                            )
                        )
                        list.add(
                            ExpandItem(
                                3,
                                powerData?.name,
                                powerData?.distributionBoxStatusLiveDataWithStatusVo?.temperatureOfBox,
                            )
                        )
                        list.add(
                            ExpandItem(
                                5,
                                "设备信息",
                                powerData,
                            )
                        )
                        list.add(
                            ExpandItem(
                                5,
                                "监测记录",
                                powerData,
                            )
                        )
                        // Children are attached before the parent is added, so the observer
                        // receives each box with all ten children already in place.
                        powerBox.setChildNode(list)
                        powerBoxList.add(powerBox)
                    }
                    expandListLiveData.value = powerBoxList
                }
            })
    }

    /**
     * 查询电和水使用统计数据
     */
    fun loadHydroPowerAreaStatistics(type: Int) {
        // The result, which may be null, goes straight into hydroPowerAreaDataLiveData.
        mRepository.getHydroPowerAreaStatistics(type,
            object :
                DataCallBack<HydroPowerEnterpriseAreaStatisticsData?>() {
                override fun onSuccess(result: HydroPowerEnterpriseAreaStatisticsData?) {
                    hydroPowerAreaDataLiveData.value = result
                }
            })
    }

    /**
     * type, dateType and orderByType go to the repository unchanged, and the result list is
     * published as it arrives.
     */
    fun loadHydroPowerAreaStatisticsList(type: Int, dateType: Int, orderByType: Int) {
        mRepository.getHydroPowerAreaStatisticsList(type, dateType, orderByType,
            object :
                DataCallBack<List<HydroPowerEnterpriseProjectCostData>>() {
                override fun onSuccess(result: List<HydroPowerEnterpriseProjectCostData>?) {
                    hydroPowerProjectCostLiveData.value = result
                }
            })
    }

    fun loadHydorPowerAreaList(type: Int) {
        val constructionRequestType: ConstructionRequestType
        // Type 2 requests the power area list; any other value, such as 0 or 1, requests the hydro
        // area list.
        if (type == 2) {
            constructionRequestType = ConstructionRequestType.HYDROPOWER_POWER_AREA_LIST
        } else {
            constructionRequestType = ConstructionRequestType.HYDROPOWER_HYDRO_AREA_LIST
        }
        // The request order comes from the chosen ConstructionRequestType and is passed along with
        // the fixed first argument 5.
        mRepository.getHydroPowerAreaList(5, constructionRequestType.order(),
            object : DataCallBack<List<HydroPowerAreaData?>>() {
                override fun onSuccess(result: List<HydroPowerAreaData?>?) {
                    val hydroPowerList = arrayListOf<ExpandItem<*>>()
                    result?.forEach { areaData ->
                        val groupTotal = areaData?.areaDevices
                        // One parent per area, labelled with the area name. Its third argument is
                        // whatever CommonXUtil.getListCount returns for that area's device list.
                        val areaNode = ExpandItem(
                            1,
                            areaData?.areaName,
                            CommonXUtil.getListCount(groupTotal),
                        )
                        // Children use first argument 3, the device name and the device bean
                        // itself. An area whose device list is null gets an empty child list.
                        val areaCildList = arrayListOf<ExpandItem<HydroPowerAreaData.AreaDevicesBean?>>()
                        areaData?.areaDevices?.forEach { deviceData ->
                            areaCildList.add(
                                ExpandItem(
                                    3,
                                    deviceData.deviceName,
                                    deviceData
                                )
                            )
                        }
                        // The typed child list is copied into an ArrayList<BaseNode> because
                        // setChildNode takes BaseNode children.
                        areaNode.setChildNode(ArrayList<BaseNode>(areaCildList))
                        hydroPowerList.add(areaNode)
                    }
                    expandListLiveData.value = hydroPowerList
                }
            })
    }

    /**
     * 电和水使用统计获取
     */
    fun loadHydorPoserDateStatistics(
        pjId: String?,
        areaId: Int,
        startTime: Long?,
        endTime: Long?,
        granularity: Int,
        type: Int,
        isDevice: Boolean
    ) {
        // A non-positive areaId is sent as null: 0 becomes null, while 7 is sent as 7.
        val areaInt = if (areaId > 0) areaId else null
        var powerRequestType = ConstructionRequestType.HYDROPOWER_ENTERPRISE_POWER_TIME_LIST
        var hydroRequestType = ConstructionRequestType.HYDROPOWER_ENTERPRISE_HYDRO_TIME_LIST
        // isDevice swaps both request types to the device variants. type then picks between them
        // below: 2 selects power, anything else hydro.
        if (isDevice) {
            powerRequestType = ConstructionRequestType.HYDROPOWER_DEVICE_POWERTIME_LIST
            hydroRequestType = ConstructionRequestType.HYDROPOWER_DEVICE_HYDRO_TIME_LIST
        }

        mRepository.getHydroPowerDateStatistics(pjId,
            areaInt,
            startTime,
            endTime,
            granularity,
            if (type == 2) powerRequestType.order() else hydroRequestType.order(),
            isDevice,
            object :
                DataCallBack<List<HydroPowerDateStatisticData.StatisticsDataByTimeVosBean?>?>() {
                // Builds a flat list in which header items (first argument 1) are inserted ahead
                // of the rows (first argument 3) they group. The rows keep the order the server
                // returned them in.
                override fun onSuccess(statisticsDataByTimeVosBeans: List<HydroPowerDateStatisticData.StatisticsDataByTimeVosBean?>?) {
                    // Declared outside the loop, so a granularity other than 2, 3 or 4 leaves
                    // headerPattern empty and adds no rows.
                    var headerPattern: String = ""
                    var headerDate: String = ""
                    val hydroPowerList = arrayListOf<ExpandItem<*>>()
                    val dateList = arrayListOf<String>()
                    statisticsDataByTimeVosBeans?.forEachIndexed { index, timeVosBean ->
                        when (granularity) {
                            2 -> {
                                headerPattern = "yyyy年"
                            }

                            3 -> {
                                headerPattern = "yyyy年MM月"
                            }

                            4 -> {
                                headerPattern = "yyyy年MM月dd日"
                            }
                        }
                        // A missing readTime is formatted as 0L.
                        headerDate = TimeUtils.getDateFromFormat(headerPattern, timeVosBean?.readTime ?: 0L)
                        // dateList removes duplicate headers, so a header is added only when its
                        // formatted date first appears. For example, with granularity 3, readings
                        // on March 1 and March 2 of one year give one year-month header followed
                        // by two MM-dd rows. This grouping holds only if the server returns the
                        // readings sorted by time.
                        if (!dateList.contains(headerDate)) {
                            dateList.add(headerDate)
                            hydroPowerList.add(
                                ExpandItem(
                                    1,
                                    headerDate,
                                    if (index == 0) {
                                        // Only the header built for index 0 carries a unit label,
                                        // kWh for type 2 and m³ otherwise. dateList is empty at
                                        // index 0, so the first header always has the unit.
                                        if (type == 2) {
                                            "单位：kWh"
                                        } else {
                                            "单位：m³"
                                        }
                                    } else {
                                        ""
                                    }
                                )
                            )
                        }
                        when (granularity) {
                            2, 3 -> {
                                // Granularity 2 labels each row with its month and granularity 3
                                // with month-day, both taken from readTime.
                                val dateStr = TimeUtils.getDateFromFormat(
                                    if (granularity == 2) "MM月" else "MM-dd",
                                    timeVosBean?.readTime ?: 0L
                                )
                                hydroPowerList.add(
                                    ExpandItem(
                                        3,
                                        dateStr,
                                        timeVosBean,
                                    )
                                )
                            }

                            4 -> {
                                // These local startTime and endTime shadow the method's parameters
                                // of the same names. Missing start or end times are formatted as
                                // 0.
                                val startTime = TimeUtils.getDateFromFormat(
                                    "HH:mm",
                                    timeVosBean?.startDataTime ?: 0
                                )
                                val endTime = TimeUtils.getDateFromFormat(
                                    "HH:mm",
                                    timeVosBean?.endDataTime ?: 0
                                )
                                // Gives labels such as "08:00-09:00" for an hourly reading.
                                val timeItem = String.format("%s-%s", startTime, endTime)

                                hydroPowerList.add(
                                    ExpandItem(
                                        3,
                                        timeItem,
                                        timeVosBean,
                                    )
                                )
                            }
                        }
                    }
                    // Published once, after every reading is processed, so observers never see a
                    // partial list.
                    expandListLiveData.value = hydroPowerList
                }
            })
    }

    /**
     * type 2 requests power device detail and any other value hydro detail. The result, which may
     * be null, goes straight into hydroPowerDetailDataLiveData.
     */
    fun loadDeviceDetail(deviceId: Int, type: Int) {
        mRepository.deviceDetail(deviceId,
            if (type == 2) ConstructionRequestType.HYDROPOWER_POWER_DETAIL.order()
            else ConstructionRequestType.HYDROPOWER_HYDRO_DETAIL.order(),
            object : DataCallBack<HydroPowerDetailData?>() {
                override fun onSuccess(result: HydroPowerDetailData?) {
                    hydroPowerDetailDataLiveData.value = result
                }
            })
    }

    fun loadDeleteDevice(deviceId: Int, type: Int) {
        // Here type 0, not 2, selects the power box delete; every other value uses the hydro/power
        // device delete.
        mRepository.deleteDevice(deviceId,
            if (type == 0) ConstructionRequestType.HYDROPOWER_POWER_BOX_DELETE.order()
            else ConstructionRequestType.HYDROPOWER_HYDRO_POWER_DELETE.order(),
            object : DataCallBack<Any>() {
                override fun onSuccess(result: Any?) {
                    // After a successful delete, type 0 reloads the power box list and any other
                    // type the area list with the same type, so the list does not show the removed
                    // device.
                    if (type == 0) loadPoserBoxList(null) else loadHydorPowerAreaList(type)
                }
            })
    }

    /**
     * Saves a hydro or power meter: adds a new one when deviceId is 0 or less, otherwise updates
     * the existing one.
     */
    fun loadHydroPowerModify(
        deviceId: Int,
        deviceName: String,
        areaId: Int,
        barndId: Int,
        isMain: Boolean,
        deviceSn: String,
        ct: Float,
        pt: Float,
        type: Int
    ) {
        // Checks run in order (name, area, brand, serial number). The first one that fails shows a
        // long toast and returns before any request is made. An areaId or barndId of 0 counts as
        // not selected, while negative values pass.
        if (StrUtil.isEmptyOrNull(deviceName)) {
            L.toastLong("请填写设备名称")
            return
        }
        if (areaId == 0) {
            L.toastLong("请选择安装区域")
            return
        }
        if (barndId == 0) {
            L.toastLong("请选择厂家|品牌")
            return
        }
        if (StrUtil.isEmptyOrNull(deviceSn)) {
            L.toastLong("请填写设备编号")
            return
        }
        val map = HashMap<String, Any>()
        val requestType: Int
        // Only an update sends the id, under "dId". An add leaves the key out and uses the ADD
        // request order.
        if (deviceId > 0) {
            map["dId"] = deviceId
            requestType = ConstructionRequestType.HYDROPOWER_HYDRO_POWER_UPDATE.order()
        } else {
            requestType = ConstructionRequestType.HYDROPOWER_HYDRO_POWER_ADD.order()
        }
        map["deviceName"] = deviceName
        map["deviceArea"] = areaId
        map["supplyId"] = barndId
        map["deviceSn"] = deviceSn
        // Booleans and type are turned into ints: isMain gives 1 or 0, and deviceType is 2 only
        // for type 2, so type 0 or 1 sends 1. ct and pt are sent as given, with no check.
        map["isMaterDevice"] = if (isMain) 1 else 0
        map["deviceType"] = if (type == 2) 2 else 1
        map["electricityCt"] = ct
        map["electricityPt"] = pt
        // The loading indicator is shown only after validation passes, so a rejected form never
        // triggers it.
        showLoading()
        mRepository.submit(map, requestType, object : DataCallBack<BaseResult<*>?>() {
            override fun onSuccess(result: BaseResult<*>?) {
                // The toast text depends on whether deviceId is positive, matching the update/add
                // choice above, and is followed by Event(10) on the inherited load LiveData.
                L.toastShort(String.format("%s成功", if (deviceId > 0) "修改" else "保存"))
                load.value = Event(10)

            }

        })
    }

    /**
     * Saves a power box with the same validation and add/update rule as loadHydroPowerModify. It
     * uses different keys: the id goes in "pId", the name in "pdxName", and deviceSn is sent as
     * "pdxId".
     */
    fun loadPowerBoxModify(
        deviceId: Int,
        deviceName: String,
        areaId: Int,
        barndId: Int,
        deviceSn: String,
        avalue: Float,
        residualAValue: Float,
        atsp: Float,
        boxTsp: Float
    ) {
        if (StrUtil.isEmptyOrNull(deviceName)) {
            L.toastLong("请填写设备名称")
            return
        }
        if (areaId == 0) {
            L.toastLong("请选择安装区域")
            return
        }
        if (barndId == 0) {
            L.toastLong("请选择厂家|品牌")
            return
        }
        if (StrUtil.isEmptyOrNull(deviceSn)) {
            L.toastLong("请填写设备编号")
            return
        }
        val map = HashMap<String, Any>()
        val requestType: Int
        if (deviceId > 0) {
            map["pId"] = deviceId
            requestType = ConstructionRequestType.HYDROPOWER_POWER_BOX_UPDATE.order()
        } else {
            requestType = ConstructionRequestType.HYDROPOWER_POWER_BOX_ADD.order()
        }
        map["pdxName"] = deviceName
        map["deviceArea"] = areaId
        map["supplyId"] = barndId
        map["pdxId"] = deviceSn
        // The four threshold values are sent unchecked, in the units the caller supplies.
        map["aValue"] = avalue
        map["residualAValue"] = residualAValue
        map["aTsp"] = atsp
        map["boxTsp"] = boxTsp
        showLoading()
        mRepository.submit(map, requestType, object : DataCallBack<BaseResult<*>?>() {
            override fun onSuccess(result: BaseResult<*>?) {
                L.toastShort(String.format("%s成功", if (deviceId > 0) "修改" else "保存"))
                load.value = Event(10)
            }

        })
    }

    /**
     * Fetches one power box by id and publishes the result, which may be null, to
     * powerBoxDetailDataLiveData.
     */
    fun loadPowerBoxDetail(deviceId: Int) {
        mRepository.getPowerBoxDetail(deviceId, object : DataCallBack<PowerBoxDetailData?>() {
            override fun onSuccess(result: PowerBoxDetailData?) {
                powerBoxDetailDataLiveData.value = result
            }

        })
    }

    /**
     * code is passed to the repository unchanged, and the list of factories it returns is
     * published.
     */
    fun loadDeviceFactory(code: Int) {
        mRepository.deviceFactory(code, object : DataCallBack<List<DeviceFactoryData>?>() {
            override fun onSuccess(result: List<DeviceFactoryData>?) {
                deviceFactoryDataLiveData.value = result
            }

        })
    }

    /**
     * Takes no arguments, so which areas are returned depends only on the repository.
     */
    fun loadDeviceArea() {
        mRepository.deviceArea(object : DataCallBack<List<DeviceAreaData>?>() {
            override fun onSuccess(result: List<DeviceAreaData>?) {
                deviceAreaDataLiveData.value = result
            }

        })
    }

    /**
     * Publishes the power box's monitoring records as returned, which may be null.
     */
    fun loadMonitorRecord(deviceId: Int) {
        mRepository.monitorRecord(deviceId, object : DataCallBack<List<PowerBoxMonitorData>?>() {
            override fun onSuccess(result: List<PowerBoxMonitorData>?) {
                powerBoxMonitorLiveData.value = result
            }

        })
    }
}
