package cn.dorbetec.zz.oa.ui.crm.schedule.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.dorbetec.zz.oa.data.crm.schedule.ScheduleDetailData;
import cn.dorbetec.zz.oa.data.crm.schedule.ScheduleRequestType;
import cn.dorbetec.zz.oa.ui.crm.schedule.ScheduleDetailActivity;
import cn.dorbetec.zz.oa.ui.crm.schedule.ScheduleMainActivity;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One tab of the schedule screen: a month calendar whose days with schedules are marked, and the
 * schedules of the chosen day below it. Type 1 is the user's own schedule, type 2 the schedules
 * shared with the user (sorted by date or by member, as the main screen's sort dialog says).
 * Each month shown is loaded from the server, and its title ("yyyy年MM月") goes to the main screen.
 */
public class ScheduleCalendarFragment extends Fragment {

    public static final int TYPE_MINE = 1;
    public static final int TYPE_SHARE = 2;

    private int type = TYPE_MINE;
    private int sort = ScheduleMainActivity.SCHEDULE_SORT_MEMBER;
    private CalendarView calendarView;
    private ListView lvSchedule;
    private TextView tvEmpty;
    private ArrayAdapter<String> adapter;
    private final List<ScheduleDetailData> monthData = new ArrayList<>();
    private final List<ScheduleDetailData> dayData = new ArrayList<>();
    private int year;
    private int month;
    private int loadSeq;

    public static ScheduleCalendarFragment newInstance(int type) {
        ScheduleCalendarFragment fragment = new ScheduleCalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.schedule_calendar_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type", TYPE_MINE);
        }
        calendarView = view.findViewById(R.id.calendarView);
        lvSchedule = view.findViewById(R.id.lvSchedule);
        tvEmpty = view.findViewById(R.id.tvEmpty);
        adapter = new ArrayAdapter<>(requireContext(), R.layout.schedule_list_item, R.id.tvTopic, new ArrayList<>());
        lvSchedule.setAdapter(adapter);
        lvSchedule.setOnItemClickListener((parent, v, position, id) -> {
            if (position < dayData.size()) {
                Intent intent = new Intent(getActivity(), ScheduleDetailActivity.class);
                intent.putExtra(Constant.ID, dayData.get(position).getId());
                startActivity(intent);
            }
        });
        calendarView.setOnMonthChangeListener((y, m) -> {
            year = y;
            month = m;
            postTitle();
            loadMonth();
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                showDay(calendar);
            }
        });
        year = calendarView.getCurYear();
        month = calendarView.getCurMonth();
        loadMonth();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /** The main screen shows the title of the tab in front. */
    private void postTitle() {
        RefreshEvent event = new RefreshEvent("OA_SCHEDULE_MAIN");
        event.obj = String.format("%d\u5e74%02d\u6708", year, month);
        EventBus.getDefault().post(event);
    }

    /** Loads the schedules from the first day of the month shown to the first day of the next. */
    public void loadMonth() {
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.clear();
        start.set(year, month - 1, 1);
        java.util.Calendar end = (java.util.Calendar) start.clone();
        end.add(java.util.Calendar.MONTH, 1);
        ServiceParams params = new ServiceParams(type == TYPE_SHARE ? ScheduleRequestType.SCHEDULE_SHARE_LIST.order()
                : ScheduleRequestType.SCHEDULE_LIST.order());
        params.put("startTime", String.valueOf(start.getTimeInMillis()));
        params.put("endTime", String.valueOf(end.getTimeInMillis()));
        if (type == TYPE_SHARE) {
            params.put("sort", String.valueOf(sort));
        }
        final int seq = ++loadSeq;
        UserService.getDataFromServer(false, params, new ServiceRequester(getActivity()) {
            @Override
            public void onResult(ResultEx result) {
                if (seq != loadSeq || !result.isSuccess() || !isAdded()) {
                    return;
                }
                monthData.clear();
                List<ScheduleDetailData> list = result.getDataArray(ScheduleDetailData.class);
                if (StrUtil.listNotNull(list)) {
                    monthData.addAll(list);
                }
                markDays();
                showDay(calendarView.getSelectedCalendar());
            }
        });
    }

    /** Marks each day that has a schedule starting on it. */
    private void markDays() {
        Map<String, Calendar> schemes = new HashMap<>();
        for (ScheduleDetailData data : monthData) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTimeInMillis(data.getStartTime());
            Calendar day = new Calendar();
            day.setYear(c.get(java.util.Calendar.YEAR));
            day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setScheme("\u65e5\u7a0b");
            schemes.put(day.toString(), day);
        }
        calendarView.setSchemeDate(schemes);
    }

    /** Lists the schedules that start on the given day; all of the month when no day is chosen. */
    private void showDay(Calendar day) {
        List<String> rows = new ArrayList<>();
        dayData.clear();
        for (ScheduleDetailData data : monthData) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTimeInMillis(data.getStartTime());
            if (day == null || (c.get(java.util.Calendar.YEAR) == day.getYear()
                    && c.get(java.util.Calendar.MONTH) + 1 == day.getMonth()
                    && c.get(java.util.Calendar.DAY_OF_MONTH) == day.getDay())) {
                dayData.add(data);
                rows.add(String.format("%s %s-%s", data.getTopic() == null ? "" : data.getTopic(),
                        TimeUtils.getDateHM(data.getStartTime()), TimeUtils.getDateHM(data.getEndTime())));
            }
        }
        adapter.clear();
        adapter.addAll(rows);
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        if (rows.isEmpty()) {
            tvEmpty.setText("\u6682\u65e0\u65e5\u7a0b");
        }
    }

    public List<ScheduleDetailData> getMonthData() {
        return monthData;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (StrUtil.equals(event.key, "OA_SCHEDULE_MAIN_SHARE") && type == TYPE_SHARE) {
            sort = event.type;
            loadMonth();
        } else if (StrUtil.equals(event.key, "OA_SCHEDULE_REFRESH")) {
            loadMonth();
        }
    }
}
