/*
 * Binds each bar chart Legend into the shared common_textview row, putting a drawable filled with
 * the legend color before the legend name.
 */
package cn.dorbetec.inspect.adapter

import android.widget.TextView

import cn.dorbetec.zz.construction.base.kt.model.Legend
import cn.dorbetec.zz.kt.client.widget.drawable.QuickDrawable
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.extension.setTextOrGone
import cn.dorbetec.zz.kt.sealed.Dp

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R

/**
 * 柱形图示单位Adapter
 */
class InspectBarChartLegendAdapter : XBaseQuickAdapter<Legend, BaseViewHolder>(R.layout.common_textview) {
    override fun convert(helper: BaseViewHolder, item: Legend) {
        // A null color falls back to 0, which is fully transparent in Android color ints, so the
        // drawable is still built but draws nothing visible.
        val drawable = QuickDrawable().setSolidColor(item.color ?: 0).build()
        // The TextView gets Dp.dp_10 padding on each side and 12sp text before it is passed to
        // drawableStart.
        drawable.drawableStart(helper.getView<TextView>(R.id.textView)?.apply {
            setPadding(Dp.dp_10, 0, Dp.dp_10, 0)
            textSize = 12f
            setTextOrGone(item.name)
        })
    }
}
