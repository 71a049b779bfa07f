/*
 * Binds one task progress record per row: record time, completion percentage as HTML, description,
 * an image grid, reporter and informed persons, and a delete button. The delete button's
 * visibility is first set from permissions or ownership and then overridden by the record's
 * operation type, so these two steps must stay in that order. Tapping delete hands the record's
 * recordId, possibly null, to the deleteCallback given by the owning screen.
 */
package cn.dorbetec.zz.scheduleplan.adapter

import android.app.Activity
import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.extension.html
import cn.dorbetec.zz.kt.extension.setMDHMFromLong
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.setTextOrGone
import cn.dorbetec.zz.scheduleplan.model.TaskDetailItemData
import cn.dorbetec.zz.scheduleplan.model.TaskRecordOperationType

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.component.utils.bitmap.PictureUtil
import com.sytevio.wq.data.enums.JurisdictionEnum
import com.sytevio.wq.modules.work.R

class ScheduleDetailsAdapter(private val deleteCallback: ((String?) -> Unit)) :
    XBaseQuickAdapter<TaskDetailItemData, BaseViewHolder>(R.layout.item_schedule_details) {
    override fun convert(holder: BaseViewHolder, item: TaskDetailItemData) {
        holder.getView<TextView>(R.id.statusTime)?.setMDHMFromLong(item.createDate)
        holder.setText(
            R.id.statusSchedule,
            html("完成进度 <font color='#333333'>${item.currentProgress ?: "0"}%</font>")
        )

        holder.getView<TextView>(R.id.statusDescribe)?.setTextOrGone(item.content)

        val statusLl = holder.getView<LinearLayout>(R.id.gridLayout)
        val statusGV = holder.getView<GridView>(R.id.gridView)
        // Hidden first so a recycled row never keeps a previous record's images; it is shown only
        // when fileDtoList has entries and the row's context is an Activity.
        statusLl?.visibility = View.GONE
        item.fileDtoList.takeIf { !it.isNullOrEmpty() }?.let { list ->
            (holder.itemView?.context as? Activity)?.let { activity ->
                statusLl?.visibility = View.VISIBLE
                PictureUtil.setPicView(activity, statusGV, list)
            }
        }

        holder.getView<TextView>(R.id.statusReportPerson)?.setTextOrGone("上报人：${item.createName}", item.createName)

        holder.getView<TextView>(R.id.statusInformedPerson)?.also { tv ->
            tv.visibility = View.GONE
            // The row stays hidden unless memberNames is non-null. Comma-separated names are
            // rejoined with commas and get a trailing ellipsis when there are more than two, e.g.
            // "A,B,C" becomes "A,B,C..." while "A,B" stays as it is.
            tv.setTextOrEmpty("知会人：${item.memberNames?.let { name ->
                tv.visibility = View.VISIBLE
                if (name.contains(",")) {
                    name.split(",").let {
                        val sb = StringBuilder()
                        it.forEach { name ->
                            sb.append(name)
                            if (it.indexOf(name) < it.size - 1) sb.append(",")
                        }
                        if (it.size > 2) sb.append("...")
                        sb.toString()
                    }
                } else item.memberNames
            }}")
        }

        val statusDeleteBtn = holder.getView<TextView>(R.id.statusDeleteBtn)
        //删除需要进度计划管理权限,或者自己的记录
        if ((ContactApplicationLogic.isProjectMode() && JurisdictionUtil.isJurisdiction(
                JurisdictionEnum.P_SCHEDULE_PLAN_MANAGE.value()
            )) ||
            (!ContactApplicationLogic.isProjectMode() && JurisdictionUtil.isJurisdiction(JurisdictionEnum.C_SCHEDULE_PLAN_MANAGE.value())) ||
            SytevioApplication.getInstance().loginUser.mid == item.createId
        ) statusDeleteBtn?.visibility = View.VISIBLE else statusDeleteBtn?.visibility = View.GONE

        // Only Filling records show progress, and they keep the permission result above for
        // delete; every other type hides both, even for managers.
        if (item.operationType != null && item.operationType == TaskRecordOperationType.Filling.type) {
            holder.setGone(R.id.statusSchedule, false)
            holder.setGone(R.id.statusDeleteBtn, statusDeleteBtn?.visibility != View.VISIBLE)
        } else {
            holder.setGone(R.id.statusSchedule, true)
            holder.setGone(R.id.statusDeleteBtn, true)
        }

        // Set again on every bind so a recycled row reports the current item's recordId.
        statusDeleteBtn?.setOnClickListener {
            deleteCallback.invoke(item.recordId)
        }

    }
}
