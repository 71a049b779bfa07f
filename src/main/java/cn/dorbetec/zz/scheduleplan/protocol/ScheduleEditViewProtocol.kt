package cn.dorbetec.zz.scheduleplan.protocol

import cn.dorbetec.zz.kt.protocol.BaseViewProtocol
import cn.dorbetec.zz.scheduleplan.model.TaskDetailHeadData

/**
 * @Description : 编辑日报
 */
interface ScheduleEditViewProtocol : BaseViewProtocol {
    //输入验证
    fun checkInput(): Boolean

    //提交
    fun submit()

    //获取联系人列表
    fun getEnterpriseContact()

    //初始化联系人选择view
    fun initMemberSelect()

    //设置详情数据
    fun setDetailsData(headData: TaskDetailHeadData?)
}
