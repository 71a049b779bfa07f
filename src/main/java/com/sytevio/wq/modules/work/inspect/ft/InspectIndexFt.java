/*
 * Shows the inspection dashboard: the view model loads the index figures for the current type, and
 * the LiveData observer fills a ring chart, counters, labels with a bold tail, a progress bar and
 * red dots. The type is read from the preference "inspect_safetype_or_quality" with a default of
 * 1, read again each time the fragment becomes visible, and can also be set by a RefreshEvent with
 * punchType 10104 and type 99. Either change triggers a reload. Taps on the counters post
 * RefreshEvents with punchType 10104 for other screens to handle, and the draft counter opens the
 * draft list.
 */
package com.sytevio.wq.modules.work.inspect.ft;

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
import cn.dorbetec.zz.java.widge.PmsInspectProgressView;

import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.inspect.InspectDraftActivity;
import cn.dorbetec.inspect.data.InspectIndexData;
import com.sytevio.wq.modules.work.inspect.view.ProgressView;
import com.sytevio.wq.modules.work.inspect.viewmodel.InspectIndexViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectIndexFt extends BaseFragment<androidx.viewbinding.ViewBinding, InspectIndexViewModel> implements View.OnClickListener {

    private XSwipeRefreshLayout refreshLayout;
    private PmsInspectProgressView pmsInspectProgressView;
    private TextView tv_finish;
    private TextView tv_retest;
    private TextView tv_changed;
    private TextView tv_qualified_rate;//已整改
    private TextView tv_total_task;
    private TextView tv_overTime;
    private TextView tv_unOverTime;
    private TextView tv_handle_number;
    private ProgressView progressView;
    private CircleTextView tvDotRetest;
    private CircleTextView tvDotChanged;
    private TextView tvRetestMy;

    private TextView tvChangedMy;
    private TextView tvDraft;

    /**
     * The request type, sent to getIndex as a string, for example "1".
     */
    int type;
    @Override
    public void initData() {
        // Starts the spinner, then requests; the result arrives through the observer registered in
        // initView, which ends the spinner.
        super.initData();
        refreshLayout.refresh(true);
        mViewModel.getIndex(String.valueOf(type));
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ft_inspect_index;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);
        findView(view);
        // The observer is tied to the view's lifecycle, so updates stop once the view is
        // destroyed.
        mViewModel.getIndexLiveData().observe(getViewLifecycleOwner(), indexData -> initIndex(indexData));
        type = WPfCommon.getInstance().get("inspect_safetype_or_quality", Integer.class, 1);

    }

    private void findView(View view) {

        refreshLayout = view.findViewById(R.id.refreshLayout);
        pmsInspectProgressView = view.findViewById(R.id.pms_inspect_progress);// pms进度条
        tv_finish = view.findViewById(R.id.tv_finish);
        tv_retest = view.findViewById(R.id.tv_retest);
        tv_changed = view.findViewById(R.id.tv_changed);
        tv_qualified_rate = view.findViewById(R.id.tv_qualified_rate);
        tv_total_task = view.findViewById(R.id.tv_total_task);
        tv_overTime = view.findViewById(R.id.tv_overTime);
        tv_unOverTime = view.findViewById(R.id.tv_unOverTime);
        tv_handle_number = view.findViewById(R.id.tv_handle_number);
        progressView = view.findViewById(R.id.progress_view);
        tvDotRetest = view.findViewById(R.id.tv_dot_retest);
        tvDotChanged = view.findViewById(R.id.tv_dot_changed);
        tvRetestMy = view.findViewById(R.id.tv_retest_my);
        tvRetestMy.setOnClickListener(this);
        tvChangedMy = view.findViewById(R.id.tv_changed_my);
        tvChangedMy.setOnClickListener(this);
        tvDraft = view.findViewById(R.id.tv_draft);
        tvDraft.setOnClickListener(this);
        view.findViewById(R.id.tv5).setOnClickListener(this);
        view.findViewById(R.id.tv2).setOnClickListener(this);
        tv_handle_number.setOnClickListener(this);
        // A pull reloads with the current type; the spinner is already showing, so refresh(true)
        // is not called.
        refreshLayout.setOnRefreshListener(() -> {
            mViewModel.getIndex(String.valueOf(type));
        });
    }

    private void initIndex(InspectIndexData data) {
        refreshLayout.setRefreshEnd();

        // The figures and colours are parallel lists: rectified pairs with the first colour,
        // rechecked with the second and finished with the third.
        List<Integer> digitalList = new ArrayList<>();
        digitalList.add(data.getRectifiedNum());
        digitalList.add(data.getRecheckedNum());
        digitalList.add(data.getFinishNum());
        List<Integer> progressColor = new ArrayList<>();
        progressColor.add(R.color.color_00CF7D);
        progressColor.add(R.color.color_FFB821);
        progressColor.add(R.color.color_8CC8FF);
        PmsInspectProgressView.Builder builder = new PmsInspectProgressView.Builder()
                .setProgress(digitalList)
                .setProgressColor(progressColor)
                .setCenterText(data.getTotalTaskNum() + "")
                .setDesc("任务总量");
        pmsInspectProgressView.setbuilder(builder);

        tv_finish.setText("已完成" + data.getFinishNum());
        tv_retest.setText("待复检" + data.getRecheckedNum());
        tv_changed.setText("待整改" + data.getRectifiedNum());

        String rateText = "已整改" + data.getPassRate() + "%";
        String totalText = "任务总量" + data.getTotalTaskNum();
        String pendingText = "待处理" + data.getPendingTaskNum();

        // The index is the length of the fixed Chinese label, so only the value after it is
        // styled: "已整改85%" styles "85%", and "任务总量" has four characters, so "任务总量20" styles "20".
        setSpannableText(tv_qualified_rate, rateText, 3);
        setSpannableText(tv_total_task, totalText, 4);
        setSpannableText(tv_handle_number, pendingText, 3);

        tv_overTime.setText(data.getOverdueNum());
        tv_unOverTime.setText(data.getUnOverdueNum());
        // The pass rate arrives as a percentage and is turned into a fraction, for example 85
        // becomes 0.85.
        progressView.setFinishProgress((float) (data.getPassRate() / 100.0)).refresh();

        // Each red dot shows only when its waiting count is above zero.
        tvDotRetest.setVisibility(data.getWaitForCheck() > 0 ? View.VISIBLE : View.GONE);
        tvDotChanged.setVisibility(data.getWaitForRectified() > 0 ? View.VISIBLE : View.GONE);

    }

    private void setSpannableText(TextView textView, String text, int index) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);
        // Both spans cover the text from index to the end; the bold span is inclusive at the end,
        // so text appended later would stay bold.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), index, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), index, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder);
    }

    @Override
    public void onClick(View view) {
        // Each counter posts a RefreshEvent with punchType 10104: "my retest" sends type 1 with
        // obj 2, "my changed" type 1 with obj 3, pending type 1 with obj 4, tv5 type 2 with obj 1,
        // and tv2 type 3 with no obj.
        if (view.getId() == R.id.tv_retest_my) {
            RefreshEvent event = new RefreshEvent(1, 10104);
            event.obj = 2;
            EventBus.getDefault().post(event);
        } else if (view.getId() == R.id.tv_changed_my) {
            RefreshEvent event = new RefreshEvent(1, 10104);
            event.obj = 3;
            EventBus.getDefault().post(event);
        } else if (view.getId() == R.id.tv_draft) {
            startToActivity(InspectDraftActivity.class);

        } else if (view.getId() == R.id.tv5) {
            RefreshEvent event = new RefreshEvent(2, 10104);
            event.obj = 1;
            EventBus.getDefault().post(event);
        } else if (view.getId() == R.id.tv_handle_number) {
            RefreshEvent event = new RefreshEvent(1, 10104);
            event.obj = 4;
            EventBus.getDefault().post(event);
        } else if (view.getId() == R.id.tv2) {
            RefreshEvent event = new RefreshEvent(3, 10104);
            EventBus.getDefault().post(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only type 99 changes the request type, and it reloads once the view exists.
        if (event.punchType == 10104 && event.type == 99) {
            // obj carries the new type, converted to an int by CommonXUtil.toInt.
            type = CommonXUtil.toInt(event.obj);
            if (refreshLayout != null) {
                initData();
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads only when the stored type differs from the current one; for example, a stored 2
        // while type is 1 reloads once and later visits do not.
        int savedType = WPfCommon.getInstance().get("inspect_safetype_or_quality", Integer.class, 1);
        if (type != savedType) {
            type = savedType;
            initData();
        }
    }
    @Override
    protected boolean bindEventBus() {
        // Returns true so that onMessageEvent can receive the RefreshEvent posts.
        return true;
    }
}
