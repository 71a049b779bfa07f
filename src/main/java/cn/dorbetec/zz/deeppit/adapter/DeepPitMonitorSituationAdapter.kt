/*
 * Shows point counts and alarm titles for each monitoring item in one mixed list. Type 0 rows form
 * a table of manual and automatic point counts, and type 1 rows show only a monitoring item name.
 * Both read their content from item.data, which is converted into DeepPitMonitorItemData with
 * transform.
 */
package cn.dorbetec.zz.deeppit.adapter

import cn.dorbetec.zz.deeppit.data.DeepPitMonitorItemData
import cn.dorbetec.zz.deeppit.data.UiMonitorData
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseMultiItemQuickAdapter
import cn.dorbetec.zz.kt.extension.transform

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R

/**
 * 监测项测点数及报警列表适配器
 */
class DeepPitMonitorSituationAdapter : XBaseMultiItemQuickAdapter<UiMonitorData, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_deeppit_monitor_situation_point)
        addItemType(1, R.layout.item_deeppit_monitor_situation_alarm)
    }

    override fun convert(holder: BaseViewHolder, item: UiMonitorData) {
        // When item.data is null, monitorItem is null too, so the name is set from null and the
        // counts show 0.
        val monitorItem = item.data?.transform<DeepPitMonitorItemData>()
        when (item.itemType) {
            0 -> {
                // The row at adapter position 0 serves as the column header and ignores its data.
                // A type 0 item must therefore come first in the list for the heading to appear.
                if(holder.adapterPosition==0){
                    holder.setText(R.id.tvLeft, "监测项目")
                        .setText(R.id.tvMid, "人工测点")
                        .setText(R.id.tvRight, "自动测点数")
                }else{
                    holder.setText(R.id.tvLeft, monitorItem?.monitorName)
                        .setText(R.id.tvMid, (monitorItem?.monitorPointNumber?:0).toString())
                        .setText(R.id.tvRight, (monitorItem?.zdmonitorPointNumber?:0).toString())
                }
            }
            // Alarm rows show only the monitoring item name.
            1 -> {
                holder.setText(R.id.tvTitle, monitorItem?.monitorName)
            }
        }
    }

}
