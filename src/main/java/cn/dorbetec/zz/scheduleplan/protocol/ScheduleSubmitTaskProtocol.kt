/*
 * View contract for the task submission screen: validating input, submitting with selected key
 * nodes, and showing delay-reason and confirmation dialogs.
 */
package cn.dorbetec.zz.scheduleplan.protocol

import cn.dorbetec.zz.kt.protocol.BaseViewProtocol

interface ScheduleSubmitTaskProtocol : BaseViewProtocol {
    //checkInput
    fun checkInput(): Boolean

    //提交
    fun submit(keyNode: List<Int>?)

    //延期原因弹窗
    fun showDelayReasonDialog()

    //确认完成弹窗
    fun showConfirmDialog()
}
