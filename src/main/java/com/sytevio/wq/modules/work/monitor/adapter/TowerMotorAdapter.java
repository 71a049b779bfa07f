/*
 * Binds tower device rows from TowerDriverListData: serial number, supplier, install date and
 * disable date. The whole llall block is hidden when the device serial is empty. Both date lines
 * are first set unconditionally in the chained call. The checks below then overwrite them, showing
 * a line only when its timestamp is non-zero.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverListData;

public class TowerMotorAdapter extends XBaseQuickAdapter<TowerDriverListData, BaseViewHolder> {
    public TowerMotorAdapter() {
        super(R.layout.item_activity_specialworker2);
    }

    @Override
    protected void convert(BaseViewHolder helper, TowerDriverListData item) {
        // A null or empty deviceSn hides the whole block, though the texts below are still bound.
        helper.getView(R.id.llall).setVisibility(StrUtil.isEmptyOrNull(item.getDeviceSn()) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tvSNName, "SN-" + item.getDeviceSn())
                .setText(R.id.tvFirm, "厂商：" + item.getSupplyName())
                .setText(R.id.tvDate, "安装：" + TimeUtils.getDateFromFormat("yyyy-MM-dd", item.getInstallTime()))
                .setText(R.id.tvStop, "停用：" + TimeUtils.getDateFromFormat("yyyy-MM-dd", item.getDisableTime()));

        TextView tvDate = helper.getView(R.id.tvDate);
        TextView tvStop = helper.getView(R.id.tvStop);
        // For example, installTime 0 sets tvDate to GONE, while a non-zero time shows it with the
        // formatted date. Visibility is set in both branches because holders are reused between
        // rows.
        if (item.getInstallTime() != 0) {
            tvDate.setText("安装：" + TimeUtils.getDateFromFormat("yyyy-MM-dd", item.getInstallTime()));
            tvDate.setVisibility(View.VISIBLE);
        } else {
            tvDate.setVisibility(View.GONE);
        }
        // Same rule as the install date: a disableTime of 0 hides the stop line entirely rather
        // than showing a formatted zero.
        if (item.getDisableTime() != 0) {
            tvStop.setText("停用：" + TimeUtils.getDateFromFormat("yyyy-MM-dd", item.getDisableTime()));
            tvStop.setVisibility(View.VISIBLE);
        } else {
            tvStop.setVisibility(View.GONE);
        }
    }

}
