/*
 * Loads and filters a paged list of labour location members, and builds the nested filter tree for
 * the list's side drawer. The integer pageType from the screen's bundle picks the API family: 0
 * uses the plain area, cooperator and member endpoints, and any other value, or no bundle, uses
 * the Bluetooth ones. drawerData fetches the areas and cooperators in parallel, then posts a tree
 * of groups to drawerLiveData. Reading data starts a member load that uses the public filter
 * fields, so set those fields before each read.
 */
package cn.dorbetec.zz.location.viewmodel

import cn.dorbetec.zz.kt.client.page.list.BaseDrawerScreenListViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.productline.labour.location.LabourLocationDrawerData
import cn.dorbetec.zz.kt.view.LoadEvent
import cn.dorbetec.zz.location.api.LabourLocationApi
import cn.dorbetec.zz.location.model.LabourLocationMemberInfo
import kotlinx.coroutines.async

class LabourLocationMemberViewModel:BaseDrawerScreenListViewModel<LabourLocationMemberInfo,LabourLocationDrawerData>(){

    /**
     * Read once, on first use. Bundle.getInt gives 0 when the key is missing, so a bundle without
     * "TYPE" picks the plain endpoints; only a null bundle gives null.
     */
    val pageType by lazy { bundle?.getInt("TYPE") }

    private val service by lazy { Net.create(LabourLocationApi::class.java) }

    /**
     * The tree is posted through drawerLiveData inside the request block rather than returned, so
     * the built list reaches observers only by that post.
     */
    override val drawerData = request({
            // The area and cooperator calls start as two async jobs in the same scope, so both
            // requests run at the same time before either await.
            val areaListDef = async {
                if (pageType == null || pageType!=0) {
                    service.getBluetoothAreaList()
                }else{
                    service.getAreaList()
                }
            }
            val cooperatorDef = async {
                if (pageType == null || pageType!=0){
                    service.getBluetoothCooperatorList()
                }else{
                    service.getCooperatorList()
                }
            }
            // A failure in either call is raised here or at the next await, and the tree is then
            // never posted.
            val areaListResult = areaListDef.await()
            val cooperatorListResult = cooperatorDef.await()
            val data1 = mutableListOf<LabourLocationDrawerData>()
            val data2 = mutableListOf<LabourLocationDrawerData>()
            // data1 gets one entry per area, and a null list leaves it empty. Bluetooth top-level
            // entries carry no id; their ids sit on child areas (areaId) and gateways
            // (deviceNumber).
            areaListResult.list?.forEach { areaBean ->
                if (pageType == null || pageType!=0){
                    // Bluetooth areas: area -> child areas -> gateway devices
                    val childData = mutableListOf<LabourLocationDrawerData>()
                    areaBean.children?.forEach { child ->
                        val childInfoData = mutableListOf<LabourLocationDrawerData>()
                        child.gatewayDeviceList?.forEach { gateway ->
                            childInfoData.add(
                                LabourLocationDrawerData(
                                    dataId = gateway.deviceNumber,
                                    dataName = gateway.position
                                )
                            )
                        }
                        childData.add(
                            LabourLocationDrawerData(
                                dataId = child.areaId,
                                dataName = child.areaName,
                                infoData = childInfoData
                            )
                        )
                    }
                    // A top-level area with no children is still added, with an empty infoData
                    // list.
                    data1.add(
                        LabourLocationDrawerData(
                            dataId = null,
                            dataName = areaBean.areaName,
                            infoData = childData
                        )
                    )
                }else{
                    // Plain areas are flat entries with no children. The next step wraps them in
                    // one unnamed group so they match the depth of the Bluetooth tree.
                    data1.add(
                        LabourLocationDrawerData(
                            dataId = areaBean.areaId,
                            dataName = areaBean.areaName
                        )
                    )
                }
            }
            // A null cooperator list leaves data2 empty, and the cooperator group is then skipped.
            cooperatorListResult.list?.forEach { cooperator ->
                data2.add(
                    LabourLocationDrawerData(
                        dataId = cooperator.cooperatorId,
                        dataName = cooperator.unitName
                    )
                )
            }
            val data = mutableListOf<LabourLocationDrawerData>()
            // The status group is always first. Its codes differ by type: the Bluetooth branch
            // offers "0" and "1", and pageType 0 offers "1", "2" and "4". A status picked here
            // must match the current pageType's set.
            data.add(
                LabourLocationDrawerData(
                    dataId = null,
                    dataName = "信标状态",
                    infoData = if (pageType==null || pageType!=0) { mutableListOf(
                        LabourLocationDrawerData(
                            dataId = null,
                            dataName = "",
                            infoData = mutableListOf(
                                LabourLocationDrawerData(
                                    dataId = "0",
                                    dataName = "区域外"
                                ),
                                LabourLocationDrawerData(
                                    dataId = "1",
                                    dataName = "活跃"
                                ),
                            )
                        )
                    )} else { mutableListOf(
                        LabourLocationDrawerData(
                            dataId = null,
                            dataName = "",
                            infoData = mutableListOf(
                                LabourLocationDrawerData(
                                    dataId = "1",
                                    dataName = "活跃"
                                ),
                                LabourLocationDrawerData(
                                    dataId = "2",
                                    dataName = "区域外"
                                ),
                                LabourLocationDrawerData(
                                    dataId = "4",
                                    dataName = "离线"
                                ),
                            )
                        )
                    )}
                )
            )
            // In the Bluetooth branch data1 is used as-is, since each area already holds its own
            // child list.
            if (data1.isNotEmpty()) data.add(
                LabourLocationDrawerData(
                    dataId = null,
                    dataName = "区域",
                    infoData = if (pageType != null && pageType == 0){
                        mutableListOf(
                            LabourLocationDrawerData(
                                dataId = null,
                                dataName = "",
                                infoData = data1
                            )
                        )
                    } else { data1 }
                )
            )
            // Added only when pageType is exactly 1, so a value such as 2 uses the Bluetooth
            // endpoints but shows no base-station group. Its single child has infoData null.
            if (pageType != null && pageType == 1) data.add(
                LabourLocationDrawerData(
                    dataId = null,
                    dataName = "蓝牙基站",
                    infoData = mutableListOf(
                        LabourLocationDrawerData(
                            dataId = null,
                            dataName = "",
                            infoData = null
                        )
                    )
                )
            )
            // The cooperators are wrapped in one unnamed group, the same shape as the plain area
            // group.
            if (data2.isNotEmpty()) data.add(
                LabourLocationDrawerData(
                    dataId = null,
                    dataName = "参建单位",
                    infoData = mutableListOf(
                        LabourLocationDrawerData(
                            dataId = null,
                            dataName = "",
                            infoData = data2
                        )
                    )
                )
            )
            drawerLiveData.postValue(data)
        })

    /**
     * A getter, so each read of data calls request again with the current filters and page,
     * showing the loading indicator.
     */
    override val data: Unit
        get() = request(
            {
                // Only pageType 0 sends the blat/blng coordinates. Only the other branch sends
                // deviceNum.
                val result = if (pageType != null && pageType == 0) {
                    service.getMemberList(
                        blat = blat,
                        blng = blng,
                        areaId = areaId,
                        gpsStatus = status,
                        corpId = corpId,
                        workerName = keyword,
                        page = pageLiveData.value
                    )
                } else {
                    service.getBluetoothMemberList(
                        areaId = areaId,
                        deviceNum = deviceNum,
                        gpsStatus = status,
                        corpId = corpId,
                        workerName = keyword,
                        page = pageLiveData.value
                    )
                }
                // The page list is posted without merging it with earlier pages.
                liveData.postValue(result.list)
                // Event 4004 carries the total, and 0 is sent when the response has none.
                postEvent(LoadEvent(4004, result.total ?: 0))
            },
            showLoading = true
        )

    /**
     * These filters are read only when data is evaluated, so changes take effect on the next read.
     */
    var keyword : String? = null
    var corpId : String? = null
    var areaId : String? = null
    var status : String? = null
    var blat : Double? = null
    var blng : Double? = null
    var deviceNum : String? = null

    /**
     * Sends a comment for one worker and reports the outcome as an event instead of a return
     * value.
     */
    fun addVoice(workerId : String?,comment : String?){
        request({
            val result = service.addVoice(workerId,comment)
            // Success requires obj to be exactly true, so false or null posts 4017. The same event
            // is posted from the second lambda given to request.
            if (result.obj==true){
                postEvent(LoadEvent(4016))
            }else{
                postEvent(LoadEvent(4017))
            }
        },{postEvent(LoadEvent(4017))}, showLoading = true)
    }
}
