/*
 * Shows the name, standard and rule of a detection item passed in under "mDetectionData" under a
 * fixed title; if the extra is missing or a field is null or empty, the matching TextView keeps
 * its layout text.
 */
package cn.dorbetec.module.ccbim.actualmeasure;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbetec.module.ccbim.actualmeasure.data.DetectionData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;

public class DetectionStandardActivity extends SharedDetailTitleActivity {

    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvStandard)
    TextView tvStandard;
    @BindView(R2.id.tvRule)
    TextView tvRule;

    DetectionData mDetectionData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detection_standard);
        ButterKnife.bind(this);
        sharedTitleView.initTopBanner("检查标准");
        // Views are bound before this read, so initData can set them straight away.
        mDetectionData = (DetectionData) getIntent().getSerializableExtra("mDetectionData");
        initData();
    }

    private void initData() {
        if(mDetectionData != null){
            if (StrUtil.notEmptyOrNull(mDetectionData.getName())) {
                tvName.setText(mDetectionData.getName());
            }
            if (StrUtil.notEmptyOrNull(mDetectionData.getStandard())) {
                tvStandard.setText(mDetectionData.getStandard());
            }
            if (StrUtil.notEmptyOrNull(mDetectionData.getRule())) {
                tvRule.setText(mDetectionData.getRule());
            }
        }
    }
}
