/*
 * Builds its layout in code (a title, a list, and a bottom bar with a count and a confirm button)
 * and fills it in initView from the bundle that BaseActivity provides. mList is the only state:
 * the adapter shows it, taps flip each item's select flag in place, setSelectText counts the
 * flags, and the confirm button copies the ticked items out. Items keep the flags they arrived
 * with, and the count matches them from the start because setSelectText runs at the end of
 * initView.
 */
package cn.dorbetec.module.ccbim.rectify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.dorbetec.module.ccbim.rectify.adapter.CheckModeSelectAdapter;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * Reviews the selected check items handed over under Constant.DATA (title: Constant.KEY, default
 * "已选择"). A tap unticks or ticks an item again; the confirm button returns the items still
 * ticked under Constant.DATA.
 */
public class CheckModeSelectListActivity extends BaseActivity<ViewBinding, ViewModel> {

    private RecyclerView recyclerView;
    private TextView tvSelect;
    private Button btnSure;
    private CheckModeSelectAdapter mAdapter;
    /**
     * Filled once in initView; this code never adds or removes items after that, so adapter
     * positions index it directly.
     */
    private ArrayList<ExpandItemData> mList = new ArrayList<>();

    @Override
    protected View defaultContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 12 dp in px, truncated, which is 24 at a density of 2.0.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        // tvTitle is a BaseActivity field, and initView later sets its text.
        tvTitle = new TextView(this);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(18);
        tvTitle.setPadding(pad, pad, pad, pad);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView = new RecyclerView(this);
        // A height of 0 with weight 1 gives the list all the space the title and the bottom bar
        // leave.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bottom = new LinearLayout(this);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setPadding(pad, pad / 2, pad, pad / 2);
        tvSelect = new TextView(this);
        bottom.addView(tvSelect, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        btnSure = new Button(this);
        btnSure.setText("确定");
        bottom.addView(btnSure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        String title = null;
        // Without a bundle, the title falls back to the default and the list stays empty.
        if (bundle != null) {
            title = bundle.getString(Constant.KEY);
            // A missing list leaves mList empty rather than null.
            ArrayList<ExpandItemData> list = bundle.getParcelableArrayList(Constant.DATA);
            if (list != null) {
                mList.addAll(list);
            }
        }
        tvTitle.setText(StrUtil.notEmptyOrNull(title) ? title : "已选择");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CheckModeSelectAdapter(R.layout.check_mode_select_item);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setList(mList);
        // Uses position to index mList, which matches the adapter only while both hold the same
        // items in the same order.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExpandItemData item = mList.get(position);
            // Flips the flag on the shared item object, so the confirm button sees the change.
            item.setSelect(!item.isSelect());
            adapter.notifyItemChanged(position);
            setSelectText();
        });
        btnSure.setOnClickListener(v -> {
            // Collects only ticked items: if 5 arrive and 2 are unticked, 3 are returned.
            ArrayList<ExpandItemData> selected = new ArrayList<>();
            for (ExpandItemData item : mList) {
                if (item.isSelect()) {
                    selected.add(item);
                }
            }
            Intent intent = new Intent();
            // If every item was unticked, an empty list is still returned with RESULT_OK.
            intent.putParcelableArrayListExtra(Constant.DATA, selected);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        // Shows the count for items that arrived already ticked.
        setSelectText();
    }

    private void setSelectText() {
        // Counts by scanning the whole list, so the result is right after any mix of taps.
        int count = 0;
        for (ExpandItemData item : mList) {
            if (item.isSelect()) {
                count++;
            }
        }
        tvSelect.setText("已选择：" + count + "项");
    }
}
