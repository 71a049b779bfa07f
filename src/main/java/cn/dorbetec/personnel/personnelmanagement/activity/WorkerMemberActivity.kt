/*
 * Shows the on-site workers for one entry picked on the previous screen, loaded page by page
 * through WorkerMemberViewModel as a header row followed by one row per worker. getRemoteData asks
 * the view model for the current page, and the workerListLiveData observer builds the rows and
 * keeps a running head count in the title. The work-off button asks for confirmation in a dialog
 * before calling postWorkOff, and a successful reply reloads the list. Tapping a worker row opens
 * WorkerMemberDetailsActivity with that worker.
 */
package cn.dorbetec.personnel.personnelmanagement.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.dorbetec.personnel.personnelmanagement.data.Worker
import cn.dorbetec.personnel.personnelmanagement.viewmodel.WorkerMemberViewModel
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.transform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.L
import com.sytevio.utils.StrUtil
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding
import com.sytevio.wq.base.XBaseMultiItemQuickAdapter
import com.sytevio.wq.component.mvvm.BaseListActivity
import com.sytevio.wq.component.utils.DialogUtil
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.modules.work.R

/**
 * 现场人员列表
 */
class WorkerMemberActivity : BaseListActivity<RefreshRecyclerviewBinding, WorkerMemberViewModel>() {

    private val name by lazy { intent.getStringExtra("NAME") }
    /**
     * TYPE defaults to 2 and ID to 0 when the extras are absent; both go straight to
     * getWorkerMemberList.
     */
    private val type by lazy { intent.getIntExtra("TYPE",2) }


    private val professionId by lazy { intent.getIntExtra("ID",0) }

    /**
     * Running total of workers loaded across pages, reset when page 1 arrives, so the title counts
     * every loaded page.
     */
    private var workerCount = 0

    override fun createAdapter(): XBaseMultiItemQuickAdapter<ExpandItem<Worker>, BaseViewHolder> {
        return object : XBaseMultiItemQuickAdapter<ExpandItem<Worker>, BaseViewHolder>() {
            init {
                // View type 1 is the header row and 3 a worker row; both share one three-column
                // layout, and only the end column takes child clicks.
                addItemType(1, R.layout.common_item_three_content)
                addItemType(3, R.layout.common_item_three_content)
                addChildClickViewIds(R.id.endTextView)
            }
            override fun convert(helper: BaseViewHolder, item: ExpandItem<Worker>) {
                if(helper.itemViewType == 1){
                    helper.setText(R.id.startTextView,name)
                        .setText(R.id.centerTextView,"在场时长")
                        .setText(R.id.endTextView,"操作")
                }else if(helper.itemViewType == 3){
                    // timeCount is scaled by 60 and cut to whole minutes, e.g. 1.5 becomes 90 and
                    // shows as 1时30分; a missing value shows as 0时0分.
                    var time = (item.data?.timeCount?:0f)*60
                    // The header sits at position 0, so the first worker's adapter position is 1
                    // and serves as its row number.
                    helper.setText(R.id.startTextView,"${helper.adapterPosition} ${item.data?.name}")
                        .setText(R.id.centerTextView,formatTime(time.toInt()))
                        .setText(R.id.endTextView,"收工")
                        .setTextColor(R.id.endTextView,0xff00b589.toInt())
                }
            }
        }.apply {
            setOnItemChildClickListener { _, view, position ->
                if(view.id == R.id.endTextView){
                    // The clicked row's worker is read back from the adapter data; a null worker
                    // still opens the dialog, with an empty name.
                    val item = (adapter.data[position]?.transform<ExpandItem<Worker>>()?.data)
                    DialogUtil.initCommonDialog(this@WorkerMemberActivity, DialogInterface.OnClickListener { dialog, which ->
                        if(which == DialogInterface.BUTTON_POSITIVE){
                            // The request is sent only for a non-empty wkId, and the dialog is
                            // dismissed on either button.
                            if(StrUtil.notEmptyOrNull(item?.wkId))mViewModel.postWorkOff(item?.wkId)
                        }
                        dialog?.dismiss()
                    }, "确认“${item?.name?:""}”收工?")?.show()
                }
            }
        }
    }

    /**
     * Turns minutes into hours and minutes, dropping a zero part: 45 gives 45分, 120 gives 2时, 125
     * gives 2时5分, and 0 gives 0时0分.
     */
    private fun formatTime(minuteStr:Int):String{
        var temp="0时0分"
        if(minuteStr !=0){
            val h=minuteStr/60
            if(h==0){
                temp="${minuteStr%60}分"
            }else{
                val m=minuteStr%60
                temp=if(m==0){
                    "${h}时"
                }else{
                    "${h}时${m}分"
                }
            }
        }
        return temp
    }

    override fun OnItemClickListenered(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Position 0 is the header row, so tapping it opens nothing.
        if(position == 0)return
        val item = adapter?.data?.get(position)?.transform<ExpandItem<Worker>>()?.data
        val bundle = Bundle().apply {
            // A row without data still sends an empty Worker, so the details screen's non-null
            // cast of DATA succeeds.
            putSerializable("DATA",item?:Worker())
        }
        startToActivity(WorkerMemberDetailsActivity::class.java, bundle)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle.setTextOrEmpty("现场人员")
    }


    override fun isLoadMore(): Boolean = true


    override fun initListData() {
        super.initListData()
        mViewModel.workerListLiveData.observe(this, Observer {
            if(it != null){
                // A null list leaves the count and title untouched, while an empty list adds zero.
                if (page == 1) workerCount = 0
                workerCount += it.size
                tvTitle.setTextOrEmpty("现场人员(${workerCount})")
            }
            if(it.isNullOrEmpty()){
                // An empty page passes null to setData, so not even the header row is added on
                // page 1.
                setData(null)
            }else{
                val list = ArrayList<ExpandItem<Worker>?>()
                // The header is added only with the first page, so later pages append worker rows
                // without repeating it.
                if (page == 1) list.add(ExpandItem(1, "", Worker()))
                it?.forEach {
                    list.add(ExpandItem(3, "", it ?: Worker()))
                }
                setData(list)
            }
        })
        // After a successful work-off the list is fetched again through onRefresh, so the rows and
        // the title count update.
        mViewModel.postWorkOffLiveData.observe(this, Observer {
            L.toastShort("收工成功")
            onRefresh()
        })
    }

    override fun getRemoteData() {
        mViewModel.getWorkerMemberList(page,professionId,type)
    }

}
