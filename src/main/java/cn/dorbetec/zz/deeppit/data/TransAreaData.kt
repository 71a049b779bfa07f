/*
 * Holds UiAreaData lists nested one, two and three levels deep.
 */
package cn.dorbetec.zz.deeppit.data

data class TransAreaData(
    val pList : List<UiAreaData>? = null,
    val cList : List<List<UiAreaData>>? = null,
    val aList : List<List<List<UiAreaData>>>? = null,
)
