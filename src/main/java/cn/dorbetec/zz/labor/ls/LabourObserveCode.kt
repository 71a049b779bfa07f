/*
 * Extends ObserveCode with integer codes 7001 to 7006 for labour events: exit, search, detail edit
 * permission, detail data, edit success and selected team data.
 */
package cn.dorbetec.zz.labor.ls

import cn.dorbetec.zz.kt.view.ObserveCode

class LabourObserveCode : ObserveCode() {
    companion object{
        /**退场成功*/
        const val EXIT_SUCCESS=7001
        /**搜索成功*/
        const val SEARCH_SUCCESS=7002
        /**可以编辑或者删除*/
        const val WORKER_DETAILS_CAN_EDIT=7003
        /**详情数据*/
        const val WORKER_DETAILS_DATA=7004
        /**工友详情页面编辑成功*/
        const val WORKER_DETAILS_EDIT_SUCCESS=7005
        /**当前选择班组与专业的数据*/
        const val WORKER_AREA_DATA=7006
    }
}
