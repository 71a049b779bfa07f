package cn.dorbetec.zz.labor.ls.data

import java.io.Serializable

/**
 * @Des： 人员年龄规则
 */
data class LaborAgeRules(
    val type: Int = 0,
    val minAge: Int = 0, //最小年龄
    val manRetiredAge: Int = 0, //男退休年龄
    val womanRetiredAge: Int = 0 //女退休年龄
):Serializable
