/*
 * Multi-type list adapter that binds each UiBehavior to one of four layouts chosen by its item
 * type. The head row shows today's and this month's praise, criticism, exchange and issued counts.
 * Title rows show a heading with an optional divider. Personal and project rows show totals per
 * worker or per project. The constructor arguments set the layout of every row: strategy picks
 * which signed counts and totals appear, toggleExchange shows or hides the exchange columns, and
 * rewardsText goes into a project label.
 */
package cn.dorbetec.zz.safetystart.pi.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import cn.dorbetec.zz.kt.extension.setDrawableOrEmpty
import cn.dorbetec.zz.safetystart.pi.consant.ShowStrategy
import cn.dorbetec.zz.safetystart.pi.data.UiBehavior
import cn.dorbetec.zz.safetystart.pi.data.UiType
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.base.XBaseMultiItemQuickAdapter
import com.sytevio.wq.modules.work.R

/**
 * strategy is compared with the ShowStrategy values. A value matching none of them makes no
 * visibility or label change, so views keep whatever the layout or an earlier binding of the
 * recycled view left.
 */
class CompanyBehaviorSafetyStarAdapter(
    private val strategy: Int,
    private val toggleExchange: Boolean,
    private val rewardsText: String
) :
    XBaseMultiItemQuickAdapter<UiBehavior, BaseViewHolder>() {

    /**
     * Each UiType value is tied to its layout here, and convert switches on the same values
     * through itemViewType.
     */
    init {
        addItemType(
            UiType.HEAD.value,
            R.layout.pi_headview_company_behavior
        )
        addItemType(UiType.TITLE.value, R.layout.pi_itemview_title)
        addItemType(UiType.PERSONAL.value, R.layout.pi_itemview_personal_behavior)
        addItemType(UiType.PROJECT.value, R.layout.pi_itemview_project_behavior)
    }


    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: UiBehavior) {
        when (helper.itemViewType) {
            UiType.HEAD.value -> {
                // When behaviorExchange is null nothing in the head row is set. Every null count
                // is shown as 0, with praise prefixed by "+" and criticism by "-": a
                // dayPraiseBehaviorCount of 3 shows "+3", and null shows "+0".
                item.behaviorExchange?.run {
                    /*今日表扬数、批评数、兑奖数、发放数*/
                    /*本月表扬数、批评数、兑奖数、发放数*/
                    helper.setText(
                        R.id.tvTodayBehaviorPositive,
                        "+${this.dayPraiseBehaviorCount ?: 0}"
                    )
                    helper.setText(
                        R.id.tvTodayBehaviorNegative,
                        "-${this.dayCriticismBehaviorCount ?: 0}"
                    )
                    helper.setText(R.id.tvTodayExchange, (this.dayExchangeCount ?: 0).toString())
                    helper.setText(R.id.tvTodayProvide, (this.dayTicketNumber ?: 0).toString())


                    helper.setText(
                        R.id.tvMonthBehaviorPositive,
                        "+${this.monthPraiseBehaviorCount ?: 0}"
                    )
                    helper.setText(
                        R.id.tvMonthBehaviorNegative,
                        "-${this.monthCriticismBehaviorCount ?: 0}"
                    )
                    helper.setText(R.id.tvMonthExchange, (this.monthExchangeCount ?: 0).toString())
                    helper.setText(R.id.tvMonthProvide, (this.monthTicketNumber ?: 0).toString())

                    // setGone(id, true) hides a view. ALL shows both signs, POSITIVE hides the
                    // criticism counts, and NEGATIVE hides the praise counts, for today and the
                    // month alike.
                    if (strategy == ShowStrategy.ALL.value()) {
                        helper.setGone(R.id.tvTodayBehaviorPositive, false)
                            .setGone(R.id.tvMonthBehaviorPositive, false)
                            .setGone(R.id.tvTodayBehaviorNegative, false)
                            .setGone(R.id.tvMonthBehaviorNegative, false)
                    } else if (strategy == ShowStrategy.POSITIVE.value()) {
                        helper.setGone(R.id.tvTodayBehaviorPositive, false)
                            .setGone(R.id.tvMonthBehaviorPositive, false)
                            .setGone(R.id.tvTodayBehaviorNegative, true)
                            .setGone(R.id.tvMonthBehaviorNegative, true)
                    } else if (strategy == ShowStrategy.NEGATIVE.value()) {
                        helper.setGone(R.id.tvTodayBehaviorPositive, true)
                            .setGone(R.id.tvMonthBehaviorPositive, true)
                            .setGone(R.id.tvTodayBehaviorNegative, false)
                            .setGone(R.id.tvMonthBehaviorNegative, false)
                    }
                    // The exchange label and value are hidden or shown together, for both today
                    // and the month.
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
                helper.setText(R.id.tvTitle, item.title)
                // A split of true hides the divider vSplit, and false shows it.
                item.split.let {
                    helper.setGone(R.id.vSplit, it)
                }
            }

            UiType.PERSONAL.value -> {
                item.personalBehavior?.let {
                    helper.setText(R.id.tvWorkerName, it.workerName)
                        .setText(R.id.tvGroupName, it.groupName)
                        .setText(R.id.tvUnitName, it.unitName)
                    // ALL and POSITIVE both show the reward sum with a medal drawable on the left.
                    // NEGATIVE shows the deducted score instead, so a scoreSum of 5 shows "-5".
                    // The label is set on every bind because rows are reused.
                    if (strategy == ShowStrategy.ALL.value() || strategy == ShowStrategy.POSITIVE.value()) {
                        helper.setText(R.id.tvTotalProvideLabel, "累计奖励数")
                        helper.setText(R.id.tvTotalProvide, "+" + "${it.ticketSum ?: 0}")
                        helper.getView<TextView>(R.id.tvTotalProvide).setDrawableOrEmpty(
                            resId = R.drawable.icon_medal,
                            direction = "left"
                        )

                    } else if (strategy == ShowStrategy.NEGATIVE.value()) {
                        helper.setText(R.id.tvTotalProvideLabel, "已扣分数")
                        helper.setText(R.id.tvTotalProvide, "-" + "${it.scoreSum ?: 0}")
                        // Passes 0 instead of the medal resource for the negative strategy.
                        helper.getView<TextView>(R.id.tvTotalProvide).setDrawableOrEmpty(
                            resId = 0
                        )
                    }
                }
            }

            UiType.PROJECT.value -> {
                item.projectBehavior?.let {
                    helper.setText(R.id.tvProjectName, it.projectName)
                    helper.setText(R.id.tvBehaviorPositive, "+" + "${it.praiseCount ?: 0}")
                    helper.setText(R.id.tvBehaviorNegative, "-" + "${it.criticismCount ?: 0}")
                    // The ticket count and sum get no sign prefix, unlike the praise and criticism
                    // counts; null shows 0.
                    helper.setText(R.id.tvTotalProvide, "${it.ticketCot ?: 0}")
                    helper.setText(R.id.tvTotalProvideRewards, "${it.ticketSum ?: 0}")
                    // For example, a rewardsText of "X" gives the label "累计发放X".
                    helper.setText(R.id.tvTotalProvideRewardsLabel, "累计发放$rewardsText")

                    // Same visibility rule as the head row, applied to this project's praise and
                    // criticism counts.
                    if (strategy == ShowStrategy.ALL.value()) {
                        helper.setGone(R.id.tvBehaviorPositive, false)
                        helper.setGone(R.id.tvBehaviorNegative, false)
                    } else if (strategy == ShowStrategy.POSITIVE.value()) {
                        helper.setGone(R.id.tvBehaviorPositive, false)
                        helper.setGone(R.id.tvBehaviorNegative, true)
                    } else if (strategy == ShowStrategy.NEGATIVE.value()) {
                        helper.setGone(R.id.tvBehaviorPositive, true)
                        helper.setGone(R.id.tvBehaviorNegative, false)
                    }
                }
            }
        }
    }
}
