/*
 * Shows project alarm entries with project name, start time, alarm type, a location built from
 * province, city and district, and the measured value.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.EnvCategoryAlarmDeatil;

public class EnvMainAlarmAdapter extends XBaseQuickAdapter<EnvCategoryAlarmDeatil, BaseViewHolder> {
    public EnvMainAlarmAdapter() {
        super(R.layout.item_env_main_alarm);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EnvCategoryAlarmDeatil item) {
        baseViewHolder.setText(R.id.tv_prjname, item.getProjectName());
        baseViewHolder.setText(R.id.tv_online, String.format("超标时间:%s", item.getStartTime()));
        baseViewHolder.setText(R.id.tv_type, item.getAlarmTypeName());
        // The three parts are joined with no separator, and Java string concatenation writes any
        // null part as the text "null".
        baseViewHolder.setText(R.id.tv_position, item.getProvince() + item.getCity() + item.getDistrict());
        // Adding an empty string turns the value into text whatever its type, as setText expects.
        baseViewHolder.setText(R.id.tv_value, item.getValue() + "");
    }
}
