/*
 * Binds a grouped device list where each row's view type picks its layout: type 3 rows show a
 * group heading and type 5 rows show one device's serial number, supplier, install date and online
 * state. For device rows the disable time decides whether a disable date or the state badge is
 * shown, and the device status decides the badge and icon colours. Every visibility and colour is
 * set in both branches, because RecyclerView reuses row views and would otherwise keep the
 * previous device's look.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.DeviceMonitorData;

import java.util.List;

public class DeviceAdapter extends BaseMultiItemQuickAdapter<MultiItemData, BaseViewHolder> {

    public DeviceAdapter(List<MultiItemData> mList) {
        super(mList);
        // View types map to layouts here; an item reporting any other type has no registered
        // layout.
        addItemType(3, R.layout.common_row_head);//分组title
        addItemType(5, R.layout.monitor_device_select_item1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemData item) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 3:
                helper.setText(R.id.tv_title, item.getTitle());
                break;
            case 5:
                // Type 5 rows must carry a DeviceMonitorData payload, or this cast throws
                // ClassCastException.
                DeviceMonitorData deviceData = (DeviceMonitorData) item.getData();
                // A status of 0 reads as offline and any other value reads as online, the same
                // rule the colour block below uses.
                helper.setText(R.id.tv_sno, deviceData.getDeviceSn())
                        .setText(R.id.tv_company, String.format("厂商:%s ", deviceData.getSupplyName()))
                        .setText(R.id.tv_install, String.format("安装:%s ", TimeUtils.getDateFromFormat("yyyy-MM-dd", deviceData.getInstallTime())))
                        .setText(R.id.tv_state, deviceData.getDeviceStatus() == 0 ? "离线" : "在线");
                TextView tv_dis = helper.getView(R.id.tv_dis);
                TextView tv_state = helper.getView(R.id.tv_state);
                long disableTime = deviceData.getDisableTime();
                // With a disable time above 0 the disable date replaces the state badge; otherwise
                // the disable text is INVISIBLE, so it keeps its space, and the badge is shown
                // again.
                if (disableTime > 0) {
                    tv_dis.setText(String.format("停用:%s ", TimeUtils.getDateFromFormat("yyyy-MM-dd", deviceData.getDisableTime())));
                    tv_dis.setVisibility(View.VISIBLE);
                    tv_state.setVisibility(View.GONE);
                } else {
                    tv_dis.setVisibility(View.INVISIBLE);
                    tv_state.setVisibility(View.VISIBLE);
                }

                int deviceStatus = deviceData.getDeviceStatus();
                // Offline rows get a grey badge and icon with black text, and online rows get
                // green with white text.
                if (deviceStatus == 0) {
                    helper.getView(R.id.tv_state).setBackgroundColor(getContext().getResources().getColor(R.color.color_cccccc));
                    helper.getView(R.id.iv_icon).setBackgroundColor(getContext().getResources().getColor(R.color.color_cccccc));
                    helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.black));
                } else {
                    helper.getView(R.id.tv_state).setBackgroundColor(getContext().getResources().getColor(R.color.color_a5cb5c));
                    helper.getView(R.id.iv_icon).setBackgroundColor(getContext().getResources().getColor(R.color.color_a5cb5c));
                    helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.white));
                }

                break;
        }
    }
}
