package cn.dorbetec.zz.dangerproject.bean

/**
 * @Description: 危大工程类型/范围节点（树形，子节点在 sonNodes）
 */
data class DangerProjectLevelData(
    var modelId: String? = null,
    var modelName: String? = null,
    var code: String? = null,
    var sonNodes: List<DangerProjectLevelData>? = null
)
