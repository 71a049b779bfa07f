/*
 * Fills one row of the monitoring item list, showing the item name and a status badge whose text
 * and rounded background come from the item's alarmType.
 */
package cn.dorbetec.zz.deeppit.adapter

import cn.dorbetec.zz.deeppit.data.DeepPitMonitorItemData

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.base.XBaseQuickAdapter
import com.sytevio.wq.modules.work.R

/**
 * 监测项列表适配器
 */
class DeepPitMonitorItemAdapter : XBaseQuickAdapter<DeepPitMonitorItemData,BaseViewHolder>(R.layout.item_deeppit_monitor_item) {

    override fun convert(holder: BaseViewHolder, item: DeepPitMonitorItemData?) {
        holder.setText(R.id.tvItemName, item?.monitorName)

        // alarmType 1 maps to normal with a green badge, 2 to pre-alarm with orange, and 3 to
        // alarm with red. A null item or any other value sets neither the text nor the background
        // of tvStatus.
        when (item?.alarmType) {
            1 -> {
                holder.setText(R.id.tvStatus, "正常")
                holder.setBackgroundResource(R.id.tvStatus, R.drawable.bg_round_rect_green)
            }

            3 -> {
                holder.setText(R.id.tvStatus, "报警")
                holder.setBackgroundResource(R.id.tvStatus, R.drawable.bg_round_rect_red)
            }

            2 -> {
                holder.setText(R.id.tvStatus, "预警")
                holder.setBackgroundResource(R.id.tvStatus, R.drawable.bg_round_rect_orange)
            }
        }
    }
}
