package cn.dorbetec.zz.kt.room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Department of the observed company library. Table tb_obs_organization.
 */
@Entity(tableName = "tb_obs_organization")
data class ObsOrganization(
    @PrimaryKey var id: String = "",
    var companyId: Int? = null,
    var parentId: String? = null,
    var name: String? = null,
    var fullName: String? = null,
    var orderNum: Int? = null,
    var status: Int? = null,
    var gmtModify: String? = null,
    var gmtCreate: String? = null
)
