package cn.dorbetec.inspect.data

import java.io.Serializable

/**
 * Counts arrive as nullable strings, unlike HiddenDangerLevel's Int fields, so parse before
 * summing.
 */
data class InspectStatusDangerLevel(
    val pTitle: String?,//顶级节点名称
    val mName: String?,//类型名称
    val firstDanger: String?,//Ⅰ级责令立即整改数量
    val secondDanger: String?,//Ⅱ级责令限期整改数量
    val threeDanger: String?,//Ⅲ级限期三日整改数量
    val general: String?,//一般隐患数量
    val greater: String?,//重大隐患数量
    val major: String?,//重要隐患数量
    val unPractice: String?,//未实践数量
):Serializable
