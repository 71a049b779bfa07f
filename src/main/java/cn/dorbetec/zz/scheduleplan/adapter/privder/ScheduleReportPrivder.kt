/*
 * Binds rows in a tree of schedule tasks that carry a status label and an action button, and
 * forwards clicks to the OnNodeItemClickListener passed in. convert styles the row by view type,
 * sets name and indent, and maps the task status to a label, colour and button text. After that it
 * hides controls for tasks with taskLevel 1 and, in project mode, hides the button for users
 * without the schedule-manage permission. Row taps and button taps reach the listener, while icon
 * taps toggle expansion.
 */
package cn.dorbetec.zz.scheduleplan.adapter.privder

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import cn.dorbetec.commonmodule.jurisdiction.PermissionUtils
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.scheduleplan.model.ScheduleReportData
import cn.dorbetec.zz.scheduleplan.model.ScheduleStatus

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.base.OnNodeItemClickListener
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.data.enums.JurisdictionEnum
import com.sytevio.wq.modules.work.R

class ScheduleReportPrivder constructor(override val itemViewType: Int, val mOnNodeItemClickListener: OnNodeItemClickListener) : BaseNodeProvider() {

    init {
        // Registering these ids sends their taps to onChildClick instead of onClick.
        addChildClickViewIds(R.id.iv_icon,R.id.tvOperation)
    }

    override val layoutId: Int
        get(){
            // All view types share one layout, since the when holds only an else branch.
            return when(itemViewType) {
                else -> R.layout.schedule_sign_in_item
            }
        }

    override fun convert(helper: BaseViewHolder, baseNode: BaseNode) {
        // This is a hard cast, so a node that is not an ExpandItem throws ClassCastException here.
        val item = baseNode as ExpandItem<*>

        when(helper.itemViewType){
            1-> {
                helper.getView<ImageView>(R.id.iv_icon).isSelected = item.isExpanded
                helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"))
            }
            3->{
                helper.setVisible(R.id.iv_icon,false).setTextColor(R.id.tv_name, Color.parseColor("#666666"))
            }
        }

        helper.setText(R.id.tv_name,(item.data as ScheduleReportData?)?.taskName)
        // Along with the per-level left indent, a fixed Dp.dp_16 right padding is applied.
        helper.itemView?.setPadding(item.level * Dp.dp_12, 0, Dp.dp_16, 0)

        when(helper.itemViewType){
            1-> {
                helper.getView<ImageView>(R.id.iv_icon).isSelected = item.isExpanded
                helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"))
            }
            3->{
                helper.setVisible(R.id.iv_icon,false).setTextColor(R.id.tv_name, Color.parseColor("#666666"))
            }
        }

        helper.setText(R.id.tv_name,(item.data as ScheduleReportData?)?.taskName)
        helper.itemView?.setPadding(item.level * Dp.dp_12, 0, Dp.dp_16, 0)
        val status = (item.data as ScheduleReportData?)?.status
        // Each known status sets a label and colour. NoStarted offers "开始", InProgress and Delay
        // offer "结束", and Completed hides the button. A null or unlisted status matches no branch,
        // so these views keep their previous values.
        when(status){
            ScheduleStatus.NoStarted.status->{
                helper.setText(R.id.tvStatus,"未开始")
                helper.setTextColor(R.id.tvStatus, Color.parseColor("#C4C6CB"))
                helper.setGone(R.id.tvOperation, false)
                helper.setText(R.id.tvOperation,"开始")
            }
            ScheduleStatus.InProgress.status->{
                helper.setText(R.id.tvStatus,"进行中")
                helper.setTextColor(R.id.tvStatus, Color.parseColor("#2467E5"))
                helper.setGone(R.id.tvOperation, false)
                helper.setText(R.id.tvOperation,"结束")
            }
            ScheduleStatus.Completed.status->{
                helper.setText(R.id.tvStatus,"已完成")
                helper.setTextColor(R.id.tvStatus, Color.parseColor("#45CC8C"))
                helper.setGone(R.id.tvOperation, true)
            }

            ScheduleStatus.Delay.status->{
                helper.setText(R.id.tvStatus,"滞后")
                helper.setTextColor(R.id.tvStatus, Color.parseColor("#FF804C"))
                helper.setGone(R.id.tvOperation, false)
                helper.setText(R.id.tvOperation,"结束")
            }
        }

        // This runs after the status mapping, so it overrides it. Level-1 tasks lose button,
        // status and arrow, while other levels get status and arrow back but keep the button state
        // the status branch chose.
        if((item.data as ScheduleReportData?)?.taskLevel == 1){
            helper.setGone(R.id.tvOperation, true)
            helper.setGone(R.id.tvStatus, true)
            helper.setGone(R.id.ivArrow, true)
        }else{
            helper.setGone(R.id.tvStatus, false)
            helper.setGone(R.id.ivArrow, false)
        }

        // Checked last so it can hide the button whatever the status. Outside project mode, no
        // permission check applies.
        if(ContactApplicationLogic.isProjectMode()){
            if(!PermissionUtils.permisssion(JurisdictionEnum.P_SCHEDULE_PLAN_MANAGE.value())){
                helper.setGone(R.id.tvOperation, true)
            }
        }

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        // Row taps pass the whole node and the row view to the listener.
        mOnNodeItemClickListener.onClick(data,view,position)
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onChildClick(helper, view, data, position)
        // Icon taps toggle expansion. Taps on tvOperation, the only other registered child id, go
        // to the listener with that view, so the receiver can tell them apart from row taps by
        // view id.
        if(view.id == R.id.iv_icon){
            getAdapter()!!.expandOrCollapse(position)
        }else{
            mOnNodeItemClickListener.onClick(data,view,position)
        }
    }
}
