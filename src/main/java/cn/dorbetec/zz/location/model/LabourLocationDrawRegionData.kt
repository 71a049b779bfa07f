package cn.dorbetec.zz.location.model

/**
 * 一级、二级区域数据
 */
data class LabourLocationDrawRegionData(
    val regionOneLevel: List<LabourLocationArea>?,
    val regionTwoLevel: List<List<LabourLocationArea>>?
)
