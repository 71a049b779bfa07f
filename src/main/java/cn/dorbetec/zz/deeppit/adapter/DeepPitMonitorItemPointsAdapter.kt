/*
 * Lists the measuring points of one monitoring item. Each row shows a time, a tagged point code
 * and three figures with icons. The deviceType passed to the constructor stays fixed for the
 * adapter's life and decides what the first two figures show. Type 2 shows the maximum cumulative
 * displacement and the current maximum displacement, while any other value, null included, shows
 * the cumulative change and the change rate. The third figure is always the alarm record count.
 */
package cn.dorbetec.zz.deeppit.adapter

import android.widget.TextView

import cn.dorbetec.zz.deeppit.data.DeepPitMonitorItemPointData
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.extension.setDrawableOrEmpty
import cn.dorbetec.zz.kt.util.TimeUtils

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R

/**
 * 监测项测点列表适配器
 */
class DeepPitMonitorItemPointsAdapter(private val deviceType:Int?) : XBaseQuickAdapter<DeepPitMonitorItemPointData, BaseViewHolder>(R.layout.item_deeppit_monitor_point) {

    override fun convert(holder: BaseViewHolder, item: DeepPitMonitorItemPointData) {
        holder.setText(R.id.tvTime,  TimeUtils.getTimeFormat(item.deviceTime,"yyyy-MM-dd HH:mm:ss").toString())
        // monitorType 1 tags the code as automatic, and any other value, null included, tags it as
        // manual.
        holder.setText(R.id.tvTitle, "[${if (item.monitorType==1) "自动" else "人工"}]${item.pointCode}")
        // The icons for the second and third figures do not depend on deviceType, so they are set
        // before the branch. Only the first figure's icon differs between the branches.
        holder.getView<TextView>(R.id.tvSecond).setDrawableOrEmpty(true, R.drawable.ic_speed, 0,"left")
        holder.getView<TextView>(R.id.tvThird).setDrawableOrEmpty(true, R.drawable.ic_alarm_number, 0,"left")
        if (deviceType==2) {
            holder.getView<TextView>(R.id.tvFirst).setDrawableOrEmpty(true, R.drawable.ic_value, 0,"left")
            // Missing values show as 0.
            holder.setText(R.id.tvFirst, (item.maxCumulativeDisplacement?:0).toString())
                .setText(R.id.tvSecond, (item.currentMaxDisplacement?:0).toString())
                .setText(R.id.tvThird, (item.alarmRecords?:0).toString())
        }else{
            holder.getView<TextView>(R.id.tvFirst).setDrawableOrEmpty(true, R.drawable.ic_offset, 0,"left")
            holder.setText(R.id.tvFirst, (item.cumulativeChange?:0).toString())
                .setText(R.id.tvSecond, (item.changeRate?:0).toString())
                .setText(R.id.tvThird, (item.alarmRecords?:0).toString())
        }
    }

}
