/*
 * Serializable invitation settings: access type, expiry date string and status, all nullable.
 */
package cn.dorbetec.zz.labor.ls.data

import java.io.Serializable

data class InvitationCodeData(
    val accessType: Int?,
    val expirationDate: String?, //有效日期
    val status: Int?
) : Serializable
