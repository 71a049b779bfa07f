package cn.dorbetec.zz.labor.ls.ui.state

/**
 * 劳务页面交给 LaborWorkerNewViewModel.dispatcher 的动作：请求参数与待上传的本地图片路径
 */
sealed class LaborAction {

    /** 加入黑名单 */
    data class AddBlackAction(val params: MutableMap<String, Any>, val paths: List<String>?) : LaborAction()

    /** 修改人员头像 */
    data class AddHeadImageAction(val params: MutableMap<String, Any>, val paths: List<String>?) : LaborAction()

    /** 添加违规记录 */
    data class AddViolationsAction(val params: MutableMap<String, Any>, val paths: List<String>?) : LaborAction()
}
