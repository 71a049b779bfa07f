/*
 * Serializable alarm type option that a picker lists by its name.
 */
package cn.dorbetec.zz.location.model

import com.contrarywind.interfaces.IPickerViewData

import java.io.Serializable

data class LabourLocationAlarmType(
    var alarmType: Int?,
    var alarmName: String?
) : Serializable,IPickerViewData {

    override fun getPickerViewText(): String {
        // A null name shows as empty text.
        return alarmName ?: ""
    }
}
