/*
 * Serializable unit record that, as an IWheel, shows unitName as its text, which may be null.
 */
package cn.dorbetec.zz.safetystart.pi.data

import cn.dorbetec.zz.safetystart.pi.view.wheel.IWheel
import java.io.Serializable

class UnitData(
    val unitName: String?,
    val cooperatorId: String?,
    val projectId: String? = null //项目id
) : Serializable, IWheel {
    override fun getShowText(): String? {
        return unitName
    }
}
