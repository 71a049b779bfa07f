/*
 * Binds each Legend to one TextView in common_textview: the name is set with setTextOrGone, the
 * text is 12sp with 10dp horizontal padding, and a drawable filled with the legend's color is set
 * as its start drawable.
 */
package com.sytevio.wq.modules.work.inspect.adapter

import android.widget.TextView

import cn.dorbetec.zz.construction.base.kt.model.Legend
import cn.dorbetec.zz.kt.client.widget.drawable.QuickDrawable
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.extension.setTextOrGone
import cn.dorbetec.zz.kt.sealed.Dp

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R

class InspectBarChartLegendAdapter :
    XBaseQuickAdapter<Legend, BaseViewHolder>(R.layout.common_textview) {

    override fun convert(helper: BaseViewHolder, item: Legend) {
        // A null color falls back to 0, which as an Android ARGB color int is fully transparent,
        // so the swatch then shows no color.
        val view = QuickDrawable().setSolidColor(item.color ?: 0).build()
        helper.getView<TextView>(R.id.textView)?.apply {
            setPadding(Dp.dp_10, 0, Dp.dp_10, 0)
            textSize = 12f
            setTextOrGone(item.name)
        }.let { view.drawableStart(it) }
    }
}
