/*
 * Shows the current project's quality inspection summary counts. onCreate inflates the layout,
 * binds the four count TextViews by annotation, sets the title and reads the type extra.
 * getNetData then requests the summary for the worker's project id and writes each returned count
 * as text.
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

public class QualityInspectionStatsActivity extends SharedDetailTitleActivity {
    /**
     * Each annotated field is filled by id when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.tv_totlal)
    TextView tvTotal;
    @BindView(R.id.tv_itemTotal)
    TextView tvItemTotal;
    @BindView(R.id.tv_itemFailNum)
    TextView tvItemFailNum;
    @BindView(R.id.tv_itemUnRectifyNum)
    TextView tvItemUnRectifyNum;

    private int rType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_inspection_stats);
        // Binding must follow setContentView so the ids resolve, and must precede getNetData so
        // the callback finds the views set.
        ButterKnife.bind(this);
        sharedTitleView.initTopBanner("质量检查统计");
        // Falls back to 4 when the intent has no TYPE extra.
        rType = getIntent().getIntExtra(Constant.TYPE, 4);
        getNetData();


    }

    private void getNetData(){
        ServiceParams params=new ServiceParams(CCBimRequestType.FIND_QUALITYINSSUMMARY.order());
        params.put("pjId",PlatformApplication.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if(result.isSuccess()){
                    InspectionStatsData data= result.getDataObject(InspectionStatsData.class);
                    // Appending an empty string turns each count into text; a failed request
                    // leaves the layout's own values in place.
                    tvTotal.setText(data.getTotal() +"");
                    tvItemTotal.setText(data.getItemTotal() +"");
                    tvItemFailNum.setText(data.getItemFailNum() +"");
                    tvItemUnRectifyNum.setText(data.getUnCompletedRectifyNum() +"");
                }
            }
        });
    }
}
