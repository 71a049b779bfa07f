/*
 * Binds each IntelligentMeterItemData row to a project name and a coloured bar labelled with one
 * of its values, chosen by dateType. The bar width grows with the value's ratio to max and is
 * capped at maxWidth. Values below max, or with long text, instead get a width based on their
 * character count. max and dateType are mutable, so the owner can change them before rows are
 * rebound.
 */
package cn.dorbetec.hydropower.enterprise.adapter

import androidx.constraintlayout.widget.ConstraintLayout

import cn.dorbetec.commonmodule.widge.CornerTextView
import cn.dorbetec.hydropower.enterprise.HydroPowerEnterpriseConstants
import cn.dorbetec.hydropower.enterprise.model.IntelligentMeterItemData
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.extension.doubleToString

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.component.utils.ComponentInitUtil
import com.sytevio.wq.modules.work.R

class IntelligentMeterAdapter(layoutResId: Int, private val type: Int, private val maxWidth: Int, dateType: Int) :
    XBaseQuickAdapter<IntelligentMeterItemData, BaseViewHolder>(layoutResId) {
    /**
     * perNumWidth is a quarter of min and is added once per character beyond the first.
     */
    val min = ComponentInitUtil.dip2px(30f)  //进度条最少显示（2位）
    val perNumWidth = min/4  //每位数字占的宽度
    var max: Int = 1

    //日期类型 1-当日，2-当月
    var dateType: Int = dateType

    override fun convert(helper: BaseViewHolder, item: IntelligentMeterItemData) {
        helper.setText(R.id.tv_content, item.projectName)
        val view = helper.getView<CornerTextView>(R.id.tv_progress)
        val value = when(dateType){
            HydroPowerEnterpriseConstants.INTELLIGENT_METER_DATE_TYPE_DAY->{
                item.dayValue
            }
            HydroPowerEnterpriseConstants.INTELLIGENT_METER_DATE_TYPE_MONTH-> {
                item.monthValue
            }
            HydroPowerEnterpriseConstants.INTELLIGENT_METER_DATE_TYPE_MONTH_AVERAGE-> {
                item.monthAverageValue
            }
            HydroPowerEnterpriseConstants.INTELLIGENT_METER_DATE_TYPE_TOTAL-> {
                item.totalValue
            }
            else-> {
                item.monthValue
            }
        }
        view?.doubleToString(value)
        view?.setBackgroundColor(
            if (type == 2) 0xFFFBD253.toInt() else 0XFF33D5D1.toInt()
        )
        val viewGroup = view?.layoutParams as ConstraintLayout.LayoutParams
        val newMax = value?.toInt()?: 0
        if (max != 0 && value != 0.0) {
            // The integer quotient is 0 when the value is below max. For example, 12.5 is "12.5",
            // 4 characters, so the width is min + 3 * perNumWidth.
            if (newMax / max == 0 || value.toString().length > 5) {
                viewGroup.width = min + (value.toString().length - 1) * perNumWidth
            } else {
                // The width scales with the ratio of the value to max and never exceeds maxWidth.
                // For example, with the default max of 1 and value 50.0, the width is maxWidth.
                val newWidth = minOf((newMax.toDouble() / max * maxWidth).toInt(), maxWidth)
                viewGroup.width = if (newWidth < min) min else newWidth
            }
        }else{
            // A max of 0 or a value of exactly 0.0 gets the minimum width, which also keeps the
            // division above from running with a zero max.
            viewGroup.width = min
        }
    }
}
