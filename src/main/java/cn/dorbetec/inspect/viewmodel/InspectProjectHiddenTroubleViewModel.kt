/*
 * Loads a project's hazard analysis and posts it to the page as load events: 2006 with the total
 * and 2005 with the data. When the stored item type is 1, a second query first posts 2004 with pie
 * entries.
 */
package cn.dorbetec.inspect.viewmodel

import cn.dorbetec.inspect.api.InspectNewApi
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent

import com.github.mikephil.charting.data.PieEntry
import com.sytevio.wq.data.WPfCommon
import com.sytevio.wq.modules.work.data.ConstructionHks

class InspectProjectHiddenTroubleViewModel : BaseViewModel() {
    override fun initData() {
        super.initData()
        val pjId = bundle?.getString("ID")
        val itemType = WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Int::class.java)
        // A stored true maps to 1, and false or absent maps to 2.
        val isZJXJCompany = if (WPfCommon.getInstance().get(ConstructionHks.inspectIsZjxj, Boolean::class.java) == true) 1 else 2
        request({
            if (itemType == 1) {
                val api = Net.create(InspectNewApi::class.java)
                val item = api.getProjectDangerAnalysis(itemType, 2, isZJXJCompany, pjId).obj
                item?.let { data ->
                    val pieEntries = mutableListOf<PieEntry>()
                    data.data?.forEach {
                        // Each element becomes a slice valued by the first number in its data, or
                        // 0 when data is null, and labelled by its name.
                        pieEntries.add(PieEntry(it.data?.get(0) ?: 0f, it.name))
                    }
                    postEvent(LoadEvent(2004, pieEntries))
                }
            }
            // 隐患数据
            val api = Net.create(InspectNewApi::class.java)
            val item = api.getProjectDangerAnalysis(itemType, 1, isZJXJCompany, pjId).obj
            item?.let {
                // The total is posted before the data list.
                postEvent(LoadEvent(2006, it.total))
                postEvent(LoadEvent(2005, it.data))
            }
        }, isLoadMore = true)
    }
}
