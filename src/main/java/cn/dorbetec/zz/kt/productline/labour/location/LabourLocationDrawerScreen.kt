/*
 * Builds the drawer page layout in code and binds one filter group row. build wraps the caller's
 * content and a main list in a DrawerLayout, then adds a right-hand panel holding the filter list
 * and reset and confirm buttons, all looked up later by id. defaultConvert turns a group into one
 * view per subgroup, each with a three-column checkbox grid. Checkbox changes write isSelected
 * straight into the shared data objects and then rebind the whole outer adapter, which recomputes
 * the group's selected hint.
 */
package cn.dorbetec.zz.kt.productline.labour.location

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.extension.setTextOrGone
import cn.dorbetec.zz.kt.sealed.Dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.init.R

/**
 * 人员定位筛选列表页（Activity 与 Fragment）共用的界面与筛选项绑定
 */
internal object LabourLocationDrawerScreen {

    /**
     * 侧边栏布局（id drawerLayout）：主区为 [content] 与其下的列表（id recyclerView1），
     * 右侧抽屉为筛选项列表与“重置”“确定”按钮（id resetBtn、sureBtn）
     */
    fun build(context: Context, content: LinearLayout): DrawerLayout {
        val drawer = DrawerLayout(context).apply { id = R.id.drawerLayout }
        // Height 0 with weight 1 gives the list all the height left below whatever the content
        // already holds.
        content.addView(RecyclerView(context).apply { id = R.id.recyclerView1 },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        drawer.addView(content, DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val side = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            // Clickable so taps on empty parts of the panel are consumed there rather than
            // reaching the content beneath.
            isClickable = true
        }
        side.addView(RecyclerView(context).apply {
            // A runtime-generated id, since this list has no layout resource; pages look it up
            // through DRAWER_LIST_ID.
            id = DRAWER_LIST_ID
            layoutManager = LinearLayoutManager(context)
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // The buttons get ids only; handling their clicks is left to the pages.
        buttons.addView(button(context, R.id.resetBtn, "重置", Color.WHITE, Color.parseColor("#333333")),
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        buttons.addView(button(context, R.id.sureBtn, "确定", Color.parseColor("#2467E5"), Color.WHITE),
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        side.addView(buttons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dp.dp_30 + Dp.dp_20))
        // Layout gravity END makes DrawerLayout treat this panel as the drawer that slides in from
        // the end edge.
        drawer.addView(side, DrawerLayout.LayoutParams(Dp.dp_270 + Dp.dp_30, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END))
        return drawer
    }

    private fun button(context: Context, id: Int, text: String, background: Int, textColor: Int) = TextView(context).apply {
        this.id = id
        this.text = text
        gravity = Gravity.CENTER
        setBackgroundColor(background)
        setTextColor(textColor)
    }

    /** 抽屉中筛选项列表的 id */
    val DRAWER_LIST_ID = View.generateViewId()

    /**
     * 一个分组的绑定：分组标题、各小组的标题与选项（单选小组选中一项时取消其余项），
     * 以及“已选”提示
     */
    fun defaultConvert(adapter: BaseQuickAdapter<LabourLocationDrawerData, BaseViewHolder>?, holder: BaseViewHolder, drawerData: LabourLocationDrawerData) {
        // Cleared on every bind because holders are reused; without this, subgroup views would
        // pile up.
        val selectLayout = holder.getView<LinearLayout>(R.id.selectLayout)
        selectLayout.removeAllViews()
        drawerData.options?.forEach { option ->
            val view = View.inflate(holder.itemView.context, R.layout.item_labour_location_drawer_selected, null)
            // A subgroup without a name shows no title.
            view.findViewById<TextView>(R.id.selectTitleView).setTextOrGone(option.name)
            val grid = view.findViewById<RecyclerView>(R.id.selectGridView)
            grid?.layoutManager = GridLayoutManager(holder.itemView.context, 3)
            // A new option adapter is made per subgroup on each bind, closing over that subgroup
            // for the single-choice rule.
            val optionAdapter = object : XBaseQuickAdapter<LabourLocationDrawerData, BaseViewHolder>(R.layout.item_labour_location_drawer_option) {
                override fun convert(holder: BaseViewHolder, item: LabourLocationDrawerData) {
                    holder.setText(R.id.optionView, item.name)
                    holder.getView<CheckBox>(R.id.optionView).apply {
                        // The old listener is removed before isChecked is set; otherwise restoring
                        // the state of a reused checkbox would fire a listener and change an item.
                        setOnCheckedChangeListener(null)
                        isChecked = item.isSelected
                        setOnCheckedChangeListener { _, isChecked ->
                            if (option.isSingleChoice && isChecked) {
                                // Single choice clears every option in the subgroup before the
                                // tapped one is set: with A checked, tapping B leaves only B
                                // checked. Unchecking clears only the tapped option.
                                option.options?.forEach { it.isSelected = false }
                            }
                            item.isSelected = isChecked
                            // Rebinds the whole drawer, rebuilding every grid from the updated
                            // isSelected values and recomputing the selected hint.
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
            grid?.adapter = optionAdapter
            // The grid shows the subgroup's own option objects, so checkbox changes edit the
            // drawer data directly.
            optionAdapter.setList(option.options)
            selectLayout.addView(view)
        }
        // A group counts as selected when any option in any of its subgroups is selected; with no
        // subgroups it does not. The result is stored on the group itself.
        drawerData.isSelected = drawerData.options?.any { group -> group.options?.any { it.isSelected } == true } ?: false
        // The hint reads "已选" followed by the group name, and it is hidden when nothing is
        // selected.
        holder.setText(R.id.titleView, drawerData.name)
            .setText(R.id.selectedView, if (drawerData.isSelected) "已选" + drawerData.name else "")
            .setGone(R.id.selectedView, !drawerData.isSelected)
    }
}
