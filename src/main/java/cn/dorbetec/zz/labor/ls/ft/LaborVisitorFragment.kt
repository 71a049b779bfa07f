/*
 * Lists labor visitor applications and lets the user approve or reject pending ones through
 * LaborVisitorViewModel. Approval first asks FromDialog for an area chosen from areaData, which
 * the view model supplies through event code 7006. Event code 1 then reports a finished audit and
 * triggers a refresh of the host activity. Tapping a row opens its details.
 */
package cn.dorbetec.zz.labor.ls.ft

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import cn.dorbetec.zz.construction.base.kt.view.ConfirmAlertDialog
import cn.dorbetec.zz.kt.client.page.list.BaseListFragment
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.labor.ls.data.AreaVisitorData
import cn.dorbetec.zz.labor.ls.data.LaborVisitorData
import cn.dorbetec.zz.labor.ls.ui.LaborVisitorDetailsActivity
import cn.dorbetec.zz.labor.ls.ui.LaborVisitorListActivity
import cn.dorbetec.zz.labor.ls.viewmodel.LaborVisitorViewModel
import cn.dorbetec.zz.labor.ls.widget.FromDialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.L
import com.sytevio.utils.bitmap.BitmapUtil
import com.sytevio.utils.init.databinding.FragmentBaseListBinding
import com.sytevio.wq.component.utils.CommonXUtil
import com.sytevio.wq.modules.work.R

import android.content.Intent

class LaborVisitorFragment: BaseListFragment<FragmentBaseListBinding, LaborVisitorData>() {

    companion object {
        @JvmStatic
        fun newInstance() = LaborVisitorFragment()
    }

    /**
     * Area options for the approve dialog; empty until event receives code 7006.
     */
    var areaData = mutableListOf<AreaVisitorData>()

    override val adapter: BaseQuickAdapter<LaborVisitorData, BaseViewHolder> = object : XBaseQuickAdapter<LaborVisitorData, BaseViewHolder>(R.layout.item_labor_visitor) {
        override fun convert(holder: BaseViewHolder, item: LaborVisitorData) {
            // Without a photo the default head drawable is set, so a recycled row does not keep a
            // previous avatar.
            if (!item.photo.isNullOrEmpty() && item.photo!!.isNotEmpty()) {
                BitmapUtil.getInstance().load(holder.getView(R.id.headImageView), item.photo)
            } else {
                holder.getView<ImageView>(R.id.headImageView).setImageResource(R.drawable.icon_head_defalut_small)
            }
            // reviewResult 0 is pending: both buttons show and the status is hidden. Any other
            // value hides the buttons and shows the status, which reads agreed only for 1, so 2
            // reads refused.
            holder.setText(R.id.nameTextView, item.personName)
                .setText(R.id.idCardTextView, item.idCard)
                .setText(R.id.cooperatorTextView, item.companyName)
                .setText(R.id.mobileTextView, item.mobile)
                .setText(R.id.statusTextView, if (item.reviewResult == 1) "已同意" else "已拒绝")
                .setGone(R.id.agreeButtonView, item.reviewResult != 0)
                .setGone(R.id.refuseButtonView, item.reviewResult != 0)
                .setGone(R.id.statusTextView, item.reviewResult == 0)
            holder.getView<TextView>(R.id.mobileTextView).setOnClickListener {
                CommonXUtil.callPhoneNumber(activity, item.mobile)
            }
            holder.getView<TextView>(R.id.agreeButtonView).setOnClickListener {
                // areaData is read when the button is tapped, so the dialog gets the latest list;
                // the chosen area's id, name and type are sent with result 1.
                FromDialog.showFromDialog(item.personName ?: "", context, areaData) { id, name, type ->
                    viewModel?.auditLaborVisitor(item.applyId, item.companyId, item.projectId, 1, id, name, type)
                }
            }
            holder.getView<TextView>(R.id.refuseButtonView).setOnClickListener {
                ConfirmAlertDialog.Builder(holder.itemView.context)
                    .setContent("确认拒绝该访客进入吗？")
                    .onSureClickListener {
                        // Refusal sends result 2 without area details, and only after the user
                        // confirms.
                        viewModel?.auditLaborVisitor(item.applyId, item.companyId, item.projectId, 2)
                    }
                    .build().show()
            }
        }
    }

    override fun event(code: Int?, msg: Any?) {
        when (code) {
            7006 -> {
                if (msg != null) {
                    areaData.clear()
                    // The old list is emptied before the field switches to msg, so any holder of
                    // the old reference sees it empty; the cast checks only the list type, not its
                    // elements.
                    areaData = msg as MutableList<AreaVisitorData>
                }
            }
            1 -> {
                L.toastShort("审批成功")
                // Refreshes only when the host activity transforms to a LaborVisitorListActivity.
                activity?.let {
                    (it.transform<LaborVisitorListActivity>())?.refresh()
                }
            }
        }
        // Every code still reaches the base class, whether handled here or not.
        super.event(code, msg)
    }

    override fun onItemClickListener(
        adapter: BaseQuickAdapter<LaborVisitorData, *>?,
        view: View,
        i: Int
    ) {
        super.onItemClickListener(adapter, view, i)
        val item = adapter?.getItem(i)
        startActivity(Intent(activity, LaborVisitorDetailsActivity::class.java).apply {
            // applyId travels under the key "ID".
            putExtra("ID", item?.applyId)
        })
    }

    fun refresh() {
        viewModel?.getData()
    }

    /**
     * Scoped to this fragment, so the view model survives configuration changes.
     */
    override fun getViewModel()
        = ViewModelProvider(this).get(LaborVisitorViewModel::class.java)

}
