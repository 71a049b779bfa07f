/*
 * Loads one chart dataset for a company statistics screen. The dataset is chosen by the "TYPE"
 * string in the bundle. Each request reads the saved safety-or-quality setting (default 1), calls
 * the matching InspectNewApi endpoint and posts a LoadEvent. The event carries a distinct code and
 * the returned list, so observers can tell the three datasets apart.
 */
package cn.dorbetec.inspect.viewmodel

import cn.dorbetec.inspect.api.InspectNewApi
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent

import com.sytevio.wq.data.WPfCommon

class InspectStatisticsCompanyChartViewModel : BaseViewModel() {

    override fun initData() {
        // A missing bundle or an unmatched TYPE loads nothing and posts no event.
        when (bundle?.getString("TYPE")) {
            "各项目整改统计" -> requestInspectProjectRectification()
            "隐患占比统计" -> requestInspectHiddenDangerProportion()
            "隐患级别占比" -> requestInspectHiddenDangerLevel()
        }
    }

    //各项目整改统计
    private fun requestInspectProjectRectification() {
        request({
            // The setting is read inside each request, so the value saved at that moment is used.
            val inspect_safetype_or_quality: Int = WPfCommon.getInstance()
                .get("inspect_safetype_or_quality", Int::class.java, 1)
            val inspectProjectRectification =
                Net.create(InspectNewApi::class.java)
                    .getProjectRectification(inspect_safetype_or_quality)
            // Code 2001 marks the project rectification list. The load dialog is suppressed for
            // all three requests.
            postEvent(LoadEvent(2001, inspectProjectRectification.list))
        }, isShowDialog = false)
    }

    //隐患占比统计
    private fun requestInspectHiddenDangerProportion() {
        request({
            val inspect_safetype_or_quality: Int = WPfCommon.getInstance()
                .get("inspect_safetype_or_quality", Int::class.java, 1)
            val proportion = Net.create(InspectNewApi::class.java)
                .getHiddenDangerProportion(inspect_safetype_or_quality)
            // Code 2002 marks the proportion list.
            postEvent(LoadEvent(2002, proportion.list))
        }, isShowDialog = false)
    }

    //隐患级别占比
    private fun requestInspectHiddenDangerLevel() {
        request({
            val inspect_safetype_or_quality: Int = WPfCommon.getInstance()
                .get("inspect_safetype_or_quality", Int::class.java, 1)
            val hiddenDangerLevel = Net.create(InspectNewApi::class.java)
                .getHiddenDangerLevel(inspect_safetype_or_quality)
            // Code 2003 marks the level list.
            postEvent(LoadEvent(2003, hiddenDangerLevel.list))
        }, isShowDialog = false)
    }
}
