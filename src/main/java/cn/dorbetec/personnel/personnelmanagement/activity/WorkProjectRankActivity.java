/*
 * Shows a ranking of project attendance rates that the user can switch between a single day and a
 * month, choose the date for, and flip between ascending and descending order. Every change
 * updates countType, the search strings or oder and then calls getRemoteData, which asks
 * WorkViewModel for the list; results come back through the panel LiveData observed in initView
 * and go to setData. Requests carry a full date while the label shows a shorter form, so each mode
 * keeps two strings.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.dorbetec.personnel.personnelmanagement.adapter.WorkProjectRankAdapter;
import cn.dorbetec.personnel.personnelmanagement.viewmodel.WorkViewModel;
import cn.dorbetec.zz.construction.base.kt.view.DateSingleBottomSheetDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.AttendancePanelData;
import com.sytevio.wq.modules.work.databinding.ActivityWorkProjectRankBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorkProjectRankActivity extends BaseListActivity<ActivityWorkProjectRankBinding, WorkViewModel> {

    /**
     * TIME_PATTERN formats the day label, TIME_PATTERN3 the month label, and TIME_PATTERN2 the
     * date sent in requests for both modes.
     */
    private static final String TIME_PATTERN = "MM-dd";
    private static final String TIME_PATTERN3 = "yyyy-MM";
    private static final String TIME_PATTERN2 = "yyyy-MM-dd";

    private View llRank;
    private TextView tvTime;
    private TextView tvRank;
    private ImageView ivArrow;
    private TimePickerView timePickerView;
    private DateSingleBottomSheetDialog dateDialog;
    /**
     * Sort order sent with each request; it starts descending and is flipped by the rank header.
     */
    private String oder = AttendancePanelData.SortRule.DESC.value();

    private TextView dayTextView;
    private TextView monthTextView;
    private TextView dateTextView;
    /**
     * 1 selects the daily ranking and 2 the monthly one; the same number is passed to getRankList.
     */
    private int countType = 1;
    /**
     * The Str fields are for display only, while searchDayTime and searchMonthTime are what
     * requests carry.
     */
    private String searchDayTimeStr;
    private String searchMonthTimeStr;

    private String searchDayTime;
    private String searchMonthTime;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_work_project_rank;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new WorkProjectRankAdapter();
    }

    @Override
    protected void getRemoteData() {

        // Relies on initView having found dateTextView and on initData having set the search
        // strings before the first fetch.
        dateTextView.setText(countType == 1 ? searchDayTimeStr : searchMonthTimeStr);
        // In day mode an MM-dd label pairs with a yyyy-MM-dd request date; in month mode a yyyy-MM
        // label pairs with the yyyy-MM-dd form of the picked date.
        mViewModel.getRankList(oder, countType == 1 ? searchDayTime : searchMonthTime, countType);
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setNavigationIcon(R.drawable.title_back);
        tvTitle.setText("项目出勤率排行");
        llRank = findViewById(R.id.llRank);
        ivArrow = findViewById(R.id.ivRank);
        dayTextView = findViewById(R.id.dayTextView);
        monthTextView = findViewById(R.id.monthTextView);
        dateTextView = findViewById(R.id.dateTextView);
        tvTime = findViewById(R.id.tvTime);
        tvRank = findViewById(R.id.tvRank);
        // Day mode is selected at start, matching countType's initial value of 1.
        dayTextView.setSelected(true);

        dayTextView.setOnClickListener(v -> {
            // Day headers show attendance over on-site headcount and attendance rate; the month
            // handler below switches them to daily averages and average rate.
            tvTime.setText("出勤/在场(人)");
            tvRank.setText("出勤率");
            dayTextView.setSelected(true);
            monthTextView.setSelected(false);
            countType = 1;
            getRemoteData();
        });
        monthTextView.setOnClickListener(v -> {
            tvTime.setText("日均出勤/日均在场(人)");
            tvRank.setText("平均出勤率");
            dayTextView.setSelected(false);
            monthTextView.setSelected(true);
            countType = 2;
            getRemoteData();
        });
        dateTextView.setOnClickListener(v -> {
            if (countType == 1) {
                if (dateDialog == null) {
                    // The dialog is built once and reused on later taps; its callback stores both
                    // the request and label strings for the chosen day, refetches, and returns
                    // null because the callback type must return a value.
                    dateDialog = new DateSingleBottomSheetDialog(this, calendar -> {
                        searchDayTime = parseTime(new Date(calendar.getTimeInMillis()), TIME_PATTERN2);
                        searchDayTimeStr = parseTime(new Date(calendar.getTimeInMillis()), TIME_PATTERN);
                        getRemoteData();
                        return null;
                    });
                }
                dateDialog.show();
            } else {
                if (timePickerView == null) {
                    // The type array shows only the year and month wheels; the picker opens at the
                    // current date, and the picked date is stored as yyyy-MM-dd for the request
                    // and yyyy-MM for the label.
                    timePickerView = new TimePickerBuilder(this, (date, v12) ->
                    {
                        searchMonthTime = parseTime(date, TIME_PATTERN2);
                        searchMonthTimeStr = parseTime(date, TIME_PATTERN3);
                        getRemoteData();
                    })
                            .setType(new boolean[]{true, true, false, false, false, false})
                            .setDate(Calendar.getInstance())
                            .setCancelText("取消")
                            .setCancelColor(getResources().getColor(R.color.main_color))
                            .setSubmitColor(getResources().getColor(R.color.main_color))
                            .setItemVisibleCount(5)
                            .setLineSpacingMultiplier(2.0f)
                            .isAlphaGradient(true)
                            .build();
                }
                timePickerView.show();
            }
        });

        llRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the two SortRule values and swaps the arrow image; any other value
                // of oder is left as it is, but the list is still reloaded.
                if (oder.equals(AttendancePanelData.SortRule.ASC.value())) {
                    oder = AttendancePanelData.SortRule.DESC.value();
                    ivArrow.setImageResource(R.drawable.work_down);
                } else if (oder.equals(AttendancePanelData.SortRule.DESC.value())) {
                    oder = AttendancePanelData.SortRule.ASC.value();
                    ivArrow.setImageResource(R.drawable.work_up);
                }
                getRemoteData();
            }
        });
        // Each list the view model publishes goes straight to setData, so getRankList's result
        // reaches the screen only through this observer.
        mViewModel.getPanelData().observe(this, new Observer<List<AttendancePanelData>>() {
            @Override
            public void onChanged(List<AttendancePanelData> attendancePanelData) {
                setData(attendancePanelData);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Both request dates start as today in yyyy-MM-dd, with labels in MM-dd and yyyy-MM, so
        // the first fetch in either mode covers today.
        this.searchDayTime = parseTime(new Date(), TIME_PATTERN2);
        this.searchMonthTime = parseTime(new Date(), TIME_PATTERN2);
        this.searchDayTimeStr = parseTime(new Date(), TIME_PATTERN);
        this.searchMonthTimeStr = parseTime(new Date(), TIME_PATTERN3);
    }

    private String parseTime(Date date, String dataFormat) {
        // A new formatter per call uses the default locale and time zone and avoids sharing
        // SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat(dataFormat);
        return dateFormat.format(date);
    }
}
