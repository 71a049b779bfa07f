/*
 * Serializable per-date tally of unrectified, unchecked and finished counts, with total and
 * rectification rate, all nullable.
 */
package cn.dorbetec.inspect.data

import java.io.Serializable

data class SevenDayRate(
    val date: String?,
    val noRectifyNum: Int?,
    val noCheckedNum: Int?,
    val finishNum: Int?,
    val total: Int?,
    val rectifyRate: String?
) : Serializable
