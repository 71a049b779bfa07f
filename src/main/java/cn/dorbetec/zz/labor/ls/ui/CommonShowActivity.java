package cn.dorbetec.zz.labor.ls.ui;

import android.os.Bundle;
import android.widget.ImageView;

import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.modules.work.R;

/**
 * Shows one picture from the app's resources under a title: the title comes as
 * "CONSTANT_TITLE", the drawable id as "CONSTANT_DATA" (e.g. the standard face photo sample).
 */
public class CommonShowActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_common_show;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (tvTitle != null) {
            tvTitle.setText(getIntent().getStringExtra("CONSTANT_TITLE"));
        }
        int resId = getIntent().getIntExtra("CONSTANT_DATA", 0);
        ImageView ivShow = findViewById(R.id.iv_show);
        if (ivShow != null && resId != 0) {
            ivShow.setImageResource(resId);
        }
    }
}
