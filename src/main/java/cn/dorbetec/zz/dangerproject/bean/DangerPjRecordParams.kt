package cn.dorbetec.zz.dangerproject.bean

class DangerPjRecordParams {
//current 页数
//flag 查询流程
//pjId 项目id
//planEndDate 作业结束时间
//planName 作业名称
//planStartDate 作业开始时间
//planTimeStatus 实施时间
//recordStatus 实施状态
//workType 文档代码
    var current: Int? = null
    /**
     * flag defaults to 1, so it is always sent unless a caller sets it to null.
     */
    var flag: Int? = 1
    var pjId: String? = null
    var planEndDate: String? = null
    var planName: String? = null
    var planStartDate: String? = null
    var planTimeStatus: Int? = null
    var recordStatus: Int? = null
    var workType: String? = null

}
