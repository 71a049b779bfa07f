/*
 * Hosts a HistoryGradeFt fragment for the project summary passed in, plus a month picker that
 * filters it. When the month popup closes, the picked year and month go to the fragment's
 * refreshData. The banner's filter button opens the picker.
 */
package cn.dorbetec.machine.mm.assistant.company.checkandrate;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.commonmodule.component.view.CalMonthView;
import cn.dorbetec.machine.mm.assistant.company.checkandrate.data.CheckScoreSum;
import cn.dorbetec.machine.mm.assistant.company.checkandrate.ft.HistoryGradeFt;

import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

/**
 * 历史评分
 */
public class HistoryGradeActivity extends SharedDetailTitleActivity {

    public CalMonthView calMonthView;
    /**
     * Start at the current year and month until the picker changes them.
     */
    private Integer mYear = TimeUtils.getCurYear();
    private Integer mMonth = TimeUtils.getCurMonth();

    public CheckScoreSum checkScoreSum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        sharedTitleView.initTopBanner("历史评分", R.drawable.icon_shaixuan);
        if (dataParam == null) {
            return;
        }
        checkScoreSum = (CheckScoreSum) dataParam;
        // Reuses a fragment restored by the manager after recreation, so a second copy is not
        // added to the container.
        Object restoredFt = getSupportFragmentManager().findFragmentById(R.id.container);
        HistoryGradeFt historyGradeFt = restoredFt instanceof HistoryGradeFt ? (HistoryGradeFt) restoredFt : new HistoryGradeFt();
        if (historyGradeFt != restoredFt) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, historyGradeFt).commit();
        }

        calMonthView = new CalMonthView(this) {
            @Override
            public void YearPopWindowOnDismissListener() {

            }

            @Override
            public void MonthPopWindowOnDismissListener() {
                mYear = calMonthView.year;
                mMonth = calMonthView.month;
                historyGradeFt.refreshData(mYear,mMonth);
            }
        };
        calMonthView.isShowBotom(false);

    }

    @Override
    protected void onClickDo(View view) {
        super.onClickDo(view);
        // calMonthView is null when no summary was passed, because onCreate returns before
        // creating it; the check skips the popup then.
        if (view.getId() == R.id.topbanner_button_right && calMonthView != null) {
            calMonthView.showPopView(sharedTitleView.getRlBanner());
        }
    }
}
