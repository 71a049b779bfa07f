/*
 * Builds a worksite quality screen from four stacked sections and fills each one from a separate
 * server request for the same date. In onCreate, initView reads the title and date from the
 * Intent, then inflates each section with default values into the ll_daily container. Only after
 * that does initData send the four requests, each with the date as "dateTime". Each response
 * callback updates a section it created earlier. These are the adapters, and the CellTitleData
 * objects that it re-renders with CellHeaderUtil. That is why layout setup must finish before any
 * request is sent.
 */
package com.sytevio.wq.modules.work.worksitebrain;

import android.content.Intent;
import android.graphics.Typeface;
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

import cn.dorbetec.monitor.data.MonitorRequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.worksitebrain.data.CellTitleData;
import com.sytevio.wq.modules.work.worksitebrain.data.DynamicData;
import com.sytevio.wq.modules.work.worksitebrain.data.ExcellentData;
import com.sytevio.wq.modules.work.worksitebrain.data.QualityDocumentData;
import com.sytevio.wq.modules.work.worksitebrain.data.QualityTestingData;
import com.sytevio.wq.modules.work.worksitebrain.data.RotationChartData;

import java.util.ArrayList;
import java.util.List;

/**
 * 工地质量界面
 */
public class WorksiteQualityActivity extends SharedDetailTitleActivity {

    /**
     * Holds the activity itself; it must be assigned before initView, because the inflater and
     * resource lookups read it.
     */
    private WorksiteQualityActivity ctx;
    /**
     * Vertical container for all four sections; their order on screen is the order of the addView
     * calls in iniLayout.
     */
    private LinearLayout llDaily;
    private RecyclerView rvExcellent;

    private View excellentView;
    private View inspectView;
    private View documentView;
    private View dynamicView;
    private LayoutInflater inflater;
    private RvAdapter excellentAdapter;
    private RvAdapter rvDynamicAdapter;
    /**
     * Header models for the inspection and document sections. Each is created with default values,
     * then changed in place by the response callbacks and drawn again.
     */
    private CellTitleData inspecteData;
    private CellTitleData documentData;

    /**
     * Date string sent as "dateTime" with every request; it comes from the Intent or falls back to
     * today.
     */
    private String mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worksiteprogress);
        ctx = WorksiteQualityActivity.this;
        // initView must run first: it sets mData and creates every view, adapter and header model
        // that initData's callbacks write to.
        initView();
        initData();
    }

    /**
     * Starts four independent requests; their callbacks can arrive in any order, since each one
     * touches only its own section.
     */
    private void initData() {
        addExcellent();
        addQualityTesting();
        addQualityDocument();
        addDynamic();
    }

    /**
     * Requests the quality document counts for mData; a failed response or a null array leaves the
     * section at its defaults.
     */
    private void addQualityDocument() {
        ServiceParams params = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_QUALITYDOCUMENT.order());
        params.put("dateTime", mData);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx resultEx) {
                if (resultEx.isSuccess()) {
                    List<QualityDocumentData> documentData = resultEx.getDataArray(QualityDocumentData.class);
                    if (documentData != null) {
                        qualityDocument(documentData);
                    }
                }
            }
        });
    }

    /**
     * Maps rows by tcode: "1" fills the left value and "2" the middle value; other codes are
     * ignored, and if a code repeats, the last row wins. The header is always redrawn afterwards,
     * even when no row matched.
     */
    private void qualityDocument(List<QualityDocumentData> documentData) {
        for (int i = 0; i < documentData.size(); i++) {
            String tcode = documentData.get(i).getTcode();
            if ("1".equals(tcode)) {
                this.documentData.setLeftTop(documentData.get(i).getDnum());
            }
            if ("2".equals(tcode)) {
                this.documentData.setMiddleTop(documentData.get(i).getDnum());
            }
        }
        CellHeaderUtil.setHeadView(ctx, documentView, this.documentData, R.color.mm_pie_color4, true);
    }

    /**
     * Requests the quality inspection summary as a single object; it is applied only on success
     * with a non-null result.
     */
    private void addQualityTesting() {
        ServiceParams params = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_QUALITYTESTING.order());
        params.put("dateTime", mData);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx resultEx) {
                if (resultEx.isSuccess()) {
                    QualityTestingData qt = resultEx.getDataObject(QualityTestingData.class);
                    if (qt != null) {
                        qualityTesting(qt);
                    }
                }
            }
        });
    }

    /**
     * Copies three fields into the left, middle and right slots of the inspection header, then
     * redraws it with the same colour and flag used at creation.
     */
    private void qualityTesting(QualityTestingData qt) {
        inspecteData.setLeftTop(qt.getJrxzjc());
        inspecteData.setMiddleTop(qt.getJrxzzg());
        inspecteData.setRightTop(qt.getBgcwcl());
        CellHeaderUtil.setHeadView(ctx, inspectView, inspecteData, R.color.mm_pie_color4, true);
    }

    /**
     * Unlike the other requests, this one also handles errors, so the showcase section always ends
     * up with one item, either a video cover or the empty layout.
     */
    private void addExcellent() {
        ServiceParams params = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_EXCELLENT.order());
        params.put("dateTime", mData);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx resultEx) {
                if (resultEx.isSuccess()) {
                    ExcellentData data = resultEx.getDataObject(ExcellentData.class);
                    if (data != null) {
                        excellent(data);
                    } else {
                        excellent(null);
                    }
                }
            }

            @Override
            public void onError(Integer requesetCode) {
                super.onError(requesetCode);
                excellent(null);
            }
        });
    }

    /**
     * Always sets exactly one item. With an icon image, url gets a non-empty string so bindingData
     * chooses the cover branch, and the image address goes into videoSrc, which the click handler
     * opens. Without data or icon, both fields are empty, so the item shows the empty layout and
     * clicks do nothing.
     */
    private void excellent(ExcellentData data) {
        List<RotationChartData> rotationChartData = new ArrayList<>();
        RotationChartData chartData = new RotationChartData();
        if (data != null && !TextUtils.isEmpty(data.getIconImage())) {
            chartData.setUrl("url");
            chartData.setVideoSrc(data.getIconImage());
        } else {
            chartData.setUrl("");
            chartData.setVideoSrc("");
        }
        rotationChartData.add(chartData);
        excellentAdapter.setItems(rotationChartData);
    }

    /**
     * Builds the horizontal showcase adapter and attaches it to rvExcellent, so rvExcellent must
     * already be assigned. flagFull picks the cover size, and defaultImage is the drawable used as
     * the cover background.
     */
    private RvAdapter addExcellent(boolean flagFull, final Integer defaultImage) {

        RvAdapter<RotationChartData> rvAdapter = new RvAdapter<RotationChartData>(R.layout.item_video) {
            @Override
            public void bindingData(RvBaseViewHolder holder, RotationChartData data, int position) {

                RelativeLayout rlBg = holder.getView(R.id.rlBg);
                ImageView imBg = holder.getView(R.id.imBg);
                ImageView imPaly = holder.getView(R.id.imPaly);
                RelativeLayout layoutEmpty = holder.getView(R.id.layoutEmpty);

                ViewGroup.LayoutParams ll = rlBg.getLayoutParams();

                // The cover branch depends on url, not videoSrc. For example, flagFull true gives
                // a width of MATCH_PARENT and a height of 240dp, while false gives a fixed 240dp
                // by 180dp.
                if (StrUtil.notEmptyOrNull(data.getUrl())) {//设置视频封面的布局
                    ViewUtils.hideView(layoutEmpty);
                    rlBg.setBackground(null);
                    imBg.setBackground(ctx.getResources().getDrawable(defaultImage));
                    imPaly.setBackground(ctx.getResources().getDrawable(R.drawable.icon_bofang3x));
                    if (flagFull) {
                        ll.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        ll.height = ComponentInitUtil.dip2px(240);
                    } else {
                        ll.width = ComponentInitUtil.dip2px(240);
                        ll.height = ComponentInitUtil.dip2px(180);
                    }
                } else {//设置空布局
                    // The empty state hides the cover and play icon but keeps the full-width,
                    // 240dp-high box, so the section keeps the same height whether or not a video
                    // exists.
                    ViewUtils.hideViews(new View[]{imBg, imPaly});
                    ll.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    ll.height = ComponentInitUtil.dip2px(240);
                    ViewUtils.showView(layoutEmpty);
                }
                // The layout params are changed in place and then set again, so the new size takes
                // effect on views that have been recycled.
                rlBg.setLayoutParams(ll);
            }
        };

        rvAdapter.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View itemView, int position) {
                RotationChartData data = (RotationChartData) adapter.getItem(position);
                if (data == null) {
                    return;
                }

                // Opens the video screen only when videoSrc is non-empty. An empty title extra is
                // passed, which WorksiteVideoActivity receives under the same key this activity
                // reads for its own title.
                if (!TextUtils.isEmpty(data.getVideoSrc())) {
                    Intent intent = new Intent(ctx, WorksiteVideoActivity.class);
                    intent.putExtra("WORKSITEBRAIN_TITLE", "");
                    intent.putExtra("WORKSITEBRAIN_VIDEOURL", data.getVideoSrc());
                    startActivity(intent);
                }
            }
        });

        rvExcellent.setAdapter(rvAdapter);
        return rvAdapter;

    }

    /**
     * Requests the quality dynamic list; on success the adapter's items are replaced with the
     * whole array.
     */
    private void addDynamic() {
        ServiceParams params = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_DYNAMIC.order());
        params.put("dateTime", mData);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx resultEx) {
                if (resultEx.isSuccess()) {
                    List<DynamicData> dynamic = resultEx.getDataArray(DynamicData.class);
                    if (dynamic != null) {
                        dynamic(dynamic);
                    }
                }
            }
        });
    }

    /**
     * 质量动态
     *
     * @param monitorDynamicData
     */
    private void dynamic(List<DynamicData> monitorDynamicData) {

        // Replaces the list rather than adding to it, so a repeated request does not duplicate
        // entries.
        rvDynamicAdapter.setItems(monitorDynamicData);

    }

    private void initView() {

        // The banner title is set only when the Intent supplies a non-empty one; otherwise the
        // title view keeps whatever SharedDetailTitleActivity set.
        String title = getIntent().getStringExtra("WORKSITEBRAIN_TITLE");
        if (!TextUtils.isEmpty(title)) {
            sharedTitleView.initTopBanner(title);
        }
        llDaily = findViewById(R.id.ll_daily);
        inflater = LayoutInflater.from(ctx);

        // Without a date extra, today's start time is formatted with getDateYMDFromLong and used
        // instead, so every request always sends a date.
        String data = getIntent().getStringExtra("WORKSITEBRAIN_DATETIME");
        if (!TextUtils.isEmpty(data)) {
            mData = data;
        } else {
            mData = TimeUtils.getDateYMDFromLong(TimeUtils.getDayStart());
        }

        // Runs after llDaily and the inflater are set, because each default section method uses
        // both.
        iniLayout();


    }

    /**
     * The call order fixes the vertical order of the sections: showcase, inspection, documents,
     * then dynamics.
     */
    private void iniLayout() {
        defaultExcellent();
        defaultQualityTesting();
        defaultQualityDocument();
        defaultDynamic();
    }

    /**
     * 质量动态（默认）
     */
    private void defaultDynamic() {
        dynamicView = inflater.inflate(R.layout.dailyreport_list_item, null);
        TextView tv_share_title = (TextView) dynamicView.findViewById(R.id.tv_share_title);
        RecyclerView rvItem = dynamicView.findViewById(R.id.rvItem);
        View vFlag = dynamicView.findViewById(R.id.vFlag);
        tv_share_title.setText("质量动态");
        vFlag.setBackgroundColor(ctx.getResources().getColor(R.color.mm_pie_color4));
        tv_share_title.setTextSize(14);
        tv_share_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Nested scrolling is turned off so this list scrolls with the surrounding screen instead
        // of on its own.
        rvItem.setNestedScrollingEnabled(false);
        rvItem.setLayoutManager(new LinearLayoutManager(ctx));
        rvItem.setHasFixedSize(true);

        rvDynamicAdapter = new RvAdapter<DynamicData>(R.layout.item_black) {
            @Override
            public void bindingData(RvBaseViewHolder holder, DynamicData data, int position) {
                // Hides the subject or date view when its value is empty; memoTime is formatted as
                // a date.
                RvBaseViewHolder viewHolder = holder.setTextIfNullSetGone(R.id.tv_attachment_name, data.getSubject())
                        .setTextIfNullSetGone(R.id.tv_attachment_size, TimeUtils.getDateYMDFromLong(data.getMemoTime()));
                CommonImageView imHead = holder.getView(R.id.iv_attachment_icon);

                if (!TextUtils.isEmpty(data.getIconImage())) {
                    viewHolder.setImageUriHead(R.id.iv_attachment_icon, data.getIconImage());
                } else {
                    // With no icon, the image resource is cleared and a background colour is set,
                    // so a recycled row never shows an older row's picture.
                    viewHolder.setImageResource(R.id.iv_attachment_icon, 0);
                    imHead.setBackgroundColor(ctx.getResources().getColor(R.color.bg_color));
                }
            }
        };

        rvItem.setAdapter(rvDynamicAdapter);
        llDaily.addView(dynamicView);
    }

    /**
     * 质量文件（默认）
     */
    private void defaultQualityDocument() {
        documentView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        CellHeaderUtil.setDealinView(ctx, documentView, true);
        // Starts with "0" in the two slots that qualityDocument later fills from tcode "1" and
        // "2"; the remaining slot is left blank.
        documentData = new CellTitleData("质量文件(份)", 0, "0", "质保资料", "0", "实体检测", "", "");
        documentData.setLeftTopColor(R.color.bg_button);
        documentData.setMiddleTopColor(R.color.bg_button);

        LinearLayout btn_right = (LinearLayout) documentView.findViewById(R.id.btn_right);
        // Hides the header's right-hand button on the document section only; the inspection
        // section keeps it.
        ViewUtils.hideView(btn_right);

        CellHeaderUtil.setHeadView(ctx, documentView, documentData, R.color.mm_pie_color4, true);
        llDaily.addView(documentView);
    }

    /**
     * 质量检查（默认）
     */

    private void defaultQualityTesting() {
        inspectView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        CellHeaderUtil.setDealinView(ctx, inspectView, true);
        // All three slots start at "0" until qualityTesting writes the response values into them.
        inspecteData = new CellTitleData("质量检查", 0, "0", "今日新增", "0", "今日完成整改", "0", "累计完成率(%)");
        inspecteData.setLeftTopColor(R.color.bg_button);
        inspecteData.setMiddleTopColor(R.color.bg_button);
        inspecteData.setRightTopColor(R.color.common_top_bg);
        CellHeaderUtil.setHeadView(ctx, inspectView, inspecteData, R.color.mm_pie_color4, true);
        llDaily.addView(inspectView);

    }

    /**
     * 创优工坊（默认）
     */
    private void defaultExcellent() {
        excellentView = inflater.inflate(R.layout.dailyreport_list_item, null);
        TextView tv_share_title = (TextView) excellentView.findViewById(R.id.tv_share_title);
        tv_share_title.setText("创优工坊");

        View vFlag = excellentView.findViewById(R.id.vFlag);
        vFlag.setBackgroundColor(ctx.getResources().getColor(R.color.mm_pie_color4));
        // rvExcellent must be assigned here, before addExcellent(true, ...) runs, because that
        // method attaches its adapter to this field.
        rvExcellent = (RecyclerView) excellentView.findViewById(R.id.rvItem);

        LinearLayout ll_cell_content = excellentView.findViewById(R.id.ll_cell_content);
        // Adds 12dp of top padding, and the list itself gets 8dp on the left, to space the
        // horizontal cover strip inside the card.
        ll_cell_content.setPadding(0, ComponentInitUtil.dip2px(12), 0, 0);

        rvExcellent.setNestedScrollingEnabled(false);
        rvExcellent.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false));
        rvExcellent.setHasFixedSize(true);
        rvExcellent.setPadding(ComponentInitUtil.dip2px(8),0,0,0);

        // Full-width mode, so the single cover spans the row at 240dp high.
        excellentAdapter = addExcellent(true, R.drawable.safety_image);


        llDaily.addView(excellentView);

    }

    /**
     * Returns two new items with titles ending in 0 and 1 and url "50". Because url is non-empty,
     * bindingData would show each as a cover; videoSrc is left unset, so clicking one would not
     * open a video.
     */
    public List<RotationChartData> getData() {
        List<RotationChartData> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            RotationChartData dailyImage = new RotationChartData();
            dailyImage.setTitle("墙幕" + i);
            dailyImage.setUrl("50");

            list.add(dailyImage);
        }
        return list;

    }
}
