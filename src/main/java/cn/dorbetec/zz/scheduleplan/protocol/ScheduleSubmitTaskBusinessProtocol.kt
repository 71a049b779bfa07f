/*
 * Business contract for submitting a task node report: uploading files, triggering a start or end
 * submission, and sending start or end data, where the end call also carries delay cause types and
 * their name.
 */
package cn.dorbetec.zz.scheduleplan.protocol

import cn.dorbetec.zz.kt.protocol.BaseBusinessProtocol

interface ScheduleSubmitTaskBusinessProtocol : BaseBusinessProtocol {
    fun uploadFile(files: List<String>, result: (result:String) -> Unit)
    //节点日报提交
    fun submitRequest(isStart: Boolean)
    //日报提交开始日期
    fun submitStartTask(
        taskId: String?, startTime: String, content: String?, paths: List<String>?
    )
    //日报提交结束日期
    fun submitEndTask(
        taskId: String?, endTime: String, content: String?, paths: List<String>?,
        causeType: List<String>?, causeTypeName: String?
    )
}
