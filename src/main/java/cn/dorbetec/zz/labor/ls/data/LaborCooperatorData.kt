package cn.dorbetec.zz.labor.ls.data

import java.io.Serializable

//协作单位
data class LaborCooperatorData(
    val cId: String?, //id
    val name: String?
) : Serializable
