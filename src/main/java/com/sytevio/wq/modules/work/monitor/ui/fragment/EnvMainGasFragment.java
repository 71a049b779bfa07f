/*
 * Shows the gas monitoring tab for one device: a horizontal row of gauges for the latest reading
 * of each gas, a grid of period averages, a description line and a multi-line history chart.
 * refreshData stores the device id and, when the fragment is resumed, asks the view model for the
 * latest status. The status observer fills the gauges and then requests run data for nearDay days.
 * The run-data observer then fills the averages, the description and the chart. The period picker
 * changes nearDay and repeats the same chain, and xList is shared between the chart data and the
 * chart's axis formatter.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGABaseAdapterUtil;
import cn.dorbetec.commonmodule.widge.LineChartView;
import cn.dorbetec.monitor.enums.EnvTargetEnums;

import com.annimon.stream.Stream;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ItemEnvGasBinding;
import com.sytevio.wq.modules.work.monitor.adapter.EnvDashAdapter;
import com.sytevio.wq.modules.work.monitor.adapter.EnvStaticAdapter;
import com.sytevio.wq.modules.work.monitor.data.EnvAlarmData;
import com.sytevio.wq.modules.work.monitor.data.EnvDashData;
import com.sytevio.wq.modules.work.monitor.data.EnvGasDeviceNewStatus;
import com.sytevio.wq.modules.work.monitor.data.EnvGasDeviceRunData;
import com.sytevio.wq.modules.work.monitor.data.EnvMonitorAvgValueDto;
import com.sytevio.wq.modules.work.monitor.data.EnvPoisonMonitorHisDto;
import com.sytevio.wq.modules.work.monitor.util.PickUtil;
import com.sytevio.wq.modules.work.monitor.viewmodel.EnvProjectViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 气体 tab
 */
public class EnvMainGasFragment extends BaseFragment<ItemEnvGasBinding, EnvProjectViewModel> implements View.OnClickListener {

    /**
     * Length of the history period in days. Only 7 or 30 are ever set, and the value picks both
     * the run-data range requested and the suffix of the description line.
     */
    private int nearDay = 7;
    private TextView gasTime;
    private TextView tvDescri;
    private LineChartView lineChartGas;
    private RecyclerView dashView;
    private EnvDashAdapter adapter;
    private RecyclerView staticView;
    private EnvStaticAdapter staticAdapter;
    private List<EnvAlarmData> staticAvg;
    private List<EnvAlarmData> monitorTypeName;
    /**
     * Date labels of the chart's x axis, one per history record in record order. Rebuilt on each
     * run-data update and read by the axis formatter built in setLineData.
     */
    private List<String> xList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.item_env_gas;
    }

    /**
     * Device whose data is shown; 0 means none has been chosen yet. Requests guarded by a check
     * above zero are skipped until refreshData sets one.
     */
    private int currentDeviceId = 0;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        // Observers are bound to this fragment's lifecycle, so results that arrive later update
        // the views found below.
        registerObserver();
        gasTime = contentView.findViewById(R.id.tv_gasTime);
        gasTime.setOnClickListener(this);
        tvDescri = contentView.findViewById(R.id.tv_descri);
        lineChartGas = contentView.findViewById(R.id.lineChartGas);
        dashView = contentView.findViewById(R.id.dashView);
        dashView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        adapter = new EnvDashAdapter();
        dashView.setAdapter(adapter);
        staticView = contentView.findViewById(R.id.recycle);
        // Starts with three columns; lineChartGas switches it to five once averages exist.
        staticView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        staticAdapter = new EnvStaticAdapter();
        staticView.setAdapter(staticAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Covers the case where refreshData was called before the fragment was resumed and only
        // stored the id.
        if (currentDeviceId > 0) {
            mViewModel.getGasDeviceNewStatus(currentDeviceId);
        }
    }

    private void registerObserver() {
        mViewModel.getGasDeviceLiveData().observe(this,envGasDeviceRunData -> {
            lineChartGas(envGasDeviceRunData);
        });
        // Run data is requested only from here, so each chart refresh follows a status refresh.
        // currentDeviceId and nearDay are read at the moment the status arrives.
        mViewModel.getGasDeviceStatusLiveData().observe(this,list -> {
            showGasView(list);
            mViewModel.getGasDeviceRunData(currentDeviceId,nearDay);
        });
    }

    /**
     * Builds one gauge per status entry whose type matches an EnvTargetEnums value, and skips
     * unknown types. The three limits passed are the threshold (maxMainValue / 2), the larger of
     * maxThreshold and threshold, and twice the threshold. For example, threshold 20 and
     * maxThreshold 30 give 20, 30 and 40.
     */
    private void showGasView(List<EnvGasDeviceNewStatus> data) {
        List<EnvDashData> adapterData = new ArrayList<>();
        for (EnvGasDeviceNewStatus envGasDeviceNewStatus : data) {
            float maxMainValue = envGasDeviceNewStatus.threshold * 2;
            EnvTargetEnums targetEnums = Stream.of(EnvTargetEnums.values()).filter(item -> item.getType() == envGasDeviceNewStatus.type).findFirst().orElse(null);
            if (targetEnums == null) continue;
            float maxAdapterValue = Math.max(envGasDeviceNewStatus.maxThreshold,
                    envGasDeviceNewStatus.threshold);
            EnvDashData envDashData = new EnvDashData(targetEnums.getLabel(), targetEnums.getUnit(),
                    envGasDeviceNewStatus.value,
                    maxMainValue / 2, maxAdapterValue, maxMainValue);
            // Oxygen is the only type flagged as reversed and given its own three-colour list,
            // with red at both ends and color_48dba4 between.
            envDashData.reversal = targetEnums.getType() == EnvTargetEnums.O2.getType();
            if (targetEnums.getType() == EnvTargetEnums.O2.getType()) {
                envDashData.colors = Arrays.asList(BGABaseAdapterUtil.getColor(R.color.image_color_red),
                        BGABaseAdapterUtil.getColor(R.color.color_48dba4),
                        BGABaseAdapterUtil.getColor(R.color.image_color_red));
            }
            adapterData.add(envDashData);
        }
        adapter.setList(adapterData);
    }

    /**
     * Fills the average grid, the description line and the history chart from one run-data result.
     * Each type in chartTypes with a matching enum value gets an average cell and a name in the
     * description, in chartTypes order, with averages looked up by type in averageMap.
     */
    private void lineChartGas(EnvGasDeviceRunData envGasDeviceRunData) {
        EnvMonitorAvgValueDto avgValueDto = envGasDeviceRunData.getMonitorAvgValueDto();
        staticAvg = new ArrayList<>();
        monitorTypeName = new ArrayList<>();
        HashMap<Integer, Float> averageMap = new HashMap<>();
        averageMap.put(EnvTargetEnums.CO.getType(),avgValueDto.avgCarbonMonoxide);
        averageMap.put(EnvTargetEnums.H2S.getType(),avgValueDto.avgHydrogenSulfide);
        averageMap.put(EnvTargetEnums.NH3.getType(),avgValueDto.avgAmmonia);
        averageMap.put(EnvTargetEnums.O2.getType(),avgValueDto.avgOxygen);
        averageMap.put(EnvTargetEnums.H2.getType(),avgValueDto.avgHydrogen);
        averageMap.put(EnvTargetEnums.CH4.getType(),avgValueDto.avgMethane);
        averageMap.put(EnvTargetEnums.CO2.getType(),avgValueDto.avgCarbonDioxide);
        averageMap.put(EnvTargetEnums.DUST.getType(),avgValueDto.avgDustInCave);
        averageMap.put(EnvTargetEnums.NO2.getType(),avgValueDto.avgNitrogenDioxide);
        averageMap.put(EnvTargetEnums.SO2.getType(),avgValueDto.avgSulphurDioxide);
        averageMap.put(EnvTargetEnums.C3H4O.getType(),avgValueDto.avgAcrolein);
        for (Integer type : chartTypes) {
            EnvTargetEnums targetEnums = Stream.of(EnvTargetEnums.values()).filter(item -> type == item.getType()).findFirst().orElse(null);
            if (targetEnums == null) continue;
            // monitorTypeName holds label and value for the description, and staticAvg holds
            // colour and "label:value" text for the grid cells. Averages become text through
            // string concatenation, so a null Float shows as the text null.
            EnvAlarmData envAlarmData = new EnvAlarmData(targetEnums.getLabel(),averageMap.get(targetEnums.getType())+"");
            EnvAlarmData envAlarmData1 = new EnvAlarmData(targetEnums.getColor(),targetEnums.getLabel()+":"+averageMap.get(targetEnums.getType()));
            monitorTypeName.add(envAlarmData);
            staticAvg.add(envAlarmData1);
        }
        // Five columns once at least one average exists; with none, the grid keeps its previous
        // column count.
        if (staticAvg.size() > 0) {
            staticView.setLayoutManager(new GridLayoutManager(getActivity(),5));
        }
        staticAdapter.setList(staticAvg);
        // Joins names with "、" and puts no separator before the period suffix. Names A and B with
        // nearDay 7 give "A、B近7日监测记录", and any nearDay other than 7 gives the 30-day suffix.
        StringBuffer sb = new StringBuffer("");
        for (int i = 0; i < monitorTypeName.size(); i++) {
            EnvAlarmData envAlarmData = monitorTypeName.get(i);
            sb.append(envAlarmData.getName());
            if (i != monitorTypeName.size() - 1) {
                sb.append("、");
            }
        }
        sb.append(nearDay == 7 ? "近7日监测记录":"近30日监测记录");
        tvDescri.setText(sb);

        xList = new ArrayList<>();
        List<EnvPoisonMonitorHisDto> envPoisonMonitorHisDtoList = envGasDeviceRunData.getPoisonMonitorHisDto();
        // One entry list per chart type, created up front so every series exists even when there
        // are no history records.
        HashMap<Integer,ArrayList<Entry>> mpaValueData = new HashMap<>();
        for (Integer type : chartTypes) {
            mpaValueData.put(type,new ArrayList<>());
        }
        for (int i = 0; i < envPoisonMonitorHisDtoList.size(); i++) {
            EnvPoisonMonitorHisDto envPoisonMonitorHisDto = envPoisonMonitorHisDtoList.get(i);
            HashMap<Integer, Float> map = new HashMap<>();
            map.put(EnvTargetEnums.CO.getType(),envPoisonMonitorHisDto.carbonMonoxide);
            map.put(EnvTargetEnums.H2S.getType(),envPoisonMonitorHisDto.hydrogenSulfide);
            map.put(EnvTargetEnums.NH3.getType(),envPoisonMonitorHisDto.ammonia);
            map.put(EnvTargetEnums.O2.getType(),envPoisonMonitorHisDto.oxygen);
            map.put(EnvTargetEnums.H2.getType(),envPoisonMonitorHisDto.hydrogen);
            map.put(EnvTargetEnums.CH4.getType(),envPoisonMonitorHisDto.methane);
            map.put(EnvTargetEnums.CO2.getType(),envPoisonMonitorHisDto.carbonDioxide);
            map.put(EnvTargetEnums.DUST.getType(),envPoisonMonitorHisDto.dustInCave);
            map.put(EnvTargetEnums.NO2.getType(),envPoisonMonitorHisDto.nitrogenDioxide);
            map.put(EnvTargetEnums.SO2.getType(),envPoisonMonitorHisDto.sulphurDioxide);
            map.put(EnvTargetEnums.C3H4O.getType(),envPoisonMonitorHisDto.acrolein);

            for (Integer type : chartTypes) {
                EnvTargetEnums targetEnums = Stream.of(EnvTargetEnums.values()).filter(item -> type == item.getType()).findFirst().orElse(null);
                if (targetEnums == null) continue;
                // The x value is the record's index i, not its time. xList at the same index holds
                // the record's MM-dd label, which the axis formatter shows for that x.
                mpaValueData.get(targetEnums.getType()).add(new Entry(i,map.get(type)));
            }
            // reportTime goes to Date(long), so it is read as milliseconds since the epoch and
            // formatted in the device's default time zone.
            xList.add(parseTime(new Date(envPoisonMonitorHisDto.reportTime),"MM-dd"));
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // Series are added in the HashMap's key order, not in chartTypes order. Each is coloured
        // by parsing the enum's colour string with Color.parseColor, which throws on a string it
        // cannot parse.
        for (Integer type : mpaValueData.keySet()) {
            EnvTargetEnums envTargetEnums = Stream.of(EnvTargetEnums.values()).filter(item -> type == item.getType()).findFirst().orElse(null);
            if (envTargetEnums == null) continue;
            dataSets.add(getLineDataSet(mpaValueData.get(type),"",Color.parseColor(envTargetEnums.getColor())));
        }
        // Left axis unit ppm, x scale 1, x point count 0, no legend, and left-axis max and min
        // both passed as 0.
        setLineData(lineChartGas,dataSets,"","ppm",1,0,false,0,0,null);
    }

    /**
     * Styles one chart series with no point circles, no value labels and no highlighting, so only
     * the 1.5-wide coloured line is drawn.
     */
    public static LineDataSet getLineDataSet(List<Entry> data, String label, int color) {
        LineDataSet result = new LineDataSet(data, label);
        result.setDrawCircles(false);
        result.setLineWidth(1.5f);
        result.setCircleRadius(3f);
        result.setColor(color);
        result.setHighLightColor(Color.rgb(244, 117, 117));
        result.setDrawValues(false);
        result.setHighlightEnabled(false);
        return result;
    }

    private void setLineData(LineChartView chartView, ArrayList<ILineDataSet> dataSets, String title,
                             String leftUnit, int xValueScale, int xPointNumber, boolean isLegendEnabled,
                             float yLeftMax, float yLeftMin, ValueFormatter xValueFormatter) {
        LineChartView.Builder builder2 = new LineChartView.Builder().
                Title(title).
                LeftUnit(leftUnit).
                dataSet(dataSets).
                Legend(isLegendEnabled).
                xScale(xValueScale).
                xPoint(xPointNumber).
                enableYLeft(true).
                enableYRight(false).
                xValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Maps an x value back to its date label. Values are record indices and
                        // the cast truncates, so 2.7 reads index 2; anything outside 0 to size
                        // minus 1 gets an empty label.
                        if (value >= 0 && value < xList.size()) {
                            return xList.get((int)value);
                        }
                        return "";
                    }
                });
        builder2.build();
        chartView.setData(builder2);

    }

    private String parseTime(Date date, String pattern) {
        // A new formatter per call, using the device's default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(date);
    }

    /**
     * Fixed list of the eleven types the tab shows. Its order sets the order of the average cells
     * and description names. It is initialised with the instance, before initView runs.
     */
    private Integer[] chartTypes = {
            EnvTargetEnums.CO.getType(),
            EnvTargetEnums.H2S.getType(),
            EnvTargetEnums.NH3.getType(),
            EnvTargetEnums.O2.getType(),
            EnvTargetEnums.H2.getType(),
            EnvTargetEnums.CH4.getType(),
            EnvTargetEnums.CO2.getType(),
            EnvTargetEnums.DUST.getType(),
            EnvTargetEnums.NO2.getType(),
            EnvTargetEnums.SO2.getType(),
            EnvTargetEnums.C3H4O.getType()
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_gasTime) {
            pickCustomTime();
        }
    }

    /**
     * Offers the two period options; any choice other than the exact text 近7日 sets 30 days. The
     * label updates at once, but data reloads only when a device has been set, and then through
     * refreshData's resumed check.
     */
    private void pickCustomTime() {
        List<String> dateList = new ArrayList<>();
        dateList.add("近7日");
        dateList.add("近30日");
        PickUtil.pickView(getActivity(), dateList, new PickUtil.Pick() {
            @Override
            public void pick(String s, int position) {
                gasTime.setText(s);
                nearDay = s.equals("近7日") ? 7 : 30;
                if (currentDeviceId > 0) {
                    refreshData(currentDeviceId);
                }
            }
        });
    }

    /**
     * Stores the id to show and requests data only while resumed. Otherwise initData picks up the
     * stored id if it runs later.
     */
    public void refreshData(int deviceId) {
        currentDeviceId = deviceId;
        if (isResumed()) {
            mViewModel.getGasDeviceNewStatus(deviceId);
        }
    }


}
