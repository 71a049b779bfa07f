/*
 * Builds a worksite dashboard screen: a one-item project carousel on top, then five metric cards
 * for attendance, equipment, concrete, inspections and environment, plus rows that open detail
 * screens. onCreate runs initView first, which sets the selected day, creates the carousel and
 * inflates every card with zero defaults into llDaily. It then runs initData, which starts six
 * server requests. Each metric callback writes into the CellTitleData and View fields that
 * initView created, then redraws that card in place. Picking a past or current date in the title
 * dialog changes mData and repeats the requests, so all cards follow the same selected day.
 */
package com.sytevio.wq.modules.work.worksitebrain;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.monitor.data.MonitorRequestType;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.worksitebrain.data.AttendanceData;
import com.sytevio.wq.modules.work.worksitebrain.data.CellProgressData;
import com.sytevio.wq.modules.work.worksitebrain.data.CellTitleData;
import com.sytevio.wq.modules.work.worksitebrain.data.CheckTodayData;
import com.sytevio.wq.modules.work.worksitebrain.data.CheckTodayListData;
import com.sytevio.wq.modules.work.worksitebrain.data.ConsumeData;
import com.sytevio.wq.modules.work.worksitebrain.data.EnvironmentData;
import com.sytevio.wq.modules.work.worksitebrain.data.EquipmentData;
import com.sytevio.wq.modules.work.worksitebrain.data.ProfessionInfo;
import com.sytevio.wq.modules.work.worksitebrain.data.RotationChartData;
import com.sytevio.wq.modules.work.worksitebrain.enums.QuotaEnum;
import com.sytevio.wq.modules.work.worksitebrain.rotationchart.StartRoll;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one CellTitleData and one inflated View per card as paired fields. The add* request,
 * default* builder and result method of each card share that pair, and a result method reads its
 * pair without a null check, so the default* builder must run before any request is sent.
 */
public class WorksiteBrainActivity extends SharedDetailTitleActivity {

    /**
     * Holds this activity so anonymous listeners and helper calls can use it as the Context.
     */
    private WorksiteBrainActivity ctx;

    // 数据
    private String mData;
    /**
     * The five header models are created by the default* methods and later changed or replaced by
     * the matching result methods; a model and its View always move together.
     */
    private CellTitleData attendanceData;
    private CellTitleData equipmentData;
    private CellTitleData concreteData;
    private CellTitleData inspectData;
    private CellTitleData environmentData;
    /**
     * Start of the current day, set once in initView and used only to derive the first mData and
     * the title date text.
     */
    private long timeLong;

    // 公用view
    private LayoutInflater inflater;
    /**
     * The card views are inflated with a null parent and added to llDaily once; later results
     * redraw into these same instances rather than adding new ones.
     */
    private View attendanceView;
    private View equipmentView;
    private View concreteView;
    private View inspectView;
    private View environmentView;

    /**
     * Backing list for the carousel; carrousel clears it and refills it with exactly one entry on
     * every call.
     */
    private ArrayList<RotationChartData> dataBeens = new ArrayList<>();
    private ViewPager mViewPager;
    LinearLayout linDots;
    /**
     * Created once in initView with dataBeens, the pager and the dot container; carrousel pushes
     * new contents to it through setDatas.
     */
    private StartRoll<RotationChartData> stringStartRoll;
    /**
     * Container that the five default* methods fill, in the order set by iniLayout.
     */
    private LinearLayout llDaily;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worksitebrain);

        ctx = this;
        initView();
        initData();
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // Compares view ids for the five navigation rows, but matches the title's right button by
        // object identity, since it is not among the ids bound in initView.
        if (v.getId() == R.id.rlProgress) {
            // 进度
            startActivitybyIntent(WorksiteProgressActivity.class, QuotaEnum.PROGRESS.getTitle());
        } else if (v.getId() == R.id.rlSecurity) {
            // 安全
            startActivitybyIntent(WorksiteSecurityActivity.class, QuotaEnum.SECURITY.getTitle());
        } else if (v.getId() == R.id.rlQuality) {
            // 质量
            startActivitybyIntent(WorksiteQualityActivity.class, QuotaEnum.QUALITY.getTitle());
        } else if (v.getId() == R.id.rlDealin) {
            // 物料
            startActivitybyIntent(WorksiteDealinActivity.class, QuotaEnum.DEAL_IN.getTitle());
        } else if (v.getId() == R.id.rlConstruction) {
            // 方案
            startActivitybyIntent(WorksiteConstructionActivity.class, QuotaEnum.CONSTRUCTION.getTitle());
        } else if (v == sharedTitleView.getButtonStringRight()) {
            // 日期
            onDateClick();
        }
    }

    /**
     * Starts a detail screen and passes it the card title plus mData, the selected day as a
     * year-month-day string, so the detail screen opens on the same date.
     */
    private void startActivitybyIntent(Class<?> cls, String title) {
        Intent intent = new Intent(ctx, cls);
        // Both extra keys are the private constants declared at the end of the class.
        intent.putExtra(WorksiteBrainActivity.WORKSITEBRAIN_TITLE, title)
                .putExtra(WorksiteBrainActivity.WORKSITEBRAIN_DATETIME, mData);
        startActivity(intent);
    }

    /**
     * The dialog opens with the start of today selected, whatever date is currently chosen.
     */
    private void onDateClick() {
        SharedDateDialog sharedDateDialog = new SharedDateDialog(ctx, false, TimeUtils.getDayStart(), "选择日期", new SharedDateDialog.onDateChangedListener() {
            @Override
            public void dateChanged(Long date) {
                // Rejects any moment later than now, so today and earlier days pass. The return
                // leaves mData, the title and every card unchanged.
                if (date > System.currentTimeMillis()) {
                    L.toastShort("不能大于当前时间~");
                    return;
                }
                // mData and the button text are updated before the requests start, because every
                // add* method reads mData when it builds its parameters.
                mData = TimeUtils.getDateYMDFromLong(date);
                ViewUtils.setTextView(ctx.sharedTitleView.getButtonStringRight(), TimeUtils.getDateMDChineseFromLong(date));
                //转盘数据显示
                StartCarrousel();
                //数据重新请求
                initData();
            }
        });
        sharedDateDialog.show();
    }

    /**
     * Sends six independent asynchronous requests. Replies may arrive in any order, and each one
     * touches only its own card or the carousel.
     */
    private void initData() {
        StartCarrousel();
        addAttendance();
        addEquipment();
        addConcreteConsumption();
        addInspect();
        addEnvironment();
    }

    //获取环境数据
    private void addEnvironment() {
        // Each metric request sends only the selected day as "dateTime"; the request type chooses
        // the endpoint.
        ServiceParams param = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_ENVIRONMENT.order());
        param.put("dateTime", mData);
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A reply that is not successful changes nothing, so the card keeps whatever it
                // showed before. Only a null payload or onError resets it to defaults.
                if (result.isSuccess()) {
                    EnvironmentData myOnlines = result.getDataObject(EnvironmentData.class);
                    if (myOnlines != null) {
                        environment(myOnlines);
                    } else {
                        environment(null);
                    }
                }
            }

            @Override
            public void onError(Integer errcode) {
                super.onError(errcode);
                environment(null);
            }
        });
    }

    /**
     * Builds the environment card with placeholder text and zero readings, and appends it to
     * llDaily. All three top values use the same color.
     */
    private void defaultEnvironment() {
        environmentView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        environmentData = new CellTitleData("现场环境", R.drawable.hmepage_icon_environment, "晴", "0°~0°"
                , "0", "TSP实测(up/m³)", "0", "废水PH值");
        environmentData.setLeftTopColor(R.color.common_top_bg);
        environmentData.setMiddleTopColor(R.color.common_top_bg);
        environmentData.setRightTopColor(R.color.common_top_bg);
        CellHeaderUtil.setHeadView(ctx, environmentView, environmentData, null, true);
        llDaily.addView(environmentView);
    }

    /**
     * Fills four slots: the weather text and temperature range on the left, dust on the top
     * middle, and water pH on the top right. The null branch writes the same placeholders the
     * constructor used instead of calling defaultCellTitle, which also resets the left-bottom
     * temperature slot.
     */
    private void environment(EnvironmentData myOnlines) {
        if (myOnlines != null) {
            environmentData.setLeftTop(myOnlines.getImgTitle());
            environmentData.setLeftBottom(myOnlines.getTodayTemp());
            environmentData.setMiddleTop(myOnlines.getDustTsp());
            environmentData.setRightTop(myOnlines.getWaterPH());
        } else {
            environmentData.setLeftTop("晴");
            environmentData.setLeftBottom("0°~0°");
            environmentData.setMiddleTop("0");
            environmentData.setRightTop("0");
        }
        CellHeaderUtil.setHeadView(ctx, environmentView, environmentData, null, true);
    }

    //混凝土消耗
    private void addConcreteConsumption() {
        ServiceParams param = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_CONCRETECONSUMPTION.order());
        param.put("dateTime", mData);
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // The reply is read as an array, but only its first element is shown. An empty
                    // or missing array falls back to defaults.
                    List<ConsumeData> myOnlines = result.getDataArray(ConsumeData.class);
                    if (myOnlines != null && !myOnlines.isEmpty()) {
                        concreteConsumption(myOnlines.get(0));
                    } else {
                        concreteConsumption(null);
                    }
                }
            }

            @Override
            public void onError(Integer errcode) {
                super.onError(errcode);
                concreteConsumption(null);
            }
        });
    }

    private void defaultConsume() {
        concreteView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        // The three top values start as "0". The labels are planned total, weighed total and
        // deviation, all in tonnes.
        concreteData = new CellTitleData("砼消耗", R.drawable.hmepage_icon_concrete, String.valueOf(0), "料单总量(t)", String.valueOf(0), "称重总量(t)", String.valueOf(0), "重量偏差(t)");
        concreteData.setLeftTopColor(R.color.common_top_bg);
        concreteData.setMiddleTopColor(R.color.common_top_bg);
        // The right value, the deviation, uses a different color from the two totals.
        concreteData.setRightTopColor(R.color.mm_pie_color4);
        CellHeaderUtil.setHeadView(ctx, concreteView, concreteData, null, true);
        llDaily.addView(concreteView);
    }

    /**
     * Each number is turned into text with String.valueOf. On null, the model is replaced by
     * whatever defaultCellTitle returns for three slots, and the field keeps that new reference
     * for later results.
     */
    private void concreteConsumption(ConsumeData consumeData) {
        if (consumeData != null) {
            concreteData.setLeftTop(String.valueOf(consumeData.getTodayPlannedNetWeight()));
            concreteData.setMiddleTop(String.valueOf(consumeData.getTodayNetWeight()));
            concreteData.setRightTop(String.valueOf(consumeData.getDeviation()));
        } else {
            concreteData = CellHeaderUtil.defaultCellTitle(concreteData, 3);
        }
        CellHeaderUtil.setHeadView(ctx, concreteView, concreteData, null, true);
    }

    //安全检查项
    private void addInspect() {
        ServiceParams param = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_INSPECT.order());
        param.put("dateTime", mData);
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    CheckTodayData myOnlines = result.getDataObject(CheckTodayData.class);
                    if (myOnlines != null) {
                        inspect(myOnlines);
                    } else {
                        inspect(null);
                    }
                }
            }

            @Override
            public void onError(Integer errcode) {
                super.onError(errcode);
                inspect(null);
            }
        });
    }

    /**
     * Builds the inspection card with three counters: new today, rectification completed, and new
     * safety items.
     */
    private void defaultInspect() {
        inspectView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        inspectData = new CellTitleData("今日检查", R.drawable.hmepage_icon_examine, "0", "新增(个)", "0", "完成整改(个)", "0", "新增安全事项(个)");
        inspectData.setLeftTopColor(R.color.common_top_bg);
        inspectData.setMiddleTopColor(R.color.common_top_bg);
        inspectData.setRightTopColor(R.color.common_top_bg);
        CellHeaderUtil.setHeadView(ctx, inspectView, inspectData, null, true);
        llDaily.addView(inspectView);
    }

    /**
     * totalNum starts at 0 and stays 0 for a null reply, an empty list or a list of zero counts.
     * Even for a null reply, addProgressView is still called, with an empty row list.
     */
    private void inspect(CheckTodayData myOnlines) {
        int totalNum = 0;
        List<CellProgressData> progressData = new ArrayList<>();
        if (myOnlines != null) {
            CheckTodayData.DataMapBean dataMapBean = myOnlines.getDataMap();
            // A missing dataMap leaves the three header numbers as they were, while the rows are
            // still rebuilt from the data list.
            if (dataMapBean != null) {
                inspectData.setLeftTop(String.valueOf(dataMapBean.getTodayNewCheck()));
                inspectData.setMiddleTop(String.valueOf(dataMapBean.getComplete()));
                inspectData.setRightTop(String.valueOf(dataMapBean.getTodayNewSafeCheck()));
            }
            List<ProfessionInfo> list = new ArrayList<>();
            if (myOnlines.getDataList() != null) {
                list = getInspect(myOnlines.getDataList());
            }
            if (StrUtil.listNotNull(list)) {
                for (ProfessionInfo inspect : list) {
                    // The >= keeps the largest total seen. For example, totals 3, 5 and 2 leave
                    // totalNum at 5.
                    if (inspect.getTotalNum() >= totalNum) {
                        totalNum = inspect.getTotalNum();
                    }
                }
                for (ProfessionInfo inspect : list) {
                    // totalNum already holds the maximum across the whole list, so each row is
                    // scaled against it. For totals 3, 5 and 2 every row gets 5, and
                    // addProgressView receives the same 5.
                    progressData.add(new CellProgressData(inspect.getProfessionName(), totalNum, inspect.getAttendancesNum(), "", R.drawable.shape_progressbar_default, ""
                            + inspect.getAttendancesNum()));
                }
            }
        } else {
            inspectData = CellHeaderUtil.defaultCellTitle(inspectData, 3);
        }
        CellHeaderUtil.setHeadView(ctx, inspectView, inspectData, null, true);
        CellHeaderUtil.addProgressView(ctx, inspectView, progressData, totalNum, true);
    }

    /**
     * Copies each entry's name and sets both the total and the shown count to its problemNum. Each
     * row's value therefore equals its own count, and only the shared maximum differs between
     * rows.
     */
    private List<ProfessionInfo> getInspect(List<CheckTodayListData> dataList) {
        List<ProfessionInfo> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            ProfessionInfo inspect = new ProfessionInfo();
            inspect.setProfessionName(dataList.get(i).getName());
            inspect.setTotalNum(dataList.get(i).getProblemNum());
            inspect.setAttendancesNum(dataList.get(i).getProblemNum());
            list.add(inspect);
        }
        return list;
    }

    //今日出勤
    private void addAttendance() {
        ServiceParams param = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_ATTENDANCE.order());
        param.put("dateTime", mData);
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // A non-null list is passed on even when it is empty. attendance itself checks
                    // for emptiness and then falls back to defaults.
                    List<AttendanceData> myOnlines = result.getDataArray(AttendanceData.class);
                    if (myOnlines != null) {
                        attendance(myOnlines);
                    } else {
                        attendance(null);
                    }
                }
            }

            @Override
            public void onError(Integer errcode) {
                super.onError(errcode);
                attendance(null);
            }
        });
    }

    /**
     * Runs only once, from iniLayout. The heading switches to the "today" wording when the parsed
     * mData equals getDayStart, which holds right after initView sets mData from that same value.
     */
    private void defaultAttendance() {
        attendanceView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        String title = "当日出勤";
        if (TimeUtils.getYMDTimeLong(mData) == (TimeUtils.getDayStart())) {
            title = "今日出勤";
        }
        attendanceData = new CellTitleData(title, R.drawable.hmepage_icon_check, String.valueOf(0), "实时在场(人)", String.valueOf(0),
                "累计进场(人)", String.valueOf(0), "出勤率(%)");
        attendanceData.setLeftTopColor(R.color.common_top_bg);
        attendanceData.setMiddleTopColor(R.color.common_top_bg);
        attendanceData.setRightTopColor(R.color.common_top_bg);
        CellHeaderUtil.setHeadView(ctx, attendanceView, attendanceData, null, true);
        llDaily.addView(attendanceView);
    }

    /**
     * The header reads only the first element: on-site count, total count and rate. Then every
     * element becomes one progress row.
     */
    private void attendance(List<AttendanceData> myOnlines) {
        List<CellProgressData> progressData = new ArrayList<>();
        if (myOnlines != null && !myOnlines.isEmpty()) {
            AttendanceData attendanceData1 = myOnlines.get(0);
            attendanceData.setLeftTop(String.valueOf(attendanceData1.getOntimeNums()));
            attendanceData.setMiddleTop(String.valueOf(attendanceData1.getTotalNum()));
            attendanceData.setRightTop(String.valueOf(attendanceData1.getOnlineRate()));
            for (AttendanceData myEquipment : myOnlines) {
                // The count text is "present/total". For example, a mycount of "8" and a
                // totalCount of "10" give "8/10", and the rate is shown with a trailing "%".
                String userNumber = myEquipment.getMycount() + "/" + myEquipment.getTotalCount();
                // Both counts are parsed from strings with Integer.valueOf, so any value that is
                // not an integer throws NumberFormatException here.
                progressData.add(new CellProgressData(myEquipment.getGgname(), Integer.valueOf(myEquipment.getTotalCount()),
                        Integer.valueOf(myEquipment.getMycount()), userNumber, R.drawable.shape_progressbar_default, myEquipment.getAttendanceRate() + "%"));
            }
        } else {
            attendanceData = CellHeaderUtil.defaultCellTitle(attendanceData, 3);
        }
        CellHeaderUtil.setHeadView(ctx, attendanceView, attendanceData, null, true);
        // Passes 0 as the shared total, unlike inspect, so each row carries its own total.
        CellHeaderUtil.addProgressView(ctx, attendanceView, progressData, 0, true);
    }

    //设备功效
    private void addEquipment() {
        ServiceParams param = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_EQUIPMENT.order());
        param.put("dateTime", mData);
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    EquipmentData myEquipmentList = result.getDataObject(EquipmentData.class);
                    if (myEquipmentList != null) {
                        equipment(myEquipmentList);
                    } else {
                        equipment(null);
                    }
                }
            }

            @Override
            public void onError(Integer errcode) {
                super.onError(errcode);
                equipment(null);
            }
        });
    }

    private void defaultEquipment() {
        equipmentView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        equipmentData = new CellTitleData("设备功效", R.drawable.hmepage_icon_equipment, String.valueOf(0), "在线设备", String.valueOf(0), "累计吊次", String.valueOf(0), "累计吊重(t)");
        equipmentData.setLeftTopColor(R.color.common_top_bg);
        equipmentData.setMiddleTopColor(R.color.common_top_bg);
        equipmentData.setRightTopColor(R.color.common_top_bg);
        CellHeaderUtil.setHeadView(ctx, equipmentView, equipmentData, null, true);
        llDaily.addView(equipmentView);
    }


    private void equipment(EquipmentData myEquipmentList) {
        List<CellProgressData> progressData = new ArrayList<>();
        if (myEquipmentList != null) {
            // The three header values come from the reply as they are: online devices, lift count
            // and total lift weight.
            equipmentData.setLeftTop(myEquipmentList.getDeviceOnline());
            equipmentData.setMiddleTop(myEquipmentList.getLoadNumber());
            equipmentData.setRightTop(myEquipmentList.getLoadSum());
            List<ProfessionInfo> dataList = getDataProfession(myEquipmentList);
            if (StrUtil.listNotNull(dataList)) {
                for (ProfessionInfo professionInfo : dataList) {
                    // Rows show "online/total". For example, 3 tower cranes online and 1 offline
                    // give a total of 4 and the text "3/4".
                    String numberString = professionInfo.getAttendancesNum() + "/" + professionInfo.getTotalNum();
                    progressData.add(new CellProgressData(professionInfo.getProfessionName(), professionInfo.getTotalNum(), professionInfo.getAttendancesNum(), "", R.drawable.shape_progressbar_default, numberString));
                }
            }
        } else {
            equipmentData = CellHeaderUtil.defaultCellTitle(equipmentData, 3);
        }
        CellHeaderUtil.setHeadView(ctx, equipmentView, equipmentData, null, true);
        CellHeaderUtil.addProgressView(ctx, equipmentView, progressData, 0, true);
    }

    /**
     * Always returns exactly two rows, in this order: tower crane, then construction elevator.
     * Each row has the online count as its value and online plus offline as its total.
     */
    private List<ProfessionInfo> getDataProfession(EquipmentData equipmentData) {
        List<ProfessionInfo> list = new ArrayList<>();
        ProfessionInfo professionInfo = new ProfessionInfo();
        professionInfo.setProfessionName("塔式起重机");
        professionInfo.setTotalNum(equipmentData.getTowerOffline() + equipmentData.getTowerOnline());
        professionInfo.setAttendancesNum(equipmentData.getTowerOnline());
        professionInfo.setAttendanceRate("");
        list.add(professionInfo);
        ProfessionInfo professionInfo1 = new ProfessionInfo();
        professionInfo1.setProfessionName("施工升降机");
        professionInfo1.setTotalNum(equipmentData.getEleOffline() + equipmentData.getEleOnline());
        professionInfo1.setAttendancesNum(equipmentData.getEleOnline());
        professionInfo1.setAttendanceRate("");
        list.add(professionInfo1);
        return list;
    }

    /**
     * The order matters. mData and inflater must be set and the carousel created before iniLayout
     * builds the cards, and before onCreate calls initData.
     */
    private void initView() {
        timeLong = TimeUtils.getDayStart();
        String todayDate = TimeUtils.getDateMDChineseFromLong(timeLong);
        // The initial selection is the start of today, formatted as year-month-day for requests
        // and for extras.
        mData = TimeUtils.getDateYMDFromLong(timeLong);//默认自动选择当天
        sharedTitleView.initTopBanner("工地大脑", todayDate);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        linDots = (LinearLayout) findViewById(R.id.linDots);

        llDaily = (LinearLayout) findViewById(R.id.ll_daily);

        inflater = LayoutInflater.from(ctx);

        // Registers this activity as the click handler for the five navigation rows; the clicks
        // reach onClickDo.
        ViewUtils.bindClickListenerOnViews(ctx, this,
                R.id.rlProgress, R.id.rlSecurity, R.id.rlQuality, R.id.rlDealin,
                R.id.rlConstruction);

        stringStartRoll = new StartRoll<RotationChartData>(ctx, dataBeens, mViewPager, linDots);
        iniLayout();
    }

    /**
     * The call order here sets the vertical order of the cards in llDaily.
     */
    private void iniLayout() {
        defaultAttendance();
        defaultEquipment();
        defaultConsume();
        defaultInspect();
        defaultEnvironment();
    }

    //获取项目图片和名称用于轮播展示
    private void StartCarrousel() {
        // Unlike the metric requests, this one does not depend on the date; it asks for details of
        // the current worker project id.
        ServiceParams param = new ServiceParams(ContactRequestType.PM_DETAILS.order());
        param.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    WorkerProject myOnlines = result.getDataObject(WorkerProject.class);
                    if (myOnlines != null) {
                        carrousel(myOnlines);
                    } else {
                        carrousel(null);
                    }
                }
            }

            @Override
            public void onError(Integer errcode) {
                super.onError(errcode);
                carrousel(null);
            }
        });
    }

    /**
     * The title always comes from ContactUtil for the current project id, whatever the reply
     * holds. Only the logo comes from the reply, and it stays null on failure or when the reply is
     * empty.
     */
    private void carrousel(WorkerProject myOnlines) {
        String title = ContactUtil.getProjectInfoByPjId(ContactApplicationLogic.gWorkerPjId()).getTitle();
        String image = null;
        if (myOnlines != null) {
            image = myOnlines.getProjectLogo();
        }
        // The list is cleared before adding, so repeated calls still leave exactly one carousel
        // entry.
        dataBeens.clear();
        dataBeens.add(new RotationChartData(title, image));
        stringStartRoll.setDatas(dataBeens);
    }


    /**
     * Intent extra keys that startActivitybyIntent uses for the selected day and the card title.
     */
    private final static String WORKSITEBRAIN_DATETIME = "WORKSITEBRAIN_DATETIME";
    private final static String WORKSITEBRAIN_TITLE = "WORKSITEBRAIN_TITLE";
}
