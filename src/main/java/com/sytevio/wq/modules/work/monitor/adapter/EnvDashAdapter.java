/*
 * Draws one dashboard gauge per item. Each bind builds a fresh DashboardView configuration from
 * the item's title, unit, two level thresholds, value, range maximum, reversal flag and colours.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.EnvDashData;
import com.sytevio.wq.modules.work.monitor.view.DashboardView;

public class EnvDashAdapter extends XBaseQuickAdapter<EnvDashData, BaseViewHolder> {
    public EnvDashAdapter() {
        super(R.layout.item_monitor_dash);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EnvDashData item) {
        DashboardView dashboardView = baseViewHolder.getView(R.id.dashboard);
        // A new Builder is created on every bind, so a recycled gauge is redrawn fully from the
        // current item and nothing carries over from the previous one.
        dashboardView.setData(new DashboardView.Builder()
                .title(item.title)            //名称
                .unit(item.unit)
                .level1(item.level1)
                .level2(item.level2)
                .value(item.value)
                .mMax(item.max)//量程
                .reversal(item.reversal)
                .colors(item.colors)
                .build());
    }
}
