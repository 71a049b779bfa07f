/*
 * Binds one hazardous-works fill-in record into a list row: project name, plan, procedure, work
 * types, planned date, time slot and a status badge. Enum lookups turn the record's numeric codes
 * into display text. The labelled strings are then built and partly grayed by setColors.
 */
package cn.dorbetec.zz.dangerproject.adapter

import android.graphics.Color
import android.text.SpannableString

import androidx.recyclerview.widget.RecyclerView

import cn.dorbetec.commonmodule.widge.CornerTextView
import cn.dorbetec.zz.dangerproject.bean.DangerPjRecordData
import cn.dorbetec.zz.dangerproject.enums.DangerPjEnum
import cn.dorbetec.zz.dangerproject.enums.DangerPjWorkStateEnum
import cn.dorbetec.zz.dangerproject.enums.DangerPjWorkTypeEnum
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.kt.util.TimeUtils

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.component.utils.SpannableUtil
import com.sytevio.wq.modules.work.R

class DangerPjRecordAdapter(layoutRes: Int) : XBaseQuickAdapter<DangerPjRecordData, BaseViewHolder>(layoutRes) {
    override fun convert(holder: BaseViewHolder, item: DangerPjRecordData) {

        //添加给item 添加上下间距
        val layoutParams = holder.itemView.layoutParams
        (layoutParams.transform<RecyclerView.LayoutParams>())?.apply {
            // Every row after position 0 gets a Dp.dp_12 top margin, which separates the cards
            // without adding space above the first one. This applies only when transform yields
            // RecyclerView.LayoutParams.
            setMargins(0, if (holder.adapterPosition > 0) Dp.dp_12 else 0, 0, 0)
        }


        val dpEnum = DangerPjEnum.getValue(item.duration)
        val dpName = dpEnum?.desc
        var wpName: String? = null
        if (item.workType != null) {
            // workType holds comma-separated codes. Matches come out in enum declaration order,
            // not input order, and a repeated code yields one name. For example, "3,1" lists the
            // name for 1 before 3 when 1 is declared first.
            val workNames =
                DangerPjWorkTypeEnum.values().filter { item.workType?.split(",")?.contains(it.value.toString()) == true }
                    .map { it.desc }

            wpName = workNames.joinToString(",")
        }

        // Labels are padded with full-width spaces to a common width. The prefix passed to
        // setColors covers only the label characters, such as 4 for "危大工程" and 3 for "时间段".
        holder.setText(R.id.tv_project_name, item.projectName)
            .setText(R.id.tv_danger_project, setColors("危大工程　${item.planName ?: ""}", 4))
            .setText(R.id.tv_procedure_name, setColors("工序名称　" + (item.procedureName ?: ""), 4))
            .setText(R.id.tv_worker_type, setColors("工作类型　" + (wpName ?: ""), 4))
            .setText(R.id.tv_plan_date, setColors("计划实施　" + TimeUtils.getTimeFormat(item.planDate, "yyyy-MM-dd"), 4))
            .setText(R.id.tv_time, setColors("时间段　　" + (dpName ?: ""), 3))
        DangerPjWorkStateEnum.getValue(item.recordStatus)?.let {
            val tvStatus = holder.getView(R.id.tv_status) as CornerTextView
            tvStatus.text = it.desc
            tvStatus.setTextColor(Color.parseColor(it.color))
            tvStatus.setBackgroundColor(Color.parseColor(it.bg))
        }
    }

    fun setColors(text: String, index: Int): SpannableString {
        return SpannableUtil.setColor(text, 0, index, context.getResources().getColor(R.color.color_666666))
    }
}
