/*
 * Shows hot-work approval statistics. On creation it binds three count views, sets the title and
 * reads a type from the launching intent. It then asks the server for counts for that type and the
 * worker's current project. When the request succeeds, the callback fills in the total,
 * current-month and current-week counts.
 */
package cn.dorbetec.module.ccbim.hotwork;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.hotwork.data.HotWorkStatisticsData;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;

public class HotWorkStatisticsActivity extends SharedDetailTitleActivity {

    /**
     * Request type read from the intent extra Constant.TYPE, or 9 when the extra is absent. It is
     * sent to the server unchanged as rType.
     */
    private int rType;

    @BindView(R2.id.tv_totlal)
    TextView tvTotal;
    @BindView(R2.id.tv_month_count)
    TextView tvMonth;
    @BindView(R2.id.tv_week_count)
    TextView tvWeek;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotwork_stats);
        // Must come after setContentView, because binding looks up the annotated views in the
        // inflated layout.
        ButterKnife.bind(this);
        sharedTitleView.initTopBanner("动火审批统计");
        rType = this.getIntent().getIntExtra(Constant.TYPE, 9);
        getNetData();
    }

    private void getNetData(){
        ServiceParams params = new ServiceParams(CCBimRequestType.HOTWORKSTATS.order());
        params.put("rType", rType);
        params.put("pjId", PlatformApplication.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On failure nothing is set, so the three views keep whatever text they already
                // had.
                if(result.isSuccess()){
                    HotWorkStatisticsData data = result.getDataObject(HotWorkStatisticsData.class);
                    // Appending an empty string turns each count into text, so setText shows the
                    // number rather than treating an int as a string resource id.
                    tvTotal.setText(data.getTotalApprovalCount() + "");
                    tvMonth.setText(data.getCurMonthCount() + "");
                    tvWeek.setText(data.getCurWeekCount() + "");
                }
            }
        });
    }
}
