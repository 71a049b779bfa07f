/*
 * Loads the filter drawer and the paged worker list for a real-time location screen. Screen
 * arguments are read lazily from the bundle, and they pick one of two API families. A pageType of
 * 0 uses the plain area, cooperator and member endpoints, while null or any other value uses the
 * Bluetooth ones. The drawer tree is fetched once, when drawerData is initialized, and is posted
 * to drawerLiveData. The public filter fields are read each time data is accessed, so a caller
 * sets them, and the page, before reading data to refresh the list.
 */
package cn.dorbetec.zz.location.viewmodel

import cn.dorbetec.zz.kt.client.page.list.BaseDrawerScreenListViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.productline.labour.location.LabourLocationDrawerData
import cn.dorbetec.zz.kt.view.LoadEvent
import cn.dorbetec.zz.location.api.LabourLocationApi
import cn.dorbetec.zz.location.model.LabourLocationRealTimeMemberInfo
import kotlinx.coroutines.async

class LabourLocationRealTimeMemberViewModel : BaseDrawerScreenListViewModel<LabourLocationRealTimeMemberInfo, LabourLocationDrawerData>() {
    /**
     * When a bundle exists but lacks the key, Bundle.getInt and getLong return 0 rather than null,
     * so these values are null only when there is no bundle at all.
     */
    private val status: Int? by lazy { bundle?.getInt("STATUS") }
    private val time: Long? by lazy { bundle?.getLong("TIME") }
    /**
     * The same rule holds here: a missing key yields 0, which selects the plain endpoints. Only a
     * missing bundle yields null, which goes down the Bluetooth path.
     */
    val pageType: Int? by lazy { bundle?.getInt("TYPE") }

    /**
     * These filters go into the member list request on each read of data. keyword is sent as
     * workerName, and deviceNum is sent only on the Bluetooth path.
     */
    var areaId: String? = null
    var corpId: String? = null
    var keyword: String? = null
    var professionIds: String? = null
    var deviceNum: String? = null
    private val service by lazy { Net.create(LabourLocationApi::class.java) }

    /**
     * This request is a property initializer, so it runs once during construction, unlike data
     * below, which refetches on every read. The three lookups start concurrently with async and
     * are then awaited, so the total wait is roughly that of the slowest call.
     */
    override val drawerData: Unit = request({
        val areaListDeferred = async {
            if (pageType == null || pageType != 0) {
                service.getBluetoothAreaList()
            } else {
                service.getAreaList()
            }
        }
        val cooperatorListDeferred = async {
            if (pageType == null || pageType != 0) {
                service.getBluetoothCooperatorList()
            } else {
                service.getCooperatorList()
            }
        }
        val professionListDeferred = async {
            service.getProfessionList(distKey = "worker_type", distType = "6002")
        }
        val areaListData = areaListDeferred.await()
        val cooperatorList = cooperatorListDeferred.await()
        val professionData = professionListDeferred.await()

        val areaChildrenList = arrayListOf<LabourLocationDrawerData>()
        val allCorpChildrenList = arrayListOf<LabourLocationDrawerData>()
        val professionChildrenList = arrayListOf<LabourLocationDrawerData>()


        // Bluetooth pages build three levels: a group named after the top-level area with a null
        // id, then its sub-areas keyed by areaId, then under each sub-area its gateway devices,
        // keyed by deviceNumber and labelled by position. The plain page gets a flat list of areas
        // instead.
        areaListData.list?.forEach { areaInfo ->
            if (pageType == null || pageType != 0) {
                val areaName = areaInfo.areaName
                val allAreaChildrenList = arrayListOf<LabourLocationDrawerData>()
                // 区域
                areaInfo.children?.forEach { allAreaInfo ->
                    val allDeviceChildrenList = arrayListOf<LabourLocationDrawerData>()
                    allAreaInfo.gatewayDeviceList?.forEach { deviceInfo ->
                        allDeviceChildrenList.add(
                            LabourLocationDrawerData(
                                id = deviceInfo.deviceNumber,
                                name = deviceInfo.position,
                            )
                        )
                    }
                    allAreaChildrenList.add(
                        LabourLocationDrawerData(
                            id = allAreaInfo.areaId,
                            name = allAreaInfo.areaName,
                            children = allDeviceChildrenList,
                        )
                    )
                }
                // 全部区域
                areaChildrenList.add(
                    LabourLocationDrawerData(
                        id = null,
                        name = areaName,
                        children = allAreaChildrenList,
                    )
                )
            } else {
                areaChildrenList.add(
                    LabourLocationDrawerData(
                        id = areaInfo.areaId,
                        name = areaInfo.areaName,
                    )
                )
            }
        }

        cooperatorList.list?.forEach {
            allCorpChildrenList.add(
                LabourLocationDrawerData(
                    id = it.cooperatorId,
                    name = it.unitName,
                )
            )
        }
        professionData.list?.forEach {
            professionChildrenList.add(
                LabourLocationDrawerData(
                    id = it.id,
                    name = it.name,
                )
            )
        }

        val data = arrayListOf<LabourLocationDrawerData>()

        // The area group is skipped when no areas came back. For pageType 0 the flat list is
        // wrapped in one nameless node, so it sits at the same depth as the other groups. The
        // Bluetooth list already has its own header level, so it is used as is.
        if (areaChildrenList.isNotEmpty()) {
            data.add(
                LabourLocationDrawerData(
                    id = null,
                    name = "区域",
                    children = if (pageType != null && pageType == 0) {
                        mutableListOf(
                            LabourLocationDrawerData(
                                id = null,
                                name = "",
                                children = areaChildrenList,
                            )
                        )
                    } else {
                        areaChildrenList
                    },
                )
            )

        }
        // This group is always added, whatever the requests returned, with a single nameless child
        // whose children are null.
        data.add(
            LabourLocationDrawerData(
                id = null,
                "蓝牙基站",
                children = mutableListOf(
                    LabourLocationDrawerData(
                        id = null,
                        name = "",
                        children = null,
                    )
                )
            )
        )
        // The unit and trade groups are added only when their lists are non-empty. Each is wrapped
        // in one nameless node, and the trade node also sets forEdit to false.
        if (allCorpChildrenList.isNotEmpty()) {
            data.add(
                LabourLocationDrawerData(
                    id = null,
                    "参建单位",
                    children = mutableListOf(
                        LabourLocationDrawerData(
                            id = null,
                            name = "",
                            children = allCorpChildrenList,
                        )
                    )
                )
            )
        }
        if (professionChildrenList.isNotEmpty()) {
            data.add(
                LabourLocationDrawerData(
                    id = null,
                    name = "工种",
                    children = mutableListOf(
                        LabourLocationDrawerData(
                            id = null,
                            name = "",
                            forEdit = false,
                            children = professionChildrenList,
                        )
                    )
                )
            )

        }
        drawerLiveData.postValue(data)
    })

    /**
     * This is a custom getter, so every read sends a new request with the current filters and the
     * pageLiveData page. For example, with pageType 0 and keyword set, the keyword goes as
     * workerName to getRealTimeMemberList, and no deviceNum is sent.
     */
    override val data: Unit
        get() = request({
            val data = if (pageType == null || pageType != 0) {
                service.getBluetoothRealTimeMemberList(
                    corpId = corpId,
                    areaId = areaId,
                    time = time,
                    status = status,
                    workerName = keyword,
                    professionIds = professionIds,
                    deviceNum = deviceNum,
                    page = pageLiveData.value
                )
            } else {
                service.getRealTimeMemberList(
                    corpId = corpId,
                    areaId = areaId,
                    time = time,
                    status = status,
                    workerName = keyword,
                    professionIds = professionIds,
                    page = pageLiveData.value
                )
            }
            liveData.postValue(data.list)
            // The total count is posted alongside the page, with 0 used when the response carries
            // no total.
            postEvent(LoadEvent(4004, data.total ?: 0))
        }, isShowDialog = true)

}
