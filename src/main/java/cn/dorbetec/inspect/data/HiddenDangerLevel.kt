package cn.dorbetec.inspect.data

import java.io.Serializable

/**
隐患等级统计
 */
data class HiddenDangerLevel(
    val name: String?,//隐患类型
    val level1: Int?,//Ⅰ级责令立即整改数量
    val level2: Int?,//Ⅱ级责令限期整改数量
    val level3: Int?,//Ⅲ级限期三日整改数量
    val general: Int?,//一般隐患
    val greater: Int?,//重大隐患
    val major: Int?,//重要隐患
    val unPractice: Int?,//未实践数量
): Serializable
