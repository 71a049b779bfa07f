/*
 * A tag adapter for a FlowLayout legend that inflates each entry as its own view. Each view shows
 * the item's title as text, with an 8dp circle in the item's data color as its start drawable.
 */
package cn.dorbetec.zz.dangerproject.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import cn.dorbetec.zz.kt.client.widget.drawable.QuickDrawable
import cn.dorbetec.zz.kt.sealed.Dp
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.modules.work.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class DangerPjLegendAdapter(list: List<ExpandItem<String>>?, val context: Context) : TagAdapter<ExpandItem<String>>(list) {

    override fun getView(parent: FlowLayout?, position: Int, item: ExpandItem<String>?): View {
        // The view is inflated with no parent, so the root layout params from the XML are not
        // applied.
        val view: View = LayoutInflater.from(context).inflate(R.layout.danger_pj_statistic_legend_itm, null, false)
        view.findViewById<TextView>(R.id.textView).text = item?.title
        // The data field holds the color string passed to Color.parseColor, which throws on a
        // value it cannot parse.
        QuickDrawable().setSize(Dp.dp_8, Dp.dp_8).setShape(GradientDrawable.OVAL).setSolidColor(Color.parseColor(item?.data)).build().drawableStart(view.findViewById<TextView>(R.id.textView))
        return view
    }
}
