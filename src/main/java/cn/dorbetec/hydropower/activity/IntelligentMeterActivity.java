/*
 * Hosts one HydroPowerFragment in frame_layout under a fixed title. It passes the intent's "TYPE"
 * extra, which defaults to 2 (electric meter) when absent, and the Constant.ID extra, which is
 * read as a string.
 */
package cn.dorbetec.hydropower.activity;

import android.os.Bundle;

import cn.dorbetec.hydropower.fragment.HydroPowerFragment;

import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

public class IntelligentMeterActivity extends BaseActivity {
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frame_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("智能水电");
        // type 1. 水表 type 2. 电表
        HydroPowerFragment hydroPowerFragment = HydroPowerFragment.newInstance(getIntent().getIntExtra("TYPE", 2),getIntent().getStringExtra(Constant.ID));
        loadMultipleRootFragment(R.id.frameLayout, 0, hydroPowerFragment);
    }
}
