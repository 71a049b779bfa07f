/*
 * Lists monitoring items, showing each row's monitored content and a summary of who receives
 * pushes. Taps on a row's rule or member area open WarningRuleActivity or NoticePeopleActivity,
 * passing that item's identifiers as extras. TowerMonitorVM is asked for data on every onResume,
 * so changes made in those screens are reloaded on return.
 */
package cn.dorbetec.zz.monitorcenter.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.kt.client.page.list.BaseListActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.monitorcenter.data.TowerMonitorData
import cn.dorbetec.zz.monitorcenter.vm.TowerMonitorVM
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityMonitorBinding

class TowerMonitorActivity:BaseListActivity<ActivityMonitorBinding, TowerMonitorData>() {
    override fun getContentLayoutId(): Int =R.layout.activity_monitor

    override fun initToolBar() {
        super.initToolBar()
        intent.extras?.let {
            // With no extras the title is left as the base toolbar set it; a missing "title" key
            // sets null text.
            tvTitle?.text=it.getString("title")
        }
    }
    override fun getViewModel(): TowerMonitorVM =
        ViewModelProvider(this).get(TowerMonitorVM::class.java)

    /**
     * Returns the same adapter instance on each call; the property is assigned during
     * construction, so it exists before any lifecycle callback asks for it.
     */
    override fun getAdapter(): BaseQuickAdapter<TowerMonitorData, BaseViewHolder> = adapter
    override fun onItemChildClickListener(quickAdapter: BaseQuickAdapter<TowerMonitorData, *>?, view: View, i: Int) {
        super.onItemChildClickListener(quickAdapter, view, i)
        // When quickAdapter is null, item is null and every extra below is put as null; navigation
        // still happens.
        val item= quickAdapter?.getItem(i)
        if (view.id==R.id.rl_rule){
            val intent = Intent(this, WarningRuleActivity::class.java)
            intent.putExtra("subSystemType", item?.subSystemType)
            intent.putExtra("ruleUuid", item?.ruleUuid)
            startActivity(intent)
        } else if (view.id ==R.id.rl_member){
            val intent = Intent(this, NoticePeopleActivity::class.java)
            intent.putExtra("companyId", item?.companyId)
            intent.putExtra("subSystemType", item?.subSystemType)
            intent.putExtra("ruleUuid", item?.ruleUuid)
            intent.putExtra("monitorId", item?.monitorId)
            startActivity(intent)
        }
    }
    override fun onResume() {
        super.onResume()
        // Refetching on every resume, not once at creation, refreshes the list after the user
        // returns from the rule or member screens.
        getViewModel()?.getData()
    }
    private val adapter: BaseQuickAdapter<TowerMonitorData, BaseViewHolder> =
        object : XBaseQuickAdapter<TowerMonitorData, BaseViewHolder>(R.layout.item_tower_monitor) {
            init {
                // Only views registered here report child clicks, so onItemChildClickListener sees
                // taps on these two ids.
                addChildClickViewIds(R.id.rl_rule,R.id.rl_member)
            }
            override fun convert(holder: BaseViewHolder, item: TowerMonitorData) {
                holder.setText(R.id.tv_name,"监测内容:"+item.monitorContent)
                if (item.pushOn==0){
                    holder.setText(R.id.tv_member_value,"不推送")
                }else{
                    val pushUser = item.pushUser
                    // More than three recipients collapse to the first name plus the count, e.g.
                    // [A,B,C,D] gives "A等4人". Three or fewer are comma-joined, e.g. [A,B] gives
                    // "A,B", and a null list leaves an empty string.
                    if ((pushUser?.size?:0)>3){
                        holder.setText(R.id.tv_member_value,pushUser?.get(0)+"等"+pushUser?.size+"人")
                    }else{
                        var data= ""
                        pushUser?.forEachIndexed { index, s ->
                            data+=s
                            if (index!=pushUser.size-1){
                                data+=","
                            }
                        }
                        holder.setText(R.id.tv_member_value,data)
                    }
                }
            }
        }
}
