/*
 * Lists video-monitoring records for one device in a paged RecyclerView. It is configured through
 * arguments built by getInstance: device UUID, monitor type, date value, year-or-month query type
 * and project id. initView reads these arguments, wires load-more to bump pageIndex and call
 * initData, and subscribes to EventBus. Type-151 RefreshEvents for the same monitor type reset
 * paging and reload when the date or query type has changed. The subscription is ended in
 * onDestroy.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.BaseFragment;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.adapter.VideoCatchAdapter;
import com.sytevio.wq.modules.work.monitor.data.enums.MonitorYearOrMonthEnum;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频监控
 */
public class VideoCatchFragment extends BaseFragment {
    RecyclerView mRecyclerView;
    VideoCatchAdapter mAdapter;
    TextView tvContent, mEmpty;
    List<String> dateList;
    int mType;
    long mDate;
    MonitorYearOrMonthEnum mQueryDateType = MonitorYearOrMonthEnum.MONTH;
    String mDeviceVideoUuid;

    /**
     * monitorType and warmType are parallel four-entry arrays; an index in one corresponds to the
     * same index in the other.
     */
    String[] monitorType = {"1", "4", "5,6", "2,3"};
    String[] warmType = {"未戴安全帽", "非法闯入", "异常行为", "火情"};
    String mPjId;

    public VideoCatchFragment() {
        // Starts as an empty string so the field is non-null even if no arguments are supplied.
        mDeviceVideoUuid = "";
    }

    /**
     * Packs the settings into the argument Bundle under the keys that initView and onMessageEvent
     * read back. CONSTANT_ID carries the date.
     */
    public static VideoCatchFragment getInstance(String pjId, String deviceUuid, int type, long date, int queryDateType) {
        VideoCatchFragment fragment = new VideoCatchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DEVICEUUID", deviceUuid);
        bundle.putInt("CONSTANT_TYPE", type);
        bundle.putLong("CONSTANT_ID", date);
        bundle.putInt("CONSTANT_DATA", queryDateType);
        bundle.putString("PjId", pjId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.monitor_video_watch_fragment;
    }

    @Override
    protected void initView(View view) {
        mRecyclerView = view.findViewById(R.id.recyclerview);
        tvContent = view.findViewById(R.id.tvContent);
        mEmpty = view.findViewById(R.id.tvEmpty);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mDeviceVideoUuid = bundle.getString("DEVICEUUID");
            mType = bundle.getInt("CONSTANT_TYPE");
            mDate = bundle.getLong("CONSTANT_ID");
            // The query type is stored as an int and turned back into the enum with getVauleOf.
            mQueryDateType = MonitorYearOrMonthEnum.getVauleOf(bundle.getInt("CONSTANT_DATA"));
            mPjId = bundle.getString("PjId");
        }
        dateList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new VideoCatchAdapter(R.layout.monitor_video_watch_item, R.layout.monitor_video_catch_head, new ArrayList<>());
        // Each load-more request advances pageIndex by one before fetching, so the second request
        // asks for the page after the current one.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageIndex++;
            initData();
        });
        mRecyclerView.setAdapter(mAdapter);

        // Registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Sizes the combined text in three spans: the time part at 14sp, total minus its last
     * character at 18sp, and that last character at 14sp. For example, time "ab" with total "123"
     * gives 0–2 at 14, 2–4 at 18 and 4–5 at 14. total must be non-empty, or the middle span's end
     * falls before its start.
     */
    private SpannableString setContent(String time, String total) {
        String content = time + total;
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), time.length(), content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), content.length() - 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void getNoCatchDayTotal() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only type-151 events whose CONSTANT_TYPE matches this fragment's mType are handled.
        // Other fragments with different types ignore the same event.
        if (event.type == 151) {
            Bundle bundle = event.bundle;
            if (mType == bundle.getInt("CONSTANT_TYPE")) {
                // A reload happens only when the date or the query type actually differs. An event
                // with unchanged values is dropped.
                if (mDate != bundle.getLong("CONSTANT_ID") || mQueryDateType.value() != bundle.getInt("CONSTANT_DATA")) {
                    mDate = bundle.getLong("CONSTANT_ID");
                    mQueryDateType = MonitorYearOrMonthEnum.getVauleOf(bundle.getInt("CONSTANT_DATA"));
                    //开始加载数据
                    if (!isFirstLoad) {
                        pageIndex = 1;
                        dateList.clear();
                        initData();
                    }
                }

            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery, so onMessageEvent is no longer called after destruction.
        EventBus.getDefault().unregister(this);

    }
}
