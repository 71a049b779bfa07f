/*
 * Loads one inspection statistics chart, chosen by the TYPE string in the screen's bundle. Each
 * recognised title runs a request that reads the saved type setting and calls the matching
 * InspectNewApi endpoint. It then posts the result list in a LoadEvent whose code tells the view
 * which chart the data belongs to.
 */
package com.sytevio.wq.modules.work.inspect.viewmodel

import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent

import com.sytevio.wq.data.WPfCommon
import com.sytevio.wq.modules.work.inspect.api.InspectNewApi

class InspectStatisticsCompanyChartViewModel : BaseViewModel() {

    override fun initData() {
        val bundle = getBundle()
        // A missing bundle, a missing TYPE or an unrecognised title loads nothing.
        bundle?.getString("TYPE")?.let {
            when (it) {
                "各项目整改统计" -> {
                    request {
                        // The setting is read anew on each load, with 1 passed as the fallback
                        // value.
                        val type = WPfCommon.getInstance()
                            .get("inspect_safetype_or_quality", Int::class.java, 1);
                        val response = Net.create(InspectNewApi::class.java).getProjectRectification(type)
                        postEvent(LoadEvent(2001, response.list));
                    }
                }
                "隐患占比统计" -> {
                    request {
                        val type = WPfCommon.getInstance()
                            .get("inspect_safetype_or_quality", Int::class.java, 1);
                        val response = Net.create(InspectNewApi::class.java).getHiddenDangerProportion(type)
                        postEvent(LoadEvent(2002, response.list));
                    }
                }
                "隐患级别占比" -> {
                    request {
                        val type = WPfCommon.getInstance()
                            .get("inspect_safetype_or_quality", Int::class.java, 1);
                        val response = Net.create(InspectNewApi::class.java).getHiddenDangerLevel(type)
                        postEvent(LoadEvent(2003, response.list));
                    }
                }
            }
        }
    }

}
