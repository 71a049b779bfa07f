/*
 * Loads one page of online records for a list screen and posts that page's list to liveData. The
 * bundle's TYPE picks the source: 0 uses the GPS endpoint and any other value uses the Bluetooth
 * endpoint. The record ID and the current page number go to either endpoint.
 */
package cn.dorbetec.zz.location.viewmodel

import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.location.api.LabourLocationApi
import cn.dorbetec.zz.location.model.OnlineRecordData

class LabourLocationOnlineRecordViewModel : BaseListViewModel<OnlineRecordData>() {

    /**
     * getInt returns 0 when TYPE is absent, so a bundle without it selects GPS; only a null bundle
     * gives null, which falls to the Bluetooth branch.
     */
    val pageType: Int? by lazy {
        bundle?.getInt("TYPE")
    }

    override fun getData() {
        request(
            {
                if (pageType == 0) {
                    // The page number comes from pageLiveData and is 1 until a page has been set.
                    val result = Net.create(LabourLocationApi::class.java).getGpsOnlineRecordData(
                        bundle?.getString("ID"),
                        pageLiveData.value ?: 1
                    )
                    liveData.postValue(result.list)
                } else {
                    val result = Net.create(LabourLocationApi::class.java).getBluetoothOnlineRecordData(
                        bundle?.getString("ID"),
                        pageLiveData.value ?: 1
                    )
                    liveData.postValue(result.list)
                }
            },
            { liveData.postValue(null) },
            isLoadMore = true
        )
    }
}
