package cn.dorbetec.personnel.facewhthin.data

import java.io.Serializable

/**
 * 培训
 */
data class TrainingData(
    val date: String,
    val title: String,
    val type: String
):Serializable
