/*
 * Binds each actual-measurement record to a row showing its parameter and location, point totals,
 * pass rate, last update time and the creator's avatar. The category given at construction decides
 * whether the measurement count is shown. The creator's logo is looked up among the members of the
 * current worker project.
 */
package cn.dorbetec.module.ccbim.acceptance.adapter;

import android.widget.ImageView;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.module.ccbim.actualmeasure.data.CCBimMeasureData;
import cn.dorbetec.module.ccbim.global.CCBimUtil;
import cn.dorbetec.platform.PlatformApplication;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;

/**
 * 实测实量列表适配器
*/
public class ActualMeasureListAdapter extends XBaseQuickAdapter<CCBimMeasureData, BaseViewHolder> {

    /**
     * Category 1 shows the measurement-count block; every other value hides it.
     */
    int category = 0;

    public ActualMeasureListAdapter(int layoutResId, int category) {
        super(layoutResId);
        this.category = category;
    }

    @Override
    protected void convert(final BaseViewHolder holder, CCBimMeasureData item) {
        // Joins the parameter value and setting name with a double dash, then appends the floor
        // name and unit after a space. For example, "A", "T1", "3F" and "01" give "A——T1 3F01".
        String str = item.getParamValue() + "——" + item.getSettingName() + " " + item.getFloorName() + item.getUnit();
        holder.setText(R.id.tv_name, str);
        // The stage is converted by CCBimUtil.convert and followed by "次测量" (measurements).
        holder.setText(R.id.tv_num, CCBimUtil.convert(item.getStage()) + "次测量");
        holder.setGone(R.id.ll_num, category != 1);
        holder.setText(R.id.tv_total, "" + item.getAllPoints());
        holder.setText(R.id.tv_pass_point, "" + item.getAllQualifiedPoints());
        String text = "0%";
        // The percentage comes from the stored proportion, not from the two counts shown. With
        // zero total points it stays "0%"; otherwise a proportion of 0.8567 prints as "85.67%".
        if (item.getAllPoints() != 0) {
            text = String.format("%.2f", item.getProportion() * 100) + "%";
        }
        holder.setText(R.id.tv_pass_percent, text);
        holder.setText(R.id.tv_date, item.getLastUpdateTime() != null ? item.getLastUpdateTime() : "");
        // The next button is hidden unless at least one point is still unmeasured.
        holder.setGone(R.id.tv_next, !(item.getUnMeasured() > 0));

        EnterpriseContact projectMember = null;
        // The member lookup runs only for a non-empty creator; if no member or no logo is found,
        // the people drawable is shown.
        if (StrUtil.notEmptyOrNull(item.getCreator())) {
            projectMember = ContactUtil.getProjectMemberByMid(item.getCreator(), PlatformApplication.gWorkerPjId());
        }

        if (projectMember != null && StrUtil.notEmptyOrNull(projectMember.getmLogo())) {
            BitmapUtil.getInstance().load((ImageView) holder.getView(R.id.ivIcon), projectMember.getmLogo(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
        } else {
            ((ImageView) holder.getView(R.id.ivIcon)).setImageResource(R.drawable.people);
        }
    }

}
