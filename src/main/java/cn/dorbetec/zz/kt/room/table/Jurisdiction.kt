package cn.dorbetec.zz.kt.room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Function permission with the department codes it applies to. Table tb_jurisdiction.
 */
@Entity(tableName = "tb_jurisdiction")
data class Jurisdiction(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo(name = "coid") var coId: String? = null,
    @ColumnInfo(name = "pjid") var pjId: String? = null,
    @ColumnInfo(name = "iscompanylevel") var isCompanyLevel: Int = 0,
    @ColumnInfo(name = "functioncode") var functionCode: String? = null,
    var code: Int = 0,
    @ColumnInfo(name = "deptcodes") var deptCodes: String? = null
) {

    /** Not stored: the server sends the codes as a list, kept as [deptCodes] joined by commas. */
    @Ignore
    var departCodes: List<String>? = null
}
