/*
 * Shows one person's reward or penalty records for a single month, with a header for stepping
 * between months and a coloured summary line of totals. initCustomView reads status, year, month
 * and the reward unit word from the arguments, builds the header and adapter, and registers this
 * fragment as its own data source. Each month change or resume calls initData, which relabels the
 * header and asks the base list to refresh; getParam then sends year, month, status and the host
 * activity's worker and project ids. onResult fills the summary line from the same response that
 * carries the list rows.
 */
package cn.dorbetec.zz.safetystart.pi.behavioralrecord.ft;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.zz.safetystart.pi.behavioralrecord.BehavioralAddActivity;
import cn.dorbetec.zz.safetystart.pi.behavioralrecord.BehavioralDetailsActivity;
import cn.dorbetec.zz.safetystart.pi.behavioralrecord.data.BehaviorSumData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseFt;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.ConstructionModeUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.BehavioralParams;
import com.sytevio.wq.modules.work.data.BehavioralRecordData;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

/**
 * 人员行为：按月的奖惩明细页面
 */
public class BehaviorDetailsFt extends RvFt<BehavioralRecordData> implements RvFt.GetDataFromServer {

    /**
     * Must be hosted by BehavioralDetailsActivity: getParam reads ctx.recordData for the worker
     * and project ids.
     */
    private BehavioralDetailsActivity ctx;
    public RvAdapter<BehavioralRecordData> adapter;
    private ImageView ivNextMonth; // 下个月
    private ImageView ivPreviousMonth; // 上个月
    private TextView tvCurrentDate;
    private TextView txt_choose;
    /**
     * Year and month are plain public fields changed by the arrow buttons; getParam sends whatever
     * they hold at refresh time.
     */
    public Integer year;
    public Integer month;
    /**
     * Status decides both how each row shows its number (tickets or points) and which totals
     * onResult prints; with no arguments it stays null and rows and summary show no number.
     */
    private Integer status;
    private BehaviorSumData sumData; // 三个累计数据
    private String mRewardsText;

    @Override
    public void initCustomView() {
        ctx = (BehavioralDetailsActivity) getActivity();
        year = TimeUtils.getCurYear();
        month = TimeUtils.getCurMonth();
        if (getArguments() != null) {
            status = getArguments().getInt("status", BehavioralRecordData.enumStatusType.POSITIVE.value());
            year = getArguments().getInt("mYear", year);
            month = getArguments().getInt("mMonth", month);
            mRewardsText = getArguments().getString("rewards_text");
        }
        // Falls back to the default unit word so row and summary texts never print "null".
        if (StrUtil.isEmptyOrNull(mRewardsText)) mRewardsText = "点券";
        // The header is only built when the base fragment's view exists; the local view declared
        // inside shadows that field.
        if (view != null) {
            View view = LayoutInflater.from(ctx).inflate(R.layout.pi_pb_record_ft, null);
            txt_choose = (TextView) view.findViewById(R.id.pi_txt_choose);
            tvCurrentDate = (TextView) view.findViewById(R.id.current_yearmonth);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            headerView.addView(view);
            headerView.setVisibility(View.VISIBLE);
            ivNextMonth = (ImageView) view.findViewById(R.id.pi_next_month);
            ivPreviousMonth = (ImageView) view.findViewById(R.id.pi_previous_month);
            // Wraps across years: from month 12 the next click goes to month 1 of the next year,
            // and initData reloads for the new month.
            ivNextMonth.setOnClickListener(v -> {
                if (month == 12) {
                    year = year+1;
                    month = 1;
                } else {
                    month = month+1;
                }
                initData();
            });
            ivPreviousMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Mirror of the next-month rule: from month 1 it goes to month 12 of the
                    // previous year.
                    if (month == 1) {
                        year = year-1;
                        month = 12;
                    } else {
                        month = month-1;
                    }
                    initData();
                }
            });
        }

        adapter = new RvAdapter<BehavioralRecordData>(R.layout.pi_pb_record_item) {

            @Override
            public void bindingData(RvBaseViewHolder helper, BehavioralRecordData item, int position) {
                // Rows read the fragment's status rather than each item's own, so every row on
                // this page uses the same sign, unit and colour.
                if (item == null) return;
                TextView textView = (TextView) helper.getView(R.id.tv_pi_record_core);
                StringBuilder sb = new StringBuilder();
                if (status != null) {
                    if (status == BehavioralRecordData.enumStatusType.POSITIVE.value()) {
                        // A positive row reads as "+N" plus the unit word, e.g. ticket number 5
                        // with the default unit gives "+5点券"; a null number leaves the text empty
                        // but still sets the colour.
                        if (item.getTicketNumber() != null)
                            sb.append("+").append(item.getTicketNumber()).append(mRewardsText);
                        textView.setTextColor(getResources().getColor(R.color.pi_txt_positive));
                    } else if (status == BehavioralRecordData.enumStatusType.NEGATIVE.value()) {
                        // A negative row reads as "-N分", e.g. score number 2 gives "-2分".
                        if (item.getScoreNumber() != null)
                            sb.append("-").append(item.getScoreNumber()).append("分");
                        textView.setTextColor(getResources().getColor(R.color.pi_txt_negative));
                    }
                }
                // An empty builder string is passed when the item has no number for the current
                // status.
                helper.setTextIfNullSetGone(R.id.tv_pi_record_date, ConstructionModeUtil.getDateMD(item.getGmtDate()))
                        .setTextIfNullSetGone(R.id.tv_pi_record_event, item.getEvent())
                        .setTextIfNullSetGone(R.id.tv_pi_record_core, sb.toString());
            }
        };
        setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                BehavioralRecordData data = (BehavioralRecordData) obj;
                if (data == null) return;
                // Rows carrying neither a score nor a ticket count open nothing.
                if (data.getScoreNumber() == null && data.getTicketNumber() == null) return;
                // The add screen is reused in read-only details mode via the isDetails flag, with
                // the unit word passed on so it labels amounts the same way.
                Intent intent = new Intent(ctx, BehavioralAddActivity.class);
                intent.putExtra("BehavioralRecordData", data);
                intent.putExtra("isDetails", true);
                intent.putExtra("rewards_text", mRewardsText);
                startActivity(intent);
            }
        });
        // The adapter is set before the data source is registered, so rows from the first load
        // have an adapter to bind to.
        setAdapter(adapter);
        setGetDataFromServer(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so records changed on a screen opened from here show up on
        // return.
        initData();
    }

    public void initData() {
        // The label is set before the refresh so the header matches the year and month that
        // getParam will send.
        tvCurrentDate.setText(year + "年" + month + "月");
        onRefresh();
    }

    @Override
    public ServiceParams getParam() {
        // Each filter is added only when present; wkId and pjId come from the host activity's
        // record, which must be non-null here.
        BehavioralParams params = new BehavioralParams(ConstructionRequestType.PI_BEHAVIORAL_PERSON_DETAIL.order());
        if (year != null) params.setYear(String.valueOf(year));
        if (month != null) params.setMonth(String.valueOf(month));
        if (status != null) params.setType(String.valueOf(status));
        if (StrUtil.notEmptyOrNull(ctx.recordData.getWkId())) params.setWkId(ctx.recordData.getWkId());
        if (StrUtil.notEmptyOrNull(ctx.recordData.getPjId())) params.setPjId(ctx.recordData.getPjId());
        return params;
    }

    @Override
    public Class<BehavioralRecordData> getTClass() {
        return BehavioralRecordData.class;
    }

    @Override
    public void onResult(ResultEx data) {
        // Failed responses leave the previous summary text in place, as does a success with no
        // totals object.
        if (data.isSuccess()) {
            sumData = data.getDataObject(BehaviorSumData.class);
            if (sumData == null) return;
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            if (status != null) {
                if (status == BehavioralRecordData.enumStatusType.POSITIVE.value()) { // 奖励
                    // Null totals count as zero, so the text never shows "null".
                    int usableTicketSum = sumData.getUsableTicketSum() != null ? sumData.getUsableTicketSum() : 0;
                    int ticketSum = sumData.getTicketSum() == null ? 0 : sumData.getTicketSum();
                    stringBuilder.append("可用金额/点券数量    （合计：");
                    // The summary is built as three spans: grey label, coloured value, grey
                    // closing bracket. The value span starts at index i, the length after the
                    // label, so the colour covers only the numbers.
                    stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color
                            .common_text_gray)), 0, stringBuilder.length(), Spannable
                            .SPAN_EXCLUSIVE_EXCLUSIVE);
                    int i = stringBuilder.length();
                    // With 3 usable of 10 total tickets and the default unit, the coloured part
                    // reads "3/10点券".
                    String text = usableTicketSum + "/" + ticketSum + mRewardsText;
                    stringBuilder.append(usableTicketSum == 0 ? usableTicketSum + "/" + ticketSum + mRewardsText
                            : text);
                    stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pi_txt_positive)),
                            i, stringBuilder.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringBuilder.append("）");
                    // The closing bracket is one character long, so its span covers only the last
                    // index.
                    stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color
                            .common_text_gray)), stringBuilder.length() - 1, stringBuilder
                            .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (status == BehavioralRecordData.enumStatusType.NEGATIVE.value()) { // 惩罚
                    int scoreSum = sumData.getScoreSum() != null ? sumData.getScoreSum() : 0;
                    stringBuilder.append("扣分    （累计：");
                    stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color
                            .common_text_gray)), 0, stringBuilder.length(), Spannable
                            .SPAN_EXCLUSIVE_EXCLUSIVE);
                    int i = stringBuilder.length();
                    // A total of 4 points renders as "4分" in the negative colour.
                    String text = scoreSum + "分";
                    stringBuilder.append(scoreSum == 0 ? scoreSum + "分" : text);
                    stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pi_txt_negative)),
                            i, stringBuilder.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringBuilder.append("）");
                    stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color
                                    .common_text_gray)),
                            stringBuilder.length() - 1, stringBuilder.length(), Spannable
                                    .SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // If status matches neither type the builder is empty and the summary text is cleared.
            txt_choose.setText(stringBuilder);
        }
    }
}
