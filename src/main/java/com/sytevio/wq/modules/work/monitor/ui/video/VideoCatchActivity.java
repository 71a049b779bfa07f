/*
 * Shows capture records in four tabs, one per capture category, and lets the user narrow them by
 * month or by year. initView builds one VideoCatchFragment per tab, passing the project id, device
 * id, tab index, current time and month mode. It then wires the ViewPager and TabLayout so each
 * follows the other. Every later change of tab or date goes through searchByDate, which posts
 * RefreshEvent 151 with the time in cal, the selected tab index and the month or year mode. cal,
 * index and dateEnum are the state that event reads, so each listener updates them before calling
 * searchByDate.
 */
package com.sytevio.wq.modules.work.monitor.ui.video;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.commonmodule.component.view.CalMonthView;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailSecondTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.adapter.ViewPagerTitleAdapter;
import com.sytevio.wq.modules.work.monitor.data.enums.MonitorYearOrMonthEnum;
import com.sytevio.wq.modules.work.monitor.ui.fragment.VideoCatchFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频监控抓拍记录
 */
public class VideoCatchActivity extends SharedDetailSecondTitleActivity {
    TabLayout mTabLayout;
    ViewPager mViewPager;
    /**
     * Tab titles. Their order must match the index 0 to 3 passed to each fragment in initView.
     */
    String[] mTitles = {"安全帽", "非法闯入", "异常行为","火情"};
    ViewPagerTitleAdapter pagerAdapter;
    /**
     * Position of the selected tab, sent as CONSTANT_TYPE in the refresh event.
     */
    int index = 0;
    /**
     * Starts in month mode, which matches the month label put on the right title button.
     */
    MonitorYearOrMonthEnum dateEnum = MonitorYearOrMonthEnum.MONTH;

    String mPjId;
    public CalMonthView calMonthView;
    /**
     * Time the records are filtered by. It starts at now and is changed only by the date picker
     * callbacks.
     */
    Calendar cal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_video_catch);

        initView();
        initData();
    }

    private void initView() {

        mTabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);
        String id = "";
        String name = "";
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            // CONSTANT_ID is the device id and CONSTANT_DATA its camera name, as sent by
            // VideoDeviceDetailActivity. Both stay empty when there are no extras.
            id = extra.getString("CONSTANT_ID");
            name = extra.getString("CONSTANT_DATA");
            // The pjId extra is read only outside project mode. In project mode mPjId stays null
            // when it is passed to the fragments.
            if (!ContactApplicationLogic.isProjectMode()) {
                mPjId = extra.getString("pjId");
            }
        }

        cal = Calendar.getInstance();

        List<Fragment> fragmentList = new ArrayList<>();
        // The loop count of 4 matches the four titles, and i is the category index given to each
        // fragment.
        for (int i = 0; i < 4; i++) {
            VideoCatchFragment fragment = VideoCatchFragment.getInstance(mPjId, id, i, cal.getTimeInMillis(), dateEnum.value());
            fragmentList.add(fragment);
        }

        pagerAdapter = new ViewPagerTitleAdapter(getSupportFragmentManager(), fragmentList, mTitles);

        mViewPager.setAdapter(pagerAdapter);

        mViewPager.addOnPageChangeListener(onPageChangeListener);

        // With four pages, a limit of 4 keeps every page within reach of the current one, so all
        // fragments stay created once they are built.
        mViewPager.setOffscreenPageLimit(4);

        mTabLayout.setupWithViewPager(mViewPager);

        mTabLayout.addOnTabSelectedListener(onTabSelectListener);

        calMonthView = new CalMonthView(this, R.drawable.selector_btn_white_green) {

            @Override
            public void MonthPopWindowOnDismissListener() {
                VideoCatchActivity.this.sharedTitleView.getButtonStringRight().setText(calMonthView.month + "月");
                VideoCatchActivity.this.cal.set(Calendar.YEAR, calMonthView.year);
                // Subtracting one turns the 1-based month shown on the button into Calendar's
                // zero-based month, so month 3 is stored as 2.
                VideoCatchActivity.this.cal.set(Calendar.MONTH, calMonthView.month - 1);
                VideoCatchActivity.this.dateEnum = MonitorYearOrMonthEnum.MONTH;
                VideoCatchActivity.this.searchByDate();
            }

            @Override
            public void YearPopWindowOnDismissListener() {
                VideoCatchActivity.this.sharedTitleView.getButtonStringRight().setText(calMonthView.year + "年");
                // Only the year changes here and the month in cal keeps its old value. dateEnum
                // switches to YEAR so the event carries year mode.
                VideoCatchActivity.this.cal.set(Calendar.YEAR, calMonthView.year);
                VideoCatchActivity.this.dateEnum = MonitorYearOrMonthEnum.YEAR;
                VideoCatchActivity.this.searchByDate();
            }
        };
        calMonthView.isShowBotom(true);

        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January (0) is shown as "1月".
        String date = String.format("%s月", c.get(Calendar.MONTH) + 1);
        // A device id means this screen shows one device's records and is titled with its camera
        // name. Without an id the generic title is used.
        if (StrUtil.isEmptyOrNull(id)) {
            sharedTitleView.initTopBanner("监控抓拍", date);
        } else {
            sharedTitleView.initTopBanner(String.format("%s抓拍记录", name), date);
        }
        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.topbanner_button_string_right);
    }

    private void initData() {

    }

    TabLayout.OnTabSelectedListener onTabSelectListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // index is set before searchByDate so the event carries the newly selected tab.
            index = tab.getPosition();
            searchByDate();
            mViewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private void searchByDate() {
        Bundle data = new Bundle();
        data.putLong("CONSTANT_ID", cal.getTimeInMillis());
        data.putInt("CONSTANT_TYPE", index);
        data.putInt("CONSTANT_DATA", dateEnum.value());
        RefreshEvent event = new RefreshEvent();
        event.type = 151;
        event.bundle = data;
        EventBus.getDefault().post(event);
    }


    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Selecting the tab runs onTabSelected, which posts a refresh and sets the page that
            // is already current. A tab that is already selected goes to the empty onTabReselected
            // instead, so the two listeners do not loop.
            mTabLayout.getTabAt(position).select();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.topbanner_button_string_right) {
                // The month and year picker is anchored on the title banner. Its dismiss callbacks
                // update cal and trigger the refresh.
                calMonthView.showPopView(sharedTitleView.getRlBanner());
            }
        }
    };

}
