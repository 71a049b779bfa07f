/*
 * Lists labor visitor applications from LaborVisitorReviewedViewModel, with the same row layout
 * and binding as the other visitor list. Pending rows offer approve and refuse buttons, and each
 * asks for confirmation before auditLaborVisitor is called with result 1 or 2. Unlike the
 * area-picking flow, approval here sends no area details, and the fragment handles no view model
 * events itself. Tapping a row opens the details screen for its applyId.
 */
package cn.dorbetec.zz.labor.ls.ft

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import cn.dorbetec.zz.construction.base.kt.view.ConfirmAlertDialog
import cn.dorbetec.zz.kt.client.page.list.BaseListFragment
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.labor.ls.data.LaborVisitorData
import cn.dorbetec.zz.labor.ls.ui.LaborVisitorDetailsActivity
import cn.dorbetec.zz.labor.ls.viewmodel.LaborVisitorReviewedViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.bitmap.BitmapUtil
import com.sytevio.utils.init.databinding.FragmentBaseListBinding
import com.sytevio.wq.component.utils.CommonXUtil
import com.sytevio.wq.modules.work.R

class LaborVisitorReviewedFragment: BaseListFragment<FragmentBaseListBinding, LaborVisitorData>() {

    companion object {
        @JvmStatic
        fun newInstance() = LaborVisitorReviewedFragment()
    }

    override val adapter: BaseQuickAdapter<LaborVisitorData, BaseViewHolder> = object : XBaseQuickAdapter<LaborVisitorData, BaseViewHolder>(R.layout.item_labor_visitor) {
        override fun convert(holder: BaseViewHolder, item: LaborVisitorData) {
            // A missing or empty photo falls back to the default head drawable, replacing any
            // avatar left on a recycled row.
            if (!item.photo.isNullOrEmpty() && item.photo!!.isNotEmpty()) {
                BitmapUtil.getInstance().load(holder.getView(R.id.headImageView), item.photo)
            } else {
                holder.getView<ImageView>(R.id.headImageView).setImageResource(R.drawable.icon_head_defalut_small)
            }
            // With reviewResult 0 both buttons show and the status is hidden. Any other value
            // shows the status: agreed for 1 and refused otherwise, for example 2.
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
                ConfirmAlertDialog.Builder(holder.itemView.context)
                    .setContent("确认同意该访客进入吗？")
                    .onSureClickListener {
                        // Approval uses only the four base arguments; no area is chosen.
                        viewModel?.auditLaborVisitor(item.applyId, item.companyId, item.projectId, 1)
                    }
                    .build().show()
            }
            holder.getView<TextView>(R.id.refuseButtonView).setOnClickListener {
                ConfirmAlertDialog.Builder(holder.itemView.context)
                    .setContent("确认拒绝该访客进入吗？")
                    .onSureClickListener {
                        // Refusal sends result 2 once the user confirms.
                        viewModel?.auditLaborVisitor(item.applyId, item.companyId, item.projectId, 2)
                    }
                    .build().show()
            }
        }
    }

    override fun onItemClickListener(
        adapter: BaseQuickAdapter<LaborVisitorData, *>?,
        view: View,
        i: Int
    ) {
        super.onItemClickListener(adapter, view, i)
        val item = adapter?.getItem(i)
        startActivity(Intent(activity, LaborVisitorDetailsActivity::class.java).apply {
            // The details screen receives applyId under the key "ID"; the value is null when no
            // item is found.
            putExtra("ID", item?.applyId)
        })
    }

    fun refresh() {
        // Reloads through the view model; does nothing when viewModel is null.
        viewModel?.getData()
    }

    /**
     * Fragment-scoped, so this view model is separate from any other fragment's.
     */
    override fun getViewModel()
        = ViewModelProvider(this).get(LaborVisitorReviewedViewModel::class.java)

}
