/*
 * Fixed node-level choices for a wheel picker; each pairs a level number with the digit text
 * getPickerViewText returns.
 */
package cn.dorbetec.zz.scheduleplan.model

import com.contrarywind.interfaces.IPickerViewData

sealed class ScheduleNodeLevel(
    var nodeLevel: Int?, // 节点等级
    var value: String, // 显示值
) : IPickerViewData {

    /**
     * All has no level number; it shows the field label.
     */
    object All : ScheduleNodeLevel(null, "节点等级") // 节点等级

    object One : ScheduleNodeLevel(1, "1") // 一级节点

    object Two : ScheduleNodeLevel(2, "2") // 二级节点

    object Three : ScheduleNodeLevel(3, "3") // 三级节点

    object Four : ScheduleNodeLevel(4, "4") // 四级节点

    override fun getPickerViewText(): String {
        return value
    }
}
