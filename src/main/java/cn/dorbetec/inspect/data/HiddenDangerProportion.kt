package cn.dorbetec.inspect.data

import java.io.Serializable

/**
隐患类型统计
 */
data class HiddenDangerProportion(
    val name: String?,//隐患名称
    val num: Int?,//数量
    val percentage:String?//占比
):Serializable
