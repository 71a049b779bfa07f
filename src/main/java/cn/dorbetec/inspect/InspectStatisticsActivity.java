/*
 * Hosts inspection statistics in a single container and picks the fragment by mode. Project mode
 * gets an InspectStatisticsFt plus a "日期" toolbar button that opens that fragment's month picker.
 * Otherwise an InspectStatisticsCompanyFragment is shown with no date button. The project fragment
 * is created in both modes but attached only in project mode. Activity results are passed to it
 * only while it is visible.
 */
package cn.dorbetec.inspect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.inspect.ft.InspectStatisticsCompanyFragment;
import cn.dorbetec.inspect.ft.InspectStatisticsFt;

import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.modules.work.R;

/**
 * 统计
 */
public class InspectStatisticsActivity extends BaseActivity {


    /**
     * This is created in every mode but added to the screen only in project mode.
     */
    private InspectStatisticsFt inspectStatisticsFt;

    /**
     * This is assigned only in project mode, so getToolbarRightTextView returns null otherwise.
     */
    private TextView mToolBarRightTextView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_new_container_fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("统计");
        inspectStatisticsFt = new InspectStatisticsFt();
        BaseFragment targetFragment;
        if (ContactApplicationLogic.isProjectMode()) {
            targetFragment = inspectStatisticsFt;
        } else {
            targetFragment = new InspectStatisticsCompanyFragment();
        }
        // replace removes whatever is in the container before adding the chosen fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, targetFragment)
                .show(targetFragment)
                .commit();

        if (ContactApplicationLogic.isProjectMode()) {
            mToolBarRightTextView = findViewById(R.id.toolBarRightTextBtn);
            mToolBarRightTextView.setVisibility(View.VISIBLE);
            mToolBarRightTextView.setText("日期");
            mToolBarRightTextView.setOnClickListener(view -> {
                // The mode is checked again at click time before the project fragment's picker is
                // used.
                if (ContactApplicationLogic.isProjectMode()) {
                    inspectStatisticsFt.getCalMonthView().showPopView(mToolBarRightTextView);
                }
            });
        }
    }


    public TextView getToolbarRightTextView() {
        return mToolBarRightTextView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // isVisible is false when the fragment was never attached, so outside project mode nothing
        // is forwarded.
        if (inspectStatisticsFt != null && inspectStatisticsFt.isVisible()) {
            inspectStatisticsFt.onActivityResult(requestCode, resultCode, data);
        }
    }
}
