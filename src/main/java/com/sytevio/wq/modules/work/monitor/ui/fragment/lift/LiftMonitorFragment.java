/*
 * Shows the live lift monitor for one project. A header holds an online-rate pie, a warning/alarm
 * pie and a pair of buttons that select single or double lifts, and the device list sits below it.
 * The project id comes from the arguments or falls back to the worker's current project. Each load
 * sends pjId, page and type to LiftViewModel. Two LiveData streams feed this screen: one fills the
 * pies and one fills the list. Tapping a row opens either a device editor or a real-time screen,
 * depending on the item.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.lift;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dorbetec.commonmodule.utils.ChartUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieEntry;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.adapter.LiftDeviceMonitorStatisticsAdapter;
import com.sytevio.wq.modules.work.monitor.data.LiftProjectRealMonitorData;
import com.sytevio.wq.modules.work.monitor.data.LiftProjectRealMonitorItem;
import com.sytevio.wq.modules.work.monitor.ui.lift.LiftRealTimeActivity;
import com.sytevio.wq.modules.work.monitor.ui.lift.ModifyLiftDeviceActivity;
import com.sytevio.wq.modules.work.monitor.viewmodel.LiftViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表包含单梯子梯的查询区分
 */
public class LiftMonitorFragment extends BaseListFragment<RefreshRecyclerviewBinding, LiftViewModel> {
    /**
     * Assigned in createAdapter and used later in initData to attach the header, and by the toggle
     * to change the device type it displays.
     */
    LiftDeviceMonitorStatisticsAdapter adapter;
    PieChart pieOnlien;
    PieChart pieWarn;
    TextView btnSingle, btnDouble;
    /**
     * The device-type flag passed to loadProjectRealMonitor: 1 for double, which is the starting
     * state, and 0 for single.
     */
    int type = 1;
    ConstraintLayout clDevice;
    List<LiftProjectRealMonitorItem> mList;
    //选定的项目id
    String pjId;

    // 列表单梯子梯标志
    View.OnClickListener onClickListener = v -> {
        int id = v.getId();
        if (v.isSelected()) {
            return;
        }
        if (id == R.id.btn_single) {
            page = 1;  // 数据页码复原
            type = 0;  // 标志复原为单梯
            btnSingle.setSelected(true);
            btnDouble.setSelected(false);
            adapter.setDeviceType(0);
        } else if (id == R.id.btn_double) {
            page = 1;
            type = 1;
            btnSingle.setSelected(false);
            btnDouble.setSelected(true);
            adapter.setDeviceType(1);
        }
        onRefresh();
    };

    /**
     * 新建Fragment
     */
    public static LiftMonitorFragment newInstance(String pjId) {
        LiftMonitorFragment fragment = new LiftMonitorFragment();
        Bundle args = new Bundle();
        args.putString(Constant.KEY, pjId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new LiftDeviceMonitorStatisticsAdapter(R.layout.monitor_tc_monitor_item);
        return adapter;
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    public void initData() {
        // pjId is resolved before super.initData(), so it is already set if base initialization
        // requests data. A missing or empty argument falls back to
        // ContactApplicationLogic.gWorkerPjId().
        if (bundle != null) {
            pjId = bundle.getString(Constant.KEY);
        }
        if (StrUtil.isEmptyOrNull(pjId)) {
            pjId = ContactApplicationLogic.gWorkerPjId();
        }
        super.initData();
        mList = new ArrayList<>();
        // The header is inflated against the RecyclerView without attaching it, so it gets list
        // layout params. The adapter must already exist at this point.
        View view = getLayoutInflater().inflate(R.layout.monitor_lift_head, mRecyclerView, false);
        pieOnlien = view.findViewById(R.id.pie_online);
        pieWarn = view.findViewById(R.id.pie_warn);
        btnSingle = view.findViewById(R.id.btn_single);
        btnSingle.setOnClickListener(onClickListener);
        btnDouble = view.findViewById(R.id.btn_double);
        btnDouble.setOnClickListener(onClickListener);
        clDevice = view.findViewById(R.id.cl_device);
        adapter.addHeaderView(view);

        ChartUtil.initPieChart(pieOnlien);
        ChartUtil.initPieChart(pieWarn);

        // Matches the type field's start value: double is selected and single is not.
        type = 1;
        btnSingle.setSelected(false);
        btnDouble.setSelected(true);

        mViewModel.getProjectRealMonitorDataLiveData().observe(this, response -> setPieData(response));
        mViewModel.getProjectRealMonitorListLiveData().observe(this, response -> {
            //有数据 显示卡片内容
            clDevice.setVisibility(View.VISIBLE);
            setData(response);
        });
    }

    @Override
    public void getRemoteData() {
        // A toggle resets page to 1, so this call requests the first page of the chosen type.
        mViewModel.loadProjectRealMonitor(pjId, page, type);
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        LiftProjectRealMonitorItem item = (LiftProjectRealMonitorItem) adapter.getItem(position);
        // isDetail chooses the target screen, and the bundle keys differ between the two. The
        // editor gets deviceId under Constant.ID, pjId under KEY and the type under "TYPE". The
        // real-time screen gets pjId under ID, deviceId under KEY and the type under DATA.
        if (item.isDetail()) {
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.ID, item.getDeviceId());
            bundle.putString(Constant.KEY, pjId);
            bundle.putInt("TYPE", item.getDeviceType());
            startToActivity(ModifyLiftDeviceActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(Constant.ID, pjId);
            bundle.putInt(Constant.KEY, item.getDeviceId());
            bundle.putInt(Constant.DATA, item.getDeviceType());
            startToActivity(LiftRealTimeActivity.class, bundle);
        }
    }

    /**
     * The online rate is treated as a fraction. For example, 0.856 gives slices of 85.6 and 14.4
     * and the center text "85.6%". On the warning chart, 3 warnings and 5 alarms give the center
     * text "8". Colors are listed in the same order as the entries.
     */
    private void setPieData(LiftProjectRealMonitorData response) {
        //显示饼图
        ArrayList<PieEntry> onlineList = new ArrayList<>();
        onlineList.add(new PieEntry(response.getOnlineRate() * 100, "在线"));
        onlineList.add(new PieEntry(100 - response.getOnlineRate() * 100, "离线"));
        ArrayList<Integer> onlineColor = new ArrayList<>();
        onlineColor.add(getResources().getColor(R.color.main_color));
        onlineColor.add(getResources().getColor(R.color.color_e8e8e8));
        setPieCharData(pieOnlien, onlineList, onlineColor, String.format("%.1f", response.getOnlineRate() * 100) + "%");

        ArrayList<PieEntry> warnList = new ArrayList<>();
        warnList.add(new PieEntry(response.getWarningNum(), "预警"));
        warnList.add(new PieEntry(response.getAlarmNum(), "报警"));
        ArrayList<Integer> warnColor = new ArrayList<>();
        warnColor.add(Color.parseColor("#FFC267"));
        warnColor.add(Color.parseColor("#FF813E"));
        setPieCharData(pieWarn, warnList, warnColor, "" + (response.getWarningNum() + response.getAlarmNum()));
    }

    private void setPieCharData(PieChart pieChart, ArrayList<PieEntry> pieEntries, ArrayList<Integer> onlineColor, String centerText) {
        // The center text size is 24 and the hole radius is 80. Each color applies to the entry at
        // the same index.
        ChartUtil.setPieData(pieChart, new ChartUtil.PieBuilder()
                .CenterText(centerText)
                .data(pieEntries)
                .CenterSize(24)
                .HoleRadius(80)
                .centerTextColor(getResources().getColor(R.color.color_666666))
                .colors(onlineColor)
        );
        // The legend is enabled, centered horizontally below the chart and drawn outside it, with
        // 7 between entries and a vertical offset of 10.
        Legend legend = pieChart.getLegend();
        legend.setEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setXEntrySpace(7f);
        legend.setYEntrySpace(0);
        legend.setYOffset(10f);
    }

    @Override
    protected boolean bindActivity() {
        return true;
    }

    @Override
    protected View getLoadView() {
        return null;
    }

}
