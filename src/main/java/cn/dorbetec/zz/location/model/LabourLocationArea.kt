/*
 * An area node nesting child areas and gateway devices, shown in pickers by its name.
 */
package cn.dorbetec.zz.location.model

import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable

data class LabourLocationArea(var areaId: String? = null, var areaName: String? = null, var gatewayDeviceList: List<LabourBluetoothDevice>? = null, var children: List<LabourLocationArea>? = null) : Serializable, IPickerViewData {
    override fun getPickerViewText(): String {
        // A null name shows as empty picker text.
        return areaName?:""
    }
}
