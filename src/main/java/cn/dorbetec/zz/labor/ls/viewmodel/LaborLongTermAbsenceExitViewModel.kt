/*
 * Supplies the long-term absence list from the page bundle, with no remote fetch, posting it to
 * the list liveData.
 */
package cn.dorbetec.zz.labor.ls.viewmodel

import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.labor.ls.data.LaborLongTermAbsenceData

/**
 * 描述:        长期缺勤处理
 */
class LaborLongTermAbsenceExitViewModel : BaseListViewModel<LaborLongTermAbsenceData>() {
    override fun getData() {
        request({
            // If the bundle or its DATA entry is absent, the chain yields null, and that null is
            // posted as is.
            val data = (bundle?.getSerializable("DATA"))?.transform<List<LaborLongTermAbsenceData>>()
            liveData.postValue(data)
        }, showLoading = true)
    }
}
