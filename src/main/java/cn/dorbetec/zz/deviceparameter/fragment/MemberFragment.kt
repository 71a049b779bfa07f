/*
 * Lists projects with the staffing for three roles (tower driver, signal engineer and lift
 * driver), one row per Members. Rows come from a fragment-scoped MemberViewModel, with paging off.
 * Besides the base list events, it listens for code 5002. When that event carries a positive
 * count, it appends a fixed footer row under the list.
 */
package cn.dorbetec.zz.deviceparameter.fragment

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.deviceparameter.data.Members
import cn.dorbetec.zz.deviceparameter.vm.MemberViewModel
import cn.dorbetec.zz.kt.client.page.list.BaseListFragment
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.extension.transform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.FragmentMemberBinding

/**
 * 人员搭配
 */
class MemberFragment: BaseListFragment<FragmentMemberBinding, Members>() {

    companion object {
        @JvmStatic
        fun newInstance(): MemberFragment {
            return MemberFragment()
        }
    }



    override fun getContentLayoutId(): Int = R.layout.fragment_member

    override fun getViewModel(): MemberViewModel = ViewModelProvider(this).get(MemberViewModel::class.java)

    override val isLoadMore: Boolean = false

    override val adapter: BaseQuickAdapter<Members, BaseViewHolder> =  object : XBaseQuickAdapter<Members, BaseViewHolder>(R.layout.item_member) {
        override fun convert(holder: BaseViewHolder, item: Members) {
            // Each role cell shows the certificate figure, a slash, then the second figure, so 3
            // and 5 render as "3/5".
            holder.setText(R.id.tv_name, item.projectName)
                .setText(R.id.tv_tower, "${item.towerDriverCertificate}/${item.towerDriver}")
                .setText(R.id.tv_signal, "${item.signalEngineerCertificate}/${item.signalEngineer}")
                .setText(R.id.tv_lift, "${item.elevatorDriverCertificate}/${item.elevatorDriver}")
        }
    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        if (code == 5002) {
            // show the footer once when the count is positive
            val count = msg?.transform() as Int?
            if (count != null && count > 0){
                // This check keeps repeated 5002 events from stacking footers. Once added, the
                // footer stays, since nothing here removes it when a later count is zero or
                // missing.
                if (!adapter.hasFooterLayout()){
                    // Inflating with a null parent means the footer root's layout_ attributes are
                    // not applied.
                    adapter.addFooterView(LayoutInflater.from(context).inflate(R.layout.item_member_foot,null))
                }
            }
        }
    }


}
