/*
 * View contract for the schedule index screen's filter picker, status bar color, report button and
 * scroll conflicts.
 */
package cn.dorbetec.zz.scheduleplan.protocol

import cn.dorbetec.zz.kt.protocol.BaseViewProtocol

interface ScheduleIndexViewProtocol : BaseViewProtocol {
    //初始化筛选的OptionsPicker
    fun initOptionsPicker()

    //状态栏颜色
    fun changeStatusToolColor()

    //初始化上报按钮
    fun initReportButton()

    //处理滑动冲突
    fun slideConflict()
}
