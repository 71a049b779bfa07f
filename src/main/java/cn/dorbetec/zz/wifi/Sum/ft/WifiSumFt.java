/*
 * Builds a summary screen: a header with overall counts and two pie charts, above a list of
 * WifiSumData rows that show a name, a question type and a percentage. initCustomView inflates the
 * header into the recycler view and attaches the adapter. It then starts four independent server
 * requests: the base list load through onRefresh with getParam, the overall figures, and two
 * distributions, each drawn on its own chart. Each response fills its own part of the header when
 * it arrives, so the responses may complete in any order. Tapping a row opens the question detail
 * screen for that row's question id.
 */
package cn.dorbetec.zz.wifi.Sum.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.widge.PieChartView;
import cn.dorbetec.zz.wifi.Sum.WifiSumActivity;
import cn.dorbetec.zz.wifi.Sum.data.WifiSumData;
import cn.dorbetec.zz.wifi.Sum.data.WifiSumQuestionData;
import cn.dorbetec.zz.wifi.questionlibrary.question.data.WifiQuestionData;
import cn.dorbetec.zz.wifi.questionlibrary.question.questiondetails.WifiQuestionDetailsActivity;
import cn.dorbetec.zz.wifi.record.data.WifiRecordData;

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
import com.sytevio.wq.modules.work.data.BehavioralParams;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WifiSumFt extends RvFt<WifiSumData> {
    public RvAdapter<WifiSumData> adapter;
    private WifiSumActivity ctx;
    private TextView tvWifiTodayNumber, tvWifiTotalNumber, tvWifiAnswerNumber;
    private LinearLayout llWifiSituation;
    private PieChartView wrongTypePieChart,questionTypePieChart;
    @Override
    public void initCustomView() {
        ctx = (WifiSumActivity) getActivity();
        // The header view fields are looked up only when the fragment's view exists. The situation
        // and chart callbacks started below write to these fields.
        if (view != null) {
            View headView = LayoutInflater.from(ctx).inflate(R.layout.wifi_sum_head, null);
            tvWifiTodayNumber = headView.findViewById(R.id.tvWifiTodayNumber);
            tvWifiTotalNumber = headView.findViewById(R.id.tvWifiTotalNumber);
            tvWifiAnswerNumber = headView.findViewById(R.id.tvWifiAnswerNumber);
            llWifiSituation = headView.findViewById(R.id.llWifiSituation);
            wrongTypePieChart = headView.findViewById(R.id.wrongTypePieChart);
            questionTypePieChart = headView.findViewById(R.id.questionTypePieChart);
            // Explicit layout params are needed because the header was inflated with a null
            // parent, which drops the root's layout attributes. The header is full width, with its
            // height wrapping its content.
            headView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            mRecyclerView.addHeaderView(headView);
            headerView.setVisibility(View.VISIBLE);
        }
        adapter = new RvAdapter<WifiSumData>(R.layout.wifi_wrong_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, WifiSumData data, int position) {
                if (data == null) {
                    return;
                }
                // The rate is scaled by getFloatValue before the percent sign is added. For
                // example, 0.35 becomes "0.35" × "100" = 35.00, shown as "35.0%".
                holder.setTextIfNullSetGone(R.id.tvWrongTitle, data.getName())
                        .setTextIfNullSetGone(R.id.tvWrongContent, data.getQuestionType())
                        .setTextIfNullSetGone(R.id.tvWrongPercent, getFloatValue(data.getRate()) + "%");

            }
        };
        setAdapter(adapter);
        setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
            @Override
            public void onItemClick(Object data) {
                WifiSumData item = (WifiSumData) data;
                if (item == null) return;
                // Rows without a question id do nothing on tap. The detail screen receives a new
                // WifiQuestionData that carries only the id.
                if (StrUtil.notEmptyOrNull(item.getQuestionId())) {
                    Intent intent=new Intent(ctx, WifiQuestionDetailsActivity.class);
                    WifiQuestionData questionData=new WifiQuestionData();
                    questionData.setQuestionId(item.getQuestionId());
                    intent.putExtra("WifiSumQuestionData",questionData);
                    ctx.startActivity(intent);
                }
            }
        });
        // These four requests are fired without waiting on each other, and each callback updates a
        // separate view.
        onRefresh();
        getWifiSituationData();
        getQuestionType();
        getWrongType();
    }
    //安全教育问题分类
    private void questionTypePiecharView(List<WifiSumQuestionData> sumQuestionData) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        // Colors are added only when StrUtil.listNotNull accepts the list. Otherwise the chart is
        // still set, but with no entries and no colors.
        if (StrUtil.listNotNull(sumQuestionData)) {
            colors.add(getResources().getColor(R.color.color_FDB128));
            colors.add(getResources().getColor(R.color.color_1BD0A3));
            colors.add(getResources().getColor(R.color.color_000E9F0));
            colors.add(getResources().getColor(R.color.color_946EFF));
            colors.add(getResources().getColor(R.color.color_FF8762));
            colors.add(getResources().getColor(R.color.color_0cbaf5));
            for (WifiSumQuestionData questionData:sumQuestionData){
                // Null items and items without a type are skipped, so the number of slices can be
                // smaller than the list size.
                if (questionData==null)continue;
                if (StrUtil.notEmptyOrNull(questionData.getQuestionType())){
                    entries.add(new PieEntry(getFloatValue(questionData.getRate()), questionData.getQuestionType()));
                }
            }
        }
        setPieChartData(questionTypePieChart, entries, colors, "安全教育题目类型分布");
    }
    private float getFloatValue(float rate) {
        // Building both BigDecimals from Float.toString multiplies the printed decimal digits
        // rather than the binary float. For example, 0.125f becomes 0.125 × 100 = 12.500, which is
        // returned as 12.5. The string round trip after floatValue leaves the value unchanged.
        BigDecimal multiply = new BigDecimal(Float.toString(rate)).multiply(new BigDecimal(Float.toString(100)));
        String number=multiply.floatValue()+"";
        return Float.parseFloat(number);
    }

    //安全教育错题
    private void wrongTypePiecharView(List<WifiSumQuestionData> sumQuestionData) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        if (StrUtil.listNotNull(sumQuestionData)) {
            colors.add(getResources().getColor(R.color.color_FDB128));
            colors.add(getResources().getColor(R.color.color_1BD0A3));
            colors.add(getResources().getColor(R.color.color_000E9F0));
            colors.add(getResources().getColor(R.color.color_946EFF));
            colors.add(getResources().getColor(R.color.color_FF8762));
            colors.add(getResources().getColor(R.color.color_0cbaf5));
            for (WifiSumQuestionData questionData:sumQuestionData){
                if (questionData==null)continue;
                if (StrUtil.notEmptyOrNull(questionData.getQuestionType())){
                    entries.add(new PieEntry(getFloatValue(questionData.getRate()), questionData.getQuestionType()));
                }
            }
        }
        setPieChartData(wrongTypePieChart, entries, colors, "安全教育错题类型比例");
    }
    private void getQuestionType(){
        UserService.getDataFromServer(new PjIdBaseParam(ConstructionRequestType.WIFI_QUESTION_TYPE.order()), new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                // Whatever getDataArray returns, null included, is handed to the chart method,
                // whose listNotNull check guards it.
                List<WifiSumQuestionData> questionDatas = result.getDataArray(WifiSumQuestionData.class);
                questionTypePiecharView(questionDatas);
            }
        });
    }
    private void getWrongType(){
        UserService.getDataFromServer(new PjIdBaseParam(ConstructionRequestType.WIFI_WRONG_PERCENT.order()), new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                List<WifiSumQuestionData> questionDatas = result.getDataArray(WifiSumQuestionData.class);
                wrongTypePiecharView(questionDatas);
            }
        });
    }
    private void setPieChartData(PieChartView chartView, ArrayList<PieEntry> entryList, ArrayList<Integer> colorlist, String descStr) {
        // Both charts share these display settings; only the entries, colors and title differ
        // between them.
        chartView.setData(new PieChartView.Builder()
                .data(entryList)
                .colors(colorlist)
                .SliceSpace(0.1f)
                .HoleRadius(70f)
                .Header(true)
                .Title(descStr)
                .isMore(true)
                .build());
    }

    //***************************总体情况*********************************//
    public void getWifiSituationData() {
        // Unlike the other requests here, this one uses BehavioralParams, and its requester is
        // built without the context.
        UserService.getDataFromServer(new BehavioralParams(ConstructionRequestType.WIFI_SITUATION.order()), new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                WifiRecordData wifiRecordData = result.getDataObject(WifiRecordData.class);
                // A missing overall object hides the whole situation block instead of leaving
                // stale or empty counts visible.
                if (wifiRecordData != null) {
                    llWifiSituation.setVisibility(View.VISIBLE);
                    tvWifiTodayNumber.setText(wifiRecordData.getTodayThroughSum());
                    tvWifiTotalNumber.setText(wifiRecordData.getThroughSum());
                    tvWifiAnswerNumber.setText(wifiRecordData.getQuestionSum());
                } else {
                    llWifiSituation.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public ServiceParams getParam() {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.WIFI_WRONG_QUESTION_LIST.order());
        // The list request always asks for page 1.
        param.put("page", String.valueOf(1));
        return param;
    }

    @Override
    public void loadComplete() {
        // The empty view is hidden after every load, even when no rows came back, so an empty list
        // shows only the header instead of the empty placeholder.
        super.loadComplete();
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public Class<WifiSumData> getTClass() {
        return WifiSumData.class;
    }
}
