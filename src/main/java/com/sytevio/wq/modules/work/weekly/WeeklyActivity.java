/*
 * Shows a project's weekly report one week at a time. initView reads the project id, name and base
 * time from the launching Intent, builds the list and wires the previous and next arrows; initData
 * then seeds the shared week Calendar and fakes a tap on the previous arrow. Each arrow tap asks
 * WeeklyUtil.dateClickEnableWeek to move that Calendar by one week within the allowed range, and
 * when it moves, refreshData relabels the week, derives the start and end times and requests the
 * week's items, which the adapter renders through WeeklyUtil.setData. initView must run first,
 * since initData relies on the extras and views it sets.
 */
package com.sytevio.wq.modules.work.weekly;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.monitor.data.MonitorRequestType;

import com.sytevio.utils.L;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.MonitorRecordType;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.monitor.util.MonitorRecordUtil;
import com.sytevio.wq.modules.work.weekly.data.WeeklyData;

import java.util.Calendar;
import java.util.List;

public class WeeklyActivity extends SharedDetailTitleActivity {

    private WeeklyActivity ctx;
    private RecyclerView rvWeekly;
    private RvAdapter<WeeklyData> weeklyAdapter;
    private TextView tvProjectName, tvDate, tvCycle;
    private ImageView ivPrev, ivEmpty;
    private String pjId;
    private String coId;
    /**
     * Query bounds for refreshData; they start empty and are only replaced by a usable recordDate
     * result.
     */
    String startTime = "";
    String endTime = "";

    /**
     * All four names and every slot of mCalArr end up pointing at one Calendar instance, so moving
     * mCalArr[1] moves them all.
     */
    Calendar day, week, month, year;// 选择日期控件
    Calendar[] mCalArr;
    private int pageType;
    /**
     * Base time in milliseconds from the Intent; it stays 0 when there are no extras, which puts
     * the calendar at the epoch.
     */
    private long time;
    private String pjName;
    private String dateStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly);
        ctx = this;
        initView();
        initData();
    }

    private void initData() {

        day = Calendar.getInstance();
        day.setTimeInMillis(time);
        // Plain assignments share the instance rather than copying it, and dateClickEnableWeek
        // later shifts this object in place.
        week = day;
        month = day;
        year = day;

        mCalArr = new Calendar[]{day, week, month, year};

        // Runs the click listener with a step of -1, so the first page is the week before the base
        // time, loaded only if that step is allowed.
        ivPrev.performClick();
    }

    /**
     * 刷新日期控件绑定的数据
     */
    private void refreshData() {
        // Everything below reads mCalArr[1], the week the arrows last moved to.
        dateStr = WeeklyUtil.dateRecordWeek(MonitorRecordType.MONITOR_WEEK, mCalArr[1]);
        tvDate.setText(dateStr);

        // 获取时间
        String firstDay = TimeUtils.getTimeMD(String.valueOf(TimeUtils.getFirstDayOfWeek(mCalArr[1]).getTimeInMillis()));
        String lastDay = TimeUtils.getTimeMD(String.valueOf(TimeUtils.getLastDayOfWeek(mCalArr[1]).getTimeInMillis()));
        tvCycle.setText(String.format("报告周期: %s 00:00:00 至 %s 23:59:59", firstDay, lastDay));

        // A null or one-element result leaves the previous startTime and endTime in place,
        // initially empty strings.
        String[] time = MonitorRecordUtil.recordDate(MonitorRecordType.MONITOR_WEEK, mCalArr[1]);
        if (null != time && time.length > 1) {
            startTime = time[0];
            endTime = time[1];
        }
        L.v(MonitorRequestType.WEEKLY_DATA_PROJECT.strName() + "  startTime   >>>    " + startTime);
        L.v(MonitorRequestType.WEEKLY_DATA_PROJECT.strName() + "  endTime   >>>    " + endTime);

        PjIdBaseParam param = new PjIdBaseParam(MonitorRequestType.WEEKLY_DATA_PROJECT.order());
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("pjId", pjId);
        // A result that is not a success falls through both branches and leaves the list and empty
        // image as they were.
        UserService.getDataFromServer(param, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<WeeklyData> weeklyDatas = result.getDataArray(WeeklyData.class);
                    // A non-null but empty list shows the empty image over a visible, empty list;
                    // a null list hides the list instead.
                    if (null != weeklyDatas) {
                        ivEmpty.setVisibility(weeklyDatas.size() < 1 ? View.VISIBLE : View.GONE);
                        weeklyAdapter.setItems(weeklyDatas);
                        rvWeekly.setVisibility(View.VISIBLE);
                    } else {
                        rvWeekly.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                        weeklyAdapter.setItems(null);
                    }
                }
            }

            @Override
            public void onError(Integer id) {
                super.onError(id);
                rvWeekly.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.VISIBLE);
                weeklyAdapter.setItems(null);
            }
        });
    }

    private void initView() {
        sharedTitleView.initTopBanner(getString(R.string.weekly_title));

        // Extras are read without defaults, so missing keys give 0 or null, and pjId and pjName
        // then go to the request and the header as null.
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            pageType = extras.getInt("CONSTANT_TYPE");
            coId = extras.getString("CONSTANT_ID");
            pjId = extras.getString("CONSTANT_PJID");
            time = extras.getLong("CONSTANT_DATA");
            pjName = extras.getString("CONSTANT_TITLE");
        }
        tvProjectName = (TextView) findViewById(R.id.tvProjectName);
        tvDate = (TextView) findViewById(R.id.tvDate);
        tvCycle = (TextView) findViewById(R.id.tvCycle);
        ivPrev = (ImageView) findViewById(R.id.ivPrev);
        ivEmpty = (ImageView) findViewById(R.id.ivEmpty);
        // The empty image stays visible until a response hides it.
        ivEmpty.setVisibility(View.VISIBLE);
        rvWeekly = (RecyclerView) findViewById(R.id.recyclerview);
        rvWeekly.setLayoutManager(new LinearLayoutManager(ctx));
        rvWeekly.setHasFixedSize(true);
        tvProjectName.setText(pjName);

        // Rows use the dailyreport_progress_item layout; null items are skipped and the rest are
        // filled by WeeklyUtil.setData.
        weeklyAdapter = new RvAdapter<WeeklyData>(R.layout.dailyreport_progress_item) {
            @Override
            public void bindingData(RvBaseViewHolder viewHolder, WeeklyData item, int position) {
                if (null == item) {
                    return;
                }
                WeeklyUtil.setData(ctx, viewHolder, item, position);
            }
        };
        rvWeekly.setAdapter(weeklyAdapter);

        // Both arrows share one listener; ivPrev must be bound here before initData calls
        // performClick on it.
        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.ivPrev, R.id.ivNext);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // A view that is neither arrow leaves the step at 0.
            int addDiffer = 0;
            if (v.getId() == R.id.ivPrev) {
                addDiffer = -1;
            } else if (v.getId() == R.id.ivNext) {
                addDiffer = 1;
            }

            // The reference point is the base time from the Intent, not the current clock, rebuilt
            // on every click.
            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(time);

            // 12 is the limit on differWeek for steps of 0 or less; when this returns false the
            // calendar is untouched and nothing is reloaded.
            boolean dateClickEnableWeek = WeeklyUtil.dateClickEnableWeek(MonitorRecordType.MONITOR_WEEK, mCalArr[1], now, addDiffer, 12);// 时间选择不能向后
            if (dateClickEnableWeek) {
                refreshData();
            }
        }
    };

}
