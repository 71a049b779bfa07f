package cn.dorbetec.zz.kt.room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Department a contact belongs to. Table tb_contactdept.
 */
@Entity(tableName = "tb_contactdept")
data class ContactDept(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var coId: String? = null,
    var mid: String? = null,
    var departmentId: String? = null,
    var departmentName: String? = null,
    var parentId: String? = null,
    var orgMainDepartment: Int = 0,
    var organizeType: Int = 0,
    var departmentOrder: Int = 0,
    var code: String? = null,
    var gmtCreate: Long = 0,
    var gmtModify: Long = 0
)
