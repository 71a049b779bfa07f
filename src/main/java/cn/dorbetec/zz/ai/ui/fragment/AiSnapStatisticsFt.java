/*
 * Shows AI snapshot statistics for one selected day. A calendar sets the date, a view model loads
 * the data, and LiveData observers redraw the screen: a trend chart with its legend, the warning
 * and alarm breakdown lists, and a mode-dependent section. In project mode that section is a
 * camera pie chart with a product list; otherwise it is an enterprise summary inflated from a
 * ViewStub. The Calendar field cal holds the selected date and is shared by the queries and the
 * click handler. Picking a date or receiving a project filter event updates that state and calls
 * initData again to re-query everything.
 */
package cn.dorbetec.zz.ai.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.utils.ChartUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.ai.adapter.AIStaticsAdapter;
import cn.dorbetec.zz.ai.data.AIProductList;
import cn.dorbetec.zz.ai.data.AITodayCamera;
import cn.dorbetec.zz.ai.data.AiEyeRecordListRequest;
import cn.dorbetec.zz.ai.data.AiProjectListItemData;
import cn.dorbetec.zz.ai.data.AiSnapRecordListData;
import cn.dorbetec.zz.ai.data.AiSnapStatisticsData;
import cn.dorbetec.zz.ai.data.AreaChartViewData;
import cn.dorbetec.zz.ai.enums.ModuleRefreshEnum;
import cn.dorbetec.zz.ai.ui.AiMsgListActivity;
import cn.dorbetec.zz.ai.ui.AiProjectFilterActivity;
import cn.dorbetec.zz.ai.viewModel.AiViewModel;
import cn.dorbetec.zz.java.widge.AreaChartView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.haibin.calendarview.CalendarView;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.AiSnapStatisticsBinding;
import com.sytevio.wq.widge.CircleProgressView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own calendar selection listener, so any date tap goes straight to onCalendarSelect
 * and triggers a full reload.
 */
public class AiSnapStatisticsFt extends BaseFragment<AiSnapStatisticsBinding, AiViewModel> implements CalendarView.OnCalendarSelectListener {


    CalendarView mCalendarView;
    /**
     * Selected date used by every query and by the record-list request built on click; initialised
     * to now in initView and moved by onCalendarSelect.
     */
    Calendar cal;
    NestedScrollView scrollview;
    AreaChartView areaChartView;
    LinearLayout chartll;
    LinearLayout llAlarm;
    LinearLayout llWarn;
    TextView tvProject;
    PieChart pieChart;
    TextView tvOnline;
    TextView tvOffline;
    TextView tvVideoAll;
    TextView tvSfAll;
    ImageView ivFeedBack;
    /**
     * Created only in project mode; the product-list observer that feeds it is registered only in
     * that mode too.
     */
    AIStaticsAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Project filter passed to the record queries; it starts empty and is replaced from the
     * arguments or from a statistics event.
     */
    String pjId = "";

    /**
     * Found and inflated only outside project mode, so it and the enterprise views below it stay
     * null in project mode.
     */
    ViewStub viewStub;
    CircleProgressView pieAiRatio;
    CircleProgressView pieCamera;
    LinearLayout llAlarmList;
    ConstraintLayout clHeadDetail;
    ConstraintLayout clChartView;


    /**
     * Stores the project id under Constant.ID in the arguments; initView reads it back into pjId.
     */
    public static AiSnapStatisticsFt newInstance(String pjId) {
        AiSnapStatisticsFt ft = new AiSnapStatisticsFt();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, pjId);
        ft.setArguments(bundle);
        return ft;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ai_snap_statistics;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);
        mCalendarView = view.findViewById(R.id.calendarView);
        scrollview = view.findViewById(R.id.scrollview);
        areaChartView = view.findViewById(R.id.areaChartView);
        clChartView = view.findViewById(R.id.clChartView);
        chartll = view.findViewById(R.id.chartll);
        llAlarm = view.findViewById(R.id.llAlarm);
        llWarn = view.findViewById(R.id.llWarn);
        tvProject = view.findViewById(R.id.tvProject);
        // Project mode shows the camera and product statistics block; the enterprise block is
        // handled by the opposite branch below, so exactly one of the two sections is set up.
        if (ContactApplicationLogic.isProjectMode()) {
            View statics = view.findViewById(R.id.statics);
            statics.setVisibility(View.VISIBLE);
            pieChart = view.findViewById(R.id.pie);
            ChartUtil.initPieChart(pieChart);
            tvOnline = view.findViewById(R.id.tv_online);
            tvOffline = view.findViewById(R.id.tv_offline);
            tvVideoAll = view.findViewById(R.id.tv_video_all);
            tvSfAll = view.findViewById(R.id.tv_sf_all);
            ivFeedBack = view.findViewById(R.id.iv_feedback);

            ivFeedBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String pjId=ContactApplicationLogic.gWorkerPjId();
                    // The report address is the base URL from resources plus the worker project id
                    // and a fixed query flag, opened in the in-app web page route titled "AI
                    // 护航报告".
                    String html5 = getString(R.string.ai_escort_report_h5)+pjId+"?common=true";

                    ARouter.getInstance().build("/html/webview_ac")
                            .withString("webTitle","AI护航报告")
                            .withString("webUrl", html5)
                            .navigation();
                }
            });


            recyclerView = view.findViewById(R.id.recycle);
            // Vertical scrolling is disabled on this manager, so the list does not scroll on its
            // own and the page scrolls as one surface.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(manager);
            adapter = new AIStaticsAdapter();
            recyclerView.setAdapter(adapter);
        }
        if (!ContactApplicationLogic.isProjectMode()) {
            viewStub=view.findViewById(R.id.ai_statistics_enterprise);
            // The stub must be inflated before the lookups below, because those views only exist
            // in the inflated layout.
            viewStub.inflate();
            clHeadDetail = view.findViewById(R.id.clHeadDetail);
            clHeadDetail.setOnClickListener(onClickListener);
            pieAiRatio = view.findViewById(R.id.pieAiRatio);
            pieCamera = view.findViewById(R.id.pieCamera);
            llAlarmList = view.findViewById(R.id.llAlarmList);
        }

        // bundle is inherited from the base fragment; when present it carries the id stored by
        // newInstance.
        if (bundle != null) {
            pjId = bundle.getString(Constant.ID);
        }
        cal = Calendar.getInstance();
        mCalendarView.setOnCalendarSelectListener(this);
        // Posts the current month text so that listeners of AI_MAIN_CALENDAR can show it before
        // any day is tapped.
        String time = TimeUtils.getDateFromFormat("yyyy年" + "MM月", cal.getTimeInMillis());
        EventBus.getDefault().post(new RefreshEvent(ModuleRefreshEnum.AI_MAIN_CALENDAR, time));
        int year = cal.get(Calendar.YEAR);
        // java.util.Calendar months are zero-based, while the calendar widget's months are
        // one-based; for June, MONTH is 5 and month becomes 6.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);

        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        // Marks today in the calendar widget; the map is keyed by the widget Calendar's toString,
        // and the scheme has empty text.
        map.put(getSchemeCalendar(year, month, day, -1, "").toString(), getSchemeCalendar(year, month, day, -1, ""));
        mCalendarView.setSchemeDate(map);
    }


    /**
     * Builds the two-slice online/offline pie and its two-line centre text. For an online ratio of
     * 85 the text is "85%\n摄像头在线率". The size span starts at "85%".length()+1 = 4, skipping the
     * newline, so only the label shrinks to 13dp and the percentage keeps the builder's centre
     * size.
     */
    public void setPieData(AITodayCamera value) {
        ArrayList<PieEntry> pieData = new ArrayList<>();
        String onlineData = value.getOnlineRadio() + "%";
        String onString = onlineData + "\n摄像头在线率";
        SpannableString str = new SpannableString(onString);
        str.setSpan(new AbsoluteSizeSpan(ComponentInitUtil.dip2px(13), false), onlineData.length() + 1, onString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        pieData.add(new PieEntry(value.getOnlineNum(), ""));
        pieData.add(new PieEntry(value.getOfflineNum(), ""));
        //设置数据
        ArrayList<Integer> mColors = new ArrayList<>();
        mColors.add(getResources().getColor(R.color.main_color));
        mColors.add(getResources().getColor(R.color.color_ECF2F1));

        setPieCharData(pieChart, pieData, mColors, "");
        pieChart.setCenterText(str);
    }

    /**
     * Sets the data through the shared chart helper with centre size 24 and hole radius 80; the
     * centre text passed here is replaced right afterwards by setPieData's spannable text.
     */
    private void setPieCharData(PieChart pieChartView, ArrayList<PieEntry> pieData, ArrayList<Integer> colors, String centerText) {
        ChartUtil.setPieData(pieChartView, new ChartUtil.PieBuilder()
                .CenterText(centerText)
                .data(pieData)
                .CenterSize(24)
                .HoleRadius(80)
                .centerTextColor(getResources().getColor(R.color.color_666666))
                .colors(colors));
    }

    @Override
    public void initData() {
        super.initData();
        if (ContactApplicationLogic.isProjectMode()) {
            // Each stat label is "label\ncount". The span starts at the label's length, which is
            // the newline, and enlarges and darkens the count. For 12 online cameras, "在线摄像头数\n12"
            // has length 9, so the span covers characters 6 to 9.
            mViewModel.getmAiTodayCamera().observe(this, new Observer<AITodayCamera>() {
                @Override
                public void onChanged(AITodayCamera value) {
                    setPieData(value);
                    String onLineString = String.format("在线摄像头数\n%d", value.getOnlineNum());
                    SpannableString onLine = SpannableUtil.setFontSizeColor(onLineString, 6, onLineString.length(), 20, Color.parseColor("#333333"));
                    tvOnline.setText(onLine);

                    String OutLineString = String.format("离线摄像头数\n%d", value.getOfflineNum());
                    SpannableString outLine = SpannableUtil.setFontSizeColor(OutLineString, 6, OutLineString.length(), 20, Color.parseColor("#333333"));
                    tvOffline.setText(outLine);
                    // These two strings end in "路". They use length()-1 as the span end, so the
                    // unit keeps the smaller style: for 30 cameras, "摄像头总数\n30路" spans 5 to 8.
                    String videoAllString = String.format("摄像头总数\n%d路", value.getCameraNum());
                    SpannableString videoAll = SpannableUtil.setFontSizeColor(videoAllString, 5, videoAllString.length() - 1, 20, Color.parseColor("#333333"));
                    tvVideoAll.setText(videoAll);

                    String sfAllString = String.format("算法总路数\n%d路", value.getAlgNum());
                    SpannableString sfAll = SpannableUtil.setFontSizeColor(sfAllString, 5, sfAllString.length() - 1, 20, Color.parseColor("#333333"));
                    tvSfAll.setText(sfAll);
                }
            });

            // The worker project id must be numeric text, because Integer.parseInt throws
            // NumberFormatException for anything else.
            mViewModel.queryTodayCamera("1", Integer.parseInt(ContactApplicationLogic.gWorkerPjId()));

            mViewModel.getmAiProductList().observe(this, new Observer<List<AIProductList>>() {
                @Override
                public void onChanged(List<AIProductList> aiStatics) {
                    adapter.setList(aiStatics);
                }
            });
            mViewModel.queryProductList("1", Integer.parseInt(ContactApplicationLogic.gWorkerPjId()), 0);

        }

        mViewModel.getAiSnapRecordTotalLiveData().observe(this, data -> {
            setAlarmTotal(data);
        });
        // The full day date is sent, formatted yyyy-MM-dd from cal, even though the variable name
        // suggests a month.
        String yearMonth = TimeUtils.getDateFromFormat("yyyy-MM-dd", cal.getTimeInMillis());
        mViewModel.loadAiSnapRecordTotal(pjId, 1, yearMonth, "");
        mViewModel.getAiAlarmListLiveDat().observe(this, datas -> {
            // Records are split by violation level: 1 goes to the alarm list, 2 to the warning
            // list, and any other level is dropped.
            List<AiSnapRecordListData> warl = new ArrayList<>();
            List<AiSnapRecordListData> alarmList = new ArrayList<>();
            for (AiSnapRecordListData data : datas) {
                if (data.getViolationLevel() == 1) {
                    alarmList.add(data);
                } else if (data.getViolationLevel() == 2) {
                    warl.add(data);
                }
            }
            setResult(warl, "违规预警（次）", llWarn, R.color.color_faaa2b);
            setResult(alarmList, "安全报警（次）", llAlarm, R.color.color_f87374);
        });
        // Receives the whole Calendar, so it reads the date cal holds at the time of the call.
        mViewModel.loadAialarmList(pjId, 1, cal);
        if (!ContactApplicationLogic.isProjectMode()) {
            // The enterprise-only summaries are observed and loaded only when not in project mode,
            // matching the views found in initView.
            mViewModel.getAiStatisticsLiveData().observe(this, data -> {
                aiMonitor(data);
            });
            mViewModel.getAiProjectListLiveData().observe(this, data -> {
                setAiAlarmList(data, "项目告警次数排名（次）", llAlarmList);
            });
            mViewModel.loadAiStatistics(cal, 1);

            mViewModel.loadAiProjectAlarmList(cal, 1);

        }

    }

    /**
     * Feeds the x and y series to the area chart and rebuilds its two-entry legend. Index 0 pairs
     * the warning label and amber colour with getwTotal, and index 1 pairs the alarm label and red
     * colour with getaTotal. The legend container is cleared first, so repeated loads do not stack
     * entries.
     */
    private void setAlarmTotal(AreaChartViewData datas) {
        areaChartView.setData(datas.getxList(), datas.getyList());
        chartll.removeAllViews();
        String[] content = {"违规预警 ", "安全报警 "};
        int[] colors = {R.color.color_faaa2b, R.color.color_f87374};
        for (int i = 0; i < 2; i++) {
            LayoutInflater lay = LayoutInflater.from(getActivity());
            View view = lay.inflate(R.layout.area_chart_view_lengen, null);
            View tvLine = view.findViewById(R.id.tvLine);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            tvLine.setBackgroundColor(getResources().getColor(colors[i]));
            tvTitle.setText(content[i] + (i == 0 ? datas.getwTotal() : datas.getaTotal()));
            chartll.addView(view);
        }
    }


    private void setResult(List<AiSnapRecordListData> datas, String title, LinearLayout ll, int res) {
        // The container is cleared on every call, since this runs again after each date change or
        // filter event.
        ll.removeAllViews();
        int margins = ComponentInitUtil.dip2px(12);
        TextView textView = new TextView(getActivity());
        textView.setText(title);
        textView.setTextColor(getResources().getColor(R.color.color_333333));
        textView.setTextSize(14);
        ll.addView(textView);
        // Layout params are read only after addView, because the child gets its
        // LinearLayout.LayoutParams from being added to the container.
        LinearLayout.LayoutParams text_lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
        text_lp.setMargins(margins, margins, margins, margins);
        int index = 0;
        for (AiSnapRecordListData data : datas) {
            // With && binding tighter than ||, warning rows are kept only when their total is
            // above zero, while alarm rows are always kept, including zero totals.
            if ("违规预警（次）".equals(title) && data.getTotal() > 0 || "安全报警（次）".equals(title)) {
                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                View view = layoutInflater.inflate(R.layout.ai_snap_statistics_item, null);
                ConstraintLayout clContainer = view.findViewById(R.id.clContainer);
                clContainer.setOnClickListener(onClickListener);
                // The record is stored as the row's tag so the shared click listener can build the
                // detail request from it.
                clContainer.setTag(data);
                ImageView ivIcon = view.findViewById(R.id.ivIcon);
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                TextView tvDesc = view.findViewById(R.id.tvDesc);
                tvTitle.setText(data.getAlgTypeName());
                tvDesc.setText(data.getTotal() + "");
                tvDesc.setTextColor(getResources().getColor(res));
                if (StrUtil.notEmptyOrNull(data.getPicUrl())) {
                    SytevioApplication.getInstance().getBitmapUtil().load(ivIcon, data.getPicUrl(), null);
                }
                // A divider goes before every row except the first, so it only ever separates two
                // kept rows; filtered-out records do not advance index.
                if (index > 0) {
                    TextView divider = new TextView(_mActivity);
                    divider.setHeight(1);
                    divider.setBackgroundColor(getResources().getColor(R.color.bg_color));
                    ll.addView(divider);
                    LinearLayout.LayoutParams lineLp = (LinearLayout.LayoutParams) divider.getLayoutParams();
                    lineLp.setMargins(margins * 4, 0, margins, 0);
                }
                ll.addView(view);
                index++;
            }
        }
    }

    /**
     * Drives two ring gauges. The first shows AI-enabled projects out of all projects, labelled
     * with the reported ratio. The second shows online cameras out of online plus offline; with 8
     * online and 2 offline, the max is 10, the progress is 8, and the label is "8个".
     */
    private void aiMonitor(AiSnapStatisticsData data) {
        pieAiRatio.setMaxProgress(data.getProjectTotal());
        pieAiRatio.setProgress(data.getAiProjectTotal());
        pieAiRatio.setCenterText(data.getAiRadio() + "%");
        pieCamera.setMaxProgress(data.getOnlineNum() + data.getOfflineNum());
        pieCamera.setProgress(data.getOnlineNum());
        pieCamera.setCenterText(data.getOnlineNum() + "个");
    }

    /**
     * Rebuilds the project alarm ranking in the given order, after a title header styled the same
     * as the breakdown lists.
     */
    private void setAiAlarmList(List<AiProjectListItemData> datas, String title, LinearLayout ll) {
        ll.removeAllViews();
        int margins = ComponentInitUtil.dip2px(12);
        TextView textView = new TextView(getActivity());
        textView.setText(title);
        textView.setTextColor(getResources().getColor(R.color.color_333333));
        textView.setTextSize(14);
        ll.addView(textView);
        LinearLayout.LayoutParams text_lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
        text_lp.setMargins(margins, margins, margins, margins);
        int index = 0;
        for (AiProjectListItemData data : datas) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            View view = layoutInflater.inflate(R.layout.ai_alarm_project_list_item, null);
            ImageView ivPhoto = view.findViewById(R.id.ivPhoto);

            TextView tvName = view.findViewById(R.id.tvName);
            TextView tvDesc = view.findViewById(R.id.tvDesc);
            TextView tvCount = view.findViewById(R.id.tvCount);
            if (StrUtil.notEmptyOrNull(data.getProjectLogo())) {

                // The logo load is given a default drawable; with an empty logo URL no load is
                // made at all.
                SytevioApplication.getInstance().getBitmapUtil().load(ivPhoto, data.getProjectLogo(), R.drawable.icon_mrlogo);

            }
            tvName.setText(data.getProjectTitle());
            tvDesc.setText(data.getAddress());
            tvCount.setText(data.getCount());
            ll.addView(view);
            // Here the divider follows each row except the last, which gives the same separator
            // layout as setResult's leading-divider approach.
            if (index < datas.size() - 1) {
                TextView divider = new TextView(_mActivity);
                divider.setHeight(1);
                divider.setBackgroundColor(getResources().getColor(R.color.bg_color));
                ll.addView(divider);
                LinearLayout.LayoutParams lineLp = (LinearLayout.LayoutParams) divider.getLayoutParams();
                lineLp.setMargins(margins * 4, 0, margins, 0);
            }
            index++;
        }
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        String time = TimeUtils.getDateFromFormat("yyyy年" + "MM月", calendar.getTimeInMillis());
        EventBus.getDefault().post(new RefreshEvent(ModuleRefreshEnum.AI_MAIN_CALENDAR, time));
        cal.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        initData();
    }

    /**
     * Builds a widget date with the given fields, scheme colour and scheme text; used only for
     * today's mark in initView.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }


    /**
     * Handles project filter changes on the main thread. The payload is "id,name". For example
     * "42,Site A" sets pjId to 42 and shows "来自Site A". An empty id, a missing comma, or a
     * trailing empty name (since "42,".split gives one element) clears the filter and hides the
     * label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == ModuleRefreshEnum.AI_MAIN_STATISTICS) {
            String[] array = ((String) event.obj).split(",");
            if (array.length == 2 && !StrUtil.isEmptyOrNull(array[0])) {
                pjId = array[0];
                tvProject.setText(String.format("来自%s", array[1]));
                tvProject.setVisibility(View.VISIBLE);
            } else {
                pjId = "";
                tvProject.setVisibility(View.GONE);
            }
            // Once the stub has been inflated, setting its visibility applies to the inflated
            // enterprise layout; the summary is shown only while no project filter is set.
            viewStub.setVisibility(StrUtil.isEmptyOrNull(pjId)?View.VISIBLE:View.GONE);
            initData();
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    /**
     * Shared by the breakdown rows and the enterprise header and dispatched on view id. A row
     * opens the message list with a request built from pjId, cal's date as yyyy/MM/dd, and the
     * tagged record's algorithm type, using type 1. The header opens the project filter screen.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.clContainer) {
                AiSnapRecordListData data = (AiSnapRecordListData) v.getTag();
                AiEyeRecordListRequest request=new AiEyeRecordListRequest();
                request.setPjId(pjId);
                request.setDayOrMonth(TimeUtils.getDateFromFormat("yyyy/MM/dd",cal.getTimeInMillis()));
                request.setAlgType(data.getAlgType());
                request.setAlgTypeName(data.getAlgTypeName());
                request.setType(1);
                Bundle bundle=new Bundle();
                bundle.putParcelable(Constant.DATA,request);
                startToActivity(AiMsgListActivity.class,bundle);
            } else if (v.getId() == R.id.clHeadDetail) {
                startToActivity(AiProjectFilterActivity.class);
            }
        }
    };
}
