/*
 * Shared constants: meter kinds (1 water, 2 power, matching the type codes in
 * HydroPowerIndexActivity), map zoom levels from country down to a single project, and the
 * date-type and sort codes for meter rankings.
 */
package cn.dorbetec.hydropower.enterprise

object HydroPowerEnterpriseConstants {
    const val HYDRO = 1
    const val POWER = 2

    const val MAP_ZOOM_COUNTRY = 5f
    const val MAP_ZOOM_PROVINCE = 8f
    const val MAP_ZOOM_CITY = 12f
    const val MAP_ZOOM_AREA = 13f
    const val MAP_ZOOM_PROJECT = 15f

    /**
     * IntelligentMeterAdapter picks which item value to show from these codes and falls back to
     * the month value for any other code.
     */
    const val INTELLIGENT_METER_DATE_TYPE_DAY = 1 //日期类型 1-当日，2-当月
    const val INTELLIGENT_METER_DATE_TYPE_MONTH = 2 //日期类型 1-当日，2-当月
    const val INTELLIGENT_METER_DATE_TYPE_MONTH_AVERAGE = 3 //日期类型 3-月平均
    const val INTELLIGENT_METER_DATE_TYPE_TOTAL = 4 //日期类型 4-累计值

    const val INTELLIGENT_METER_DATE_SORT_DESCEND = 1 //1-降序（高->低）
    const val INTELLIGENT_METER_DATE_SORT_ASCEND = 2 // 2-升序（低->高）
}
