/*
 * Shows the monitoring history of one box as two line charts, one for phase and remaining currents
 * and one for phase and box temperatures. initData reads the record id and pjId from the bundle,
 * asks the view model to load the records and observes the result. Each delivery rebuilds eight
 * entry series keyed by record index, fills the two charts through setLineData and rewires the tap
 * listeners. The index used as the x value is the link everything shares: tap listeners look the
 * record up in mList by it, and x labels are read from alist by it. The text rows above the charts
 * show the first record's values until a point is tapped.
 */
package cn.dorbetec.hydropower.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.commonmodule.widge.LineChartView;
import cn.dorbetec.hydropower.data.PowerBoxMonitorData;
import cn.dorbetec.hydropower.viewmodel.HydroPowerViewModel;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.PowerBoxMonitorRecordBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HydorBoxMonitorRecordActivity extends BaseActivity<PowerBoxMonitorRecordBinding, HydroPowerViewModel> {
    @BindView(R2.id.line_chart_current)
    LineChartView lineChartCurrent;
    @BindView(R2.id.line_chart_temp)
    LineChartView lineChartTemp;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    @BindView(R2.id.tv_current_unit)
    TextView tvCurrentUnit;
    @BindView(R2.id.tv_temp_unit)
    TextView tvTempUnit;
    @BindView(R2.id.tv_name)
    TextView tvName;
    /**
     * Phase A current entries, each carrying its record's time as "MM-dd HH:mm" in the entry data.
     * The x-axis formatter of both charts reads labels and the valid range from this field at call
     * time, so it always sees the latest delivery.
     */
    ArrayList<Entry> alist;
    /**
     * Set on every x-label request from the label's index, so every other label comes out blank.
     */
    boolean isPoint;
    /**
     * Selection listeners look up the tapped record here by the entry's x value. Items from every
     * delivery replace the previous ones.
     */
    List<PowerBoxMonitorData> mList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.power_box_monitor_record;
    }

    @Override
    protected void initData() {
        super.initData();
        // Without a bundle nothing is loaded and the name and date rows stay unset, but the title
        // and observer are still set up.
        if (null != bundle) {
            int id = bundle.getInt(Constant.ID);
            String pjId = bundle.getString("pjId");
            mViewModel.loadMonitorRecord(id, pjId);
            tvName.setText(bundle.getString(Constant.KEY));
            // The time shown is the device clock when the screen opens, not a time taken from the
            // records.
            tvDate.setText(String.format("数据更新时间：%s", TimeUtils.getDateFromLong(new Date().getTime())));
        }
        tvTitle.setText("监测记录");
        mList = new ArrayList<>();
        this.alist = new ArrayList<>();
        // Runs on each delivery and rebuilds every series from scratch, so the charts always show
        // exactly the latest list.
        mViewModel.getPowerBoxMonitorLiveData().observe(this, powerBoxMonitorData -> {
            // mList holds only this delivery, matching count below, which restarts at 0.
            mList.clear();
            mList.addAll(powerBoxMonitorData);
            ArrayList<ILineDataSet> currentDataset = new ArrayList<>();
            ArrayList<ILineDataSet> tempDataset = new ArrayList<>();
            // A fresh list is assigned rather than the old one cleared, and the formatter picks it
            // up because it reads the field, not a captured copy.
            alist = new ArrayList<>();
            ArrayList<Entry> currentEntryBList = new ArrayList<>();
            ArrayList<Entry> currentEntryCList = new ArrayList<>();
            ArrayList<Entry> currentEntryRemainList = new ArrayList<>();

            ArrayList<Entry> tempEntrAList = new ArrayList<>();
            ArrayList<Entry> tempEntryBList = new ArrayList<>();
            ArrayList<Entry> tempEntryCList = new ArrayList<>();
            ArrayList<Entry> temEntryBoxList = new ArrayList<>();
            // The same x value goes to all eight series, so a tap on any line of either chart
            // resolves to the same record in mList.
            int count = 0;
            for (PowerBoxMonitorData item : powerBoxMonitorData) {
                alist.add(new Entry(count, ConvertUtil.toFloat(item.getCurrentOfPhaseA()), TimeUtils.getDateFromFormat("MM-dd HH:mm", item.getLiveDate())));
                currentEntryBList.add(new Entry(count, ConvertUtil.toFloat(item.getCurrentOfPhaseB())));
                currentEntryCList.add(new Entry(count, ConvertUtil.toFloat(item.getCurrentOfPhaseC())));
                currentEntryRemainList.add(new Entry(count, ConvertUtil.toFloat(item.getCurrentOfRemain())));

                tempEntrAList.add(new Entry(count, ConvertUtil.toFloat(item.getTemperatureOfPhaseA())));
                tempEntryBList.add(new Entry(count, ConvertUtil.toFloat(item.getTemperatureOfPhaseB())));
                tempEntryCList.add(new Entry(count, ConvertUtil.toFloat(item.getTemperatureOfPhaseC())));
                temEntryBoxList.add(new Entry(count, ConvertUtil.toFloat(item.getTemperatureOfBox())));
                count++;
            }
            // An empty delivery leaves the previous header texts in place while the charts are
            // emptied.
            if (StrUtil.listNotNull(powerBoxMonitorData)) {
                PowerBoxMonitorData data = powerBoxMonitorData.get(0);
                // Four arguments fill the four %s slots of getSelectValue in order A, B, C, then
                // the fourth value.
                String formatCurrent = String.format(getSelectValue(), data.getCurrentOfPhaseA(), data.getCurrentOfPhaseB(), data.getCurrentOfPhaseC(), data.getCurrentOfRemain());
                tvCurrentUnit.setText(Html.fromHtml(formatCurrent));
                String formatTemp = String.format(getSelectValue(), data.getTemperatureOfPhaseA(), data.getTemperatureOfPhaseB(), data.getTemperatureOfPhaseC(), data.getTemperatureOfBox());
                tvTempUnit.setText(Html.fromHtml(formatTemp));
            }
            currentDataset.add(LineChartView.getLineDataSet(alist, "A相电流", getResources().getColor(R.color.color_5B8FF9)));
            currentDataset.add(LineChartView.getLineDataSet(currentEntryBList, "B相电流", getResources().getColor(R.color.main_color)));
            currentDataset.add(LineChartView.getLineDataSet(currentEntryCList, "C相电流", getResources().getColor(R.color.color_C17BD1)));
            // Remaining current goes on the right axis, whose unit label is "剩余电流(mA)", while the
            // three phases share the left axis labelled "电流(A)".
            LineDataSet lineDataSetRemain = LineChartView.getLineDataSet(currentEntryRemainList, "剩余电流", getResources().getColor(R.color.color_F3B57A));
            lineDataSetRemain.setAxisDependency(YAxis.AxisDependency.RIGHT);
            currentDataset.add(lineDataSetRemain);

            tempDataset.add(LineChartView.getLineDataSet(tempEntrAList, "A相温度", getResources().getColor(R.color.color_5B8FF9)));
            tempDataset.add(LineChartView.getLineDataSet(tempEntryBList, "B相温度", getResources().getColor(R.color.main_color)));
            tempDataset.add(LineChartView.getLineDataSet(tempEntryCList, "C相温度", getResources().getColor(R.color.color_C17BD1)));
            LineDataSet lineDataSetBox = LineChartView.getLineDataSet(temEntryBoxList, "箱体温度", getResources().getColor(R.color.color_F3B57A));
            // The temperature chart enables only the left axis, so all four temperature series are
            // kept on it.
            lineDataSetBox.setAxisDependency(YAxis.AxisDependency.LEFT);
            tempDataset.add(lineDataSetBox);
            // Set on every delivery, replacing the previous listener, so the closure always reads
            // the current mList.
            lineChartCurrent.getLineChart().setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // The x value is a record index; the bound check skips taps whose index is no
                    // longer in mList.
                    if ((int) e.getX() < mList.size()) {
                        PowerBoxMonitorData data = mList.get((int) e.getX());
                        String formatCurrent = String.format(getSelectValue(), data.getCurrentOfPhaseA(), data.getCurrentOfPhaseB(), data.getCurrentOfPhaseC(), data.getCurrentOfRemain());
                        tvCurrentUnit.setText(Html.fromHtml(formatCurrent));
                    }
                }

                @Override
                public void onNothingSelected() {

                }
            });
            lineChartTemp.getLineChart().setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    if ((int) e.getX() < mList.size()) {
                        PowerBoxMonitorData data = mList.get((int) e.getX());
                        String formatTemp = String.format(getSelectValue(), data.getTemperatureOfPhaseA(), data.getTemperatureOfPhaseB(), data.getTemperatureOfPhaseC(), data.getTemperatureOfBox());
                        tvTempUnit.setText(Html.fromHtml(formatTemp));
                    }
                }

                @Override
                public void onNothingSelected() {

                }
            });
            // The current chart enables its right Y axis for the remaining-current series; the
            // temperature chart passes an empty right unit and disables it.
            setLineData(lineChartCurrent, currentDataset, "电流(A)", "剩余电流(mA)", 1, 0, true);
            setLineData(lineChartTemp, tempDataset, "单位(℃)", "", 1, 0, false);
        });
    }

    /**
     * Collects units, series, axis switches and the x-axis label formatter into a
     * LineChartView.Builder and hands it to the given chart view.
     */
    private void setLineData(LineChartView lineChartView, ArrayList<ILineDataSet> dataset, String leftUnit, String rightUnit, int xscale, int xpoint, boolean isRightY) {
        LineChartView.Builder builder = new LineChartView.Builder()
                .LeftUnit(leftUnit)//左侧Y轴单位
                .RightUnit(rightUnit)//右侧Y轴单位
                .dataSet(dataset)
                .enableYLeft(true)//是否启用左侧Y轴
                .enableYRight(isRightY)//是否启用右侧Y轴
                .Legend(false)//是否启用图例
                .scale(true)
                .xScale(xscale)
                .xPoint(xpoint)
                .xValueFormatter(new ValueFormatter() {//X轴文字描述信息
                    @Override
                    public String getFormattedValue(float value) {
                        // Labels may be requested for positions outside the data, for example -1
                        // or n when the axis pads its range; these come out blank.
                        if (value >= alist.size() || value < 0) {
                            return "";
                        }
                        // Requests for 0, 1, 2, 3 give "", label, "", label on both charts,
                        // whatever the call order.
                        isPoint = ((int) value) % 2 == 0;
                        if (isPoint) {
                            return "";
                        }
                        // Odd indices show the time stored at entry creation; a request for 3
                        // returns alist.get(3).getData().
                        return String.valueOf(alist.get((int) value).getData());
                    }
                });
        builder.build();
        lineChartView.setData(builder);
    }

    /**
     * Four %s slots in order A, B, C, remaining, each inside a font tag so Html.fromHtml colours
     * them; every caller passes exactly four values.
     */
    private String getSelectValue() {
        return "<font color='#5B8FF9'>A相: %s</font>  <font color='#00b589'>B相: %s</font>  <font color='#C17BD1'>C相: %s</font>  <font color='#F3B57A'>剩余: %s</font>  ";
    }

}
