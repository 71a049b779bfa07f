/*
 * Lists measurement task templates, 15 per request, and opens the task details screen for the one
 * tapped. initView sets up a hint text with a bold phrase, observes the templates LiveData and
 * requests the current page. A tap sends the template id, its type and the taskCreate source in a
 * Bundle, then closes this screen.
 */
package cn.dorbetec.zz.measure.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.zz.measure.Constant;
import cn.dorbetec.zz.measure.adapter.MeasureCreateAdapter;
import cn.dorbetec.zz.measure.model.MeasureTaskTemplatesData;
import cn.dorbetec.zz.measure.viewmodel.MeasureCreateViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.AcMeasureCreateBinding;

import java.util.List;

public class MeasureCreateActivity extends BaseListActivity<AcMeasureCreateBinding, MeasureCreateViewModel> {
    /**
     * Placeholder shown when no templates are returned.
     */
    private LinearLayout ll_not_setting;
    private TextView tv_tips;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ac_measure_create;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("新建测量");
        ll_not_setting = findViewById(R.id.ll_not_setting);
        tv_tips = findViewById(R.id.tv_tips);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("新建测量任务，测量数据将实时同步web端进行查看。\n建议使用 配套智能设备 提高工作效率。");
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_333333));
        // Offsets 30 to 37 cover the space at 30 and the six characters 31 to 36, the phrase
        // "matching smart devices", with 37 excluded; changing the text above means recounting
        // them.
        builder.setSpan(foregroundColorSpan, 30, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 30, 37, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tips.setText(builder);
        // The observer is registered before the request so the first result is not missed; it
        // follows this Activity's lifecycle.
        mViewModel.getMeasureTaskTemplatesLiveData().observe(this, this::updateView);
        mViewModel.getTaskTemplates(page, 15);
    }

    private void updateView(List<MeasureTaskTemplatesData> listTemplates) {
        // A null or empty result on any page shows the placeholder and does not call setData, so
        // the list keeps what it had.
        if (StrUtil.listIsNull(listTemplates)) {
            ll_not_setting.setVisibility(View.VISIBLE);
        } else {
            this.setData(listTemplates);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem can return null for a position outside the data, in which case the tap does
            // nothing.
            MeasureTaskTemplatesData taskTemplatesData = (MeasureTaskTemplatesData) adapter.getItem(position);
            if (null != taskTemplatesData) {
                Bundle bundle = new Bundle();
                bundle.putString("templateId", taskTemplatesData.getTemplateId());//模板id
                bundle.putString("typeId", taskTemplatesData.getTypeId());//模板类型
                bundle.putString("from", Constant.taskCreate);
                startToActivity(MeasureTaskDetailsActivity.class, bundle);
                // Closing this screen after starting the details means Back from there does not
                // return to the template list.
                finish();
            }
        });
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new MeasureCreateAdapter(R.layout.item_measure_create);
    }

    @Override
    protected void getRemoteData() {
        // Uses the same page size as initView so that paging stays aligned; page is the base
        // class's current page.
        mViewModel.getTaskTemplates(page, 15);
    }
}
