/*
 * Shows a searchable list of workers as FaceData rows. Each edit of the search box calls
 * getRemoteData, which sends the current query text and a new MutableLiveData to
 * SearchListViewModel; whatever that LiveData later holds replaces the list through setData.
 * Tapping a row opens WorkerInfoActivity with the row's workerId, and the tvOperation button
 * closes the screen.
 */
package cn.dorbetec.personnel.facewhthin.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import cn.dorbetec.personnel.facewhthin.common.TextWatcherWrapper
import cn.dorbetec.personnel.facewhthin.viewmodel.SearchListViewModel
import cn.dorbetec.zz.face.model.FaceData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.component.mvvm.BaseListActivity
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityFacewhthinSearchListBinding

class SearchListActivity :
    BaseListActivity<ActivityFacewhthinSearchListBinding, SearchListViewModel>() {

    val testList = listOf(null, null, null)

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_facewhthin_search_list
    }

    override fun createAdapter(): BaseQuickAdapter<FaceData, BaseViewHolder> {
        return object : BaseQuickAdapter<FaceData, BaseViewHolder>(
            R.layout.item_facewhthin_worker,
            mutableListOf()
        ) {
            override fun convert(helper: BaseViewHolder, item: FaceData) {
                // The cover shows the name without its first character, so "ABC" becomes "BC"; a
                // null name sets null text.
                helper.setText(R.id.tvCover, item.name?.substring(1, item.name.length))
                helper.setText(R.id.tvName, item.name)
                // Kotlin string templates print a null part as "null", so a missing cooperator
                // gives "Group/null".
                helper.setText(R.id.tvGroup, "${item.groupName}/${item.cooperatorName}")
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.inMasterSearch?.tvOperation?.setOnClickListener {
            finish()
        }
        mBinding?.inMasterSearch?.etSearch?.addTextChangedListener(object :
            TextWatcherWrapper() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Every text change, including each typed character, starts a new query with the
                // full current text.
                getRemoteData()
            }
        })
    }

    override fun initListData() {
        super.initListData()
    }

    override fun getRemoteData() {
        mViewModel.getWorkerMemberList(
            mBinding?.inMasterSearch?.etSearch?.text.toString(),
            MutableLiveData<List<FaceData>>().apply {
                // The observer is bound to this activity's lifecycle and stops receiving once the
                // activity is destroyed.
                observe(this@SearchListActivity) {
                    setData(it)
                }
            })
    }

    override fun OnItemClickListenered(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The cast assumes every adapter item is a FaceData, which holds because createAdapter
        // builds a FaceData adapter.
        val item = adapter?.getItem(position) as FaceData
        startToActivity(WorkerInfoActivity::class.java, Bundle().apply {
            // WorkerInfoActivity reads this "DATA" extra with getStringExtra and uses it as its
            // worker id.
            putSerializable("DATA", item.workerId)
        })
    }
}
