package com.sytevio.wq.modules.work.inspect.data

import java.io.Serializable

// 企业隐患分类(深基坑,高支模,坠落等)占比数量
data class HiddenDangerProportion(
    val name: String?,
    val num: Int?, //数量
    val percentage: String? //百分比
) : Serializable
