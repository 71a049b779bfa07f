/*
 * Builds the WiFi education summary page as a list fragment, with a header holding three counters
 * and two pie charts above a list of frequently missed questions. initCustomView first wires the
 * header, adapter and row click handler. It then starts four independent server requests: the list
 * load through onRefresh, using the parameters from getParams; the situation counters; the
 * question-type distribution; and the wrong-answer type ratio. Each callback fills only its own
 * header widgets, so the responses may arrive in any order. Rates from the server go through
 * getFloatValue, which multiplies them by 100 for both list rows and pie slices.
 */
package com.sytevio.wq.modules.work.wifi.Sum.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.widge.PieChartView;

import com.github.mikephil.charting.data.PieEntry;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseFt;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.pi.behavioralrecord.data.BehavioralParams;
import com.sytevio.wq.modules.work.wifi.Sum.WifiSumActivity;
import com.sytevio.wq.modules.work.wifi.Sum.data.WifiSumData;
import com.sytevio.wq.modules.work.wifi.Sum.data.WifiSumQuestionData;
import com.sytevio.wq.modules.work.wifi.questionlibrary.question.data.WifiQuestionData;
import com.sytevio.wq.modules.work.wifi.questionlibrary.question.questiondetails.WifiQuestionDetailsActivity;
import com.sytevio.wq.modules.work.wifi.record.data.WifiRecordData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * wifi首页统计数据
 */

public class WifiSumFt extends RvFt<WifiSumData> {

    /**
     * Host activity, cast in initCustomView. It is used as the inflater context, the requester
     * context and the context for starting the details screen, so this fragment must be attached
     * to a WifiSumActivity.
     */
    private WifiSumActivity ctx;
    /**
     * 今日上网人数（人）
     */
    private TextView tvWifiTodayNumber;
    /**
     * 累计通过WiFi教育（人）
     */
    private TextView tvWifiTotalNumber;
    /**
     * 累计回答WIFI问题（人）
     */
    private TextView tvWifiAnswerNumber;

    /**
     * Wraps the three counters. The situation callback shows it when the response carries an
     * object and hides it otherwise.
     */
    private LinearLayout llWifiSituation;

    private PieChartView wrongTypePieChart;
    private PieChartView questionTypePieChart;

    @Override
    public Class<WifiSumData> getTClass() {
        return WifiSumData.class;
    }

    public RvAdapter<WifiSumData> adapter;

    @Override
    public void initCustomView() {
        // The cast must run before anything else in this method, because the header inflation and
        // the request callbacks below all use ctx.
        ctx = (WifiSumActivity) getActivity();
        // The header widgets are looked up only when the fragment view exists. The situation and
        // pie chart callbacks started below rely on the fields being assigned here.
        if (view != null) {
            View headView = LayoutInflater.from(ctx).inflate(R.layout.wifi_sum_head, null);
            tvWifiTodayNumber = headView.findViewById(R.id.tvWifiTodayNumber);
            tvWifiTotalNumber = headView.findViewById(R.id.tvWifiTotalNumber);
            tvWifiAnswerNumber = headView.findViewById(R.id.tvWifiAnswerNumber);
            llWifiSituation = headView.findViewById(R.id.llWifiSituation);
            wrongTypePieChart = headView.findViewById(R.id.wrongTypePieChart);
            questionTypePieChart = headView.findViewById(R.id.questionTypePieChart);
            // The header is inflated with a null parent, so the root's layout params from the XML
            // are dropped. They are set explicitly instead: full width, wrapped height.
            headView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mRecyclerView.addHeaderView(headView);
            headerView.setVisibility(View.VISIBLE);
        }
        adapter = new RvAdapter<WifiSumData>(R.layout.wifi_wrong_item) {
            @Override
            public void bindingData(RvBaseViewHolder helper, WifiSumData item, int position) {
                // Null rows are left unbound.
                if (item == null) {
                    return;
                }
                // The percent text is never null because of the string concatenation, so that row
                // is never hidden. For example, a rate of 0.25 becomes "25.0%".
                helper.setTextIfNullSetGone(R.id.tvWrongTitle, item.getName()).
                        setTextIfNullSetGone(R.id.tvWrongContent, item.getQuestionType()).
                        setTextIfNullSetGone(R.id.tvWrongPercent, getFloatValue(item.getRate()) + "%");
            }
        };
        setAdapter(adapter);
        setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
            @Override
            public void onItemClick(Object model) {
                // The listener hands over a plain Object, so it is cast back to the list's item
                // type.
                WifiSumData data = (WifiSumData) model;
                if (data == null) {
                    return;
                }
                // Only rows with a non-empty question id navigate. The details screen receives a
                // fresh WifiQuestionData that carries only that id, under the extra key
                // "WifiSumQuestionData".
                if (StrUtil.notEmptyOrNull(data.getQuestionId())) {
                    Intent intent = new Intent(ctx, WifiQuestionDetailsActivity.class);
                    WifiQuestionData question = new WifiQuestionData();
                    question.setQuestionId(data.getQuestionId());
                    intent.putExtra("WifiSumQuestionData", question);
                    ctx.startActivity(intent);
                }
            }
        });
        // Loads the list first; the three header requests follow and do not wait for it.
        onRefresh();

        getWifiSituationData();

        getQuestionType();
        getWrongType();
    }

    /**
     * 设置题目类型分布饼图
     */
    private void questionTypePiecharView(List<WifiSumQuestionData> fitSumQuestionList) {
        // Entries and colors stay empty when the list is null or empty. The chart is still given
        // this empty data, which replaces whatever it showed before.
        ArrayList<PieEntry> yValues = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        if (StrUtil.listNotNull(fitSumQuestionList)) {
            colors.add(getResources().getColor(R.color.color_FDB128));
            colors.add(getResources().getColor(R.color.color_1BD0A3));
            colors.add(getResources().getColor(R.color.color_000E9F0));
            colors.add(getResources().getColor(R.color.color_946EFF));
            colors.add(getResources().getColor(R.color.color_FF8762));
            colors.add(getResources().getColor(R.color.color_0cbaf5));

            for (WifiSumQuestionData data : fitSumQuestionList) {
                if (data == null) {
                    continue;
                }
                // Items without a question type are skipped, so they get no slice. The slice value
                // is the rate converted to a percent.
                if (StrUtil.notEmptyOrNull(data.getQuestionType())) {
                    yValues.add(new PieEntry(getFloatValue(data.getRate()), data.getQuestionType()));
                }
            }
        }
        setPieChartData(questionTypePieChart, yValues, colors, "安全教育题目类型分布");

    }

    // 比例转为百分数
    private float getFloatValue(float value) {
        // The float is turned into a decimal through its string form and multiplied by decimal
        // 100, so 0.35f is handled as 0.35 × 100 = 35.00 rather than as the float's binary
        // fraction. The product is then converted back to a float.
        float DbVlue = Float.parseFloat("" + new BigDecimal(Float.toString(value)).multiply(new BigDecimal(Float.toString(100))).floatValue());
        return DbVlue;
    }

    /**
     * 设置错题类型比例饼图
     */
    private void wrongTypePiecharView(List<WifiSumQuestionData> fitSumQuestionList) {

        // Applies the same filtering and color rules as the question-type chart, but draws the
        // wrong-answer ratio into the other chart with its own title.
        ArrayList<PieEntry> yValues = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        if (StrUtil.listNotNull(fitSumQuestionList)) {
            colors.add(getResources().getColor(R.color.color_FDB128));
            colors.add(getResources().getColor(R.color.color_1BD0A3));
            colors.add(getResources().getColor(R.color.color_000E9F0));
            colors.add(getResources().getColor(R.color.color_946EFF));
            colors.add(getResources().getColor(R.color.color_FF8762));
            colors.add(getResources().getColor(R.color.color_0cbaf5));

            for (WifiSumQuestionData data : fitSumQuestionList) {
                if (data == null) {
                    continue;
                }
                if (StrUtil.notEmptyOrNull(data.getQuestionType())) {
                    yValues.add(new PieEntry(getFloatValue(data.getRate()), data.getQuestionType()));
                }
            }
        }
        setPieChartData(wrongTypePieChart, yValues, colors, "安全教育错题类型比例");
    }

    /**
     * 获取题目类型分布
     */
    private void getQuestionType() {

        // Asks for the question-type distribution with a project-id parameter. The returned array
        // goes straight to the chart builder, which copes with a null or empty list.
        UserService.getDataFromServer(new PjIdBaseParam(ConstructionRequestType.WIFI_QUESTION_TYPE.order()), new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                List<WifiSumQuestionData> WifiSumQuestionDataList = result.getDataArray(WifiSumQuestionData.class);
                questionTypePiecharView(WifiSumQuestionDataList);
            }
        });
    }


    /**
     * 获取安全教育错题类型分布
     */
    private void getWrongType() {
        // Asks for the wrong-answer type ratio; the response is handled the same way as the
        // question-type request.
        UserService.getDataFromServer(new PjIdBaseParam(ConstructionRequestType.WIFI_WRONG_PERCENT.order()), new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                List<WifiSumQuestionData> WifiSumQuestionDataList = result.getDataArray(WifiSumQuestionData.class);
                wrongTypePiecharView(WifiSumQuestionDataList);
            }
        });
    }

    /**
     * 设置饼图样式
     */
    private void setPieChartData(PieChartView pieChartView, ArrayList<PieEntry> yValues, ArrayList<Integer> colors, String name) {
        // Both charts share this style and differ only in data, colors and title.
        PieChartView.Builder builder = new PieChartView.Builder()
                .data(yValues)
                .colors(colors)
                .SliceSpace(0.1f)
                .HoleRadius(70f)
                .Header(true)
                .Title(name)
                .isMore(true);
        pieChartView.setData(builder.build());
    }

    /**
     * 获取安全教育情况
     */

    public void getWifiSituationData() {
        // This request uses BehavioralParams, unlike the other requests here, and a requester
        // built without a context.
        UserService.getDataFromServer(new BehavioralParams(ConstructionRequestType.WIFI_SITUATION.order()), new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                WifiRecordData data = result.getDataObject(WifiRecordData.class);
                // A missing object hides the whole counter block instead of leaving stale numbers
                // on screen.
                if (data != null) {
                    llWifiSituation.setVisibility(View.VISIBLE);
                    tvWifiTodayNumber.setText(data.getTodayThroughSum());
                    tvWifiTotalNumber.setText(data.getThroughSum());
                    tvWifiAnswerNumber.setText(data.getQuestionSum());
                } else {
                    llWifiSituation.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public ServiceParams getParams() {
        // The page is fixed to 1, so this list request always asks for the first page.
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.WIFI_WRONG_QUESTION_LIST.order());
        param.put("page", String.valueOf(1));
        return param;
    }

    @Override
    public void loadComplete() {
        super.loadComplete();
        // The empty view is hidden after every load, because the header still carries content when
        // the list has no rows.
        mEmptyView.setVisibility(View.GONE);
    }
}
