/*
 * Lists environment devices with position, supplier, serial and an online badge. Whether the
 * association line and switch control appear depends first on a deployment check and then on
 * whether the adapter was built for noise devices. Taps on the switch control are reported through
 * the child-click listener registered in the constructor.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.AppUtils;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.EnvDeviceDetail;

public class EnvDeviceListAdapter extends XBaseQuickAdapter<EnvDeviceDetail, BaseViewHolder> {
    /**
     * Set once at construction, so one adapter instance applies the same noise or non-noise layout
     * to every row.
     */
    private boolean isNoise;
    public EnvDeviceListAdapter(boolean isNoise) {
        super(R.layout.item_envdevice);
        this.isNoise = isNoise;
        // Registering the switch control means taps on it reach the adapter's item-child-click
        // listener.
        addChildClickViewIds(R.id.check_smart);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EnvDeviceDetail item) {
        baseViewHolder.setText(R.id.devicename, item.getPositionName());
        baseViewHolder.setText(R.id.companyinfo, String.format("厂商:%s", item.getSupplyName()));
        baseViewHolder.setText(R.id.snCode, String.format("SN码：%s", item.getDeviceSn()));

        TextView tvState = baseViewHolder.getView(R.id.tvState);

        // A status of 0 is offline; any other value is online.
        if (0 == item.getStatus()) {
            tvState.setBackgroundColor(baseViewHolder.itemView.getContext().getResources().getColor(R.color.color_gray_cbd0d8));
            tvState.setText("离线");
        } else {
            tvState.setBackgroundColor(baseViewHolder.itemView.getContext().getResources().getColor(R.color.main_color));
            tvState.setText("在线");
        }

        // Private deployment hides the association parts regardless of device type, and the noise
        // flag is checked only when that check is false.
        if (AppUtils.isPrivate()) {
            //私有部署 不展示关联部分
            baseViewHolder.setGone(R.id.check_smart, true);
            baseViewHolder.setGone(R.id.tvAssociation, true);
        }else {
            if (!isNoise) { //非噪音不展示关联部分
                baseViewHolder.setGone(R.id.tvAssociation, true);
                baseViewHolder.setGone(R.id.check_smart, true);
            } else {
                // An association of 0 hides the switch and reads as "no", 1 gives one switch
                // label, and any other value gives the other label.
                int associationType = item.getIsAssociation();
                baseViewHolder.setGone(R.id.check_smart, associationType == 0);
                baseViewHolder.setText(R.id.tvAssociation, String.format("关联智能开关: %s", associationType == 0 ? "否" : associationType == 1 ? "智能控制开关"  : "智能流量开关"));
            }
        }
    }
}
