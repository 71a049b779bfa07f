/*
 * Renders one view type of a department tree. It uses the same type-to-layout mapping and
 * level-based indentation as the project filter. Type-3 rows grey out and hide tv_icon when the
 * current member may not enter the department, and type-5 rows always hide it. A row tap reports
 * to the listener first, then expands or collapses only when the node's data is loaded.
 */
package com.sytevio.wq.modules.work.monitor.adapter.privder;

import android.view.View;

import cn.dorbetec.data.CompanyDeptData;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.OnNodeItemClickListener;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.GroupLevelData;
import com.sytevio.wq.modules.work.R;

public class MonitorStatisticsFilterPrivder extends BaseNodeProvider {

    OnNodeItemClickListener mOnNodeItemClickListener;
    int type;

    int dp = ComponentInitUtil.dip2px(12);
    int dp_16 = ComponentInitUtil.dip2px(16);

    public MonitorStatisticsFilterPrivder(int type, OnNodeItemClickListener mOnNodeItemClickListener) {
        this.type = type;
        this.mOnNodeItemClickListener = mOnNodeItemClickListener;
        addChildClickViewIds(R.id.tv_icon);
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        return type == 3 ? R.layout.group_area_single_expand_item : R.layout.group_area_single_expand_content_item;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        GroupLevelData node = ((GroupLevelData) item);
        switch (node.getItemType()) {
            case 3:
                CompanyDeptData mDistrictNode = (CompanyDeptData) node.getData();
                // Departments that allow entry use the darker color 737373 and keep tv_icon
                // visible. Others use the lighter dcdcdc and set the icon to gone, so it cannot
                // fire a child click.
                helper.setText(R.id.tv_name, mDistrictNode.getDepartmentName())
                        .setTextColorRes(R.id.tv_name, mDistrictNode.isAllowCurrentMemberEnter() ? R.color.color_737373 : R.color.color_dcdcdc)
                        .setVisible(R.id.iv_select, node.isSelect())
                        .setGone(R.id.tv_icon, !mDistrictNode.isAllowCurrentMemberEnter());
                helper.itemView.setPadding((node.getLevel() + 0) * dp, 0, dp_16, 0);
                break;
            case 5:
                CompanyDeptData mAreaNode = (CompanyDeptData) node.getData();
                // Type-5 rows always hide tv_icon, so their only tap path is onClick.
                helper.setText(R.id.tv_name, mAreaNode.getDepartmentName()).setVisible(R.id.iv_select, node.isSelect()).setGone(R.id.tv_icon, true);
                helper.itemView.setPadding((node.getLevel() + 1) * dp, 0, dp_16, 0);
                break;
            case 0:
            default:
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode item, int position) {
        // The listener is called with no null check, so this provider needs a non-null listener.
        // Because it runs before the check, a listener that sets the data-loaded flag straight
        // away lets the same tap expand the node.
        mOnNodeItemClickListener.onClick(item, view, position);
        if (((GroupLevelData) item).isDataLoad()) {
            getAdapter().expandOrCollapse(position);
        }
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, BaseNode item, int position) {
        int id = view.getId();
        if (id == R.id.tv_icon && null != mOnNodeItemClickListener) {
            // Passes the holder's current adapter position rather than the position argument.
            mOnNodeItemClickListener.onClick(item, view, helper.getAdapterPosition());
        }
    }
}
