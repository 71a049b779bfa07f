/*
 * Lists the attendance records of one worker received as the DATA extra, under a single 打卡详情
 * header row. getRemoteData requests attendance with that worker's rDate and wkId. The
 * attendanceListLiveData observer turns each returned Worker into a row showing its record type
 * name, recordTime formatted as HH:mm, and the device name.
 */
package cn.dorbetec.personnel.personnelmanagement.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import cn.dorbetec.personnel.personnelmanagement.data.Worker
import cn.dorbetec.personnel.personnelmanagement.viewmodel.WorkerMemberViewModel
import cn.dorbetec.zz.kt.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding
import com.sytevio.wq.base.XBaseMultiItemQuickAdapter
import com.sytevio.wq.component.mvvm.BaseListActivity
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.modules.work.R

class WorkerMemberDetailsActivity : BaseListActivity<RefreshRecyclerviewBinding, WorkerMemberViewModel>() {

    /**
     * The extra is cast without a null check, so callers must put a Worker under DATA;
     * WorkerMemberActivity does so even for rows without data.
     */
    private val worker by lazy { intent.getSerializableExtra("DATA") as Worker }

    override fun createAdapter(): XBaseMultiItemQuickAdapter<ExpandItem<Worker>, BaseViewHolder> {
        return object : XBaseMultiItemQuickAdapter<ExpandItem<Worker>, BaseViewHolder>() {
            init {
                addItemType(1, R.layout.common_titile)
                addItemType(3, R.layout.common_item_three_content)
            }
            override fun convert(helper: BaseViewHolder, item: ExpandItem<Worker>) {
                if(helper.itemViewType == 1){
                    helper.setText(R.id.title,"打卡详情")
                }else if(helper.itemViewType == 3){
                    // A missing type falls back to 1 before its workerType name is looked up.
                    helper.setText(R.id.startTextView,Worker.workerType.valueOf(item.data?.type?:1).strName())
                        .setText(R.id.centerTextView, TimeUtils.getTimeFormat(item.data?.recordTime,"HH:mm"))
                        .setText(R.id.endTextView,item.data?.deviceName)
                }
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle.text = worker.name
    }

    override fun initListData() {
        super.initListData()
        tvTitle.text = worker.name
        mViewModel.attendanceListLiveData.observe(this, Observer {
            // A null or empty reply shows no rows, not even the header.
            if(it.isNullOrEmpty()){
                setData(null)
            }else{
                val list = ArrayList<ExpandItem<Worker>?>()
                if (page == 1) list.add(ExpandItem(1, "", Worker()))
                it?.forEach {
                    list.add(ExpandItem(3, "", it ?: Worker()))
                }
                setData(list)
            }
        })
    }

    override fun getRemoteData() {
        mViewModel.getWorkerAttendance(worker.rDate,worker.wkId)
    }


}
