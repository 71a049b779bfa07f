/*
 * Holds one antigen test record and derives a display label from its result.
 */
package cn.dorbetec.personnel.facewhthin.data

/**
 * 抗原
 */
data class Antigen(
    val antigenDate: String?,
    val antigenResult: Int?,
    val daysAgo: Int
) {
    /**
     * A null result reads as untested, 2 reads as positive, and any other value, such as 1, reads
     * as negative.
     */
    val antigenState: String
        get() = when (antigenResult) {
            null -> "未检测"
            2 -> "阳性"
            else -> "阴性"
        }
}
