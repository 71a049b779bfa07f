/*
 * Shows three safety program counts: the total, those uploaded this month and those uploaded this
 * week. onCreate loads the layout, binds the views, sets the three captions and reads the type
 * from the intent. It then calls getNetData, which sends a summary request with that type and the
 * current project id. The asynchronous result fills the three count views on success.
 */
package cn.dorbetec.module.ccbim.safeprogram;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.safeprogram.data.SafeProgramTotalData;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;

public class SafeProgramStatisticsActivity extends SharedDetailTitleActivity {

    @BindView(R2.id.tv_totlal_title)
    TextView tvTotalTitle;
    @BindView(R2.id.tv_month_title)
    TextView tvMontthTitle;
    @BindView(R2.id.tv_week_title)
    TextView tvWeekTitle;
    @BindView(R2.id.tv_totlal)
    TextView tvTotal;
    @BindView(R2.id.tv_month_count)
    TextView tvMonth;
    @BindView(R2.id.tv_week_count)
    TextView tvWeek;

    /**
     * Taken from the Constant.TYPE extra, defaulting to 10, and sent to the server as "cType".
     */
    private int rType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotwork_stats);
        ButterKnife.bind(this);
        sharedTitleView.initTopBanner("安全方案统计");
        rType = getIntent().getIntExtra(Constant.TYPE, 10);
        tvTotalTitle.setText("方案总数");
        tvMontthTitle.setText("本月上传");
        tvWeekTitle.setText("本周上传");
        // Called after ButterKnife.bind so the callback can write into the bound count views.
        getNetData();
    }

    private void getNetData() {

        ServiceParams sp = new ServiceParams(Integer.valueOf(CCBimRequestType.ACTIONINSSUMMARY.order()));
        sp.put("cType", rType);
        sp.put("pjId", PlatformApplication.gWorkerPjId());

        UserService.getDataFromServer(sp, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {

                // On failure the callback does nothing, and the count views keep whatever text the
                // layout gave them.
                if (result.isSuccess()) {
                    SafeProgramTotalData data = result.getDataObject(SafeProgramTotalData.class);
                    // Appending "" turns each count into text for the TextView.
                    tvTotal.setText(data.getTotal() + "");
                    tvMonth.setText(data.getMonthTotal() + "");
                    tvWeek.setText(data.getWeekTotal() + "");
                }
            }
        });
    }

}
