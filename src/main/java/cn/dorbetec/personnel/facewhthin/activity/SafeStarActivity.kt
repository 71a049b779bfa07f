/*
 * Shows a read-only list built from the SecurityStarData passed under the DATA extra. The list has
 * one image header row carrying the positive and negative counts, followed by one row per record.
 * Pull-to-refresh and load-more are both turned off.
 */
package cn.dorbetec.personnel.facewhthin.activity

import android.os.Bundle
import cn.dorbetec.personnel.config.Const
import cn.dorbetec.personnel.facewhthin.adapter.WorkerInfoAdapter
import cn.dorbetec.personnel.facewhthin.data.SecurityStarData
import cn.dorbetec.personnel.facewhthin.viewmodel.SearchListViewModel
import cn.dorbetec.personnel.facewhthin.data.ui.UiWorkerInfo
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding
import com.sytevio.wq.component.mvvm.BaseListActivity

class SafeStarActivity: BaseListActivity<RefreshRecyclerviewBinding,SearchListViewModel>() {

    override fun createAdapter(): WorkerInfoAdapter {
        return WorkerInfoAdapter()
    }

    private val safeStar by lazy {
        intent.getSerializableExtra("DATA") as SecurityStarData?
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle.text = "安全之星"
    }

    override fun initListData() {
        super.initListData()
        val list = mutableListOf<UiWorkerInfo>()

        // When no data was passed, des1 and des2 stay null and only the header row is added.
        val des1 = safeStar?.let {
            "正向激励：  ${it.positiveCount}次"
        }

        val des2 =  safeStar?.let {
            "负向扣分：  ${it.negativeCount}次"
        }

        list.apply {
            add(
                UiWorkerInfo(
                    null,
                    UiWorkerInfo.UiType.IMAGE,
                    Const.SAFE_STAR,
                    des1,
                    des2,
                    true
                )
            )

            // Each record's picture, title and date become one row, in the records' own order.
            safeStar?.records?.forEach {
               val work =  UiWorkerInfo.createSafeStarUI(
                    null,
                    it.picture,
                    it.title,
                    it.date
                )
                add(work)
            }
        }

        setData(list)
    }

    override fun isEnableRefresh(): Boolean {
        return false
    }

    override fun isLoadMore(): Boolean {
        return false
    }

    /**
     * Nothing is fetched here. Only the refresh indicator is ended, since the whole list comes
     * from initListData.
     */
    override  fun getRemoteData() {
        mSwipeRefreshLayout.setRefreshEnd()
    }

}
