/*
 * Area node that nests into a tree through children, and can be shown in a picker.
 */
package cn.dorbetec.zz.deeppit.data

import com.contrarywind.interfaces.IPickerViewData

data class UiAreaData(
        val aid: Int? = null,
        val label: String? = null,
        val value: String? = null,
        val type: Int? = null,
        val children: List<UiAreaData>? = null
) : IPickerViewData {
    /**
     * The picker shows the label, which may be null because it has no default value.
     */
    override fun getPickerViewText(): String? {
        return label
    }
}
