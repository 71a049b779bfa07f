package cn.dorbetec.zz.kt.room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Module permission of a company or project (one function code the user may open). Table tb_function_jurisdiction.
 */
@Entity(tableName = "tb_function_jurisdiction")
data class FunctionJurisdiction(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo(name = "coid") var coId: String? = null,
    @ColumnInfo(name = "projectid") var projectId: String? = null,
    @ColumnInfo(name = "funcode") var funCode: String? = null,
    @ColumnInfo(name = "funname") var funName: String? = null
)
