/*
 * Fills one row of a measuring point's alarm history, showing the device time formatted to seconds
 * and a content line made of the alarm name in brackets followed by its explanation.
 */
package cn.dorbetec.zz.deeppit.adapter

import cn.dorbetec.zz.deeppit.data.DeepPitMonitorItemRecordData
import cn.dorbetec.zz.kt.util.TimeUtils

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.base.XBaseQuickAdapter
import com.sytevio.wq.modules.work.R

/**
 * 详情测点历史报警记录
 */
class DeepPitMonitorItemPointDetailRecordAdapter : XBaseQuickAdapter<DeepPitMonitorItemRecordData,BaseViewHolder>(R.layout.item_deeppit_monitor_item_warn) {

    override fun convert(holder: BaseViewHolder, item: DeepPitMonitorItemRecordData) {
        holder.setText(R.id.tvTime, TimeUtils.getTimeFormat(item.deviceTime,"yyyy-MM-dd HH:mm:ss").toString())
        // An alarm name A with an explanation x renders as "[A]x".
        holder.setText(R.id.tvContent, "[${item.alarmName}]${item.explanation}")
    }
}
