/*
 * Binds crane alarm records: the time-of-day part of the start timestamp, a level label with its
 * color, the alarm name, and the driver. alarmType and alarmName are 1-based codes, indexed into
 * labels/colors and alarmNames after subtracting one.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.TcAlarmDetailData;

public class TcMonitorRecordDetailAdapter extends XBaseQuickAdapter<TcAlarmDetailData,BaseViewHolder> {

    public TcMonitorRecordDetailAdapter(int layoutId) {
        super(layoutId);
    }

    /**
     * labels and colors are parallel arrays: alarmType n uses labels[n - 1] and colors[n - 1].
     */
    String[] labels = new String[]{"预警", "报警", "违章"};
    String[] alarmNames = new String[]{"限位", "力", "防碰撞", "限行区", "超重", "力矩", "回转", "风速", "倾斜"};
    String[] colors = new String[]{"#FFC267", "#FF813E", "#F05454"};

    @Override
    protected void convert(BaseViewHolder helper, TcAlarmDetailData item) {
        // Only text after index 11 is kept, so a "YYYY-MM-DD HH:MM:SS" value shows "HH:MM:SS".
        // Lengths of 11 or less show an empty string. For alarmType 2, the label is labels[1] with
        // colors[1]; types above 3 show no label and use "#383838". alarmName 1 to 9 maps to
        // alarmNames[0] to alarmNames[8], and higher codes show empty.
        helper.setText(R.id.tv_time, CommonXUtil.getLength(item.getAlarmStartTime())>11 ? item.getAlarmStartTime().substring(11):"")
                .setText(R.id.tv_warn_type, item.getAlarmType() <= 3 ?labels[item.getAlarmType() - 1] : "")
                .setText(R.id.tv_content, item.getAlarmName()<=alarmNames.length?alarmNames[item.getAlarmName() - 1]:"")
                .setText(R.id.tv_driver, item.getDriverName() )
                .setTextColor(R.id.tv_warn_type, Color.parseColor(item.getAlarmType() <= 3 ? colors[item.getAlarmType() - 1]:"#383838"))
        ;
    }
}
