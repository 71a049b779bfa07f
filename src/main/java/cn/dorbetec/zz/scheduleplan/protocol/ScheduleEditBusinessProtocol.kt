/*
 * Business-side contract for editing a daily report: triggering submission, sending the edited
 * date, progress, content, handed-over members and file paths, and uploading files with a result
 * callback.
 */
package cn.dorbetec.zz.scheduleplan.protocol

import cn.dorbetec.contactmodule.contact.data.EnterpriseContact
import cn.dorbetec.zz.kt.protocol.BaseBusinessProtocol

interface ScheduleEditBusinessProtocol : BaseBusinessProtocol {
    //提交日报
    fun submitRequest()

    //编辑检查日期，完成进度、说明内容以及转交任务
    fun submit(
        checkDate: String?, finishProgress: String, content: String?, members: List<EnterpriseContact>,
        paths: List<String>?
    )

    //上传文件
    fun uploadFile(files: List<String>, next: (result:String?) -> Unit)
}
