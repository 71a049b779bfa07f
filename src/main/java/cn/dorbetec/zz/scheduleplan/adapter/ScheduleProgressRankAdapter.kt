/*
 * Lists projects with a percentage and a bar, in one of two fixed modes chosen by delayRank. Delay
 * mode adds a normal or lag badge from schedule and a two-colour bar; the other mode hides the
 * badge and uses a single blue bar.
 */
package cn.dorbetec.zz.scheduleplan.adapter

import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.scheduleplan.model.ScheduleRankDelayData

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R

class ScheduleProgressRankAdapter(private val delayRank: Boolean) :
    XBaseQuickAdapter<ScheduleRankDelayData, BaseViewHolder>(R.layout.item_schedule_progress_rank) {
    override fun convert(holder: BaseViewHolder, item: ScheduleRankDelayData) {
        holder.setText(R.id.tvTitle, item.projectName)
        if (delayRank) {
            // Delay mode truncates the percentage, e.g. 40.6 shows as 40%, while the other mode
            // prints the float itself, such as 40.6% or 40.0%.
            holder.setText(R.id.tvProgress, "${item.scale1?.toInt() ?: 0}%")
        } else {
            holder.setText(R.id.tvProgress, "${item.scale1 ?: 0}%")
        }
        val progress: ProgressBar = holder.getView(R.id.progress)
        if (delayRank) {
            (item.schedule ?: 0).let {
                if (it >= 0) {
                    holder.setVisible(R.id.tvStatus, true)
                    holder.setBackgroundResource(R.id.tvStatus, R.drawable.green_round_text_view_bg)
                    holder.setText(R.id.tvStatus, "正常")
                } else {
                    holder.setVisible(R.id.tvStatus, true)
                    holder.setBackgroundResource(R.id.tvStatus, R.drawable.orange_round_text_view_bg)
                    holder.setText(R.id.tvStatus, "滞后 ${-it} 天")
                }
                progress.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_green_orange)
                // The secondary layer marks scale1 and the main layer marks its sum with scale2,
                // e.g. 40.6 and 20 give 40 and 60.
                progress.secondaryProgress = item.scale1?.toInt() ?: 0//自定义第二条进度颜色
                progress.progress = ((item.scale1 ?: 0f) + (item.scale2 ?: 0f)).toInt()
            }

        } else {
            holder.setVisible(R.id.tvStatus, false)
            progress.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_blue)
            // Progress is scale1 truncated to an integer, or 0 when it is null.
            progress.progress = (item.scale1 ?: 0f).toInt()
        }

    }
}
