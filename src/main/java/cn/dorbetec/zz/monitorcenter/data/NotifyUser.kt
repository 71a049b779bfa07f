/*
 * Serializable member record of non-null strings, held in NoticeData's nullable pushUser list.
 */
package cn.dorbetec.zz.monitorcenter.data

import java.io.Serializable

data class NotifyUser(
    var memberId: String,
    var memberNo: String,
    var memberName: String,
    var memberPic: String,
    var memberPicUuid: String
):Serializable
