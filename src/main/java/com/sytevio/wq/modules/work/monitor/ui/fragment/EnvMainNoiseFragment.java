/*
 * Shows one monitoring device's readings for a chosen day: three gauges, text readings, three
 * average readings and five line charts. initData registers three LiveData observers and takes the
 * project id from the intent extras, falling back to the worker's project id. Nothing is loaded
 * until refreshData supplies a positive device id. queryData clears the cached average and series
 * and sends three view model requests for the day shown in noiseTime. The series and the average
 * can arrive in either order, so each of those two observers redraws the charts from whatever it
 * has.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.dorbetec.commonmodule.widge.LineChartView;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ItemEnvNoiseBinding;
import com.sytevio.wq.modules.work.monitor.data.EnvDeviceState;
import com.sytevio.wq.modules.work.monitor.data.EnvDustThresholds;
import com.sytevio.wq.modules.work.monitor.data.EnvMainMonitorAvg;
import com.sytevio.wq.modules.work.monitor.data.EnvMainMonitorData;
import com.sytevio.wq.modules.work.monitor.data.EnvMainRunData;
import com.sytevio.wq.modules.work.monitor.data.enums.EnvConstant;
import com.sytevio.wq.modules.work.monitor.view.DashboardView;
import com.sytevio.wq.modules.work.monitor.viewmodel.EnvProjectViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EnvMainNoiseFragment extends BaseFragment<ItemEnvNoiseBinding, EnvProjectViewModel>
        implements View.OnClickListener {

    /**
     * Both shows the picked day and stores it: queryData sends this view's text as the date
     * parameter, so the yyyy-MM-dd text is what goes out in the request.
     */
    private TextView noiseTime;
    private static final String TIME_PATTERN = "yyyy-MM-dd";
    /**
     * Pattern for the x-axis labels, which show the time of each sample within the day.
     */
    private static final String TIME_PATTERN2 = "HH:mm";

    /**
     * Gauges for the latest state; each is rebuilt from scratch on every device state update.
     */
    private DashboardView viewPM2;
    private DashboardView viewPM10;
    private DashboardView viewTSP;
    private TextView tvHumidity;
    private TextView tvNoise;
    private TextView tvWindSpeed;
    private TextView tvWindDirection;
    /**
     * These three show the day's averages from the avg response, not the latest state.
     */
    private TextView tvValue1;
    private TextView tvValue2;
    private TextView tvValue3;

    private LineChartView lineChart1;
    private LineChartView lineChart2;
    private LineChartView lineChart3;
    private LineChartView lineChart4;
    private LineChartView lineChart5;

    private String prjId;
    /**
     * Zero means no device chosen yet; initData and the date picker both skip loading until
     * refreshData stores a positive id.
     */
    private int currentDeviceId = 0;
    /**
     * X-axis labels, rebuilt on every chart draw; the x formatter looks labels up by entry index,
     * so this list must have the same length and order as the entries.
     */
    private List<String> xList;
    /**
     * The day's average row; it stays null until the avg response arrives, and queryData clears it
     * for each new query.
     */
    private EnvMainRunData runData;
    /**
     * The last series received; it is kept so the avg observer can redraw the charts with titles
     * once the average arrives.
     */
    private EnvMainMonitorData monitorData;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.item_env_noise;
    }

    @Override
    public void initView(Bundle savedInstanceState, View baseView) {
        super.initView(savedInstanceState, baseView);
        noiseTime = baseView.findViewById(R.id.tv_noisetime);
        // The picker starts on today's date, so opening the screen queries today unless the user
        // picks another day.
        noiseTime.setText(parseTime(new Date(), TIME_PATTERN));
        noiseTime.setOnClickListener(this);

        viewPM2 = baseView.findViewById(R.id.dashboardpm2);
        viewPM10 = baseView.findViewById(R.id.dashboardpm10);
        viewTSP = baseView.findViewById(R.id.dashboardtsp);
        lineChart1 = baseView.findViewById(R.id.lineChart1);
        lineChart2 = baseView.findViewById(R.id.lineChart2);
        lineChart3 = baseView.findViewById(R.id.lineChart3);
        lineChart4 = baseView.findViewById(R.id.lineChart4);
        lineChart5 = baseView.findViewById(R.id.lineChart5);

        tvHumidity = baseView.findViewById(R.id.tvHumidity);
        tvNoise = baseView.findViewById(R.id.tvNoise);
        tvWindSpeed = baseView.findViewById(R.id.tvWindSpeed);
        tvWindDirection = baseView.findViewById(R.id.tvWindDirection);

        tvValue1 = baseView.findViewById(R.id.tv_value1);
        tvValue2 = baseView.findViewById(R.id.tv_value2);
        tvValue3 = baseView.findViewById(R.id.tv_value3);

    }

    @Override
    public void initData() {
        super.initData();
        // The observers are registered before any query is sent, so the responses started below
        // are delivered to them.
        registerObserver();

        // When there are no extras, prjId stays null, and TextUtils.isEmpty(null) is true, so the
        // fallback below still applies.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            prjId = bundle.getString(EnvConstant.PRJ_ID, "");
        }
        if (TextUtils.isEmpty(prjId)) {
            prjId = ContactApplicationLogic.gWorkerPjId();
        }

        // refreshData only queries while the fragment is resumed; a device id stored before that
        // point is loaded here.
        if (currentDeviceId > 0) {
            queryData(currentDeviceId);
        }
    }

    private void registerObserver() {
        mViewModel.getDeviceStateLiveData().observe(this, new Observer<EnvDeviceState>() {
            @Override
            public void onChanged(EnvDeviceState envDeviceState) {
                // Temperature and humidity share one view, for example 25 and 60 render as
                // "25℃/60%".
                tvHumidity.setText(envDeviceState.getTemp() + "℃" + "/" + envDeviceState.getHumid() + "%");
                tvNoise.setText(envDeviceState.getNoise() + " db");
                tvWindSpeed.setText(envDeviceState.getWindSpeed() + " m/s");
                tvWindDirection.setText(envDeviceState.getWindDirection());
                showNoiseView(envDeviceState);
            }
        });

        mViewModel.getMonitorDataLiveData().observe(this, new Observer<EnvMainMonitorData>() {
            @Override
            public void onChanged(EnvMainMonitorData envMainMonitorData) {
                monitorData = envMainMonitorData;
                setLineChardData(envMainMonitorData);
            }
        });

        mViewModel.getMonitorAvgLiveData().observe(this, new Observer<EnvMainMonitorAvg>() {
            @Override
            public void onChanged(EnvMainMonitorAvg envMainMonitorAvg) {
                // Kept in a field because setLineChardData reads it for the chart titles. If the
                // average arrives after the monitor data, the charts are drawn again below.
                runData = envMainMonitorAvg.getAvg();
                if (runData == null) return;
                // %S upper-cases the formatted value, so a null reading shows as "NULL" rather
                // than "null".
                tvValue1.setText(String.format("PM2.5: %S", runData.getPmTwoPointFive()));
                tvValue2.setText(String.format("PM10: %S", runData.getPmTen()));
                tvValue3.setText(String.format("TSP: %S", runData.getTsp()));
                // Redraws only if the series came first; if it comes later, its own observer draws
                // with this average already set.
                if (monitorData != null) setLineChardData(monitorData);
            }
        });
    }

    /**
     * Each gauge's maximum is twice its threshold, and both levels equal the threshold. The int
     * cast applies before doubling, so a threshold of 35.5 gives a maximum of 70, and a zero
     * threshold gives a maximum of 0.
     */
    private void showNoiseView(EnvDeviceState envState) {
        DashboardView.Builder builder1 = new DashboardView.Builder()
                .title("PM2.5")
                .unit("(μg/m³)")
                .mMax((int) envState.getPmTwoPointFiveThreshold() * 2)
                .level1(envState.getPmTwoPointFiveThreshold())
                .level2(envState.getPmTwoPointFiveThreshold())
                .value(envState.getPmTwoPointFive());
        viewPM2.setData(builder1);

        DashboardView.Builder builder2 = new DashboardView.Builder()
                .title("PM10")
                .unit("(μg/m³)")
                .mMax((int) envState.getPmTenThreshold() * 2)
                .level1(envState.getPmTenThreshold())
                .level2(envState.getPmTenThreshold())
                .value(envState.getPmTen());
        viewPM10.setData(builder2);

        DashboardView.Builder builder3 = new DashboardView.Builder()
                .title("TSP")
                .unit("(μg/m³)")
                .mMax((int) envState.getTspThreshold() * 2)
                .level1(envState.getTspThreshold())
                .level2(envState.getTspThreshold())
                .value(envState.getTsp());
        viewTSP.setData(builder3);
    }

    private void setLineChardData(EnvMainMonitorData data) {
        // Titles default to the bare names and get the average value appended only when runData is
        // set.
        String noise = "噪声";
        String yanseTitle = "温度";
        String siceTitle = "湿度";
        String qitiTitle = "风速";
        // Uses the average from the avg observer, not a row of the series. Titles get a value once
        // that response has arrived.
        if (runData != null) {
            noise = String.format("噪声(%s)", runData.getNoise());
            yanseTitle = String.format("温度(%s)", runData.getTemp());
            siceTitle = String.format("湿度(%s)", runData.getHumid());
            qitiTitle = String.format("风速(%s)", runData.getWindSpeed());
        }


        float pmTwoPointFiveThreshold = 0f;
        float pmTenThreshold = 0f;
        float windThreshold = 0f;
        float tempThreshold = 0f;
        float tspThreshold = 0f;

        float noiseDay = 0f;
        float noiseNight = 0f;

        // A code that appears more than once keeps the last value, and a code that is absent
        // leaves its value at 0.
        for (EnvDustThresholds dustThresholds : data.getDustThresholds()) {
            if (dustThresholds.getParamCode().equals("NOISEDAY")) {
                noiseDay = dustThresholds.getParamValue();
            }

            if (dustThresholds.getParamCode().equals("NOISENIGHT")) {
                noiseNight = dustThresholds.getParamValue();
            }

            if (dustThresholds.getParamCode().equals("PMTWOPOINTFIVE")) {
                pmTwoPointFiveThreshold = dustThresholds.getParamValue();
            }

            if (dustThresholds.getParamCode().equals("PMTEN")) {
                pmTenThreshold = dustThresholds.getParamValue();
            }

            if (dustThresholds.getParamCode().equals("WIND")) {
                windThreshold = dustThresholds.getParamValue();
            }

            if (dustThresholds.getParamCode().equals("TEP")) {
                tempThreshold = dustThresholds.getParamValue();
            }

            if (dustThresholds.getParamCode().equals("TSP")) {
                tspThreshold = dustThresholds.getParamValue();
            }
        }

        ArrayList<ILineDataSet> dataSets1 = new ArrayList<>();
        List<Entry> entries1 = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();
        List<Entry> entries3 = new ArrayList<>();
        List<Entry> pm25ThresholdEntries = new ArrayList<>();
        List<Entry> pm10ThresholdEntries = new ArrayList<>();
        List<Entry> tspThresholdEntries = new ArrayList<>();

        List<Entry> entries4 = new ArrayList<>();
        List<Entry> dayThresholdEntries = new ArrayList<>();
        List<Entry> nightThresholdEntries = new ArrayList<>();

        List<Entry> entries5 = new ArrayList<>();
        List<Entry> tempThresholdEntries = new ArrayList<>();

        List<Entry> entries6 = new ArrayList<>();

        List<Entry> entries7 = new ArrayList<>();
        List<Entry> windThresholdEntries = new ArrayList<>();

        // Each row becomes one x position in every chart, numbered from 0 in list order; an empty
        // list gives empty charts and an empty xList.
        List<EnvMainRunData> envMainRunDatas = data.getDataList();
        xList = new ArrayList<>();
        int i = 0;
        for (EnvMainRunData runData : envMainRunDatas) {
            // The time is an epoch-millisecond string, and each reading is a numeric string;
            // Long.parseLong and Float.parseFloat throw on null or non-numeric text.
            long times = Long.parseLong(runData.getTime());
            xList.add(parseTime(new Date(times), TIME_PATTERN2));
            // The x value is the row index, not the time, and the axis formatter maps the index
            // back to xList for the label.
            entries1.add(new Entry(i, Float.parseFloat(runData.getPmTwoPointFive())));
            entries2.add(new Entry(i, Float.parseFloat(runData.getPmTen())));
            entries3.add(new Entry(i, Float.parseFloat(runData.getTsp())));

            pm25ThresholdEntries.add(new Entry(i, pmTwoPointFiveThreshold));
            pm10ThresholdEntries.add(new Entry(i, pmTenThreshold));
            tspThresholdEntries.add(new Entry(i, tspThreshold));

            entries4.add(new Entry(i, Float.parseFloat(runData.getNoise())));
            dayThresholdEntries.add(new Entry(i, noiseDay));
            nightThresholdEntries.add(new Entry(i, noiseNight));

            entries5.add(new Entry(i, Float.parseFloat(runData.getTemp())));
            tempThresholdEntries.add(new Entry(i, tempThreshold));

            entries6.add(new Entry(i, Float.parseFloat(runData.getHumid())));

            entries7.add(new Entry(i, Float.parseFloat(runData.getWindSpeed())));
            windThresholdEntries.add(new Entry(i, windThreshold));

            i++;
        }
        dataSets1.add(getLineDataSet(entries1, "PM2.5", Color.parseColor("#3996FF")));
        dataSets1.add(getLineDataSet(entries2, "PM10", Color.parseColor("#9D65FF")));
        dataSets1.add(getLineDataSet(entries3, "TSP", Color.parseColor("#FBBD40")));

        // The value 8 is chosen when any series has more than six points, otherwise 1; setLineData
        // passes it to the builder's xScale.
        int isLegend = 1;
        if (entries1.size() > 6 || entries2.size() > 6 || entries3.size() > 6)
            isLegend = 8;

        setLineData(lineChart1, dataSets1, "", "单位(ug/m³)", isLegend, 0, false, 0, 0, null);

        ArrayList<ILineDataSet> dataSets2 = new ArrayList<>();
        dataSets2.add(getLineDataSet(entries4, "", Color.parseColor("#FD6276")));

        isLegend = 1;
        if (entries4.size() > 6) isLegend = 8;
        // The noise, temperature, humidity and wind charts each hold one unlabelled series; their
        // names appear only in the chart title.
        setLineData(lineChart2, dataSets2, noise, "单位(db)", isLegend, 0, false, 0, 0, null);

        ArrayList<ILineDataSet> dataSets3 = new ArrayList<>();
        dataSets3.add(getLineDataSet(entries5, "", Color.parseColor("#FD6276")));

        isLegend = 1;
        if (entries5.size() > 6) isLegend = 8;

        // Only the temperature chart sets a lower left-axis value of -30, and it does so before
        // its data is applied.
        lineChart3.setLeftMininum(-30);
        setLineData(lineChart3, dataSets3, yanseTitle, "单位(℃)", isLegend, 0, false, 0, 0, null);

        ArrayList<ILineDataSet> dataSets4 = new ArrayList<>();
        dataSets4.add(getLineDataSet(entries6, "", Color.parseColor("#3996FF")));
        isLegend = 1;
        if (entries6.size() > 6) isLegend = 8;
        setLineData(lineChart4, dataSets4, siceTitle, "单位(%)", isLegend, 0, false, 0, 0, null);

        ArrayList<ILineDataSet> dataSets5 = new ArrayList<>();
        dataSets5.add(getLineDataSet(entries7, "", Color.parseColor("#FC6D41")));

        isLegend = 1;
        if (entries7.size() > 6) isLegend = 8;

        setLineData(lineChart5, dataSets5, qitiTitle, "单位(m/s)", isLegend, 0, false, 0, 0, null);
    }

    /**
     * Circles are turned off, so the radius set below has no visible effect. Highlighting is
     * disabled, so the highlight colour does not show either.
     */
    public static LineDataSet getLineDataSet(List<Entry> listEntry, String label, int lineColor) {
        LineDataSet set = new LineDataSet(listEntry, label);
        set.setDrawCircles(false);
        set.setLineWidth(1.5f);

        set.setCircleRadius(3f);// 显示的圆形大小
        set.setColor(lineColor);
        set.setHighLightColor(Color.rgb(244, 117, 117));
        set.setDrawValues(false);
        set.setHighlightEnabled(false);
        return set;
    }


    /**
     * The parameters map onto differently named builder calls: legend goes to xScale, xScale to
     * xPoint, and showPoint to Legend. The formatter always reads the fragment's current xList.
     */
    private void setLineData(LineChartView lineChart, ArrayList<ILineDataSet> dataSets,
                             String title, String leftUnit,
                             int legend,
                             int xScale,
                             boolean showPoint,
                             float Minimum,
                             float xPoint,
                             ValueFormatter xValueFormatter) {
        LineChartView.Builder builder = new LineChartView.Builder()
                .Title(title)
                .LeftUnit(leftUnit)
                .dataSet(dataSets)
                .Legend(showPoint)
                .xScale(legend)
                .xPoint(xScale)
                .enableYLeft(true)
                .enableYRight(false)
                .xValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {//截取整的值，为线段和数据的索引
                        // The axis value is truncated to an index, for example 2.7 gives 2. The
                        // value < 0 check is needed because -0.5 would truncate to 0 and wrongly
                        // take the first label.
                        int index = (int) value;
                        if (index >= xList.size() || value < 0) {
                            return "";
                        }
                        return xList.get(index);
                    }
                });
        builder.build();
        lineChart.setData(builder);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_noisetime) {
            pickTime();
        }
    }

    /**
     * Only the year, month and day columns are shown, which matches TIME_PATTERN. A pick rewrites
     * noiseTime and then reloads through refreshData, which queries only while the fragment is
     * resumed.
     */
    private void pickTime() {
        TimePickerBuilder pickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                noiseTime.setText(parseTime(date, TIME_PATTERN));
                if (currentDeviceId > 0) {
                    refreshData(currentDeviceId);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(Calendar.getInstance())
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true);
        TimePickerView build = pickerView.build();
        build.show();
    }

    private String parseTime(Date date, String pattern) {
        // Formats in the device's default time zone and locale; a new formatter is made per call.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * Entry point for choosing a device from outside. The id is always stored, but it is queried
     * only while resumed; otherwise initData loads it.
     */
    public void refreshData(int deviceId) {
        this.currentDeviceId = deviceId;
        if (isResumed()) queryData(deviceId);
    }

    private void queryData(int deviceId) {
        // Clearing these first stops the avg observer from redrawing with the previous day's
        // series, and stops the titles from showing the previous average.
        runData = null;
        monitorData = null;
        // The date for all three requests comes from noiseTime's text. The responses come back
        // through the observers set up in registerObserver.
        mViewModel.getDustMonitorDeviceData(deviceId);
        mViewModel.getDustMonitorDeviceRunData(prjId, noiseTime.getText().toString(), deviceId);
        mViewModel.getDustMonitorDeviceRunDataAvg(prjId, noiseTime.getText().toString(), deviceId);
    }
}
