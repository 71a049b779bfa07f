/*
 * Lists projects by AI monitoring status through AiViewModel, with a bottom dialog that switches
 * between projects without and with AI monitoring. Choosing an option updates the label, maps the
 * position to type, resets page to 1 and reloads. The view model's live data delivers each result
 * to setData. The dialog is built on the first tap and reused afterwards.
 */
package cn.dorbetec.zz.ai.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.zz.ai.adapter.AiProjectFilterAdapter;
import cn.dorbetec.zz.ai.viewModel.AiViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.sytevio.wq.adapter.DialogListAdapter;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.AiProjectFilterBinding;

import java.util.ArrayList;
import java.util.List;

public class AiProjectFilterActivity extends BaseListActivity<AiProjectFilterBinding, AiViewModel> {

    /**
     * Filter sent to loadAiProjectFilter. Dialog position 0 ("without AI") maps to 1, and position
     * 1 ("with AI") maps to 0, so the starting value 0 means with AI.
     */
    int type = 0;
    TextView tvFilter;
    DialogPlus dialog;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ai_project_filter;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new AiProjectFilterAdapter(R.layout.ai_project_filter_list_item);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvFilter = findViewById(R.id.tvFilter);
        tvTitle.setText("AI监控情况");
        // The starting label uses desc index 1, the "with AI" text, matching type 0.
        setDesc(1);
        tvFilter.setOnClickListener(v -> {
            if (dialog == null) {
                List<MultiItemData> data = new ArrayList<>();
                data.add(new MultiItemData("无AI监控的项目", 1, 1));
                data.add(new MultiItemData("有AI监控的项目", 2, 2));
                dialog = DialogPlus.newDialog(this).setAdapter(new DialogListAdapter(this, data)).setOnItemClickListener((dialogPlus, item, view, position) -> {
                    dialogPlus.dismiss();
                    // setDesc takes the dialog position, not type: position 0 shows the "without
                    // AI" text with its note.
                    setDesc(position);
                    type = 0;
                    if (position == 0) {
                        type = 1;
                    }
                    // Page resets so the new filter loads from the first page.
                    page = 1;
                    mViewModel.loadAiProjectFilter(type, page);
                }).setFooter(R.layout.dialog_list_bottom).setExpanded(false).create();
                // The footer button only closes the dialog, leaving the filter unchanged.
                dialog.getFooterView().findViewById(R.id.tvText).setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
            }
            dialog.show();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel.getAiProjectListLiveData().observe(this, list -> {
            setData(list);
        });
    }

    @Override
    protected void getRemoteData() {
        mViewModel.loadAiProjectFilter(type, page);
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter a, View v, int p) {
        super.OnItemClickListenered(a, v, p);
    }

    private void setDesc(int type) {
        if (type == 0) {
            String title = String.format("%s\n %s", "无AI监控的项目", "注：项目无AI监控指项目未上AI监控或该项目所有设备均离线");
            // "无AI监控的项目" is 8 characters, so index 8 is the newline. Coloring and shrinking from 8
            // to the end affects only the note line.
            SpannableString ss = SpannableUtil.setColor(title, 8, title.length(), getResources().getColor(R.color.color_666666));
            ss = SpannableUtil.setFontSize(ss, 8, title.length(), 12);
            tvFilter.setText(ss);
        } else {
            tvFilter.setText("有AI监控的项目");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the activity. Nulling it lets
        // the next build start fresh.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected boolean isLoadMore() {
        // The filter list is not paged, so only the first load per filter is used.
        return false;
    }
}
