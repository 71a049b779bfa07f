package cn.dorbetec.zz.kt.room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * AI camera alarm record. Table tb_eyeai.
 */
@Entity(tableName = "tb_eyeai")
data class EyeAi(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var coid: String? = null,
    var alarmid: String? = null,
    var alarmmsg: String? = null,
    var cameraid: String? = null,
    var cameraname: String? = null,
    var algtype: String? = null,
    var algtypename: String? = null,
    var captime: Long = 0,
    var picurl: String? = null,
    var logourlforcell: String? = null,
    var read: Int = 0,
    var companyid: String? = null,
    var type: Int = 0,
    var projectId: String? = null,
    var inputDate: Long = 0,
    var pname: String? = null,
    var companyname: String? = null,
    var mid: String? = null
)
