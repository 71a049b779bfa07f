/*
 * Lists projects with their tower and lift device counts, one row per DeviceParameter. Rows come
 * from a fragment-scoped DeviceViewModel through the base list fragment, with paging turned off.
 * The adapter registers both count views as child-click targets. A tap on either count opens
 * DeviceListActivity for that row's project, and which view was tapped sets the type extra.
 */
package cn.dorbetec.zz.deviceparameter.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.deviceparameter.activity.DeviceListActivity
import cn.dorbetec.zz.deviceparameter.data.DeviceParameter
import cn.dorbetec.zz.deviceparameter.vm.DeviceViewModel
import cn.dorbetec.zz.kt.client.page.list.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.FragmentDeviceBinding
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter

/**
 * 设备划分
 */
class DeviceFragment: BaseListFragment<FragmentDeviceBinding, DeviceParameter>() {

    companion object {
        @JvmStatic
        fun newInstance(): DeviceFragment {
            return DeviceFragment()
        }
    }

    /**
     * ViewModelProvider(this) scopes the model to this fragment, so it outlives configuration
     * changes but is not shared with the host activity.
     */
    override fun getViewModel(): DeviceViewModel =
        ViewModelProvider(this).get(DeviceViewModel::class.java)


    override val isLoadMore: Boolean = false

    override fun getContentLayoutId(): Int = R.layout.fragment_device

    override val adapter: BaseQuickAdapter<DeviceParameter, BaseViewHolder> = object : XBaseQuickAdapter<DeviceParameter, BaseViewHolder>(R.layout.item_device) {
        init {
            // Without registering these ids, the child-click callback below would never fire for
            // the count views.
            addChildClickViewIds(R.id.tv_tower, R.id.tv_lift)
        }
        override fun convert(holder: BaseViewHolder, item: DeviceParameter) {
            holder.setText(R.id.tv_name, item.projectName)
                .setText(R.id.tv_tower, item.towerNum.toString())
                .setText(R.id.tv_lift, item.elevatorNum.toString())
        }
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<DeviceParameter, *>?, view: View, i: Int) {
        super.onItemChildClickListener(adapter, view, i)
        // Only the tower and lift views are registered, so any view that is not the tower view is
        // the lift: tower gives 1, lift gives 2.
        val type =  if(view.id == R.id.tv_tower) 1 else 2
        // If the adapter or row is missing, the activity still starts, with project id 0 and an
        // empty name.
        val pjId = adapter?.getItem(i)?.projectId ?: 0
        val pjName = adapter?.getItem(i)?.projectName ?: ""
        val intent = Intent(activity, DeviceListActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("type", type)
        bundle.putInt("pjId", pjId)
        bundle.putString("pjName", pjName)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
