/*
 * Shows a menu of six entries for creating a new flow and opens the matching creation screen for
 * each tap. The three safety inspection rows open SafeInspectionAddActivity with cType 1, 2 or 3.
 * The two rectification rows open RectifyAddActivity with Constant.TYPE 1 for the safety row and 2
 * for the quality row. The quality inspection row opens its screen with no extras.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.module.ccbim.rectify.RectifyAddActivity;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

public class FlowAddActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_new);
        sharedTitleView.initTopBanner("新建流程");
        // Only these six ids get the click listener, so a new row in the layout must be added here
        // before onClickDo sees its taps.
        ViewUtils.bindClickListenerOnViews(this, this, R.id.ll_safe_day, R.id.ll_safe_week, R.id.ll_safe_month,
                R.id.ll_safe_rectify, R.id.ll_quality_inspection, R.id.ll_quality_rectify);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v.getId() == R.id.ll_safe_day) {
            Intent intent = new Intent(this, SafeInspectionAddActivity.class);
            intent.putExtra("cType", 1);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_safe_week) {
            Intent intent = new Intent(this, SafeInspectionAddActivity.class);
            intent.putExtra("cType", 2);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_safe_month) {
            Intent intent = new Intent(this, SafeInspectionAddActivity.class);
            intent.putExtra("cType", 3);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_safe_rectify) {
            Bundle dataBundle = new Bundle();
            dataBundle.putInt(Constant.TYPE, 1);
            // Rectification screens are started for a result under Constant.REQUEST_CODE, unlike
            // the inspection screens, which use plain startActivity.
            startToActivity(RectifyAddActivity.class, dataBundle, Constant.REQUEST_CODE);
        } else if (v.getId() == R.id.ll_quality_inspection) {
            Intent intent = new Intent(this, QualityInspectionAddActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_quality_rectify) {
            Bundle dataBundle = new Bundle();
            dataBundle.putInt(Constant.TYPE, 2);
            startToActivity(RectifyAddActivity.class, dataBundle, Constant.REQUEST_CODE);
        }
    }
}
