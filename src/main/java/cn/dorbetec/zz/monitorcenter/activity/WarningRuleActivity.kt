/*
 * List screen built on BaseListActivity. The base class gets its layout, view model and adapter
 * from the overrides here, and WarningRuleVM supplies the WarningRuleData rows. Each row shows a
 * field name and its value, and the item sets how far the row sits from the one above.
 */
package cn.dorbetec.zz.monitorcenter.activity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import cn.dorbetec.zz.kt.client.page.list.BaseListActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.monitorcenter.data.WarningRuleData
import cn.dorbetec.zz.monitorcenter.vm.WarningRuleVM

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityMonitorBinding

/**
 * 预警规则: one monitor rule of a subsystem (extras "subSystemType" and "ruleUuid", read by
 * WarningRuleVM), one row per field: content, enabled, rate, alarm condition and time span.
 */
class WarningRuleActivity : BaseListActivity<ActivityMonitorBinding, WarningRuleData>() {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_monitor
    }

    override fun initToolBar() {
        super.initToolBar()
        tvTitle?.text = "预警规则"
    }

    override fun getViewModel(): WarningRuleVM {
        // ViewModelProvider returns the same WarningRuleVM for this activity across configuration
        // changes, so rows already loaded survive a rotation.
        return ViewModelProvider(this).get(WarningRuleVM::class.java)
    }

    override fun getAdapter(): BaseQuickAdapter<WarningRuleData, BaseViewHolder> {
        return adapter
    }

    private val adapter: BaseQuickAdapter<WarningRuleData, BaseViewHolder> =
        object : XBaseQuickAdapter<WarningRuleData, BaseViewHolder>(
            R.layout.item_monitor_arrow
        ) {
            override fun convert(
                holder: BaseViewHolder,
                item: WarningRuleData
            ) {
                // The name and value go into the row's two text views, and a null value is written
                // as empty text.
                holder.setText(R.id.tv_name, item.name)
                    .setText(R.id.tv_state, item.value ?: "")
                // The cast assumes the row's view sits directly in the RecyclerView, which gives
                // it RecyclerView.LayoutParams.
                val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
                // A positive margin sets the row apart from the one above it.
                if (item.margin > 0) {
                    params.topMargin = item.margin
                } else {
                    // Rows are recycled, so the margin must be reset to zero. Without this, a row
                    // reused from one that had a gap would keep that gap.
                    params.topMargin = 0
                }
            }
        }
}
