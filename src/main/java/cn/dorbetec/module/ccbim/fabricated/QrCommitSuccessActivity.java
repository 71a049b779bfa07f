/*
 * Shows a submission-success screen whose back view navigates through ARouter to the
 * "/platform/bottom_main" route.
 */
package cn.dorbetec.module.ccbim.fabricated;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

/**
 * @Description: 扫码确定成功页面
 */
public class QrCommitSuccessActivity extends SharedDetailTitleActivity {
    private TextView tvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_component_success);
        sharedTitleView.initTopBanner("提交成功");
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tv_back);


    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // Runs after the base handling; the route is opened without finishing this activity.
        if (v.getId() == R.id.tv_back) {
            ARouter.getInstance().build("/platform/bottom_main").navigation();
        }
    }
}
