/*
 * Binds one project's hazardous-works statistics into a list row. The row holds seven
 * label-and-count texts, a progress bar and a state badge. Each text is a label prefix, a newline
 * and a count, and setColors grays the prefix.
 */
package cn.dorbetec.zz.dangerproject.adapter

import android.graphics.Color
import android.text.SpannableString
import android.widget.ProgressBar

import cn.dorbetec.commonmodule.widge.CornerTextView
import cn.dorbetec.zz.dangerproject.bean.DangerPjStatisticsData
import cn.dorbetec.zz.dangerproject.enums.DangerPjWorkApplyStateEnum
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.component.utils.SpannableUtil
import com.sytevio.wq.modules.work.R

class DangerPjProjectAdapter(layoutRes: Int) : XBaseQuickAdapter<DangerPjStatisticsData, BaseViewHolder>(layoutRes) {
    override fun convert(holder: BaseViewHolder, item: DangerPjStatisticsData) {
        // Each end argument equals the label's character count, so only the label is grayed. For
        // example, "实施中" gives 3, which leaves the newline and the count in the default color. A
        // null count shows as 0.
        holder.setText(R.id.tv_pj_name, item.zzProjectName)
            .setText(R.id.tv_pj_count, setColors("危大工程\n${item.projectCount ?: 0}", 4))
            .setText(R.id.tv_pj_apply, setColors("实施中\n${item.implCount ?: 0}", 3))
            .setText(R.id.tv_pj_cpmplete, setColors("已完成\n${item.overCount ?: 0}", 3))
            .setText(R.id.tv_pj_plan, setColors("新增计划\n${item.creatPlanCount ?: 0}", 4))
            .setText(R.id.tv_pj_reported, setColors("已填报\n${item.recorded ?: 0}", 3))
            .setText(R.id.tv_pj_wait, setColors("待填报\n${item.noRecord ?: 0}", 3))
            .setText(R.id.tv_pj_no_report, setColors("逾期未填\n${item.delayRecord ?: 0}", 4))
        val pbProgress = holder.getView(R.id.pb_progress) as ProgressBar
        // The bar compares in-progress works against all works, and both values fall back to 0
        // when null.
        pbProgress.max = item.projectCount ?: 0
        pbProgress.progress = item.implCount ?: 0


        // The badge text and colors are set only when implStatus maps to an enum entry; otherwise
        // the view is left as it is.
        DangerPjWorkApplyStateEnum.getValue(item.implStatus)?.let {
            val tvState = holder.getView(R.id.tv_state) as CornerTextView
            tvState.text = it.desc
            tvState.setTextColor(Color.parseColor(it.color))
            tvState.setBackgroundColor(Color.parseColor(it.bg))
        }
    }

    /*
    * 前缀字体颜色改为灰色
    */
    fun setColors(text: String, end: Int): SpannableString {
        return SpannableUtil.setColor(text, 0, end, context.getResources().getColor(R.color.color_666666))
    }
}
