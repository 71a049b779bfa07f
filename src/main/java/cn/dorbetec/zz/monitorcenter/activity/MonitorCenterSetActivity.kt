/*
 * Lists the monitoring message settings of each subsystem from MonitorCenterSetVM, showing each
 * row's name and how much of it is switched on. Data is requested again in every onResume, so the
 * list reloads when the user comes back from TowerMonitorActivity. A row tap opens that screen
 * with the row's subSystemType and subSystemName as extras.
 */
package cn.dorbetec.zz.monitorcenter.activity

import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider

import cn.dorbetec.zz.kt.client.page.list.BaseListActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.monitorcenter.data.MonitorSetData
import cn.dorbetec.zz.monitorcenter.vm.MonitorCenterSetVM

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityMonitorBinding

class MonitorCenterSetActivity: BaseListActivity<ActivityMonitorBinding, MonitorSetData>() {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_monitor
    }

    override fun initToolBar() {
        super.initToolBar()
        tvTitle?.text = "监控中心消息设置"
    }

    override fun getViewModel(): MonitorCenterSetVM {
        return ViewModelProvider(this).get(MonitorCenterSetVM::class.java)
    }

    override fun getAdapter(): BaseQuickAdapter<MonitorSetData, BaseViewHolder> {
        return adapter
    }

    override fun onItemClickListener(
        adapter: BaseQuickAdapter<MonitorSetData, *>?,
        view: View,
        i: Int
    ) {
        super.onItemClickListener(adapter, view, i)
        // Uses the click parameter, not the adapter field; a null item sends null extras.
        val item = adapter?.getItem(i)
        startActivity(Intent(this@MonitorCenterSetActivity,TowerMonitorActivity::class.java).apply {
            putExtra("subSystemType",item?.subSystemType)
            putExtra("title", item?.subSystemName)
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than once at creation refreshes the states after returning from a
        // subsystem's settings screen.
        viewModel?.getData()
    }

    private val adapter: BaseQuickAdapter<MonitorSetData, BaseViewHolder> =
        object : XBaseQuickAdapter<MonitorSetData, BaseViewHolder>(
            R.layout.item_monitor_arrow
        ) {
            override fun convert(
                holder: BaseViewHolder,
                item: MonitorSetData
            ) {
                holder.setText(R.id.tv_name, item.subSystemName)
                // catalogStatus 0 and 1 each have their own text; any other value, such as 2 or
                // -1, is shown as fully switched on.
                when (item.catalogStatus) {
                    0 -> holder.setText(R.id.tv_state, "未开启")
                    1 -> holder.setText(R.id.tv_state, "部分开启")
                    else -> holder.setText(R.id.tv_state, "已开启")
                }
            }

        }

}
