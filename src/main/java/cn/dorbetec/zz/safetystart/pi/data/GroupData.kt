/*
 * Holds a group's name, id and optional cooperator id, and gives the name as its IWheel display
 * text.
 */
package cn.dorbetec.zz.safetystart.pi.data

import cn.dorbetec.zz.safetystart.pi.view.wheel.IWheel
import java.io.Serializable

/**
 * 班组主键: groupId
 *公司主键: cooperatorId
 */
class GroupData constructor(name: String?, groupId: String?, cooperatorId: String? = null) : Serializable, IWheel {
    val name:String? = name
    val groupId:String? = groupId
    val cooperatorId:String? = cooperatorId

    override fun getShowText(): String? {
        return this.name
    }


}
