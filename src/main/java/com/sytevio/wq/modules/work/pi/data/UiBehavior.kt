/*
 * Holds one row of the company home page list. itemType returns its UiType's int, so each row's
 * enum picks the row's view type.
 */
package com.sytevio.wq.modules.work.pi.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 公司首页列表数据
 */
data class UiBehavior(
    val uiType: UiType,
    val title: String? = null,
    val split: Boolean = false, // 两个不同模块的列表条目。需要特殊处理
    val behaviorExchange: BehaviorExchangeData? = null,
    val projectBehavior: ProjectBehavioralStatistics? = null,
    val personalBehavior: PersonalBehavioralStatistics? = null
) : MultiItemEntity {
    override val itemType: Int
        get() = uiType.value
}
