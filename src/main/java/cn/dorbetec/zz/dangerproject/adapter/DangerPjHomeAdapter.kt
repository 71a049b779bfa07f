/*
 * Binds a danger project row with its project, plan and procedure names, and styles the status
 * badge from the DangerPjWorkRecordStateEnum entry looked up by the item's status.
 */
package cn.dorbetec.zz.dangerproject.adapter

import android.graphics.Color
import cn.dorbetec.commonmodule.widge.CornerTextView
import cn.dorbetec.zz.dangerproject.bean.DangerProjectData
import cn.dorbetec.zz.dangerproject.enums.DangerPjWorkRecordStateEnum
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R

class DangerPjHomeAdapter(layoutRes: Int) : XBaseQuickAdapter<DangerProjectData, BaseViewHolder>(layoutRes) {
    override fun convert(holder: BaseViewHolder, item: DangerProjectData) {
        holder.setText(R.id.tv_title, item.projectName)
            .setText(R.id.tv_content, item.planName)
            .setText(R.id.tv_desc, item.procedureName)

        val workRecordState = DangerPjWorkRecordStateEnum.getValue(item.status)
        // When the status matches no enum entry, the badge is not touched and keeps whatever a
        // recycled view last showed.
        workRecordState?.let {
            val tvStatus = holder.getView<CornerTextView>(R.id.tv_status)
            tvStatus.text = it.desc
            // Color.parseColor throws IllegalArgumentException if the entry's color or bg string
            // is not a valid color.
            tvStatus.setTextColor(Color.parseColor(it.color))
            tvStatus.setBackgroundColor(Color.parseColor(it.bg))
        }
    }
}
