/*
 * Shows one card per dangerous-project record: the name, four attachment categories, and an
 * acceptance status. Each attachment category reads "已上传" (uploaded) or "未上传" (not uploaded), and
 * its detail link is visible only when the list has files. The acceptance link's label depends on
 * the status name. The constructor registers the five detail views for child clicks, so the
 * hosting fragment's listener receives taps on them. Every row is fully rebound because views are
 * reused.
 */
package cn.dorbetec.module.ccbim.dangerousproject.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.dangerousproject.data.DangerousPorjectData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.modules.work.R;

/**
 * Binds DangerousPorjectData rows using the layout id given by the fragment.
 */
public class DangerousProjectListAdapter extends XBaseQuickAdapter<DangerousPorjectData, BaseViewHolder> {
    public DangerousProjectListAdapter(int layoutResId) {
        super(layoutResId);
        // Without this registration, the listener set by the fragment gets no callbacks for these
        // five views.
        addChildClickViewIds(R.id.tv_plan_detail, R.id.tv_confide_detail, R.id.tv_education_detail, R.id.tv_pz_detail, R.id.tv_dangerous_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, DangerousPorjectData item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_plan_stats = helper.getView(R.id.tv_plan_stats);
        TextView tv_plan_detail = helper.getView(R.id.tv_plan_detail);
        TextView tv_confide_stats = helper.getView(R.id.tv_confide_stats);
        TextView tv_confide_detail = helper.getView(R.id.tv_confide_detail);
        TextView tv_education_stats = helper.getView(R.id.tv_education_stats);
        TextView tv_education_detail = helper.getView(R.id.tv_education_detail);
        TextView tv_pz_stats = helper.getView(R.id.tv_pz_stats);
        TextView tv_pz_detail = helper.getView(R.id.tv_pz_detail);
        TextView tv_dangerous_stats = helper.getView(R.id.tv_dangerous_stats);
        TextView tv_dangerous_detail = helper.getView(R.id.tv_dangerous_detail);

        // A null or empty name becomes "" so a reused row never keeps a previous name.
        tv_name.setText(StrUtil.notEmptyOrNull(item.getName())?item.getName():"");

        // Both branches set the text and the visibility. A recycled row that once had files would
        // otherwise keep a visible link after rebinding to a row without them.
        if (StrUtil.listNotNull(item.getPlanFiles())){
            tv_plan_stats.setText("已上传");
            tv_plan_detail.setVisibility(View.VISIBLE);
        }else {
            tv_plan_stats.setText("未上传");
            tv_plan_detail.setVisibility(View.GONE);
        }
        if (StrUtil.listNotNull(item.getConfideFiles())){
            tv_confide_stats.setText("已上传");
            tv_confide_detail.setVisibility(View.VISIBLE);
        }else {
            tv_confide_stats.setText("未上传");
            tv_confide_detail.setVisibility(View.GONE);
        }
        if (StrUtil.listNotNull(item.getEducationFiles())){
            tv_education_stats.setText("已上传");
            tv_education_detail.setVisibility(View.VISIBLE);
        }else {
            tv_education_stats.setText("未上传");
            tv_education_detail.setVisibility(View.GONE);
        }
        if (StrUtil.listNotNull(item.getPzFiles())){
            tv_pz_stats.setText("已上传");
            tv_pz_detail.setVisibility(View.VISIBLE);
        }else {
            tv_pz_stats.setText("未上传");
            tv_pz_detail.setVisibility(View.GONE);
        }
        // A missing status name shows blank, and the same check below also hides the acceptance
        // link.
        tv_dangerous_stats.setText(StrUtil.notEmptyOrNull(item.getAcceptanceStatusName())?item.getAcceptanceStatusName():"");
        if (StrUtil.notEmptyOrNull(item.getAcceptanceStatusName())){
            tv_dangerous_detail.setVisibility(View.VISIBLE);
            // The label comes from an exact match on the status name. Both labels are four
            // characters long, so the span 0 to 4 colours the whole text: blue for "新建验收" (new
            // acceptance) and black for "查看详情" (view details).
            if ("未发起".equals(item.getAcceptanceStatusName())){
                tv_dangerous_detail.setText(SpannableUtil.setColor("新建验收", 0, 4, SytevioApplication.getInstance().getResources().getColor(R.color.blue_font)));
            }else {
                tv_dangerous_detail.setText(SpannableUtil.setColor("查看详情", 0, 4, SytevioApplication.getInstance().getResources().getColor(R.color.black)));
            }
        }else {
            // With no status name, the link is hidden and the fragment cannot receive a click for
            // it.
            tv_dangerous_detail.setVisibility(View.GONE);
        }


    }


}
