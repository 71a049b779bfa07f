/*
 * Binds patrol records into patrol_record_item rows showing the position name, a normal or
 * abnormal tag, the member, the formatted commit time and a selection dot.
 */
package cn.dorbetec.inspect.adapter

import cn.dorbetec.inspect.data.PatrolRecord
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.util.TimeUtils

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R

/**
 * describe:巡场记录适配器
 */
class PatrolRecordAdapter : XBaseQuickAdapter<PatrolRecord, BaseViewHolder>(R.layout.patrol_record_item){
    override fun convert(holder: BaseViewHolder, item: PatrolRecord) {
        // Only status 1 counts as normal; any other value, including 0, gets the anomaly
        // background and the text 异常.
        val statusBg = if (item.status == 1) {
            R.drawable.bg_tag_normal
        } else {
            R.drawable.bg_tag_anomalies
        }
        val selectIconId = if (item.isSelect) {
            R.drawable.icon_select_dot_selected
        } else {
            R.drawable.icon_select_dot_normal
        }
        // The selection dot is shown only when useOut is 0, and setVisible hides it without
        // freeing its space. commit_time is printed as yyyy-MM-dd HH:mm.
        holder.setText(R.id.tvPosition,item.name)
            .setText(R.id.tvState,if (item.status == 1) "正常" else "异常")
            .setBackgroundResource(R.id.tvState,statusBg)
            .setText(R.id.tvPerson,item.member_name)
            .setText(R.id.tvTime,TimeUtils.getTimeFormat(item.commit_time,"yyyy-MM-dd HH:mm"))
            .setImageResource(R.id.ivSelect,selectIconId)
            .setVisible(R.id.ivSelect,item.useOut == 0)
    }
}
