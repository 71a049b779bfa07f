/*
 * Holds permission-related key constants and an admin check that defers to PermissionUtils.
 */
package cn.dorbetec.zz.labor.ls.util

import cn.dorbetec.commonmodule.jurisdiction.PermissionUtils
import com.sytevio.wq.data.enums.JurisdictionEnum

object LaborPermission {

    const val VERIFY_STATE = "FACEVERIFYAUTHORITY"
    const val PERMISSION_KEY = "PERMISSION_KEY"

    /**
     * True only when PermissionUtils grants P_APP_ADMIN.
     */
    fun isManagerPermission() : Boolean{
        return PermissionUtils.permisssion(JurisdictionEnum.P_APP_ADMIN)
    }
}
