/*
 * Shows key and value rows for a device's details, reusing the common key/value row layout. An
 * arrow is shown only on rows the item marks as editable.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.EnvDeviceInfoData;

public class EnvDeviceInfoAdapter extends XBaseQuickAdapter<EnvDeviceInfoData, BaseViewHolder> {
    public EnvDeviceInfoAdapter() {
        super(R.layout.item_env_commom);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EnvDeviceInfoData item) {
        // setGone with true removes the arrow entirely, so read-only rows take no space for it.
        baseViewHolder.setGone(R.id.arrow, !item.isCanEdit());
        baseViewHolder.setText(R.id.tv_key, item.getKey());
        baseViewHolder.setText(R.id.tv_value, item.getValue());
    }
}
