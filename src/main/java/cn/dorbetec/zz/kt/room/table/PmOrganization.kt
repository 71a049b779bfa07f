package cn.dorbetec.zz.kt.room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Department of a project organisation tree. Table tb_pm_organization.
 */
@Entity(tableName = "tb_pm_organization")
data class PmOrganization(
    var coId: String? = null,
    var pjId: String? = null,
    var parentId: Long? = null,
    var relationId: Long? = null,
    var orderNum: Int? = null,
    var projectManType: String? = null,
    var name: String? = null,
    var status: String? = null,
    var code: String? = null,
    @PrimaryKey var organizeId: Long = 0,
    var businessType: String? = null,
    var participateId: Int? = null
)
