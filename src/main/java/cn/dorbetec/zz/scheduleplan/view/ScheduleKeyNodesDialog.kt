/*
 * Shows a dialog with a transparent background that lists a task's key nodes as a vertical
 * timeline. The constructor inflates the layout once and wires the close button. Each show call
 * attaches a fresh adapter to the recycler, gives it the node list and shows the dialog. The
 * nested adapter decides, row by row, which connector lines around the node ring are visible and
 * applies any background resources the node supplies.
 */
package cn.dorbetec.zz.scheduleplan.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog

import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.scheduleplan.model.TaskNodeDTOS

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.component.view.refresh.XRecyclerView
import com.sytevio.wq.modules.work.R

class ScheduleKeyNodesDialog(context: Context?) {

    /**
     * Kept so that show can find the recycler in the same inflated layout.
     */
    private var view: View? = null
    private var alertDialog: AlertDialog? = null

    init {
        view = View.inflate(context, R.layout.dialog_schedule_key_nodes, null)
        if (view != null) {
            val closeBtn = view?.findViewById<ImageView>(R.id.closeBtn)
            closeBtn?.let { btn ->
                btn.setOnClickListener { view ->
                    dismiss()
                }
            }
        }
        context?.let {
            alertDialog = AlertDialog.Builder(it).setView(view).create()
            alertDialog?.let { dialog ->
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    /**
     * A new adapter on each call replaces the previous one; a null list is passed straight to
     * setList.
     */
    fun show(taskNodeList: List<TaskNodeDTOS>?) {
        val taskKeyNodesView = view?.findViewById<XRecyclerView?>(R.id.taskKeyNodesView)
        val scheduleKeyNodesAdapter = ScheduleKeyNodesAdapter().apply {
            taskKeyNodesView?.setAdapter(this)
        }
        scheduleKeyNodesAdapter.setList(taskNodeList)
        alertDialog?.let { dialog ->
            dialog.show()
        }
    }

    /**
     * Private: within this class, only the close button calls it.
     */
    private fun dismiss() {
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog?.let { dialog ->
                dialog.dismiss()
            }
        }
    }

    class ScheduleKeyNodesAdapter : XBaseQuickAdapter<TaskNodeDTOS, BaseViewHolder>(
        R.layout.item_schedule_key_nodes
    ) {
        override fun convert(holder: BaseViewHolder, item: TaskNodeDTOS) {
            // Rows join into one line: with three nodes, row 0 hides its top line, row 1 shows
            // both lines, and row 2 hides its bottom line; a single node hides both.
            val position = holder.bindingAdapterPosition
            if (position == 0) {//第一个
                //上线段不显示，下线段显示
                holder.setVisible(R.id.topLine, false)
                //如果只有一个节点，下面线段不显示
                if (data.size - 1 == 0) {
                    holder.setVisible(R.id.bottomLine, false)
                } else {
                    holder.setVisible(R.id.bottomLine, true)
                }
            } else if (position == data.size - 1) {
                //上线段显示，下线段不显示
                holder.setVisible(R.id.topLine, true)
                holder.setVisible(R.id.bottomLine, false)
            } else {
                holder.setVisible(R.id.topLine, true)
                holder.setVisible(R.id.bottomLine, true)
            }
            // Backgrounds are set only when the node supplies them; otherwise the row keeps
            // whatever background it already has.
            item.bgRes?.let { bgRes -> holder.setBackgroundResource(R.id.vRing, bgRes) }
            item.topLineBgRes?.let { topLineBgRes -> holder.setBackgroundResource(R.id.topLine, topLineBgRes) }
            item.bottomLineBgRes?.let { bottomLineBgRes -> holder.setBackgroundResource(R.id.bottomLine, bottomLineBgRes) }
            holder
                .setText(R.id.dateTextView, item.planStartTime)
                .setText(R.id.nodeNameTextView, item.taskName)
        }
    }
}
