/*
 * Pairs each training kind's numeric code with its display label.
 */
package cn.dorbetec.personnel.facewhthin.data

enum class TrainingType(val type: Int, val desc: String) {
    SITE_EDU(1, "现场教育"),
    VR_EDU(2, "VR教育")

}
