/*
 * Binds one row in a tree of schedule tasks, where each node is an ExpandItem wrapping
 * ScheduleReportData. convert sets the name, the indent, a bordered status label and a progress
 * bar with matching text. Styling branches on the view type: type 1 shows the expand icon and
 * hides status and progress only on adapter row 0, while type 3 hides the icon and shows them.
 * Tapping a row toggles its expansion through the owning adapter.
 */
package cn.dorbetec.zz.scheduleplan.adapter.privder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.dorbetec.zz.kt.client.widget.drawable.QuickDrawable
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.scheduleplan.model.ScheduleReportData

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.modules.work.R

class ScheduleIndexPrivder constructor(override var itemViewType: Int) : BaseNodeProvider(){

    /**
     * Every view type gets the same layout because the when has only an else branch.
     */
    override val layoutId: Int
        get(){
            return when(itemViewType) {
                else -> R.layout.schedule_item
            }
        }

    override fun convert(helper: BaseViewHolder, baseNode: BaseNode) {
        // item is nullable here, so every later read falls back: level to 0, condition to 0,
        // progress to 0.
        val item = baseNode.transform<ExpandItem<*>>()
        when (helper.itemViewType) {
            1-> {
                helper.getView<ImageView>(R.id.iv_icon).isSelected = item?.isExpanded == true
                helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"))
                        .setGone(R.id.tv_status,helper.adapterPosition==0)
                        .setGone(R.id.tv_progress,helper.adapterPosition==0)
                        .setGone(R.id.pg_progress,helper.adapterPosition==0)
            }
            3 -> {
                helper.setVisible(R.id.iv_icon,false)
                    .setTextColor(R.id.tv_name, Color.parseColor("#666666"))
                    .setGone(R.id.tv_status,false)
                    .setGone(R.id.tv_progress,false)
                    .setGone(R.id.pg_progress,false)
            }
        }

        // Indent grows by Dp.dp_12 per tree level; for example, level 2 gives 2 * Dp.dp_12 of left
        // padding and no other padding.
        helper.itemView.setPadding((item?.level ?: 0) * Dp.dp_12, 0, 0, 0)
        helper.setText(R.id.tv_name, (item?.data as ScheduleReportData?)?.taskName)
            .setText(R.id.tv_progress, "${(item?.data as ScheduleReportData?)?.finishProgress?:0}%")

        // A null condition counts as 0 and takes the normal branch. Only negative values show
        // scheduleConditStr in orange.
        if(((item?.data as ScheduleReportData?)?.scheduleCondit?:0)>=0){
            helper.setText(R.id.tv_status,"正常")
            helper.setTextColor(R.id.tv_status, Color.parseColor("#01b58a"))
            // A new rounded, outlined drawable is built on every bind, and its border colour
            // matches the text colour of the branch.
            val text = QuickDrawable()
                .setBorderWidth(Dp.dp_1)
                .setBorderColor(0xFF01B58A.toInt())
                .setRadius(Dp.dp_26f,Dp.dp_26f,Dp.dp_26f,Dp.dp_26f).build()
            text.into(helper.getView<TextView>(R.id.tv_status))
        }else{
            helper.setText(R.id.tv_status,(item?.data as ScheduleReportData?)?.scheduleConditStr)
            helper.setTextColor(R.id.tv_status, Color.parseColor("#ff804c"))
            val text = QuickDrawable()
                .setBorderWidth(Dp.dp_1)
                .setBorderColor(0xFFFF804C.toInt())
                .setRadius(Dp.dp_26f,Dp.dp_26f,Dp.dp_26f,Dp.dp_26f).build()
            text.into(helper.getView<TextView>(R.id.tv_status))
        }
        val tvProgress = helper.getView<TextView>(R.id.tv_progress)
        val pgProgress = helper.getView<ProgressBar>(R.id.pg_progress)
        // Both the bar and the colour choice below use the integer form of finishProgress, with
        // null read as 0. The text label set above shows the raw value instead.
        pgProgress.progress = (item?.data as ScheduleReportData?)?.finishProgress?.toInt() ?: 0
        // Only exactly 100 gets the solid green drawable. Zero and every other value, including
        // out-of-range ones, use progress_blue and differ only in text colour: grey for 0, blue
        // otherwise.
        when((item?.data as ScheduleReportData?)?.finishProgress?.toInt()?: 0){
            100->{
                tvProgress.setTextColor(0xFF00B589.toInt())
                QuickDrawable().setSolidColor(0xFF00B589.toInt()).setRadius(Dp.dp_5f,Dp.dp_5f,Dp.dp_5f,Dp.dp_5f).build().into(pgProgress)
            }
            0->{
                tvProgress.setTextColor(0xFFC4C6CB.toInt())
                pgProgress.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_blue)
            }
            else->{
                tvProgress.setTextColor(0xFF2467E5.toInt())
                pgProgress.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_blue)
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        // getAdapter()!! requires the provider to be attached to an adapter when the click
        // arrives.
        getAdapter()!!.expandOrCollapse(position)
    }
}
