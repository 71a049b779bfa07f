package cn.dorbetec.zz.kt.room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Department of the company organisation tree. Table tb_organization.
 */
@Entity(tableName = "tb_organization")
data class Organization(
    var coId: String? = null,
    var departmentName: String? = null,
    var parentId: Long? = null,
    var pinyin: String? = null,
    var organizeType: String? = null,
    var orderNum: Int? = null,
    var modifyTime: String? = null,
    var count: String? = null,
    var status: String? = null,
    var code: String? = null,
    var source: String? = null,
    @PrimaryKey var departmentId: Long = 0,
    var projectId: String? = null,
    var logo: String? = null,
    var ccbimProjectId: String? = null,
    var businessType: String? = null,
    var participateId: Int? = null
) {
    /** the placeholder group of the members without a department (not stored) */
    @Ignore
    var isNoDept: Boolean = false

    /** how many members the department holds (not stored) */
    @Ignore
    var memberCount: Int = 0
}
