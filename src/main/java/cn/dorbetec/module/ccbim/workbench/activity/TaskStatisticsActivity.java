/*
 * onCreate inflates the layout, sets the title and configures both charts before calling
 * getNetData. getNetData posts the statistics request with the coId as pjId. On a successful
 * result that parses, showData writes the total and replaces both charts' data. On failure, or if
 * the data does not parse, nothing is drawn and the charts stay empty.
 */
package cn.dorbetec.module.ccbim.workbench.activity;

import android.graphics.Color;
import android.os.Bundle;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.task.data.TaskStatistics;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.databinding.ActivityTaskStatisticsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务统计: the task counts of the project passed as coId (title: the title extra). The bar chart
 * splits open tasks by day (today, tomorrow, later, overdue), the pie chart by state (normal,
 * finished, overdue, stopped).
 */
public class TaskStatisticsActivity extends SharedDetailTitleActivity {

    private ActivityTaskStatisticsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaskStatisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Uses the title extra if it is not empty; otherwise it falls back to the fixed label.
        sharedTitleView.initTopBanner(StrUtil.notEmptyOrNull(getTitleParam()) ? getTitleParam() : "任务统计");
        binding.mBarChart.getDescription().setEnabled(false);
        binding.mBarChart.getAxisRight().setEnabled(false);
        binding.mBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps one axis label per whole x value, so labels line up with the bar
        // entries at x 0 to 3.
        binding.mBarChart.getXAxis().setGranularity(1f);
        // The formatter picks a label by x index, so the order of this array must match the x
        // values in showData: 0 is today, 1 is tomorrow, 2 is later and 3 is overdue.
        binding.mBarChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(new String[] { "今日", "明日", "明日以后", "已逾期" }));
        binding.mPieChart.getDescription().setEnabled(false);
        getNetData();
    }

    private void getNetData() {
        // The server receives the coId extra under the key pjId.
        ServiceParams params = new ServiceParams(CCBimRequestType.GET_TASK_STATISTICS_DETAIL.order());
        params.put("pjId", getCoIdParam());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Nothing is retried or reported here; a failed request leaves the screen without
                // data.
                if (result.isSuccess()) {
                    TaskStatistics data = result.getDataObject(TaskStatistics.class);
                    if (data != null) {
                        showData(data);
                    }
                }
            }
        });
    }

    private void showData(TaskStatistics data) {
        binding.tvTaskNum.setText(data.getAllCnt() + "");

        List<BarEntry> bars = new ArrayList<>();
        bars.add(new BarEntry(0, data.getTodCnt()));
        bars.add(new BarEntry(1, data.getTomCnt()));
        bars.add(new BarEntry(2, data.getAftCnt()));
        // The overdue bar and the overdue pie slice both read getLatCnt, so they always show the
        // same number.
        bars.add(new BarEntry(3, data.getLatCnt()));
        BarDataSet barSet = new BarDataSet(bars, "任务");
        // Colours apply in entry order, so each bar keeps a fixed colour; for example, x 3
        // (overdue) is red.
        barSet.setColors(Color.parseColor("#1E88E5"), Color.parseColor("#54D76B"), Color.parseColor("#FD9427"), Color.parseColor("#FC3D3B"));
        binding.mBarChart.setData(new BarData(barSet));
        // invalidate redraws the chart with the data just set.
        binding.mBarChart.invalidate();

        List<PieEntry> pies = new ArrayList<>();
        pies.add(new PieEntry(data.getNorCnt(), "正常"));
        pies.add(new PieEntry(data.getFinCnt(), "已完成"));
        pies.add(new PieEntry(data.getLatCnt(), "已逾期"));
        pies.add(new PieEntry(data.getSusCnt(), "中止"));
        PieDataSet pieSet = new PieDataSet(pies, "");
        // As with the bars, colours follow entry order; the overdue slice reuses the overdue bar's
        // red.
        pieSet.setColors(Color.parseColor("#1E88E5"), Color.parseColor("#54D76B"), Color.parseColor("#FC3D3B"), Color.parseColor("#999999"));
        binding.mPieChart.setData(new PieData(pieSet));
        binding.mPieChart.invalidate();
    }
}
