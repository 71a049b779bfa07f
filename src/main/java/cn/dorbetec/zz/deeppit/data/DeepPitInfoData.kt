/*
 * Carries per-level alarm counts, an overall alarm count and monitoring point counts as a
 * Serializable data class whose properties all default to null.
 */
package cn.dorbetec.zz.deeppit.data

import java.io.Serializable

data class DeepPitInfoData(
    val oneSafetyLevel: Int? = null, // 一级报警次数
    val twoSafetyLevel: Int? = null, // 二级报警次数
    val threeSafetyLevel: Int? = null, // 三级报警次数
    val monitorPointNumber: Int? = null, // 深坑固定监测点
    val zdmonitorPointNumber: Int? = null, // 深坑轴力
    val alarmRecordFrequencyTotal: Int? = null,//报警次数
) : Serializable
