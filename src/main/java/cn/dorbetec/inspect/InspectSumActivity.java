/*
 * Shows inspection totals, with a bottom tab that switches a personal fragment and a combined
 * fragment in one container, and a title button that chooses the period. The current year and
 * month are recorded at start and written on the button. Closing the month or year picker reloads
 * both fragments for the chosen period. tvSumBottom is shown only when the pick matches the
 * current month, or the current year for a year pick. A result with request code 100 stores the
 * returned InspectSumProject in sumProject and has the combined fragment refresh its subtitle.
 */
package cn.dorbetec.inspect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.component.view.CalMonthView;
import cn.dorbetec.inspect.data.InspectSumProject;
import cn.dorbetec.inspect.ft.InspectSumCompanyFt;
import cn.dorbetec.inspect.ft.InspectSumPersonFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.BottomTabView;

import java.util.Calendar;

/**
 * 检查统计：个人统计、综合统计
 */
public class InspectSumActivity extends SharedDetailTitleActivity {

    private Context ctx;
    private int tabIndex = 0;
    private BottomTabView bottomTabView;

    /**
     * The picker callbacks set this visible only when the chosen period is the current one.
     */
    public TextView tvSumBottom;

    /**
     * The picker opens from the title banner. Its year and month fields hold the last choice,
     * which the dismiss callbacks read.
     */
    public CalMonthView calMonthView;

    private InspectSumCompanyFt sumCompanyFt;//综合统计
    private InspectSumPersonFt sumPersonFt;//个人统计
    /**
     * Nowyear and Nowmonth are the current year and the 1-based current month, captured once in
     * getSystemDate.
     */
    private int Nowyear;
    private int Nowmonth;

    /**
     * This is set from a request-100 result before sumCompanyFt.initSubTitle is called.
     */
    public InspectSumProject sumProject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspect_sum);
        ctx = this;
        sharedTitleView.initTopBanner("统计", "日期");

        // This must follow initTopBanner, because it writes onto the banner's right button.
        getSystemDate();

        sumCompanyFt = new InspectSumCompanyFt();
        sumPersonFt = new InspectSumPersonFt();

        // Both fragments are added, then the replace removes everything in the container and adds
        // the personal one back, so tab 0 is what shows.
        getSupportFragmentManager().beginTransaction().add(R.id.container, sumPersonFt).commit();
        getSupportFragmentManager().beginTransaction().add(R.id.container, sumCompanyFt).commit();

        getSupportFragmentManager().beginTransaction().replace(R.id.container, sumPersonFt).commit();

        //底部tab
        String[] strs = new String[2];
        strs[0] = "个人统计";
        strs[1] = "综合统计";
        bottomTabView = new BottomTabView(ctx, strs, true, new BottomTabView.OnClickTab() {
            @Override
            public void clickTab(int position) {
                tabIndex = position;
                initTabData();
            }
        });


        LinearLayout footerView = findViewById(R.id.footerView);
        if (bottomTabView != null) {
            footerView.setVisibility(View.VISIBLE);
            footerView.addView(bottomTabView);
        }

        tvSumBottom = findViewById(R.id.tv_sum_bottom);

        calMonthView = new CalMonthView(this) {
            @Override
            public void MonthPopWindowOnDismissListener() {
                // For example, picking month 3 of the current year reloads both fragments for that
                // month and shows tvSumBottom; picking any other month or year hides it.
                sharedTitleView.getButtonStringRight().setText(calMonthView.year + "年" + calMonthView.month + "月");
                sumPersonFt.getSumPerDate(calMonthView.year, calMonthView.month, true);
                sumCompanyFt.getSumCompanyDate(calMonthView.year, calMonthView.month, true);
                if (Nowyear == calMonthView.year && Nowmonth == calMonthView.month) {
                    tvSumBottom.setVisibility(View.VISIBLE);
                } else {
                    tvSumBottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void YearPopWindowOnDismissListener() {
                sharedTitleView.getButtonStringRight().setText(calMonthView.year + "年");
                // A year-only pick passes a null month, so both fragments load whole-year totals.
                sumPersonFt.getSumPerDate(calMonthView.year, null, true);
                sumCompanyFt.getSumCompanyDate(calMonthView.year, null, true);
                if (Nowyear == calMonthView.year) {
                    tvSumBottom.setVisibility(View.VISIBLE);
                } else {
                    tvSumBottom.setVisibility(View.GONE);
                }
            }
        };
        calMonthView.isShowBotom(true);
    }

    /**
     * The container's content follows tabIndex: 0 is personal, 1 is combined, and other values
     * change nothing.
     */
    private void initTabData() {
        if (tabIndex == 0) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, sumPersonFt).commit();
        } else if (tabIndex == 1) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, sumCompanyFt).commit();
        }
    }


    @Override
    public void onClick(View v) {
        // super runs first so the base class still handles its own buttons. Only the right string
        // button opens the picker, anchored to the banner.
        super.onClick(v);
        if (R.id.topbanner_button_string_right == v.getId()) {
            calMonthView.showPopView(sharedTitleView.getRlBanner());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Request code 100 returns project statistics. Results without data or extras are
            // ignored.
            if (requestCode == 100) {//项目统计
                if (data.getExtras() != null) {
                    sumProject = (InspectSumProject) data.getExtras().getSerializable("InspectSumProject");
                    if (sumCompanyFt != null) {
                        sumCompanyFt.initSubTitle();
                    }
                }

            }
        }
    }

    private void getSystemDate() {
        Calendar cal = Calendar.getInstance();
        Nowyear = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so it is shifted by one; a value of 0 becomes month 1.
        Nowmonth = cal.get(Calendar.MONTH) + 1;
        sharedTitleView.getButtonStringRight().setText(Nowyear + "年" + Nowmonth + "月");
    }
}
