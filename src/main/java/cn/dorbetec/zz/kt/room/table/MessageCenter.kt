package cn.dorbetec.zz.kt.room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Message of the message centre. Table tb_messagecenter.
 */
@Entity(tableName = "tb_messagecenter")
data class MessageCenter(
    @PrimaryKey var send_no: String = "",
    var mid: String? = null,
    var coId: String? = null,
    var pjId: String? = null,
    var departmentId: String? = null,
    var title: String? = null,
    var content: String? = null,
    var btype: String? = null,
    var bstype: String? = null,
    var warn: String? = null,
    var warn_type: String? = null,
    var voiceType: String? = null,
    var warn_content: String? = null,
    var msgType: String? = null,
    var plugNo: String? = null,
    var plugLogo: String? = null,
    var plugName: String? = null,
    var extendParams: String? = null,
    var viewUrl: String? = null,
    var readed: Int = 0,
    var jumpType: String? = null,
    var gmtCreate: Long = 0
)
