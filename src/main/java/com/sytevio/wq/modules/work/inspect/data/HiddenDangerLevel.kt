package com.sytevio.wq.modules.work.inspect.data

import java.io.Serializable

// 企业隐患等级(三大事故,三级隐患,一般隐患)占比数量
data class HiddenDangerLevel(
    val name: String?,
    val level1: Int?, //级
    val level2: Int?,
    val level3: Int?,
    val general: Int?, //一般隐患数量
    val greater: Int?, //重大隐患数量
    val major: Int?, //较大隐患数量
    val unPractice: Int? //未整改数量
) : Serializable
