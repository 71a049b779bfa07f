/*
 * Binds an environment device list grouped by headings, using a context passed in by the caller
 * for resources and dp conversion. Type 1 rows are headings with a background and padding set in
 * code. Types 2 and 3 share one device layout and are bound the same way, showing position,
 * supplier, serial and an online badge.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.view.jazzyviewpager.Util;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.EnvMonitorEntity;
import com.sytevio.wq.modules.work.monitor.data.EquipmentData;

import java.util.List;

public class EnvDeviceAdapter extends BaseMultiItemQuickAdapter<EnvMonitorEntity, BaseViewHolder> {
    /**
     * The caller's context is used for colours and dp conversion, so this adapter needs it to stay
     * valid for as long as the adapter is used.
     */
    private Context mContext;
    public EnvDeviceAdapter(List<EnvMonitorEntity> mList, Context mContxt) {
        super(mList);
        this.mContext = mContxt;
        addItemType(1, R.layout.monitor_tc_device_list_head);//分组title
        addItemType(2, R.layout.moitor_evn_device_item);
        // Types 2 and 3 share a layout and a binding branch; they differ only as separate view
        // types, so each keeps its own holder pool.
        addItemType(3, R.layout.moitor_evn_device_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnvMonitorEntity item) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 1:
                TextView tvTitle = helper.getView(R.id.tvTitle);
                tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.bg_setting_color));
                // Sets 28dp left padding, 6dp top and bottom, and 12dp right, each converted to
                // pixels on every bind.
                tvTitle.setPadding((int) Util.dpToPx(mContext.getResources(), 28), (int) Util.dpToPx(mContext.getResources(), 6),
                        (int) Util.dpToPx(mContext.getResources(), 12), (int) Util.dpToPx(mContext.getResources(), 6));
                tvTitle.setText(item.getDesc());
                break;
            case 2:
            case 3:
                EquipmentData dustEmData = item.getEquipmentData();
                helper.setText(R.id.tvName, dustEmData.getPositionName())
                        .setText(R.id.tvLocation,
                                String.format("厂商:%s SN码：%s", dustEmData.getSupplyName(), dustEmData.getDeviceSn()));
                TextView tvState = helper.getView(R.id.tvState);
                // Only an isOnline value of exactly 1 shows the green online badge; 0 or any other
                // value shows the grey offline badge.
                if (dustEmData.getIsOnline() == 1) {
                    tvState.setBackgroundColor(mContext.getResources().getColor(R.color.color_a5cb5c));
                    tvState.setText("在线");
                }else {
                    tvState.setBackgroundColor(mContext.getResources().getColor(R.color.color_gray_cbd0d8));
                    tvState.setText("离线");
                }
                break;
        }
    }
}
