/*
 * Builds a worker dashboard for one project. onCreate resolves the project id and then starts
 * independent loads: a header grid of counts, an on-site pie grouped by unit or trade, a worker
 * portrait pie, an area pie, a seven-day attendance-rate line chart, a top-five unit ranking, a
 * weekly line view and an optional ad. Some results come back through ServiceRequester callbacks,
 * while rates, rankings and areas arrive as WorkViewModel LiveData that registerObserver routes
 * into views. Shared fields such as btype, ctype, isManage, rankOrder and isNoData are changed by
 * clicks in onClickDo, which then reissue the matching request. EventBus refresh events reload the
 * on-site pie or the area pie until onDestroy unregisters.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.data.ToChangeProjectEnumType;
import cn.dorbetec.commonmodule.service.WorkItemProtocal;
import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.personnel.personnelmanagement.adapter.WorkTopFiveAdapter;
import cn.dorbetec.personnel.personnelmanagement.data.AdData;
import cn.dorbetec.personnel.personnelmanagement.data.AreaNumberData;
import cn.dorbetec.personnel.personnelmanagement.data.CommonWebViewData;
import cn.dorbetec.personnel.personnelmanagement.data.IndexCo;
import cn.dorbetec.personnel.personnelmanagement.data.IndexException;
import cn.dorbetec.personnel.personnelmanagement.data.IndexWeek;
import cn.dorbetec.personnel.personnelmanagement.data.WorkUnitRankData;
import cn.dorbetec.personnel.personnelmanagement.data.WorkerPortraitData;
import cn.dorbetec.personnel.personnelmanagement.data.WorkerStatisticsData;
import cn.dorbetec.personnel.personnelmanagement.enums.AdEnum;
import cn.dorbetec.personnel.personnelmanagement.enums.CommonWebViewEnum;
import cn.dorbetec.personnel.personnelmanagement.view.WoerkerUtils;
import cn.dorbetec.personnel.personnelmanagement.viewmodel.WorkViewModel;
import cn.dorbetec.zz.construction.base.kt.view.DateRangeBottomSheetDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.haibin.calendarview.Calendar;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CoPlugUtil;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.LineItem;
import com.sytevio.wq.component.view.LineView;
import com.sytevio.wq.data.CompanyPlugData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.AttendancePanelData;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on members of SharedDetailTitleActivity that are not declared here: sharedTitleView,
 * pctx, startToActivity, getDbUtil and the onClickDo hook. The ids bound through
 * ViewUtils.bindClickListenerOnViews with this activity as listener are handled by the branches of
 * onClickDo.
 */
public class WorkerIndexActivity extends SharedDetailTitleActivity {
    private PieChart mChart, portraitChart, areaPieChart;
    private LineChart lineChart;
    private LineView lineView;
    private LinearLayout pieSum, portraitSum, areaPieSum;
    /**
     * Sentinel cooperator id passed as cId when the on-site header row is tapped, so
     * WorkerWorkActivity gets a value that is not a real unit id.
     */
    public static String CUR_WORK_ALL = "-1";
    /**
     * Six palette colours, filled in onCreate. Slices at index 0 to 5 in every pie use them in
     * order, and any later slice gets a random colour from CommonXUtil.getRandColorCode.
     */
    private int[] color_2;
    /**
     * sumPerson holds the raw data string of the last pie response and is forwarded when the
     * on-site header row is tapped. prjId comes from the "prjId" extra, or from
     * ContactApplicationLogic when the extra is empty. Several requests parse it as an int.
     */
    private String sumPerson = "", prjId;
    private List<IndexCo> indexCos;
    private List<IndexWeek> indexWeeks;
    private List<WorkerPortraitData> portraitList;
    private ArrayList<AreaNumberData> areaNumberDatas;
    private IndexException indexException;
    /**
     * Starts true, so initBaseView shows the empty-state image. A non-empty on-site pie result or
     * weekly line result sets it false and shows the content.
     */
    private boolean isNoData = true;
    private TextView tvAddress, tvAge, tvSex, tvWorkType, tvTitle, tvContent,
            tvUnits, tvWorkerType, tvRankTime, tvAes, tvDes, avgRateTextView, tvRankMore;
    private LinearLayout llContent;
    private ImageView ivNoData, ivArrow;
    /**
     * Set from initSubTitle. initBaseView shows llContent only when this is true and isNoData is
     * false.
     */
    private boolean isSubInit = false;
    private static final String TIME_PATTERN2 = "yyyy-MM-dd";
    private static final String TIME_PATTERN = "MM-dd";
    /**
     * Portrait dimension sent as "btype" and forwarded to WorkerPortraitActivity. The tabs set 1
     * for region, 2 for age, 3 for sex and 4 for work type, and 1 is the preselected tab.
     */
    private int btype = 1;
    /**
     * Grouping of the on-site pie, sent as "type". onClickDo sets 1 for units or 2 for worker
     * type. The slice and list branches also accept 3.
     */
    private int ctype = 1;
    private AdData adData;
    /**
     * Set true when the portrait pie is built and false when the on-site or area pie is built, so
     * it reflects the chart drawn last.
     */
    private boolean isPortrait;
    private boolean isPortraitNull;
    private boolean isAreaNull = true;
    private AlertDialog alertDialog;
    /**
     * AdEnum type of the last ad action, such as open, cancel or floating-button click. It is set
     * just before getActivityStatistics reports it.
     */
    private Integer actionType;
    /**
     * Screen width in pixels, read once in onCreate. Each header grid cell is given a quarter of
     * it.
     */
    private int screenW;
    /**
     * Toggled by the tvWorkerLine tab. getLine sends isAdmin 1 when it is true and 2 when it is
     * false.
     */
    private boolean isManage;
    private DateRangeBottomSheetDialog dateDialog;
    private RvBaseAdapter<IndexCo> currentCameraAdapter;
    private RecyclerView rvStatistics, rcyRank;
    private WorkViewModel viewModel;
    /**
     * Sort order for the unit ranking. It starts descending, matching tvDes being preselected in
     * onCreate, and llRank flips it.
     */
    private String rankOrder = AttendancePanelData.SortRule.DESC.value();
    private WorkTopFiveAdapter rankAdapter;

    /**
     * Resolves a plugin's display name. The built-in name comes from WorkHander's protocol lookup.
     * It is replaced by the company plugin list entry whose coId matches the current company and
     * whose plugNo matches. An empty or null plugNo returns "" at once. Any exception is printed
     * and swallowed, returning whatever name was set before it.
     */
    public static String initPlugName(String plugNo) {
        if (StrUtil.isEmptyOrNull(plugNo)) {
            return "";
        }
        String plugName = "";// 默认值
        try {
            WorkItemProtocal plugEnum = WorkHander.getInstance().keyOfPlugNo(plugNo);
            plugName = plugEnum != null ? plugEnum.getName() : "";
            // The loop takes the first entry matching both the current company id and plugNo, so a
            // company-specific name overrides the built-in one.
            List<CompanyPlugData> plugList = CoPlugUtil.getCompanyPlugs();
            if (StrUtil.listNotNull(plugList)) {
                for (CompanyPlugData data : plugList) {
                    // A null coId or plugNo on an entry throws here, and the catch below ends the
                    // search with the built-in name.
                    if (!data.getCoId().equals(SytevioApplication.getgMCoId()))
                        continue;
                    if (!data.getPlugNo().equals(plugNo))
                        continue;
                    plugName = data.getPlugName();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return plugName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_workerline);
        pctx = this;
        // Assigns and tests in one step. An absent or empty "prjId" extra falls back to the worker
        // project kept by ContactApplicationLogic.
        if (StrUtil.isEmptyOrNull(prjId = getIntent().getStringExtra("prjId")))
            prjId = ContactApplicationLogic.gWorkerPjId();
        // The banner title is the display name of the "person" plugin, which may be a
        // company-specific name.
        sharedTitleView.initTopBanner(initPlugName("person"));
        sharedTitleView.getButtonStringRight().setText("切换项目");
        // The "切换项目" button is made visible only outside project mode. Its click opens the project
        // switcher in onClickDo.
        if (!ContactApplicationLogic.isProjectMode())
            sharedTitleView.getButtonStringRight().setVisibility(View.VISIBLE);
        ViewUtils.bindClickListenerOnViews(this, sharedTitleView.getButtonStringRight());
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tvPortrait, R.id.ivToAd, R.id.llRank);
        // Order matters: index i of this array colours slice i, and legend cell i uses the
        // pie_roundN drawable of the same position in setIconBg.
        color_2 = new int[]{getResources().getColor(R.color.pie_color1),
                getResources().getColor(R.color.pie_color2), getResources().getColor(R.color.pie_color3),
                getResources().getColor(R.color.pie_color4), getResources().getColor(R.color.pie_color5),
                getResources().getColor(R.color.pie_color6)};
        llContent = (LinearLayout) findViewById(R.id.llContent);
        ivNoData = (ImageView) findViewById(R.id.ivNoData);
        rvStatistics = (RecyclerView) findViewById(R.id.rvStatistics);
        tvAddress = (TextView) findViewById(R.id.tvAddress);
        tvAge = (TextView) findViewById(R.id.tvAge);
        tvSex = (TextView) findViewById(R.id.tvSex);
        tvWorkType = (TextView) findViewById(R.id.tvWorkType);
        tvWorkerType = (TextView) findViewById(R.id.tvWorkerType);
        tvUnits = findViewById(R.id.tvUnits);
        avgRateTextView = findViewById(R.id.avgRateTextView);
        // Marks the region portrait tab and the units pie tab as selected, matching the initial
        // btype = 1 and ctype = 1.
        tvAddress.setSelected(true);
        tvUnits.setSelected(true);
        tvRankTime = findViewById(R.id.tvWorkerRankTime);
        tvAes = findViewById(R.id.tvAes);
        tvDes = findViewById(R.id.tvDes);
        // Marks the descending ranking label, matching the initial rankOrder.
        tvDes.setSelected(true);
        rcyRank = findViewById(R.id.rcy_rank);
        tvRankMore = findViewById(R.id.tv_rank_more);
        ivArrow = findViewById(R.id.ivRank);
        ViewUtils.hideViews(pctx, R.id.trTrain);
        // Must run before any header item is bound, because bindingData divides this width by
        // four.
        screenW = CommonXUtil.getScreenPixels(pctx).widthPixels;
        // Observers are attached before the viewModel requests below. getLineAttendance assigns
        // lineChart and getUnitRank creates rankAdapter, and those are the targets the observers
        // write to.
        registerObserver();
        // getStatistics builds the grid adapter before starting the request, so setStatistics
        // always has currentCameraAdapter to fill.
        getStatistics();// 头部统计
        getPie();// 饼状图信息和饼状图列表
        getLineAttendance();// 近7日出勤率
        getUnitRank();// 参建单位出勤率top5
        getLine();// 折线图-最近一周出勤信息
        getWorkerPortrait();// 人员画像
        // Sets up the project title header before initBaseView decides whether llContent may be
        // shown.
        initSubView();
        // Runs right after the requests are started. Unless a callback has already cleared
        // isNoData, this shows the empty image, and later callbacks call it again.
        initBaseView();
        getAd();
        getAreaPie();
        // Registration is paired with the unregister in onDestroy. Only RefreshEvent types 45 and
        // 20082 are acted on.
        EventBus.getDefault().register(this);
    }

    private void registerObserver() {
        // Each new list of daily rates replaces the attendance-rate line chart data through
        // WoerkerUtils.
        viewModel().getStaticsRateLiveData().observe(this, workStaticsRates -> {
            WoerkerUtils.setLineChartData(workStaticsRates, lineChart);
        });

        // The average rate arrives as a string and is shown with a "%" suffix, for example "92.5"
        // becomes "日均出勤率：92.5%".
        viewModel().getAvgRate().observe(this, s -> {
            avgRateTextView.setText("日均出勤率：" + s + "%");
        });

        viewModel().getWorkUnitData().observe(this, workUnitRankDatas -> {
            if (workUnitRankDatas == null) return;
            // Shows at most five units. For example, eight ranked units are cut to the first five
            // in server order by a subList view, while three are passed unchanged.
            List<WorkUnitRankData> datas = workUnitRankDatas.size() > 5 ? workUnitRankDatas.subList(0, 5) : workUnitRankDatas;
            rankAdapter.setList(datas);
        });

        viewModel().getAreaNumberLive().observe(this, areaNumberData -> {
            // Copies into a fresh ArrayList because bundle.putParcelableArrayList, used by every
            // area click, requires ArrayList. It also rebuilds the area pie on each update.
            areaNumberDatas = new ArrayList<>();
            areaNumberDatas.addAll(areaNumberData);
            if (areaNumberDatas.size() == 0) {
                isAreaNull = true;
            } else {
                isAreaNull = false;
            }
            initAreaPieView();
        });

    }

    /**
     * Creates the WorkViewModel lazily on first use and hands it this activity's lifecycle once.
     * Later calls return the same instance, so all observers and requests share it.
     */
    private WorkViewModel viewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(WorkViewModel.class);
            viewModel.setLifecycle(getLifecycle());
        }
        return viewModel;
    }

    /**
     * 设置出勤率折线图
     */
    private void getLineAttendance() {
        // Binds the date-range label so a tap opens DateRangeBottomSheetDialog in onClickDo.
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tvWorkerRankTime);
        String today = parseTime(new Date(), TIME_PATTERN);
        // 6 * 24 * 3600 * 1000 is 518,400,000 ms, which still fits in an int. Going back six days
        // and counting today covers seven calendar days, shown as "MM-dd-MM-dd".
        String tempCalendar = parseTime(new Date(new Date().getTime() - 6 * 24 * 3600 * 1000), TIME_PATTERN);
        tvRankTime.setText(tempCalendar + "-" + today);
        lineChart = (LineChart) findViewById(R.id.line_chart_attendance);
        // The default range is sent in yyyy-MM-dd form with a fixed 2 as the second argument.
        // prjId must parse as an int here, or Integer.parseInt throws.
        viewModel().getStaticsRate(Integer.parseInt(prjId), 2, parseTime(new Date(new Date().getTime() - 6 * 24 * 3600 * 1000), TIME_PATTERN2), parseTime(new Date(), TIME_PATTERN2));
    }

    /**
     * 设置参建单位出勤率Top5
     */
    private void getUnitRank() {
        // Binds the ascending and descending labels and the "more" link. Their handling is in
        // onClickDo.
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tvAes, R.id.tvDes, R.id.tv_rank_more);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcyRank.setLayoutManager(linearLayoutManager);
        rankAdapter = new WorkTopFiveAdapter();
        rcyRank.setAdapter(rankAdapter);
        String dateNow = parseTime(new Date(), TIME_PATTERN2);
        // Requests today's top-five ranking in the current rankOrder. The result arrives through
        // the getWorkUnitData observer and fills rankAdapter.
        viewModel().getCooperatorAttendanceRankTop5(Integer.parseInt(prjId), dateNow, rankOrder);

    }

    /**
     * Creates a new SimpleDateFormat per call in the default locale, so callers can use different
     * patterns such as MM-dd and yyyy-MM-dd.
     */
    private String parseTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Loads the annual-summary ad for this project. A non-empty URL shows the floating ivToAd
     * button. An isRead value of exactly 1 also pops the full-screen dialog. An empty URL hides
     * the button, and a failure only toasts the message.
     */
    private void getAd() {
        ServiceParams sp = new ServiceParams(ConstructionRequestType.AD_ANNUALSUMMARY.order());
        sp.put("pjId", prjId);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx data) {
                if (data.isSuccess()) {
                    adData = data.getDataObject(AdData.class);
                    // An unsuccessful response or a missing data object leaves ivToAd in its
                    // layout state and adData null, and getInto then does nothing.
                    if (adData == null)
                        return;
                    if (StrUtil.notEmptyOrNull(adData.getUrl())) {
                        ViewUtils.showViews(pctx, R.id.ivToAd);
                        if (adData.getIsRead() == 1) {
                            buildDialog();
                        }
                    } else {
                        ViewUtils.hideViews(pctx, R.id.ivToAd);
                    }
                }
            }

            @Override
            public void onErrorMsg(Integer requestCode, String msg) {
                super.onErrorMsg(requestCode, msg);
                L.toastShort(msg);
            }
        });
    }

    /**
     * Reports actionType together with the ad's activityId and the project. It needs both adData
     * and actionType to be set first, which getInto and the ivCancel branch do. The response is
     * not used beyond the success check.
     */
    private void getActivityStatistics() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.AD_ACTIVITYSTATISTICS.order());
        params.put("actionType", actionType.intValue());
        params.put("activityId", adData.getActivityId());
        params.put("pjId", prjId);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx data) {
                data.isSuccess();
            }
        });
    }

    /**
     * Builds the ad dialog. It creates and shows the dialog first, because the window's
     * background, size, animation and content are changed after show. The dialog's two buttons are
     * bound to this activity, so their clicks land in onClickDo.
     */
    private void buildDialog() {
        AlertDialog.Builder adBuilder = new AlertDialog.Builder(pctx);// 获取dialog
        alertDialog = adBuilder.create();// 创建dialog
        adBuilder.setCancelable(true);
        View inflate = View.inflate(pctx, R.layout.dialog_ad, null);
        ViewUtils.bindClickListenerOnViews(inflate, this, R.id.btnGetInto, R.id.ivCancel);// 绑定dialog内按钮的点击
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);// 设置窗口背景为透明色
        Display d = pctx.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width and height are set to the full display size, so the transparent window covers the
        // screen and the inflated layout draws its own framing.
        lp.height = d.getHeight(); // 高度设置为屏幕的1.0
        lp.width = d.getWidth();
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.showdialog);
        window.setContentView(inflate);
        window.setGravity(Gravity.CENTER);

    }

    /**
     * Requests the portrait breakdown for the current btype and rebuilds the portrait pie on
     * success. An empty result is replaced by a single placeholder row with count 0, type "无数据"
     * and rate 1.0, so the chart and its one legend cell still render.
     */
    private void getWorkerPortrait() {
        ServiceParams sp = new ServiceParams(ConstructionRequestType.WORKER_PORTRAIT.order());
        sp.setHasCoId(true);
        sp.put("pjId", prjId);
        sp.put("btype", btype);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx data) {
                boolean succ = data.isSuccess();
                if (succ) {
                    portraitList = data.getDataArray(WorkerPortraitData.class);
                    if (StrUtil.listIsNull(portraitList)) {
                        // Tells initPortrait to paint the placeholder slice in the neutral
                        // line_sum colour instead of the palette.
                        isPortraitNull = true;
                        portraitList = new ArrayList<>();
                        WorkerPortraitData workerPortraitData = new WorkerPortraitData();
                        workerPortraitData.setWorkerCount(0);
                        workerPortraitData.setType("无数据");
                        workerPortraitData.setRate(1.0);
                        portraitList.add(workerPortraitData);
                    } else {
                        isPortraitNull = false;
                    }
                    initPortrait();
                }
            }
        });
    }

    /**
     * 设置人员画像数据
     */
    private void initPortrait() {
        // Builds the portrait pie and its legend. At most six rows become legend cells, while the
        // chart gets every row. For example, nine rows give six cells and nine slices, and slices
        // 7 to 9 take random colours. Each cell's rate text comes from the row's rate, formatted
        // as a percent by initCellView.
        isPortrait = true;
        // Tab clicks are bound here on each rebuild. Every click refetches the portrait with a new
        // btype.
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tvAddress, R.id.tvAge, R.id.tvSex, R.id.tvWorkType);
        int dataCount = portraitList.size();
        int[] allValueArray = new int[dataCount];
        int[] allColorArray = new int[dataCount];

        // Caps the legend at six because setIconBg has distinct dots only for indexes 0 to 5.
        int maxCount = portraitList.size();
        if (maxCount > 6) {
            maxCount = 6;
        }

        int[] valueArray = new int[maxCount];
        int[] colorArray = new int[maxCount];
        String[] cIdArray = new String[maxCount];
        String[] nameArray = new String[maxCount];

        for (int i = 0; i < dataCount; i++) {
            WorkerPortraitData ele = portraitList.get(i);
            try {
                if (i < maxCount) valueArray[i] = ele.getWorkerCount();// 数量
                allValueArray[i] = ele.getWorkerCount();// 数量
            } catch (Exception e) {
                if (i < maxCount) valueArray[i] = 0;
                allValueArray[i] = ele.getWorkerCount();
            }
            if (i < maxCount) {
                cIdArray[i] = ele.getType();// 类型
                // The rate is carried as a string in nameArray and passed to initCellView as
                // nameRate, where CommonXUtil.getPercent formats it with pattern "0".
                nameArray[i] = String.valueOf(ele.getRate());
            }
            if (i < color_2.length) {
                if (i < maxCount) colorArray[i] = color_2[i];// 颜色
                allColorArray[i] = color_2[i];// 颜色
            } else {// 补充随机颜色
                if (i < maxCount) colorArray[i] = Color.parseColor(CommonXUtil.getRandColorCode());// 颜色
                allColorArray[i] = Color.parseColor(CommonXUtil.getRandColorCode());// 颜色
            }
        }
        portraitSum = (LinearLayout) findViewById(R.id.portraitSum);
        // Old cells are removed first, so switching tabs replaces the legend instead of appending
        // to it.
        portraitSum.removeAllViews();
        for (int i = 0; i < maxCount; i++) {
            // Passing true marks these as portrait cells, which show the rate column and open
            // WorkerPortraitActivity on tap.
            View cell = initCellView(i, valueArray[i], cIdArray[i], nameArray[i], true);
            portraitSum.addView(cell);
        }

        portraitChart = (PieChart) findViewById(R.id.portraitView2);
        portraitChart.setHoleColor(getResources().getColor(R.color.white));// 设置中间颜色
        portraitChart.setHoleRadius(40f);
        portraitChart.setTransparentCircleRadius(40f);// 设置内部饼状图半径尺寸
        portraitChart.setDrawCenterText(false);
        portraitChart.setDrawHoleEnabled(true); // 绘制中间孔。如果为false，则是一个饼图
        portraitChart.setRotationAngle(270); // 设置饼图的起始角度
        portraitChart.setRotationEnabled(false); // 设置饼图是否可以手动旋转
        portraitChart.setUsePercentValues(false);// 显示成百分比
        portraitChart.setCenterText("");// 饼状图中间的文字
        portraitChart.setDrawEntryLabels(false);// 不需要项目标签文字
        portraitChart.setDescription(null);// 不需要描述文字
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < dataCount; i++)
            colors.add(allColorArray[i]);

        // With the placeholder row there is one entry, so one neutral colour replaces the palette
        // colour.
        if (isPortraitNull) {
            colors.clear();
            int color = getResources().getColor(R.color.line_sum);
            colors.add(color);
        }

        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setColors(colors);// 颜色集合

        for (int i = 0; i < dataCount; i++)
            entries.add(new PieEntry(allValueArray[i], portraitList.get(i)));
        PieData data = new PieData();
        data.setDataSet(pieDataSet);
        data.setDrawValues(false); // 不显示具体数据
        portraitChart.setData(data);
        // Any tapped slice opens WorkerPortraitActivity with the current btype. The slice's own
        // row is not passed.
        portraitChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight h) {
                PieEntry pe = (PieEntry) entry;
                if (pe != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt(Constant.DATA, btype);
                    startToActivity(WorkerPortraitActivity.class, bundle);
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        portraitChart.animateXY(1500, 1500);// 旋转动画
        Legend l = portraitChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(5f);
        // The chart legend is switched off because the cells in portraitSum serve as the legend.
        l.setEnabled(false);

    }

    /**
     * 设置区域人员饼状图
     */
    private void initAreaPieView() {
        // Builds the area pie from areaNumberDatas. It uses the same six-cell, all-slices split as
        // the other pies, adds a total label and sends every tap to WorkerAreaNumberActivity with
        // the full area list.
        isPortrait = false;

        int dataCount = areaNumberDatas.size();
        int[] allValueArray = new int[dataCount];
        int[] allColorArray = new int[dataCount];

        int maxCount = areaNumberDatas.size();
        if (maxCount > 6) {
            maxCount = 6;
        }

        int[] valueArray = new int[maxCount];
        int[] colorArray = new int[maxCount];
        String[] cIdArray = new String[maxCount];
        String[] nameArray = new String[maxCount];

        int allNum = 0;
        for (int i = 0; i < dataCount; i++) {
            AreaNumberData ele = areaNumberDatas.get(i);
            try {
                //计算总人数
                allNum = allNum + ele.getNumber();
                if (i < maxCount) valueArray[i] = ele.getNumber();// 数量
                allValueArray[i] = ele.getNumber();// 数量
            } catch (Exception e) {
                if (i < maxCount) valueArray[i] = 0;
                allValueArray[i] = 0;
            }
            if (i < maxCount) {
                cIdArray[i] = ele.getAreaName();// 类型
                // The area id becomes nameArray's value. initCellAreaView receives it but only
                // shows the name and count.
                nameArray[i] = String.valueOf(ele.getAreaId());
            }
            if (i < color_2.length) {
                if (i < maxCount) colorArray[i] = color_2[i];// 颜色
                allColorArray[i] = color_2[i];// 颜色
            } else {// 补充随机颜色
                if (i < maxCount) colorArray[i] = Color.parseColor(CommonXUtil.getRandColorCode());// 颜色
                allColorArray[i] = Color.parseColor(CommonXUtil.getRandColorCode());// 颜色
            }
        }
        areaPieSum = findViewById(R.id.pieAreaSum);

        ViewUtils.showViews(this, R.id.tvAreaMore);
        ViewUtils.bindClickListenerOnViews(this, this, R.id.rlCurAreaWork, R.id.tvAreaMore);
        TextView tvTotal = (TextView) findViewById(R.id.tvAreaTotal);
        Drawable nav_up = getResources().getDrawable(R.drawable.arrow_right);
        tvTotal.setCompoundDrawablePadding(ComponentInitUtil.dip2px(6));
        tvTotal.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
        AreaNumberData data = StrUtil.listNotNull(areaNumberDatas) ? areaNumberDatas.get(0) : null;
        tvTotal.setVisibility(View.VISIBLE);
        // An empty list or a total of zero or less shows "0人" instead of the sum.
        if (data == null || allNum <= 0) {
            tvTotal.setText(0 + "人");
        } else {
            tvTotal.setText(allNum + "人");
        }
        // Clears previous cells, because the observer rebuilds this section on each LiveData
        // update and on refresh events.
        areaPieSum.removeAllViews();
        for (int i = 0; i < maxCount; i++) {
            View cell = initCellAreaView(i, valueArray[i], cIdArray[i], nameArray[i]);
            areaPieSum.addView(cell);
        }
        areaPieChart = findViewById(R.id.pieAreaView);
        // Shown by the chart when it has no data to draw.
        areaPieChart.setNoDataText("暂无数据");
        areaPieChart.setHoleColor(getResources().getColor(R.color.white));// 设置中间颜色
        areaPieChart.setHoleRadius(40f);
        areaPieChart.setTransparentCircleRadius(40f);// 设置内部饼状图半径尺寸
        areaPieChart.setDrawCenterText(false);
        areaPieChart.setDrawHoleEnabled(true); // 绘制中间孔。如果为false，则是一个饼图
        areaPieChart.setRotationAngle(270); // 设置饼图的起始角度
        areaPieChart.setRotationEnabled(false); // 设置饼图是否可以手动旋转
        areaPieChart.setUsePercentValues(false);// 显示成百分比
        areaPieChart.setCenterText("");// 饼状图中间的文字
        areaPieChart.setDrawEntryLabels(false);// 不需要项目标签文字
        areaPieChart.setDescription(null);// 不需要描述文字
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < dataCount; i++)
            colors.add(allColorArray[i]);

        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setColors(colors);// 颜色集合

        for (int i = 0; i < dataCount; i++)
            entries.add(new PieEntry(allValueArray[i], areaNumberDatas.get(i)));
        PieData data1 = new PieData();
        data1.setDataSet(pieDataSet);
        data1.setDrawValues(false); // 不显示具体数据
        areaPieChart.setData(data1);
        areaPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight h) {
                PieEntry pe = (PieEntry) entry;
                if (pe != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList(Constant.DATA, areaNumberDatas);
                    startToActivity(WorkerAreaNumberActivity.class, bundle);
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        areaPieChart.animateXY(1500, 1500);// 旋转动画
        Legend l = areaPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(5f);
        l.setEnabled(false);
    }

    private void getStatistics() {
        // Header grid adapter. Each cell shows the count coloured by the item's cId, which holds a
        // colour resource id as a string. An empty cId falls back to mm_line_color_1.
        currentCameraAdapter = new RvBaseAdapter<IndexCo>(R.layout.statistics_item) {
            @Override
            public void bindingData(RvBaseViewHolder rv, IndexCo item, int index) {
                LinearLayout linearLayout = (LinearLayout) rv.getView(R.id.linRoot);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
                // A quarter of the screen width per cell, so four columns fit across the
                // horizontal grid.
                layoutParams.width = (screenW) / 4;
                linearLayout.setLayoutParams(layoutParams);
                rv.setText(R.id.tvNumber, item.getPersonCount())
                        .setText(R.id.tvDescribe, item.getName())
                        .setTextColor(R.id.tvNumber, StrUtil.isEmptyOrNull(item.getcId()) ?
                                pctx.getResources().getColor(R.color.mm_line_color_1) :
                                pctx.getResources().getColor(Integer.valueOf(item.getcId())));
            }
        };
        // Two rows laid out horizontally fill column by column. setStatistics' eight tiles
        // therefore read 在场, 参建单位, 超龄, 黑名单 on the top row and the four 今日 tiles below.
        rvStatistics.setLayoutManager(new GridLayoutManager(pctx, 2, GridLayoutManager.HORIZONTAL, false));
        rvStatistics.setAdapter(currentCameraAdapter);
        initStatistics();
    }

    /**
     * Fetches the header counts. setStatistics runs only on success with a non-null data object,
     * so a failed load leaves the grid empty.
     */
    private void initStatistics() {
        ServiceParams sp = new ServiceParams(ConstructionRequestType.WORKER_HEAD_STATISTICS.order());
        sp.put("pjId", prjId);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx data) {
                boolean succ = data.isSuccess();
                if (succ) {
                    WorkerStatisticsData statisticsData = data.getDataObject(WorkerStatisticsData.class);
                    if (statisticsData == null)
                        return;
                    setStatistics(statisticsData);
                }
            }
        });
    }

    /**
     * Turns the statistics object into exactly eight tiles in a fixed order. Index i sets the
     * tile's label and count, and indexes 4 and 6 also set a colour resource. The order decides
     * grid placement, because the grid fills two rows per column.
     */
    private void setStatistics(WorkerStatisticsData statisticsData) {
        List<IndexCo> indexCo = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            IndexCo indexCo1 = new IndexCo();
            switch (i) {
                case 0:
                    indexCo1.setName("在场(人)");
                    indexCo1.setPersonCount(String.valueOf(statisticsData.getIncumbencyCount()));
                    break;
                case 1:
                    indexCo1.setName("今日进场(人)");
                    indexCo1.setPersonCount(String.valueOf(statisticsData.getTodayInCount()));
                    break;
                case 2:
                    indexCo1.setName("参建单位(家)");
                    indexCo1.setPersonCount(String.valueOf(statisticsData.getCooperatorCount()));
                    break;
                case 3:
                    indexCo1.setName("今日退场(人)");
                    indexCo1.setPersonCount(String.valueOf(statisticsData.getTodayOutCount()));
                    break;
                case 4:
                    indexCo1.setName("超龄(人)");
                    indexCo1.setPersonCount(String.valueOf(statisticsData.getOverageCount()));
                    // The colour resource id is stored as a string in cId. bindingData parses it
                    // back with Integer.valueOf.
                    indexCo1.setcId(String.valueOf(R.color.workercolor_737373));
                    break;
                case 5:
                    indexCo1.setName("今日出勤(人)");
                    indexCo1.setPersonCount(String.valueOf(statisticsData.getTodayAttendanceCount()));
                    break;
                case 6:
                    indexCo1.setName("黑名单(人)");
                    indexCo1.setPersonCount(String.valueOf(statisticsData.getBackCount()));
                    indexCo1.setcId(String.valueOf(R.color.txt_orange));
                    break;
                case 7:
                    indexCo1.setName("今日出勤率");
                    // The attendance rate is formatted by CommonXUtil.getPercent with pattern
                    // "0.00" before it becomes the tile text.
                    indexCo1.setPersonCount(String.valueOf(CommonXUtil.getPercent(String.valueOf(statisticsData.getTodayAttendanceRate()), "0.00")));
                    break;

            }
            indexCo.add(indexCo1);
        }
        currentCameraAdapter.setItems(indexCo);
    }

    /**
     * Picks between the empty image and the content. With data present, the content is visible
     * only once the header title has been set up, which isSubInit records.
     */
    private void initBaseView() {
        if (isNoData) {
            ivNoData.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
        } else {
            ivNoData.setVisibility(View.GONE);
            if (isSubInit) {
                llContent.setVisibility(View.VISIBLE);
            } else {
                llContent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Finds the title and principal views inside the llWorkerIndexHead header and fills them
     * through initSubTitle. The project list is fetched only when that returns false.
     */
    private void initSubView() {
        LinearLayout llWorkerIndexHead = (LinearLayout) findViewById(R.id.llWorkerIndexHead);
        tvTitle = (TextView) llWorkerIndexHead.findViewById(R.id.tvTitle);
        tvContent = (TextView) llWorkerIndexHead.findViewById(R.id.tvContent);
        isSubInit = initSubTitle();
        if (!isSubInit) {
            getWorkerPj();
        }

    }

    /**
     * 设置项目名称和负责人名称
     */
    private boolean initSubTitle() {
        L.e(prjId + " ------ ");
        // 单引号转义，防止拼接进查询条件
        WorkerProject pjReal = getDbUtil().findTopWithKeyByWhere(WorkerProject.class, "pjId", "pjId = '" + String.valueOf(prjId).replace("'", "''") + "'");
        if (pjReal != null) {
            L.i("数据库----" + pjReal.toString() + " ------ ");
        }
        if (pjReal == null) {
            L.e("数据库没找到---- ------ ");
        }
        // Both branches return true: a cached project is shown at once, and otherwise the name is
        // fetched from the server and shown when it arrives.
        if (pjReal != null) {
            setProjectNameAndPrinName(pjReal);
            return true;
        } else {
            L.e("开始从服务端获取---------- ");
            getProjectNameByProjectId();
            return true;
        }
    }

    /**
     * 服务端获取项目名称
     */
    private void getProjectNameByProjectId() {
        // Loads project details for prjId. On success with a non-null project, it fills the header
        // through setProjectNameAndPrinName.
        ServiceParams sp = new ServiceParams(ContactRequestType.PM_DETAILS.order());
        sp.put("pjId", prjId);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx data) {
                boolean succ = data.isSuccess();
                if (succ) {
                    WorkerProject project = data.getDataObject(WorkerProject.class);
                    if (project == null) return;
                    setProjectNameAndPrinName(project);
                }
            }
        });
    }

    /**
     * 设置项目名称和负责人名称
     *
     * @param project
     */
    private void setProjectNameAndPrinName(WorkerProject project) {
        // An empty title or principal name hides that line instead of showing a blank label.
        if (StrUtil.notEmptyOrNull(project.getTitle())) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(project.getTitle());
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (StrUtil.notEmptyOrNull(project.getPrinName())) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText("负责人：" + project.getPrinName());
        } else {
            tvContent.setVisibility(View.GONE);
        }
    }

    /**
     * 获取项目列表集合
     */
    public void getWorkerPj() {
        // Downloads the user's worker project list with authType 1 and saves a non-empty result to
        // the local database. It then reruns initSubTitle so the lookup can find prjId there, and
        // shows or hides llContent to match.
        ServiceParams sp = new ServiceParams(ContactRequestType.WORKER_PROJECT_LIST.order(), 500);
        sp.put("authType", String.valueOf(1));
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx data) {
                boolean succ = data.isSuccess();
                if (succ) {
                    List<WorkerProject> projectList = data.getDataArray(WorkerProject.class);
                    if (StrUtil.listNotNull(projectList)) {
                        getDbUtil().saveAll(projectList);
                        isSubInit = initSubTitle();
                        if (isSubInit) {
                            llContent.setVisibility(View.VISIBLE);
                        } else {
                            llContent.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取饼状图信息
     */
    private void getPie() {
        // Loads the on-site pie for the current ctype, sent as "type". A non-empty list clears
        // isNoData and shows content. An empty or null list becomes an empty list, so initPieView
        // still runs and resets the chart and legend to zero.
        ViewUtils.setTextView(pctx, R.id.tvCurrent, "现场人员");
        ServiceParams sp = new ServiceParams(ConstructionRequestType.WORKER_PIE.order());
        sp.setHasCoId(true);
        sp.put("pjId", prjId);
        sp.put("type", ctype);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx data) {
                boolean succ = data.isSuccess();
                if (succ) {
                    // The raw data string of the response is kept as sumPerson and forwarded when
                    // the on-site header row opens WorkerWorkActivity.
                    sumPerson = data.getDataObjectStr();
                    indexCos = data.getDataArray(IndexCo.class);
                    if (StrUtil.listNotNull(indexCos)) {
                        isNoData = false;
                        initBaseView();
                    } else {
                        indexCos = new ArrayList<>();
                    }
                    initPieView();
                }
            }
        });
    }

    private void getAreaPie() {
        // ConvertUtil.toInt converts prjId for the area request. The result arrives through the
        // getAreaNumberLive observer, which redraws the area pie.
        viewModel().getListAreaAndNUmber(ConvertUtil.toInt(prjId));
    }


    /**
     * 获取折线图-最近1周出勤信息
     */
    private void getLine() {
        // Loads weekly attendance for workers or managers depending on isManage. A non-empty
        // result shows llLine, clears isNoData and draws the line view, and an empty one hides
        // llLine.
        ServiceParams sp = new ServiceParams(ConstructionRequestType.WORKER_LINE.order());
        sp.setHasCoId(true);
        sp.put("pjId", prjId);
        sp.put("isAdmin", !isManage ? 2 : 1);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx data) {
                boolean succ = data.isSuccess();
                if (succ) {
                    indexWeeks = data.getDataArray(IndexWeek.class);
                    if (StrUtil.listNotNull(indexWeeks)) {
                        if (indexWeeks.size() > 0) {
                            ViewUtils.showViews(pctx, R.id.llLine);
                        } else {
                            ViewUtils.hideViews(pctx, R.id.llLine);
                        }
                        isNoData = false;
                        initBaseView();
                        initLineView();
                    } else {
                        ViewUtils.hideViews(pctx, R.id.llLine);
                    }
                }
            }
        });
    }

    /**
     * Loads exception counts and shows llOther only when allCount parses to a positive int. A
     * non-numeric or empty allCount counts as 0 and hides it.
     */
    private void getException() {
        ServiceParams sp = new ServiceParams(ConstructionRequestType.WORKER_EXCEPTION.order());
        sp.setHasCoId(true);
        sp.put("pjId", prjId);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx data) {
                boolean succ = data.isSuccess();
                if (succ) {
                    indexException = data.getDataObject(IndexException.class);
                    int count = 0;
                    if (StrUtil.notEmptyOrNull(indexException.getAllCount()))
                        try {
                            count = Integer.parseInt(indexException.getAllCount());
                        } catch (Exception e1) {
                        }
                    if (count > 0) {
                        isNoData = false;
                        ViewUtils.showViews(pctx, R.id.llOther);
                    } else {
                        ViewUtils.hideViews(pctx, R.id.llOther);
                    }
                }
            }
        });
    }

    /**
     * Fills the age, total and training counts from indexException, hiding any that is empty, and
     * binds the two rows whose clicks onClickDo ignores. It does nothing while indexException is
     * null.
     */
    private void initExceptionView() {
        if (null != indexException) {
            initBaseView();
            TextView trainCount = (TextView) findViewById(R.id.trainCount);
            TextView allCount = (TextView) findViewById(R.id.allCount);
            TextView ageCount = (TextView) findViewById(R.id.ageCount);
            if (StrUtil.notEmptyOrNull(indexException.getAgeCount())) {
                ageCount.setVisibility(View.VISIBLE);
                ageCount.setText(indexException.getAgeCount());
            } else {
                ageCount.setVisibility(View.GONE);
            }
            if (StrUtil.notEmptyOrNull(indexException.getAllCount())) {
                allCount.setVisibility(View.VISIBLE);
                allCount.setText(indexException.getAllCount());
            } else {
                allCount.setVisibility(View.GONE);
            }
            if (StrUtil.notEmptyOrNull(indexException.getTrainCount())) {
                trainCount.setVisibility(View.VISIBLE);
                trainCount.setText(indexException.getTrainCount());
            } else {
                trainCount.setVisibility(View.GONE);
            }
            ViewUtils.bindClickListenerOnViews(this, this, R.id.trAge, R.id.trTrain);
        }
    }

    /**
     * 初始化饼状图view
     */
    private void initPieView() {
        // Builds the on-site pie for the current ctype. Counts come from personCount when ctype is
        // 1 and from workerCnt otherwise. Up to six rows become legend cells, every row becomes a
        // slice, and tvTotal shows the sum.
        isPortrait = false;
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tvWorkerType, R.id.tvUnits);
        int dataCount = indexCos.size();
        int[] allValueArray = new int[dataCount];
        int[] allColorArray = new int[dataCount];

        int maxCount = indexCos.size();
        if (maxCount > 6) {
            maxCount = 6;
        }

        int[] valueArray = new int[maxCount];
        int[] colorArray = new int[maxCount];
        String[] cIdArray = new String[maxCount];
        String[] nameArray = new String[maxCount];

        int allNum = 0;
        for (int i = 0; i < dataCount; i++) {
            IndexCo ele = indexCos.get(i);
            // A count that fails to parse adds nothing to the total and is stored as 0. For
            // example, "4", "x" and "6" give a total of 10 with a zero middle slice.
            try {
                //计算总人数
                allNum = allNum + Integer.parseInt(ctype == 1 ? ele.getPersonCount() : ele.getWorkerCnt());//返回总人数
                if (i < maxCount) valueArray[i] = Integer.parseInt(ctype == 1 ? ele.getPersonCount() : ele.getWorkerCnt());// 数量

                allValueArray[i] = Integer.parseInt(ctype == 1 ? ele.getPersonCount() : ele.getWorkerCnt());// 数量
            } catch (Exception e) {
                if (i < maxCount) valueArray[i] = 0;
                allValueArray[i] = 0;
            }
            if (i < maxCount) {
                cIdArray[i] = ele.getName();// 类型
                // The cell's id is the cooperator id for units and the profession id otherwise.
                // initCellView receives it as nameRate and forwards it as cId for units.
                nameArray[i] = ctype == 1 ? ele.getcooperatorId() : String.valueOf(ele.getProfessionId());
            }
            if (i < color_2.length) {
                if (i < maxCount) colorArray[i] = color_2[i];// 颜色
                allColorArray[i] = color_2[i];// 颜色
            } else {// 补充随机颜色
                if (i < maxCount) colorArray[i] = Color.parseColor(CommonXUtil.getRandColorCode());// 颜色
                allColorArray[i] = Color.parseColor(CommonXUtil.getRandColorCode());// 颜色
            }
        }
        pieSum = (LinearLayout) findViewById(R.id.pieSum);

        // The "more" link and the header row are shown and bound here. onClickDo opens the full
        // list or all on-site workers.
        ViewUtils.showViews(this, R.id.tvMore);
        ViewUtils.bindClickListenerOnViews(this, this, R.id.rlCurWork, R.id.tvMore);
        TextView tvTotal = (TextView) findViewById(R.id.tvTotal);
        Drawable nav_up = getResources().getDrawable(R.drawable.arrow_right);
        tvTotal.setCompoundDrawablePadding(ComponentInitUtil.dip2px(6));
        tvTotal.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
        IndexCo co = StrUtil.listNotNull(indexCos) ? indexCos.get(0) : null;
        tvTotal.setVisibility(View.VISIBLE);
        // An empty list or a non-positive total shows "0人".
        if (co == null || allNum <= 0) {
            tvTotal.setText(0 + "人");
        } else {
            tvTotal.setText(allNum + "人");
        }
        pieSum.removeAllViews();
        for (int i = 0; i < maxCount; i++) {
            // Passing false marks these as on-site cells, which hide the rate column and navigate
            // by ctype on tap.
            View cell = initCellView(i, valueArray[i], cIdArray[i], nameArray[i], false);
            pieSum.addView(cell);
        }
        mChart = (PieChart) findViewById(R.id.pieView2);
        mChart.setNoDataText("暂无数据");
        mChart.setHoleColor(getResources().getColor(R.color.white));// 设置中间颜色
        mChart.setHoleRadius(40f);
        mChart.setTransparentCircleRadius(40f);// 设置内部饼状图半径尺寸
        mChart.setDrawCenterText(false);
        mChart.setDrawHoleEnabled(true); // 绘制中间孔。如果为false，则是一个饼图
        mChart.setRotationAngle(270); // 设置饼图的起始角度
        mChart.setRotationEnabled(false); // 设置饼图是否可以手动旋转
        mChart.setUsePercentValues(false);// 显示成百分比
        mChart.setCenterText("");// 饼状图中间的文字
        mChart.setDrawEntryLabels(false);// 不需要项目标签文字
        mChart.setDescription(null);// 不需要描述文字
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < dataCount; i++)
            colors.add(allColorArray[i]);

        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setColors(colors);// 颜色集合

        for (int i = 0; i < dataCount; i++)
            entries.add(new PieEntry(allValueArray[i], indexCos.get(i)));
        PieData data = new PieData();
        data.setDataSet(pieDataSet);
        data.setDrawValues(false); // 不显示具体数据
        mChart.setData(data);
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight h) {
                // With ctype 1 a slice opens that unit's on-site list using its cooperator id and count.
                // With ctype 2 or 3 it opens WorkerTypeActivity with a one-element list holding
                // only that row.
                PieEntry pe = (PieEntry) entry;
                if (pe != null) {
                    // Entries were built with the IndexCo row as data, so the cast gives back the
                    // tapped unit or trade row.
                    IndexCo co = (IndexCo) pe.getData();
                    if (ctype == 1) {
                        Intent intent = new Intent(pctx, WorkerWorkActivity.class);
                        intent.putExtra("cId", co.getcooperatorId());
                        intent.putExtra("sumPerson", co.getPersonCount());
                        intent.putExtra("workCompany", co.getName());
                        intent.putExtra("pageType", "scene");
                        startActivity(intent);
                    } else if (ctype == 2 || ctype == 3) {
                        Bundle bundle = new Bundle();
                        List<IndexCo> list = new ArrayList<>();
                        list.add(co);
                        bundle.putInt("TYPE", ctype);
                        bundle.putSerializable("DATA", (Serializable) list);
                        startToActivity(WorkerTypeActivity.class, bundle);
                    }

                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        mChart.animateXY(1500, 1500);// 旋转动画
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(5f);
        l.setEnabled(false);

    }

    /**
     * Inflates one legend row with a coloured dot, a label, a count in 人 and an optional rate.
     * Here valueColor is the count, cIdName the label, and nameRate either the rate (portrait) or
     * the unit or profession id. The tap target depends on isPortrait and on ctype at the moment
     * of the tap.
     */
    private View initCellView(int index, int valueColor, String cIdName, String nameRate, boolean isPortrait) {
        View cell = LayoutInflater.from(pctx).inflate(R.layout.worker_index_pieview_cell, null);
        RelativeLayout rlCell = (RelativeLayout) cell.findViewById(R.id.rlCell);
        ImageView tvIcon = (ImageView) cell.findViewById(R.id.tvIcon);
        TextView tvName = (TextView) cell.findViewById(R.id.tvName);
        TextView tvNumber = (TextView) cell.findViewById(R.id.tvNumber);
        TextView tvRate = (TextView) cell.findViewById(R.id.tvRate);

        setIconBg(tvIcon, index);
        tvName.setText(cIdName);
        tvNumber.setText(valueColor + "人");
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvNumber.getLayoutParams();
        if (isPortrait) {
            tvRate.setVisibility(View.VISIBLE);
            // For portrait rows the rate string is turned into a percent with pattern "0", and the
            // count is shifted left by 50dp to make room for it.
            String percent = CommonXUtil.getPercent(String.valueOf(nameRate), "0");
            layoutParams.setMargins(0, 0, ComponentInitUtil.dip2px(50), 0);
            tvRate.setText(percent);
        } else {
            tvRate.setText("");
            // INVISIBLE rather than GONE keeps the rate view in the layout, while the count's
            // margin is reset to zero.
            tvRate.setVisibility(View.INVISIBLE);
            layoutParams.setMargins(0, 0, 0, 0);
        }
        rlCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPortrait) {
                    Bundle bundle = new Bundle();
                    bundle.putInt(Constant.DATA, btype);
                    startToActivity(WorkerPortraitActivity.class, bundle);
                } else {
                    // ctype is read when the row is tapped, not when it was built. Units open that
                    // unit's on-site list with its id, count and name, while type rows open the
                    // full type list through toCompanyList.
                    if (ctype == 1) {
                        toCurWork(nameRate, String.valueOf(valueColor), cIdName);
                    } else if (ctype == 2) {
                        toCompanyList(isPortrait);
                    }
                }
            }
        });

        return cell;
    }

    /**
     * Same row layout as initCellView without a rate. Every row, whatever its index, opens
     * WorkerAreaNumberActivity with the whole area list.
     */
    private View initCellAreaView(int index, int valueColor, String cIdName, String nameRate) {
        View cell = LayoutInflater.from(pctx).inflate(R.layout.worker_index_pieview_cell, null);
        RelativeLayout rlCell = (RelativeLayout) cell.findViewById(R.id.rlCell);
        ImageView tvIcon = (ImageView) cell.findViewById(R.id.tvIcon);
        TextView tvName = (TextView) cell.findViewById(R.id.tvName);
        TextView tvNumber = (TextView) cell.findViewById(R.id.tvNumber);
        TextView tvRate = (TextView) cell.findViewById(R.id.tvRate);

        setIconBg(tvIcon, index);
        tvName.setText(cIdName);
        tvNumber.setText(valueColor + "人");
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvNumber.getLayoutParams();
        tvRate.setText("");
        tvRate.setVisibility(View.INVISIBLE);
        layoutParams.setMargins(0, 0, 0, 0);

        rlCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList(Constant.DATA, areaNumberDatas);
                startToActivity(WorkerAreaNumberActivity.class, bundle);
            }
        });

        return cell;
    }

    /**
     * 跳转公司列表界面
     */
    private void toCompanyList(boolean isPortrait) {
        // Opens the full list behind the on-site pie, and does nothing for portrait data. Units
        // pass the whole indexCos list, while types pass an ArrayList copy with the ctype. The
        // Serializable cast relies on the list's runtime class, and the copy at 1120 makes it an
        // ArrayList.
        if (isPortrait)
            return;
        Bundle bundle = new Bundle();
        if (ctype == 1) {
            bundle.putSerializable("CONSTANT_LIST", (Serializable) indexCos);
            startToActivity(WorkerCompanyListActivity.class, bundle);
        } else if (ctype == 2 || ctype == 3) {
            List<IndexCo> list = new ArrayList<>(indexCos);
            bundle.putInt("TYPE", ctype);
            bundle.putSerializable("DATA", (Serializable) list);
            startToActivity(WorkerTypeActivity.class, bundle);
        }

    }

    /**
     * 跳转“01 现场人员”界面
     */
    private void toCurWork(String cId, String sumPerson) {
        // Convenience form that leaves the company name empty. It is used for the all-workers row
        // with CUR_WORK_ALL.
        toCurWork(cId, sumPerson, "");
    }

    /**
     * 跳转“01 现场人员”界面
     *
     * @param workCompany = 三级单位名（或）项目负责人名
     */
    private void toCurWork(String cId, String sumPerson, String workCompany) {
        // Opens the on-site worker list in "scene" mode for one cooperator id, or for all when cId
        // is CUR_WORK_ALL, passing the count and company label as extras.
        Intent intent = new Intent(pctx, WorkerWorkActivity.class);
        intent.putExtra("cId", cId);
        intent.putExtra("sumPerson", sumPerson);
        intent.putExtra("workCompany", workCompany);
        intent.putExtra("pageType", "scene");
        startActivity(intent);
    }

    private void setIconBg(ImageView tvIcon, int index) {
        // Index 0 to 5 picks pie_round1 to pie_round6 to match the palette colours. Any other
        // index keeps the pie_round1 default, though the callers build at most six rows.
        int resid = R.drawable.pie_round1;
        switch (index) {
            case 0:
                resid = R.drawable.pie_round1;
                break;
            case 1:
                resid = R.drawable.pie_round2;
                break;
            case 2:
                resid = R.drawable.pie_round3;
                break;
            case 3:
                resid = R.drawable.pie_round4;
                break;
            case 4:
                resid = R.drawable.pie_round5;
                break;
            case 5:
                resid = R.drawable.pie_round6;
                break;
        }
        tvIcon.setImageResource(resid);
    }

    /**
     * 设置折线图
     */
    private void initLineView() {
        // Draws up to eight weekly points labelled by day, or "今天" for today's day start. A single
        // point gets a zero point for the previous day inserted before it, so a line can be drawn.
        // Tapping a point opens WorkerWorkActivity in "SevenDays" mode for that point's date.
        lineView = (LineView) findViewById(R.id.lineView);
        ViewUtils.showViews(this, R.id.tvWorkerLine);
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tvWorkerLine);
        List<LineItem> items = new ArrayList<>();
        int count = indexWeeks.size();
        if (count > 8)
            count = 8;
        if (count == 1) {
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day. With one entry for today the list
            // becomes a zero entry for yesterday followed by today, labelled "N日" and "今天".
            indexWeeks.add(0, new IndexWeek("0", (TimeUtils.getDayStart() - 24 * 60 * 60 * 1000) + ""));
            // The inserted entry goes into indexWeeks itself, so click positions in the listener
            // still line up with the drawn points.
            count = count + 1;
        }
        for (int i = 0; i < count; i++) {
            IndexWeek week = indexWeeks.get(i);
            String cell_key = TimeUtils.getDateDay(Long.parseLong(week.getDate())) + "日";
            if (TimeUtils.getDayStart() == Long.parseLong(week.getDate()))
                cell_key = "今天";
            float value = 0;
            try {
                // A count that is not a number leaves the point at 0 instead of failing the whole
                // chart.
                value = Float.parseFloat(week.getPersonCount());
            } catch (Exception e) {
            }
            items.add(new LineItem(cell_key, value));
        }
        lineView.setItems(items);
        lineView.setLinePointItemClickLisener(new LineView.OnLinePointItemClickLisener() {
            @Override
            public void onItemClick(int position) {
                IndexWeek indexWeek = indexWeeks.get(position);
                Intent intent = new Intent(pctx, WorkerWorkActivity.class);
                intent.putExtra("date", indexWeek.getDate());
                intent.putExtra("pageType", "SevenDays");
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onClickDo(View v) {
        // Central click dispatcher. Tab clicks update btype, ctype, isManage or rankOrder, adjust
        // the selected state and reissue the matching request. Ad clicks record an actionType
        // before reporting it. The remaining ids open detail screens or the date range dialog.
        super.onClickDo(v);
        if (v.getId() == R.id.trTrain || v.getId() == R.id.trAge) {
            // 不做处理
        } else if (v == sharedTitleView.getButtonStringRight()) {
            // 切换项目
            ARouter.getInstance().build("/construction/wq_main_ac")
                    .withInt("type", ToChangeProjectEnumType.WORKER_BOTTOM.value())
                    .navigation(pctx);
        } else if (v.getId() == R.id.tvMore) {
            isPortrait = false;
            toCompanyList(false);
        } else if (v.getId() == R.id.rlCurWork) {
            toCurWork(CUR_WORK_ALL, sumPerson);
        } else if (v.getId() == R.id.tvPortrait) {
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.DATA, btype);
            startToActivity(WorkerPortraitActivity.class, bundle);
        } else if (v.getId() == R.id.tvAddress) {
            btype = 1;// 设置地域
            // selected() clears all four portrait tabs before one is marked, so only one looks
            // selected.
            selected();
            tvAddress.setSelected(true);
            getWorkerPortrait();// 地域选中
        } else if (v.getId() == R.id.tvAge) {
            btype = 2;// 设置年龄
            selected();
            tvAge.setSelected(true);
            getWorkerPortrait();// 年龄选中
        } else if (v.getId() == R.id.tvSex) {
            btype = 3;// 设置性别
            selected();
            tvSex.setSelected(true);
            getWorkerPortrait();// 性别选中
        } else if (v.getId() == R.id.tvWorkType) {
            btype = 4;// 设置工种
            selected();
            tvWorkType.setSelected(true);
            getWorkerPortrait();// 工种选中
        } else if (v.getId() == R.id.tvWorkerType) {
            ctype = 2;
            newSelected();
            tvWorkerType.setSelected(true);
            getPie();// 工种选中
        } else if (v.getId() == R.id.tvUnits) {
            ctype = 1;
            newSelected();
            tvUnits.setSelected(true);
            getPie();// 参建单位选中
        } else if (v.getId() == R.id.tvWorkerLine) {
            // Toggles between managers and workers, swaps both labels, and reloads the weekly line
            // with the new isAdmin value.
            isManage = !isManage;
            ViewUtils.setTextView(this, R.id.tvWorkerLine, isManage ? "管理人员" : "建筑工人");
            ViewUtils.setTextView(this, R.id.tvLineText, isManage ? "近7日出勤折线图" : "近7日出工折线图");
            getLine();
        } else if (v.getId() == R.id.btnGetInto) {//点击立即前往
            actionType = AdEnum.OPEN.getType();
            getInto();
        } else if (v.getId() == R.id.ivCancel) {//点击关闭
            // alertDialog exists here because the cancel button lives only inside the dialog built
            // by buildDialog.
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            actionType = AdEnum.CANCEL.getType();
            getActivityStatistics();
        } else if (v.getId() == R.id.ivToAd) {//点击悬浮按钮
            actionType = AdEnum.CLICK_TO_SHARE.getType();
            getInto();
        } else if (v.getId() == R.id.tvWorkerRankTime) {
            // The dialog is created on first use and reused, so its callback is registered only
            // once.
            if (dateDialog == null) {
                dateDialog = new DateRangeBottomSheetDialog(this, calendars -> {
                    // The callback uses the first and last picked days as the range. An empty pick
                    // only shows a toast. The lambda returns null because the dialog takes a
                    // Kotlin callback with no result.
                    if (StrUtil.listIsNull(calendars)) {
                        L.toastShort("请确定一个时间范围");
                        return null;
                    }
                    Calendar startTime = calendars.get(0);
                    Calendar endTime = calendars.get(calendars.size() - 1);
                    String start = cn.dorbetec.zz.kt.util.TimeUtils.getTimeFormat(startTime.getTimeInMillis(), TIME_PATTERN);
                    String end = cn.dorbetec.zz.kt.util.TimeUtils.getTimeFormat(endTime.getTimeInMillis(), TIME_PATTERN);
                    tvRankTime.setText(start + "-" + end);
                    // The picked range is sent in yyyy-MM-dd form, and the label uses MM-dd. A
                    // null prjId is sent as 0.
                    viewModel().getStaticsRate(prjId != null ? Integer.parseInt(prjId) : 0, 2, cn.dorbetec.zz.kt.util.TimeUtils.getTimeFormat(startTime.getTimeInMillis(), TIME_PATTERN2), cn.dorbetec.zz.kt.util.TimeUtils.getTimeFormat(endTime.getTimeInMillis(), TIME_PATTERN2));
                    return null;
                });
            }
            dateDialog.show();
        } else if (v.getId() == R.id.tvDes) {
            // These two labels only swap their selected state. The ranking order is changed and
            // reloaded by the llRank branch.
            tvDes.setSelected(true);
            tvAes.setSelected(false);
        } else if (v.getId() == R.id.tvAes) {
            tvDes.setSelected(false);
            tvAes.setSelected(true);
        } else if (v.getId() == R.id.tv_rank_more) {
            Intent intent = new Intent(this, WorkUnitRankActivity.class);
            // prjId is passed as an int extra, so it must parse here.
            intent.putExtra("prjId", Integer.parseInt(prjId));
            startActivity(intent);

        } else if (v.getId() == R.id.llRank) {
            // 切换升序/降序
            if (rankOrder.equals(AttendancePanelData.SortRule.DESC.value())) {
                rankOrder = AttendancePanelData.SortRule.ASC.value();
                ivArrow.setImageResource(R.drawable.work_up);
            } else {
                rankOrder = AttendancePanelData.SortRule.DESC.value();
                ivArrow.setImageResource(R.drawable.work_down);
            }
            viewModel().getCooperatorAttendanceRankTop5(Integer.parseInt(prjId), parseTime(new Date(), TIME_PATTERN2), rankOrder);
        } else if (v.getId() == R.id.rlCurAreaWork) {
            //跳转区域人员
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(Constant.DATA, areaNumberDatas);
            startToActivity(WorkerAreaNumberActivity.class, bundle);
        } else if (v.getId() == R.id.tvAreaMore) {
            //跳转区域人员
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(Constant.DATA, areaNumberDatas);
            startToActivity(WorkerAreaNumberActivity.class, bundle);
        }
    }

    /**
     * 点击提交数据
     */
    private void getInto() {
        // Closes the ad dialog if it is showing, then does nothing if no ad has loaded. Otherwise
        // it reports actionType and opens the ad URL in CommonWebViewActivity with a "分享" right
        // button that triggers the sharing action.
        if (alertDialog != null) {
            if (alertDialog.isShowing())
                alertDialog.dismiss();
        }
        if (adData == null)
            return;
        getActivityStatistics();
        Bundle bundle = new Bundle();
        CommonWebViewData viewData = new CommonWebViewData();
        viewData.setTitle(adData.getTitle());
        viewData.setButtonRightString("分享");
        viewData.setUrl(adData.getUrl());
        viewData.setButtonRightAction(CommonWebViewEnum.SHARING_ACTIVITIES.getType());
        viewData.setData(adData);
        bundle.putSerializable(Constant.DATA, viewData);
        startToActivity(CommonWebViewActivity.class, bundle);
    }

    /**
     * Clears the selected state of all four portrait tabs. The caller then marks the chosen one.
     */
    private void selected() {
        tvAddress.setSelected(false);
        tvAge.setSelected(false);
        tvSex.setSelected(false);
        tvWorkType.setSelected(false);
    }

    /**
     * Clears the selected state of both on-site pie tabs before the caller marks one.
     */
    private void newSelected() {
        tvWorkerType.setSelected(false);
        tvUnits.setSelected(false);
    }

    /**
     * Formats a date as month and day with Chinese unit characters, using the default locale.
     */
    private String parseTime(Date date) {
        return new SimpleDateFormat("MM月dd日").format(date);
    }

    /**
     * Delivered on the main thread, so the reloads below can touch views. Type 45 reloads the
     * on-site pie with the current ctype, and type 20082 reloads the area pie.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        int type = event.type;
        if (type == 45) {
            getPie();
        }
        if (type == 20082) {
            getAreaPie();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber added in onCreate, so refresh events stop reaching this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
