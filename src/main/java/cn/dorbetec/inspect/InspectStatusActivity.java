/*
 * Shows inspection status for one period, with two bottom tabs that swap a rectify-analysis
 * fragment and a danger-level fragment into the same container. The period comes from an optional
 * InspectSumCompanyData extra and falls back to the current year and month. It also sets the
 * banner title. The danger-level fragment also gets that data and the isInProject, pjid and
 * proname extras. A tab tap stores its position in tabIndex, and initTabData then replaces the
 * container.
 */
package cn.dorbetec.inspect;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.dorbetec.inspect.data.InspectSumCompanyData;
import cn.dorbetec.inspect.ft.InspectStatusDangerLevelFt;
import cn.dorbetec.inspect.ft.InspectStatusRectifyFt;

import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.BottomTabView;

/**
 * 检查情况
 */
public class InspectStatusActivity extends SharedDetailTitleActivity {


    /**
     * 0 selects the rectify fragment and 1 the danger-level fragment; any other value leaves the
     * container unchanged.
     */
    private int tabIndex = 0;
    private BottomTabView bottomTabView;

    private Context ctx;

    /**
     * These are the defaults used when no InspectSumCompanyData extra is passed.
     */
    private Integer mYear = TimeUtils.getCurYear();
    private Integer mMonth = TimeUtils.getCurMonth();

    private InspectSumCompanyData sumCompanyData;// 公司统计数据

    // 按整改情况分析,按危险等级分析
    private InspectStatusRectifyFt statusRectifyFt;
    private InspectStatusDangerLevelFt statusDangerclassesFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspect_status);
        ctx = this;

        if (getIntent().getExtras() != null) {
            sumCompanyData = (InspectSumCompanyData) getIntent().getExtras().getSerializable("InspectSumCompanyData");
            if (sumCompanyData != null) {
                // Values from the extra replace the defaults and may be null. A null month
                // switches the title to a year-only form.
                mYear = sumCompanyData.getYear();
                mMonth = sumCompanyData.getMonth();
            }
        }

        // With mYear Y and mMonth M the title is "Y年M月检查情况". With a null month it is "Y年检查情况". A
        // null year leaves the banner uninitialised.
        if (mYear != null) {
            if (mMonth != null)
                sharedTitleView.initTopBanner(mYear + "年" + mMonth + "月检查情况");
            else
                sharedTitleView.initTopBanner(mYear + "年" + "检查情况");
        }
        initFt();

    }



    private void initFt() {
        statusRectifyFt = new InspectStatusRectifyFt();
        // The danger-level fragment is built once with the intent's data; isInProject defaults to
        // false when the extra is absent.
        statusDangerclassesFt = InspectStatusDangerLevelFt.getInstance(sumCompanyData, getIntent().getBooleanExtra("isInProject", false),
                getIntent().getStringExtra("pjid"), getIntent().getStringExtra("proname"));

        // The rectify fragment is shown first, matching the initial tabIndex of 0.
        getSupportFragmentManager().beginTransaction().add(R.id.container, statusRectifyFt).commit();

        //底部tab
        String[] strs = new String[2];
        strs[0] = "按整改情况分析";
        strs[1] = "按危险等级分析";
        bottomTabView = new BottomTabView(ctx, strs, true, new BottomTabView.OnClickTab() {
            @Override
            public void clickTab(int position) {
                tabIndex = position;
                initTabData();
            }
        });
        LinearLayout footerView = findViewById(R.id.status_footerView);
        if (bottomTabView != null) {
            footerView.setVisibility(View.VISIBLE);
            footerView.addView(bottomTabView);
        }
    }

    private void initTabData() {
        if (tabIndex == 0) {
            // Each tab tap replaces the container with the fragment built in initFt, so both
            // fragment objects are reused across switches.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, statusRectifyFt).commit();
        } else if (tabIndex == 1) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, statusDangerclassesFt).commit();
        }
    }

}
