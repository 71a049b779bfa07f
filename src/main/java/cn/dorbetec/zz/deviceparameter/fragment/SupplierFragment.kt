/*
 * Lists suppliers from a fragment-scoped SupplierViewModel, with paging off. It uses the shared
 * base list binding and supplies no content layout of its own. Each row shows the name, the
 * labelled qualification level and safety-licence validity, and bare tower and lift counts.
 */
package cn.dorbetec.zz.deviceparameter.fragment

import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.deviceparameter.data.Suppliers
import cn.dorbetec.zz.deviceparameter.vm.SupplierViewModel
import cn.dorbetec.zz.kt.client.page.list.BaseListFragment
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.init.databinding.FragmentBaseListBinding
import com.sytevio.wq.modules.work.R

/**
 * 供应商维护
 */
class SupplierFragment: BaseListFragment<FragmentBaseListBinding, Suppliers>() {


    companion object {
        @JvmStatic
        fun newInstance(): SupplierFragment {
            return SupplierFragment()
        }
    }
    override fun getViewModel(): SupplierViewModel = ViewModelProvider(this).get(SupplierViewModel::class.java)

    override val isLoadMore: Boolean = false

    /**
     * No child-click ids are registered and no child-click handler is overridden, so taps on row
     * views get no handling here.
     */
    override val adapter: BaseQuickAdapter<Suppliers, BaseViewHolder> = object : XBaseQuickAdapter<Suppliers, BaseViewHolder>(R.layout.item_supplier) {
        override fun convert(holder: BaseViewHolder, item: Suppliers) {
            // Level and date get fixed text labels in front. Tower and lift go through string
            // templates, which turn the counts into text for setText.
            holder.setText(R.id.tv_name, item.supplierName)
                .setText(R.id.tv_level, "资质等级: ${item.qualificationLevel}")
                .setText(R.id.tv_date, "安全许可证有效期: ${item.gmtEffective}")
                .setText(R.id.tv_tower, "${item.towerNum}")
                .setText(R.id.tv_lift, "${item.elevatorNum}")

        }

    }
}
