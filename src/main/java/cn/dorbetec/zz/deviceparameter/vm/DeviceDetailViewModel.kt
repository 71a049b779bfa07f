/*
 * Loads the node list of one device into the shared list LiveData and, on request, fetches the
 * detail of a single node and reports it as an event. getData reads deviceId from the bundle, tags
 * each node with a view type from its nodeType, and posts the list. getNodeDetail picks one of
 * five detail endpoints by node type and sends the result back with the caller's row position, so
 * the screen can update that row.
 */
package cn.dorbetec.zz.deviceparameter.vm

import cn.dorbetec.zz.deviceparameter.api.DeviceApi
import cn.dorbetec.zz.deviceparameter.data.DeviceDetailData
import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent

class DeviceDetailViewModel : BaseListViewModel<DeviceDetailData>() {
    /**
     * Evaluated once, on first access; it is null when bundle is null.
     */
    val deviceId by lazy {
        bundle?.getInt("deviceId")
    }

    override fun getData() {
        request({
            val result =
                Net.create(DeviceApi::class.java).nodelist(deviceId, 0)
            result.list?.forEach {
                // Nodes with no nodeType get item type 1, the same code that getNodeDetail treats
                // as install.
                it.itemType = it.nodeType ?: 1
            }
            liveData.postValue(result.list)
        })
    }

    fun getNodeDetail(deviceId: Int?, nodeId: Int?, nodeType: Int?, position: Int) {
        request({
            // 1 install, 2 maintenance, 3 inspection, 4 attached, anything else dismantle
            val deviceDetail = when(nodeType ?: 0) {
                1 -> Net.create(DeviceApi::class.java).nodeInstallDetail(deviceId, nodeId, nodeType).obj
                2 -> Net.create(DeviceApi::class.java).nodeMaintenceDetail(deviceId, nodeId, nodeType).obj
                3 -> Net.create(DeviceApi::class.java).nodeInspectDetail(deviceId, nodeId, nodeType).obj
                4 -> Net.create(DeviceApi::class.java).nodeAttachDetail(deviceId, nodeId, nodeType).obj
                else -> Net.create(DeviceApi::class.java).nodeDesmantleDetail(deviceId, nodeId, nodeType).obj
            }
            // 5001 marks a node detail result, paired with the position of the row that asked for
            // it; deviceDetail may be null.
            postEvent(LoadEvent(5001, position to deviceDetail))
        })
    }
}
