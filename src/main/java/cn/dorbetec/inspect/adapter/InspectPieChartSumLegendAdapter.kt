/*
 * Binds each Legend of the pie chart summary into the shared common_textview row, using the same
 * oval color dot as the pie legend rows but showing no percentage.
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
 * 饼图示汇总图示单位Adapter
 */
class InspectPieChartSumLegendAdapter : XBaseQuickAdapter<Legend, BaseViewHolder>(R.layout.common_textview) {
    override fun convert(helper: BaseViewHolder, item: Legend) {
        // A missing color falls back to 0, which is transparent.
        val drawable = QuickDrawable().setSize(Dp.dp_5, Dp.dp_5).setShape(GradientDrawable.OVAL).setSolidColor(item.color ?: 0).build()
        // The side padding is Dp.dp_5, narrower than the bar legend's Dp.dp_10, and the text is
        // 12sp.
        drawable.drawableStart(helper.getView<TextView>(R.id.textView)?.apply {
            setPadding(Dp.dp_5, 0, Dp.dp_5, 0)
            textSize = 12f
            setTextOrGone(item.name)
        })
    }
}
