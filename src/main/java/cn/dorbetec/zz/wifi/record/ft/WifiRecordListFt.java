/*
 * Shows a paged list of WiFi access records for one year and an optional month. initCustomView
 * binds the hosting activity, defaults the period to the current year and month, adds a date
 * header that opens the activity's month picker, and builds the row adapter before calling
 * initData. initData writes the period label and calls onRefresh, and getParam turns mYear and
 * mMonth into the request's year and month. The period fields are public, so code that changes
 * them must call initData afterwards to keep the label and the list in step.
 */
package cn.dorbetec.zz.wifi.record.ft;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.zz.wifi.record.WifiRecordListActivity;
import cn.dorbetec.zz.wifi.record.data.WifiRecordData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.utils.VUtils;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.BehavioralParams;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

public class WifiRecordListFt extends RvFt<WifiRecordData> {

    private TextView tvDate;

    public Integer mYear, mMonth;

    private WifiRecordListActivity ctx;

    public RvAdapter<WifiRecordData> adapter;

    @Override
    public void initCustomView() {
        // The fragment must be hosted by WifiRecordListActivity or this cast throws; its
        // calMonthView and sharedTitleView are used by the header click.
        ctx = (WifiRecordListActivity) getActivity();
        mYear = TimeUtils.getCurYear();
        mMonth = TimeUtils.getCurMonth();

        // initData writes to tvDate, which is only assigned inside this branch, so this block must
        // run before initData.
        if (view != null) {
            View headView = LayoutInflater.from(ctx).inflate(R.layout.pi_positivenegative_date_headview, null);
            tvDate = (TextView) headView.findViewById(R.id.tvDate);
            headView.findViewById(R.id.llDate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The month picker pops up anchored to the title bar's banner.
                    ctx.calMonthView.showPopView(ctx.sharedTitleView.getRlBanner());
                }
            });
            // The header is inflated without a parent, so it gets no layout params of its own;
            // these make it fill the row width and wrap its height.
            headView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            mRecyclerView.addHeaderView(headView);
            headerView.setVisibility(View.VISIBLE);
        }

        adapter = new RvAdapter<WifiRecordData>(R.layout.wifi_record_item) {
            @Override
            public void bindingData(RvBaseViewHolder helper, WifiRecordData item, int position) {
                // A null item leaves the recycled row exactly as it was.
                if (item == null) {
                    return;
                }

                TextView tvWhetherThrough = (TextView) helper.getView(R.id.tvWhetherThrough);

                // A null or unrecognised status leaves statusStr empty, so the label is hidden;
                // YES shows in the main colour and NO in gray.
                String statusStr = "";
                if (item.getIsThrough() != null) {
                    if (item.getIsThrough() == WifiRecordData.enumIsThroughType.YES.value()) {
                        statusStr = WifiRecordData.enumIsThroughType.YES.strName();
                        tvWhetherThrough.setTextColor(getResources().getColor(R.color.main_color));
                    } else if (item.getIsThrough() == WifiRecordData.enumIsThroughType.NO.value()) {
                        statusStr = WifiRecordData.enumIsThroughType.NO.strName();
                        tvWhetherThrough.setTextColor(getResources().getColor(R.color.common_text_gray));
                    }
                }
                VUtils.setTextIfNullSetGone(tvWhetherThrough, statusStr);

                // mac地址和用户名字
                StringBuilder sb = new StringBuilder();
                // MAC first, then the name after a space; with no MAC the text begins with that
                // space, and with neither the view is hidden.
                if (StrUtil.notEmptyOrNull(item.getMac())) {
                    sb.append(item.getMac());
                }
                if (StrUtil.notEmptyOrNull(item.getName())) {
                    sb.append(" ").append(item.getName());
                }

                // The date text always includes its brackets, so it is never empty; the count is
                // hidden when either number is missing.
                // A record with 3 of 5 correct shows "答题:(3/5)".
                helper.setTextIfNullSetGone(R.id.tvMac, sb.toString())
                        .setTextIfNullSetGone(R.id.tvAnswerQuestionDate, "(" + TimeUtils.getDateMDHMFromLong(item.getAnswerQuestionDate()) + ")")
                        .setTextIfNullSetGone(R.id.tvAnswerNumber, item.getAnswerCorrectNumber() == null || item.getAnswerNumber() == null ? "" : "答题:(" + item.getAnswerCorrectNumber() + "/" + item.getAnswerNumber() + ")")
                        .setTextIfNullSetGone(R.id.tvWifiName, item.getWifiName());
            }
        };

        setAdapter(adapter);

        // Runs last, after the header and adapter exist, because it writes the label and starts a
        // refresh.
        initData();
    }

    public void initData() {
        // A null month gives a year-only label, matching getParam, which then sends no month.
        if (mMonth != null) {
            tvDate.setText(mYear + "年" + mMonth + "月");
        } else {
            tvDate.setText(mYear + "年");
        }
        onRefresh();
    }

    @Override
    public ServiceParams getParam() {
        BehavioralParams params = new BehavioralParams(ConstructionRequestType.WIFI_RECORD_LIST.order());
        if (mYear != null) {
            params.setYear(String.valueOf(mYear));
        }
        if (mMonth != null) {
            params.setMonth(String.valueOf(mMonth));
        }
        return params;
    }

    @Override
    public Class<WifiRecordData> getTClass() {
        return WifiRecordData.class;
    }
}
