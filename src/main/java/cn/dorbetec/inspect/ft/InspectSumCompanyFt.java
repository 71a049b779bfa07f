/*
 * Shows a monthly inspection summary: a header with a completion pie chart, a hazard-level pie
 * chart with a legend grid, a pass-rate progress bar, and below it a list of inspection items with
 * their counts and percentages. Each resume reads the item type and then runs a membership check.
 * That check decides the header: a project header with a project picker, finish count and rank; a
 * company-total header, only for a super admin; or otherwise the empty page. getSumCompanyData
 * sends the summary request and the pass-rate request together, and the fields sumCompanyData,
 * sumProject, pjId, isInProject, mYear and mMonth are shared by all of these callbacks.
 * refreshCount counts successful responses so that one refresh event can be posted.
 */
package cn.dorbetec.inspect.ft;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.construction.data.OpData;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.inspect.InspectChangeProjectActivity;
import cn.dorbetec.inspect.InspectNewDetailsActivity;
import cn.dorbetec.inspect.InspectStatusActivity;
import cn.dorbetec.inspect.adapter.InspectPieChartSumLegendAdapter;
import cn.dorbetec.inspect.data.InspectItemData;
import cn.dorbetec.inspect.data.InspectSumCompanyData;
import cn.dorbetec.inspect.data.InspectSumProject;
import cn.dorbetec.inspect.data.PersonPassRateData;
import cn.dorbetec.inspect.protocol.InspectStatisticsCompanyChartViewProtocol;
import cn.dorbetec.inspect.view.pieview.SupportPieView;
import cn.dorbetec.inspect.view.pieview.data.SupportPieData;
import cn.dorbetec.inspect.view.pieview.data.SupportPieDescData;
import cn.dorbetec.zz.construction.base.kt.model.Legend;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionHks;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.view.ProgressView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectSumCompanyFt extends RvFt<InspectItemData> {

    /**
     * pieView1 shows completion and pieView2 shows the hazard breakdown; both are created in code
     * and added to containers in the inflated header.
     */
    private SupportPieView pieView1, pieView2;
    /**
     * Legend grid for pieView2; its entries are rebuilt in initPieView, in the same order as the
     * slices.
     */
    private InspectPieChartSumLegendAdapter legendAdapter2 = new InspectPieChartSumLegendAdapter();
    /**
     * tvProject, tvFinish, tvChangeProject and tvRank exist only after the project header is
     * inflated, and tvSum only after the company-total header is inflated; before that they are
     * null.
     */
    private TextView tvProject, tvFinish, tvChangeProject, tvSum, tvRank, tv_qualified_rate, tv_total_task;
    private ProgressView progressView;
    private FrameLayout frameLay;
    /**
     * Project id sent with requests only while isInProject is true; it is copied from sumProject
     * in initSubTitle.
     */
    public String pjId;
    public RvAdapter<InspectItemData> adapter;
    private Activity ctx;
    private InspectSumCompanyData sumCompanyData;
    /**
     * Project chosen either from the project list response or from the picker result; while it is
     * non-null, getSumCompanyMangeProjectData reuses it and skips the list request.
     */
    public InspectSumProject sumProject;
    /**
     * Item type sent as itemType in every request and passed on to the detail screens; it is never
     * left null or 0.
     */
    private Integer type;
    private String finishPercen;
    private boolean isZJXJ;
    private LinearLayout llHead;
    private View mView, mViewHead;
    private boolean isInProject = false;
    /**
     * Counts successful responses; only getRefreshSituation changes it, and nothing in this class
     * resets it.
     */
    private int refreshCount;
    /**
     * Reporting period; it defaults to the current year and month and is replaced by
     * getSumCompanyDate.
     */
    private Integer mYear = TimeUtils.getCurYear();
    private Integer mMonth = TimeUtils.getCurMonth();
    private boolean isChange = true;

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Runs on every resume and whenever a tab-change refresh event arrives.
     */
    public void initData() {
        // The default is 1, and a stored null or 0 is also mapped to 1, so requests never send an
        // empty item type.
        type = WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Integer.class, 1);
        if (type == null || type == 0) {
            type = 1;
        }
        // Always passes true, so each call repeats the membership check and rebuilds the header
        // for the current period.
        getSumCompanyDate(mYear, mMonth, true);
    }

    @Override
    public void initCustomView() {
        // isZJXJ picks the hazard categories drawn in pieView2 and the number of legend columns.
        isZJXJ = WPf.getInstance().get(ConstructionHks.inspectIsZjxj, Boolean.class, false);
        ctx = getActivity();
        // Inflated with no parent, so its layout params are set explicitly before it is added as a
        // header.
        mView = LayoutInflater.from(ctx).inflate(R.layout.inspect_sumcompany_head, null);
        if (mView != null) {
            progressView = mView.findViewById(R.id.progress_view);
            tv_qualified_rate = mView.findViewById(R.id.tv_qualified_rate);
            tv_total_task = mView.findViewById(R.id.tv_total_task);
            frameLay = mView.findViewById(R.id.frameLay);
            llHead = mView.findViewById(R.id.llHead);
            LinearLayout lin_pie = mView.findViewById(R.id.llPie1);
            LinearLayout lin_pie1 = mView.findViewById(R.id.llPie2);
            pieView1 = new SupportPieView(ctx);
            pieView2 = new SupportPieView(ctx);
            lin_pie.addView(pieView1);
            lin_pie1.addView(pieView2);
            RecyclerView recyclerView2 = new RecyclerView(ctx);
            // Two columns for the four ZJXJ legend entries, which gives two rows; three columns
            // for the three level entries, which gives one row.
            recyclerView2.setLayoutManager(new GridLayoutManager(ctx, isZJXJ ? 2 : 3));
            recyclerView2.setAdapter(legendAdapter2);
            lin_pie1.addView(recyclerView2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            mView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // The header goes into the list's own header area, so the charts scroll together with
            // the item rows.
            mRecyclerView.addHeaderView(mView);
        }
        // Paging and pull-to-refresh are both off; rows only arrive through adapter.setItems in
        // getSumCompanyData.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        adapter = new RvAdapter<InspectItemData>(R.layout.inspect_sumcompany_item) {
            @Override
            public void bindingData(RvBaseViewHolder helper, InspectItemData item, int position) {
                if (item == null) return;

                // Percent is not sent by the server; it is computed in getSumCompanyData before
                // the items reach the adapter.
                helper.setTextIfNullSetGone(R.id.tvSumCount, String.valueOf(item.getCount()))
                        .setTextIfNullSetGone(R.id.tvName, item.getName())
                        .setProgressBarProgress(R.id.mProgressBar, item.getPercent());
            }
        };
        setAdapter(adapter);
        // Item detail opens only outside the project view, and the item is stamped with the
        // selected year and month before it is put into the intent.
        setOnItemClickListener(data -> {
            InspectItemData sumCompanyData = (InspectItemData) data;
            if (sumCompanyData == null) {
                return;
            }
            if (!isInProject) {
                Intent mIntent = new Intent(ctx, InspectNewDetailsActivity.class);
                sumCompanyData.setYear(mYear);
                sumCompanyData.setMonth(mMonth);
                mIntent.putExtra("InspectItemData", sumCompanyData);
                mIntent.putExtra("itemType", type);
                ctx.startActivity(mIntent);
            }
        });
        // Long press casts the item and returns true without doing anything else.
        setOnItemClickLongListener(data -> {
            InspectItemData item = (InspectItemData) data;
            return true;
        });
        initOnclick();
    }

    /**
     * Stores the period first, so later callbacks read the new values. isChange is overwritten
     * from the argument on every call, so whether the membership check runs depends only on
     * change.
     */
    public void getSumCompanyDate(Integer year, Integer month, boolean change) {
        mYear = year;
        mMonth = month;
        isChange = change;
        if (isChange) {
            getIsPjMember();
            isChange = !isChange;
        }
    }

    /**
     * Starts two independent requests, pass rate and then summary. Their responses may arrive in
     * either order, and each success goes through getRefreshSituation.
     */
    public void getSumCompanyData(Integer year, Integer month) {
        getPersonPassRate();
        ServiceParams params = new ServiceParams(Integer.valueOf(ConstructionRequestType.INSPECT_SUM_COMPANY.order()));
        if (year != null)
            params.put("year", String.valueOf(year));
        if (month != null)
            params.put("month", String.valueOf(month));
        // pjId is sent only in the project view; the company-total view requests data without a
        // project filter.
        if (StrUtil.notEmptyOrNull(pjId) && isInProject) {
            params.put("pjId", pjId);
        }
        params.put("itemType", type);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    getRefreshSituation();
                    sumCompanyData = result.getDataObject(InspectSumCompanyData.class);
                    if (sumCompanyData == null) {
                        return;
                    }
                    initPieView();
                    if (StrUtil.notEmptyOrNull(sumCompanyData.getInspectItemsList())) {
                        List<InspectItemData> inspectItemDataList = JSON.parseArray(sumCompanyData.getInspectItemsList(), InspectItemData.class);
                        // A missing sum is treated as 0.
                        int sum = sumCompanyData.getSum() != null ? sumCompanyData.getSum() : 0;
                        for (InspectItemData data : inspectItemDataList) {
                            // Percent is truncated to an int: for example, count 3 out of sum 8
                            // gives 37.5, which becomes 37. When sum is 0 the float division gives
                            // Infinity (or NaN when count is also 0), which the cast turns into
                            // Integer.MAX_VALUE (or 0).
                            data.setPercent((int) (data.getCount() * 100f / sum));
                        }
                        adapter.setItems(inspectItemDataList);
                    } else {
                        // An empty item string clears the list rather than keeping the rows from
                        // an earlier period.
                        adapter.setItems(null);
                    }
                    // The TextViews used here are looked up in getIsPjMember for the same
                    // isInProject value, so that callback must have inflated the matching header
                    // first.
                    if (isInProject) {
                        if (sumCompanyData.getFinishCount() == null) {
                            tvFinish.setText("0");
                        } else {
                            tvFinish.setText(String.valueOf(sumCompanyData.getFinishCount()));
                        }
                        if (sumCompanyData.getRank() != null) {
                            tvRank.setText(String.valueOf(sumCompanyData.getRank()));
                        } else {
                            tvRank.setText(String.valueOf(0));
                        }
                    } else {
                        if (sumCompanyData.getCount() != null) {
                            tvSum.setText(String.valueOf(sumCompanyData.getCount()));
                        } else {
                            tvSum.setText(String.valueOf(0));
                        }
                    }
                }
            }

            @Override
            public void onError(Integer errCode) {
                // Only this one error code switches to the empty page; every other error leaves
                // the current views as they are.
                if (errCode == -320002) {
                    nullPage();
                }
            }
        });
    }

    /**
     * 初始化副标题
     */
    public void initSubTitle() {
        // Needs the project header, because tvProject is only found in the in-project branch of
        // getIsPjMember. It also refreshes pjId from sumProject and then reloads all data for that
        // project.
        if (sumProject != null) {
            if (StrUtil.notEmptyOrNull(sumProject.getProjectTitle())) {
                tvProject.setVisibility(View.VISIBLE);
                tvProject.setText(sumProject.getProjectTitle());
            } else {
                tvProject.setVisibility(View.GONE);
            }
            pjId = sumProject.getPjId();
            getSumCompanyData(mYear, mMonth);
        }
    }

    /**
     * Reuses a project that is already chosen; otherwise it asks the server for the list of
     * managed projects and picks one.
     */
    public void getSumCompanyMangeProjectData() {
        if (sumProject != null) {
            initSubTitle();
        } else {
            ServiceParams params = new ServiceParams(Integer.valueOf(ConstructionRequestType.INSPECT_SUM_COMPANY_MANAGE_PROJECT.order()));
            params.put("itemType", type);
            UserService.getDataFromServer(params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        getRefreshSituation();
                        List<InspectSumProject> sumProjectList = result.getDataArray(InspectSumProject.class);
                        // Picks the project whose id equals the worker's current project id. For a
                        // list [A, B, C] where C matches: i=0 sets A, i=1 sets A again, i=2 sets C
                        // and returns early. When no id matches, the loop ends with sumProject
                        // holding A, the first element.
                        if (StrUtil.listNotNull(sumProjectList)) {
                            for (int i = 0; i < sumProjectList.size(); i++) {
                                if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId()) && StrUtil.notEmptyOrNull(sumProjectList.get(i).getPjId())
                                        && ContactApplicationLogic.gWorkerPjId().equals(sumProjectList.get(i).getPjId())) {
                                    sumProject = sumProjectList.get(i);
                                    initSubTitle();
                                    return;
                                }
                                sumProject = sumProjectList.get(0);
                            }
                            initSubTitle();
                        } else {
                            // An empty or missing project list shows the empty page instead of the
                            // charts.
                            nullPage();
                        }
                    }
                }
            });
        }
    }


    /**
     * Hides the whole header along with the charts and shows the base class's empty view.
     */
    private void nullPage() {
        mEmptyView.setVisibility(View.VISIBLE);
        mView.setVisibility(View.GONE);
    }

    private void initPieView() {
        // Missing counts become 0. When both are missing, total is 0, and accuracy receives a zero
        // denominator.
        int normalCount = sumCompanyData.getNormalCount() != null ? sumCompanyData.getNormalCount() : 0;
        int finishCount = sumCompanyData.getFinishCount() != null ? sumCompanyData.getFinishCount() : 0;
        int total = normalCount + finishCount;
        // The completion value is the string form of CommonXUtil.accuracy(finishCount, total, 2),
        // shown as the center text of pieView1.
        this.finishPercen = CommonXUtil.accuracy(finishCount, total, 2) + "";

        SupportPieDescData descData = new SupportPieDescData.Builder().title("完成率")
                .centerText(this.finishPercen)
                .centerTextColor(ctx.getResources().getColor(R.color.dark_blue))
                .build();
        SupportPieData before = new SupportPieData.Builder().label("未完成")
                .color(ctx.getResources().getColor(R.color.light_blue))
                .roundImgRes(R.drawable.inspect_round1)
                .value(normalCount)
                .build();
        SupportPieData finish = new SupportPieData.Builder().label("已完成")
                .color(ctx.getResources().getColor(R.color.dark_blue))
                .roundImgRes(R.drawable.inspect_round2)
                .value(finishCount)
                .build();
        ArrayList<SupportPieData> pieDataList = new ArrayList<>();
        pieDataList.add(before);
        pieDataList.add(finish);
        pieView1.getData(descData, pieDataList);
        // Adds all seven hazard counts in both modes, so the center number also includes
        // categories that the current mode does not draw as slices.
        int sumCount = sumCompanyData.getFirstDanger() + sumCompanyData.getSecondDanger() + sumCompanyData.getThreeDanger()
                + sumCompanyData.getGeneral() + sumCompanyData.getGreater() + sumCompanyData.getMajor() + sumCompanyData.getUnPractice();
        SupportPieDescData descData1 = new SupportPieDescData
                .Builder()
                .legend(false).title("危险等级分布(项)")
                .centerText(sumCount + "")
                .centerTextColor(ctx.getResources().getColor(R.color.txt_orange))
                .build();
        List<Legend> legendList = new ArrayList<>();
        ArrayList<SupportPieData> pieDataList1 = new ArrayList<>();
        // Outside ZJXJ mode only the three danger levels are drawn. Slices are added from level
        // III to level I, and the legend is built in the same order.
        if (!isZJXJ) {
            SupportPieData highRisk = new SupportPieData.Builder().label("Ⅰ级")
                    .color(ctx.getResources().getColor(R.color.light_red))
                    .roundImgRes(R.drawable.inspect_round3)
                    .value(sumCompanyData.getFirstDanger())
                    .build();
            SupportPieData middleRisk = new SupportPieData.Builder().label("Ⅱ级")
                    .color(ctx.getResources().getColor(R.color.light_orange))
                    .roundImgRes(R.drawable.inspect_round4)
                    .value(sumCompanyData.getSecondDanger())
                    .build();
            SupportPieData lowRisk = new SupportPieData.Builder().label("Ⅲ级")
                    .color(ctx.getResources().getColor(R.color.light_yellow))
                    .roundImgRes(R.drawable.inspect_round5)
                    .value(sumCompanyData.getThreeDanger())
                    .build();
            pieDataList1.add(lowRisk);
            pieDataList1.add(middleRisk);
            pieDataList1.add(highRisk);
            // Legend colors come from the shared palette at indices 5, 4 and 3, while the slices
            // use color resources.
            Legend lowRiskL = new Legend("III级", InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(5), null);
            Legend middleRiskL = new Legend("II级", InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(4), null);
            Legend highRiskL = new Legend("I级", InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(3), null);
            legendList.add(lowRiskL);
            legendList.add(middleRiskL);
            legendList.add(highRiskL);
        } else {
            // In ZJXJ mode each category's slice and legend entry use the same palette index (2,
            // 1, 0, 6), and both lists keep the same order. The local variable names do not match
            // the labels they hold.
            SupportPieData highRisk = new SupportPieData.Builder().label("一般隐患")
                    .color(InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(2))
                    .roundImgRes(R.drawable.inspect_round6)
                    .value(sumCompanyData.getGeneral())
                    .build();
            SupportPieData middleRisk = new SupportPieData.Builder().label("较大隐患")
                    .color(InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(1))
                    .roundImgRes(R.drawable.inspect_round7)
                    .value(sumCompanyData.getGreater())
                    .build();
            SupportPieData lowRisk = new SupportPieData.Builder().label("重大隐患")
                    .color(InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(0))
                    .roundImgRes(R.drawable.inspect_round8)
                    .value(sumCompanyData.getMajor())
                    .build();
            SupportPieData noResourceliable = new SupportPieData.Builder().label("未遂实践").color(InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(6)).roundImgRes(R.drawable.inspect_round9).value(sumCompanyData.getUnPractice()).build();
            pieDataList1.add(highRisk);
            pieDataList1.add(middleRisk);
            pieDataList1.add(lowRisk);
            pieDataList1.add(noResourceliable);
            Legend lowRiskL = new Legend("一般隐患", InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(2), null);
            Legend middleRiskL = new Legend("较大隐患", InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(1), null);
            Legend highRiskL = new Legend("重大隐患", InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(0), null);
            Legend noResourceliableL = new Legend("未遂实践", InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(6), null);
            legendList.add(lowRiskL);
            legendList.add(middleRiskL);
            legendList.add(highRiskL);
            legendList.add(noResourceliableL);
        }
        // Sets pieView2 and its legend in the same step, so a chart is never shown next to a
        // legend from the other mode.
        pieView2.getData(descData1, pieDataList1);
        legendAdapter2.setList(legendList);
    }

    private void initOnclick() {
        // Does nothing until a summary has been loaded. The project title is sent only when a
        // project with a non-empty title is chosen; otherwise an empty name is sent.
        frameLay.setOnClickListener(v -> {
            if (sumCompanyData == null) {
                return;
            }
            String name = "";
            if (sumProject != null && StrUtil.notEmptyOrNull(sumProject.getProjectTitle())) {
                name = sumProject.getProjectTitle();
            }
            // Stamps the current period onto the shared summary object before it is put into the
            // intent.
            sumCompanyData.setYear(mYear);
            sumCompanyData.setMonth(mMonth);
            if (sumCompanyData != null) {
                Intent intent = new Intent(ctx, InspectStatusActivity.class);
                intent.putExtra("InspectSumCompanyData", sumCompanyData);
                intent.putExtra("isInProject", isInProject);
                intent.putExtra("pjid", pjId);
                intent.putExtra("proname", name);
                intent.putExtra("sOrQType", type);
                ctx.startActivity(intent);
            }
        });
    }

    @Override
    public Class<InspectItemData> getTClass() {
        return InspectItemData.class;
    }

    /**
     * Has no request of its own; the list is filled only by getSumCompanyData.
     */
    @Override
    public ServiceParams getParam() {
        return null;
    }

    /**
     * Sends the same project, item type and period filters as the summary request, plus a fixed
     * type of 2.
     */
    private void getPersonPassRate() {
        ServiceParams params = new ServiceParams(Integer.valueOf(ConstructionRequestType.INSPECT_PASS_RATE.order()));
        if (StrUtil.notEmptyOrNull(pjId) && isInProject) {
            params.put("pjId", pjId);
        }
        params.put("itemType", type);
        params.put("type", 2);
        if (mYear != null) {
            params.put("year", String.valueOf(mYear));
        }
        if (mMonth != null) {
            params.put("month", String.valueOf(mMonth));
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    getRefreshSituation();
                    PersonPassRateData rateData = result.getDataObject(PersonPassRateData.class);
                    if (rateData != null) {
                        // The server rate is a percentage, so it is divided by 100 to give the bar
                        // fraction: 85 becomes 0.85.
                        progressView.setFinishProgress((float) (rateData.getPassRate() / 100.0)).refresh();
                        String rate = "已整改" + rateData.getPassRate() + "%";
                        String num = "任务总量" + rateData.getTotalTaskNum();
                        // The start indexes skip the fixed prefixes, 3 characters for 已整改 and 4
                        // for 任务总量, so only the number (and the % sign) is emphasized.
                        setSpannableText(tv_qualified_rate, rate, 3);
                        setSpannableText(tv_total_task, num, 4);
                    }
                }
            }
        });
    }

    /**
     * Makes the text from startIndex to the end dark and bold; startIndex must not be larger than
     * content.length(). The bold span is EXCLUSIVE_INCLUSIVE, so text inserted at its end would
     * also be bold.
     */
    private void setSpannableText(TextView textView, String content, int startIndex) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(content);
        ssb.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.color_333333)), startIndex, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), startIndex, content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(ssb);
    }

    /**
     * Its result decides which header is shown and which loading path runs next; it must run
     * before any header field is used.
     */
    public void getIsPjMember() {
        ServiceParams myParams = new ServiceParams(Integer.valueOf(ConstructionRequestType.IS_PROJECT_MEMBER.order()));
        UserService.getDataFromServer(myParams, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    OpData data = result.getDataObject(OpData.class);
                    if (data != null) {
                        isInProject = data.isFlag();
                        if (isInProject) {
                            // The project header replaces whatever llHead held before, so repeated
                            // resumes do not stack headers. The chart frame is set to 200dp high
                            // here.
                            mViewHead = LayoutInflater.from(ctx).inflate(R.layout.inspect_sumcompany_head_project, null);
                            llHead.removeAllViews();
                            llHead.addView(mViewHead);
                            frameLay.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ComponentInitUtil.dip2px(200)));
                            tvProject = mViewHead.findViewById(R.id.tvProject);
                            tvChangeProject = mViewHead.findViewById(R.id.tvChangeProject);
                            tvFinish = mViewHead.findViewById(R.id.tvFinish);
                            tvRank = mViewHead.findViewById(R.id.tvRank);
                            // Request code 100 is the code onActivityResult checks for when
                            // reading the picked project.
                            tvChangeProject.setOnClickListener(view -> {
                                Intent mIntent = new Intent(ctx, InspectChangeProjectActivity.class);
                                ctx.startActivityForResult(mIntent, 100);
                            });
                            getSumCompanyMangeProjectData();
                        } else {
                            // Users who are not in a project and are not super admins for the
                            // current company id get only the empty page.
                            if (!ContactDataUtil.judgeSuperAdmin(SytevioApplication
                                    .getgMCoId())) {
                                nullPage();
                            } else {
                                mViewHead = LayoutInflater.from(ctx).inflate(R.layout.inspect_sumcompany_head_sum, null);
                                // The company-total header uses a shorter 120dp frame and loads
                                // data right away, without a project.
                                frameLay.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ComponentInitUtil.dip2px(120)));
                                llHead.removeAllViews();
                                llHead.addView(mViewHead);
                                tvSum = mViewHead.findViewById(R.id.tvSum);
                                getSumCompanyData(mYear, mMonth);
                            }
                        }
                    }
                }
            }

        });
    }

    /**
     * Posts the statistics refresh event once, on the second successful response. In the project
     * view, that is the project list plus the first data response; for an admin, it is the
     * pass-rate and summary responses. Later successes pass 2 and post nothing more.
     */
    private void getRefreshSituation() {
        refreshCount++;
        if (refreshCount == 2) {
            EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.INSPECT_STATISTICS_REFRESH));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        // Only request code 100, the project picker, is handled. If the extra is missing,
        // sumProject becomes null and initSubTitle does nothing.
        switch (requestCode) {
            case 100:
                if (data.getExtras() == null) {
                    return;
                }
                sumProject = (InspectSumProject) data.getExtras().getSerializable("InspectSumProject");
                initSubTitle();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only a tab-change event with type 99 reloads the fragment, by running onResume again.
        if (event.punchType == ConstructionRefreshEnum.INSPECT_TAB_CHANGE && event.type == 99) {
            onResume();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers here and unregisters in onDestroy, so events are delivered only while the
        // fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
