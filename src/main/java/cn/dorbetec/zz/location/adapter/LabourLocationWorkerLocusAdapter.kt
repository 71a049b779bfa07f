/*
 * Binds each GPS track entry to a list row showing the range from startTime to endTime, a location
 * label and a small circle outline icon. When areaId is null the row reads "区域外" with an amber
 * border. Otherwise it shows areaName with a green border.
 */
package cn.dorbetec.zz.location.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import cn.dorbetec.zz.kt.client.widget.drawable.QuickDrawable
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.location.model.LabourLocationTracks

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R

/**
 * Shares item_labour_location_worker_locus with the Bluetooth adapter; only the model fields it
 * reads are different.
 */
class LabourLocationWorkerLocusAdapter : XBaseQuickAdapter<LabourLocationTracks, BaseViewHolder>(R.layout.item_labour_location_worker_locus) {
    /**
     * The icon drawable is rebuilt on each bind, so its colour always matches the bound item's
     * areaId.
     */
    override fun convert(holder: BaseViewHolder, item: LabourLocationTracks) {
        holder.setText(R.id.timeTextView, "${item.startTime} - ${item.endTime}")
            .setText(
                R.id.areaNameTextView,
                if (item.areaId == null) {
                    "区域外"
                } else {
                    // Shows the area name alone, without the device name that the Bluetooth
                    // variant adds.
                    item.areaName
                }
            ).setImageDrawable(
                R.id.timeIcon,
                QuickDrawable()
                    .setShape(GradientDrawable.OVAL)
                    .setBorderWidth(Dp.dp_1)
                    .setBorderColor(Color.parseColor(if (item.areaId == null) "#FFC85F" else "#00B589"))
                    .setSize(Dp.dp_8, Dp.dp_8)
                    .build()
                    .drawable
            )
    }
}
