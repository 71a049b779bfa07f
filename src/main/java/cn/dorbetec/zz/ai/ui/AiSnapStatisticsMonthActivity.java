/*
 * Shows one month's AI snapshot alarm statistics: a horizontal strip of months 1 to 12, an area
 * chart with a two-entry legend, per-algorithm alarm and warning lists, and, outside project mode,
 * a project ranking. initView finds the views, inflates the enterprise stub when not in project
 * mode, and builds the month adapter and the Calendar cal, so it must run before initData.
 * initData registers LiveData observers on the AiViewModel and starts the loads. Each observer
 * clears its container and then rebuilds it. Tapping a month updates the month field and cal
 * together and reruns initData. Tapping a list row opens the record list for that algorithm and
 * month.
 */
package cn.dorbetec.zz.ai.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.ai.adapter.AiSnapMonthAdapter;
import cn.dorbetec.zz.ai.data.AiEyeRecordListRequest;
import cn.dorbetec.zz.ai.data.AiProjectListItemData;
import cn.dorbetec.zz.ai.data.AiSnapRecordListData;
import cn.dorbetec.zz.ai.data.AreaChartViewData;
import cn.dorbetec.zz.ai.viewModel.AiViewModel;
import cn.dorbetec.zz.java.widge.AreaChartView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.AiSnapStatisticsMonthBinding;
import com.sytevio.wq.widge.CircleProgressView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AiSnapStatisticsMonthActivity extends BaseActivity<AiSnapStatisticsMonthBinding, AiViewModel> {

    XRecyclerView recyclerview;
    AreaChartView areaChartView;
    ViewStub viewStub;

    LinearLayout aiHeadll;
    LinearLayout chartll;
    LinearLayout llAlarm;//安全报警
    LinearLayout llWarn;//违规预警
    LinearLayout llAlarmList;//项目告警

    CircleProgressView pieAiRatio;
    CircleProgressView pieCamera;

    AiSnapMonthAdapter adapter;

    /**
     * 1-based month used for the title, the adapter's highlight and the detail request.
     * Calendar.MONTH is 0-based, hence the +1. It must stay in step with cal, which drives the
     * loads.
     */
    int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    /**
     * Project id sent with every load and detail request. It stays empty without a bundle, and
     * becomes null if the bundle lacks Constant.ID, because Bundle.getString returns null then.
     */
    String pjId = "";
    /**
     * Month that the view model queries. It is created in initView and moved to day 1 of the
     * tapped month by the item click listener.
     */
    Calendar cal;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ai_snap_statistics_month;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (null != bundle) {
            pjId = bundle.getString(Constant.ID);
        }

        recyclerview = findViewById(R.id.recyclerview);
        areaChartView = findViewById(R.id.areaChartView);
        chartll = findViewById(R.id.chartll);
        llAlarm = findViewById(R.id.llAlarm);
        llWarn = findViewById(R.id.llWarn);

        // aiHeadll, pieAiRatio, pieCamera and llAlarmList exist only after the stub is inflated,
        // so they stay null in project mode. initData guards the ranking load with the same check.
        if (!ContactApplicationLogic.isProjectMode()) {
            viewStub = findViewById(R.id.ai_statistics_enterprise);
            viewStub.inflate();
            aiHeadll = findViewById(R.id.aiHeadll);
            pieAiRatio = findViewById(R.id.pieAiRatio);
            pieCamera = findViewById(R.id.pieCamera);
            llAlarmList = findViewById(R.id.llAlarmList);
            aiHeadll.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManage = new LinearLayoutManager(this);
        layoutManage.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(layoutManage);
        adapter = new AiSnapMonthAdapter(R.layout.ai_snap_statistics_month_item);
        adapter.setOnItemClickListener(onItemClickListener);
        adapter.setMonth(month);
        recyclerview.setAdapter(adapter);
        cal = Calendar.getInstance();
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText(String.format("%s月告警记录统计", month));
        adapter.setList(getMonthList());
        // Brings position month-3 into view. Month 7 gives position 4, the item labelled 5, and
        // months 1 to 4 use position 0.
        int pos = month > 4 ? month - 3 : 0;
        recyclerview.scrollToPosition(pos);

        mViewModel.getAiSnapRecordTotalLiveData().observe(this, this::setAlarmTotal);
        // The total is queried by cal, formatted as year-month, with a label such as "7月" built
        // from cal's 0-based month plus one.
        String date = TimeUtils.getDateFromFormat("yyyy-MM", cal.getTimeInMillis());
        mViewModel.loadAiSnapRecordTotal(pjId, 2, date, String.format("%s月", cal.get(Calendar.MONTH) + 1));

        mViewModel.getAiAlarmListLiveDat().observe(this, list -> {
            List<AiSnapRecordListData> alentList = new ArrayList<>();
            List<AiSnapRecordListData> warnList = new ArrayList<>();

            // Records are split by violation level only, so levels other than 1 and 2 are dropped.
            for (AiSnapRecordListData data : list) {
                if (data.getViolationLevel() == 1) {
                    warnList.add(data);
                } else if (data.getViolationLevel() == 2) {
                    alentList.add(data);
                }
            }

            // Level-2 records fill llWarn under the violation-warning heading in orange, and
            // level-1 records fill llAlarm under the safety-alarm heading in red. setResult keys
            // its row filter on the heading text, so these strings must match the ones it
            // compares.
            setResult(alentList, "违规预警（次）", llWarn, R.color.color_faaa2b);
            setResult(warnList, "安全报警（次）", llAlarm, R.color.color_f87374);
        });
        mViewModel.loadAialarmList(pjId, 2, cal);

        if (!ContactApplicationLogic.isProjectMode()) {
            mViewModel.getAiProjectListLiveData().observe(this, list -> {
                setAiAlarmList(list, "项目告警次数排名（次）", llAlarmList);
            });
            mViewModel.loadAiProjectAlarmList(cal, 2);
        }
    }

    private void setAlarmTotal(AreaChartViewData areaChartViewData) {
        areaChartView.setData(areaChartViewData.getxList(), areaChartViewData.getyList());
        // Clearing first keeps the legend at two entries when the observer fires again after a
        // month change.
        chartll.removeAllViews();

        String[] titles = new String[]{"违规预警 ", "安全报警 "};
        int[] resIds = new int[]{R.color.color_faaa2b, R.color.color_f87374};
        for (int i = 0; i < 2; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.area_chart_view_lengen, null);
            View tvLine = view.findViewById(R.id.tvLine);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            tvLine.setBackgroundColor(getResources().getColor(resIds[i]));
            // Entry 0 shows wTotal and entry 1 shows aTotal, pairing with the title and colour at
            // the same index.
            tvTitle.setText(titles[i] + (i == 0 ? areaChartViewData.getwTotal() : areaChartViewData.getaTotal()));
            chartll.addView(view);
        }
    }

    private void setResult(List<AiSnapRecordListData> list, String tittle, LinearLayout container, @ColorRes int resId) {
        container.removeAllViews();

        int defaultValue = 12;
        int dp12 = ComponentInitUtil.dip2px(defaultValue);
        TextView tvTitle = new TextView(this);
        tvTitle.setText(tittle);
        tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
        tvTitle.setTextSize(14);
        // The margins are set after addView because a new TextView has no LayoutParams until
        // addView gives it the container's default LinearLayout.LayoutParams. The cast and call
        // would throw on null before that.
        container.addView(tvTitle);
        ((LinearLayout.LayoutParams) tvTitle.getLayoutParams()).setMargins(dp12, dp12, dp12, dp12);

        // Counts the rows the second loop will draw, using the same condition (&& binds before
        // ||). With totals 3, 0 and 5 under the warning heading, shown is 2 and only one divider
        // is drawn.
        int shown = 0;
        for (AiSnapRecordListData data : list) {
            if ("违规预警（次）".equals(tittle) && data.getTotal() > 0 || "安全报警（次）".equals(tittle)) shown++;
        }
        int i = 0;
        for (AiSnapRecordListData data : list) {
            // warnings are shown only when they occurred; safety alarms are always shown
            if (!("违规预警（次）".equals(tittle) && data.getTotal() > 0 || "安全报警（次）".equals(tittle))) continue;
            final View view = LayoutInflater.from(this).inflate(R.layout.ai_snap_statistics_item, null);
            ConstraintLayout clContainer = view.findViewById(R.id.clContainer);
            // The record is stored as the tag so onClickListener can build the detail request from
            // the tapped row.
            clContainer.setOnClickListener(onClickListener);
            clContainer.setTag(data);
            ImageView ivIcon = view.findViewById(R.id.ivIcon);
            TextView tvTitle2 = view.findViewById(R.id.tvTitle);
            TextView tvDesc = view.findViewById(R.id.tvDesc);
            tvTitle2.setText(data.getAlgTypeName());
            tvDesc.setText(data.getTotal() + "");
            tvDesc.setTextColor(getResources().getColor(resId));
            // Without a picture URL, no image is loaded into the icon.
            if (StrUtil.notEmptyOrNull(data.getPicUrl())) {
                SytevioApplication.getInstance().getBitmapUtil().load(ivIcon, data.getPicUrl(), null);
            }
            container.addView(view);
            // A 1px divider goes after every shown row except the last one.
            if (i < shown - 1) {
                // The divider is indented 48dp (four times 12dp) on the left and 12dp on the
                // right. Its margins are also set after addView, for the same LayoutParams reason.
                TextView textView = new TextView(this);
                textView.setHeight(1);
                textView.setBackgroundColor(getResources().getColor(R.color.bg_color));
                container.addView(textView);
                ((LinearLayout.LayoutParams) textView.getLayoutParams()).setMargins(dp12 * 4, 0, dp12, 0);
            }
            i++;
        }
    }

    /**
     * Rebuilds the project ranking as a heading plus one row per project with logo, name, address
     * and count, in the order the list arrives.
     */
    private void setAiAlarmList(List<AiProjectListItemData> list, String tittle, LinearLayout container) {
        container.removeAllViews();

        int dp12 = ComponentInitUtil.dip2px(12);
        TextView tvTitle = new TextView(this);
        tvTitle.setText(tittle);
        tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
        tvTitle.setTextSize(14);
        container.addView(tvTitle);
        ((LinearLayout.LayoutParams) tvTitle.getLayoutParams()).setMargins(dp12, dp12, dp12, dp12);

        int i = 0;
        for (AiProjectListItemData data : list) {
            final View view = LayoutInflater.from(this).inflate(R.layout.ai_alarm_project_list_item, null);
            ImageView iv = view.findViewById(R.id.ivPhoto);
            TextView tvName = view.findViewById(R.id.tvName);
            TextView tvDesc = view.findViewById(R.id.tvDesc);
            TextView tvCount = view.findViewById(R.id.tvCount);
            SytevioApplication.getInstance().getBitmapUtil().load(iv, data.getProjectLogo(), R.drawable.icon_mrlogo);
            tvName.setText(data.getProjectTitle());
            tvDesc.setText(data.getAddress());
            tvCount.setText(data.getCount());
            container.addView(view);
            // Every item is drawn here, so list.size() sets the divider count directly, unlike
            // setResult, which must count its shown rows first.
            if (i < list.size() - 1) {
                TextView textView = new TextView(this);
                textView.setHeight(1);
                textView.setBackgroundColor(getResources().getColor(R.color.bg_color));
                container.addView(textView);
                ((LinearLayout.LayoutParams) textView.getLayoutParams()).setMargins(dp12 * 4, 0, dp12, 0);
            }
            i++;
        }
    }

    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Adapter positions 0 to 11 map to months 1 to 12, matching getMonthList.
            month = position + 1;
            AiSnapMonthAdapter monthAdapter = (AiSnapMonthAdapter) adapter;
            monthAdapter.setMonth(month);
            monthAdapter.notifyDataSetChanged();

            // The day is set to 1 before the month so a lenient Calendar cannot roll over. On the
            // 31st, switching to April would otherwise land in May.
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.MONTH, position);
            // initData resets the title, month list and scroll, then reloads all data for the new
            // cal.
            initData();
        }
    };

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.clContainer) {
                // Builds year-month from the current year and the zero-padded month field, so
                // month 3 gives "<year>-03". The year comes from the clock, not from cal.
                String date = String.format("%s-%s", Calendar.getInstance().get(Calendar.YEAR), month < 10 ? "0" + month : month);
                AiSnapRecordListData data = (AiSnapRecordListData) v.getTag();
                AiEyeRecordListRequest request = new AiEyeRecordListRequest();
                request.setPjId(pjId);
                request.setDayOrMonth(date);
                request.setAlgType(data.getAlgType());
                request.setAlgTypeName(data.getAlgTypeName());
                // Type 2 matches the value passed to the view model loads in initData.
                request.setType(2);

                Bundle bundle = new Bundle();
                bundle.putParcelable(Constant.DATA, request);
                startToActivity(AiMsgListActivity.class, bundle);
            } else if (v.getId() == R.id.clHeadDetail) {
                startToActivity(AiProjectFilterActivity.class);
            }
        }
    };

    private List<String> getMonthList() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // Labels are plain number strings, and each index is its month minus one.
            list.add(i + "");
        }
        return list;
    }
}
