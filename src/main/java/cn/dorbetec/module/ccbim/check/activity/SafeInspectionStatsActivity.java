/*
 * Shows two counts for one project: after inflating the layout and setting the titles, it asks the
 * server once for the daily safety summary and writes the total and the not-qualified item count
 * into two text views.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.check.data.InspectionStatsData;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

/**
 * @Description: 安全日常检查统计
 */
public class SafeInspectionStatsActivity extends SharedDetailTitleActivity {

    private TextView tvTotal;
    private TextView tvItemUnQuanlifiedNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_inspection_stats);
        // Both views are found before the request starts, since its callback writes into them.
        tvTotal = findViewById(R.id.tv_totlal);
        tvItemUnQuanlifiedNum = findViewById(R.id.tv_itemUnQuanlifiedNum);
        sharedTitleView.initTopBanner("安全日常检查统计");
        ((TextView) findViewById(R.id.tv_totlal_title)).setText("检查总数");
        ((TextView) findViewById(R.id.tv_month_title)).setText("不合格总项数");
        getNetData();
    }

    private void getNetData() {
        ServiceParams params = new ServiceParams(CCBimRequestType.FIND_SAFEDAILYINSSUMMARY.order());
        // The summary is requested for the project id PlatformApplication returns.
        params.put("pjId", PlatformApplication.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Counts are filled only on success. Otherwise the views keep their layout text.
                if (result.isSuccess()) {
                    InspectionStatsData data = result.getDataObject(InspectionStatsData.class);
                    // Appending an empty string turns each count into text for setText.
                    tvTotal.setText(data.getTotal() + "");
                    tvItemUnQuanlifiedNum.setText(data.getItemUnQuanlifiedNum() + "");
                }
            }
        });
    }
}
