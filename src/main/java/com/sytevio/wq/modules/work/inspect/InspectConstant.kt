/*
 * Collects the inspection module's constants: numeric kinds for safety and quality checks, text
 * labels for rectification statuses, and titles for the company statistics charts.
 */
package com.sytevio.wq.modules.work.inspect

/**
 * Every member is a const val, so its value is inlined at each place that uses it.
 */
object InspectConstant {
    //安全检查
    const val SECURITY_CHECK = 1
    //质量检查
    const val QUALITY_INSPECTION = 2

    /**
     * 待复检
     */
    const val RECHECKED = "待复检"
    /**
     * 待整改
     */
    const val RECTIFIED = "待整改"
    /**
     * 已完成
     */
    const val FINISH = "已完成"

    /**
     * 隐患级别占比统计
     */
    const val COMPANY_STATISTICS_HIDDEN_DANGER_LEVEL = "隐患级别占比"

    /**
     * 隐患占比统计
     */
    const val COMPANY_STATISTICS_HIDDEN_DANGER_PROPORTION = "隐患占比统计"


    /**
     * 各项目整改统计
     */
    const val COMPANY_STATISTICS_RECTIFICATION = "各项目整改统计"
}
