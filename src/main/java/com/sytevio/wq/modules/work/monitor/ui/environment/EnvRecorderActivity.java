/*
 * Shows monitoring records in four period tabs, day, week, month and year, each backed by its own
 * EvnRecorderFragment with a start/end range. mCalArr holds one Calendar per tab, indexed by tab
 * position. Tab taps move the pager, and page changes update mType and the date label, which keeps
 * the two in step. The prev/next arrows ask MonitorRecordUtil.dateClickEnable about the current
 * tab's calendar. If it allows the step, they relabel and post the new range as an EventBus
 * RefreshEvent instead of calling the fragment.
 */
package com.sytevio.wq.modules.work.monitor.ui.environment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailSecondTitleActivity;
import com.sytevio.wq.data.enums.MonitorRecordType;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.picture.NoScrollViewPager;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.adapter.ViewPagerAdapter;
import com.sytevio.wq.modules.work.monitor.ui.fragment.EvnRecorderFragment;
import com.sytevio.wq.modules.work.monitor.util.MonitorRecordUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EnvRecorderActivity extends SharedDetailSecondTitleActivity {
    TextView tvDate;
    ImageView ivPrev, ivNext;
    NoScrollViewPager mViewPager;
    SegmentTabLayout mTablayout;

    /**
     * Tab order; index i lines up with mCalArr[i] and with MonitorRecordType.values()[i] in
     * onPageSelected.
     */
    String[] mTitles = {"日", "周", "月", "年"};
    List<Fragment> mList;
    ViewPagerAdapter mPagerAdapter;
    /**
     * Four separate calendars, so stepping one period leaves the other tabs' dates unchanged.
     */
    Calendar[] mCalArr;

    MonitorRecordType mType = MonitorRecordType.MONITOR_DAY;
    Calendar day, week, month, year;

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Relies on MonitorRecordType's declaration order matching the tab order.
            mType = MonitorRecordType.values()[position];
            // After this, getCurrentTab returns position, so the label is built from that tab's
            // calendar.
            mTablayout.setCurrentTab(position);
            tvDate.setText(MonitorRecordUtil.dateRecord(mType, mCalArr[mTablayout.getCurrentTab()]));
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    OnTabSelectListener onTabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // Changing the page fires onPageSelected, which updates mType and the label.
            mViewPager.setCurrentItem(position);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_env_recorder);
        sharedTitleView.initTopBanner("环境监测记录");
        initView();
        initData();

    }

    private void initView() {
        tvDate = findViewById(R.id.tvDate);
        ivPrev = findViewById(R.id.ivPrev);
        ivNext = findViewById(R.id.ivNext);
        mViewPager = findViewById(R.id.viewpager);
        mTablayout = findViewById(R.id.tablayout);
        // Swiping is disabled, so pages change only through the tabs.
        mViewPager.setScroll(false);
        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.ivPrev, R.id.ivNext);
    }

    private void initData() {
        // Without extras both ids stay empty strings; a bundle that lacks either key yields null
        // for it instead.
        Bundle bundle = getIntent().getExtras();
        String PrefixId = "";
        String pjId = "";
        if (bundle != null) {
            PrefixId = bundle.getString("CONSTANT_ID");
            pjId = bundle.getString("CONSTANT_PJID");
        }

        // Fixed starting text; every calendar also starts at the current time.
        tvDate.setText("今天");
        day = Calendar.getInstance();
        week = Calendar.getInstance();
        month = Calendar.getInstance();
        year = Calendar.getInstance();
        mCalArr = new Calendar[]{day, week, month, year};
        mTablayout.setTabData(mTitles);

        mList = new ArrayList<>();
        String startTime = "";
        String endTime = "";
        // The loop uses 1-based values for getVauleOf and the fragment, and i - 1 for mCalArr. For
        // example, i = 2 pairs type value 2 with the week calendar.
        for (int i = 1; i <= 4; i++) {
            MonitorRecordType recordType = MonitorRecordType.getVauleOf(i);
            String[] arr = MonitorRecordUtil.recordDate(recordType, mCalArr[i - 1]);
            // startTime and endTime live outside the loop. When recordDate returns null or fewer
            // than two entries, the fragment gets the previous tab's range, or empty strings on
            // the first pass.
            if (arr != null && arr.length > 1) {
                startTime = arr[0];
                endTime = arr[1];
            }
            EvnRecorderFragment fragment = EvnRecorderFragment.getInstance(i, PrefixId, startTime, endTime, pjId);
            mList.add(fragment);
        }
        mTablayout.setOnTabSelectListener(onTabSelectListener);
        mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(onPageChangeListener);
        // A limit of 4 keeps all four fragments attached instead of destroying and recreating them
        // when the tab changes.
        mViewPager.setOffscreenPageLimit(4);

    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.ivPrev || view.getId() == R.id.ivNext) {
                // -1 steps back and +1 steps forward one period of the current type.
                int addValue = 0;
                if (view.getId() == R.id.ivPrev) {
                    addValue = -1;
                } else if (view.getId() == R.id.ivNext) {
                    addValue = 1;
                }
                // The label and fragments update only when dateClickEnable returns true for the
                // current tab's calendar, the step and 5.
                if (MonitorRecordUtil.dateClickEnable(mType, mCalArr[mTablayout.getCurrentTab()], addValue, 5)) {
                    tvDate.setText(MonitorRecordUtil.dateRecord(mType, mCalArr[mTablayout.getCurrentTab()]));
                    refreshFragment();
                }

            }
        }
    };

    /**
     * Rebuilds the range from the current tab's calendar, with empty strings when recordDate gives
     * no pair. It posts the range with mType.value(), under RefreshEvent type 152, so subscribers
     * can tell which period it is for.
     */
    private void refreshFragment() {
        String[] arr = MonitorRecordUtil.recordDate(mType, mCalArr[mTablayout.getCurrentTab()]);
        String startTime = "";
        String endTime = "";
        if (arr != null && arr.length > 1) {
            startTime = arr[0];
            endTime = arr[1];
        }
        Bundle bundle = new Bundle();
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        bundle.putInt("type", mType.value());
        RefreshEvent event = new RefreshEvent();
        event.type = 152;
        event.bundle = bundle;
        EventBus.getDefault().post(event);
    }
}
