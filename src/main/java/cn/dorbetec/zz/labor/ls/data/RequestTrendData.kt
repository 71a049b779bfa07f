package cn.dorbetec.zz.labor.ls.data

/**
 * 考勤趋势请求体：起止日期（yyyy-MM-dd）
 */
data class RequestTrendData(val startDate: String?, val endDate: String?)
