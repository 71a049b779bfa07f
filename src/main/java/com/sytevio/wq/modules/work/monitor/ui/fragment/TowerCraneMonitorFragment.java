/*
 * Shows the real-time monitoring state of one project's tower cranes: a header with two pie charts
 * above a device list, where tapping a device opens its detail screen. The project id comes from
 * the arguments or, if they give none, from ContactApplicationLogic.gWorkerPjId(). setPjId can
 * replace it before data is next requested. getRemoteData asks the TowerCraneViewModel for that
 * project's data, and the observer registered in initData passes each result to both the pie
 * charts and the device list.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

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
import com.sytevio.wq.modules.work.monitor.adapter.TCDeviceMonitorStatisticsAdapter;
import com.sytevio.wq.modules.work.monitor.data.TcProjectRealMonitorData;
import com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerCraneDetailActivity;
import com.sytevio.wq.modules.work.monitor.viewmodel.TowerCraneViewModel;

import java.util.ArrayList;

public class TowerCraneMonitorFragment extends BaseListFragment<RefreshRecyclerviewBinding, TowerCraneViewModel> {
    /**
     * Both charts live in the list header rather than in the fragment layout, so they exist only
     * after initData has inflated that header.
     */
    PieChart pieOnlien;
    PieChart pieWarn;
    String pjId;

    public static TowerCraneMonitorFragment newInstance(String pjId) {
        TowerCraneMonitorFragment fragment = new TowerCraneMonitorFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.KEY, pjId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new TCDeviceMonitorStatisticsAdapter(R.layout.monitor_tc_monitor_item);
    }

    @Override
    public void initView(Bundle savedInstanceState, View mRootView) {
        super.initView(savedInstanceState, mRootView);
        // The arguments win; an empty or null id falls back to the value from
        // ContactApplicationLogic.
        if (this.bundle != null) {
            pjId = bundle.getString(Constant.KEY);
        }
        if (StrUtil.isEmptyOrNull(pjId)) {
            pjId = ContactApplicationLogic.gWorkerPjId();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Inflated with the RecyclerView as parent but not attached, so its layout params fit the
        // list while the adapter places it as a header.
        View view = getLayoutInflater().inflate(R.layout.monitor_tc_head, mRecyclerView, false);
        pieOnlien = view.findViewById(R.id.pie_online);
        pieWarn = view.findViewById(R.id.pie_warn);
        adapter.addHeaderView(view);
        // Both charts are configured before the observer is registered, so the first result
        // already draws into styled charts.
        ChartUtil.initPieChart(pieOnlien);
        ChartUtil.initPieChart(pieWarn);

        mViewModel.getTcProjectRealMonitorDataLiveData().observe(this, tcProjectRealMonitorData -> {
            setPieData(tcProjectRealMonitorData);
            setData(tcProjectRealMonitorData.getDeviceList());
        });
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    @Override
    public void getRemoteData() {
        // Without a project id no request is made and the list stays as it is.
        if (StrUtil.isEmptyOrNull(pjId)) {
            return;
        }
        mViewModel.loadTcProjectRealMonitor(pjId);
    }


    @Override
    protected View getLoadView() {
        return null;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected boolean bindActivity() {
        return true;
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View v, int position) {
        super.OnItemClickListenered(adapter, v, position);
        // Extras for the detail screen: Constant.ID carries the project id, Constant.KEY the int
        // device id and Constant.DATA the device name.
        TcProjectRealMonitorData.DeviceListBean item = (TcProjectRealMonitorData.DeviceListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, pjId);
        bundle.putInt(Constant.KEY, item.getDeviceId());
        bundle.putString(Constant.DATA, item.getDeviceName());
        startToActivity(TowerCraneDetailActivity.class, bundle);
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    private void setPieData(TcProjectRealMonitorData tcProjectRealMonitorData) {
        // The online chart has two slices that add up to 100, so getOnlineRate is treated as a
        // percentage. For example, a rate of 85 gives slices of 85 and 15, with the rate and a
        // percent sign in the centre.
        ArrayList<PieEntry> values = new ArrayList<>();
        values.add(new PieEntry(tcProjectRealMonitorData.getOnlineRate(), "在线"));
        values.add(new PieEntry(100 - tcProjectRealMonitorData.getOnlineRate(), "离线"));
        // Colors pair with the entries by position: the first colors the online slice and the
        // second colors the remainder.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.main_color));
        colors.add(getResources().getColor(R.color.color_e8e8e8));
        setPieCharData(pieOnlien, values, colors, tcProjectRealMonitorData.getOnlineRate() + "%");


        ArrayList<PieEntry> warnValues = new ArrayList<>();
        warnValues.add(new PieEntry(tcProjectRealMonitorData.getWarnNum(), "预警"));
        warnValues.add(new PieEntry(tcProjectRealMonitorData.getAlarmNum(), "报警"));
        warnValues.add(new PieEntry(tcProjectRealMonitorData.getIllegalNum(), "违章"));
        // Three fixed colors in the same order as the warn, alarm and illegal entries above.
        ArrayList<Integer> warnColors = new ArrayList<>();
        warnColors.add(Color.parseColor("#FFC267"));
        warnColors.add(Color.parseColor("#FF813E"));
        warnColors.add(Color.parseColor("#F05454"));

        // The centre shows the total of the three counts, for example 4 warnings, 2 alarms and 1
        // violation give 7.
        int sum = tcProjectRealMonitorData.getWarnNum() + tcProjectRealMonitorData.getAlarmNum() + tcProjectRealMonitorData.getIllegalNum();
        setPieCharData(pieWarn, warnValues, warnColors, sum + "");
    }


    /**
     * Applies the entries, colors and centre text through ChartUtil's builder with a fixed centre
     * size of 24 and hole radius of 80, then restyles the legend on top.
     */
    private void setPieCharData(PieChart pieChart, ArrayList<PieEntry> values, ArrayList<Integer> colors, String text) {
        ChartUtil.setPieData(pieChart,
                new ChartUtil.PieBuilder()
                        .CenterText(text)
                        .data(values)
                        .CenterSize(24f)
                        .HoleRadius(80f)
                        .centerTextColor(getResources().getColor(R.color.color_666666))
                        .colors(colors));
        // legend styling
        Legend legend = pieChart.getLegend();
        // The legend sits centered in a horizontal row below the chart, outside the drawing area,
        // with 7 units between entries and a vertical offset of 10.
        legend.setEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setXEntrySpace(7f);
        legend.setYEntrySpace(0f);
        legend.setYOffset(10f);
    }


}
