/*
 * Shows name and value rows for alarm data. A single adapter-wide flag controls whether the value
 * column is shown on every row.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.EnvAlarmData;

public class EnvCommomItemAdapter extends XBaseQuickAdapter<EnvAlarmData, BaseViewHolder> {

    /**
     * setShowValue does not notify the adapter, so the change appears only on rows bound after the
     * call.
     */
    private boolean showValue = true;

    public EnvCommomItemAdapter() {
        super(R.layout.item_env_commom);
    }

    public void setShowValue(boolean showValue) {
        this.showValue = showValue;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnvAlarmData item) {
        helper.setText(R.id.tv_key, item.getName());
        helper.setText(R.id.tv_value, item.getValue());
        // setVisible switches between VISIBLE and INVISIBLE, so a hidden value still takes up its
        // space in the row.
        helper.setVisible(R.id.tv_value, showValue);
    }
}
