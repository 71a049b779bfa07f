/*
 * Hosts two statistics pages, personal then company, in a ViewPager whose swiping is turned off,
 * so only the tab labels switch pages. The selected tab is marked with an underline drawable at
 * its bottom. A month or year picker reloads both pages for the chosen period and shows it in the
 * hosting activity's toolbar. Pull-to-refresh starts both pages' initData, and the spinner stops
 * when a matching RefreshEvent arrives over EventBus, which this fragment joins in
 * onActivityCreated and leaves in onDestroy.
 */
package cn.dorbetec.inspect.ft;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.dorbetec.commonmodule.component.view.CalMonthView;
import cn.dorbetec.inspect.InspectStatisticsActivity;

import com.sytevio.utils.view.CustomViewPager;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectStatisticsFt extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    CustomViewPager mViewPager;
    private XSwipeRefreshLayout swipeRefresh;
    TextView tv_company, tv_personal;
    private InspectSumCompanyFt sumCompanyFt;
    /**
     * Tab underline, given bounds in initViews because setCompoundDrawables draws a drawable only
     * within its set bounds.
     */
    private Drawable drawable_2;
    private InspectSumPersonFt sumPersonFt;
    private int Nowyear;//现在年
    private int Nowmonth;//现在月
    private CalMonthView calMonthView;
    private TextView tvSumBottom;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_personal) {
            // Page 0 holds the personal statistics; clicking the tab already shown changes
            // nothing.
            if (mViewPager.getCurrentItem() != 0) {
                mViewPager.setCurrentItem(0);
                tv_personal.setCompoundDrawables(null, null, null, drawable_2);
                tv_company.setCompoundDrawables(null, null, null, null);
            }
        } else if (v.getId() == R.id.tv_company) {
            if (mViewPager.getCurrentItem() != 1) {
                mViewPager.setCurrentItem(1);
                tv_company.setCompoundDrawables(null, null, null, drawable_2);
                tv_personal.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        super.initView(savedInstanceState, v);
        initViews(v);
    }

    private void initViews(View v) {
        drawable_2 = getResources().getDrawable(R.drawable.inspect_tab_line);
        drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());

        swipeRefresh = v.findViewById(R.id.swipe_refresh);
        tv_personal = v.findViewById(R.id.tv_personal);
        tv_company = v.findViewById(R.id.tv_company);

        swipeRefresh.setOnRefreshListener(this);
        tv_company.setOnClickListener(this);
        tv_personal.setOnClickListener(this);
        mViewPager = v.findViewById(R.id.view_pager);
        tvSumBottom = v.findViewById(R.id.tv_sum_bottom);
        // Swiping is turned off so pages change only through the tab clicks, which also move the
        // underline.
        mViewPager.setSlidable(false);
        List<Fragment> fList = new ArrayList<>();
        sumCompanyFt = new InspectSumCompanyFt();
        sumPersonFt = new InspectSumPersonFt();
        // The order added sets the page index: personal is 0 and company is 1, matching onClick.
        fList.add(sumPersonFt);
        fList.add(sumCompanyFt);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), fList);
        mViewPager.setAdapter(adapter);

        getSystemDate();
        initMothView();
    }

    private void initMothView() {
        // Closing the month picker passes year and month to both pages, while closing the year
        // picker passes a null month, so both pages reload for a whole year.
        calMonthView = new CalMonthView(_mActivity) {
            @Override
            public void MonthPopWindowOnDismissListener() {
                ((InspectStatisticsActivity) _mActivity).getToolbarRightTextView().setText(calMonthView.year + "年" + calMonthView.month + "月");
                sumPersonFt.getSumPerDate(calMonthView.year, calMonthView.month, true);
                sumCompanyFt.getSumCompanyDate(calMonthView.year, calMonthView.month, true);
            }

            @Override
            public void YearPopWindowOnDismissListener() {

                ((InspectStatisticsActivity) _mActivity).getToolbarRightTextView().setText(calMonthView.year + "年");
                sumPersonFt.getSumPerDate(calMonthView.year, null, true);
                sumCompanyFt.getSumCompanyDate(calMonthView.year, null, true);

            }
        };
        calMonthView.isShowBotom(true);
    }

    public CalMonthView getCalMonthView() {
        return calMonthView;
    }

    /**
     * 获取系统时间
     */
    private void getSystemDate() {
        // Sets the toolbar text to the current year and month; this needs the host activity to be
        // an InspectStatisticsActivity or the cast fails.
        Calendar calendar = Calendar.getInstance();
        //得到当前的年份
        Nowyear = calendar.get(Calendar.YEAR);
        //得到当前的月份, 返回的月份从0开始, 记得加1.
        int m = calendar.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so March comes back as 2 and is shown as 3.
        Nowmonth = m + 1;

        ((InspectStatisticsActivity) _mActivity).getToolbarRightTextView().setText(Nowyear + "年" + Nowmonth + "月");
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ft_inspect_statistics;
    }

    /**
     * Serves the fixed list of page fragments by position.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fList;

        ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fList.get(position);
        }

        @Override
        public int getCount() {
            return fList.size();
        }
    }

    @Override
    public void onRefresh() {
        // Both pages restart their loading, and the spinner keeps running until onMessageEvent
        // gets the refresh-finished event.
        swipeRefresh.setRefreshing(true);
        sumCompanyFt.initData();
        sumPersonFt.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only the inspection statistics refresh type stops the spinner; other RefreshEvent types
        // are ignored.
        if (event.type == ConstructionRefreshEnum.INSPECT_STATISTICS_REFRESH) {
            swipeRefresh.setRefreshEnd();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only to the company page; the personal page and the base class do
        // not get them here.
        sumCompanyFt.onActivityResult(requestCode, resultCode, data);
    }

}
