/*
 * Draws task nodes as a timeline: each cell shows a ring, a title and a planned start, with the
 * connecting lines hidden at the ends.
 */
package cn.dorbetec.zz.scheduleplan.adapter

import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.scheduleplan.model.TaskNodeDTOS

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R

class SchedulePointAdapter: XBaseQuickAdapter<TaskNodeDTOS, BaseViewHolder>(R.layout.item_schedule_point) {
    override fun convert(holder: BaseViewHolder, item: TaskNodeDTOS) {
        // With three items, position 0 shows only the right line, 1 shows both and 2 shows only
        // the left. A single item matches the first branch and shows neither line, since the 0
        // case is checked before the last-position case.
        when(holder.adapterPosition) {
            0 -> {
                holder.setVisible(R.id.vLeftLine, false)
                if (data.size - 1 == 0) {
                    holder.setVisible(R.id.vRightLine, false)
                } else {
                    holder.setVisible(R.id.vRightLine, true)
                }
            }
            data.size - 1 -> {
                holder.setVisible(R.id.vLeftLine, true)
                holder.setVisible(R.id.vRightLine, false)
            }
            else -> {
                holder.setVisible(R.id.vLeftLine, true)
                holder.setVisible(R.id.vRightLine, true)
            }
        }
        // Each background is replaced only when the item supplies one; a null leaves whatever
        // background the view already has.
        item.bgRes?.let {
            holder.setBackgroundResource(R.id.vRing, it)
        }
        item.leftLineBgRes?.let {
            holder.setBackgroundResource(R.id.vLeftLine, it)
        }
        item.rightLineBgRes?.let {
            holder.setBackgroundResource(R.id.vRightLine, it)
        }
        holder.setText(R.id.tvTitle, item.taskName)
        holder.setText(R.id.tvDate, item.planStartTime)
    }

}
