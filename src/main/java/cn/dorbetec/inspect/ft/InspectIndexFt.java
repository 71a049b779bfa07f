/*
 * Shows the inspection dashboard for the current item type: a ring chart, counts, highlighted
 * totals, a progress bar and red dots for waiting work. initView reads the type from preferences
 * and observes the view model's LiveData; initData shows the refresh spinner and asks for the
 * summary, and initIndex renders the result and ends the spinner. Tapping a count posts a
 * RefreshEvent with punchType 10104 and a code in obj, while the draft and statistics buttons open
 * their screens. The type follows the preference when the fragment becomes visible and follows a
 * type-99 tab-change event.
 */
package cn.dorbetec.inspect.ft;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.commonmodule.widge.CircleTextView;
import cn.dorbetec.inspect.InspectDraftActivity;
import cn.dorbetec.inspect.InspectStatisticsActivity;
import cn.dorbetec.inspect.data.InspectIndexData;
import cn.dorbetec.inspect.viewmodel.InspectIndexViewModel;
import cn.dorbetec.zz.java.widge.PmsInspectProgressView;

import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionHks;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.databinding.FtInspectIndexBinding;
import com.sytevio.wq.modules.work.view.ProgressView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectIndexFt extends BaseFragment<FtInspectIndexBinding, InspectIndexViewModel> implements View.OnClickListener {


    /**
     * Item type, sent as a string to getIndex and handed to the draft screen.
     */
    int type;
    private PmsInspectProgressView pmsInspectProgressView;
    private TextView tv_finish;
    private TextView tv_retest;
    private TextView tv_changed;
    private TextView tv_qualified_rate;
    private TextView tv_unOverTime;
    private TextView tv_overTime;
    private TextView tv_total_task;
    private TextView tv_handle_number;
    private ProgressView progressView;
    private CircleTextView tvDotRetest;
    private CircleTextView tvDotChanged;
    private TextView tvRetestMy;
    private TextView tvChangedMy;
    private TextView tvDraft;
    private XSwipeRefreshLayout refreshLayout;
    /**
     * Project filter passed to every getIndex call, pull refresh included; null until
     * initData(String) sets it.
     */
    private String projectId = null;

    /**
     * The spinner started here is stopped in initIndex when the LiveData delivers the summary.
     */
    @Override
    public void initData() {
        super.initData();
        refreshLayout.refresh(true);
        mViewModel.getIndex(String.valueOf(type), projectId);
    }


    /**
     * projectId is stored before reloading so later pull refreshes keep using it.
     */
    public void initData(String projectId) {
        this.projectId = projectId;
        initData();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ft_inspect_index;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        super.initView(savedInstanceState, rootView);
        findView(rootView);
        // The observer follows the fragment view's lifecycle.
        mViewModel.getIndexLiveData().observe(getViewLifecycleOwner(), this::initIndex);
        // Preference value for the item type, defaulting to 1 when unset.
        type = WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Integer.class, 1);
    }

    private void findView(View rootView) {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        pmsInspectProgressView = rootView.findViewById(R.id.pms_inspect_progress);
        tv_finish = rootView.findViewById(R.id.tv_finish);
        tv_retest = rootView.findViewById(R.id.tv_retest);
        tv_changed = rootView.findViewById(R.id.tv_changed);

        tv_qualified_rate = rootView.findViewById(R.id.tv_qualified_rate);
        tv_total_task = rootView.findViewById(R.id.tv_total_task);
        tv_overTime = rootView.findViewById(R.id.tv_overTime);
        tv_unOverTime = rootView.findViewById(R.id.tv_unOverTime);
        tv_handle_number = rootView.findViewById(R.id.tv_handle_number);
        progressView = rootView.findViewById(R.id.progress_view);
        tvDotRetest = rootView.findViewById(R.id.tv_dot_retest);
        tvDotChanged = rootView.findViewById(R.id.tv_dot_changed);
        tvRetestMy = rootView.findViewById(R.id.tv_retest_my);
        tvRetestMy.setOnClickListener(this);
        tvChangedMy = rootView.findViewById(R.id.tv_changed_my);
        tvChangedMy.setOnClickListener(this);
        tvDraft = rootView.findViewById(R.id.tv_draft);
        tvDraft.setOnClickListener(this);
        rootView.findViewById(R.id.statistics_btn).setOnClickListener(this);
        rootView.findViewById(R.id.tv5).setOnClickListener(this);
        rootView.findViewById(R.id.tv2).setOnClickListener(this);
        tv_handle_number.setOnClickListener(this);
        // A pull reloads with the current type and projectId.
        refreshLayout.setOnRefreshListener(() ->
                mViewModel.getIndex(String.valueOf(type), projectId));
    }

    private void initIndex(InspectIndexData data) {
        refreshLayout.setRefreshEnd();
        // Segment values go in the order rectify, recheck, finished, matching the three colours
        // below.
        List<Integer> percent = new ArrayList<>();
        percent.add(data.getRectifiedNum());
        percent.add(data.getRecheckedNum());
        percent.add(data.getFinishNum());

        List<Integer> progressColor = new ArrayList<>();
        progressColor.add(R.color.color_00CF7D);
        progressColor.add(R.color.color_FFB821);
        progressColor.add(R.color.color_8CC8FF);
        // 环形
        PmsInspectProgressView.Builder builder = new PmsInspectProgressView.Builder()
                .setProgress(percent)
                .setProgressColor(progressColor)
                .setCenterText(data.getTotalTaskNum() + "")
                .setDesc("任务总量");
        pmsInspectProgressView.setbuilder(builder);
        tv_finish.setText("已完成" + data.getFinishNum());
        tv_retest.setText("待复检" + data.getRecheckedNum());
        tv_changed.setText("待整改" + data.getRectifiedNum());
        // 进度条
        String passRate = "已整改" + data.getPassRate() + "%";
        String total = "任务总量" + data.getTotalTaskNum();
        String pendingTaskNum = "待处理" + data.getPendingTaskNum();
        setSpannableText(tv_qualified_rate, passRate, 3);
        setSpannableText(tv_total_task, total, 4);
        setSpannableText(tv_handle_number, pendingTaskNum, 3);
        tv_overTime.setText(data.getOverdueNum());
        tv_unOverTime.setText(data.getUnOverdueNum());
        // The pass rate is a percentage, so 85 becomes a fill fraction of 0.85.
        progressView.setFinishProgress((float) (data.getPassRate() / 100.00)).refresh();
        // 需要处理标志小红点
        tvDotRetest.setVisibility(data.getWaitForCheck() > 0 ? View.VISIBLE : View.GONE);
        tvDotChanged.setVisibility(data.getWaitForRectified() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 部分文字设置颜色
     */
    private void setSpannableText(TextView tv, String content, int start) {
        // Colours and bolds content from start to its end; start must not exceed content length or
        // setSpan throws.
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(content);
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)),
                start, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), start, content.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(span);
    }


    @Override
    public void onClick(View v) {
        // Count taps post RefreshEvent with punchType 10104: retest sends type 1 with obj 2,
        // rectify type 1 with obj 3, pending type 1 with obj 4, and tv5 type 2 with obj 1.
        if (v.getId() == R.id.tv_retest_my) {
            RefreshEvent refreshEvent = new RefreshEvent(1, 10104);
            refreshEvent.obj = 2;
            EventBus.getDefault().post(refreshEvent);
        } else if (v.getId() == R.id.tv_changed_my) {
            //跳转待整改
            RefreshEvent refreshEvent = new RefreshEvent(1, 10104);
            refreshEvent.obj = 3;
            EventBus.getDefault().post(refreshEvent);
        } else if (v.getId() == R.id.tv_draft) {
            //跳转草稿
            Bundle bundle = new Bundle();
            // Type goes under Constant.TYPE, the key InspectDraftListFt.getInstance also uses.
            bundle.putInt(Constant.TYPE, type);
            startToActivity(InspectDraftActivity.class, bundle);
        } else if (v.getId() == R.id.tv5) {
            RefreshEvent refreshEvent = new RefreshEvent(2, 10104);
            refreshEvent.obj = 1;
            EventBus.getDefault().post(refreshEvent);
        } else if (v.getId() == R.id.tv_handle_number) {
            RefreshEvent refreshEvent = new RefreshEvent(1, 10104);
            refreshEvent.obj = 4;
            EventBus.getDefault().post(refreshEvent);
        } else if (v.getId() == R.id.statistics_btn || v.getId() == R.id.tv2) {
            // 进入统计
            startToActivity(InspectStatisticsActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only type 99 with punchType 10104 updates type, and it reloads once the view exists.
        // onSupportVisible reloads only when the preference differs from type.
        if (event.punchType == ConstructionRefreshEnum.INSPECT_TAB_CHANGE) {
            if (event.type == 99) {
                type = CommonXUtil.toInt(event.obj);
                if (refreshLayout != null) {
                    initData();
                }
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // A type set by a tab-change event is replaced here when it differs from the stored
        // preference.
        int currentType = WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Integer.class, 1);
        if (type != currentType) {
            type = currentType;
            initData();
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }


}
