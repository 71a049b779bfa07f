/*
 * Binds each Legend into a two-view row: the name view gets a 5dp oval dot in the legend's color
 * as its start drawable, and the percent text is written to its own view.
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

class InspectPieChartLegendAdapter :
    XBaseQuickAdapter<Legend, BaseViewHolder>(R.layout.item_inspect_pie_chart_legend) {

    override fun convert(helper: BaseViewHolder, item: Legend) {
        val view = QuickDrawable().setSize(Dp.dp_5, Dp.dp_5).setShape(GradientDrawable.OVAL)
            .setSolidColor(item.color ?: 0).build()
        helper.getView<TextView>(R.id.contentView)?.apply {
            setTextOrGone(item.name)
        }.let { view.drawableStart(it) }
        // The percent goes through plain setText rather than setTextOrGone, so this call never
        // changes the percent view's visibility, whatever percent holds.
        helper.setText(R.id.percentView, item.percent)
    }
}
