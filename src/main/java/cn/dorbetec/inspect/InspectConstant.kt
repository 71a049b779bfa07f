/*
 * Holds fixed values for the inspection module: three rectification status labels, two check-type
 * codes and the titles of three company statistics charts.
 */
package cn.dorbetec.inspect

/**
 * 巡检配置项
 */
object InspectConstant {

    /**
     * 待整改
     */
    const val RECTIFIED = "待整改"

    /**
     * 待复检
     */
    const val RECHECKED = "待复检"

    /**
     *已完成
     */
    const val FINISH = "已完成"

    /**
     * 巡检检查类型 - 安全质量巡检
     */
    const val SECURITY_CHECK = 1
    /**
     * The second check-type code; the two codes are 1 and 2.
     */
    const val QUALITY_INSPECTION = 2

    /** 工程隐患除统计*/
    /**公司信息,各项目整改统计*/
    const val COMPANY_STATISTICS_RECTIFICATION = "各项目整改统计"

    /**隐患占比统计*/
    const val COMPANY_STATISTICS_HIDDEN_DANGER_PROPORTION = "隐患占比统计"

    /**隐患级别占比*/
    const val COMPANY_STATISTICS_HIDDEN_DANGER_LEVEL = "隐患级别占比"
}
