/*
 * Displays a project's dated records as an expandable list, with a header built from a serialized
 * project object passed in the intent. initView reads the two ids and the project object, and
 * fills the header. It shows a review button only for one status. initRecyclerView wires the list
 * to the view model's LiveData and loads it with those ids. Child clicks expand or collapse rows,
 * or open a report screen. onActivityResult hides the review button or reloads the list, depending
 * on which screen returned OK.
 */
package cn.dorbetec.zz.dangerproject.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.dangerproject.adapter.DangerPjDateRecordAdapter
import cn.dorbetec.zz.dangerproject.bean.DangerPjRecordData
import cn.dorbetec.zz.dangerproject.bean.DangerProjectData
import cn.dorbetec.zz.dangerproject.bean.DangerProjectDateRecordData
import cn.dorbetec.zz.dangerproject.enums.DangerPjWorkRecordStateEnum
import cn.dorbetec.zz.dangerproject.enums.DangerPjWorkStateEnum
import cn.dorbetec.zz.dangerproject.viewmodel.DangerProjectViewModel
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.util.TimeUtils
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.component.recycle.NoneItemDecoration
import com.sytevio.wq.component.utils.SpannableUtil
import com.sytevio.wq.component.view.refresh.XRecyclerView
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.DangerPjTimeAxisBinding

class DangerPjTimeAxisActivity : BaseActivity<DangerPjTimeAxisBinding>() {

    private var id: String? = null
    private var pjId: String? = null
    private var dgData: DangerProjectData? = null
    /**
     * Request code for the report screen; onActivityResult uses it to tell report results apart
     * from review results, which come back under Constant.REQUEST_CODE.
     */
    private val REFRESH_LIST = 10001
    /**
     * Assigned only in initRecyclerView; until then every impl?. call in the click handler does
     * nothing.
     */
    private var impl: QuickRecyclerViewImpl<ExpandItem<DangerProjectDateRecordData>>? = null


    override fun getViewModel(): DangerProjectViewModel {
        return ViewModelProvider(this).get(DangerProjectViewModel::class.java)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.danger_pj_time_axis
    }

    override fun initView() {
        super.initView()
        val extras = intent.extras
        if (extras != null) {
            id = extras.getString(Constant.ID)
            pjId = extras.getString(Constant.PJID)
            // A missing DATA extra leaves dgData null, so the title is unset and the plan name
            // falls back to an empty string.
            dgData = extras.getSerializable(Constant.DATA) as DangerProjectData?
        }
        tvTitle?.text = dgData?.projectName
        binding?.tvPlanName?.text = SpannableUtil.setColor(
            "危大工程　　${dgData?.planName ?: ""}",
            1, 4, resources.getColor(R.color.color_666666)
        )
        binding?.tvPlanDate?.text = SpannableUtil.setColor(
            "计划施工　　${TimeUtils.getTimeFormat(dgData?.planActionDate, "yyyy-MM-dd")}",
            1, 4, resources.getColor(R.color.color_666666)
        )
        val state = dgData?.status
        // 仅待审批状态显示审核按钮
        binding?.tvState?.visibility =
            if (state == DangerPjWorkRecordStateEnum.APPLY.value) View.VISIBLE else View.GONE
        binding?.tvState?.setOnClickListener {
            // 去审核
            val intent = Intent(application, DangerPjCheckActivity::class.java)
            intent.putExtra(Constant.PJID, pjId)
            intent.putExtra(Constant.ID, id)
            intent.putExtra(Constant.DATA, dgData)
            // The review screen gets the same ids and project object this screen received; its OK
            // result hides the button below.
            startActivityForResult(intent, Constant.REQUEST_CODE)
        }
    }

    /**
     * Built when the activity object is constructed; the lambda only reads impl when a click
     * happens, so impl being null at this point is not a problem.
     */
    val adapter: BaseQuickAdapter<ExpandItem<DangerProjectDateRecordData>, BaseViewHolder> =
        DangerPjDateRecordAdapter { adapter, view, position ->
            val item = impl?.adapter?.getItem(position) as ExpandItem<DangerProjectDateRecordData>
            when (view.id) {
                R.id.iv_down -> { // 展开/收起
                    // Flips the row's own gone flag and redraws just that position; the adapter
                    // decides what gone hides.
                    item.data.gone = !item.data.gone
                    impl?.adapter?.notifyItemChanged(position)
                }
                R.id.iv_up -> { // 收起
                    // Finds the first level-1 node with the same implementationId, i.e. the group
                    // the clicked row belongs to. It resets that node's gone flag so it reopens in
                    // its default state, then collapses it at its index. item2 is the same object
                    // as item1, fetched again by that index.
                    val item1 = impl?.adapter?.data?.find { it ->
                        it.level == 1 && it.data.implementationId == item.data.implementationId
                    }
                    if (item1 != null) {
                        impl?.adapter?.data?.indexOf(item1)?.let {
                            val item2 =
                                impl?.adapter?.data!![it] as ExpandItem<DangerProjectDateRecordData>
                            item2.data.gone = false
                            (impl?.adapter as BaseNodeAdapter).collapse(it)
                        }
                    }
                }
                else -> {
                    // Only type-1 rows whose recordStatus is WAIT or NO open the report screen;
                    // other clicks on those rows do nothing. The new record carries only status,
                    // implementationId and workType.
                    if (item.itemType == 1) { // 记录-做进度记录
                        // 创建一个 DangerPjRecordData
                        if (item.data.recordStatus == DangerPjWorkStateEnum.WAIT.value
                            || item.data.recordStatus == DangerPjWorkStateEnum.NO.value
                        ) {
                            val data = DangerPjRecordData()
                            data.recordStatus = item.data.recordStatus
                            data.implementationId = item.data.implementationId
                            data.workType = item.data.workType
                            val intent = Intent(this, DangerPjReportActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString(Constant.PJID, pjId)
                            bundle.putSerializable(Constant.DATA, data)
                            intent.putExtras(bundle)
                            startActivityForResult(intent, REFRESH_LIST)
                        }
                    }
                }
            }
        }.transform()!!

    override fun initRecyclerView() {
        super.initRecyclerView()
        val recyclerView = findViewById<XRecyclerView>(R.id.recyclerview)
        val swipeLayout = findViewById<XSwipeRefreshLayout>(R.id.swipeLayout)

        impl = QuickRecyclerViewImpl.Builder<ExpandItem<DangerProjectDateRecordData>>(this)
            .setRecyclerView(recyclerView)
            .setSwipeRefreshLayout(swipeLayout)
            .setAdapter(adapter)
            .addItemDecoration(NoneItemDecoration())
            .isLoadMore(false)
            .setData(viewModel?.listLiveData)
            .setLifecycleOwner(this)
            .request {
                viewModel?.loadDangerPjTimeAxis(pjId, id)
            }
            .build()

        adapter.setOnItemClickListener(null)
        adapter.setOnItemChildClickListener(null)

        // Pull-to-refresh is turned off, so the list reloads only through impl.refresh() after a
        // report returns OK.
        swipeLayout.isEnabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results change nothing, for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == Constant.REQUEST_CODE) {
            // Uses INVISIBLE rather than GONE, so the header keeps the button's space after a
            // successful review.
            binding?.tvState?.visibility = View.INVISIBLE
        } else if (requestCode == REFRESH_LIST) {
            impl?.refresh()
        }
    }
}
