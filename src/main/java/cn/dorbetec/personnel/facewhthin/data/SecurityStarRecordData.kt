/*
 * One scored entry in SecurityStarData.records, where every field, score included, is a string.
 */
package cn.dorbetec.personnel.facewhthin.data

import java.io.Serializable

data class SecurityStarRecordData(
        val picture: String,
        val title: String,
        val date: String,
        val type: String,
        val score: String
):Serializable
