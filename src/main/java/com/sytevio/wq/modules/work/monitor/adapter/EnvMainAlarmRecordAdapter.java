/*
 * Shows a compact alarm record row with project name, start time, alarm type and value. The start
 * time is displayed exactly as it arrives, with no parsing or formatting.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.EnvCategoryAlarmDeatil;

public class EnvMainAlarmRecordAdapter extends XBaseQuickAdapter<EnvCategoryAlarmDeatil, BaseViewHolder> {
    public EnvMainAlarmRecordAdapter() {
        super(R.layout.item_main_alarmrecord);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EnvCategoryAlarmDeatil item) {
        baseViewHolder.setText(R.id.tv_prjname, item.getProjectName());
        baseViewHolder.setText(R.id.tv_time, item.getStartTime());
        baseViewHolder.setText(R.id.tv_content, item.getAlarmTypeName());
        // Concatenating with an empty string turns the value into text for setText.
        baseViewHolder.setText(R.id.tv_value, item.getValue() + "");
    }
}
