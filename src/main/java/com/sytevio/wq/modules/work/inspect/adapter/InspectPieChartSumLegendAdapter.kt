/*
 * Shows each Legend as one compact TextView in common_textview: the name is set with
 * setTextOrGone, the text is 12sp with 5dp horizontal padding, and a 5dp oval dot in the legend's
 * color is set as its start drawable.
 */
package com.sytevio.wq.modules.work.inspect.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import cn.dorbetec.zz.construction.base.kt.model.Legend
import cn.dorbetec.zz.kt.client.widget.drawable.QuickDrawable
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.extension.setTextOrGone
import cn.dorbetec.zz.kt.sealed.Dp

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R

class InspectPieChartSumLegendAdapter :
    XBaseQuickAdapter<Legend, BaseViewHolder>(R.layout.common_textview) {

    override fun convert(helper: BaseViewHolder, item: Legend) {
        // A null color becomes 0, a transparent ARGB value, so the dot is then invisible even
        // though it is still sized 5dp by 5dp.
        val view = QuickDrawable().setSize(Dp.dp_5, Dp.dp_5).setShape(GradientDrawable.OVAL)
            .setSolidColor(item.color ?: 0).build()
        helper.getView<TextView>(R.id.textView)?.apply {
            setPadding(Dp.dp_5, 0, Dp.dp_5, 0)
            textSize = 12f
            setTextOrGone(item.name)
        }.let { view.drawableStart(it) }
    }
}
