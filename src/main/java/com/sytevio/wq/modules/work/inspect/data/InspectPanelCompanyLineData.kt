/*
 * Holds the company panel's counts, rectification rate and seven-entry list, with Gson mapping the
 * JSON key finishNum onto finishedNum.
 */
package com.sytevio.wq.modules.work.inspect.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InspectPanelCompanyLineData(
    val noRectifyNum: Int?, //未整改
    val noCheckedNum: Int?, //待复查
    @SerializedName("finishNum") val finishedNum: Int?, //已完成
    val total: Int?, //隐患数量
    val rectifyRate: String?, //整改率
    val sevenList: List<SevenDayRate>?
) : Serializable
