/*
 * Shows a paged list of ProductModeData and returns the tapped item to the calling screen. The
 * launch bundle supplies a CommonData that gives the title and the request parameters.
 * getRemoteData adds the current page to those parameters and dispatches LoadDataAction to
 * WorkerGroupListViewModel. initView collects uiState while the screen is started and passes each
 * LoadState list to setData. A tap puts the item in the result under "productModeData" with
 * RESULT_OK and closes the screen.
 */
package cn.dorbetec.zz.labor.ls.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.labor.ls.viewmodel.WorkerGroupAction
import cn.dorbetec.zz.labor.ls.viewmodel.WorkerGroupListViewModel
import cn.dorbetec.zz.labor.ls.viewmodel.WorkerGroupState

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding
import com.sytevio.wq.component.mvvm.BaseListActivity
import com.sytevio.wq.data.BaseData
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.data.CommonData
import com.sytevio.wq.modules.work.data.ProductModeData

import java.io.Serializable

import kotlinx.coroutines.launch

/**
 * 工种列表
 * */
class LaborWorkerGroupListActivity : BaseListActivity<RefreshRecyclerviewBinding, WorkerGroupListViewModel>() {

    /**
     * Read from the bundle on first use; if "commonData" is absent the cast of null to a non-null
     * type throws.
     */
    private val conmonData: CommonData by lazy {
        bundle.getSerializable("commonData") as CommonData
    }

    override fun createAdapter() = object : XBaseQuickAdapter<ProductModeData, BaseViewHolder>(R.layout.inspect_typelist) {
        override fun convert(holder: BaseViewHolder, item: ProductModeData) {
            // The check icon is hidden on every row, because tapping a row closes the screen
            // instead of marking it.
            holder.setText(R.id.tvTitle, item.name).setVisible(R.id.ivCheck, false)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //状态监听
        lifecycleScope.launchWhenStarted {
            (mViewModel as WorkerGroupListViewModel).uiState.collect {
                // Only LoadState changes the list; any other WorkerGroupState value is ignored
                // here.
                if (it is WorkerGroupState.LoadState) {
                    setData(it.dataList)
                }
            }
        }
        tvTitle.text = conmonData.title
    }


    override fun OnItemClickListenered(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        super.OnItemClickListenered(adapter, view, position)
        val data = adapter.getItem(position) as BaseData?
        data?.apply {
            val intent = Intent()
            intent.putExtra("productModeData", this as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    override fun getRemoteData() {
        lifecycleScope.launch {
            val businessMap = conmonData.businessMap
            // Sets "page" on the map taken from conmonData, next to its other entries; for page 2
            // the request carries "2".
            businessMap["page"] = page.toString()
            mViewModel.dispatch(WorkerGroupAction.LoadDataAction(businessMap))
        }
    }
}
