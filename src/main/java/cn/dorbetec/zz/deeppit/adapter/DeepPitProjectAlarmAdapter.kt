/*
 * Fills one row of a project's alarm record list. The labels are built from the constructor
 * keyword, which defaults to 报警, and the rows show the tagged point code, the raw device time, the
 * latest alarm name, the monitoring item and the alarm content.
 */
package cn.dorbetec.zz.deeppit.adapter

import cn.dorbetec.zz.deeppit.data.DeepPitProjectAlarmData
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R

/**
 * 项目报警记录适配器
 */
class DeepPitProjectAlarmAdapter(private val keyword:String = "报警") : XBaseQuickAdapter<DeepPitProjectAlarmData, BaseViewHolder>(R.layout.item_deeppit_project_alarm) {
    override fun convert(holder: BaseViewHolder, item: DeepPitProjectAlarmData) {
        // monitorType 1 tags the code as automatic, and any other value tags it as manual.
        holder.setText(R.id.tvTitle, "[${if (item.monitorType==1) "自动" else "人工"}]${item.pointCode}")
        // deviceTime is written through toString with no formatting, so a null time shows as
        // "null".
        holder.setText(R.id.tvTime, item.deviceTime.toString())
        holder.setText(R.id.tvRecentAlarm, "最近${keyword}：${item.alarmName}")
        holder.setText(R.id.tvMonitorItem, "监测项：${item.monitorName}")
        // The keyword fills both the recent label and the content label, so a different word
        // changes the two labels together.
        holder.setText(R.id.tvAlarmContentLabel, "${keyword}内容：")
        holder.setText(R.id.tvAlarmContent, "[${item.alarmName}]${item.explanation}")

    }

}
