/*
 * Drives a RecyclerView of devices as a two-level tree flattened into one list. Level 1 rows are
 * folders: tapping one flips its expanded flag and rebuilds the visible list. When no children are
 * cached, it fetches them from the server and stores them in the folder's child list. Any other
 * level is a device row whose tap opens MonitorPlayerActivity with the device's video URL.
 */
package cn.dorbetec.module.ccbim.realtime.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.realtime.activity.MonitorPlayerActivity;
import cn.dorbetec.module.ccbim.realtime.data.DeviceData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时数据
 */
public class DeviceAdaper extends RecyclerView.Adapter<DeviceAdaper.DeviceHolder> {
    /**
     * Rows currently shown, in display order, with each expanded folder's children right after it.
     */
    private List<DeviceData> listData = new ArrayList<>();
    private SharedDetailTitleActivity ctx;
    private List<DeviceData> totalList = new ArrayList<>();

    /**
     * Keeps the caller's list object itself rather than a copy, so the caller and this adapter
     * start out sharing one list.
     */
    public DeviceAdaper(SharedDetailTitleActivity ctx, List<DeviceData> resultData) {
        this.ctx = ctx;
        this.listData = resultData;
        totalList = resultData;
    }

    @Override
    public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(ctx).inflate(R.layout.item_device_list, parent, false);
        return new DeviceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DeviceHolder holder, final int position) {
        final DeviceData deviceData = listData.get(position);

        // Holders are recycled, so both status views are reset before binding; otherwise a folder
        // row could keep a device row's "查看" label.
        holder.ivStatus.setVisibility(View.GONE);
        holder.tvStatus.setVisibility(View.GONE);
        
        if (deviceData.getLevel() == 1) { //一级目录
            // A null file name gives an empty label; otherwise, for example, name "A" with num 3
            // shows "A(3)".
            holder.tvPosition.setText(deviceData.getFileName() == null ? "" : deviceData.getFileName() + "(" + deviceData.getNum() + ")");
            if (deviceData.isExpanded()) {
                holder.ivArrow.setImageResource(R.drawable.arrow_up);
            } else {
                holder.ivArrow.setImageResource(R.drawable.arrow_bottom);
            }
        } else { //二级目录
            // Every level other than 1 is drawn as a device row, labelled with its device tag.
            holder.tvPosition.setText(deviceData.getDeviceTag());
            holder.ivStatus.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("查看");
            holder.tvStatus.setTextColor(ctx.getResources().getColor(R.color.yunjian_main_color));
            holder.ivArrow.setImageResource(R.drawable.arrow_right);
        }

        if (deviceData.getLevel() == 1) { //一级目录
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expanding sets the flag before any fetch so the rebuild after the response
                    // includes the children. If the request fails, the folder stays flagged
                    // expanded with no children, and the next tap collapses it.
                    if (deviceData.isExpanded()) {
                        deviceData.setExpanded(false);
                        refreshData();
                    } else {
                        deviceData.setExpanded(true);
                        if (StrUtil.listNotNull(deviceData.getChildList())) {
                            refreshData();
                        } else {
                            getSecondList(deviceData);
                        }
                    }
                }
            });
        } else { //二级目录
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ctx, MonitorPlayerActivity.class);
                    // MonitorPlayerActivity reads this URL under the same "videoUrl" key.
                    intent.putExtra("videoUrl", deviceData.getVideoUrl());
                    ctx.startActivity(intent);
                }
            });
        }

    }

    /**
     * Rebuilds the visible list from the level 1 rows in their current order, appending each
     * expanded folder's cached children after it. For folders P1 (expanded, children C1 and C2)
     * and P2 (collapsed), the result is P1, C1, C2, P2; collapsing P1 gives P1, P2. A device row
     * stays visible only as the child of an expanded folder.
     */
    private void refreshData() {
        List<DeviceData> parentList = new ArrayList<>();
        for (DeviceData deviceData : listData) {
            if (deviceData.getLevel() == 1) {
                parentList.add(deviceData);
                if (deviceData.isExpanded()) { //展开
                    if (StrUtil.listNotNull(deviceData.getChildList())) {
                        parentList.addAll(deviceData.getChildList());
                    }
                }
            }
        }
        listData.clear();
        listData = parentList;
        notifyDataSetChanged();
    }

    /**
     * Asks for one folder's devices by its fileId and the activity's device type, and marks each
     * as level 2. It stores them as the folder's children so later expansions skip the request,
     * then rebuilds; a failed result changes nothing.
     */
    private void getSecondList(final DeviceData deviceData) {
        ServiceParams params = new ServiceParams(CCBimRequestType.GET_DEVICE_LIST_SECOND.order());
        params.put("fileId", deviceData.getFileId());
        params.put("deviceType", ctx.getCoIdParam());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<DeviceData> list = result.getDataArray(DeviceData.class);
                    for (DeviceData data : list) {
                        data.setLevel(2);
                    }
                    deviceData.setChildList(list);
                    refreshData();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public List<DeviceData> getListData() {
        return listData;
    }

    /**
     * Replaces the shown list by reference and redraws all rows.
     */
    public void setListData(List<DeviceData> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    public class DeviceHolder extends RecyclerView.ViewHolder {

        private TextView tvPosition;
        private ImageView ivStatus, ivArrow;
        private TextView tvStatus;
        private LinearLayout llItem;

        public DeviceHolder(@NonNull View itemView) {
            super(itemView);
            tvPosition = itemView.findViewById(R.id.tv_device_position);
            ivStatus = itemView.findViewById(R.id.iv_devices_status);
            tvStatus = itemView.findViewById(R.id.tv_device_status);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
            llItem = itemView.findViewById(R.id.ll_item);
        }
    }
}
