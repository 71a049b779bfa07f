/*
 * Fills one row of the company alarm list for each record, showing the project name, its alarm
 * count, the time of the most recent alarm and the name of the pre-alarm item, each written into
 * its own text view by convert.
 */
package cn.dorbetec.zz.deeppit.adapter

import cn.dorbetec.zz.deeppit.data.DeepPitCompanyAlarmData
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.util.TimeUtils

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R

/**
 * 深基坑企业报警页项目列表适配器
 */
class DeepPitCompanyAlarmAdapter : XBaseQuickAdapter<DeepPitCompanyAlarmData, BaseViewHolder>(R.layout.item_deeppit_company_alarm_project) {

    override fun convert(holder: BaseViewHolder, item: DeepPitCompanyAlarmData) {
        holder.setText(R.id.tvProjectName, item.projectName)
        holder.setText(R.id.tvAlarmCount, item.alarmRecordFrequencyTotal)
        // The last alarm time goes through TimeUtils.getTimeFormat with a year-to-seconds pattern,
        // and the result is placed after the label.
        holder.setText(R.id.tvAlarmTime, "最近报警：${TimeUtils.getTimeFormat(item.lastAlarmTime, "yyyy-MM-dd HH:mm:ss")}")
        holder.setText(R.id.tvAlarmItem, "预报警项：${item.alarmMonitorName}")
    }
}
