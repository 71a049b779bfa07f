/*
 * Shows a list of monitoring detail rows for one of two machine types, switched by a two-tab bar
 * above a column header. The host activity must be a MonitorDetailsActivity: its monitorData
 * supplies a JSON string for each type, its titleEnd names the title column and its shared title
 * view carries a progress bar. initCustomView builds the adapter, click handling and header, then
 * getData parses the chosen type's JSON into the list. Tab clicks set machineType and call getData
 * again, and every reload reads only data the activity already holds.
 */
package cn.dorbetec.machine.mm.assistant.monitor.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.activity.ShowInfoActivity;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.assistant.monitor.MonitorDetailsActivity;
import cn.dorbetec.machine.mm.assistant.monitor.data.MonitorDetailsData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;
import com.sytevio.wq.modules.work.view.BottomTabView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 监控-详情
 */
public class MonitorDetailsFt extends BaseListFragment {
    public FastAdapter<MonitorDetailsData> adapter;
    private MonitorDetailsActivity ctx;
    private List<MonitorDetailsData> items = new ArrayList<>();
    /**
     * Starts true so the early loads show the title progress bar; onPullMore and onLoadMore clear
     * it and nothing sets it back.
     */
    private boolean bTopProgress = true;
    /**
     * Defaults to the QZJ type, which is the first tab's label.
     */
    private int machineType = MachineClassData.typeEnum.QZJ.value();

    public void initTitle() {

    }

    @Override
    public void initCustomView() {
        // Every later use of ctx relies on the host being a MonitorDetailsActivity and on its
        // fields.
        ctx = (MonitorDetailsActivity)getActivity();
        initTitle();
        adapter = new FastAdapter<MonitorDetailsData>(ctx, R.layout.mm_monitor_details_cell) {
            @Override
            public void bindingData(BaseAdapterHelper helper, final MonitorDetailsData item, int position) {
                if (item == null) {
                    return;
                }
                TextView tvNumber = (TextView) helper.getView(R.id.tvNumber);
                TextView tvStartTime = (TextView) helper.getView(R.id.tvStartTime);
                TextView tvEndTime = (TextView) helper.getView(R.id.tvEndTime);
                TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
                // The number gets a "#" suffix, e.g. "3" shows as "3#"; INVISIBLE keeps each
                // cell's space so the row stays lined up with the header built from the same
                // layout.
                if (StrUtil.notEmptyOrNull(item.getNumber())) {
                    tvNumber.setVisibility(View.VISIBLE);
                    tvNumber.setText(item.getNumber() + "#");
                } else {
                    tvNumber.setVisibility(View.INVISIBLE);
                }
                if (StrUtil.notEmptyOrNull(item.getName())) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(item.getName());
                } else {
                    tvTitle.setVisibility(View.INVISIBLE);
                }
                // Start and end times are millisecond values wrapped in Date and formatted by
                // TimeUtils.getTimeHms; a null time hides its cell.
                if (item.getStartTime() != null) {
                    tvStartTime.setVisibility(View.VISIBLE);
                    tvStartTime.setText(TimeUtils.getTimeHms(new Date(item.getStartTime())));
                } else {
                    tvStartTime.setVisibility(View.INVISIBLE);
                }
                if (item.getEndTime() != null) {
                    tvEndTime.setVisibility(View.VISIBLE);
                    tvEndTime.setText(TimeUtils.getTimeHms(new Date(item.getEndTime())));
                } else {
                    tvEndTime.setVisibility(View.INVISIBLE);
                }
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {
                // Only rows with a name open ShowInfoActivity, which receives the name under the
                // "show" extra.
                MonitorDetailsData item = (MonitorDetailsData) parent.getItemAtPosition(position);
                if (item != null) {
                    if (StrUtil.isEmptyOrNull(item.getName())) {
                        return;
                    }
                    Intent intent = new Intent(ctx, ShowInfoActivity.class);
                    intent.putExtra("show", item.getName());
                    ctx.startActivity(intent);
                }
            }
        });
        // The header reuses the row layout so its columns line up with the rows, and its cells get
        // fixed captions; the title caption is set from titleEnd only when titleEnd is present.
        View headView = LayoutInflater.from(ctx).inflate(R.layout.mm_monitor_details_cell, null);
        if (headView != null) {
            TextView tvTitle = (TextView) headView.findViewById(R.id.tvTitle);
            TextView tvStartTime = (TextView) headView.findViewById(R.id.tvStartTime);
            TextView tvEndTime = (TextView) headView.findViewById(R.id.tvEndTime);
            TextView tvNumber = (TextView) headView.findViewById(R.id.tvNumber);
            tvNumber.setText("");
            tvStartTime.setText("开始时间");
            tvEndTime.setText("结束时间");
            if (StrUtil.notEmptyOrNull(ctx.titleEnd)) {
                tvTitle.setText(ctx.titleEnd + "名称");
            }
        }
        // Tab order matters: index 0 is QZJ and index 1 is SJJ, matching initIndexTab.
        BottomTabView bottomTabView = new BottomTabView(ctx, new String[] {
                MachineClassData.typeEnum.QZJ.strName(),
                MachineClassData.typeEnum.SJJ.strName(),
        }, true, new BottomTabView.OnClickTab() {
            @Override
            public void clickTab(int index) {
                initIndexTab(index);
            }
        });
        // The tab bar is added before the column header, so it sits above it.
        headerView.addView(bottomTabView);
        headerView.addView(headView);
        headerView.setVisibility(View.VISIBLE);
        plListView.setPullToRefreshEnabled(false);
        plListView.setmListLoadMore(false);
        getData();
    }

    //点击底部分栏
    private void initIndexTab(int index) {
        // Any index other than 0 or 1 keeps the current machineType but still reloads.
        if (index == 0) {
            machineType = MachineClassData.typeEnum.QZJ.value();
        } else if (index == 1) {
            machineType = MachineClassData.typeEnum.SJJ.value();
        }
        getData();
    }

    //获取数据
    public void getData() {
        if (bTopProgress) {
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        // items is replaced rather than appended to, so each call shows only the selected type's
        // rows; a missing or empty JSON string yields an empty list.
        items = new ArrayList<>();
        // SJJ reads the construction list and QZJ the tower list.
        if (machineType == MachineClassData.typeEnum.SJJ.value()) {
            if (StrUtil.notEmptyOrNull(ctx.monitorData.getConstructionList())) {
                List<MonitorDetailsData> list = JSON.parseArray(ctx.monitorData.getConstructionList(), MonitorDetailsData.class);
                if (StrUtil.listNotNull(list)) {
                    items.addAll(list);
                }
            }

        } else if (machineType == MachineClassData.typeEnum.QZJ.value()) {
            if (StrUtil.notEmptyOrNull(ctx.monitorData.getTowerList())) {
                List<MonitorDetailsData> list = JSON.parseArray(ctx.monitorData.getTowerList(), MonitorDetailsData.class);
                if (StrUtil.listNotNull(list)) {
                    items.addAll(list);
                }
            }
        }
        adapter.setItems(items);
        loadComplete();
        // The progress bar is hidden at the end whether or not this call showed it.
        ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
    }

    @Override
    public void onPullMore() {
        bTopProgress = false;
        getData();
    }

    @Override
    public void onLoadMore() {
        bTopProgress = false;
        // Reloads only when rows are already present.
        if (StrUtil.listNotNull(items)) {
            getData();
        }
    }

    @Override
    public Boolean canAdd() {
        // Always false.
        return false;
    }
}
