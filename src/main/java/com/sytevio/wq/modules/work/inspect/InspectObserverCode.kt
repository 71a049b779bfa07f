/*
 * Adds request codes for the three company statistics charts to the shared observe codes.
 */
package com.sytevio.wq.modules.work.inspect

import cn.dorbetec.zz.kt.view.ObserveCode

class InspectObserverCode : ObserveCode() {
    /**
     * Companion constants are read as InspectObserverCode.NAME without creating an instance.
     */
    companion object{
        //整改统计
        const val REQUEST_STATISTICS_COMPANY_CHART_RECTIFICATION = 2001
        //隐患占比统计
        const val REQUEST_STATISTICS_COMPANY_CHART_HIDDEN_DANGER_PROPORTION = 2002
        //隐患级别占比
        const val REQUEST_STATISTICS_COMPANY_CHART_HIDDEN_DANGER_LEVEL = 2003
    }
}
