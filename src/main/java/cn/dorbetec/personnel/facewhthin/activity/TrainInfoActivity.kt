/*
 * Lists a worker's training records, which WorkerInfoActivity passes in the intent under "DATA".
 * Nothing is fetched: initListData maps up to ten TrainingData entries into TRAIN rows of
 * UiWorkerInfo and shows them with WorkerInfoAdapter, and both pull-to-refresh and load-more are
 * turned off.
 */
package cn.dorbetec.personnel.facewhthin.activity

import android.os.Bundle
import cn.dorbetec.personnel.facewhthin.adapter.WorkerInfoAdapter
import cn.dorbetec.personnel.facewhthin.data.TrainingData
import cn.dorbetec.personnel.facewhthin.data.TrainingType
import cn.dorbetec.personnel.facewhthin.data.ui.UiWorkerInfo
import cn.dorbetec.personnel.facewhthin.viewmodel.SearchListViewModel
import cn.dorbetec.zz.kt.extension.transform
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding
import com.sytevio.wq.component.mvvm.BaseListActivity
import com.sytevio.wq.modules.work.R

class TrainInfoActivity :
    BaseListActivity<RefreshRecyclerviewBinding, SearchListViewModel>() {

    override fun createAdapter(): WorkerInfoAdapter {
        return WorkerInfoAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle.setText("培训信息")
    }

    override fun initListData() {
        super.initListData()

        val list = mutableListOf<UiWorkerInfo>()
        // Only the first ten records are shown; if the extra is missing, trainingData is null and
        // an empty list is set.
        trainingData?.take(10)?.forEach {
            // The numeric type picks the label shown on the row; any code other than SITE_EDU or
            // VR_EDU gets an empty label.
            val type = it.type.toInt()
            list.add(
                UiWorkerInfo(
                    null,
                    UiWorkerInfo.UiType.TRAIN,
                    R.drawable.ic_clock_green,
                    it.date,
                    when (type) {
                        TrainingType.SITE_EDU.type -> TrainingType.SITE_EDU.desc
                        TrainingType.VR_EDU.type -> TrainingType.VR_EDU.desc
                        else -> ""
                    },
                    it.title
                )
            )
        }
        setData(list)
    }

    override fun getRemoteData() {
        // There is nothing to load, so this only ends any refresh animation the base class
        // started.
        mSwipeRefreshLayout.setRefreshEnd()
    }


    override fun isLoadMore(): Boolean {
        return false
    }

    override fun isEnableRefresh(): Boolean {
        return false
    }

    /**
     * Read once, on first access; the ?. keeps trainingData null when the intent has no "DATA"
     * extra.
     */
    private val trainingData by lazy {
        intent.getSerializableExtra("DATA")
            ?.transform<MutableList<TrainingData>>()
    }
}
