/*
 * Shows a pie chart of acceptance task statistics for one acceptance type in the worker's current
 * project. The type read from the launch bundle picks the title text and is passed to the view
 * model together with the project id. The LiveData observer then turns the returned done, pending
 * and vetoed counts into whole-number percentages for the chart and shows the total beside it.
 */
package cn.dorbetec.module.ccbim.acceptance;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorbetec.commonmodule.widge.PieChartView;
import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceTypeEnum;
import cn.dorbetec.module.ccbim.acceptance.viewmodel.AcceptanceViewModel;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.rectify.data.RectifyStatisticsData;
import cn.dorbetec.platform.PlatformApplication;

import com.github.mikephil.charting.data.PieEntry;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.RectifyTaskStatisticsBinding;

import java.util.ArrayList;

/**
 * @description 验收任务统计
 */
public class AcceptanceStatisticsActivity extends BaseActivity<RectifyTaskStatisticsBinding, AcceptanceViewModel> {

    @BindView(R2.id.tv_head)
    TextView tvHead;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.pv_chart)
    PieChartView pvChart;
    int type;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.rectify_task_statistics;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // When no bundle was supplied, type keeps its default of 0, and that value is used both
        // for the title lookup and for the statistics request.
        if (null != bundle)
            type = bundle.getInt(Constant.TYPE);
        tvTitle.setText(String.format("%s任务统计", AcceptanceTypeEnum.valeOf(type).getName()));
        tvHead.setText("发起验收总数");
    }

    @Override
    protected void initData() {
        super.initData();
        ServiceParams requestParams = new ServiceParams(CCBimRequestType.ACCEPTANCE_STATS.order());
        requestParams.put("rType", type);
        requestParams.put("pjId", PlatformApplication.gWorkerPjId());
        mViewModel.getRectifyStatisticsLiveData().observe(this, (RectifyStatisticsData rectifyStatisticsData) -> {
            ArrayList<PieEntry> entries = new ArrayList<>();
            // Each share is an integer percentage truncated by integer division, and a zero total
            // gives 0 for every slice instead of dividing by zero; with 1 done, 1 pending and 1
            // vetoed out of 3, each slice is 100/3 = 33, so the slices can add up to less than
            // 100.
            entries.add(new PieEntry(rectifyStatisticsData.getTotalCount() == 0 ? 0 : rectifyStatisticsData.getHaveDoneCount() * 100 / rectifyStatisticsData.getTotalCount(), "已完成 "));
            entries.add(new PieEntry(rectifyStatisticsData.getTotalCount() == 0 ? 0 : rectifyStatisticsData.getToDoCount() * 100 / rectifyStatisticsData.getTotalCount(), "待审批 "));
            entries.add(new PieEntry(rectifyStatisticsData.getTotalCount() == 0 ? 0 : rectifyStatisticsData.getVetoCount() * 100 / rectifyStatisticsData.getTotalCount(), "已否决 "));

            ArrayList<Integer> colors = new ArrayList<>();
            // Colors are paired with the entries by index, so this order must match the done,
            // pending, vetoed order of the entries above.
            colors.add(getResources().getColor(R.color.color_54d76b));
            colors.add(getResources().getColor(R.color.color_fd9427));
            colors.add(getResources().getColor(R.color.color_fc3d3b));

            PieChartView.Builder builder = new PieChartView.Builder()
                    .data(entries)
                    .colors(colors)
                    .Header(false)
                    .isPercent(true)
                    .HoleRadius(0f)//占为布局整个比例
                    .build();
            pvChart.setData(builder);
            tvCount.setText(rectifyStatisticsData.getTotalCount() + "");

        });
        // The project id is parsed as an int here, so a non-numeric id throws
        // NumberFormatException; the observer above is registered before this call, so the loaded
        // result is rendered by it.
        mViewModel.loadAcceptanceStatistics(type, Integer.parseInt(PlatformApplication.gWorkerPjId()));
    }
}
