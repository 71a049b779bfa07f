/*
 * Lists long-term-absence worker records under the title 已选择人员, one row per
 * LaborLongTermAbsenceData. The class only hands pieces to BaseListActivity: a fixed row adapter
 * through getAdapter, a LaborLongTermAbsenceExitViewModel through getViewModel, and the title text
 * in setTitle after the base step.
 */
package cn.dorbetec.zz.labor.ls.ui

import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.kt.client.page.list.BaseListActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.labor.ls.data.LaborLongTermAbsenceData
import cn.dorbetec.zz.labor.ls.viewmodel.LaborLongTermAbsenceExitViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.bitmap.BitmapUtil
import com.sytevio.utils.init.databinding.CommonRefreshRecyclerActivityBinding
import com.sytevio.wq.modules.work.R

class LaborLongTermAbsenceExitActivity :
    BaseListActivity<CommonRefreshRecyclerActivityBinding, LaborLongTermAbsenceData>() {


    /**
     * Built once per activity instance, so every getAdapter call returns the same adapter.
     */
    private val adapter: BaseQuickAdapter<LaborLongTermAbsenceData, BaseViewHolder> =
        object :
            XBaseQuickAdapter<LaborLongTermAbsenceData, BaseViewHolder>(R.layout.item_labor_long_term_absence) {
            // Runs for each bound row and fills the photo, name, work type, cooperator and last
            // clock-in from the item.
            override fun convert(holder: BaseViewHolder, item: LaborLongTermAbsenceData) {
                //头像
                val view = holder.getView<ImageView>(R.id.headImageView)
                // A null or empty photo sets the default drawable explicitly, which also replaces
                // any image left over from a recycled row.
                if (!item.workerPhoto.isNullOrEmpty()) {
                    BitmapUtil.getInstance().load(view,item.workerPhoto)
                } else {
                    view.setImageResource(R.drawable.icon_head_defalut_small)
                }
                // Work type joins profession and group with "-" only when both are non-empty. For
                // example, Carpenter with Team 1 gives Carpenter-Team 1, Carpenter alone gives
                // Carpenter, and neither gives an empty string. The clock-in line is hidden when
                // cardRecordTime is null or empty, and the direction is appended in full-width
                // brackets only when it is non-empty.
                holder.setText(R.id.nameTextView,item.name)
                    //工种+组别
                    .setText(R.id.workTypeTextView,(if(!item.professionName.isNullOrEmpty()) item.professionName else "")
                            +(if((!item.professionName.isNullOrEmpty()) && !item.groupName.isNullOrEmpty()) "-" else "")+(if(!item.groupName.isNullOrEmpty()) item.groupName else ""))
                    .setText(R.id.cooperatorNameTextView,item.cooperatorName)
                    //最近一次打卡信息
                    .setVisible(R.id.timeTextView,!item.cardRecordTime.isNullOrEmpty())
                    .setText(R.id.timeTextView,"最近一次打卡时间"+item.cardRecordTime + (if(!item.direction.isNullOrEmpty()) "（"+item.direction+"）" else ""))
            }

        }

    override fun setTitle() {
        super.setTitle()
        initTitle("已选择人员")
    }

    override fun getAdapter(): BaseQuickAdapter<LaborLongTermAbsenceData, BaseViewHolder> {
        return adapter
    }

    override fun getViewModel(): LaborLongTermAbsenceExitViewModel {
        // A ViewModelProvider scoped to this activity returns the same ViewModel across calls and
        // configuration changes.
        return ViewModelProvider(this).get(LaborLongTermAbsenceExitViewModel::class.java)
    }
}
