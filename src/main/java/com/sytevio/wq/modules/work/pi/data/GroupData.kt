/*
 * Serializable group entry whose name serves as its IWheel display text; cooperatorId defaults to
 * null when omitted.
 */
package com.sytevio.wq.modules.work.pi.data

import com.sytevio.wq.modules.work.pi.view.wheel.IWheel
import java.io.Serializable

/**
 * 科室、班组实体类
 * @param groupId 班组id
 * @param cooperatorId 公司ID
 */
class GroupData(
    val name: String?,
    val groupId: String?,
    val cooperatorId: String? = null
) : Serializable, IWheel {

    /**
     * Returns null whenever name is null.
     */
    override fun getShowText(): String? {
        return name
    }
}
