/*
 * Shows a ready-made list of IndexCo entries passed in through the DATA extra, each with its name
 * and worker count, with no network request, refresh or paging. The title reads 现场工种 when TYPE is
 * 2 and 现场区域 otherwise, followed by the entry count. Tapping an entry opens WorkerMemberActivity
 * with that entry's professionId and name and the same TYPE.
 */
package cn.dorbetec.personnel.personnelmanagement.activity

import android.os.Bundle
import android.view.View
import cn.dorbetec.personnel.personnelmanagement.data.IndexCo
import cn.dorbetec.personnel.personnelmanagement.viewmodel.WorkerMemberViewModel
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding
import com.sytevio.wq.component.mvvm.BaseListActivity
import com.sytevio.wq.modules.work.R

class WorkerTypeActivity : BaseListActivity<RefreshRecyclerviewBinding, WorkerMemberViewModel>() {

    /**
     * A safe cast, so a missing or mismatched extra leaves data null instead of throwing.
     */
    private val data by lazy { intent.getSerializableExtra("DATA") as? MutableList<IndexCo> }
    private val type by lazy { intent.getIntExtra("TYPE",2) }

    override fun createAdapter(): XBaseQuickAdapter<IndexCo, BaseViewHolder> {
        return object : XBaseQuickAdapter<IndexCo, BaseViewHolder>(R.layout.common_item_two_content, data){
            override fun convert(helper: BaseViewHolder, item: IndexCo) {
                // The iv_title view is shown only for the item found at index 0 of data.
                if(data.indexOf(item) == 0){
                    helper.setGone(R.id.iv_title,false)
                }else{
                    helper.setGone(R.id.iv_title,true)
                }

                helper.setText(R.id.startTextView,item.name)
                    .setText(R.id.endTextView,"${item.workerCnt}人")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle.setTextOrEmpty("${if (type==2) "现场工种" else "现场区域"}(${data?.size})")
    }


    override fun initListData() {
        super.initListData()
        // Nothing is fetched here, so the loading dialog is hidden straight after base setup.
        hideLoadingDialog()
    }

    override fun OnItemClickListenered(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        val bundle = Bundle().apply {
            data?.let {
                // ID is put only when professionId is non-null; otherwise WorkerMemberActivity
                // falls back to 0.
                it[position].professionId?.let { id -> putInt("ID",id) }
                putString("NAME",it[position].name)
                putInt("TYPE",type)
            }
        }
        startToActivity(WorkerMemberActivity::class.java, bundle)
    }


    override fun isLoadMore(): Boolean = false
    override fun isEnableRefresh(): Boolean = false

    override fun getRemoteData() {
    }
}
