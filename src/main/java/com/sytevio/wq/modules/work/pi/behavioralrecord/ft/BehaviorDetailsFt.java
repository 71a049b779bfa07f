/*
 * Shows one worker's behavioral records for a single month and one status (positive or negative)
 * as a list, with a header holding month arrows, the current month label and a colored total.
 * initCustomView reads status, year, month and the reward label from the arguments, builds the
 * header and the row adapter, then registers this fragment as its own data source. onResume and
 * both month arrows call initData, which relabels the month and calls onRefresh; getParams
 * supplies the request fields from year, month, status and the host activity's recordData, and
 * onResult turns the returned BehaviorSumData into the header total. Tapping a row that has a
 * ticket or score count opens BehavioralAddActivity in details mode.
 */
package com.sytevio.wq.modules.work.pi.behavioralrecord.ft;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.pi.behavioralrecord.BehavioralAddActivity;
import com.sytevio.wq.modules.work.pi.behavioralrecord.BehavioralDetailsActivity;
import com.sytevio.wq.modules.work.pi.behavioralrecord.data.BehaviorSumData;
import com.sytevio.wq.modules.work.pi.behavioralrecord.data.BehavioralParams;
import com.sytevio.wq.modules.work.pi.behavioralrecord.data.BehavioralRecordData;

public class BehaviorDetailsFt extends RvFt<BehavioralRecordData> implements RvFt.GetDataFromServer {

    /**
     * Calendar month 1 to 12, shared by the arrow listeners, initData and getParams; the arrows
     * keep it in that range by rolling the year.
     */
    public Integer month;
    public Integer year;
    private BehavioralDetailsActivity ctx;
    /**
     * Status code from the arguments; it stays null when no arguments bundle exists, and then rows
     * get no sign or color, the header total is blank and no type is sent.
     */
    private Integer status;
    public RvAdapter<BehavioralRecordData> adapter;
    private TextView txt_choose, tvCurrentDate;
    private ImageView ivPreviousMonth, ivNextMonth;
    private BehaviorSumData sumData;
    /**
     * Label appended to ticket counts in rows and header and forwarded to the details screen; an
     * empty or missing argument falls back to a fixed default.
     */
    private String mRewardsText;

    @Override
    public void initCustomView() {
        // The host must be BehavioralDetailsActivity or this cast throws; getParams later reads
        // ctx.recordData from it.
        ctx = (BehavioralDetailsActivity) getActivity();
        // Defaults to the current year and month; the mYear and mMonth arguments override them
        // only when present in the bundle.
        year = TimeUtils.getCurYear();
        month = TimeUtils.getCurMonth();
        if (getArguments() != null) {
            // POSITIVE's code 1 is used only when a bundle exists but has no "status" key.
            status = getArguments().getInt("status", BehavioralRecordData.enumStatusType.POSITIVE.value());
            year = getArguments().getInt("mYear", year);
            month = getArguments().getInt("mMonth", month);
            mRewardsText = getArguments().getString("rewards_text");
        }

        if (StrUtil.isEmptyOrNull(mRewardsText)) {
            mRewardsText = "点券";
        }


        // This checks the inherited view field, not the local declared below; tvCurrentDate and
        // txt_choose are assigned only inside this branch, and initData and onResult dereference
        // them, so they rely on it having run.
        if (view != null) {
            // Inflated with a null parent, which is why layout params are set by hand before
            // adding it to headerView.
            View view = LayoutInflater.from(ctx).inflate(R.layout.pi_pb_record_ft, null);
            txt_choose = view.findViewById(R.id.pi_txt_choose);
            tvCurrentDate = view.findViewById(R.id.current_yearmonth);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            headerView.addView(view);
            headerView.setVisibility(View.VISIBLE);
            ivNextMonth = view.findViewById(R.id.pi_next_month);
            ivPreviousMonth = view.findViewById(R.id.pi_previous_month);

            ivNextMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // December rolls forward: year Y, month 12 becomes year Y+1, month 1; nothing
                    // bounds how far forward the user may go.
                    if (month == 12) {
                        year++;
                        month = 1;
                    } else {
                        month++;
                    }
                    // Relabels the header and reloads the list for the new month.
                    initData();
                }
            });

            ivPreviousMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // January rolls back: year Y, month 1 becomes year Y-1, month 12.
                    if (month == 1) {
                        year--;
                        month = 12;
                    } else {
                        month--;
                    }
                    initData();
                }
            });
        }

        adapter = new RvAdapter<BehavioralRecordData>(R.layout.pi_pb_record_item) {
            @Override
            public void bindingData(RvBaseViewHolder helper, BehavioralRecordData item, int dataPosition) {
                if (item == null) {
                    return;
                }
                TextView tv_pi_record_core = (TextView) helper.getView(R.id.tv_pi_record_core);
                StringBuilder tv_pi_record_core_str = new StringBuilder();
                // The sign and color follow the fragment's status, not the item's own status
                // field. For example, ticketNumber 5 on a positive page reads "+5" plus the reward
                // label, and scoreNumber 3 on a negative page reads "-3" plus the score suffix.
                if (status != null) {
                    if (status == BehavioralRecordData.enumStatusType.POSITIVE.value()) {
                        if (item.getTicketNumber() != null) {
                            tv_pi_record_core_str.append("+");
                            tv_pi_record_core_str.append(item.getTicketNumber());
                            tv_pi_record_core_str.append(mRewardsText);
                        }
                        // The color is applied even when the count is null and the text stays
                        // empty.
                        tv_pi_record_core.setTextColor(getResources().getColor(R.color.pi_txt_positive));
                    } else if (status == BehavioralRecordData.enumStatusType.NEGATIVE.value()) {
                        if (item.getScoreNumber() != null) {
                            tv_pi_record_core_str.append("-");
                            tv_pi_record_core_str.append(item.getScoreNumber());
                            tv_pi_record_core_str.append("分");
                        }
                        tv_pi_record_core.setTextColor(getResources().getColor(R.color.pi_txt_negative));
                    }

                }
                // The date, event and count text are set here last, so the count text built above
                // is what the row shows.
                helper.setTextIfNullSetGone(R.id.tv_pi_record_date, ConstructionModeUtil.getDateMD(item.getGmtDate()))
                        .setTextIfNullSetGone(R.id.tv_pi_record_event, item.getEvent())
                        .setTextIfNullSetGone(R.id.tv_pi_record_core, tv_pi_record_core_str.toString());
            }
        };

        setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
            @Override
            public void onItemClick(Object data) {
                BehavioralRecordData item = (BehavioralRecordData) data;
                if(item == null){
                    return;
                }
                // A row with neither a score nor a ticket count does not open the details screen.
                if (item.getScoreNumber() == null && item.getTicketNumber() == null) {
                    return;
                }
                Intent intent = new Intent(ctx, BehavioralAddActivity.class);
                // The whole record goes into the intent together with a details-mode flag and the
                // same reward label, so the opened screen uses the same wording.
                intent.putExtra("BehavioralRecordData", item);
                intent.putExtra("isDetails", true);
                intent.putExtra("rewards_text", mRewardsText);
                startActivity(intent);
            }
        });


        // The adapter is attached before the fragment registers itself, so getParams and onResult
        // serve this list.
        this.setAdapter(adapter);
        this.setGetDataFromServer(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including when returning from BehavioralAddActivity.
        initData();
    }

    public void initData() {
        // Year and month are joined with the Chinese year and month suffixes and no zero padding,
        // so month 3 shows as "3".
        tvCurrentDate.setText(year + "年" + month + "月");
        onRefresh();
    }

    @Override
    public ServiceParams getParams() {
        // Each filter is added only when it has a value, so a missing year, month, status, wkId or
        // pjId is left out of the request instead of being sent as a literal "null".
        BehavioralParams params = new BehavioralParams(ConstructionRequestType.PI_BEHAVIORAL_PERSON_DETAIL.order());
        if (year != null) {
            params.setYear(String.valueOf(year));
        }
        if (month != null) {
            params.setMonth(String.valueOf(month));
        }
        if (status != null) {
            params.setType(String.valueOf(status));
        }
        // ctx.recordData must not be null here; wkId and pjId come from the record the host
        // activity was opened with.
        if (StrUtil.notEmptyOrNull(ctx.recordData.getWkId())) {
            params.setWkId(ctx.recordData.getWkId());
        }
        if (StrUtil.notEmptyOrNull(ctx.recordData.getPjId())) {
            params.setPjId(ctx.recordData.getPjId());
        }
        return params;
    }

    @Override
    public Class<BehavioralRecordData> getTClass() {
        return BehavioralRecordData.class;
    }

    @Override
    public void onResult(ResultEx result) {
        // A failed result, or a success without a sum object, leaves the header text from the
        // previous load unchanged.
        if (result.isSuccess()) {
            sumData = result.getDataObject(BehaviorSumData.class);
            if (sumData == null) {
                return;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (status != null) {
                if (status == BehavioralRecordData.enumStatusType.POSITIVE.value()) {
                    // A null total counts as 0.
                    int count = 0;
                    if (sumData.getTicketSum() != null) {
                        count = sumData.getTicketSum();
                    }
                    // The gray span runs from 0 to the current length, covering only the label
                    // prefix; start then marks where the colored total begins.
                    builder.append(mRewardsText + "    （合计：");
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.common_text_gray)), 0,
                            builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    int start = builder.length();
                    String end = "+" + count + mRewardsText;
                    // A zero total has no sign: 0 gives "0" plus the label, while 12 gives "+12"
                    // plus the label.
                    if (count == 0) {
                        end = count + mRewardsText;
                    }
                    builder.append(end);
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pi_txt_positive)),
                            start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append("）");
                    // The gray span covers only the one closing bracket just appended, from length
                    // - 1 to length.
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.common_text_gray)),
                            builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (status == BehavioralRecordData.enumStatusType.NEGATIVE.value()) {
                    int count = 0;
                    if (sumData.getScoreSum() != null) {
                        count = sumData.getScoreSum();
                    }
                    // Same layout as the positive branch, with the score suffix instead of the
                    // reward label: a total of 4 reads "-4" and 0 reads "0".
                    builder.append("扣分    （累计：");
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.common_text_gray)), 0,
                            builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    int start = builder.length();
                    String end = "-" + count + "分";
                    if (count == 0) {
                        end = count + "分";
                    }
                    builder.append(end);
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pi_txt_negative)),
                            start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append("）");
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.common_text_gray)),
                            builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // When status is null the builder is still empty, so this clears the header text.
            txt_choose.setText(builder);
        }
    }


}
