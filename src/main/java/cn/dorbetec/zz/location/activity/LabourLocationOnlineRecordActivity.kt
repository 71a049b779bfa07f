/*
 * Lists one member's online records using the shared list activity base. The view model's pageType
 * is read each time a row is bound. It decides whether the time span and status come from the GPS
 * fields or the Bluetooth fields.
 */
package cn.dorbetec.zz.location.activity

import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import cn.dorbetec.zz.kt.client.page.list.BaseListActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.location.model.OnlineRecordData
import cn.dorbetec.zz.location.viewmodel.LabourLocationOnlineRecordViewModel

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.init.databinding.CommonRefreshRecyclerActivityBinding
import com.sytevio.wq.modules.work.R

/**
 * 某个成员的在线记录
 */
class LabourLocationOnlineRecordActivity : BaseListActivity<CommonRefreshRecyclerActivityBinding, OnlineRecordData>() {

    /**
     * The adapter is a single field handed to the base class through getAdapter; it reads the
     * activity's viewModel while binding.
     */
    private val adapter = object : XBaseQuickAdapter<OnlineRecordData, BaseViewHolder>(R.layout.item_online_record) {
        // For page type 0, an endTime of null shows as, for example, "08:00 至 当前". Other page
        // types use gmtEntryStr and gmtLeaveStr in the same way.
        override fun convert(holder: BaseViewHolder, item: OnlineRecordData) {
            // 时间段
            holder.setText(R.id.tvTime, "${if (viewModel?.pageType == 0) item.startTime else item.gmtEntryStr} 至 ${(if (viewModel?.pageType == 0) item.endTime else item.gmtLeaveStr) ?: "当前"}")
            // 状态
            val tv = holder.getView<View>(R.id.tvStatus) as TextView
            // If viewModel is null, the comparison is false and the row takes the Bluetooth
            // branch.
            if (viewModel?.pageType == 0) { // GPS定位
                // A gpsStatus of 1 shows green "online" and 2 shows "outside area". Any other
                // value, null included, shows "offline".
                when (item.gpsStatus) {
                    1 -> {
                        tv.text = "在线"
                        tv.setTextColor(0xFF00B589.toInt())
                    }
                    2 -> {
                        tv.text = "区域外"
                        tv.setTextColor(0xFF333333.toInt())
                    }
                    else -> {
                        tv.text = "离线"
                        tv.setTextColor(0xFF333333.toInt())
                    }
                }
            } else { // 蓝牙定位
                // Only onlineStatus 1 counts as online. Every other value, null included, shows as
                // "outside area", so Bluetooth rows never show "offline".
                when (item.onlineStatus) { // 蓝牙在线
                    1 -> {
                        tv.text = "在线"
                        tv.setTextColor(0xFF00B589.toInt())
                    }
                    else -> {
                        tv.text = "区域外"
                        tv.setTextColor(0xFF333333.toInt())
                    }
                }
            }
        }
    }

    override fun setTitle() {
        super.setTitle()
        initTitle("在线记录")
    }

    /**
     * ViewModelProvider scoped to this activity returns the same instance on each call, so the
     * adapter and the list base share one view model.
     */
    override fun getViewModel(): LabourLocationOnlineRecordViewModel? {
        return ViewModelProvider(this).get(LabourLocationOnlineRecordViewModel::class.java)
    }

    override fun getAdapter(): XBaseQuickAdapter<OnlineRecordData, BaseViewHolder> = adapter
}
