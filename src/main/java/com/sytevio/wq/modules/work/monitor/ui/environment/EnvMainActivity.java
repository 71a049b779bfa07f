/*
 * Shows the environment monitoring summary as three pie charts: projects with and without
 * monitoring, dust results and noise results. onCreate finds the chart views, then initData
 * fetches the summary. Its callback hands the data to setData, which builds each chart through
 * setPieChartData. Tapping a chart's header opens the project group list with a bundle saying
 * which statistic to list. The detail link opens a project selector for the environment page.
 */
package com.sytevio.wq.modules.work.monitor.ui.environment;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import cn.dorbetec.commonmodule.utils.ChartUtil;
import cn.dorbetec.commonmodule.widge.PieChartView;
import cn.dorbetec.monitor.BgyProjectGroupActivityNew;
import cn.dorbetec.monitor.data.DeviceMonitorStatisticsEnum;
import cn.dorbetec.monitor.data.MonitorRequestType;
import cn.dorbetec.monitor.data.PageEnum;
import cn.dorbetec.monitor.project.ProjectRandomSelectActivity;

import com.github.mikephil.charting.data.PieEntry;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.monitor.data.EnvCompanyData;
import com.sytevio.wq.modules.work.monitor.util.ConvertUtil;

import java.util.ArrayList;

/**
 * 环境监测首页
 */
public class EnvMainActivity extends SharedDetailTitleActivity {

    static final int PROJECT_SELECT_REQUESTCODE = 1000;
    PieChartView     pieChart1;
    PieChartView     pieChart2;
    PieChartView     pieChart3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_env_main);
        initView();
        initData();
        // The listener field is initialised when the activity is constructed, so it already exists
        // when this binding runs.
        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.tvDetail);
    }

    private void initView() {
        sharedTitleView.initTopBanner("环境监测");
        pieChart1 = findViewById(R.id.pieChart1);
        pieChart2 = findViewById(R.id.pieChart2);
        pieChart3 = findViewById(R.id.pieChart3);
    }

    private void initData() {
        PjIdBaseParam pjIdBaseParam = new PjIdBaseParam(MonitorRequestType.MONITOR_ENVIRONMENT_MAIN.order());

        UserService.getDataFromServer(true, pjIdBaseParam, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                // A missing data object is replaced with a fresh EnvCompanyData, so setData never
                // receives null and the charts are still built.
                EnvCompanyData companyData = result.getDataObject(EnvCompanyData.class);
                if (companyData == null) {
                    companyData = new EnvCompanyData();
                }
                setData(companyData);
            }
        });
    }

    View.OnClickListener onClickListener = v -> {
        if (v.getId() == R.id.tvDetail) {
            Bundle bundle = new Bundle();
            // CONSTANT_TYPE tells the selector that it serves the environment page.
            bundle.putInt("CONSTANT_TYPE", PageEnum.PAGE_ENV.value());
            startToActivity(ProjectRandomSelectActivity.class, bundle);
        }
    };

    /**
     * Each of the three charts follows the same pattern. It has two entries, with the part counted
     * in the centre ratio first, and two colours in the same order as the entries. Its centre text
     * is built from the part and the sum of both counts, and a header click opens the project
     * group list.
     */
    private void setData(EnvCompanyData data) {
        //在线率
        ArrayList<PieEntry> onLineRateList = new ArrayList<>();
        onLineRateList.add(new PieEntry(data.getMonitorNum(), "有监测的项目"));
        onLineRateList.add(new PieEntry(data.getNoMonitorNum(), "无监测的项目"));
        ArrayList<Integer> onLineRateColor = new ArrayList<>();
        onLineRateColor.add(getResources().getColor(R.color.color_33cadb));
        onLineRateColor.add(getResources().getColor(R.color.color_b8e9ff));
        // The ratio passes the monitored count, the sum of monitored and unmonitored counts, and 1
        // to ConvertUtil.toPercent. With 3 monitored and 1 unmonitored the call is toPercent(3, 4,
        // 1), and a percent sign is appended to its result.
        SpannableString onLineRatioString = ChartUtil.getCenterText("在线率", ConvertUtil.toPercent(data
                .getMonitorNum(), (data.getMonitorNum() + data.getNoMonitorNum()), 1) + "%");

        // All three charts share the 70f hole radius and the empty left title. The centre shows
        // the spanned ratio instead.
        setPieChartData(pieChart1, "实施监测项目", "无监测项目", onLineRateList, onLineRateColor, 70f, "",
                onLineRatioString, () -> {
                    Bundle bundle = new Bundle();
                    // The target list receives the environment statistics request as
                    // CONSTANT_PARAMS and a DeviceMonitorStatisticsEnum value as CONSTANT_DATA. It
                    // also gets the environment page type, a title and a TYPE number. This chart
                    // uses NOMINITOR and TYPE 1.
                    bundle.putSerializable("CONSTANT_PARAMS", new ServiceParams(MonitorRequestType
                            .MONITOR_ENVIRONMENT_STATISTICS.order()));
                    bundle.putInt("CONSTANT_DATA", DeviceMonitorStatisticsEnum.NOMINITOR.value());
                    bundle.putInt("CONSTANT_TYPE", PageEnum.PAGE_ENV.value());
                    bundle.putString("CONSTANT_TITLE", "无环境监测的项目");
                    bundle.putInt("TYPE", 1);
                    startToActivity(BgyProjectGroupActivityNew.class, bundle);

                });


        //扬尘超标项目情况
        ArrayList<PieEntry> dustAlarmList = new ArrayList<>();
        dustAlarmList.add(new PieEntry(data.getDustNormalNum(), "达标项目"));
        dustAlarmList.add(new PieEntry(data.getDustAlarmNum(), "超标项目"));
        ArrayList<Integer> dustAlarmColor = new ArrayList<>();
        dustAlarmColor.add(getResources().getColor(R.color.color_00e0a8));
        dustAlarmColor.add(getResources().getColor(R.color.color_c8f3d7));
        // Same ratio scheme as above: the normal dust count over the normal plus alarm count, to
        // one decimal argument.
        SpannableString dustAlarmString = ChartUtil.getCenterText("达标率", ConvertUtil.toPercent(data
                .getDustNormalNum(), (data.getDustNormalNum() + data.getDustAlarmNum()), 1) + "%");


        setPieChartData(pieChart2, "扬尘监测情况", "超标项目", dustAlarmList, dustAlarmColor, 70f, "",
                dustAlarmString, new PieChartView.OnHeadItemClickListen() {
                    @Override
                    public void onHeadClick() {

                        Bundle bundle = new Bundle();
                        ServiceParams serviceParams = new ServiceParams(MonitorRequestType
                                .MONITOR_ENVIRONMENT_STATISTICS.order());
                        // The dust chart passes MINITOR and TYPE 2, with the same statistics
                        // request and page type as the other charts.
                        bundle.putInt("CONSTANT_DATA", DeviceMonitorStatisticsEnum.MINITOR.value());
                        bundle.putSerializable("CONSTANT_PARAMS", serviceParams);
                        bundle.putInt("CONSTANT_TYPE", PageEnum.PAGE_ENV.value());
                        bundle.putString("CONSTANT_TITLE", "扬尘超标");
                        bundle.putInt("TYPE", 2);
                        startToActivity(BgyProjectGroupActivityNew.class, bundle);
                    }
                });


        //噪音超标项目情况
        ArrayList<PieEntry> noiseAlarmList = new ArrayList<>();
        noiseAlarmList.add(new PieEntry(data.getNoiseNormalNum(), "达标项目"));
        noiseAlarmList.add(new PieEntry(data.getNoiseAlarmNum(), "超标项目"));
        ArrayList<Integer> noiseAlarmColor = new ArrayList<>();
        noiseAlarmColor.add(getResources().getColor(R.color.color_afe158));
        noiseAlarmColor.add(getResources().getColor(R.color.color_dff3c8));
        // The noise ratio mirrors the dust one: the normal count over the normal plus alarm count.
        SpannableString noiseAlarmString = ChartUtil.getCenterText("达标率", ConvertUtil.toPercent(data
                .getNoiseNormalNum(), (data.getNoiseNormalNum() + data.getNoiseAlarmNum()), 1) + "%");


        setPieChartData(pieChart3, "噪音监测情况", "超标项目", noiseAlarmList, noiseAlarmColor, 70f, "",
                noiseAlarmString, () -> {

                    Bundle bundle = new Bundle();
                    ServiceParams serviceParams = new ServiceParams(MonitorRequestType
                            .MONITOR_ENVIRONMENT_STATISTICS.order());
                    // The noise chart passes ALARM and TYPE 3 to the same target screen.
                    bundle.putInt("CONSTANT_DATA", DeviceMonitorStatisticsEnum.ALARM.value());
                    bundle.putSerializable("CONSTANT_PARAMS", serviceParams);
                    bundle.putInt("CONSTANT_TYPE", PageEnum.PAGE_ENV.value());
                    bundle.putString("CONSTANT_TITLE", "噪音超标");
                    bundle.putInt("TYPE", 3);
                    startToActivity(BgyProjectGroupActivityNew.class, bundle);
                });


    }

    private void setPieChartData(PieChartView mChart, String centerText, String desc,
                                 ArrayList<PieEntry> list, ArrayList<Integer> colors, float holeRadius,
                                 String leftTitle, SpannableString spanString,
                                 PieChartView.OnHeadItemClickListen clickListen) {
        // Builds the chart configuration in one chain. It sets the header title and description,
        // the entries with their matching colours and the hole radius. It also sets the plain and
        // spanned centre texts and a centre size of 24.
        PieChartView.Builder builder = new PieChartView.Builder().Title(centerText).Desc(desc)
                .isMore(true).data(list).HoleRadius(holeRadius).colors(colors)
                .CenterText(leftTitle).CenterSpanText(spanString).CenterSize(24).build();
        // The header click listener is attached before the data is applied to the chart.
        mChart.setOnHeadItemClickListen(clickListen);
        mChart.setData(builder);
    }
}
