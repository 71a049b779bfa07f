/*
 * Binds each concrete record to a list row: it fills the title, part name and notice time, and
 * picks alarm or early-warning captions from alarmType. The record's details then feed a nested
 * list through ConcreteRecordItemAdapter.
 */
package com.sytevio.wq.modules.work.monitor.adapter

import androidx.recyclerview.widget.LinearLayoutManager

import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.monitor.data.ConcreteRecord
import com.sytevio.wq.modules.work.monitor.view.EvXRecyclerView
import com.xinlan.imageeditlibrary.editimage.utils.ListUtil

class ConcreteRecordAdapter :
    XBaseQuickAdapter<ConcreteRecord, BaseViewHolder>(R.layout.concrete_item_list) {
    override fun convert(holder: BaseViewHolder, item: ConcreteRecord) {
        // alarmType 1 selects the 预警 (early-warning) captions, and every other value selects the
        // 报警 (alarm) captions.
        holder.setText(R.id.tvTitle, item.title ?: "")
            .setText(R.id.tvLabels, "部位名称: " + item.programName)
            .setText(R.id.tvTime, "通知时间: " + item.noticeDate)
            .setText(R.id.tvTypes, if (item.alarmType == 1) "预警内容" else "报警内容")
            .setText(R.id.tvRecordTIme, if (item.alarmType == 1) "预警时间" else "报警时间")

        if (!ListUtil.isEmpty(item.details)) {
            val recyclerView = holder.getView<EvXRecyclerView>(R.id.concrete_rv)
            // Each bind creates a new inner adapter and layout manager.
            val adapter = ConcreteRecordItemAdapter()
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
            adapter.setList(item.details)
        } else {
            // Rows are recycled, so clearing the adapter keeps a reused row from showing the
            // previous record's details.
            holder.getView<EvXRecyclerView>(R.id.concrete_rv).adapter = null
        }
    }
}
