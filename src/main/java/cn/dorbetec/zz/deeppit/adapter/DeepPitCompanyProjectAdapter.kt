/*
 * Fills one row of the company project list for each project, showing its pit count, its manual
 * and automatic point counts, its alarm total and its location as one comma-separated line.
 */
package cn.dorbetec.zz.deeppit.adapter

import cn.dorbetec.zz.deeppit.data.DeepPitProjectData
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R

/**
 * 企业项目列表适配器
 */
class DeepPitCompanyProjectAdapter : XBaseQuickAdapter<DeepPitProjectData, BaseViewHolder>(R.layout.item_deeppit_project) {

    override fun convert(holder: BaseViewHolder, item: DeepPitProjectData) {
        holder.setText(R.id.tvProjectName, item.projectName)
        // Counts that may be null fall back to 0, so a missing value shows as "0" and not as the
        // text "null".
        holder.setText(R.id.tvPitNumber, (item.pitNumber ?: 0).toString())
        holder.setText(R.id.tvManualPointNumber, (item.monitorPointNumber ?: 0).toString())
        holder.setText(R.id.tvAutoPointNumber, item.zdmonitorPointNumber.toString())
        holder.setText(R.id.tvAlarmNumber, (item.alarmRecordFrequencyTotal ?: 0).toString())
        // A Kotlin string template renders a null part as "null", so a missing province, city or
        // district appears that way in the joined address.
        holder.setText(R.id.tvAddress, "${item.province}, ${item.city}, ${item.district}")
    }

}
