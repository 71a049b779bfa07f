/*
 * Shows environment alarm records with their start time, position, device serial, alarm type name
 * and value. The start time arrives as text holding epoch milliseconds and is formatted for
 * display.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.EnvProjectAlarmRecord;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EnvAlarmRecordAdapter extends XBaseQuickAdapter<EnvProjectAlarmRecord, BaseViewHolder> {

    public EnvAlarmRecordAdapter() {
        super(R.layout.item_alarmrecord);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnvProjectAlarmRecord item) {
        // Long.parseLong throws NumberFormatException if the start time is null or not numeric;
        // for example "0" formats as 1970-01-01 00:00:00 in UTC.
        helper.setText(R.id.tv_time, parseTime(new Date(Long.parseLong(item.getStartTime())), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_position, item.getPositionName());
        helper.setText(R.id.tv_num, item.getDeviceSn());
        helper.setText(R.id.tv_content, item.getAlarmTypeName());
        helper.setText(R.id.tv_value, item.getValue());
    }

    /**
     * A new SimpleDateFormat is built on each call with the default locale and time zone, so no
     * formatter instance is shared between calls.
     */
    private String parseTime(final Date date, final String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
