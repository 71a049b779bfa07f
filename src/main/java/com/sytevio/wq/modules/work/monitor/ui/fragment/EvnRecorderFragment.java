/*
 * Shows one period of environment monitoring records for a project: a pie chart of alarm counts,
 * four line charts for dust, noise, temperature and wind speed, and, outside day mode, a bar chart
 * of alarms. initView reads the arguments set by getInstance and builds the x-axis labels in
 * xList. initData then calls refreshData, whose server callback fills in empty series and hands
 * the result to setData. setData picks axis offsets and label counts by record type and draws each
 * series through setLineData. A RefreshEvent with a matching record type replaces the time range,
 * rebuilds xList in place and fetches again, while the max fields keep their values between
 * fetches.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.commonmodule.utils.ChartUtil;
import cn.dorbetec.commonmodule.widge.BarChartView;
import cn.dorbetec.commonmodule.widge.LineChartView;
import cn.dorbetec.commonmodule.widge.PieChartView;
import cn.dorbetec.monitor.data.MonitorRequestType;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.MonitorRecordType;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.BaseFragment;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.monitor.data.EnvDayRecordData;
import com.sytevio.wq.modules.work.monitor.data.MonitorRecordTimeData;
import com.sytevio.wq.modules.work.monitor.util.ConvertUtil;
import com.sytevio.wq.modules.work.monitor.util.MonitorRecordUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvnRecorderFragment extends BaseFragment {
    /**
     * mType selects the request type and chart layout; refID, startTime and endTime go into every
     * request, and startTime also drives the x labels.
     */
    MonitorRecordType mType;
    String refID;
    String startTime;
    String endTime;

    TextView tvTime;
    PieChartView pieChart;
    BarChartView barChart;
    LineChartView lineChart1;
    LineChartView lineChart2;
    LineChartView lineChart3;
    LineChartView lineChart4;

    private String pjId;

    /**
     * Packs the record type as an int, the period bounds, the reference id and the project id into
     * the arguments bundle; CONSTANT_REFTYPE is stored under "CONSTANT_TYPE" and later read back
     * as refID.
     */
    public static EvnRecorderFragment getInstance(int type, String CONSTANT_REFTYPE, String startTime, String endTime,String pjId) {
        EvnRecorderFragment f = new EvnRecorderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("typeID", type);
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        bundle.putString("CONSTANT_TYPE", CONSTANT_REFTYPE);
        bundle.putString("CONSTANT_PJID",pjId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.monitor_env_recorder_fragment;
    }

    @Override
    protected void initView(View view) {
        // Registered here and unregistered in onDestroy, so onMessageEvent receives refresh events
        // while the fragment exists.
        EventBus.getDefault().register(this);
        tvTime = view.findViewById(R.id.tvTime);
        pieChart = view.findViewById(R.id.pieChart);
        barChart = view.findViewById(R.id.barChart);
        lineChart1 = view.findViewById(R.id.lineChart1);
        lineChart2 = view.findViewById(R.id.lineChart2);
        lineChart3 = view.findViewById(R.id.lineChart3);
        lineChart4 = view.findViewById(R.id.lineChart4);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "typeID" falls back to 1 before conversion by
            // MonitorRecordType.getVauleOf.
            mType = MonitorRecordType.getVauleOf(bundle.getInt("typeID", 1));
            refID = bundle.getString("CONSTANT_TYPE");
            pjId = bundle.getString("CONSTANT_PJID");
            startTime = bundle.getString("startTime");
            endTime = bundle.getString("endTime");
        }
        // Day mode hides the bar chart, and setData also never builds it in that mode.
        if (mType == MonitorRecordType.MONITOR_DAY) {
            barChart.setVisibility(View.GONE);
        }
        // xList must be filled before any chart renders, since the x-axis formatters in
        // setLineData and setData index into it.
        xList = MonitorRecordUtil.getXData( mType,startTime);
    }

    @Override
    protected void initData() {
        refreshData();
    }

    public void refreshData() {
        // The request carries the reference id, period bounds, numeric record type and project id;
        // the results arrive in onResult below.
        PjIdBaseParam baseParam = new PjIdBaseParam(MonitorRequestType.MONITOR_ENVIRONMENT_EQUIPMENT_RECORD_DETAIL.order());
        baseParam.put("referId", refID);
        baseParam.put("startTime", startTime);
        baseParam.put("endTime", endTime);
        baseParam.put("type", mType.value());
        baseParam.put("pjId",pjId);
        UserService.getDataFromServer(baseParam, new ServiceRequester(getActivity()) {
            @Override
            public void onResult(ResultEx result) {
                EnvDayRecordData data = result.getDataObject(EnvDayRecordData.class);
                // In day mode a non-null result stamps the current clock time as the update time,
                // and a null result leaves the old text in place; other modes clear the label.
                if (mType == MonitorRecordType.MONITOR_DAY) {
                    if (data != null)
                        tvTime.setText(String.format("更新时间:%s", TimeUtils.stampToString(System.currentTimeMillis(), "HH:mm:ss")));
                } else {
                    tvTime.setText("");
                }
                // A null result is replaced by an empty record so setData still draws every chart,
                // with zero alarm counts and empty series.
                if (null == data) {
                    data = new EnvDayRecordData();
                }

                // The same empty list instance is assigned to each series that StrUtil.listIsNull
                // reports as missing, so every such series reaches setData as an empty list.
                List<MonitorRecordTimeData> list = new ArrayList<>();
                if (StrUtil.listIsNull(data.getPmTenList()))
                    data.setPmTenList(list);
                if (StrUtil.listIsNull(data.getPmTwoPointFiveList()))
                    data.setPmTwoPointFiveList(list);
                if (StrUtil.listIsNull(data.getTspList()))
                    data.setTspList(list);
                if (StrUtil.listIsNull(data.getNoiseList()))
                    data.setNoiseList(list);
                if (StrUtil.listIsNull(data.getTempList()))
                    data.setTempList(list);
                if (StrUtil.listIsNull(data.getWindSpeedList()))
                    data.setWindSpeedList(list);
                setData(data);
            }
        });
    }

    private void setData(EnvDayRecordData data) {
        Calendar c = Calendar.getInstance();
        c.setTime(TimeUtils.getDateFormat(startTime, "yyyy-MM-dd"));
        // xScale stays 1 and xPoint stays 0 unless a branch below changes them; in day mode
        // barWidth and xLableCount keep their field defaults.
        int xScale = 1;
        int xPoint = 0;
        if (mType == MonitorRecordType.MONITOR_DAY) {
            // Integer arithmetic reduces this to (hour * 2 - 3) * 3; at 10 o'clock it gives (20 -
            // 3) * 24 * 2 * 3 / 48 = 2448 / 48 = 51, and at hour 0 it gives -9.
            xPoint = (ConvertUtil.toInt(TimeUtils.dateFormat(Calendar.getInstance().getTime(), "HH")) * 2 - 3) * 24 * 2 * 3 / 48;
            xScale = 8;
        } else if (mType == MonitorRecordType.MONITOR_WEEK) {
            xLableCount = 7;
            xPoint = 0;
            barWidth = 0.5f;
        } else if (mType == MonitorRecordType.MONITOR_MONTH) {
            // Uses today's day of month, not startTime; on the 10th the start point is 6.
            xPoint = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 4;
            xLableCount = 4;
            barWidth = 0.7f;
        } else if (mType == MonitorRecordType.MONITOR_YEAR) {
            xPoint = 0;
            xLableCount = 12;
            barWidth = 0.5f;
        }

        ArrayList<PieEntry> pieData = new ArrayList<>();
        pieData.add(new PieEntry(data.getDustAlarmNum(), "扬尘"));
        pieData.add(new PieEntry(data.getNoiseAlarmNum(), "噪音"));
        pieData.add(new PieEntry(data.getTempAlarmNum(), "温度"));
        pieData.add(new PieEntry(data.getWindspeedAlarmNum(), "风速"));
        ArrayList<Integer> pieColor = new ArrayList<>();
        pieColor.add(getResources().getColor(R.color.color_5fbbf2));
        pieColor.add(getResources().getColor(R.color.color_48dba4));
        pieColor.add(getResources().getColor(R.color.color_cbf1f4));
        pieColor.add(getResources().getColor(R.color.color_D0DBDC));
        // The same sum feeds both the title and the centre text; counts 3, 1, 0 and 2 give 6.
        int total = data.getDustAlarmNum() + data.getNoiseAlarmNum() + data.getTempAlarmNum() + data.getWindspeedAlarmNum();
        PieChartView.Builder builder = new PieChartView.Builder()
                .Title(String.format("报警%s次", total))
                .data(pieData)
                .colors(pieColor)
                .SliceSpace(2f)
                .HoleRadius(70f)
                .CenterSpanText(ChartUtil.getCenterText("报警次数", total + ""))
                .build();
        pieChart.setData(builder);

        // 扬尘
        String prefix = mType != MonitorRecordType.MONITOR_DAY ? "均值" : "";
        String unit = "TSP";
        float value = 0;
        // The title reports the first positive reading in the order TSP, PM10, PM2.5; with TSP 0
        // and PM10 45 in week mode it reads "扬尘均值 PM10(45.0)", and with none positive it falls
        // back to TSP with 0.0.
        if (data.getTsp() > 0) {
            unit = "TSP";
            value = data.getTsp();
        } else if (data.getPmTen() > 0) {
            unit = "PM10";
            value = data.getPmTen();
        } else if (data.getPmTwoPointFive() > 0) {
            unit = "PM2.5";
            value = data.getPmTwoPointFive();
        }
        String title = String.format("扬尘%s %s(%s)", prefix, unit, value);
        // A positive TSP reading becomes the new axis maximum; otherwise maxTsp keeps the value
        // left by the previous fetch, starting at 10.
        if (data.getTsp() > 0) maxTsp = data.getTsp();
        // The same holder is passed to all three dust series through getLineChartData, which hands
        // it on to MonitorRecordUtil.
        MonitorRecordTimeData time = new MonitorRecordTimeData(maxTsp);
        List<MonitorRecordTimeData> tspList = data.getTspList();
        ArrayList<ILineDataSet> dataSetList = new ArrayList<>();
        dataSetList.add(LineChartView.getLineDataSet(getLineChartData(tspList, time), "TSP",
                getResources().getColor(R.color.color_33cadb)));
        dataSetList.add(LineChartView.getLineDataSet(getLineChartData(data.getPmTenList(), time), "PM10",
                getResources().getColor(R.color.color_5fbbf2)));
        dataSetList.add(LineChartView.getLineDataSet(getLineChartData(data.getPmTwoPointFiveList(), time), "PM2.5",
                getResources().getColor(R.color.color_48dba4)));
        // If the helpers left the holder's value unchanged, maxTsp stays as the axis maximum;
        // otherwise it becomes 0, and setLineData then leaves RightMaxNum unset.
        maxTsp = time.getValue() == maxTsp ? maxTsp : 0;

        // Only the dust chart shows a legend, as it is the only one with three named series.
        setLineData(lineChart1, dataSetList, title, "μg/m³", xScale, xPoint, true, 0f, maxTsp, null);

        // 噪音
        if (data.getNoise() > 0) maxNoise = data.getNoise();
        time = new MonitorRecordTimeData(maxNoise);
        ArrayList<ILineDataSet> dataSetNoiseList = new ArrayList<>();
        dataSetNoiseList.add(LineChartView.getLineDataSet(getLineChartData(data.getNoiseList(), time), "",
                getResources().getColor(R.color.color_a3c3fe)));
        title = String.format("噪音%s %sdB", prefix, data.getNoise());
        unit = "dB";
        maxNoise = time.getValue() == maxNoise ? maxNoise : 0;
        setLineData(lineChart2, dataSetNoiseList, title, unit, xScale, xPoint, false, 0f, maxNoise, null);

        // 温度
        if (data.getTemp() > 0) maxTemp = data.getTemp();
        time = new MonitorRecordTimeData(maxTemp);
        ArrayList<ILineDataSet> dataSetTempList = new ArrayList<>();
        dataSetTempList.add(LineChartView.getLineDataSet(getLineChartData(data.getTempList(), time), "",
                getResources().getColor(R.color.color_afe551)));
        title = String.format("温度%s %s°C", prefix, data.getTemp());
        // minTemp is a field that restarts at 0 on every call, so the temperature axis minimum is
        // never above 0.
        minTemp = 0;
        for (MonitorRecordTimeData temp : data.getTempList()) {
            if (temp.getValue() < minTemp)
                minTemp = temp.getValue();
        }
        maxTemp = time.getValue() == maxTemp ? maxTemp : 0;
        setLineData(lineChart3, dataSetTempList, title, "°C", xScale, xPoint, false, minTemp, maxTemp, null);

        // 风速
        if (data.getWindSpeed() > 0) maxSpeed = data.getWindSpeed();
        time = new MonitorRecordTimeData(maxSpeed);
        ArrayList<ILineDataSet> dataSetSpeedList = new ArrayList<>();
        dataSetSpeedList.add(LineChartView.getLineDataSet(getLineChartData(data.getWindSpeedList(), time), "",
                getResources().getColor(R.color.color_e6e650)));
        title = String.format("风速%s %sm/s", prefix, data.getWindSpeed());
        // Like minTemp, this axis minimum starts at 0 and drops only for negative readings, so it
        // is never above 0.
        float speed = 0f;
        for (MonitorRecordTimeData temp : data.getWindSpeedList()) {
            if (temp.getValue() < speed)
                speed = temp.getValue();
        }
        maxSpeed = time.getValue() == maxSpeed ? maxSpeed : 0;
        // Wind speed is the only chart given a right-axis formatter, which shows one decimal, e.g.
        // 3.456 as "3.5".
        setLineData(lineChart4, dataSetSpeedList, title, "m/s", xScale, xPoint, false, speed, maxSpeed, new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format("%.1f", value);
            }
        });

        if (mType != MonitorRecordType.MONITOR_DAY) {
            // Non-day bars sit at indices 0, 1, 2… in list order, so each bar lines up with the
            // same position in xList used by the x formatter.
            ArrayList<BarEntry> barList = getBarData(data.getAlarmNumList(), null);
            // getAlarmNum is shown with one decimal as the daily average.
            title = String.format("日均报警 %.1f次", data.getAlarmNum());
            int barColor = getResources().getColor(R.color.color_0abaf5);
            BarChartView.Builder builder1 = new BarChartView.Builder()
                    .Title(title)
                    .data(barList)
                    .colors(barColor)
                    .xPoint(xPoint)
                    .barWidth(barWidth)
                    .xScale(xScale)
                    .scale(mType == MonitorRecordType.MONITOR_MONTH)
                    .xLableCount(xLableCount)
                    .iValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            // Bars that round to 0 get no label; others are truncated, so 2.6
                            // shows "2" while 0.4 shows nothing.
                            if (Math.round(value) == 0)
                                return "";
                            return String.valueOf((int) (value));
                        }
                    })
                    .xValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            // Positions outside xList, including negative ones, get an empty label
                            // instead of an index error.
                            if (value >= xList.size() || value < 0) {
                                return "";
                            } else {
                                return xList.get((int) value);
                            }
                        }
                    });

            builder1.build();
            barChart.setChartData(builder1);
        }
    }

    /**
     * Builds one line chart from the prepared data sets. rightMinNum is always applied, but
     * RightMaxNum only when it is positive, so a maximum of 0 leaves the builder's default upper
     * bound.
     */
    private void setLineData(LineChartView lineView, ArrayList<ILineDataSet> lineList, String title, String unit, int xScale, int xPoint, boolean isLegend,
                             float rightMinNum, float rightMaxNum, ValueFormatter rightYFormatter) {
        LineChartView.Builder builder = new LineChartView.Builder()
                .Title(title)
                .RightUnit(unit)
                .dataSet(lineList)
                .Legend(isLegend)
                .xScale(xScale)
                .xPoint(xPoint)
                .rightMinNum(rightMinNum)
                .xValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        if (mType != MonitorRecordType.MONITOR_DAY) {
                            if (value >= xList.size() || value < 0) {
                                return "";
                            } else {
                                return xList.get((int) value);
                            }
                        } else {
                            // In day mode only every TIME_UNIT-th position carries a label;
                            // position 51 divides to index 17 of xList, while 52 and 53 stay
                            // blank.
                            if (value % TIME_UNIT != 0)
                                return "";
                            value = value / TIME_UNIT;
                            if (value >= xList.size())
                                return "";
                            return xList.get((int) value);
                        }
                    }
                });
        if (rightYFormatter != null)
            builder.rightYFormatter(rightYFormatter);
        // Day mode sets no label count, so the builder's default applies.
        if (mType != MonitorRecordType.MONITOR_DAY)
            builder.xLableCount(xLableCount);
        if (rightMaxNum > 0)
            builder.RightMaxNum(rightMaxNum);
        builder.build();
        lineView.setData(builder);
    }

    private ArrayList<Entry> getLineChartData(List<MonitorRecordTimeData> list, MonitorRecordTimeData temp) {
        ArrayList<Entry> entryList;
        // Day mode builds entries from MonitorRecordUtil.getEntryData(TIME_MINUTE); other modes
        // build the slots from the record type and startTime. Both receive the shared holder that
        // setData inspects afterwards.
        if (mType == MonitorRecordType.MONITOR_DAY) {
            entryList = MonitorRecordUtil.setEntryDateData(MonitorRecordUtil.getEntryData(TIME_MINUTE), list, temp,TIME_MINUTE,true);
        } else {
            entryList = MonitorRecordUtil.setEnvironmentalEntryData(MonitorRecordUtil.getEntryData(mType, startTime), list, temp);
        }
        return entryList;
    }

    private ArrayList<BarEntry> getBarData(List<MonitorRecordTimeData> list, MonitorRecordTimeData temp) {
        ArrayList<BarEntry> entryList;
        // setData calls this method only outside day mode, so this branch is not reached from the
        // code shown.
        if (mType == MonitorRecordType.MONITOR_DAY)
            entryList = MonitorRecordUtil.setBarEntryDateData(MonitorRecordUtil.getBarEntryData(TIME_MINUTE), list, temp, TIME_MINUTE);
        else {
            entryList = new ArrayList<>();
            int count = 0;
            for (MonitorRecordTimeData data : list) {
                entryList.add(new BarEntry(count, data.getValue()));
                count++;
            }
        }
        return entryList;
    }

    /**
     * Every x formatter reads this list, and onMessageEvent rebuilds it in place, so the
     * formatters always see the current labels.
     */
    List<String> xList;
    float barWidth = 0.3f;
    int xLableCount = 6;

    /**
     * TIME_MINUTE is passed to the day-mode entry helpers, and TIME_UNIT sets the spacing of
     * day-mode x labels.
     */
    final static int TIME_MINUTE = 10;
    final static int TIME_UNIT = 3;
    /**
     * Axis maxima start at 10 and persist across fetches; only setData changes them.
     */
    float maxTsp = 10;
    float maxNoise = 10;
    float maxTemp = 10;
    float minTemp = 0;
    float maxSpeed = 10;

    /**
     * Builds a record holding the given time and value.
     */
    private MonitorRecordTimeData getTspBean(String time, float value) {
        MonitorRecordTimeData data = new MonitorRecordTimeData();
        data.setTime(time);
        data.setValue(value);
        return data;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent eventCenter) {
        // Only events of type 152 whose "type" matches this fragment's record type update it, so
        // fragments for other periods ignore the event.
        if (eventCenter.type == 152) {
            Bundle bundle = eventCenter.bundle;
            MonitorRecordType type = MonitorRecordType.getVauleOf(bundle.getInt("type"));
            if (type == mType) {
                startTime = bundle.getString("startTime");
                endTime = bundle.getString("endTime");
                // The list is cleared and refilled rather than replaced, so the formatters keep
                // reading the same object.
                xList.clear();
                xList.addAll(MonitorRecordUtil.getXData(mType,startTime));
                refreshData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }
}
