/*
 * Fragment that shows an inspection summary for one month or one whole year, built from four
 * separate server requests. A caller stores the period with getTime and then calls onRefrshView,
 * which also runs once from onActivityCreated. That refresh fills a pie of inspected against
 * uninspected projects, a pie of finished checks against checks still in rectification, a
 * twelve-month combined bar and line chart, and a ranked list of project finish rates. The pie and
 * rate methods read the shared month, year and isYear fields, replace a zero with today's date,
 * and write that value back, so later requests in the same refresh use the same period. Each
 * server callback turns its response into chart data or list rows and redraws only its own view.
 */
package cn.dorbetec.machine.mm.assistant.company.inspectsum.ft;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.dorbetec.machine.mm.assistant.company.inspectsum.data.CountSum;
import cn.dorbetec.machine.mm.assistant.company.inspectsum.data.FinishRateBean;
import cn.dorbetec.machine.mm.assistant.company.inspectsum.data.MyPercentFormatter;
import cn.dorbetec.machine.mm.assistant.company.inspectsum.data.ProjectCheckParams;
import cn.dorbetec.machine.mm.assistant.company.inspectsum.data.ProjectCheckSum;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 项目检查汇总
 */
public class ProjectCheckSumFt extends Fragment {
    /**
     * Root view inflated in onCreateView; initView and both initPieView methods look up their
     * widgets through it, so none of them can run before onCreateView.
     */
    private View view;
    private ListView lv;
    /**
     * Rows for the ranking list, assigned only in the getFinishRate callback. The adapter reads
     * its size, so the field stays null until the first usable response, and the adapter is
     * attached only after that.
     */
    private List<FinishRateBean> finishRateData;
    private TextView tvChecked;
    private TextView tvFinished;
    private ScrollView mScrollView;
    private TextView tvTimeOne;
    private TextView tvTimeTwo;
    private ImageView ivNoData;
    private LinearLayout llCombin;
    private TextView tvYearCheckName;
    /**
     * Selected month, 1-based because it is compared with Calendar.MONTH + 1. Zero means "current
     * month"; the request methods overwrite a zero with today's month.
     */
    private int month;
    /**
     * Selected year; zero means "current year" and is replaced with today's year by the pie and
     * rate methods.
     */
    private int year;
    /**
     * Placeholder images shown in place of mChart2 and mChart when their counts leave nothing to
     * plot.
     */
    private ImageView ivPieNormal, ivPieNormalOne;
    private TextView tvRateName;
    /**
     * Monthly rows for the combined chart, with index 0 being January. The list is kept across
     * requests.
     */
    private List<ProjectCheckSum> items;
    /**
     * Rebuilt by every request method, so it holds only the parameters of the most recent request.
     */
    private ProjectCheckParams params;
    private Context ctx;
    /**
     * True for the yearly view, false for the monthly view; it selects request parameters, label
     * texts and whether ll_combin is visible.
     */
    private boolean isYear;
    private Calendar c = Calendar.getInstance(TimeUtils.getDefaultTimeZone(), TimeUtils.getDefaultLocale());

    /**
     * Created in onCreateView but set on the list only inside the getFinishRate callback.
     */
    private MyLvAdapter adapter;
    private CombinedChart mChart3;                                                          //组合图表

    public PieChart mChart;                                                    //一月到十二月检查图表
    public PieChart mChart2;                                                   //年度检查图表

    /**
     * Slice list that both pie callbacks rebuild; each callback assigns a fresh list before
     * reading it.
     */
    private List<CountSum> countSums;                                           //饼状图显示信息封装
    private List<CountSum> countSums1;                                           //饼状图显示信息封装
    /**
     * Number of months plotted; generateLineData and generateBarData read exactly this many rows
     * from the server list.
     */
    private final int itemcount = 12;

    /**
     * Slice colours for the first pie, with index 0 for the first slice and index 1 for the
     * second. Filled in onActivityCreated.
     */
    private int color_2[];
    /**
     * Slice colours for the second pie, indexed the same way as color_2.
     */
    private int color2[];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pro_check_count, container, false);
        initView();
        // The adapter is not attached here, because its getCount dereferences finishRateData,
        // which is still null at this point.
        adapter = new MyLvAdapter();
        return view;
    }

    private void initView() {
        lv = (ListView) view.findViewById(R.id.lv);
        tvChecked = (TextView) view.findViewById(R.id.tv_pro_check_checked);
        tvFinished = (TextView) view.findViewById(R.id.tv_pro_check_finished);
        mScrollView = (ScrollView) view.findViewById(R.id.mScrollView);
        tvTimeOne = (TextView) view.findViewById(R.id.tv_check_timeOne);
        tvTimeTwo = (TextView) view.findViewById(R.id.tv_check_timeTwo);
        ivNoData = (ImageView) view.findViewById(R.id.ivNoData);
        llCombin = (LinearLayout) view.findViewById(R.id.ll_combin);
        tvYearCheckName = (TextView) view.findViewById(R.id.tv_year_check_name);
        tvRateName = (TextView) view.findViewById(R.id.tv_rate_name);
        ivPieNormal = (ImageView) view.findViewById(R.id.iv_pie_normal);
        ivPieNormalOne = (ImageView) view.findViewById(R.id.iv_pie_normal_one);
        // The two pie charts are not looked up here; initPieView1 and initPieView2 do that, so
        // mChart and mChart2 stay null until onRefrshView runs.
        mChart3 = (CombinedChart) view.findViewById(R.id.chart1);//上图
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Colours are read here rather than in field initializers because getResources needs the
        // fragment to be attached.
        color_2 = new int[]{getResources().getColor(R.color.pie_colorcheck1), getResources().getColor(R.color.pie_colorcheck2)};
        color2 = new int[]{getResources().getColor(R.color.pie_color3), getResources().getColor(R.color.pie_color4)};
        // ctx is used by the adapter to inflate rows, so it is set before onRefrshView starts any
        // request.
        ctx = getActivity();
        onRefrshView();
    }

    /**
     * The order of calls matters. initPieView1 assigns mChart and, through getData1, fills a zero
     * year or month before initCombin reads the year field. The two invalidate calls come last
     * because mChart and mChart2 are only assigned in the init methods. Server data arrives later
     * and is redrawn inside each callback.
     */
    public void onRefrshView() {
        initPieView1();
        initPieView2();
        // The year is passed as nowMonth, but initCombin ignores the argument and reads the year
        // field itself.
        initCombin(year, false);
        getFinishRate(false);
        mChart.invalidate();
        mChart2.invalidate();
    }

    /**
     * Only stores the period and draws nothing; call onRefrshView afterwards. Passing 0 for month
     * or year means "use the current date".
     */
    public void getTime(int month, int year, boolean isYear) {
        this.month = month;
        this.year = year;
        this.isYear = isYear;
    }

    //☆组合图
    public void initCombin(int nowMonth, boolean isShowRef) {
        // Only visibility depends on isYear; the chart is configured and its request is sent in
        // both modes.
        if (isYear) {
            llCombin.setVisibility(View.VISIBLE);
        } else {
            llCombin.setVisibility(View.GONE);
        }
        // The formatter indexes these labels with (int) value % 12. A line point at 0.5 maps to
        // "1月" and one at 11.5 maps to "12"; the modulo keeps any label at or past 12 inside the
        // array.
        final String[] mMonths = new String[]{"1月", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

        mChart3.getDescription().setEnabled(false);
        mChart3.setBackgroundColor(Color.WHITE);
        mChart3.setDrawGridBackground(false);
        mChart3.setDrawBarShadow(false);
        mChart3.setHighlightFullBarEnabled(false);
        mChart3.setBorderWidth(1f);
        mChart3.setTouchEnabled(false);

        mChart3.setDragEnabled(true);
        mChart3.setScaleEnabled(false);
        mChart3.setDoubleTapToZoomEnabled(false);

        mChart3.animateXY(1000, 1000);//动画
        // draw bars behind lines
        mChart3.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });

        Legend l = mChart3.getLegend();
        l.setEnabled(false);

        YAxis axisRight = mChart3.getAxisRight();
        axisRight.setDrawGridLines(false);
        axisRight.setAxisMinimum(0f);
        // The right axis is hidden; every data set depends on the left axis.
        axisRight.setEnabled(false);
        axisRight.setDrawGridLines(false);
        YAxis axisLeft = mChart3.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        axisLeft.setAxisMinimum(0f);
        // The axis is fixed to 0–100, and forcing 5 labels places them at 0, 25, 50, 75 and 100.
        axisLeft.setAxisMaximum(100f);
        axisLeft.setLabelCount(5, true);
        axisLeft.setDrawGridLines(true);

        XAxis xAxis = mChart3.getXAxis();                       //☆最底下一行文字
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(12, true);
        xAxis.setAxisMinimum(0.45f);
        xAxis.setGranularity(0f);
        xAxis.setDrawGridLines(true);
        xAxis.setXOffset(5f);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return mMonths[(int) value % mMonths.length];
            }
        });
        // Created before the request and filled in the callback; it must be final so the anonymous
        // requester can use it.
        final CombinedData data = new CombinedData();
        // All four requests send mSourceType 2; only the request type differs, here the monthly
        // trend data.
        params = new ProjectCheckParams(ConstructionRequestType.CHECK_PROJECT_TU.order());
        params.put("mSourceType", 2);
        // A local Calendar that shadows the field c.
        Calendar c = Calendar.getInstance(TimeUtils.getDefaultTimeZone(), TimeUtils.getDefaultLocale());
        int nowYear = c.get(Calendar.YEAR);
        // A zero year is replaced only in the request parameters. Unlike the pie and rate methods,
        // this does not write the year field back.
        if (year == 0) {
            params.setYear(nowYear + "");
        } else {
            params.setYear(year + "");
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // After a failed request, items keeps the list from an earlier call, and the chart
                // is rebuilt from that list. The callback stops only when no list has ever been
                // loaded.
                if (result.isSuccess()) {
                    String dataStr = result.getDataStr();
                    items = JSON.parseArray(dataStr, ProjectCheckSum.class);
                }
                if (items == null) {
                    return;
                }
                // Line and bar data go into the same CombinedData, so they share the x axis and
                // the left y axis.
                data.setData(generateLineData(items));
                data.setData(generateBarData(items));
                // The axis maximum is computed after both data sets are set, so it follows the
                // last bar group plus 0.35.
                xAxis.setAxisMaximum(data.getXMax() + 0.35f);
                mChart3.setData(data);
                mChart3.invalidate();
            }
        });
    }

    //☆折线视窗值
    private LineData generateLineData(List<ProjectCheckSum> mList) {
        LineData d = new LineData();
        ArrayList<Entry> entries = new ArrayList<>();
        for (int index = 0; index < itemcount; index++) {
            // Each point sits at index + 0.5, the centre of month group index, and plots the
            // normal count. mList must hold at least 12 rows in month order.
            entries.add(new Entry(index + 0.5f, mList.get(index).getNormalCount().intValue()));
        }
        LineDataSet set = new LineDataSet(entries, "Line DataSet");
        set.setColor(Color.parseColor("#27b7ec"));
        set.setLineWidth(2.5f);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(true);
        // With text size 0, the value labels are not visible even while drawing of values is
        // enabled.
        set.setValueTextSize(0f);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        // The two toggles on either side of addDataSet cancel out, so the set ends with value
        // drawing enabled, as set above.
        set.setDrawValues(!set.isDrawValuesEnabled());//折线上方文字
        d.addDataSet(set);
        set.setDrawValues(!set.isDrawValuesEnabled());

        return d;
    }

    //☆柱状条值
    private BarData generateBarData(List<ProjectCheckSum> mList) {
        // Both lists get the same two-part stacks, so the two bars in each month's group show the
        // same numbers with different colouring.
        ArrayList<BarEntry> entries1 = new ArrayList<>();
        ArrayList<BarEntry> entries2 = new ArrayList<>();
        for (int index = 0; index < itemcount; index++) {
            // All entries start at x 0 and groupBars below moves them. Each entry stacks the
            // normal count under the finish count. set1 and set2 get their own entry objects, so
            // each set keeps its own grouped position.
            entries1.add(new BarEntry(0f, new float[]{mList.get(index).getNormalCount().intValue(), mList.get(index).getFinishCount().intValue()}));
            entries2.add(new BarEntry(0f, new float[]{mList.get(index).getNormalCount().intValue(), mList.get(index).getFinishCount().intValue()}));
        }
        BarDataSet set1 = new BarDataSet(entries1, "Bar 1");
        // set1 uses one colour for both stack segments, while set2 colours the lower normal
        // segment and the upper finish segment differently.
        set1.setColor(Color.parseColor("#800080"));//☆底部柱状颜色
        set1.setValueTextColor(Color.parseColor("#27b7ec"));//☆底部柱状统计颜色
        // Text size 0 keeps the per-bar values from appearing.
        set1.setValueTextSize(0f);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarDataSet set2 = new BarDataSet(entries2, "");
        set2.setStackLabels(new String[]{"Stack 1", "Stack 2"});
        set2.setColors(new int[]{Color.parseColor("#f5a12f"), Color.parseColor("#27b7ec")});//☆顶部上下颜色
        set2.setValueTextColor(Color.parseColor("#27b7ec"));
        set2.setValueTextSize(0f);
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);

        // The order of sets fixes the order within each group: set1 on the left, set2 on the
        // right.
        BarData d = new BarData(set1, set2);
        d.setBarWidth(0.45f);//☆柱状顶块大小

        // make this BarData object grouped
        d.groupBars(0f, 0.06f, 0.02f);//☆柱状顶块宽度中线位置、大小
        return d;
    }
    //饼状图显示一月到十二月检查信息
    public void initPieView1() {
        // mChart is assigned here; onRefrshView calls mChart.invalidate only after this method
        // returns.
        mChart = (PieChart) view.findViewById(R.id.pieView2);
        mChart.setHoleColor(getResources().getColor(R.color.white));                                                                //设置中间圈颜色
        // This hole radius is 30 percent, against 37 for mChart2, so this pie draws a thicker
        // ring.
        mChart.setHoleRadius(30);
        mChart.setTransparentCircleRadius(30);
        mChart.setDrawCenterText(false);                                                         //是否在饼状图中间添加字符串
        mChart.setDrawHoleEnabled(true);                                                         //是否显示空白圈
        mChart.setRotationAngle(270); // initial rotation
        mChart.setRotationEnabled(false);
        mChart.setDrawEntryLabels(true);
        // With percent values on, each slice value is shown as its share of the total. The entries
        // are already percentages summing to 100 or zero, so the shown numbers match them.
        mChart.setUsePercentValues(true);
        mChart.setDescription(null);                                                             //设置成null ,右下角就不会有"Description Label" 的字样出来了
        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(false);
        mChart.animateXY(1500, 1500);
        Legend l = mChart.getLegend();                                                          //LEGEND 个人理解是 显示饼状图下面的提示文字
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setXEntrySpace(7f);                                                                                                              //字符之间的间隔 注意:是字符之间的间隔..
        l.setYEntrySpace(5f);
        l.setEnabled(false);                                                                                                                //这里设置成false 饼状图下面就不会显示好比 "已完成 NO 未完成 "这样的说明了..
        // getData1 builds its request from the month, year and isYear fields; the values passed
        // here are the same fields.
        getData1(month, year, false);
    }

    //饼状图显示年度检查信息
    public void initPieView2() {
        // mChart2 is assigned here, in the same way as mChart in initPieView1.
        mChart2 = (PieChart) view.findViewById(R.id.pieView3);
        mChart2.setHoleColor(getResources().getColor(R.color.white));                                                                //设置中间圈颜色
        mChart2.setHoleRadius(37);
        mChart2.setTransparentCircleRadius(37);
        mChart2.setDrawCenterText(false);                                                           //是否在饼状图中间添加字符串
        mChart2.setDrawHoleEnabled(true);                                                           //是否显示空白圈
        mChart2.setRotationAngle(270); // initial rotation
        mChart2.setRotationEnabled(false);
        mChart2.setDrawEntryLabels(true);
        mChart2.setUsePercentValues(true);
        mChart2.setDescription(null);                                                                               //设置成null ,右下角就不会有"Description Label" 的字样出来了
        mChart2.animateXY(1500, 1500);
        mChart2.setRotationEnabled(false);
        mChart2.setHighlightPerTapEnabled(false);
        Legend l = mChart2.getLegend();                                                                             //LEGEND 个人理解是 显示饼状图下面的提示文字
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setXEntrySpace(7f);                                                                                       //字符之间的间隔 注意:是字符之间的间隔..
        l.setYEntrySpace(5f);
        l.setEnabled(false);                                                                                        //这里设置成false 饼状图下面就不会显示好比 "已完成 NO 未完成 "这样的说明了..
        // getData2 also reads the month, year and isYear fields for its request.
        getData2(month, year, false);
    }

    //年度检查完成占比
    public void getFinishRate(boolean refreshView) {
        // This request fetches each project's finish rate for the ranking list.
        params = new ProjectCheckParams(ConstructionRequestType.CHECK_PROJECT_FINISH_RATE.order());
        params.put("mSourceType", 2);
        Calendar calendar = Calendar.getInstance(TimeUtils.getDefaultTimeZone(), TimeUtils.getDefaultLocale());
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        // In year mode only year is sent. In month mode a zero month sets both month and year to
        // today, while a nonzero month keeps whatever year holds. Any value filled in is written
        // back to the fields.
        if (isYear) {
            if (year == 0) {
                year = mYear;
                params.put("year", year + "");
            } else {
                params.put("year", year + "");
            }
            tvTimeTwo.setText(year + "年度检查已完成占比");
            tvTimeOne.setText(year + "年度已检项目部完成占比");
            // Only this method sets the ranking title; the two time labels are also written by
            // getData1 and getData2 with the same strings.
            tvRateName.setText("年度检查完成率项目部排名");
            params.setYear(year + "");
        } else {
            if (month == 0) {
                month = mMonth;
                year = mYear;
                params.put("month", month + "");
                params.put("year", year + "");
            } else {
                params.put("month", month + "");
                params.put("year", year + "");
            }
            tvTimeTwo.setText(month + "月检查已完成占比");
            tvTimeOne.setText(month + "月已检项目部完成占比");
            tvRateName.setText("本月检查完成率项目部排名");
            params.setMonth(month + "");
            params.setYear(year + "");
        }

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // A null array or a failed request leaves the list showing its previous rows.
                    List<FinishRateBean> rateData = result.getDataArray(FinishRateBean.class);
                    if (rateData == null) {
                        return;
                    }
                    finishRateData = rateData;
                    // The adapter is attached only now, so getCount never sees a null list. It
                    // must be set before the height calculation, which returns early without an
                    // adapter.
                    lv.setAdapter(adapter);
                    lv.setFocusable(false);
                    // Resizes the list to all its rows before notifying the adapter, so that the
                    // enclosing ScrollView scrolls the whole list.
                    setListViewHeightBasedOnChildren(lv);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    //一月到十二月检查饼状图数据获取
    public void getData1(int selectedMonth, int selectedYear, boolean isCount) {
        // Requests inspected and uninspected project counts for the selected period, then builds
        // the first pie and its two text lines from them. Today's date, taken from this Calendar,
        // fills any zero period value.
        Calendar calendar = Calendar.getInstance(TimeUtils.getDefaultTimeZone(), TimeUtils.getDefaultLocale());
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        params = new ProjectCheckParams(ConstructionRequestType.CHECK_PROJECT.order());
        params.put("mSourceType", 2);
        // In month mode a nonzero month with a zero year still gets the current year, so after
        // this method both fields are nonzero in month mode.
        if (isYear) {
            if (year == 0) {
                year = mYear;
                params.put("year", year + "");
            } else {
                params.put("year", year + "");
            }
            tvTimeTwo.setText(year + "年度检查已完成占比");
            tvTimeOne.setText(year + "年度已检项目部完成占比");
            // In year mode the trend title carries the year; month mode uses a fixed title.
            tvYearCheckName.setText(year + "年度趋势图");
            params.setYear(year + "");
        } else {
            if (month == 0) {
                month = mMonth;
                year = mYear;
                params.put("month", month + "");
                params.put("year", year + "");
            } else {
                if (year == 0) {
                    year = mYear;
                }
                params.put("month", month + "");
                params.put("year", year + "");
            }
            tvTimeTwo.setText(month + "月检查已完成占比");
            tvTimeOne.setText(month + "月已检项目部完成占比");
            tvYearCheckName.setText("本月度趋势图");
            params.setMonth(month + "");
            params.setYear(year + "");
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    ProjectCheckSum fillCountSum = new ProjectCheckSum();
                    fillCountSum = result.getDataObject(ProjectCheckSum.class);
                    // A null object stops the callback, so the texts and the pie keep their
                    // earlier content.
                    if (fillCountSum == null) {
                        return;
                    }
                    tvChecked.setText("项目部已检" + fillCountSum.getHasInspectProject() + "个, 未检" + fillCountSum.getNoInspectProject() + "个");
                    tvFinished.setText("检查已完成" + fillCountSum.getFinishCount() + "个,整改中" + fillCountSum.getNormalCount() + "个");
                    countSums = new ArrayList<>();
                    // Both counts are nonzero, so each slice is its share rounded to a whole
                    // number. For example, 3 inspected and 1 uninspected give 75 and 25.
                    if (fillCountSum != null && fillCountSum.getNoInspectProject() != 0 && fillCountSum.getHasInspectProject() != 0) {
                        float noNum = ((float) fillCountSum.getNoInspectProject() / (fillCountSum.getHasInspectProject() + fillCountSum.getNoInspectProject())) * 100;
                        float numYes = ((float) fillCountSum.getHasInspectProject() / (fillCountSum.getHasInspectProject() + fillCountSum.getNoInspectProject())) * 100;
                        countSums.add(new CountSum("已完成", Math.round(numYes)));
                        countSums.add(new CountSum("未完成", Math.round(noNum)));
                        ivPieNormalOne.setVisibility(View.GONE);
                        mChart.setVisibility(View.VISIBLE);
                    } else if (fillCountSum == null || fillCountSum.getNoInspectProject() != 0 || fillCountSum.getHasInspectProject() == 0) {
                        if (fillCountSum == null || fillCountSum.getNoInspectProject() == 0 || fillCountSum.getHasInspectProject() != 0) {
                            countSums.add(new CountSum("已完成", 0));
                            countSums.add(new CountSum("未完成", 0));
                            ivPieNormalOne.setVisibility(View.VISIBLE);
                            mChart.setVisibility(View.GONE);
                        } else {
                            countSums.add(new CountSum("已完成", 100));
                            ivPieNormalOne.setVisibility(View.GONE);
                            mChart.setVisibility(View.VISIBLE);
                        }
                    } else {
                        countSums.add(new CountSum("未完成", 100));
                        ivPieNormalOne.setVisibility(View.GONE);
                        mChart.setVisibility(View.VISIBLE);
                    }
                    // Size is 1 or 2, depending on the branch taken above.
                    int size = countSums.size();
                    int[] mNumSum = new int[size];
                    int[] mColors = new int[size];
                    String[] mLabels = new String[size];
                    String[] mPercents = new String[size];
                    if (StrUtil.listNotNull(countSums)) {
                        for (int i = 0; i < size; i++) {
                            CountSum countSum = countSums.get(i);
                            // Any exception from getCount turns that slice value into 0 instead of
                            // stopping the chart build.
                            try {
                                mNumSum[i] = countSum.getCount();
                            } catch (Exception e1) {
                                mNumSum[i] = 0;
                            }
                            mLabels[i] = countSum.getName();
                            // When there are no inspected projects but some uninspected ones, the
                            // single slice takes color_2[1]. Otherwise slice i takes color_2[i].
                            if (i < color_2.length) {
                                if (fillCountSum != null && fillCountSum.getHasInspectProject() == 0 && fillCountSum.getNoInspectProject() != 0) {
                                    mColors[i] = color_2[i + 1];
                                } else {
                                    mColors[i] = color_2[i];
                                }
                            } else {
                                mColors[i] = Color.parseColor(CommonXUtil.getRandColorCode());
                            }
                        }
                    }
                    // Entries get empty labels, so only the formatted percentages appear on the
                    // slices.
                    ArrayList<PieEntry> entries = new ArrayList<>();                        //圆弧数据集
                    ArrayList<Integer> colors = new ArrayList<>();                          //圆弧的颜色
                    for (int i = 0; i < size; i++) {
                        colors.add(mColors[i]);
                    }
                    if (StrUtil.listNotNull(countSums)) {
                        for (int i = 0; i < size; i++) {
                            entries.add(new PieEntry(mNumSum[i], ""));
                        }
                    }
                    PieDataSet set = new PieDataSet(entries, "");
                    set.setColors(colors);
                    PieData data = new PieData();
                    // MyPercentFormatter supplies the text drawn for each slice value.
                    set.setValueFormatter(new MyPercentFormatter());            //设置百分比
                    data.setDataSet(set);
                    data.setValueTextSize(12f);
                    data.setValueTextColor(Color.WHITE);
                    data.setDrawValues(true);
                    // New data replaces the old pie data, and invalidate redraws it.
                    mChart.setData(data);
                    mChart.invalidate();
                }
            }
        });
    }

    /**
     * 年度和一月到十二月检查已完成占比双饼状图数据获取
     *
     * @param selectedMonth
     * @param selectedYear
     * @param isCount
     */
    public void getData2(int selectedMonth, int selectedYear, boolean isCount) {
        // Requests the same data type as getData1, but builds the second pie from finished and
        // in-rectification counts instead of project counts. This method sets no text lines other
        // than the period labels.
        Calendar calendar = Calendar.getInstance(TimeUtils.getDefaultTimeZone(), TimeUtils.getDefaultLocale());
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        params = new ProjectCheckParams(ConstructionRequestType.CHECK_PROJECT.order());
        params.put("mSourceType", 2);
        // Unlike getData1, a nonzero month here keeps year as it is; in onRefrshView, getData1 has
        // already filled a zero year before this runs.
        if (isYear) {
            if (year == 0) {
                year = mYear;
                params.put("year", year + "");
            } else {
                params.put("year", year + "");
            }
            tvTimeTwo.setText(year + "年度检查已完成占比");
            tvTimeOne.setText(year + "年度已检项目部完成占比");
            tvYearCheckName.setText(year + "年度趋势图");
            params.setYear(year + "");
        } else {
            if (month == 0) {
                month = mMonth;
                year = mYear;
                params.put("month", month + "");
                params.put("year", year + "");
            } else {
                params.put("month", month + "");
                params.put("year", year + "");
            }
            tvTimeTwo.setText(month + "月检查已完成占比");
            tvTimeOne.setText(month + "月已检项目部完成占比");
            tvYearCheckName.setText("本月度趋势图");
            params.setMonth(month + "");
            params.setYear(year + "");
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    ProjectCheckSum fillCountSum = new ProjectCheckSum();
                    // There is no null check here. A null object falls into the else-if below,
                    // giving two zero slices and the placeholder image.
                    fillCountSum = result.getDataObject(ProjectCheckSum.class);
                    countSums = new ArrayList<>();
                    // Finished and rectifying counts are both nonzero. For example, 8 finished and
                    // 2 rectifying give slices of 80 and 20.
                    if (fillCountSum != null && fillCountSum.getFinishCount() != 0 && fillCountSum.getNormalCount() != 0) {
                        float numYes = ((float) fillCountSum.getFinishCount() / (fillCountSum.getFinishCount() + fillCountSum.getNormalCount())) * 100;
                        float noNum = ((float) fillCountSum.getNormalCount() / (fillCountSum.getFinishCount() + fillCountSum.getNormalCount())) * 100;
                        countSums.add(new CountSum("已完成", Math.round(numYes)));
                        countSums.add(new CountSum("未完成", Math.round(noNum)));
                        ivPieNormal.setVisibility(View.GONE);
                        mChart2.setVisibility(View.VISIBLE);
                    } else if (fillCountSum == null || fillCountSum.getFinishCount() != 0 || fillCountSum.getNormalCount() == 0) {
                        if (fillCountSum == null || fillCountSum.getFinishCount() == 0 || fillCountSum.getNormalCount() != 0) {
                            countSums.add(new CountSum("已完成", 0));
                            countSums.add(new CountSum("未完成", 0));
                            ivPieNormal.setVisibility(View.VISIBLE);
                            mChart2.setVisibility(View.GONE);
                        } else {
                            countSums.add(new CountSum("已完成", 100));
                            ivPieNormal.setVisibility(View.GONE);
                            mChart2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        countSums.add(new CountSum("未完成", 100));
                        ivPieNormal.setVisibility(View.GONE);
                        mChart2.setVisibility(View.VISIBLE);
                    }
                    int size = countSums.size();
                    int[] mNumSum = new int[size];
                    int[] mColors = new int[size];
                    String[] mLabels = new String[size];
                    String[] mPercents = new String[size];
                    if (StrUtil.listNotNull(countSums)) {
                        for (int i = 0; i < size; i++) {
                            CountSum countSum = countSums.get(i);
                            try {
                                mNumSum[i] = countSum.getCount();
                            } catch (Exception e1) {
                                mNumSum[i] = 0;
                            }
                            mLabels[i] = countSum.getName();
                            if (i < color2.length) {
                                // With zero finished and some rectifying, the single slice uses
                                // color2[1]; otherwise slice i uses color2[i].
                                if (fillCountSum != null && fillCountSum.getFinishCount() == 0 && fillCountSum.getNormalCount() != 0) {
                                    mColors[i] = color2[i + 1];
                                } else {
                                    mColors[i] = color2[i];
                                }
                            }
                            //色彩池背色范围
                            else {
                                mColors[i] = Color.parseColor(CommonXUtil.getRandColorCode());
                            }
                        }
                    }
                    ArrayList<PieEntry> entries = new ArrayList<>();
                    ArrayList<Integer> colors = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        colors.add(mColors[i]);
                    }
                    if (StrUtil.listNotNull(countSums)) {
                        for (int i = 0; i < size; i++)
                            entries.add(new PieEntry(mNumSum[i], ""));
                    }

                    PieDataSet set = new PieDataSet(entries, "");
                    set.setColors(colors);
                    PieData data = new PieData();
                    set.setValueFormatter(new MyPercentFormatter());
                    data.setDataSet(set);
                    data.setValueTextSize(12f);
                    data.setValueTextColor(Color.WHITE);
                    data.setDrawValues(true);
                    // Replaces the second pie's data and redraws it.
                    mChart2.setData(data);
                    mChart2.invalidate();
                }
            }
        });
    }

    /**
     * ListView嵌套ScrollView显示不全问题工具类
     *
     * @param mListView
     */
    public void setListViewHeightBasedOnChildren(ListView mListView) {
        // A null list or a list without an adapter leaves the layout height unchanged.
        if (mListView == null) return;
        ListAdapter listAdapter = mListView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passing null as convertView makes the adapter build a fresh row for each position,
            // so every row is measured on its own.
            View listItem = listAdapter.getView(i, null, mListView);
            // Measure spec 0 is UNSPECIFIED for both width and height, so each row reports its
            // natural height.
            listItem.measure(0, 0);  // computer the width and height of sub-view
            totalHeight += listItem.getMeasuredHeight();  // stats the total height
        }
        ViewGroup.LayoutParams layoutParams = mListView.getLayoutParams();
        // Rows plus the dividers between them: 3 rows of 100 px with a 2 px divider give 300 + 2 ×
        // 2 = 304. An empty adapter gives 0.
        layoutParams.height = totalHeight + (mListView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        mListView.setLayoutParams(layoutParams);
    }

    //listView适配器
    class MyLvAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // finishRateData must be non-null; the adapter is attached only after the callback
            // assigns it.
            return finishRateData.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public boolean isEnabled(int position) {
            // Returning false makes every row non-clickable and non-selectable; the list is
            // display-only.
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Rows are recycled. A new row is inflated once and its child views are cached in a
            // ViewHolder stored as the row's tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(ctx, R.layout.pro_check_ft_list, null);
                viewHolder.tvProName = (TextView) convertView.findViewById(R.id.tv_pro_check_ft_name);
                viewHolder.proPb = (ProgressBar) convertView.findViewById(R.id.pb_pro_check_ft);
                viewHolder.tvProRate = (TextView) convertView.findViewById(R.id.tv_pro_check_ft_rate);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // A null title skips filling the row, so a recycled row keeps the text and progress of
            // the row it last showed.
            if (finishRateData != null && finishRateData.get(position).getpTitle() != null && finishRateData.size() > 0) {
                // The displayed rank is position + 1, so the ranking follows the order the server
                // returned.
                viewHolder.tvProName.setText((position + 1) + "." + finishRateData.get(position).getpTitle());
                if (finishRateData.get(position).getCount() != null) {
                    // The progress bar gets only the integer part of the rate, while the text uses
                    // the value's own string form followed by "%".
                    viewHolder.proPb.setProgress(finishRateData.get(position).getCount().intValue());
                    viewHolder.tvProRate.setText(finishRateData.get(position).getCount() + "%");
                } else {
                    viewHolder.proPb.setProgress(0);
                    viewHolder.tvProRate.setText("0%");
                }
            }
            return convertView;
        }
    }
    //listView控件初始化
    class ViewHolder {
        /**
         * Child views of one list row, looked up once in getView and reused whenever that row is
         * recycled.
         */
        TextView tvProName;
        ProgressBar proPb;
        TextView tvProRate;
    }}
