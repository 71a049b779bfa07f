/*
 * Lists the inspection items passed in the bundle under "DATA" and filters them by name. Both
 * loading and searching post to liveData, and a null or empty keyword restores the full list.
 */
package cn.dorbetec.inspect.viewmodel

import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import cn.dorbetec.zz.kt.extension.transform

import com.sytevio.wq.modules.work.data.InspectItemBase

class InspectHiddenTroubleViewModel : BaseListViewModel<InspectItemBase>() {

    private val list by lazy {
        bundle?.getSerializable("DATA")?.transform<MutableList<InspectItemBase>>()
    }

    override fun getData() {
        request({
            liveData.postValue(list)
        }, isLoadMore = true)
    }

    fun search(keyword: String?) {
        if (keyword.isNullOrEmpty()) {
            liveData.postValue(list)
        } else {
            // Matching is a case-sensitive substring test on name.
            val filters = list?.filter { it.name.contains(keyword) }?.toMutableList()
            liveData.postValue(filters)
        }
    }
}
