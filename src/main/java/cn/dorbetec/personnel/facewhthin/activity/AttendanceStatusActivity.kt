/*
 * Shows a worker's attendance history, taken from the launch intent, as a list that is never
 * refreshed or paged. initListData builds one IMAGE header row from the first day and its first
 * record. It then adds one TIME row for each of at most the first seven days and hands the rows to
 * the adapter through setData.
 */
package cn.dorbetec.personnel.facewhthin.activity

import android.os.Bundle
import cn.dorbetec.personnel.config.Const
import cn.dorbetec.personnel.facewhthin.adapter.WorkerInfoAdapter
import cn.dorbetec.personnel.facewhthin.data.AttendanceData
import cn.dorbetec.personnel.facewhthin.data.ui.UiWorkerInfo
import cn.dorbetec.personnel.facewhthin.viewmodel.SearchListViewModel
import cn.dorbetec.zz.kt.extension.transform
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding
import com.sytevio.wq.component.mvvm.BaseListActivity
import com.sytevio.wq.modules.work.R

class AttendanceStatusActivity :
    BaseListActivity<RefreshRecyclerviewBinding, SearchListViewModel>() {

    /**
     * Read lazily from the DATA extra and converted with transform; null when the extra is absent.
     */
    private val attendances by lazy {
        (intent.getSerializableExtra("DATA"))?.transform<List<AttendanceData>>()
    }

    val testList = listOf(
        UiWorkerInfo(
            null,
            UiWorkerInfo.UiType.IMAGE,
            Const.ATTENDANCE,
            "",
            "",
            true
        ),
        UiWorkerInfo(
            null,
            UiWorkerInfo.UiType.TIME,
            R.drawable.ic_clock_blue,
            "2020-01-01",
            arrayListOf(),
        ),
        UiWorkerInfo(
            null,
            UiWorkerInfo.UiType.TIME,
            R.drawable.ic_clock_blue,
            "2020-01-01",
            arrayListOf(),
        ),
    )

    override fun createAdapter() = WorkerInfoAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        tvTitle.text = "考勤状态"
    }

    override fun initListData() {
        super.initListData()

        val data = arrayListOf<UiWorkerInfo>()

        // The header fields fall back to empty strings when the list or the first day's records
        // are empty, and are null when there is no list at all.
        data.add(
            UiWorkerInfo(
                null,
                UiWorkerInfo.UiType.IMAGE,
                Const.ATTENDANCE,
                attendances?.let { if (it.isNotEmpty() && it[0].records.isNotEmpty()) "考勤状态：  " + it[0].records[0].type else "" },
                attendances?.let { if (it.isNotEmpty()) "进场时间：  " + it[0].date else "" },
                true
            )
        )

        // Each TIME row carries that day's records as (time, type) pairs, in record order.
        attendances?.take(7)?.forEach {
            data.add(
                UiWorkerInfo(
                    null,
                    UiWorkerInfo.UiType.TIME,
                    R.drawable.ic_clock_blue,
                    it.date,
                    it.records.map { r -> Pair(r.time, r.type) },
                )
            )
        }

        setData(data)
    }

    override fun isEnableRefresh(): Boolean {
        return false
    }

    override fun isLoadMore(): Boolean {
        return false
    }

    /**
     * All data comes from the intent, so remote loading only stops the refresh indicator.
     */
    override fun getRemoteData() {
        mSwipeRefreshLayout.setRefreshEnd()
    }
}
