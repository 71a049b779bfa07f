/*
 * Fills one of three row layouts in a node-tree list of dated work records, choosing the layout
 * from the view type given at construction (1, 3 or 5). convert unwraps each node as an ExpandItem
 * whose data is a DangerProjectDateRecordData, then sets texts, status colours and visibility for
 * that type. Taps on the up and down arrows expand or collapse the node through the owning
 * adapter. Every item click and child click is then passed on to the optional listener.
 */
package cn.dorbetec.zz.dangerproject.adapter.privder

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.view.View
import android.widget.GridView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.dorbetec.commonmodule.widge.CornerTextView
import cn.dorbetec.zz.dangerproject.bean.DangerProjectDateRecordData
import cn.dorbetec.zz.dangerproject.enums.DangerPjWorkStateEnum
import cn.dorbetec.zz.dangerproject.enums.DangerPjWorkTypeEnum
import cn.dorbetec.zz.kt.client.widget.drawable.QuickDrawable
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.kt.util.TimeUtils

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.base.OnNodeItemClickListener
import com.sytevio.wq.component.utils.SpannableUtil
import com.sytevio.wq.component.utils.bitmap.PictureUtil
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.modules.work.R

class DangerPjDateRecordPrivder(
    override val itemViewType: Int,
    val mOnNodeItemClickListener: OnNodeItemClickListener?,
) : BaseNodeProvider() {

    init {
        // Registering the arrow ids is what routes their taps to onChildClick instead of onClick.
        addChildClickViewIds(R.id.iv_down,R.id.iv_up)
    }

    /**
     * Any itemViewType other than 1, 3 or 5 yields 0, which is not a real layout id.
     */
    override val layoutId: Int
        get() = when (itemViewType) {
            1 -> R.layout.danger_pj_date_record_item
            3 -> R.layout.danger_pj_date_record_item_detail
            5 -> R.layout.danger_pj_date_record_item_bottom
            else -> 0
        }

    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        // All four margins are set on every bind, so a recycled view never keeps a type 1 row's
        // Dp.dp_12 top gap when it is reused for type 3 or 5.
        holder.itemView.layoutParams.transform<RecyclerView.LayoutParams>()?.setMargins(
            0,
            if (holder.itemViewType == 1) Dp.dp_12 else 0,
            0,
            0
        )

        val expandItem = item.transform<ExpandItem<*>>()
        // A null ExpandItem or null data gives a null entity, and every field read below then
        // falls back through safe calls.
        val entity = expandItem?.data as DangerProjectDateRecordData?
        when (holder.itemViewType) {
            1 -> {

                // workType holds comma-separated codes. For example, "3,1" keeps the enum entries
                // whose value prints as "1" or "3", in enum declaration order rather than input
                // order, and joins their desc with commas.
                val workTypeDesc = entity?.workType?.let {
                    it.split(",").run {
                        DangerPjWorkTypeEnum.values().mapNotNull { e ->
                            if (this.contains(e.value.toString())) e else null
                        }.map { e ->
                            e.desc
                        }.joinToString(",")
                    }
                }
                // A missing entity or recordStatus is looked up as status 0.
                val stateEnum = DangerPjWorkStateEnum.getValue(entity?.recordStatus ?: 0)

                // Puts an 8dp circle in the status colour before the title text.
                QuickDrawable().setSize(Dp.dp_8,Dp.dp_8).setShape(GradientDrawable.OVAL).setSolidColor(Color.parseColor(stateEnum?.color)).build().drawableStart(holder.getView<TextView>(R.id.tv_title))
                // The second setColors argument is the length of the label before the full-width
                // space, so only the label is greyed: 4 for 填报日期, 5 for 未实施说明. The down arrow
                // hides when entity.gone is true and the divider hides when it is false. The
                // reason row shows only for a record that is not implemented and whose status is
                // COMPLETE.
                holder.setText(R.id.tv_title,"${TimeUtils.getTimeFormat(entity?.planDate, "yyyy-MM-dd")}　　${entity?.procedureName ?: ""}")
                    .setText(R.id.tv_date,setColors("填报日期　${TimeUtils.getTimeFormat(entity?.recordTime, "yyyy-MM-dd")}",4))
                    .setText(R.id.tv_editor,setColors("上报人员　${entity?.recordManName?:""}",4))
                    .setText(R.id.tv_work_plan,setColors("计划工作　${if((entity?.planType)==1)"是" else "否"}",4))
                    .setText(R.id.tv_apply,setColors("是否实施　${if((entity?.implementationStatus)==1)"已实施" else "未实施"}",4))
                    .setText(R.id.tv_work_type, setColors("工作类型　$workTypeDesc",4))
                    .setText(R.id.tv_reason, setColors("未实施说明　${entity?.unImplementationReason}",5))
                    .setGone(R.id.iv_down, entity?.gone?:false).setGone(R.id.danger_pj_date_line, !(entity?.gone?:true))
                    .setGone(
                        R.id.tv_reason,
                        !(entity?.implementationStatus != 1 && entity?.recordStatus == DangerPjWorkStateEnum.COMPLETE.value)
                    )
                // When no state matches, the status view is left untouched and keeps whatever it
                // showed before.
                stateEnum?.let {
                    holder.getView<CornerTextView>(R.id.tv_status).apply {
                        text = it.desc
                        setTextColor(Color.parseColor(it.color))
                        setBackgroundColor(Color.parseColor(it.bg))
                    }
                }
            }
            3 -> {
                holder.setText(R.id.tv_title, expandItem?.title)

                // The pictures come from the ExpandItem's files, not from the record entity.
                PictureUtil.setPicView(holder.itemView.context.transform<Activity>(),holder.getView<GridView>(cn.dorbetec.contactmodule.R.id.fileGridView),expandItem?.files)
            }
            5 ->{
                // Title and remark are hidden together when the remark is null or empty.
                holder.setText(R.id.tv_remark,entity?.remark)
                    .setGone(R.id.tv_title, entity?.remark.isNullOrEmpty())
                    .setGone(R.id.tv_remark, entity?.remark.isNullOrEmpty())
            }
        }
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(holder, view, data, position)
        // The listener runs after the base handling for every whole-row click.
        mOnNodeItemClickListener?.onClick(data, view, position)
    }

    override fun onChildClick(holder: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onChildClick(holder, view, data, position)
        when (view.id){
            R.id.iv_down,R.id.iv_up->{
                // This toggles the children of the node at this adapter position.
                getAdapter()?.expandOrCollapse(position)
            }
        }
        // Arrow taps also reach the listener, after the expand or collapse has been requested.
        mOnNodeItemClickListener?.onClick(data, view, position)
    }

    /**
     * Uses the provider's context, so this works only once the provider is attached to an adapter.
     */
    fun setColors(text: String, index: Int): SpannableString {
        //设置部分文字颜色
        return SpannableUtil.setColor(
            text, 0, index, context.resources.getColor(
                R.color.color_666666
            )
        )
    }
}
