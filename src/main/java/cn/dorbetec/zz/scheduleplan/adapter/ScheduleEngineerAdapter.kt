/*
 * Binds one project row: title, planned days, three dates formatted as yyyy-MM-dd, a six-column
 * grid of task nodes, level tabs with node statistics, and a lag status badge. The selected level
 * is kept in the item's nodeLevel, so it survives scrolling; the tab listener writes it and then
 * reads planTaskStatDTOS at that index. Each bind replaces the nested adapter, layout manager and
 * tab listeners, because rows are recycled.
 */
package cn.dorbetec.zz.scheduleplan.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.util.TimeUtils
import cn.dorbetec.zz.scheduleplan.model.EngineerData

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.sytevio.utils.StrUtil
import com.sytevio.wq.component.recycle.NoneItemDecoration
import com.sytevio.wq.modules.work.R

import android.view.View

class ScheduleEngineerAdapter :
    XBaseQuickAdapter<EngineerData, BaseViewHolder>(R.layout.item_schedule_engineer) {

    /**
     * Shared by all nested grids; it is removed before being added on each bind, so a rebound
     * RecyclerView never holds it twice.
     */
    private val decoration = NoneItemDecoration()

    override fun convert(holder: BaseViewHolder, item: EngineerData) {
        holder.setText(R.id.tvEngineerName, item.projectTitle)
        holder.setText(R.id.tvDays, "${item.planDay ?: 0}天")
        holder.setText(R.id.tvPlanStartTime, TimeUtils.getTimeFormat(item.planStartDate, "yyyy-MM-dd"))
        holder.setText(R.id.tvRealStartTime, TimeUtils.getTimeFormat(item.actualStartDate, "yyyy-MM-dd"))
        holder.setText(R.id.tvPlanEndTime, TimeUtils.getTimeFormat(item.expectEndTime, "yyyy-MM-dd"))
        holder.getView<RecyclerView>(R.id.recyclerView).also { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(context, 6)
            recyclerView.removeItemDecoration(decoration)
            recyclerView.addItemDecoration(decoration)
            // A null or empty node list hides the grid; otherwise a fresh SchedulePointAdapter
            // gets a mutable copy of the list.
            if (StrUtil.listIsNull(item.taskNodeDTOS)) {
                recyclerView.visibility = View.GONE
            } else {
                recyclerView.visibility = View.VISIBLE
                item.taskNodeDTOS?.let { pointList ->
                    val pointAdapter = SchedulePointAdapter()
                    pointAdapter.setNewInstance(pointList.toMutableList())
                    recyclerView.adapter = pointAdapter
                }
            }
        }
        // Old listeners are cleared because a recycled TabLayout would otherwise keep updating a
        // previous item's nodeLevel and counts.
        holder.getView<TabLayout>(R.id.tabLayout).also { layout ->
            layout.clearOnTabSelectedListeners()
            layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val text = tab?.text
                    // Tab text maps to level 0 or 1; any other text leaves nodeLevel unchanged.
                    if (text == "一级") item.nodeLevel = 0 else if (text == "二级") item.nodeLevel = 1

                    item.planTaskStatDTOS?.let { stats ->
                        stats.takeIf { it.size == 2 }?.let { stats ->
                            holder.setText(R.id.tvNodeCountVal, "${stats[item.nodeLevel].nodeCount ?: 0}")
                            holder.setText(R.id.tvWarnCountVal, "${stats[item.nodeLevel].warnCount ?: 0}")
                            holder.setText(R.id.tvDelayCountVal, "${stats[item.nodeLevel].lagCount ?: 0}")
                            holder.setText(R.id.tvMaxDelayCountVal, "${stats[item.nodeLevel].maxLagDays} 天")
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // The listener is attached before the tabs are added: adding the tab whose flag is
            // true selects it and fires onTabSelected, which fills the counts for the stored
            // level.
            layout.removeAllTabs()
            layout.addTab(layout.newTab().setText("一级"), item.nodeLevel == 0)
            layout.addTab(layout.newTab().setText("二级"), item.nodeLevel == 1)
        }
        (item.schedule ?: 0).let {
            if (it >= 0) {
                holder.setBackgroundResource(R.id.tvStatus, R.drawable.green_round_text_view_bg)
                holder.setText(R.id.tvStatus, "正常")
            } else {
                holder.setBackgroundResource(R.id.tvStatus, R.drawable.orange_round_text_view_bg)
                holder.setText(R.id.tvStatus, "滞后 ${-it} 天")
            }
        }
    }
}
