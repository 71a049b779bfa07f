/*
 * A node of the filter tree, used alike for groups, subgroups and options. The constructor folds
 * either naming scheme into id, name and options, and the alternate names are read-only views of
 * those same fields.
 */
package cn.dorbetec.zz.kt.productline.labour.location

/**
 * 人员定位筛选栏的一项：分组（如“区域”）下有若干小组，小组下是可选的选项。
 * 两种写法通用：id/name/children（或 options）与 dataId/dataName/infoData
 */
class LabourLocationDrawerData(
    id: String? = null,
    name: String? = null,
    children: MutableList<LabourLocationDrawerData>? = null,
    /** false 时小组内可多选 */
    forEdit: Boolean = true,
    options: MutableList<LabourLocationDrawerData>? = null,
    dataId: String? = null,
    dataName: String? = null,
    infoData: MutableList<LabourLocationDrawerData>? = null
) {
    var id: String? = id ?: dataId

    var name: String? = name ?: dataName

    /**
     * options wins over children, which wins over infoData; passing only infoData fills options
     * with it.
     */
    var options: MutableList<LabourLocationDrawerData>? = options ?: children ?: infoData

    /** 小组内只能选一项 */
    var isSingleChoice: Boolean = forEdit

    /**
     * Set by the option checkboxes; on groups it is recomputed on each bind.
     */
    var isSelected: Boolean = false

    val dataId: String? get() = id

    val dataName: String? get() = name

    val children: MutableList<LabourLocationDrawerData>? get() = options

    val infoData: MutableList<LabourLocationDrawerData>? get() = options
}
