/*
 * Shows one monitoring point's details. The header labels come from intent extras. Two lists are
 * fed by LiveData from the view model, and a footer with record counts is filled in when the view
 * model raises event 3006. The record list refreshes by swipe and has no paging. The second list
 * opens an attachment when its first row is tapped. The footer link passes every extra of this
 * screen on to the full record screen.
 */
package cn.dorbetec.zz.deeppit.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.deeppit.adapter.DeepPitMonitorItemPointDetailAdapter
import cn.dorbetec.zz.deeppit.adapter.DeepPitMonitorItemPointDetailRecordAdapter
import cn.dorbetec.zz.deeppit.data.DeepPitMonitorItemPointData
import cn.dorbetec.zz.deeppit.data.UiMonitorPointData
import cn.dorbetec.zz.deeppit.viewmodel.DeepPitMonitorItemPointDetailViewModel
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform
import com.sytevio.wq.modules.file.assist.AttachUtils
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityDeeppitMonitorPointDetailBinding

class DeepPitMonitorItemPointDetailActivity :
    BaseActivity<ActivityDeeppitMonitorPointDetailBinding>() {

    override fun getViewModel(): DeepPitMonitorItemPointDetailViewModel? {
        return ViewModelProvider(this)[DeepPitMonitorItemPointDetailViewModel::class.java]
    }

    override fun getContentLayoutId() = R.layout.activity_deeppit_monitor_point_detail

    override fun initToolBar() {
        super.initToolBar()
        // The title comes from the "pointName" extra and is null when that extra is missing.
        initTitle(intent?.getStringExtra("pointName"))
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        binding?.tvMonitorItem?.text = intent?.getStringExtra("TITLE")
        binding?.tvMonitorStatus?.apply {
            // The default of 1 means a missing "monitorType" extra shows the automatic label; any
            // other value shows the manual one.
            text = if (intent?.getIntExtra("monitorType", 1) == 1) {
                "自动监测"
            } else {
                "人工监测"
            }
        }
        binding?.tvMonitorRecordFilter?.text = "近7日记录"
        binding?.tvMoreData?.visibility = View.VISIBLE

        // ViewModelProvider returns the same instance for this activity on every getViewModel()
        // call, so both lists and their requests share one view model.
        QuickRecyclerViewImpl.Builder(this)
            .setSwipeRefreshLayout(binding?.swipeLayout)
            .setRecyclerView(binding?.recyclerView)
            .setAdapter(DeepPitMonitorItemPointDetailRecordAdapter())
            .isLoadMore(false)
            .setData(getViewModel()?.listLiveData)
            .setLifecycleOwner(this)
            .request { getViewModel()?.list() }
            .build()

        // This list has no swipe layout, so it cannot be refreshed by pulling. Its request only
        // reads the list2 property.
        QuickRecyclerViewImpl.Builder(this)
            .setRecyclerView(binding?.recyclerView2)
            .setAdapter(DeepPitMonitorItemPointDetailAdapter())
            .isLoadMore(false)
            .setData(getViewModel()?.list2LiveData)
            .setLifecycleOwner(this)
            .request { getViewModel()?.list2 }
            .setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                // The row is unwrapped twice: first the UiMonitorPointData wrapper, then its data
                // as DeepPitMonitorItemPointData. A null at any step leaves data null, and the tap
                // does nothing.
                val data = item?.transform<UiMonitorPointData>()?.data?.transform<DeepPitMonitorItemPointData>()
                // Only the first row reacts to a tap; taps on all other rows are ignored.
                when (position) {
                    0 -> {
                        if (data != null) {
                            data.fileVo?.let {
                                // The attachment opens only when its fileUuid is neither null nor
                                // empty.
                                if (!it.fileUuid.isNullOrEmpty()) {
                                    AttachUtils.attachClick(this, it, null)
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
            .build()
    }

    @SuppressLint("SetTextI18n")
    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        when (code) {
            // The payload is read as a list of two ints: the warning count, then the total record
            // count. For example, [3, 42] shows "预报警记录：3次" and "查看更多记录(42)". Any other size, or
            // null, shows 0 for both.
            3006 -> {
                val data = msg?.transform<List<Int>>()
                val overInfoCount = if (data?.size == 2) data[0] else 0
                val dataCount = if (data?.size == 2) data[1] else 0
                binding?.tvWarnCount?.text = "预报警记录：${overInfoCount}次"
                // Each 3006 event sets this listener again, replacing the previous one.
                binding?.tvMoreData?.setOnClickListener {
                    val targetIntent = Intent(
                        this,
                        DeepPitMonitorItemPointRecordActivity::class.java
                    )
                    // Copying all extras carries "TITLE" along, and the record screen uses it as
                    // its title.
                    targetIntent.putExtras(intent)
                    startActivity(targetIntent)
                }
                binding?.tvMoreData?.visibility = View.VISIBLE
                binding?.tvMoreData?.text = "查看更多记录(${dataCount})"
            }
        }
    }
}
