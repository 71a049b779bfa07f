/*
 * Shows participating units ranked by attendance for the project id in the "prjId" extra, as a
 * daily or a monthly count. The day and month tabs set countType to 1 or 2. The date label opens a
 * day dialog or a year-month picker, and the rank header flips the sort order; each of these then
 * calls getRemoteData. That method sends prjId, the order and the active type's date to
 * WorkViewModel. The list is filled when the view model's unit list LiveData emits, and tapping a
 * row toggles it open.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.dorbetec.personnel.personnelmanagement.adapter.WorkUnitAdapter;
import cn.dorbetec.personnel.personnelmanagement.data.WorkUnitRankData;
import cn.dorbetec.personnel.personnelmanagement.viewmodel.WorkViewModel;
import cn.dorbetec.zz.construction.base.kt.view.DateSingleBottomSheetDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.AttendancePanelData;
import com.sytevio.wq.modules.work.databinding.ActivityWorkUnitRankBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 参建单位出勤排行
 */
public class WorkUnitRankActivity extends BaseListActivity<ActivityWorkUnitRankBinding, WorkViewModel> {

    private TextView tvTopic;
    private TextView dateTextView;
    /**
     * Query dates for the day and month views, both in yyyy-MM-dd form; the matching Str fields
     * below hold only the label shown in dateTextView.
     */
    private String searchDayTime;
    private String searchMonthTime;
    private String searchDayTimeStr;
    private String searchMonthTimeStr;
    private TextView dayTextView;
    private TextView monthTextView;
    private View llRank;
    private ImageView ivArrow;
    private static final String TIME_PATTERN = "MM-dd";

    private static final String TIME_PATTERN2 = "yyyy-MM-dd";
    private static final String TIME_PATTERN3 = "yyyy-MM";
    /**
     * 1 selects the daily count and 2 the monthly count; it decides which date pair getRemoteData
     * sends and which picker dateTextView opens.
     */
    private int countType = 1;
    private TimePickerView timePickerView;
    private TextView tvTime;
    private TextView tvRank;
    private int prjId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_work_unit_rank;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new WorkUnitAdapter();
    }


    /**
     * Sort order sent with each request; it starts descending and the rank header flips it between
     * the two SortRule values.
     */
    private String oder = AttendancePanelData.SortRule.DESC.value();

    @Override
    protected void getRemoteData() {
        // Setting the label here keeps it in step with the active tab, since a tab switch only
        // changes countType and calls this method.
        dateTextView.setText(countType == 1 ? searchDayTimeStr : searchMonthTimeStr);
        mViewModel.getUnitRankList(prjId, oder, countType == 1 ? searchDayTime : searchMonthTime, countType);
    }


    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        // Falls back to 0 when the extra is missing.
        prjId = getIntent().getIntExtra("prjId", 0);
        mToolbar.setNavigationIcon(R.drawable.title_back);
        tvTitle.setText("参建单位出勤排行");
        tvTopic = findViewById(R.id.tvTitle);
        tvTopic.setText("参建单位");
        llRank = findViewById(R.id.llRank);
        ivArrow = findViewById(R.id.ivRank);
        dayTextView = findViewById(R.id.dayTextView);
        monthTextView = findViewById(R.id.monthTextView);
        dateTextView = findViewById(R.id.dateTextView);
        tvTime = findViewById(R.id.tvTime);
        tvRank = findViewById(R.id.tvRank);
        // The day tab starts selected, matching countType's initial value of 1.
        dayTextView.setSelected(true);
        dayTextView.setOnClickListener(v -> {
            tvTime.setText("出勤/在场(人)");
            tvRank.setText("出勤率");
            //日
            dayTextView.setSelected(true);
            monthTextView.setSelected(false);
            countType = 1;
            getRemoteData();
        });
        monthTextView.setOnClickListener(v -> {
            tvTime.setText("日均出勤/日均在场(人)");
            tvRank.setText("平均出勤率");
            //月
            dayTextView.setSelected(false);
            monthTextView.setSelected(true);
            countType = 2;
            getRemoteData();
        });

        dateTextView.setOnClickListener(v -> {
                    if (countType == 1) {
                        if (dateDialog == null) {
                            // The dialog and the picker are each built on first use and then
                            // reused, so their callbacks keep writing into the same fields.
                            dateDialog = new DateSingleBottomSheetDialog(WorkUnitRankActivity.this, calendar -> {
                                // Query date and label come from the same calendar time, so the
                                // request and the shown day always agree.
                                searchDayTime = parseTime(new Date(calendar.getTimeInMillis()), TIME_PATTERN2);
                                searchDayTimeStr = parseTime(new Date(calendar.getTimeInMillis()), TIME_PATTERN);
                                getRemoteData();
                                return null;
                            });
                        }
                        dateDialog.show();
                        return;
                    }
                    if (timePickerView == null) {
                        // The picker shows only year and month columns; the chosen date is still
                        // sent in full yyyy-MM-dd form, while the label keeps only year and month.
                        timePickerView = new TimePickerBuilder(this, (date, view1) -> {
                            searchMonthTime = parseTime(date, TIME_PATTERN2);
                            searchMonthTimeStr = parseTime(date, TIME_PATTERN3);

                            getRemoteData();
                        })
                                .setType(new boolean[]{true, true, false, false, false, false})
                                .setDate(java.util.Calendar.getInstance())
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
        );

        llRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow follows the new order: down for descending, up for ascending. A value
                // that matches neither leaves order and icon unchanged, but the list still
                // reloads.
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

        // Each emitted list replaces the adapter data through setData.
        mViewModel.getWorkUnitData().observe(this, new Observer<List<WorkUnitRankData>>() {
            @Override
            public void onChanged(List<WorkUnitRankData> workerPjTeamList) {
                setData(workerPjTeamList);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // Both views start on the current date until the user picks another.
        searchDayTime = parseTime(new Date(), TIME_PATTERN2);
        searchMonthTime = parseTime(new Date(), TIME_PATTERN2);
        searchDayTimeStr = parseTime(new Date(), TIME_PATTERN);
        searchMonthTimeStr = parseTime(new Date(), TIME_PATTERN3);
    }

    private String parseTime(Date date, String pattern) {
        // A new SimpleDateFormat is built per call, using the device's default locale and time
        // zone.
        return new SimpleDateFormat(pattern).format(date);
    }

    @Override
    protected boolean isLoadMore() {
        // The whole ranking arrives in one response, so paging is off.
        return false;
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        // Flips the row's open flag and redraws only that row, leaving the rest of the list
        // untouched.
        WorkUnitRankData workUnitRankData = (WorkUnitRankData) adapter.getItem(position);
        workUnitRankData.setOpen(!workUnitRankData.isOpen());
        adapter.notifyItemChanged(position);
    }


    /**
     * Created lazily by the first day-mode tap on dateTextView.
     */
    private DateSingleBottomSheetDialog dateDialog;
}
