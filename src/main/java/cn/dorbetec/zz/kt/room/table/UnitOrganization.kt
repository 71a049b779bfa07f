package cn.dorbetec.zz.kt.room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Department of a participating unit. Table tb_unit_organization.
 */
@Entity(tableName = "tb_unit_organization")
data class UnitOrganization(
    @PrimaryKey var depId: Int = 0,
    var name: String? = null,
    var parentId: Int? = null,
    var type: Int? = null,
    var participateId: Int? = null,
    var source: Int? = null
)
