/*
 * Binds one danger-work application per row: a title made of applicant and date, a coloured status
 * badge, and unit, project, team, time and approver lines. Status and the static type choose the
 * badge text and colour and the left-hand labels. Every branch sets every value, so a recycled row
 * never keeps text from an earlier item.
 */
package cn.dorbetec.zz.dangerwork.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cn.dorbetec.zz.dangerwork.entity.DWMainType;
import cn.dorbetec.zz.dangerwork.entity.DangerWorkAppleItem;
import cn.dorbetec.zz.kt.util.TimeUtils;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class DangerWorkApplyAdapter extends XBaseQuickAdapter<DangerWorkAppleItem, BaseViewHolder> {
    public DangerWorkApplyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DangerWorkAppleItem item) {
        SuperTextView tv_unit = helper.getView(R.id.tv_unit);
        SuperTextView tv_project_name = helper.getView(R.id.tv_project_name);
        SuperTextView tv_team = helper.getView(R.id.tv_team);
        SuperTextView tv_time = helper.getView(R.id.tv_time);
        SuperTextView tv_deal = helper.getView(R.id.tv_deal);
        // Status 1 maps to in progress (blue), 2 to ended (main colour), 5 to under review
        // (orange). Any other value, including 3 or 4, falls to voided (grey).
        int color;
        String state;
        if (item.getStatus() == 1) {
            color = R.color.color_3e97ff;
            state = "进行中";
        } else if (item.getStatus() == 2) {
            color = R.color.main_color;
            state = "结束";
        } else if (item.getStatus() == 5) {
            color = R.color.color_f38130;
            state = "审核中";
        } else {
            color = R.color.color_cccccc;
            state = "作废";
        }

        // The apply name and the apply date formatted as yyyy-MM-dd, separated by five spaces.
        String format = String.format("%s     %s", item.getApplyName(), TimeUtils.getTimeFormat(item.getApplyDate(), "yyyy-MM-dd"));
        // color holds a colour resource id, so it is resolved through the context resources before
        // it is used as a background colour.
        helper.setText(R.id.tv_title, format).setText(R.id.tv_state, state).setBackgroundColor(R.id.tv_state, getContext().getResources().getColor(color));
        tv_unit.setCenterString(item.getDepartmentName());
        tv_project_name.setCenterString(item.getProjectName());
        tv_team.setCenterString(item.getTeamName());
        tv_time.setCenterString(item.getWorkTime());
        tv_deal.setCenterString(item.getApproverName());
        // The approver line shows only while the application is in progress (status 1) and is gone
        // in every other state.
        tv_deal.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);

        String left;
        String sub;
        // The static type is a string compared with the id turned into text. If an id were 3, only
        // exactly "3" would match, not " 3" or "03".
        if (StrUtil.equals(item.getStaticType(), "" + DWMainType.DONGHUO.getId())) {
            left = "动火班组";
            sub = "动火时间";
        } else if (StrUtil.equals(item.getStaticType(), "" + DWMainType.GOUJIAN.getId())) {
            left = "拆除班组";
            sub = "拆除时间";
        } else {
            left = "作业班组";
            sub = "作业时间";
        }
        // Both labels are set on every bind, so switching between fire, demolition and general
        // work rows never leaves a stale label.
        tv_team.setLeftString(left);
        tv_time.setLeftString(sub);

    }
}
