/*
 * Binds each pie chart Legend into an item_inspect_pie_chart_legend row: an oval color dot of
 * Dp.dp_5 by Dp.dp_5 sits before the name in contentView, and the percentage goes into
 * percentView.
 */
package cn.dorbetec.inspect.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import cn.dorbetec.zz.construction.base.kt.model.Legend
import cn.dorbetec.zz.kt.client.widget.drawable.QuickDrawable
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.extension.setTextOrGone
import cn.dorbetec.zz.kt.sealed.Dp

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R

/**
 * 饼图示单位Adapter
 */
class InspectPieChartLegendAdapter : XBaseQuickAdapter<Legend, BaseViewHolder>(R.layout.item_inspect_pie_chart_legend) {
    override fun convert(helper: BaseViewHolder, item: Legend) {
        // When the legend has no color, 0 is used, which is transparent in Android color ints.
        val drawable = QuickDrawable().setSize(Dp.dp_5, Dp.dp_5).setShape(GradientDrawable.OVAL).setSolidColor(item.color ?: 0).build()
        drawable.drawableStart(helper.getView<TextView>(R.id.contentView)?.apply { setTextOrGone(item.name) })

        // item.percent is shown exactly as the Legend holds it; no formatting happens here.
        helper.setText(R.id.percentView, item.percent)
    }
}
