package cn.dorbetec.zz.safetystart.pi.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class UiBehavior(
    val uiType: UiType,
    val title: String? = null,//标题
    val split: Boolean = false,//标题以下显示分割线
    val behaviorExchange: BehaviorExchangeData? = null,//行为交流
    val projectBehavior: ProjectBehavioralStatistics? = null,//项目行为统计
    val personalBehavior: PersonalBehavioralStatistics? = null,//个人行为统计
) : MultiItemEntity {
    /**
     * The adapter picks the row layout from this number, so each UiType value must stay distinct.
     */
    override fun getItemType(): Int {
        return uiType.value
    }
}
