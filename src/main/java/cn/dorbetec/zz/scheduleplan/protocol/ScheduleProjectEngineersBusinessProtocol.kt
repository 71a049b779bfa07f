/*
 * Business contract that loads the engineer list; the call returns nullable Unit.
 */
package cn.dorbetec.zz.scheduleplan.protocol

import cn.dorbetec.zz.kt.protocol.BaseBusinessProtocol

interface ScheduleProjectEngineersBusinessProtocol : BaseBusinessProtocol {
    //获取项目列表
    fun getEngineerList(): Unit?
}
