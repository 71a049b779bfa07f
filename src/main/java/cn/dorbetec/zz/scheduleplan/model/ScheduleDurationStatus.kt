/*
 * Fixed duration-status choices for a wheel picker; each pairs a status code with the text
 * getPickerViewText returns.
 */
package cn.dorbetec.zz.scheduleplan.model

import com.contrarywind.interfaces.IPickerViewData

sealed class ScheduleDurationStatus(
    var status: Int?, // 工期状态
    var value: String, // 显示值
) : IPickerViewData {

    /**
     * All carries no status code; its text is the field's own label.
     */
    object All : ScheduleDurationStatus(null, "工期状态")

    object Normal : ScheduleDurationStatus(1, "正常") // 正常

    object EarlyWarning : ScheduleDurationStatus(2, "预警") // 预警

    object Delay : ScheduleDurationStatus(3, "滞后") // 滞后

    override fun getPickerViewText(): String {
        return value
    }
}
