/*
 * Renders a measurement dashboard from view-model LiveData: three progress bars, two pie charts,
 * two line charts, badged task-entry icons and on/off Bluetooth device icons. initView binds every
 * widget, collapses the extra chart section, registers one observer per LiveData and only then
 * starts the loads, so each result lands in its matching init method. onResume reads per-type
 * device counts from BlueToothManager and swaps each device icon between its on and off drawable.
 * Task-entry taps open MeasureTaskActivity with REQUEST_TASK, and onActivityResult uses that code
 * to reload task status when the user comes back.
 */
package cn.dorbetec.zz.measure.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.commonmodule.utils.ChartUtil;
import cn.dorbetec.commonmodule.widge.LineChartView;
import cn.dorbetec.commonmodule.widge.PieChartView;
import cn.dorbetec.zz.measure.Constant;
import cn.dorbetec.zz.measure.activity.MeasureBluetoothDeviceConnectActivity;
import cn.dorbetec.zz.measure.activity.MeasureTaskActivity;
import cn.dorbetec.zz.measure.bluetooth.BlueToothManager;
import cn.dorbetec.zz.measure.model.MeasureBurstTrendData;
import cn.dorbetec.zz.measure.model.MeasureProgressData;
import cn.dorbetec.zz.measure.model.MeasureTaskTrendData;
import cn.dorbetec.zz.measure.model.MeasureTypeDistributesData;
import cn.dorbetec.zz.measure.view.MeasureProgressView;
import cn.dorbetec.zz.measure.viewmodel.MeasureIndexViewModel;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.FragmentMeasureHomepageBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements OnClickListener itself, so findView registers this fragment as the single click
 * handler and onClick dispatches on the view id.
 */
public class MeasureHomePageFragment extends BaseFragment<FragmentMeasureHomepageBinding, MeasureIndexViewModel> implements View.OnClickListener {
    private TextView measurePointProgress, measurePointTotalCount;
    private MeasureProgressView measurePointProgressView;
    private TextView measureTaskProgress, measureTaskTotalCount;
    private MeasureProgressView measureTaskProgressView;
    private TextView measureQualifiedRate, targetQualifiedRate;
    private MeasureProgressView measureQualifiedProgressView;
    private ImageView moreBtn;
    private TextView measureTaskNum;
    private TextView measureTaskNumTitle;
    private View horizontalLineTwo;
    private TextView burstPoint;
    private TextView burstPointTitle;
    private View horizontalLineThree;
    /**
     * The two line charts and the type pie chart belong to the collapsible section toggled by
     * more_btn; taskStatusChart is not in that section.
     */
    private LineChartView taskLineChart, burstPointChart;
    private PieChartView measureTypeChart, taskStatusChart;
    private View grayEmptyView;
    private TextView taskAppoint, taskChanged, taskRetest;
    private TextView lrf, footGauge, tapeMeasure;
    /**
     * Request code used by all four MeasureTaskActivity launches in onClick; onActivityResult
     * checks it before reloading.
     */
    private static final int REQUEST_TASK = 0x01;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_measure_homepage;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);
        // Must run first, because setThreeChartLayoutVisibility and every observer callback use
        // the fields it fills.
        findView(view);
        // Starts with the extra section collapsed, matching moreBtn at rotation 0, which onClick
        // reads as the collapsed state.
        setThreeChartLayoutVisibility(View.GONE);
        observeData();
    }

    private void findView(View view) {
        measurePointProgress = view.findViewById(R.id.measure_point_progress);
        measurePointTotalCount = view.findViewById(R.id.measure_point_total_count_text_view);
        measurePointProgressView = view.findViewById(R.id.measure_point_progress_view);
        measureTaskProgress = view.findViewById(R.id.measure_task_progress);
        measureTaskTotalCount = view.findViewById(R.id.measure_task_total_count_text_view);
        measureTaskProgressView = view.findViewById(R.id.measure_task_progress_view);
        measureQualifiedRate = view.findViewById(R.id.measure_qualified_rate);
        targetQualifiedRate= view.findViewById(R.id.target_qualified_rate);
        measureQualifiedProgressView = view.findViewById(R.id.measure_qualified_progress_view);
        measureTaskNum = view.findViewById(R.id.measure_task_num);
        measureTaskNumTitle = view.findViewById(R.id.measure_task_num_title);
        horizontalLineTwo = view.findViewById(R.id.horizontal_line_two);
        burstPoint = view.findViewById(R.id.burst_point);
        burstPointTitle = view.findViewById(R.id.burst_point_title);
        horizontalLineThree = view.findViewById(R.id.horizontal_line_three);
        taskLineChart = view.findViewById(R.id.measure_task_line_chart);
        burstPointChart = view.findViewById(R.id.burst_point_chart);
        measureTypeChart = view.findViewById(R.id.measure_type_chart);
        grayEmptyView = view.findViewById(R.id.gray_empty_view);

        moreBtn = view.findViewById(R.id.more_btn);
        moreBtn.setOnClickListener(this);
        taskAppoint = view.findViewById(R.id.tv_retest_my);
        taskAppoint.setOnClickListener(this);
        // taskRetest is bound to tv_changed and taskChanged to tv_draft; initMeasureTask chooses
        // each one's icon by the map key used beside it.
        taskRetest = view.findViewById(R.id.tv_changed);
        taskRetest.setOnClickListener(this);
        taskChanged = view.findViewById(R.id.tv_draft);
        taskChanged.setOnClickListener(this);
        view.findViewById(R.id.measure_task_btn).setOnClickListener(this);
        taskStatusChart = view.findViewById(R.id.task_status_chart);
        view.findViewById(R.id.ai_device_btn).setOnClickListener(this);
        lrf = view.findViewById(R.id.lrf);
        footGauge = view.findViewById(R.id.foot_gauge);
        tapeMeasure = view.findViewById(R.id.tape_measure);
    }

    private void observeData() {
        // Observers are registered before the loads below start, and they are bound to the
        // fragment view's lifecycle, not the activity's.
        mViewModel.getMeasureProgressLiveData().observe(getViewLifecycleOwner(), this::initMeasureProgress);
        mViewModel.getTaskStatusLiveData().observe(getViewLifecycleOwner(), this::initTaskStatus);
        mViewModel.getBurstTrendLiveData().observe(getViewLifecycleOwner(), this::initBurstTrend);
        mViewModel.getTaskTrendLiveData().observe(getViewLifecycleOwner(), this::initTaskTrend);
        mViewModel.getTypeDistributesLiveData().observe(getViewLifecycleOwner(), this::initTypeDistributes);
        mViewModel.getMeasureTaskLiveData().observe(getViewLifecycleOwner(), this::initMeasureTask);

        // These three calls start the loads; the observers above are already registered, so any
        // value they post is rendered.
        mViewModel.getMeasureProgress();
        mViewModel.getSpreadTaskStatus();
        mViewModel.getTrend();
    }

    /**
     * Reads the list by position: index 0 feeds the measure-point bar, index 1 the task bar, index
     * 2 the qualification rates. A shorter list leaves the later widgets as they were, and an
     * empty list changes nothing.
     */
    private void initMeasureProgress(List<MeasureProgressData> progressDataList) {
        String titleText;
        String countText;
        if (progressDataList.size() > 0) {
            MeasureProgressData data = progressDataList.get(0);
            titleText = "测量部位覆盖进度(" + data.finishRate + "%)";
            measurePointProgress.setText(titleText);
            // Caps the displayed total, so 12000 shows "9999+" while 9999 shows "9999" after
            // floatToString drops the ".0".
            countText = data.totalCount > 9999f ? "9999+" : floatToString(data.totalCount);
            measurePointTotalCount.setText(countText);
            measurePointProgressView = measurePointProgressView.setFinishProgressText("完成测量 " + floatToString(data.finishCount));
            measurePointProgressView = measurePointProgressView.setBeProgressText("进行中测量 " + floatToString(data.underwayCount));
            // A zero total yields 0 rather than dividing by zero, so an empty category draws an
            // empty bar.
            measurePointProgressView.setFinishProgress(data.totalCount == 0 ? 0 : data.finishCount / data.totalCount)
                    .setBeProgress(data.totalCount == 0 ? 0 : data.underwayCount / data.totalCount)
                    .withText().refresh();
        }

        if (progressDataList.size() > 1) {
            MeasureProgressData data = progressDataList.get(1);
            titleText = "测量任务进度(" + data.finishRate + "%)";
            measureTaskProgress.setText(titleText);
            countText = data.totalCount > 9999f ? "9999+" : floatToString(data.totalCount);
            measureTaskTotalCount.setText(countText);
            measureTaskProgressView = measureTaskProgressView.setFinishProgressText("完成测量 " + floatToString(data.finishCount));
            measureTaskProgressView = measureTaskProgressView.setBeProgressText("进行中测量 " + floatToString(data.underwayCount));
            measureTaskProgressView.setFinishProgress(data.totalCount == 0 ? 0 : data.finishCount / data.totalCount)
                    .setBeProgress(data.totalCount == 0 ? 0 : data.underwayCount / data.totalCount)
                    .withText().refresh();
        }

        if (progressDataList.size() > 2) {
            MeasureProgressData data = progressDataList.get(2);
            // At index 2, finishCount holds the measured pass rate and totalCount holds the
            // project pass rate, each shown with a gray label and a darker value followed by "%".
            measureQualifiedRate.setText(Html.fromHtml("<font color='#9D9EA4'>实测合格率 </font><font color='#333333'>" + floatToString(data.finishCount) + "%</font>"));
            targetQualifiedRate.setText(Html.fromHtml("<font color='#9D9EA4'>项目合格率 </font><font color='#333333'>" + floatToString(data.totalCount) + "%</font>"));
            // Fills this bar with the ratio of the measured rate to the project rate, again with 0
            // when the project rate is zero.
            measureQualifiedProgressView.setFinishProgress(data.totalCount == 0 ? 0 : data.finishCount / data.totalCount)
                    .refresh();
        }
    }

    /**
     * Splits Java's decimal text of the float at the dot and returns just the whole part when the
     * fraction digits parse to zero. For example, 12.0 gives "12.0", head 12, end 0, so it returns
     * "12", while 12.5 keeps "12.5". This only works for values Java prints in plain decimal form.
     */
    private String floatToString(float value) {
        String text = String.valueOf(value);
        String[] strings = text.split("\\.");
        int head = Integer.parseInt(strings[0]);
        int end = Integer.parseInt(strings[1]);
        if (end > 0) {
            return text;
        } else {
            return String.valueOf(head);
        }
    }

    //蓝牙设备名称颜色模式切换
    public void showDevice(String name) {
        // Returns early when the fragment is not attached, since getResources needs a context.
        if (getActivity() == null || getContext() == null) {
            return;
        }
        // Only the three Bluetooth type constants change an icon; any other name leaves all three
        // icons as they are.
        switch (name) {
            case Constant.BLUETOOTH_TYPE_PERAMBULATOR:
                Drawable drawable = getResources().getDrawable(R.drawable.icon_measure_lrf_on);
                // setCompoundDrawables does not size the drawable itself, so the bounds are set to
                // its minimum size first; otherwise it would draw with empty bounds.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                lrf.setCompoundDrawables(null, drawable, null, null);
                break;
            case Constant.BLUETOOTH_TYPE_RULER:
                drawable = getResources().getDrawable(R.drawable.icon_measure_foot_gauge_on);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                footGauge.setCompoundDrawables(null, drawable, null, null);
                break;
            case Constant.BLUETOOTH_TYPE_TAPE:
                drawable = getResources().getDrawable(R.drawable.icon_measure_tape_measure_on);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tapeMeasure.setCompoundDrawables(null, drawable, null, null);
                break;
        }
    }

    /**
     * Mirror of showDevice that puts the off drawables on the same three views; onResume calls one
     * or the other for each device type.
     */
    public void dismissDevice(String name) {
        if (getActivity() == null || getContext() == null) {
            return;
        }
        switch (name) {
            case Constant.BLUETOOTH_TYPE_PERAMBULATOR:
                Drawable drawable = getResources().getDrawable(R.drawable.icon_measure_lrf_off);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                lrf.setCompoundDrawables(null, drawable, null, null);
                break;
            case Constant.BLUETOOTH_TYPE_RULER:
                drawable = getResources().getDrawable(R.drawable.icon_measure_foot_gauge_off);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                footGauge.setCompoundDrawables(null, drawable, null, null);
                break;
            case Constant.BLUETOOTH_TYPE_TAPE:
                drawable = getResources().getDrawable(R.drawable.icon_measure_tape_measure_off);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tapeMeasure.setCompoundDrawables(null, drawable, null, null);
                break;
        }
    }

    /**
     * Each flag marks one task entry. Only a value identical to Boolean.TRUE selects the "_mark"
     * icon, so a missing key, null or false selects the plain icon.
     */
    private void initMeasureTask(Map<String, Boolean> map) {
        Drawable drawable;
        drawable = getResources().getDrawable((Boolean.TRUE == map.get("指派待测")) ? R.drawable.icon_measure_task_appoint_mark : R.drawable.icon_measure_task_appoint);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        taskAppoint.setCompoundDrawables(null, drawable, null, null);

        drawable = getResources().getDrawable((Boolean.TRUE == map.get("待复测")) ? R.drawable.icon_measure_task_retest_mark : R.drawable.icon_measure_task_retest);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        taskRetest.setCompoundDrawables(null, drawable, null, null);

        drawable = getResources().getDrawable(Boolean.TRUE == map.get("待整改") ? R.drawable.icon_measure_task_changed_mark : R.drawable.icon_measure_task_changed);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        taskChanged.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Adds the entry values into an int; because of the compound assignment each step truncates,
     * so 3, 5 and 2 give 10, which is shown as the centre total.
     */
    private void initTaskStatus(ArrayList<PieEntry> taskStatusDataList) {
        int totalCount = 0;
        for (PieEntry e : taskStatusDataList) {
            totalCount += e.getValue();
        }

        PieChartView.Builder builder = new PieChartView.Builder()
                .Title("任务状态分布")
                .data(taskStatusDataList)
                .colors(mViewModel.getColors())
                .CenterSpanText(ChartUtil.getCenterText("任务总量", String.valueOf(totalCount)))
                .build();
        taskStatusChart.setData(builder);
    }

    /**
     * Plots each item at its list position on the x axis, so the formatter below can map an axis
     * value back to a list index.
     */
    private void initBurstTrend(List<MeasureBurstTrendData> burstTrendDataList) {
        ArrayList<Entry> values = new ArrayList<>();

        for (MeasureBurstTrendData e : burstTrendDataList) {
            // indexOf returns the first matching position; for distinct items in order this gives
            // 0, 1, 2 and so on.
            values.add(new Entry(burstTrendDataList.indexOf(e), e.quantity));
        }

        LineDataSet lineDataSet = LineChartView.getLineDataSet(values, "", Color.parseColor("#F3726F"));
        // Disabling highlight means tapping a point shows no selection marker; CUBIC_BEZIER then
        // smooths the line between the points.
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();
        iLineDataSets.add(lineDataSet);

        LineChartView.Builder builder = new LineChartView.Builder()
                .dataSet(iLineDataSets)
                .enableYLeft(true)
                .enableYRight(false)
                .Legend(false)
                .scale(true)
                .xScale(1f)
                .xValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Negative values and values at or above the list size get an empty label;
                        // other values are truncated to an index.
                        if (value >= burstTrendDataList.size() || value < 0) {
                            return "";
                        }
                        // The cast truncates, so an axis value of 2.7 reads item 2 and shows its
                        // date.
                        MeasureBurstTrendData data = burstTrendDataList.get((int) value);
                        return String.valueOf(data.date);
                    }
                })
                .xPoint(0);
        // Built as a separate step here, whereas the pie charts chain build() inside the
        // expression; setData then receives the built builder.
        builder.build();
        burstPointChart.setData(builder);
    }

    /**
     * Same pipeline as initBurstTrend, but fed from task trend data and drawn in blue on
     * taskLineChart.
     */
    private void initTaskTrend(List<MeasureTaskTrendData> taskTrendDataList) {
        ArrayList<Entry> values = new ArrayList<>();

        for (MeasureTaskTrendData e : taskTrendDataList) {
            values.add(new Entry(taskTrendDataList.indexOf(e), e.quantity));
        }
        LineDataSet blueLineDataSet = LineChartView.getLineDataSet(values, "", Color.parseColor("#6F9EF3"));
        blueLineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        blueLineDataSet.setHighlightEnabled(false);

        ArrayList<ILineDataSet> lineDataSetList = new ArrayList<>();
        lineDataSetList.add(blueLineDataSet);
        LineChartView.Builder builder = new LineChartView.Builder()
                .dataSet(lineDataSetList)
                .enableYLeft(true)
                .enableYRight(false)
                .Legend(false)
                .scale(true)
                .xScale(1f)
                .xValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Same bounds rule as the burst chart: positions outside the list get no
                        // label, and others are truncated to an index.
                        if (value >= taskTrendDataList.size() || value < 0) {
                            return "";
                        }
                        MeasureTaskTrendData data = taskTrendDataList.get((int) value);
                        return String.valueOf(data.date);
                    }
                })
                .xPoint(0)
                ;
        builder.build();
        taskLineChart.setData(builder);
    }

    /**
     * Turns each type into a labelled pie slice and sums the quantities into an int for the centre
     * text.
     */
    private void initTypeDistributes(List<MeasureTypeDistributesData> typeDistributesDataList) {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        int totalCount = 0;

        for (MeasureTypeDistributesData e : typeDistributesDataList) {
            pieEntries.add(new PieEntry(e.quantity, e.type));
            totalCount += e.quantity;
        }

        // Three fixed colors are always supplied, and a fourth is added only when there are
        // exactly four slices; for example, 3 slices get 3 colors and 4 slices get 4.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Constant.concreteColor);
        colors.add(Constant.masonryColor);
        colors.add(Constant.roughDecorationColor);
        if (CommonXUtil.getListCount(pieEntries) == 4) {
            colors.add(Constant.assignTestColor);
        }

        PieChartView.Builder builder = new PieChartView.Builder()
                .Title("测量类型分布")
                .data(pieEntries)
                .colors(colors)
                .CenterSpanText(ChartUtil.getCenterText("任务总量", String.valueOf(totalCount)))
                .build();
        measureTypeChart.setData(builder);
    }

    /**
     * Shows or hides the whole collapsible block together, including the counts, titles, two
     * divider lines, both line charts, the type pie chart and the gray spacer, so the parts cannot
     * get out of step.
     */
    private void setThreeChartLayoutVisibility(int visibility) {
        measureTaskNum.setVisibility(visibility);
        measureTaskNumTitle.setVisibility(visibility);
        horizontalLineTwo.setVisibility(visibility);
        burstPoint.setVisibility(visibility);
        burstPointTitle.setVisibility(visibility);
        horizontalLineThree.setVisibility(visibility);
        taskLineChart.setVisibility(visibility);
        burstPointChart.setVisibility(visibility);
        measureTypeChart.setVisibility(visibility);
        grayEmptyView.setVisibility(visibility);
    }

    /**
     * Runs on every resume, so returning from the device connection screen refreshes the icons
     * without any callback.
     */
    @Override
    public void onResume() {
        super.onResume();

        Integer laserRangingCount = BlueToothManager.getInstance().getCountFromType(Constant.BLUETOOTH_TYPE_PERAMBULATOR);
        Integer footGaugeCount = BlueToothManager.getInstance().getCountFromType(Constant.BLUETOOTH_TYPE_RULER);
        Integer tapeMeasureCount = BlueToothManager.getInstance().getCountFromType(Constant.BLUETOOTH_TYPE_TAPE);

        // A null count is treated like zero, so a type BlueToothManager has no entry for shows its
        // off icon.
        if (laserRangingCount != null && laserRangingCount > 0) {
            showDevice(Constant.BLUETOOTH_TYPE_PERAMBULATOR);
        } else {
            dismissDevice(Constant.BLUETOOTH_TYPE_PERAMBULATOR);
        }

        if (footGaugeCount != null && footGaugeCount > 0) {
            showDevice(Constant.BLUETOOTH_TYPE_RULER);
        } else {
            dismissDevice(Constant.BLUETOOTH_TYPE_RULER);
        }

        if (tapeMeasureCount != null && tapeMeasureCount > 0) {
            showDevice(Constant.BLUETOOTH_TYPE_TAPE);
        } else {
            dismissDevice(Constant.BLUETOOTH_TYPE_TAPE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any result code, including a cancelled return, as long as the request was one
        // of this fragment's task launches.
        if (requestCode == REQUEST_TASK) {
            mViewModel.getSpreadTaskStatus();
        }
    }

    @Override
    public void onClick(View v) {
        // The button's rotation serves as the expand state: 0 expands and turns it to 180, 180
        // collapses and turns it back; any other angle is ignored.
        if (v.getId() == R.id.more_btn) {
            if (moreBtn.getRotation() == 0) {
                moreBtn.setRotation(180);
                setThreeChartLayoutVisibility(View.VISIBLE);
            } else if (moreBtn.getRotation() == 180) {
                moreBtn.setRotation(0);
                setThreeChartLayoutVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.tv_retest_my) {
            Bundle bundle = new Bundle();
            // task_type values sent to MeasureTaskActivity: tv_retest_my sends 1, tv_changed sends
            // 5 and tv_draft sends 4.
            bundle.putInt("task_type", 1);
            startToActivityForResult(MeasureTaskActivity.class, REQUEST_TASK, bundle);
        } else if (v.getId() == R.id.tv_changed) {
            Bundle bundle = new Bundle();
            bundle.putInt("task_type", 5);
            startToActivityForResult(MeasureTaskActivity.class, REQUEST_TASK, bundle);
        } else if (v.getId() == R.id.tv_draft) {
            Bundle bundle = new Bundle();
            bundle.putInt("task_type", 4);
            startToActivityForResult(MeasureTaskActivity.class, REQUEST_TASK, bundle);
        } else if (v.getId() == R.id.measure_task_btn) {
            // Sends the bundle field inherited from BaseFragment instead of a new one with a
            // task_type.
            startToActivityForResult(MeasureTaskActivity.class, REQUEST_TASK, this.bundle);
        } else if(v.getId() == R.id.ai_device_btn){
            // Started without a request code; the device icons update in onResume when the user
            // returns.
            startToActivity(MeasureBluetoothDeviceConnectActivity.class);
        }
    }
}
