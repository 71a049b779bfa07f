/*
 * Defines integer event codes 3001 to 3006 on top of ObserveCode, one for each deep-pit data
 * request. An activity's event() matches a result against these codes, as the alarm record screen
 * does for company alarm data.
 */
package cn.dorbetec.zz.deeppit

import cn.dorbetec.zz.kt.view.ObserveCode

class DeepPitObserveCode : ObserveCode() {

    companion object {
        //公司指标数据
        const val REQUEST_COMPANY_INDEX_DATA = 3001
        //公司报警数据
        const val REQUEST_COMPANY_ALARM_DATA = 3002
        //项目报警数据
        const val REQUEST_PROJECT_ALARM_DATA = 3003
        //监测项测点指标数据
        const val REQUEST_MONITOR_ITEM_POINT_INDEX_DATA = 3004
        //监测项测点列表数据
        const val REQUEST_MONITOR_ITEM_POINT_LIST_DATA = 3005
        //监测点指标数据
        const val REQUEST_POINT_DETAIL_INDEX = 3006
    }
}
