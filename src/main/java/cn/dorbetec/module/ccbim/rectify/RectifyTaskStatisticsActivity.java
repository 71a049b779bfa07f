/*
 * Shows a pie chart of finished, unfinished and overdue rectification tasks, plus the total count,
 * for the type passed in. initView titles the screen from RectifyTypeEnum for that type. initData
 * subscribes to the view model's statistics and then requests them, and each delivery rebuilds the
 * chart.
 */
package cn.dorbetec.module.ccbim.rectify;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorbetec.commonmodule.widge.PieChartView;
import cn.dorbetec.module.ccbim.data.enums.RectifyTypeEnum;
import cn.dorbetec.module.ccbim.rectify.viewmodel.RectIfyViewModel;

import com.github.mikephil.charting.data.PieEntry;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.RectifyTaskStatisticsBinding;

import java.util.ArrayList;

/**
 * 任务统计
 */
public class RectifyTaskStatisticsActivity extends BaseActivity<RectifyTaskStatisticsBinding, RectIfyViewModel> {
    /**
     * Rectification type from the bundle; it names the screen and is sent with the statistics
     * request.
     */
    int type;
    @BindView(R.id.pv_chart)
    PieChartView pvChart;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_count)
    TextView tvCount;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.rectify_task_statistics;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (null != bundle) {
            type = bundle.getInt(Constant.TYPE);
        }
        tvTitle.setText(String.format("%s任务统计", RectifyTypeEnum.valeOf(type).getName()));
        tvHead.setText(String.format("%s任务总数", RectifyTypeEnum.valeOf(type).getName()));
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel.getRectifyStatisticsLiveData().observe(this, data -> {
            ArrayList<PieEntry> list = new ArrayList<>();
            // Each slice is its count as a percentage of the total, e.g. 5 done of 20 gives 25; a
            // zero total sets every slice to 0 instead of dividing by zero.
            list.add(new PieEntry(data.getTotalCount() == 0 ? 0 : (data.getHaveDoneCount() * 100)/ data.getTotalCount(), "已完成 "));
            list.add(new PieEntry(data.getTotalCount() == 0 ? 0 : (data.getToDoCount() * 100) / data.getTotalCount(), "未完成 "));
            list.add(new PieEntry(data.getTotalCount() == 0 ? 0 : (data.getOverdueCount() * 100) / data.getTotalCount(), "已延期 "));
            // Colors follow the entry order: done, unfinished, overdue.
            final ArrayList<Integer> colors = new ArrayList<>();
            colors.add(getResources().getColor(R.color.color_54d76b));
            colors.add(getResources().getColor(R.color.color_fd9427));
            colors.add(getResources().getColor(R.color.color_fc3d3b));
            final PieChartView.Builder build = new PieChartView.Builder()
                    .data(list)
                    .colors(colors)
                    .Header(false)
                    .isPercent(true)
                    .HoleRadius(0f)
                    .build();
            pvChart.setData(build);
            tvCount.setText(data.getTotalCount() + "");
        });
        // Requested only after the observer is attached, so the result reaches the chart.
        mViewModel.loadRectifyStatistics(type);
    }
}
