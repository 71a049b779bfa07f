/*
 * Holds a project id and title, and implements IPickerViewData so picker views can list it.
 */
package cn.dorbetec.zz.construction.base.kt.model

import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable

data class EasyWorkProject(
    var pjId: String?,
    var title: String?
) : Serializable, IPickerViewData {
    /**
     * A null title becomes an empty label, because the return type is a non-null String.
     */
    override fun getPickerViewText(): String {
        return title ?: ""
    }

}
