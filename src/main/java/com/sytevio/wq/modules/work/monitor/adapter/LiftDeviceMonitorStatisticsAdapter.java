/*
 * Binds lift device rows with the device name, an icon chosen by device type, an icon background
 * colored by status, a daily load and alarm summary, a status label, and a photo loaded through
 * BitmapUtil with a default image. Status is a nullable Integer code that getStateColor and
 * getStateName map separately; null means unbound.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.LiftProjectRealMonitorItem;

public class LiftDeviceMonitorStatisticsAdapter extends XBaseQuickAdapter<LiftProjectRealMonitorItem, BaseViewHolder> {
    private boolean isSingle = true;
    /**
     * Indexed directly by status code, so the entry order must match codes 0 to 6.
     */
    String[] stateNames = {"离线", "在线", "离场", "删除", "预警", "报警", "未绑定"};

    public LiftDeviceMonitorStatisticsAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiftProjectRealMonitorItem item) {
        helper.setText(R.id.tv_name, item.getDeviceName())
                .setImageResource(R.id.iv_icon, item.getDeviceType() == 0 ? R.drawable.icon_lift_single : R.drawable.icon_lift_double)
                .setBackgroundColor(R.id.iv_icon, getStateColor(item.getStatus()))
                .setText(R.id.tv_desc, String.format("今日载重：%skg 今日告警：%s次", item.getSumLoad(), item.getSumAlarm()))
                .setText(R.id.tv_state, getStateName(item.getStatus()));

        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        BitmapUtil.getInstance().load(ivPhoto, item.getPhotoUrl(), R.drawable.icon_worker_default);
    }

    public void setDeviceType(int type) {
        isSingle = type == 0;
    }

    /**
     * Null, codes 0, 2, 3 and 6, and any unlisted code all give the same default color. Only codes
     * 1, 4 and 5 get distinct colors; for example, status 4 yields "#FFC102".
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
            case 6:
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
            default:
                break;
        }
        return color;
    }

    private String getStateName(Integer status) {
        if (status == null) {
            return "未绑定";
        }

        // Codes of 7 or more yield an empty label instead of indexing past the array. Null yields
        // the same text as stateNames[6].
        if (status >= stateNames.length) {
            return "";
        } else {
            return stateNames[status];
        }
    }


}
