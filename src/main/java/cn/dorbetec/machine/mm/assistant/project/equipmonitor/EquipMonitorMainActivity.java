/*
 * Shows live monitoring for one site machine: a line chart of real-time load samples, and a second
 * chart with two lines built from the server's weekly hanging and weekly overload lists. onCreate
 * finds the views and styles both charts, then fetches the machine list and splits machine
 * numbers, each with a "#" suffix, into a type-1 list and a type-2 list. Polling runs through the
 * Handler: message 1 calls initData1 and initData2 and then posts itself again after 5 seconds.
 * Both requests take their parameters from the type label and the number label, so changing either
 * selection clears pending messages, hides the charts and restarts the loop. The x-axis formatters
 * read xMap0 and xMap, which the request callbacks rebuild before they set chart data.
 */
package cn.dorbetec.machine.mm.assistant.project.equipmonitor;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.machine.mm.assistant.project.equipmonitor.Sum.LoadBean;
import cn.dorbetec.machine.mm.assistant.project.equipmonitor.Sum.OverLoadListSum;
import cn.dorbetec.machine.mm.assistant.project.equipmonitor.Sum.WeekHangListSum;
import cn.dorbetec.machine.mm.assistant.project.sum.EquipMachSelctSum;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.WorkProjectParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//设备运行监控
public class EquipMonitorMainActivity extends SharedDetailTitleActivity {
    /**
     * Held so that listeners inside dialogs can pass the activity to DialogUtil as the dialog
     * context.
     */
    private Activity ctx;
    /**
     * Replaced by the server result in initMachType. The number picker checks only this field for
     * null before it builds its dialog.
     */
    private List<EquipMachSelctSum> equipMachSelctList = new ArrayList<>();//机械设施信息
    private LineChart mLineChart1, mLineChart2;
    private XAxis xAxis,xAxisone;
    private Dialog codeDialog;
    private RelativeLayout rlTowerSelet,rlSelfNum;
    private TextView tvEquipType,tvSelfNum;
    /**
     * Index taken from the tag of the clicked dialog item. Both pickers share it, so it holds
     * whichever index was picked last.
     */
    private int  numberType;
    /**
     * Entries are a machine number with "#" appended. The request builders strip the last
     * character again before sending the number.
     */
    private List<String> towerSelctList = new ArrayList<>();//塔式起重机集合
    private List<String> upSelctList = new ArrayList<>();//施工升降机集合
    private List<EquipMachSelctSum> loadList = new ArrayList<>();//  实时载重集合
    /**
     * Parsed from the load list of the first record returned by the real-time load request.
     */
    private List<LoadBean> seleDataNew;//实时载重
    /**
     * Reused as scratch for each point. It is 0 when a sample has an empty number.
     */
    private float yDataOne;
    private List<OverLoadListSum> overLoadList = new ArrayList<>();//累计超载值
    private List<WeekHangListSum> weekHangList = new ArrayList<>();//累计荷载曲线
    /**
     * Parsed from the first weekly hanging record and the first weekly overload record. They feed
     * the first and second series of chart 2.
     */
    private List<LoadBean> hangList,overList;

    /**
     * pointValues and pointValues2 are the two series of chart 2. pointValues3 is the only series
     * of chart 1.
     */
    private List<Entry> pointValues;
    private List<Entry> pointValues2;
    private List<Entry> pointValues3;
    private LineData lineData;
    /**
     * Both maps go from an integer x index to a label: xMap0 for chart 1 holds time parts, xMap
     * for chart 2 holds date parts. The formatters read them directly, so they are null until the
     * first successful fetch.
     */
    private Map<Integer, String> xMap,xMap0;// x轴的标注

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equip_monitor_main);
        ctx = this;
        sharedTitleView.initTopBanner("设备运行监控");
        // initView must run first because initClick and both chart setups use the fields it fills.
        // initMachType runs last because its callback writes tvSelfNum and may start polling.
        initView();
        initClick();
        initChart1();
        initChart2();
        initMachType();
    }
    //机械设备信息
    private void initMachType() {
        // Requests the machine list with hasSn set to 1. The response is handled asynchronously in
        // onResult.
        WorkProjectParams params = new WorkProjectParams(ConstructionRequestType.MACHINE_ACCOUNT_MACHINE_LIST.order());
        params.getMid();
        params.getmCoId();
        params.getPjId();
        params.put("hasSn",1);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // A null result stores null here, which the number picker later reports as
                    // having no numbers.
                    equipMachSelctList = result.getDataArray(EquipMachSelctSum.class);
                    if (equipMachSelctList == null) {
                        return;
                    }
                    // Type 1 entries go to the tower list and type 2 entries to the hoist list.
                    // Any other type is ignored.
                    for (int i = 0; i < equipMachSelctList.size(); i++) {
                        if (equipMachSelctList.get(i).getType() == 1) {
                            towerSelctList.add(equipMachSelctList.get(i).getNumber() + "#");
                            // Fires only when the first tower entry is added, so the number label
                            // is filled and polling starts once. With no type-1 machines, polling
                            // waits until the user picks something.
                            if (towerSelctList.size() == 1) {
                                tvSelfNum.setText(towerSelctList.get(0));
                                handler.sendEmptyMessage(1);
                            }

                        } else if (equipMachSelctList.get(i).getType() == 2) {
                            upSelctList.add(equipMachSelctList.get(i).getNumber() + "#");
                        }
                    }
                }
            }
        });
    }
    private void initView() {
        mLineChart1 =  findViewById(R.id.chart1);
        mLineChart2 =  findViewById(R.id.chart2);
        rlTowerSelet = findViewById(R.id.rlTowerSelet);
        rlSelfNum = findViewById(R.id.rlSelfNum);
        tvEquipType = findViewById(R.id.tvEquipType);
        tvSelfNum = findViewById(R.id.tvSelfNum);
    }
    private void initClick() {
        rlTowerSelet.setOnClickListener(this);
        rlSelfNum.setOnClickListener(this);
    }
    /**
     * Chart 1 takes no touch input, shows no legend or description, and shows x labels rotated at
     * the bottom. Its left axis is fixed at 0 to 1.
     */
    private void initChart1() {
        //第一条：实时载重
        Description description = new Description();
        description.setText("");
        mLineChart1.setDescription(description);
        mLineChart1.setNoDataText("");
        mLineChart1.setBorderColor(Color.GRAY);//表格边框
        mLineChart1.setBorderWidth(1f);
        mLineChart1.setDrawBorders(false);  //只留下折线
        mLineChart1.setTouchEnabled(false);//禁止滚动
        mLineChart1.setDragEnabled(true);
        mLineChart1.setScaleEnabled(false);
        mLineChart1.setDoubleTapToZoomEnabled(false);
        // Animates both axes over 1000 ms when data is first drawn.
        mLineChart1.animateXY(1000, 1000);

        mLineChart1.setDrawGridBackground(false);//表格背景表格
        Legend legend = mLineChart1.getLegend();
        legend.setEnabled(false);
        //设置x轴
        xAxisone = mLineChart1.getXAxis();
        xAxisone.setEnabled(true);//是否绘制X轴
        xAxisone.setDrawAxisLine(true);//是否绘制X轴轴线
        xAxisone.setDrawGridLines(true);//是否绘制网格线
        xAxisone.setDrawLabels(true);//是否绘制标签（在X轴上显示数据）
        xAxisone.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴的显示位置。默认在上方

        xAxisone.setLabelRotationAngle(-70f);//标签倾斜
        mLineChart1.setDrawBorders(false);  //只留下折线
        mLineChart1.setBorderColor(Color.GRAY);
        mLineChart1.setBorderWidth(0.5f);
        mLineChart1.getXAxis().setGridColor(Color.TRANSPARENT);// 设置隐藏表格竖线

        // Casts each x value to int and looks it up in xMap0. An index with no entry gives null
        // from HashMap.get.
        xAxisone.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return xMap0.get((int) value);
            }
        });

        LimitLine ll = new LimitLine(12);//限制线1
        ll.setLineWidth(1f);
        ll.setLineColor(Color.RED);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll.setLabel("水位线");
        ll.enableDashedLine(10f, 10f, 0f);


        YAxis leftAxis = mLineChart1.getAxisLeft();
        leftAxis.setEnabled(true);//是否绘制Y轴
        // A fixed range of 0 to 1 with 5 labels. The axis does not rescale to the incoming load
        // values.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(1f);
        leftAxis.setLabelCount(5);//设置Y轴刻度条目个数
        leftAxis.enableAxisLineDashedLine(10f, 10f, 0f);//Y轴轴线设为虚线

        // The right axis is hidden. Its range and dashed grid only show if it is enabled again.
        YAxis rightAxis = mLineChart1.getAxisRight();
        rightAxis.setEnabled(false);//是否绘制右侧Y轴
        rightAxis.setAxisMinimum(0f);
        rightAxis.setAxisMaximum(100f);
        rightAxis.enableGridDashedLine(10f, 10f, 0f);

    }
    /**
     * Builds the monitor request from the current selections and redraws chart 1 from the first
     * record's load list.
     */
    private void initData1() {
        WorkProjectParams params = new WorkProjectParams(ConstructionRequestType.EQUIUP_MONITOR.order());
        String string = tvEquipType.getText().toString().trim();
        // Maps the type label text to type 1 or 2. A label matching neither string sends no type
        // parameter.
        if (string.equals("塔式起重机")){
            params.put("type", 1);
        }else if (string.equals("施工升降机")){
            params.put("type", 2);
        }
        // Drops the trailing "#": "3#" is sent as "3". An empty label skips the request entirely
        // and leaves chart 1 as it was.
        String string1 = tvSelfNum.getText().toString().trim();
        if (StrUtil.notEmptyOrNull(string1)){
            params.put("number", string1.substring(0, string1.length() - 1));
            UserService.getDataFromServer(params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        loadList = result.getDataArray(EquipMachSelctSum.class);//实时载重
                        // A null list, an empty list, or a null first record all hide chart 1 and
                        // leave the previous data set in place.
                        if (loadList == null  || loadList.isEmpty() || loadList.get(0) == null) {
                            mLineChart1.setVisibility(View.INVISIBLE);
                        }else {
                            mLineChart1.setVisibility(View.VISIBLE);
                            //实时载重的集合
                            seleDataNew = JSON.parseArray(loadList.get(0).getLoadList().toString(), LoadBean.class);
                            if (seleDataNew == null || seleDataNew.size()==0){
                                mLineChart1.setVisibility(View.INVISIBLE);
                                return;
                            }else {
                                mLineChart1.setVisibility(View.VISIBLE);
                                pointValues3 = new ArrayList<Entry>();
                                for (int i = 0; i < seleDataNew.size(); i++) {

                                    // An empty number plots 0. A non-numeric number makes
                                    // Float.parseFloat throw NumberFormatException.
                                    if (StrUtil.notEmptyOrNull(seleDataNew.get(i).getNumber())){
                                        yDataOne = Float.parseFloat(seleDataNew.get(i).getNumber());
                                    }else {
                                        yDataOne = 0;
                                    }
                                    Log.e("LV", "实时载重  y：：："+ yDataOne);
                                    // x is the sample index, not a time, so points are evenly
                                    // spaced whatever their timestamps. Three samples give x = 0,
                                    // 1, 2.
                                    pointValues3.add(new Entry(i, yDataOne));
                                }

                                // Forcing the label count to the point count gives each index its
                                // own label. Five samples give five labels, at 0 through 4.
                                xAxisone.setLabelCount(pointValues3.size(), true);//设置 X轴刻度条目个数

                                xMap0 = new HashMap<>();
                                for (int i = 0; i < pointValues3.size(); i++) {
                                    // Takes the second space-separated piece of the time string,
                                    // so "D 10:05" labels as "10:05". A time with no space makes
                                    // times[1] throw ArrayIndexOutOfBoundsException.
                                    String[] times = seleDataNew.get(i).getTime().split(" ");
                                    xMap0.put((int) pointValues3.get(i).getX(), times[1]);
                                }
                                Log.e("LV", "实时载重  getNumber：：："+ loadList.get(0).getNumber());
                                // The label text is never shown because the legend is disabled.
                                LineDataSet lineDataSet = new LineDataSet(pointValues3, "该线标签1"); //构建一个ILineDataSet给图表展示
                                lineDataSet.setColor(Color.parseColor("#7EB6EA")); //线条颜色
                                lineDataSet.setCircleColor(Color.parseColor("#7EB6EA"));// 设置包含值的圆的颜色
                                lineDataSet.setCircleRadius(3f);                  // 设置圆点半径
                                lineDataSet.setLineWidth(1f); //设置线的宽度，范围1f-10f
                                lineDataSet.setDrawCircleHole(false);//不显示空心
                                lineDataSet.setDrawFilled(false); //禁用坐标线下添加颜色
                                lineDataSet.setDrawValues(false); //是否显示线条上的值(默认true)

                                List<ILineDataSet> iLineDataSets = new ArrayList<>();
                                iLineDataSets.add(lineDataSet);
                                LineData data = new LineData(iLineDataSets);
                                // setData replaces any earlier data set, and invalidate redraws
                                // with it.
                                mLineChart1.setData(data);
                                mLineChart1.invalidate();
                            }

                        }
                    }
                }
            });
        }
    }


    /**
     * Styled like chart 1, but the axis formatter reads xMap and the left axis is fixed at 0 to
     * 300 with 4 labels.
     */
    private void initChart2() {
        // 第二条：累计荷载与超载

        Description description = new Description();
        description.setText("");
        mLineChart2.setDescription(description);
        mLineChart2.setNoDataText("");
        mLineChart2.setBorderColor(Color.GRAY);//表格边框
        mLineChart2.setBorderWidth(1f);
        mLineChart2.setDrawBorders(false);  //只留下折线
        mLineChart2.setTouchEnabled(false);//禁止滚动
        mLineChart2.setDragEnabled(true);
        mLineChart2.setScaleEnabled(false);
        mLineChart2.setDoubleTapToZoomEnabled(false);
        mLineChart2.animateXY(1000, 1000);

        mLineChart2.setDrawGridBackground(false);//表格背景表格
        Legend legend = mLineChart2.getLegend();
        legend.setEnabled(false);
        //设置x轴
        xAxis = mLineChart2.getXAxis();
        xAxis.setEnabled(true);//是否绘制X轴
        xAxis.setDrawAxisLine(true);//是否绘制X轴轴线
        xAxis.setDrawGridLines(true);//是否绘制网格线
        xAxis.setDrawLabels(true);//是否绘制标签（在X轴上显示数据）
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴的显示位置。默认在上方

        xAxis.setLabelRotationAngle(-70f);//标签倾斜
        mLineChart2.setDrawBorders(false);  //只留下折线
        mLineChart2.setBorderColor(Color.GRAY);
        mLineChart2.setBorderWidth(0.5f);
        mLineChart2.getXAxis().setGridColor(Color.TRANSPARENT);// 设置隐藏表格竖线

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Same lookup as chart 1's formatter, against the map that initData2 rebuilds.
                return xMap.get((int) value);
            }
        });


        LimitLine ll = new LimitLine(12);//限制线1
        ll.setLineWidth(1f);
        ll.setLineColor(Color.RED);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll.setLabel("");
        ll.enableDashedLine(10f, 10f, 0f);


        YAxis leftAxis = mLineChart2.getAxisLeft();
        leftAxis.setEnabled(true);//是否绘制Y轴
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(300f);
        leftAxis.setLabelCount(4);//设置Y轴刻度条目个数
        leftAxis.enableAxisLineDashedLine(10f, 10f, 0f);//Y轴轴线设为虚线

        YAxis rightAxis = mLineChart2.getAxisRight();
        rightAxis.setEnabled(false);//是否绘制右侧Y轴
        rightAxis.setAxisMinimum(0f);
        rightAxis.setAxisMaximum(100f);
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
    }

    /**
     * Sends the same kind of request as initData1. It reads two arrays from one result, one as
     * weekly hanging records and one as overload records.
     */
    private void initData2() {
        WorkProjectParams params = new WorkProjectParams(ConstructionRequestType.EQUIUP_MONITOR.order());
        String string = tvEquipType.getText().toString().trim();
        if (string.equals("塔式起重机")){
            params.put("type", 1);
        }else if (string.equals("施工升降机")){
            params.put("type", 2);
        }
        String string1 = tvSelfNum.getText().toString().trim();
        if (StrUtil.notEmptyOrNull(string1)){
            params.put("number", string1.substring(0, string1.length() - 1));
            UserService.getDataFromServer(params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        weekHangList = result.getDataArray(WeekHangListSum.class);
                        overLoadList = result.getDataArray(OverLoadListSum.class);
                        Log.e("LV", "weekHangList：：："+ weekHangList);
                        Log.e("LV", "overLoadList：：："+ overLoadList);
                        // If either list is null or empty, or its first element is null, chart 2
                        // is hidden and keeps its old data.
                        if (weekHangList == null || overLoadList==null  || weekHangList.isEmpty() || overLoadList.isEmpty() || weekHangList.get(0) == null || overLoadList.get(0) == null) {
                            mLineChart2.setVisibility(View.INVISIBLE);
                        }else {
                            mLineChart2.setVisibility(View.VISIBLE);
                            // Each first record holds its list as a JSON string. Empty parsed
                            // lists pass the null check below.
                            hangList = JSON.parseArray(weekHangList.get(0).getaWeekHangingList(), LoadBean.class);
                            overList = JSON.parseArray(overLoadList.get(0).getaWeekOverloadList(), LoadBean.class);

                            // Only null lists stop the redraw. Two empty lists still reach the
                            // drawing code and give series with no points.
                            if (hangList==null ||overList==null){
                                mLineChart2.setVisibility(View.INVISIBLE);
                                return;
                            }else {
                                mLineChart2.setVisibility(View.VISIBLE);
                                //按较短集合的长度绘制
                                if (hangList.size()>overList.size()){

                                    // The label count follows the shorter overload list, so each
                                    // plotted index gets a label.
                                    xAxis.setLabelCount(overList.size(), true);//设置 X轴刻度条目个数
                                    pointValues = new ArrayList<Entry>();
                                    for (int i = 0; i < overList.size(); i++) {
                                        float yData = 0;
                                        // hangList is already non-null here, so each of the first
                                        // overList.size() hanging values is plotted.
                                        if (StrUtil.listNotNull(hangList)){
                                            yData = Float.parseFloat(hangList.get(i).getNumber());
                                            pointValues.add(new Entry(i, yData));
                                        }

                                    }
                                    xMap = new HashMap<>();
                                    for (int i = 0; i < pointValues.size(); i++) {
                                        String[] times = hangList.get(i).getTime().split(" ");
                                        // Index 0 of the split keeps the date part before the
                                        // space.
                                        xMap.put((int)pointValues.get(i).getX(), times[0]);
                                    }



                                    pointValues2 = new ArrayList<Entry>();
                                    for (int i = 0; i < overList.size(); i++) {
                                        float yData2 = Float.parseFloat(overList.get(i).getNumber());
                                        pointValues2.add(new Entry(i, yData2));
                                    }
                                    // This rebuild replaces the map built just above, so the axis
                                    // labels come from overList dates.
                                    xMap = new HashMap<>();
                                    for (int i = 0; i < pointValues2.size(); i++) {
                                        String[] times = overList.get(i).getTime().split(" ");
                                        xMap.put((int)pointValues2.get(i).getX(), times[0]);
                                    }

                                }
                                //按较短集合的长度绘制
                                if (hangList.size()<=overList.size()){

                                    xAxis.setLabelCount(hangList.size(), true);//设置 X轴刻度条目个数
                                    pointValues = new ArrayList<Entry>();
                                    for (int i = 0; i < hangList.size(); i++) {
                                        float yData = Float.parseFloat(hangList.get(i).getNumber());
                                        pointValues.add(new Entry(i, yData));
                                    }
                                    xMap = new HashMap<>();
                                    for (int i = 0; i < pointValues.size(); i++) {
                                        String[] times = hangList.get(i).getTime().split(" ");
                                        xMap.put((int)pointValues.get(i).getX(), times[0]);
                                    }


                                    pointValues2 = new ArrayList<Entry>();
                                    for (int i = 0; i < hangList.size(); i++) {
                                        // Only the first hangList.size() overload values are read,
                                        // so both series have the same length.
                                        float yData2 = Float.parseFloat(overList.get(i).getNumber());
                                        pointValues2.add(new Entry(i, yData2));
                                    }
                                    // As in the other branch, the last map built comes from
                                    // overList and supplies the labels.
                                    xMap = new HashMap<>();
                                    for (int i = 0; i < pointValues2.size(); i++) {
                                        String[] times = overList.get(i).getTime().split(" ");
                                        xMap.put((int)pointValues2.get(i).getX(), times[0]);
                                    }

                                }

                                // Series 1 (hanging) is drawn in light blue and series 2
                                // (overload) in purple, with the same radius and width for both.
                                LineDataSet lineDataSet = new LineDataSet(pointValues, "1"); //构建一个ILineDataSet给图表展示
                                LineDataSet lineDataSe2 = new LineDataSet(pointValues2, "2"); //构建一个ILineDataSet给图表展示

                                lineDataSet.setColor(Color.parseColor("#7EB6EA")); //线条颜色
                                lineDataSe2.setColor(Color.parseColor("#C827F8")); //线条颜色
                                lineDataSet.setCircleColor(Color.parseColor("#7EB6EA"));// 设置包含值的圆的颜色
                                lineDataSe2.setCircleColor(Color.parseColor("#C827F8"));// 设置包含值的圆的颜色

                                lineDataSet.setCircleRadius(3f);                  // 设置圆点半径
                                lineDataSe2.setCircleRadius(3f);                  // 设置圆点半径

                                lineDataSet.setLineWidth(1f); //设置线的宽度，范围1f-10f
                                lineDataSe2.setLineWidth(1f); //设置线的宽度，范围1f-10f

                                lineDataSet.setDrawCircleHole(false);//不显示空心
                                lineDataSe2.setDrawCircleHole(false);//不显示空心

                                lineDataSet.setDrawFilled(false); //禁用坐标线下添加颜色
                                lineDataSe2.setDrawFilled(false); //禁用坐标线下添加颜色

                                lineDataSet.setFillColor(Color.BLUE);//标明要填充线性 值下的区域
                                lineDataSet.setDrawValues(false); //是否显示线条上的值(默认true)
                                lineDataSe2.setDrawValues(false); //是否显示线条上的值(默认true)

                                List<ILineDataSet> iLineDataSets = new ArrayList<>();
                                iLineDataSets.add(lineDataSet);
                                iLineDataSets.add(lineDataSe2);
                                // Kept in a field, but only chart 2 reads it, through setData.
                                lineData = new LineData(iLineDataSets);
                                mLineChart2.setData(lineData);

                                // notifyDataSetChanged recalculates the chart's bounds for the new
                                // data before invalidate redraws it.
                                mLineChart2.notifyDataSetChanged();
                                mLineChart2.invalidate();

                            }

                        }

                    }
                }
            });



        }
    }

    //每5秒刷新一次图表数据
    private Handler handler = new Handler() {
        // The no-argument Handler binds to the Looper of the thread that creates it. That is the
        // main thread for an activity field, so the chart updates run on the UI thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Returns only when both chart fields are null, which stops the loop.
                    if (mLineChart1 == null  && mLineChart2 == null)
                        return;
                    // Both requests are sent without waiting for replies, and the next message is
                    // posted right away. Replies may arrive in any order, and a slow reply can
                    // land after the next round has started.
                    initData1();
                    initData2();
                    // Posts the next round after 5000 ms. Only removeCallbacksAndMessages(null)
                    // ends this chain.
                    handler.sendEmptyMessageDelayed(1, 5*1000);
                    break;
            }
        }
    };




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the pending poll message so no more requests start after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Stops polling before the dialog opens, so the old type is not fetched while the user is
        // choosing.
        if (v.getId() == R.id.rlTowerSelet) {//设备类型选择
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);//停止轮询
            }
            final String[] items = new String[]{"塔式起重机","施工升降机"};
            codeDialog = DialogUtil.initLongClickDialog(ctx, "机械设备类型", items, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears the number first. If the chosen list is empty the label stays empty,
                    // the requests are skipped, and both charts stay hidden.
                    tvSelfNum.setText("");
                    // The tag is the index of the clicked item: 0 selects the first items entry
                    // and the tower list, 1 selects the second entry and the hoist list.
                    numberType = (int) view.getTag();
                    codeDialog.dismiss();
                    tvEquipType.setText(items[numberType]);

                    if (numberType==0){
                        if (StrUtil.listNotNull(towerSelctList) && towerSelctList.get(0) != null){
                            tvSelfNum.setText(towerSelctList.get(0));
                        }
                    }else if (numberType==1){
                        if (StrUtil.listNotNull(upSelctList) && upSelctList.get(0) != null){
                            tvSelfNum.setText(upSelctList.get(0));
                        }
                    }
                    // Hides both charts until a fetch for the new selection shows them again. Then
                    // a single new loop starts.
                    mLineChart1.setVisibility(View.INVISIBLE);
                    mLineChart2.setVisibility(View.INVISIBLE);
                    handler.sendEmptyMessage(1);
                }
            });
            codeDialog.show();
        } else if (v.getId() == R.id.rlSelfNum) {//自编号选择
            // Only a null list is reported. An empty one still opens a dialog with no items.
            if (equipMachSelctList == null){
                L.toastShort("暂无编号");
                return;
            }
            // The current type label decides which list to offer. Text matching neither string
            // opens no dialog.
            String string = tvEquipType.getText().toString().trim();
            if (string.equals("塔式起重机")){
                // Copied into an array so the item listener can index it by the clicked tag.
                final String[] items = new String[towerSelctList.size()];
                for (int i = 0; i < towerSelctList.size(); i++) {
                    items[i] = towerSelctList.get(i);
                }
                codeDialog = DialogUtil.initLongClickDialog(ctx, "自编号", items, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clears pending messages before posting a new one, so only one polling
                        // chain runs after the switch.
                        handler.removeCallbacksAndMessages(null);//停止轮询
                        numberType = (int) view.getTag();
                        codeDialog.dismiss();
                        tvSelfNum.setText(items[numberType]);
                        mLineChart1.setVisibility(View.INVISIBLE);
                        mLineChart2.setVisibility(View.INVISIBLE);
                        handler.sendEmptyMessage(1);
                    }
                });
                codeDialog.show();
            }else if (string.equals("施工升降机")){
                final String[] items = new String[upSelctList.size()];
                for (int i = 0; i < upSelctList.size(); i++) {
                    items[i] = upSelctList.get(i);
                }
                codeDialog = DialogUtil.initLongClickDialog(ctx, "自编号", items, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same restart sequence as the tower picker, for the hoist list.
                        handler.removeCallbacksAndMessages(null);//停止轮询
                        numberType = (int) view.getTag();
                        codeDialog.dismiss();
                        tvSelfNum.setText(items[numberType]);
                        mLineChart1.setVisibility(View.INVISIBLE);
                        mLineChart2.setVisibility(View.INVISIBLE);
                        handler.sendEmptyMessage(1);
                    }
                });

                codeDialog.show();
            }
        }
    }
}
