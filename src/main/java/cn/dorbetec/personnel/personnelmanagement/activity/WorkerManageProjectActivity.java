/*
 * Shows a workforce dashboard for one project: an eight-cell statistics grid, an attendance-rate
 * line chart with an average rate, a top-five attendance ranking and a worker-portrait pie chart
 * with summary cells. onCreate resolves the project id, binds views and attaches LiveData
 * observers on a lazily created WorkViewModel. It then starts the view-model requests, whose
 * results come back through those observers into the adapters, text view and chart. Portrait data
 * is fetched directly through UserService for the category held in btype, and the category tabs
 * change btype and fetch again. onClickDo handles every click, and the activity is registered on
 * EventBus between onCreate and onDestroy.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.service.WorkItemProtocal;
import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.personnel.personnelmanagement.adapter.WorkRankAdapter;
import cn.dorbetec.personnel.personnelmanagement.data.IndexCo;
import cn.dorbetec.personnel.personnelmanagement.data.WorkProjectStatics;
import cn.dorbetec.personnel.personnelmanagement.data.WorkerPortraitData;
import cn.dorbetec.personnel.personnelmanagement.view.WoerkerUtils;
import cn.dorbetec.personnel.personnelmanagement.viewmodel.WorkViewModel;
import cn.dorbetec.zz.construction.base.kt.view.DateRangeBottomSheetDialog;
import cn.dorbetec.zz.kt.util.TimeUtils;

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
import com.sytevio.wq.data.CompanyPlugData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.AttendancePanelData;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkerManageProjectActivity extends SharedDetailTitleActivity {

    private LinearLayout llContent;
    private ImageView ivNoData;
    private RecyclerView rvStatistics;
    private LineChart lineChart;
    private RecyclerView rcyRank;
    private TextView avgRateTextView;

    /**
     * Counts above this value are shown in units of ten thousand, and the cell label gets the 万
     * unit.
     */
    private final int UNIT_MAX = 9999;
    private boolean isNoData = true;

    /**
     * Screen width in pixels, cached once so each statistics cell can be sized to a quarter of it.
     */
    private int screenW;

    private TextView tvRankTime;
    /**
     * Short month-day pattern, used only for on-screen range labels; TIME_PATTERN2 is the full
     * date sent with requests.
     */
    private static final String TIME_PATTERN = "MM-dd";
    private static final String TIME_PATTERN2 = "yyyy-MM-dd";

    /**
     * Created in getStatistics and filled by setStatistics, so getStatistics must run before any
     * statistics result can be shown.
     */
    private RvBaseAdapter<IndexCo> currentCameraAdapter;

    /**
     * Read only through viewModel(), which creates it on first use.
     */
    private WorkViewModel mViewModel;
    private WorkRankAdapter rankAdapter;

    /**
     * Comes from the "prjId" intent extra, or from ContactApplicationLogic when the extra is
     * empty; it is read only by the custom date-range request.
     */
    private String prjId;
    private String currentTime;

    /**
     * Built on the first range-label click and reused afterwards, so the same callback serves
     * every later selection.
     */
    private DateRangeBottomSheetDialog dateDialog;

    private PieChart portraitChart;//项目用工画像图表
    private LinearLayout portraitSum;
    /**
     * Portrait category sent to the server; onClickDo sets it to 1, 2, 4 or 5, and the default 4
     * matches tvWorkType being preselected in onCreate.
     */
    private int btype = 4;//用工性质
    /**
     * Replaced on each successful portrait response; an empty response is replaced by a single
     * zero-count placeholder.
     */
    private List<WorkerPortraitData> portraitList;
    /**
     * True when the list holds only the placeholder, which makes initPortrait paint the single
     * slice grey.
     */
    private boolean isPortraitNull = false;//此项目数据是否为空
    /**
     * Six palette colours assigned by index to the first six pie slices and summary cells.
     */
    private int[] color_2;
    private TextView tvAddress;
    private TextView tvAge;
    private TextView tvNational;
    private TextView tvWorkType;
    private TextView tvAes;
    private TextView tvDes;
    private TextView tvRankMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_manage_project);

        // pctx must be set before the helpers below use it as a context for view lookup, screen
        // size and the adapters.
        pctx = this;
        prjId = getIntent().getStringExtra("prjId");
        if (StrUtil.isEmptyOrNull(prjId)) {
            prjId = ContactApplicationLogic.gWorkerPjId();
        }
        sharedTitleView.initTopBanner(initPlugName("person"));
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tvPortrait);

        color_2 = new int[]{
                getResources().getColor(R.color.pie_color1),
                getResources().getColor(R.color.pie_color2),
                getResources().getColor(R.color.pie_color3),
                getResources().getColor(R.color.pie_color4),
                getResources().getColor(R.color.pie_color5),
                getResources().getColor(R.color.pie_color6),
        };

        llContent = findViewById(R.id.llContent);
        ivNoData = findViewById(R.id.ivNoData);
        rvStatistics = findViewById(R.id.rvStatistics);
        tvAddress = findViewById(R.id.tvAddress);
        tvAge = findViewById(R.id.tvAge);
        tvNational = findViewById(R.id.tvNational);
        tvWorkType = findViewById(R.id.tvWorkType);
        tvAes = findViewById(R.id.tvAes);
        tvDes = findViewById(R.id.tvDes);
        tvRankMore = findViewById(R.id.tv_rank_more);
        tvRankTime = findViewById(R.id.tvWorkerRankTime);
        // Preselected to match the defaults: btype 4 for the portrait and descending order for the
        // ranking.
        tvWorkType.setSelected(true);
        tvDes.setSelected(true);
        rcyRank = findViewById(R.id.rcy_rank);
        avgRateTextView = findViewById(R.id.avgRateTextView);
        ViewUtils.hideViews(pctx, R.id.trTrain);

        screenW = CommonXUtil.getScreenPixels(pctx).widthPixels;

        // LiveData delivers to these observers only once the activity is at least started, which
        // is after onCreate finishes, so lineChart and both adapters created by the calls below
        // exist by then.
        registerObserver();

        //统计数据
        getStatistics();
        //出勤折线
        getLineAttendance();
        //出勤排行
        getAttendanceRank();
        //用工画像
        getWorkerPortrait();

        // Content is always made visible here, whatever the requests return.
        initBaseView();

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Lazily gets the activity-scoped WorkViewModel and hands it this lifecycle once, so every
     * caller shares one instance.
     */
    private WorkViewModel viewModel() {
        if (mViewModel == null) {
            mViewModel = new ViewModelProvider(this).get(WorkViewModel.class);
            mViewModel.setLifecycle(getLifecycle());
        }
        return mViewModel;
    }

    private void registerObserver() {

        //设置数据统计
        viewModel().getStaticsLiveData().observe(this, this::setStatistics);

        // lineChart is assigned in getLineAttendance, which runs during onCreate, before this
        // observer can fire.
        viewModel().getStaticsRateLiveData().observe(this, workStaticsRates -> {
            WoerkerUtils.setLineChartData(workStaticsRates, lineChart);
        });

        //平均出勤率
        viewModel().getAvgRate().observe(this, rate -> {
            avgRateTextView.setText("日均出勤率：" + rate + "%");
        });

        //出勤排行
        viewModel().getPanelData().observe(this, attendancePanelData -> {
            // A null list is ignored, so the previous ranking stays on screen.
            if(attendancePanelData == null){
                return;
            }
            List<AttendancePanelData> panelDataList = null;

                // Only the top five are shown, so eight entries give subList(0, 5); the full
                // ranking opens from tv_rank_more.
                if (attendancePanelData.size() > 5) {
                    panelDataList = attendancePanelData.subList(0, 5);
                } else {
                    panelDataList = attendancePanelData;
                }


            rankAdapter.setList(panelDataList);
        });

    }

    /**
     * Resolves a title by taking the name from the WorkHander registry first and then letting a
     * company plug entry override it. It returns "" for empty input, and any exception is printed
     * while the name found so far is still returned.
     */
    public static String initPlugName(String plugNo) {
        if (StrUtil.isEmptyOrNull(plugNo)) {
            return "";
        }

        String plugName = "";
        try {
            WorkItemProtocal protocal = WorkHander.getInstance().keyOfPlugNo(plugNo);
            if (protocal != null) {
                plugName = protocal.getName();
            }

            List<CompanyPlugData> companyPlugs = CoPlugUtil.getCompanyPlugs();
            // Without company plugs, the registry name, or "", is the result.
            if (!StrUtil.listNotNull(companyPlugs)) {
                return plugName;
            }

            for (CompanyPlugData data : companyPlugs) {
                // Only entries of the current company count, and the first one with a matching
                // plugNo wins.
                if (!data.getCoId().equals(SytevioApplication.getgMCoId())) {
                    continue;
                }
                if (data.getPlugNo().equals(plugNo)) {
                    plugName = data.getPlugName();
                    break;
                }
            }
        } catch (Exception e) {
            // For example, an entry whose getCoId() is null throws here, and the method still
            // returns the name resolved before the loop.
            e.printStackTrace();
        }


        return plugName;
    }

    //统计数据
    private void getStatistics() {
        // Each cell shows a count and a label, and its number is coloured from cId.
        currentCameraAdapter = new RvBaseAdapter<IndexCo>(R.layout.statistics_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, IndexCo data, int position) {
                LinearLayout v = (LinearLayout) holder.getView(R.id.linRoot);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) v.getLayoutParams();
                // With two rows and cells a quarter of the screen wide, four columns fill the
                // width, so the eight cells form a 4 × 2 grid.
                params.width = screenW / 4;
                v.setLayoutParams(params);

                // cId holds a colour resource id as text, parsed with Integer.valueOf; an empty
                // cId falls back to mm_line_color_1.
                holder.setText(R.id.tvNumber, data.getPersonCount())
                        .setText(R.id.tvDescribe, data.getName())
                        .setTextColor(R.id.tvNumber, StrUtil.isEmptyOrNull(data.getcId()) ?
                                pctx.getResources().getColor(R.color.mm_line_color_1) : pctx.getResources().getColor(Integer.valueOf(data.getcId())));
            }

        };

        // A horizontal grid with span 2 fills each column top to bottom, so items 0, 2, 4 and 6
        // form the top row and items 1, 3, 5 and 7 the bottom row.
        rvStatistics.setLayoutManager(new GridLayoutManager(pctx, 2, GridLayoutManager.HORIZONTAL, false));
        rvStatistics.setAdapter(currentCameraAdapter);

        // The result arrives through getStaticsLiveData and goes to setStatistics.
        viewModel().getStatics(1);
    }

    //设置数据
    private void setStatistics(WorkProjectStatics data) {

        ArrayList<IndexCo> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            IndexCo indexCo = new IndexCo();
            switch (i) {
                case 0://现场
                    // For example, a count of 12345 exceeds 9999, so the label reads 现场(万人) and
                    // the value is CommonXUtil.decimalFormat(1.2345f); a count of 800 gives 现场(人)
                    // and "800".
                    indexCo.setName(String.format("现场(%s人)", data.getSceneCount() > UNIT_MAX ? "万" : ""));
                    indexCo.setPersonCount(data.getSceneCount() > UNIT_MAX ? CommonXUtil.decimalFormat(data.getSceneCount() / 10000f) : String.valueOf(data.getSceneCount()));
                    break;
                case 1://参建单位
                    indexCo.setName("参建单位(家)");
                    indexCo.setPersonCount(String.valueOf(data.getCooperatorCount()));
                    break;
                case 2://今日出勤
                    indexCo.setName(String.format("今日出勤(%s人)", data.getAttendanceCount() > UNIT_MAX ? "万" : ""));
                    indexCo.setPersonCount(data.getAttendanceCount() > UNIT_MAX ? CommonXUtil.decimalFormat(data.getAttendanceCount() / 10000f) : String.valueOf(data.getAttendanceCount()));
                    break;
                case 3: //在场人数
                    indexCo.setName(String.format("在场人数(%s人)", data.getCount() > UNIT_MAX ? "万" : ""));
                    // The int cast drops any fractional part in the plain-unit case.
                    indexCo.setPersonCount(data.getCount() > UNIT_MAX ? CommonXUtil.decimalFormat(data.getCount() / 10000f) : (int) data.getCount() + "");
                    break;
                case 4://今日出勤率
                    indexCo.setName("今日出勤率");
                    // The rate is shown as received, with a percent sign appended.
                    indexCo.setPersonCount(data.getAttendanceRate() + "%");
                    break;
                case 5://建筑工人
                    indexCo.setName(String.format("建筑工人(%s人)", data.getConstructCount() > UNIT_MAX ? "万" : ""));
                    indexCo.setPersonCount(data.getConstructCount() > UNIT_MAX ? CommonXUtil.decimalFormat(data.getConstructCount() / 10000f) : String.valueOf(data.getConstructCount()));
                    break;
                case 6://活跃项目
                    indexCo.setName("活跃项目(个)");
                    indexCo.setPersonCount(String.valueOf(data.getProjectCount()));
                    break;
                case 7://管理人员
                    indexCo.setName(String.format("管理人员(%s人)", data.getManagerCount() > UNIT_MAX ? "万" : ""));
                    indexCo.setPersonCount(data.getManagerCount() > UNIT_MAX ? CommonXUtil.decimalFormat(data.getManagerCount() / 10000f) : String.valueOf(data.getManagerCount()));
                    break;
            }
            list.add(indexCo);
        }
        currentCameraAdapter.setItems(list);
    }


    //考勤记录
    private void getLineAttendance() {
        // Clicking the range label opens the date-range dialog handled in onClickDo.
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tvWorkerRankTime);

        String endDate = parseTime(new Date(), TIME_PATTERN);
        // 1000 × 60 × 60 × 24 × 6 = 518,400,000 ms fits in an int, and six days back plus today
        // gives a seven-day range.
        String startDate = parseTime(new Date(new Date().getTime() - (1000 * 60 * 60 * 24 * 6)), TIME_PATTERN);
        tvRankTime.setText(startDate + "-" + endDate);

        // Must be assigned before the rate observer fires, because that observer draws into
        // lineChart.
        lineChart = findViewById(R.id.line_chart_attendance);

        // The same seven-day range is sent in the full date pattern; the result arrives through
        // getStaticsRateLiveData.
        viewModel().getStaticsRate(0, 1, parseTime(new Date(new Date().getTime() - (1000 * 60 * 60 * 24 * 6)), TIME_PATTERN2), parseTime(new Date(), TIME_PATTERN2));
    }

    //出勤排行
    private void getAttendanceRank() {
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tvAes, R.id.tvDes, R.id.tv_rank_more);

        LinearLayoutManager lm = new LinearLayoutManager(this);
        rcyRank.setLayoutManager(lm);
        rankAdapter = new WorkRankAdapter();
        rcyRank.setAdapter(rankAdapter);

        // The initial ranking is today's, in descending order, which matches tvDes being
        // preselected.
        viewModel().getRankList(AttendancePanelData.SortRule.DESC.value(), parseTime(new Date(), TIME_PATTERN2),1);
    }

    //用工画像
    private void getWorkerPortrait() {
        // Built on each call, so the btype current at request time is the one sent, together with
        // the company id.
        ServiceParams params = new ServiceParams(ConstructionRequestType.WORKER_PORTRAIT.order());
        params.setHasCoId(true);
        params.put("btype", btype);

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Only a successful result is handled, so a failure leaves the previous chart and
                // cells as they were.
                if (result.isSuccess()) {
                    portraitList = result.getDataArray(WorkerPortraitData.class);

                    // An empty response becomes one "无数据" entry with zero count and rate, so one
                    // cell and one grey slice still render.
                    if (StrUtil.listIsNull(portraitList)) {
                        isPortraitNull = true;
                        portraitList = new ArrayList<>();
                        WorkerPortraitData portraitData = new WorkerPortraitData();
                        portraitData.setWorkerCount(0);
                        portraitData.setType("无数据");
                        portraitData.setRate(0.0);
                        portraitList.add(portraitData);
                    } else {
                        isPortraitNull = false;
                    }
                    initPortrait();
                }
            }
        });
    }

    //用工画像
    private void initPortrait() {
        // Click listeners are rebound on every portrait load, once data is present.
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tvAddress, R.id.tvAge, R.id.tvNational, R.id.tvWorkType);

        // values and colors_1 cover every entry for the pie, while the arrays sized by size hold
        // at most six entries for the summary cells.
        int values[] = new int[portraitList.size()];
        int colors_1[] = new int[portraitList.size()];

        // For example, nine entries give nine slices but only six summary cells.
        int size = portraitList.size() > 6 ? 6 : portraitList.size();
        int[] numCount = new int[size];
        int colors_2[] = new int[size];
        String[] text = new String[size];

        String[] rate = new String[size];
        for (int i = 0; i < portraitList.size(); i++) {
            WorkerPortraitData portraitData = portraitList.get(i);
            try {
                if (i < size) {
                    numCount[i] = portraitData.getWorkerCount();
                }
                values[i] = portraitData.getWorkerCount();
            } catch (Exception e) {
                if (i < size) {
                    numCount[i] = 0;
                }
                values[i] = portraitData.getWorkerCount();
            }

            if (i < size) {
                text[i] = portraitData.getType();
                rate[i] = String.valueOf(portraitData.getRate());
            }

            // Indices past the six palette colours get a random colour from CommonXUtil, so slices
            // from the seventh on change colour on each load.
            if (i < color_2.length) {
                colors_2[i] = color_2[i];
                colors_1[i] = color_2[i];
            } else {
                if (i < size) {
                    colors_2[i] = Color.parseColor(CommonXUtil.getRandColorCode());
                }
                colors_1[i] = Color.parseColor(CommonXUtil.getRandColorCode());
            }

        }

        portraitSum = findViewById(R.id.portraitSum);
        // Old cells are cleared first because this runs again after every tab switch.
        portraitSum.removeAllViews();
        for (int i = 0; i < size; i++) {
            View portraitSumView = initCellView(i, numCount[i], text[i], rate[i]);
            portraitSum.addView(portraitSumView);
        }


        portraitChart = findViewById(R.id.portraitView2);
        portraitChart.setHoleColor(getResources().getColor(R.color.white));
        portraitChart.setHoleRadius(40);  //半径
        portraitChart.setTransparentCircleRadius(40f); // 半透明圈
        portraitChart.setDrawCenterText(false);  //饼状图中间是否绘制文字
        portraitChart.setDrawHoleEnabled(true); //饼状图中间是否绘制成空心
        portraitChart.setRotationAngle(270);  //初始化旋转角度
        portraitChart.setRotationEnabled(false); //是否可以触摸旋转
        portraitChart.setUsePercentValues(false);  //是否显示百分比
        portraitChart.setCenterText("");  //饼状图中间的文字
        portraitChart.setDrawEntryLabels(false);  //设置是否显示HoleChart Item 文字
        portraitChart.setDescription(null);

        //添加数据
        List<PieEntry> yVals = new ArrayList<PieEntry>();
        List<Integer> colors = new ArrayList<>();  // 饼图颜色集合

        for (int i = 0; i < values.length; i++) {
            colors.add(colors_1[i]);
        }

        // For the placeholder, the single slice is painted with line_sum instead of a palette
        // colour.
        if (isPortraitNull) {
            int color1 = getResources().getColor(R.color.line_sum);
            colors.clear();
            colors.add(color1);
        }

        PieDataSet set = new PieDataSet(yVals, "");   //数据集合
        set.setColors(colors);

        for (int i = 0; i < values.length; i++) {
            // Each slice carries its WorkerPortraitData as the entry's data.
            yVals.add(new PieEntry(values[i], portraitList.get(i)));  //添加数据PieEntry:数值，关联数据
        }
        PieData data = new PieData();
        data.setDataSet(set);
        data.setDrawValues(false); //是否绘制显示数据 true绘制 false不绘制
        portraitChart.setData(data);

        // Tapping any slice opens the portrait detail for the current btype, the same as a cell
        // click or tvPortrait.
        portraitChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                PieEntry pieEntry = (PieEntry) e;
                if (pieEntry == null) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putInt(Constant.DATA, btype);
                startToActivity(WorkerProjectPortraitActivity.class, bundle);
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // Animates both axes over 1500 ms.
        portraitChart.animateXY(1500, 1500); //设置动画

        //折线和图例以及描述内容
        Legend mLegend = portraitChart.getLegend(); //设置比例图
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM); //最下面
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);  //居中
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL); //水平
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);
        // The built-in legend is hidden; the portraitSum cells serve as the legend.
        mLegend.setEnabled(false);  //不显示比例
    }

    /**
     * Inflates one summary cell showing a coloured dot by position, the label, the count followed
     * by 人, and the rate formatted by CommonXUtil.getPercent.
     */
    private View initCellView(int i, int numCount, String text, String rate) {

        View view = LayoutInflater.from(pctx).inflate(R.layout.worker_index_pieview_cell, null);
        RelativeLayout rlCell = view.findViewById(R.id.rlCell);
        ImageView tvIcon = view.findViewById(R.id.tvIcon);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvNumber = view.findViewById(R.id.tvNumber);
        TextView tvRate = view.findViewById(R.id.tvRate);

        setIconBg(tvIcon, i);
        tvName.setText(text);
        tvNumber.setText(numCount + "人");
        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) tvNumber.getLayoutParams();

        tvRate.setVisibility(View.VISIBLE);
        String percent = CommonXUtil.getPercent(String.valueOf(rate), "0");
        // The count gets a 50 dp right margin, converted to pixels, while the rate text is shown.
        rlParams.setMargins(0, 0, ComponentInitUtil.dip2px(50f), 0);
        tvRate.setText(percent);

        rlCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.DATA, btype);
                startToActivity(WorkerProjectPortraitActivity.class, bundle);
            }
        });
        return view;
    }

    /**
     * Positions 0 to 5 map to pie_round1 to pie_round6, and any other position keeps pie_round1;
     * initPortrait passes only 0 to 5.
     */
    private void setIconBg(ImageView view, int position) {
        int res = R.drawable.pie_round1;
        switch (position) {
            case 0:
                res = R.drawable.pie_round1;
                break;
            case 1:
                res = R.drawable.pie_round2;
                break;
            case 2:
                res = R.drawable.pie_round3;
                break;
            case 3:
                res = R.drawable.pie_round4;
                break;
            case 4:
                res = R.drawable.pie_round5;
                break;
            case 5:
                res = R.drawable.pie_round6;
                break;
        }
        view.setImageResource(res);
    }

    private void initBaseView() {
        ivNoData.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v.getId() == R.id.tvPortrait) {
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.DATA, btype);
            startToActivity(WorkerProjectPortraitActivity.class, bundle);
        } else if (v.getId() == R.id.tvAddress) {//户籍
            btype = 1;
            selected();
            tvAddress.setSelected(true);
            getWorkerPortrait();
        } else if (v.getId() == R.id.tvAge) {//年龄
            btype = 2;
            selected();
            tvAge.setSelected(true);
            getWorkerPortrait();
        } else if (v.getId() == R.id.tvWorkType) {//用工性质
            btype = 4;
            selected();
            tvWorkType.setSelected(true);
            getWorkerPortrait();
        } else if (v.getId() == R.id.tvNational) {//民族
            btype = 5;
            selected();
            tvNational.setSelected(true);
            getWorkerPortrait();
        } else if (v.getId() == R.id.tvDes) {
            viewModel().getRankList(AttendancePanelData.SortRule.DESC.value(), parseTime(new Date(), TIME_PATTERN2),1);
            tvDes.setSelected(true);
            tvAes.setSelected(false);
        } else if (v.getId() == R.id.tvAes) {
            viewModel().getRankList(AttendancePanelData.SortRule.ASC.value(), parseTime(new Date(), TIME_PATTERN2),1);
            tvDes.setSelected(false);
            tvAes.setSelected(true);
        } else if (v.getId() == R.id.tv_rank_more) {
            startToActivity(WorkProjectRankActivity.class);
        } else if (v.getId() == R.id.tvWorkerRankTime) {

            if (dateDialog == null) {
                dateDialog = new DateRangeBottomSheetDialog(this, times -> {
                    // An empty selection only shows a toast and sends no request.
                    if (StrUtil.listIsNull(times)) {
                        L.toastShort("请确定一个时间范围");
                        return null;
                    }
                    // The first and last selected days are the range bounds, so picking a single
                    // day gives the same start and end.
                    Calendar startTime = times.get(0);
                    Calendar endTime = times.get(times.size() - 1);

                    String startTimeStr = TimeUtils.getTimeFormat(startTime.getTimeInMillis(), TIME_PATTERN);
                    String endTimeStr = TimeUtils.getTimeFormat(endTime.getTimeInMillis(), TIME_PATTERN);
                    tvRankTime.setText(startTimeStr + "-" + endTimeStr);

                    // prjId must be numeric text here, since Integer.parseInt throws
                    // NumberFormatException otherwise; a null prjId sends 0.
                    viewModel().getStaticsRate(prjId != null ? Integer.parseInt(prjId) : 0, 2, TimeUtils.getTimeFormat(startTime.getTimeInMillis(), TIME_PATTERN2), TimeUtils.getTimeFormat(endTime.getTimeInMillis(), TIME_PATTERN2));
                    return null;
                });
            }
            dateDialog.show();
        }
    }

    /**
     * Clears all four portrait tabs so that only the one marked afterwards is selected.
     */
    private void selected() {
        tvAddress.setSelected(false);
        tvAge.setSelected(false);
        tvNational.setSelected(false);
        tvWorkType.setSelected(false);
    }

    /**
     * Formats the date with a new SimpleDateFormat on each call, using the default locale.
     */
    private String parseTime(Date date, String pattern) {
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        return df.format(date);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {

    }

}
