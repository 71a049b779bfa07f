package cn.dorbetec.inspect.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *  企业检查统计
 */
data class InspectPanelCompanyLineData(
    val noRectifyNum: Int?,//未整改数量
    val noCheckedNum: Int?,//未复查数量
    @SerializedName("finishNum")
    val finishedNum: Int?,//已完成数量
    val total: Int?,//总数
    val rectifyRate: String?,//整改率
    val sevenList: List<SevenDayRate>?//近7日的整改率
): Serializable
