/*
 * Builds a worksite daily-progress screen with three stacked sections: a progress bar group, a
 * horizontal strip of site photos and videos, and a video preview section. The sections are
 * inflated and added empty when the screen is created, then each is filled by its own server
 * request keyed on the same date string. Each response, or its failure, is turned into a list of
 * display items and bound through a shared horizontal RecyclerView setup. Tapping an item that
 * carries a video address opens a separate video screen.
 */
package com.sytevio.wq.modules.work.worksitebrain;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.monitor.MonitorUtil;
import cn.dorbetec.monitor.data.MonitorRequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.worksitebrain.data.BimData;
import com.sytevio.wq.modules.work.worksitebrain.data.CellProgressData;
import com.sytevio.wq.modules.work.worksitebrain.data.CellTitleData;
import com.sytevio.wq.modules.work.worksitebrain.data.FloatsData;
import com.sytevio.wq.modules.work.worksitebrain.data.ProfessionInfo;
import com.sytevio.wq.modules.work.worksitebrain.data.ProgressData;
import com.sytevio.wq.modules.work.worksitebrain.data.RotationChartData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class WorksiteProgressActivity extends SharedDetailTitleActivity {

    /**
     * Vertical container that receives the three section views in the order they are added in
     * iniLayout.
     */
    private LinearLayout llDaily;

    /**
     * Section roots inflated in iniLayout; the request callbacks later look up their child views,
     * so these must be set before initData runs.
     */
    private View progressView;
    private View floatsView;
    private View bimView;
    /**
     * Each load builds a fresh adapter through addVideo and stores it here, replacing whatever
     * adapter the section held before.
     */
    private RvAdapter floatsAdapter;
    private RvAdapter bimAdapter;

    private LayoutInflater inflater;

    private WorksiteProgressActivity ctx;
    /**
     * Date sent as the "dateTime" parameter of all three requests; initView sets it from the
     * intent or from today's date.
     */
    private String mData;

    /**
     * ctx is assigned before initView because the inflater and header helpers read it. initView
     * runs before initData so mData and the section views exist when the requests are built and
     * answered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worksiteprogress);
        ctx = this;
        initView();
        initData();
    }

    private void initData() {
        addProgress();
        addFloats();
        addBim();
    }

    /**
     * Clears the shared image selections, then asks about a non-WIFI connection; only the positive
     * button finishes the screen, and either button dismisses the dialog.
     */
    private void backDo() {
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
        DialogUtil.initCommonDialog(ctx, (dialog1, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                finish();
            }
            dialog1.dismiss();
        }, "当前为非WIFI环境，是否使用流量观看视频?").show();
    }

    /**
     * On success the BimData, or null when absent, goes to bim. On error bim(null) shows the empty
     * placeholder. A response that is not successful renders nothing, so the section keeps only
     * its title.
     */
    private void addBim() {
        ServiceParams sp = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_BIM.order());
        sp.put("dateTime", mData);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    BimData data = result.getDataObject(BimData.class);
                    if (data != null) {
                        bim(data);
                    } else {
                        bim(null);
                    }
                }
            }
            @Override
            public void onError(Integer errCode) {
                super.onError(errCode);
                bim(null);
            }
        });
    }

    /**
     * Always produces exactly one item. The literal "url" marks the item as having an image, so
     * bindingData takes the image branch; because isLocal is true, the local drawable is shown
     * instead of loading that text. Without a value, both fields are empty and the item shows the
     * empty layout.
     */
    private void bim(BimData data) {
        List<RotationChartData> dataList = new ArrayList<>();
        RotationChartData rotationChartData = new RotationChartData();
        if (data != null) {
            if (!TextUtils.isEmpty(data.getGroupParamValue())) {
                rotationChartData.setVideoSrc(data.getGroupParamValue());
                rotationChartData.setUrl("url");
            } else {
                rotationChartData.setVideoSrc("");
                rotationChartData.setUrl("");
            }
        } else {
            rotationChartData.setVideoSrc("");
            rotationChartData.setUrl("");
        }
        dataList.add(rotationChartData);
        // isSingle true makes the single preview fill the width at 240dp high.
        bimAdapter = addVideo(bimView, true, R.drawable.release_image2, true);
        bimAdapter.setItems(dataList);
    }

    /**
     * Same success, null and error handling as addBim. Here the payload is an array, and a null
     * array is passed on as null.
     */
    private void addFloats() {
        ServiceParams sp = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_FLOATS.order());
        sp.put("dateTime", mData);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<FloatsData> list = result.getDataArray(FloatsData.class);
                    if (list != null) {
                        floats(list);
                    } else {
                        floats(null);
                    }
                }
            }

            @Override
            public void onError(Integer errCode) {
                super.onError(errCode);
                floats(null);
            }
        });
    }

    /**
     * Copies each entry's image and video address into a RotationChartData. Exactly one entry uses
     * the full-width single layout; two or more use 240x180dp cards side by side. A null list
     * becomes one blank item so the empty placeholder appears. An empty, non-null list adds no
     * items at all.
     */
    private void floats(List<FloatsData> dataList) {
        List<RotationChartData> list = new ArrayList<>();
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                RotationChartData data = new RotationChartData();
                data.setUrl(dataList.get(i).getImageSrc());
                data.setVideoSrc(dataList.get(i).getVideoSrc());
                list.add(data);
            }
            if (dataList.size() == 1) {
                floatsAdapter = addVideo(floatsView, true, 0, false);
            } else {
                floatsAdapter = addVideo(floatsView, false, 0, false);
            }
        } else {
            list.add(new RotationChartData());
            floatsAdapter = addVideo(floatsView, false, 0, false);
        }
        floatsAdapter.setItems(list);
    }

    /**
     * Prepares the section's RecyclerView as a non-nested horizontal list and returns a new
     * adapter bound to it. isSingle chooses the card size; isLocal with id shows a fixed drawable
     * instead of loading the item URL. id is only used when isLocal is true, so callers pass 0
     * otherwise.
     */
    private RvAdapter addVideo(View view, boolean isSingle, Integer id, boolean isLocal) {
        RecyclerView recyclerView = view.findViewById(R.id.rvItem);
        LinearLayout llContentCell = view.findViewById(R.id.ll_cell_content);
        llContentCell.setPadding(0, ComponentInitUtil.dip2px(12), 0, 0);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setPadding(ComponentInitUtil.dip2px(8), 0, 0, 0);
        RvAdapter<RotationChartData> mFloatsAdapter = new RvAdapter<RotationChartData>(R.layout.item_video) {
            @Override
            public void bindingData(RvBaseViewHolder holderViews, RotationChartData item, int position) {
                RelativeLayout rlBg = (RelativeLayout) holderViews.getView(R.id.rlBg);
                ImageView imBg = (ImageView) holderViews.getView(R.id.imBg);
                ImageView imPaly = (ImageView) holderViews.getView(R.id.imPaly);
                RelativeLayout empty = (RelativeLayout) holderViews.getView(R.id.layoutEmpty);
                ViewGroup.LayoutParams params = rlBg.getLayoutParams();
                // An item counts as filled only when its URL is non-empty; its video address does
                // not affect the layout.
                if (StrUtil.notEmptyOrNull(item.getUrl())) {
                    ViewUtils.hideView(empty);
                    ViewUtils.showView(imBg);
                    ViewUtils.showView(imPaly);
                    rlBg.setBackground(null);
                    if (isLocal) {
                        imBg.setBackground(ctx.getResources().getDrawable(id));
                    } else {
                        holderViews.setImageUriHead(R.id.imBg, item.getUrl());
                    }
                    imPaly.setBackground(ctx.getResources().getDrawable(R.drawable.icon_bofang3x));
                    // The size is written into the reused LayoutParams for both branches, because
                    // recycled holders keep whatever size was set last.
                    if (isSingle) {
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ComponentInitUtil.dip2px(240);
                    } else {
                        params.width = ComponentInitUtil.dip2px(240);
                        params.height = ComponentInitUtil.dip2px(180);
                    }
                } else {
                    ViewUtils.hideViews(imBg, imPaly);
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ComponentInitUtil.dip2px(240);
                    ViewUtils.showView(empty);
                }
                rlBg.setLayoutParams(params);
            }
        };
        mFloatsAdapter.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int pos) {
                // The item is read from the adapter at click time, so the returned list position
                // decides what plays.
                RotationChartData item = (RotationChartData) adapter.getItem(pos);
                if (item == null) {
                    return;
                }
                // Items without a video address ignore taps. The video screen always receives an
                // empty title and the item's video address.
                if (!TextUtils.isEmpty(item.getVideoSrc())) {
                    Intent intent = new Intent(ctx, WorksiteVideoActivity.class);
                    String title = "";
                    intent.putExtra("WORKSITEBRAIN_TITLE", title);
                    intent.putExtra("WORKSITEBRAIN_VIDEOURL", item.getVideoSrc());
                    startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(mFloatsAdapter);
        return mFloatsAdapter;
    }

    /**
     * There is no error override here. On failure, or when the response holds no data, the
     * progress section keeps only the header set in defaultProgress.
     */
    private void addProgress() {
        ServiceParams sp = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_PROGRESS.order());
        sp.put("dateTime", mData);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    ProgressData data = result.getDataObject(ProgressData.class);
                    if (data != null) {
                        progress(data);
                    }
                }
            }
        });
    }

    /**
     * Builds three progress cells: elapsed time against total time, output value against budget,
     * and payments (cost) against budget. The value labels are appended to the text shown beside
     * the bars. The int casts truncate the max and current values, while the percentage is
     * computed from the unrounded doubles with the final argument 1.
     */
    private void progress(ProgressData data) {
        List<CellProgressData> dataList = new ArrayList<>();
        double project = data.getProjectbudget();
        String projectM = String.valueOf(project) + "(万元)";
        // The budget is in units of ten thousand. Above 10000 it is divided by 10000 and shown
        // with at most one decimal, for example 25000 becomes "2.5" with the larger-unit suffix.
        // Values of 10000 or less keep their raw double text, such as "8000.0".
        if (project > 10000) {
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(1);
            projectM = nf.format(project / 10000) + "(亿元)";
        }
        CellProgressData projectTime = new CellProgressData("工程进度",
                (int) data.getTotalTime(), (int) data.getStartTime(),
                MonitorUtil.getRealPercentage(data.getStartTime(), data.getTotalTime(), 1),
                R.drawable.shape_progressbar_default_blue,
                data.getStartTime() + "(天)");
        CellProgressData projectWorth = new CellProgressData("产值进度",
                (int) data.getProjectbudget(), (int) data.getBudget(),
                MonitorUtil.getRealPercentage(data.getBudget(), data.getProjectbudget(), 1),
                R.drawable.shape_progressbar_default_blue,
                projectM);
        // The payments cell reuses the budget label, so the text beside the bar shows the budget
        // rather than the amount paid.
        CellProgressData projectPayments = new CellProgressData("工程款进度",
                (int) data.getProjectbudget(), (int) data.getCost(),
                MonitorUtil.getRealPercentage(data.getCost(), data.getProjectbudget(), 1),
                R.drawable.shape_progressbar_default_blue,
                projectM);
        dataList.add(projectTime);
        dataList.add(projectWorth);
        dataList.add(projectPayments);
        // The cells are rendered in the order added: time, value, payments.
        CellHeaderUtil.addProgressView(ctx, progressView, dataList, 0, false);
    }

    public List<ProfessionInfo> getData() {
        List<ProfessionInfo> dataList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ProfessionInfo info = new ProfessionInfo();
            info.setProfessionName("墙幕" + i);
            info.setTotalNum(50);
            info.setAttendancesNum(40);
            info.setAttendanceRate("80");
            dataList.add(info);
        }
        return dataList;
    }

    /**
     * The title replaces the top banner only when the intent supplies a non-empty one.
     */
    private void initView() {
        String title = getIntent().getStringExtra("WORKSITEBRAIN_TITLE");
        if (!TextUtils.isEmpty(title)) {
            sharedTitleView.initTopBanner(title);
        }
        llDaily = findViewById(R.id.ll_daily);
        inflater = LayoutInflater.from(ctx);
        // When no date is passed in, the start of the current day is formatted as year-month-day.
        String dateYmd = getIntent().getStringExtra("WORKSITEBRAIN_DATETIME");
        if (!TextUtils.isEmpty(dateYmd)) {
            mData = dateYmd;
        } else {
            mData = TimeUtils.getDateYMDFromLong(TimeUtils.getDayStart());
        }
        iniLayout();
    }

    /**
     * The order here sets the on-screen order of the sections, because each helper appends its
     * view to llDaily.
     */
    private void iniLayout() {
        defaultProgress();
        defaultFloats();
        defaultBim();
    }

    private void defaultBim() {
        // Inflated without a parent, so the view takes its layout parameters from llDaily when it
        // is added.
        bimView = inflater.inflate(R.layout.dailyreport_list_item, null);
        TextView tvTitle = bimView.findViewById(R.id.tv_share_title);
        tvTitle.setText("BIM进度摸拟");
        llDaily.addView(bimView);
    }

    private void defaultFloats() {
        floatsView = inflater.inflate(R.layout.dailyreport_list_item, null);
        TextView tvTitle = floatsView.findViewById(R.id.tv_share_title);
        tvTitle.setText("浮光掠影");
        llDaily.addView(floatsView);
    }

    /**
     * Uses a different item layout from the other two sections because it holds progress bars. Its
     * header and deadline area are set up here, before any data arrives.
     */
    private void defaultProgress() {
        progressView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        CellHeaderUtil.setDealinView(ctx, progressView, false);
        // The empty strings fill the header's remaining text slots, so those slots start out
        // blank.
        CellTitleData data = new CellTitleData("形象进度", R.drawable.hmepage_icon_check,
                "", "", "", "", "", "");
        CellHeaderUtil.setHeadView(ctx, progressView, data, R.color.value_color, false);
        llDaily.addView(progressView);
    }
}
