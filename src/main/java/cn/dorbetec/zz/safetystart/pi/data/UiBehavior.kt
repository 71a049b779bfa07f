/*
 * Describes one row of a multi-type list: itemType reports uiType's number so the adapter can pick
 * a layout, and the nullable fields carry whichever payload that row shows.
 */
package cn.dorbetec.zz.safetystart.pi.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class UiBehavior(
    val uiType: UiType,
    val title: String? = null,//标题
    val split: Boolean = false,//标题以下显示分割线
    val behaviorExchangeData: BehaviorExchangeData? = null,//行为交流
    val projectBehavioralStatistics: ProjectBehavioralStatistics? = null,//项目行为统计
    val personalBehavioralStatistics: PersonalBehavioralStatistics? = null,//个人行为统计
    val isShowRightTxt: Boolean = false,//标题右侧文字是否显示
) : MultiItemEntity {
    /**
     * Read-only aliases that return the same objects as the constructor fields.
     */
    val behaviorExchange: BehaviorExchangeData? get() = behaviorExchangeData
    val projectBehavior: ProjectBehavioralStatistics? get() = projectBehavioralStatistics
    val personalBehavior: PersonalBehavioralStatistics? get() = personalBehavioralStatistics

    override val itemType: Int
        get() = uiType.value
}
