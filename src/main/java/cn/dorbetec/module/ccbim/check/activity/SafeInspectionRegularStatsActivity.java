/*
 * Shows three summary counts for safety daily, weekly or monthly inspections. The type from the
 * intent only chooses the title, and a single server request by project id fills the counts. It
 * reuses the hot-work stats layout, so onCreate relabels that layout's three tiles before starting
 * the request.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbetec.module.ccbim.check.data.InspectionStatsData;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;

/**
 * @Description: 安全周检 月检 日检 统计
 */

public class SafeInspectionRegularStatsActivity extends SharedDetailTitleActivity {

    /**
     * Bound by ButterKnife in onCreate, and null until then.
     */
    @BindView(R2.id.tv_totlal_title)
    TextView tvTotalTitle;
    @BindView(R2.id.tv_totlal)
    TextView tvTotal;

    /**
     * Despite the month and week ids, these two tiles show the rectification count and the
     * unfinished rectification count.
     */
    @BindView(R2.id.tv_month_title)
    TextView tvMonthTitle;
    @BindView(R2.id.tv_month_count)
    TextView tvMonth;

    @BindView(R2.id.tv_week_title)
    TextView tvWeekTitle;
    @BindView(R2.id.tv_week_count)
    TextView tvWeek;

    private int rType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotwork_stats);
        ButterKnife.bind(this);
        // Read from Constant.TYPE with a default of 1. Values 1, 2 and 3 select the daily, weekly
        // and monthly title; other values leave it unset.
        rType=getIntent().getIntExtra(Constant.TYPE,1);
        if (rType==1) {
            sharedTitleView.initTopBanner("安全日常检查统计");
        }else if (rType==2) {
            sharedTitleView.initTopBanner("安全周检统计");

        }else if (rType==3) {
            sharedTitleView.initTopBanner("安全月检统计");
        }
        tvTotalTitle.setText("不合格总项数");
        tvMonthTitle.setText("发起整改总数");
        tvWeekTitle.setText("未完成整改总数");
        getNetData();
    }

    private void getNetData() {
        // The request carries only the project id, so rType does not change which summary is
        // requested.
        ServiceParams params = new ServiceParams(CCBimRequestType.FIND_SAFEFIXEDINSSUMMARY.order());
        params.put("pjId", PlatformApplication.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Counts become text through string concatenation. A failed request leaves the
                // tiles as the layout set them.
                if (result.isSuccess()) {
                    InspectionStatsData inspectionStatsData=result.getDataObject(InspectionStatsData.class);
                    tvTotal.setText(inspectionStatsData.getItemUnQuanlifiedNum()+"");//未合格项
                    tvMonth.setText(inspectionStatsData.getRectifyNum()+"");//整改数
                    tvWeek.setText(inspectionStatsData.getUnCompletedRectifyNum()+"");//未完成数
                }

            }
        });
    }


}
