/*
 * Binds tower crane device rows with the device name, a status-colored icon background, today's
 * load in t and alarm count, a status label, and a photo via BitmapUtil with a default image.
 * Status is a nullable Integer that two switches map. Null gives the default color and the "未绑定"
 * label.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.TcProjectRealMonitorData;

public class TCDeviceMonitorStatisticsAdapter extends XBaseQuickAdapter<TcProjectRealMonitorData.DeviceListBean, BaseViewHolder> {

    public TCDeviceMonitorStatisticsAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TcProjectRealMonitorData.DeviceListBean item) {
        helper.setText(R.id.tv_name, item.getDeviceName())
                .setBackgroundColor(R.id.iv_icon, getStateColor(item.getStatus()))
                .setText(R.id.tv_desc, String.format("今日吊重：%st 今日告警：%s", (item.getSumLoad()), item.getSumAlarm()))
                .setText(R.id.tv_state, getStateName(item.getStatus()));
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        BitmapUtil.getInstance().load(ivPhoto, item.getPhotoUrl(), R.drawable.icon_worker_default);


    }

    /**
     * Codes 0, 2 and 3 share the default color, while code 6 gets its own color here. Codes
     * outside 0 to 6 fall through to the default.
     */
    private int getStateColor(Integer status) {
        int color = Color.parseColor("#888888");
        if (status == null) {
            return color;
        }

        switch (status) {
            case 0:
            case 2:
            case 3:
                color = Color.parseColor("#888888");
                break;
            case 1:
                color = Color.parseColor("#08A27E");
                break;
            case 4:
                color = Color.parseColor("#FFC102");
                break;
            case 5:
                color = Color.parseColor("#E87C2F");

                break;
            case 6:
                color = Color.parseColor("#C11802");
                break;
            default:
                break;
        }
        return color;
    }

    private String getStateName(Integer status) {
        if (status == null) {
            return "未绑定";
        }
        // Codes outside 0 to 6 match no case and keep this empty name.
        String name = "";
        switch (status) {


            case 0:
                name = "离线";
                break;
            case 1:
                name = "在线";
                break;
            case 2:
                name = "离场";
                break;
            case 3:
                name = "删除";
                break;
            case 4:
                name = "预警";
                break;
            case 5:
                name = "报警";
                break;
            case 6:
                name = "违章";
                break;
        }

        return name;
    }
}
