/*
 * Binds each Bluetooth track entry to a list row. The row shows the time range from entryTime to
 * leaveTime, a location label and a small hollow circle icon. A null areaId gives the "区域外" label
 * and an amber border. Otherwise the label joins the area and device names and the border is
 * green.
 */
package cn.dorbetec.zz.location.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import cn.dorbetec.zz.kt.client.widget.drawable.QuickDrawable
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.location.model.LabourLocationBluetoothTracks

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R

/**
 * Uses the same row layout as LabourLocationWorkerLocusAdapter and differs only in the track model
 * and the area label.
 */
class LabourLocationBluetoothWorkerLocusAdapter : XBaseQuickAdapter<LabourLocationBluetoothTracks, BaseViewHolder>(R.layout.item_labour_location_worker_locus) {
    /**
     * A new QuickDrawable is built on every bind, so the icon colour follows the current item even
     * when a row view is reused.
     */
    override fun convert(holder: BaseViewHolder, item: LabourLocationBluetoothTracks) {
        holder.setText(R.id.timeTextView, "${item.entryTime} - ${item.leaveTime}")
            .setText(
                R.id.areaNameTextView,
                if (item.areaId == null) {
                    "区域外"
                } else {
                    "${item.areaName} - ${item.deviceName}"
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
