/*
 * Shows danger-work statistics in two parts: a paged list, and a bar chart below it in a footer
 * that has its own department picker. The list is paged: getRemoteData asks the view model for a
 * page, and the observer registered in initData passes each result to setData. createAdapter
 * builds the footer and the picker, then starts getDepartmentList. That request shows the footer,
 * selects the first department and calls getUnit, which draws the chart for that department.
 * Choosing another department in the picker calls getUnit again. The picker and the department
 * request share dataList and rely on its indexes.
 */
package cn.dorbetec.zz.dangerwork.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.widge.BarChartView;
import cn.dorbetec.zz.dangerwork.adapter.DangerWorkStatisAdapter;
import cn.dorbetec.zz.dangerwork.entity.DWProjectStatis;
import cn.dorbetec.zz.dangerwork.entity.DWStatis;
import cn.dorbetec.zz.dangerwork.livedata.DWDepartmentData;
import cn.dorbetec.zz.dangerwork.livedata.DWLiveDataObserver;
import cn.dorbetec.zz.dangerwork.viewmodel.DWStatisViewModel;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.popup.ListPopup;

import java.util.ArrayList;
import java.util.List;

public class DangerWorkStatisticsFragment extends BaseListFragment<RefreshRecyclerviewBinding, DWStatisViewModel> {
    private BarChartView barChart;
    /**
     * Built once at the end of createAdapter. The footer click handler reuses it and refills its
     * options on every click.
     */
    OptionsPickerView pvOptions;
    private TextView tvProname;
    private ListPopup mListPopup;
    private DangerWorkStatisAdapter adapter;
    private View root;
    /**
     * Departments from the last successful list request. The picker rows and the submit callback
     * both index into it, so the response replaces it as a whole.
     */
    private List<DWDepartmentData> dataList = new ArrayList<>();

    public static DangerWorkStatisticsFragment newInstance() {
        DangerWorkStatisticsFragment fragment = new DangerWorkStatisticsFragment();
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Each successful statistics result goes straight into the base list.
        viewModel().getStatis().observe(this, new DWLiveDataObserver<List<DWProjectStatis>>() {
            @Override
            public void onSuccess(List<DWProjectStatis> berList) {
                super.onSuccess(berList);
                setData(berList);
            }
        });
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new DangerWorkStatisAdapter();
        // Inflated without a parent, then attached below as the adapter footer.
        root= _mActivity.getLayoutInflater().inflate(R.layout.item_dangerwork_statis, null);
        tvProname = root.findViewById(R.id.tv_proname);
        LinearLayout llName = root.findViewById(R.id.llName);
        ImageView ivDown = root.findViewById(R.id.ivDown);
        ivDown.setVisibility(View.VISIBLE);
        // Stays hidden until getDepartmentList returns at least one department, so a failed or
        // empty response never shows an empty picker and chart.
        root.setVisibility(View.GONE);
        // Starts the department request. Its callback writes root and tvProname, which is why both
        // are set before this call.
        getDepartmentList();
        llName.setOnClickListener(view -> {
                    // The names are rebuilt from dataList on every click, so the picker always
                    // matches the latest response. Row i of proList is department i of dataList,
                    // which the submit callback relies on.
                    List<String> proList = new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        proList.add(dataList.get(i).getDepartmentName());
                    }
                pvOptions.setPicker(proList); //一级选择器
                pvOptions.show();
        });
        barChart = root.findViewById(R.id.barChart);
        adapter.addFooterView(root);

            if (pvOptions == null) {
                pvOptions = new OptionsPickerBuilder(_mActivity, (options1, option2, options3, v) -> {
                    // options1 is the chosen row index into dataList. For example, picking the
                    // second row shows that name and reloads the chart with the second
                    // department's id.
                    tvProname.setText(dataList.get(options1).getDepartmentName());
                    getUnit(dataList.get(options1).getDepartmentId());
                }).setCancelColor(getResources().getColor(R.color.main_color))
                        .setSubmitColor(getResources().getColor(R.color.main_color))
                        .build();
            }

        return adapter;
    }

    private void getDepartmentList() {
        // Loads the department list. On success with a non-empty list, it shows the footer and
        // selects the first department, which triggers the first chart load.
        PjIdBaseParam pjIdBaseParam = new PjIdBaseParam(ConstructionRequestType.WXZY_DEPARTMENT_LIST.order());
        UserService.getDataFromServer(true, pjIdBaseParam, new ServiceRequester(_mActivity) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    dataList = result.getDataArray(DWDepartmentData.class);
                    if (StrUtil.listNotNull(dataList)){
                        root.setVisibility(View.VISIBLE);
                        tvProname.setText(dataList.get(0).getDepartmentName());
                        getUnit(dataList.get(0).getDepartmentId());
                    }
                }
            }
        });
    }
    private void getUnit(String departmentId) {
        // Fetches the statistics of one department and redraws the chart. An empty or missing list
        // becomes an empty entry list. The five-item color list gives every bar the same color.
        PjIdBaseParam pjIdBaseParam = new PjIdBaseParam(ConstructionRequestType.WXZY_UNIT.order());
        pjIdBaseParam.put("departmentId", departmentId);
        UserService.getDataFromServer(true, pjIdBaseParam, new ServiceRequester(_mActivity) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<DWStatis> pjLists = result.getDataArray(DWStatis.class);
                    ArrayList<BarEntry> data= new ArrayList<>();
                    if (StrUtil.listNotNull(pjLists)){
                        data=getValuesData(pjLists);
                    }else {
                        data=new ArrayList<>();
                    }
                    List<Integer> colorList = new ArrayList<>();
                    for (int i = 0; i < 5; i++) {
                        colorList.add(Color.parseColor("#3E97FF"));
                    }
                    setBarData(barChart, data, colorList);
                }
            }
        });
    }
    /**
     * Builds one bar per item, using the list index as x and the item's sum as y. The name, split
     * after five characters, is kept as the entry data for the x labels. For example, an
     * eight-character name becomes its first 5 characters, a line break, and the last 3. Null or
     * empty input falls back to getDefaultData.
     */
    public ArrayList<BarEntry> getValuesData(List<DWStatis> mData) {
        ArrayList<BarEntry> entryList = new ArrayList<>();
        // 判断列表是否为空
        if (mData != null && mData.size() != 0) {
            for (int i = 0; i < mData.size(); i++) {
                DWStatis berPjLists = mData.get(i);
                String str = berPjLists.getPageName();
                if (str.length() > 5) {
                    str = String.format("%s\n%s", str.substring(0, 5),
                            str.substring(5));
                }
                entryList.add(new BarEntry(i, berPjLists.getStatSum(), str));
            }
            return entryList;
        } else {
            return getDefaultData();
        }
    }

    /**
     * Returns five bars at x 0 to 4, all of height zero and with no label data.
     */
    public ArrayList<BarEntry> getDefaultData() {
        ArrayList<BarEntry> entryList = new ArrayList<>();
        // 默认5个数据
        int pointCount = 5;

        for (int i = 0; i < pointCount; i++) {
            entryList.add(new BarEntry(i, 0f));
        }
        return entryList;
    }

    /**
     * Passes the entries, colors and axis options to BarChartView, then sets the left-axis label
     * count and the bottom offset on the underlying chart.
     */
    private void setBarData(BarChartView barChart, ArrayList<BarEntry> barEntryList, List<Integer> colorList) {
        float maxValue = 0.00f;
        for (BarEntry entry : barEntryList) {
            if (entry.getY() > maxValue) {
                maxValue = entry.getY();
            }
        }
        // xScale grows with the bar count once there are five or more bars: 10 entries give 10 / 5
        // = 2, while 3 entries give 1.
        BarChartView.Builder builder = new BarChartView.Builder()
                // 设置数据
                .data(barEntryList)
                // 设置x轴起始坐标
                .xPoint(0)
                // 设置每个值的跨度
                .xScale(barEntryList.size() >= 5 ? barEntryList.size() / 5f : 1f)
                // 设置颜色
                .colorList(colorList)
                // 设置柱状图宽度
                .barWidth(0.2F)
                // 是否显示Y轴左边数值
                .enableYLeft(true)
                // 是否显示Y轴右边数值
                .enableYRight(false)
                // 是否在柱状图上方显示数值
                .topShowEnable(false)
                // 设置x轴标签显示换行
                .xNewline(true)
                // 设置x轴标签数目
                .xLableCount(4)
                .xValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // The axis value is truncated to a bar index, so 2.7 maps to entry 2. A
                        // value past the last entry gets an empty label. The value < 0 test is
                        // needed because (int) -0.5 is 0.
                        int pos = (int) value;
                        if (pos >= barEntryList.size() || value < 0) {
                            return "";
                        }
                        // Returns the label text stored as entry data by getValuesData, including
                        // its line break.
                        return String.valueOf(barEntryList.get(pos).getData());

                    }
                });
        builder.build();
        barChart.setChartData(builder);
        // Y轴标签数目
        barChart.getChart().getAxisLeft().setLabelCount(4, true);
        // 额外【底部】留白
        barChart.getChart().setExtraBottomOffset(24f);
    }

    @Override
    protected void getRemoteData() {
        // Asks for the current page with 15 rows. Results come back through the observer
        // registered in initData.
        viewModel().queryStatis(page, 15);
    }

    private DWStatisViewModel viewModel() {
        return mViewModel;
    }

    @Override
    public boolean isEnableRefresh() {
        // Pull-to-refresh is turned off for this screen.
        return false;
    }
}
