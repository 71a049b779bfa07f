/*
 * Binds a multi-type list of UiBehavior rows: a header of today and month totals, section titles,
 * per-worker rows and per-project rows. The constructor fixes a display strategy, an exchange
 * toggle and a rewards wording. convert reads the holder's view type, binds the matching nested
 * object of the item, then uses the strategy to show positive counts, negative counts or both.
 * Null counts print as 0, so a missing figure still shows a sign and a number.
 */
package com.sytevio.wq.modules.work.pi.adapter

import android.widget.TextView
import cn.dorbetec.zz.kt.extension.setDrawableOrEmpty
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.base.XBaseMultiItemQuickAdapter
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.pi.consant.ShowStrategy
import com.sytevio.wq.modules.work.pi.data.UiBehavior
import com.sytevio.wq.modules.work.pi.data.UiType

/**
 * strategy is compared with ShowStrategy values in the header, personal and project rows,
 * toggleExchange only affects the header, and rewardsText only the project rows' label. All three
 * are fixed for the adapter's life, so changing them means building a new adapter.
 */
class CompanyBehaviorSafetyStarAdapter(private val strategy: Int,
                                       private val toggleExchange: Boolean,
                                       private val rewardsText: String) :
        XBaseMultiItemQuickAdapter<UiBehavior, BaseViewHolder>() {

    /**
     * Each UiType value is tied to one layout here, and convert's branches look up view ids from
     * these layouts, so any type dispatched in convert must be registered with its matching
     * layout.
     */
    init {

        addItemType(UiType.HEAD.value, R.layout.pi_headview_company_behavior)
        addItemType(UiType.TITLE.value, R.layout.pi_itemview_title)
        addItemType(UiType.PERSONAL.value, R.layout.pi_itemview_personal_behavior)
        addItemType(UiType.PROJECT.value, R.layout.pi_itemview_project_behavior)

    }


    /**
     * Called for each bound row. The branches set both the shown and the hidden states explicitly,
     * not just the one they need, because a recycled holder would otherwise keep the visibility
     * set for an earlier item.
     */
    override fun convert(helper: BaseViewHolder, item: UiBehavior) {
        when (helper.itemViewType) {
            UiType.HEAD.value -> {
                // With no behaviorExchange the header is left unbound, keeping whatever text and
                // visibility the views already had.
                item.behaviorExchange?.let {
                    // Positive counts get a plus and negative counts a minus before the number.
                    // For example, dayPraiseBehaviorCount 5 gives "+5" and a null
                    // dayCriticismBehaviorCount gives "-0". Exchange and ticket figures carry no
                    // sign.
                    helper.setText(R.id.tvTodayBehaviorPositive, "+${it.dayPraiseBehaviorCount ?: 0}")
                            .setText(R.id.tvTodayBehaviorNegative, "-${it.dayCriticismBehaviorCount ?: 0}")
                            .setText(R.id.tvTodayExchange, "${it.dayExchangeCount ?: 0}")
                            .setText(R.id.tvTodayProvide, "${it.dayTicketNumber ?: 0}")
                            .setText(R.id.tvMonthBehaviorPositive, "+${it.monthPraiseBehaviorCount ?: 0}")
                            .setText(R.id.tvMonthBehaviorNegative, "-${it.monthCriticismBehaviorCount ?: 0}")
                            .setText(R.id.tvMonthExchange, "${it.monthExchangeCount ?: 0}")
                            .setText(R.id.tvMonthProvide, "${it.monthTicketNumber ?: 0}")


                    // A strategy equal to none of the three values matches no branch and leaves
                    // the four count views as they were.
                    when (strategy) {
                        ShowStrategy.ALL.value() -> {
                            helper.setGone(R.id.tvTodayBehaviorPositive, false)
                                    .setGone(R.id.tvMonthBehaviorPositive, false)
                                    .setGone(R.id.tvTodayBehaviorNegative, false)
                                    .setGone(R.id.tvMonthBehaviorNegative, false)
                        }
                        ShowStrategy.POSITIVE.value() -> {
                            helper.setGone(R.id.tvTodayBehaviorPositive, false)
                                    .setGone(R.id.tvMonthBehaviorPositive, false)
                                    .setGone(R.id.tvTodayBehaviorNegative, true)
                                    .setGone(R.id.tvMonthBehaviorNegative, true)
                        }
                        ShowStrategy.NEGATIVE.value() -> {
                            helper.setGone(R.id.tvTodayBehaviorPositive, true)
                                    .setGone(R.id.tvMonthBehaviorPositive, true)
                                    .setGone(R.id.tvTodayBehaviorNegative, false)
                                    .setGone(R.id.tvMonthBehaviorNegative, false)
                        }
                    }

                    // The labels and values of the exchange figures are hidden together, so no
                    // label shows without its number.
                    if (toggleExchange) {
                        helper.setGone(R.id.tvTodayExchangeLabel, false)
                                .setGone(R.id.tvTodayExchange, false)
                                .setGone(R.id.tvMonthExchangeLabel, false)
                                .setGone(R.id.tvMonthExchange, false)
                    } else {
                        helper.setGone(R.id.tvTodayExchangeLabel, true)
                                .setGone(R.id.tvTodayExchange, true)
                                .setGone(R.id.tvMonthExchangeLabel, true)
                                .setGone(R.id.tvMonthExchange, true)
                    }

                }

            }

            UiType.TITLE.value -> {
                // The divider is hidden when item.split is true and shown when it is false.
                helper.setText(R.id.tvTitle, item.title)
                        .setGone(R.id.vSplit, item.split)
            }

            UiType.PERSONAL.value -> {
                item.personalBehavior?.let {
                    helper.setText(R.id.tvWorkerName, it.workerName)
                            .setText(R.id.tvGroupName, it.groupName)
                            .setText(R.id.tvUnitName, it.unitName)

                    // ALL and POSITIVE share one branch that shows ticketSum with a plus, so 12
                    // gives "+12". NEGATIVE switches both the label and the value to scoreSum with
                    // a minus, so the same two views carry different figures depending on the
                    // strategy.
                    when (strategy) {
                        ShowStrategy.ALL.value(), ShowStrategy.POSITIVE.value() -> {
                            helper.setText(R.id.tvTotalProvideLabel,"累计奖励数")
                                    .setText(R.id.tvTotalProvide, "+${it.ticketSum ?: 0}").getView<TextView>(R.id.tvTotalProvide)
                                    .setDrawableOrEmpty(false, R.drawable.icon_medal, 0, "left", 0)

                        }
                        ShowStrategy.NEGATIVE.value() -> {
                            helper.setText(R.id.tvTotalProvideLabel,"已扣分数")
                            .setText(R.id.tvTotalProvide,"-${it.scoreSum ?: 0}").getView<TextView>(R.id.tvTotalProvide)
                                    .setDrawableOrEmpty(false,R.drawable.icon_medal)
                        }
                    }
                    
                }
            }

            UiType.PROJECT.value -> {
                // Here tvTotalProvide holds ticketCot while tvTotalProvideRewards holds ticketSum,
                // and the rewards label ends with rewardsText exactly as given to the constructor.
                item.projectBehavior?.let {
                    helper.setText(R.id.tvProjectName, it.projectName)
                            .setText(R.id.tvBehaviorPositive, "+${it.praiseCount ?: 0}")
                            .setText(R.id.tvBehaviorNegative, "-${it.criticismCount ?: 0}")
                            .setText(R.id.tvTotalProvide, "${it.ticketCot ?: 0}")
                            .setText(R.id.tvTotalProvideRewards,"${it.ticketSum ?: 0}")
                            .setText(R.id.tvTotalProvideRewardsLabel,"累计发放$rewardsText")

                    // Unlike the header, only the two count views are toggled here; the ticket
                    // figures stay visible under every strategy.
                    when (strategy) {
                        ShowStrategy.ALL.value() -> {
                            helper.setGone(R.id.tvBehaviorPositive, false)
                            helper.setGone(R.id.tvBehaviorNegative, false)
                        }
                        ShowStrategy.POSITIVE.value() -> {
                            helper.setGone(R.id.tvBehaviorPositive, false)
                            helper.setGone(R.id.tvBehaviorNegative, true)

                        }
                        ShowStrategy.NEGATIVE.value() -> {
                            helper.setGone(R.id.tvBehaviorPositive, true)
                            helper.setGone(R.id.tvBehaviorNegative, false)
                        }
                    }

                }

            }

        }
    }
}
