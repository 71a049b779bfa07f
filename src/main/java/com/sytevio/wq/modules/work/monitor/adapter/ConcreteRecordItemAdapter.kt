/*
 * Binds one detail entry into a row with the point name, the message and the alarm time, each
 * shortened or split across lines.
 */
package com.sytevio.wq.modules.work.monitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.monitor.data.ConcreteRecord

class ConcreteRecordItemAdapter : BaseQuickAdapter<ConcreteRecord.Details, BaseViewHolder>(
    R.layout.concrete_item
) {
    override fun convert(holder: BaseViewHolder, item: ConcreteRecord.Details) {
        // content must contain "(" because msg[1] is read below: "温度高(35℃)" shows as "温度高", then
        // "(35℃)" on the next line.
        val msg = item.content.split("(")
        // alarmDate must hold a space between date and time; substring(5) drops the first five
        // characters of the date part.
        val alarmDate = item.alarmDate.split(" ")

        // Long point names are shortened to five characters plus an ellipsis
        val name: String? = if (item.holeName.length > 5) {
            item.holeName.substring(0, 5) + "..."
        } else {
            item.holeName
        }


        holder.setText(R.id.tvPointName, name ?: "")
            .setText(R.id.tvMsg, msg[0] + "\n(" + msg[1])
            .setText(R.id.tvTime, alarmDate[0].substring(5) + "\n" + alarmDate[1])
    }
}
