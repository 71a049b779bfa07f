/*
 * Serializable holder of a name plus nullable gId and cId.
 */
package cn.dorbetec.zz.labor.ls.data

import java.io.Serializable

data class LaborTeamData(val gId: String?, val cId: String?, val name: String?) : Serializable
