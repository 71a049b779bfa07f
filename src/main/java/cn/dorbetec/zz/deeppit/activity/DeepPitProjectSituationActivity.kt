/*
 * Shows a project's overview as a list loaded from the view model's listLiveData, refreshed by
 * swiping and with no paging. Rows with itemType 2 hold attachments, and tapping one that has a
 * file uuid opens it through AttachUtils.
 */
package cn.dorbetec.zz.deeppit.activity

import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.deeppit.adapter.DeepPitProjectSituationAdapter
import cn.dorbetec.zz.deeppit.data.UiSituationData
import cn.dorbetec.zz.deeppit.viewmodel.DeepPitProjectSituationViewModel
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform
import com.sytevio.wq.data.AttachmentData
import com.sytevio.wq.modules.file.assist.AttachUtils
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityDeeppitProjectSituationBinding

/**
 * 深基坑模块 工程概况
 */
class DeepPitProjectSituationActivity: BaseActivity<ActivityDeeppitProjectSituationBinding>() {

    override fun initToolBar() {
        super.initToolBar()
        initTitle("工程概况")
    }

    override fun getContentLayoutId() = R.layout.activity_deeppit_project_situation

    override fun getViewModel() = ViewModelProvider(this).get(DeepPitProjectSituationViewModel::class.java)

    override fun initRecyclerView() {
        QuickRecyclerViewImpl.Builder(this)
            .setSwipeRefreshLayout(binding?.swipeLayout)
            .setRecyclerView(binding?.recyclerView)
            .setAdapter(DeepPitProjectSituationAdapter())
            .isLoadMore(false)
            .setData(viewModel?.listLiveData)
            .setLifecycleOwner(this)
            .request {
                viewModel?.getList()
            }
            .setOnItemClickListener {quickAdapter, view, position ->
                quickAdapter.getItem(position)?.transform<UiSituationData>()?.takeIf {
                    it.itemType == 2
                }?.data?.transform<AttachmentData>()?.takeIf {
                    it.fileUuid.isNullOrEmpty().not()
                }?.let {
                    AttachUtils.attachClick(this, it,null)
                }
            }
            .build()
    }
}
