package cn.dorbetec.commonmodule.change;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

import cn.dorbetec.commonmodule.change.ft.SwitchCompanyFt;

/**
 * Switching the current organization (company, branch or project): the list of SwitchCompanyFt,
 * which finishes this screen once a switch is made. Route /organization/change. The title's right
 * button opens 我的企业 (ChangeCoActivity), where a company is joined or created.
 */
public class SwitchGroupActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout flContent = new FrameLayout(this);
        flContent.setId(View.generateViewId());
        setContentView(flContent);
        sharedTitleView.initTopBanner("切换组织", "我的企业");
        getSupportFragmentManager().beginTransaction()
                .replace(flContent.getId(), SwitchCompanyFt.newInstance())
                .commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == sharedTitleView.getButtonStringRight()) {
            startToActivity(ChangeCoActivity.class);
        }
    }
}
