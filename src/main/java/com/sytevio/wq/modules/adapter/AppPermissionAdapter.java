package com.sytevio.wq.modules.adapter;

import cn.dorbetec.contactmodule.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.modules.data.AppPermissionData;

/**
 * The rows of the permission screen: icon, name, purpose, and a check mark while the row is
 * chosen.
 */
public class AppPermissionAdapter extends BaseQuickAdapter<AppPermissionData, BaseViewHolder> {

    public AppPermissionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppPermissionData item) {
        helper.setImageResource(R.id.iv_icon, item.getIcon())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_desc, item.getDesc());
        helper.getView(R.id.iv_check).setSelected(item.isChecked());
        helper.setImageResource(R.id.iv_check, item.isChecked() ? R.drawable.checkbox_small_sel_disable : R.drawable.checkbox_small_nor);
    }
}
