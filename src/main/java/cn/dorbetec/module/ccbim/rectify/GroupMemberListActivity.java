/*
 * Builds its layout in code, then reads the pick mode and request values from the bundle in
 * initView. In initData it observes the view model's member tree and asks it to load with key,
 * type and the worker's project id. Each tap runs onNodeClick: a member row either finishes at
 * once (single) or flips the flag on every row with that mid through setSelectInTree and keeps
 * mSelectList in step. mSelectList is what the confirm button returns, and setSelectText shows its
 * size.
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

import cn.dorbetec.module.ccbim.rectify.adapter.GroupMemberAdapter;
import cn.dorbetec.module.ccbim.rectify.data.BimProjecctMemberItem;
import cn.dorbetec.module.ccbim.rectify.viewmodel.RectifyMemberViewModel;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;
import cn.dorbetec.platform.PlatformApplication;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks project members from the tree of recent contacts and departments. Extras: Constant.KEY the
 * member request type, Constant.TYPE its sub type, "title", and "single" (default false). A single
 * pick returns at once with the member's name under Constant.DATA and mid under Constant.ID;
 * otherwise taps toggle members and the confirm button returns the picked BimProjecctMemberItem
 * list under Constant.DATA.
 */
public class GroupMemberListActivity extends BaseActivity<ViewBinding, RectifyMemberViewModel> {

    private RecyclerView recyclerView;
    private TextView tvSelect;
    private Button btnSure;
    private GroupMemberAdapter mAdapter;
    /**
     * False unless the bundle says otherwise; it decides both whether the bottom bar shows and
     * what a tap does.
     */
    private boolean single;
    private int key;
    private int type;
    /**
     * Picked members, one entry per mid; the select flags in the tree mirror this list.
     */
    private ArrayList<BimProjecctMemberItem> mSelectList = new ArrayList<>();

    @Override
    protected View defaultContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tvTitle = new TextView(this);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(18);
        // 12 dp in px, truncated.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tvTitle.setPadding(pad, pad, pad, pad);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView = new RecyclerView(this);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bottom = new LinearLayout(this);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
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
        if (bundle != null) {
            single = bundle.getBoolean("single", false);
            // getInt gives 0 when the extra is absent.
            key = bundle.getInt(Constant.KEY);
            type = bundle.getInt(Constant.TYPE);
            title = bundle.getString("title");
        }
        tvTitle.setText(StrUtil.notEmptyOrNull(title) ? title : "选择人员");
        ((View) btnSure.getParent()).setVisibility(single ? View.GONE : View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The click lambda drops view and position and passes on only the node.
        mAdapter = new GroupMemberAdapter((node, view, position) -> onNodeClick(node));
        recyclerView.setAdapter(mAdapter);
        btnSure.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(Constant.DATA, mSelectList);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        setSelectText();
    }

    @Override
    protected void initData() {
        super.initData();
        // Each emission replaces the whole tree, and a null list shows an empty one; mSelectList
        // is not cleared, so earlier picks stay in the result.
        mViewModel.getProjectDeptMemberLiveData().observe(this, list -> {
            List<BaseNode> nodes = new ArrayList<>();
            if (list != null) {
                nodes.addAll(list);
            }
            mAdapter.setList(nodes);
        });
        // The observer is attached first, so the LiveData delivers this load's result to it.
        mViewModel.loadProjectDept(key, type, false, PlatformApplication.gWorkerPjId());
    }

    /**
     * Member rows pick (single) or toggle (several) the member; other rows are left to the tree.
     */
    private void onNodeClick(BaseNode node) {
        // Department rows and other non-member rows return here without changing the picks.
        if (!(node instanceof ExpandItemData) || !(((ExpandItemData) node).getData() instanceof BimProjecctMemberItem)) {
            return;
        }
        BimProjecctMemberItem member = (BimProjecctMemberItem) ((ExpandItemData) node).getData();
        // Single mode returns the name and mid as plain extras, not as a list.
        if (single) {
            Intent intent = new Intent();
            intent.putExtra(Constant.DATA, member.getName());
            intent.putExtra(Constant.ID, member.getMid());
            setResult(Activity.RESULT_OK, intent);
            finish();
            return;
        }
        // The tapped row's flag decides the new state for every row with that mid.
        boolean select = !member.isSelect();
        // The same member can show in several groups: every row of that mid follows the tap.
        setSelectInTree(mAdapter.getData(), member, select);
        // Finds the entry by mid rather than by identity, because the stored entry may be another
        // row's object for the same member.
        BimProjecctMemberItem found = null;
        for (BimProjecctMemberItem m : mSelectList) {
            if (StrUtil.equals(m.getMid(), member.getMid())) {
                found = m;
            }
        }
        // These checks keep one entry per mid: selecting a member again, or unselecting one that
        // isn't in the list, changes nothing.
        if (select && found == null) {
            mSelectList.add(member);
        } else if (!select && found != null) {
            mSelectList.remove(found);
        }
        // Refreshes the whole list, because rows with the same mid may sit anywhere in the tree.
        mAdapter.notifyDataSetChanged();
        setSelectText();
    }

    /**
     * Walks depth-first over every node and its children; a null child list ends that branch
     * through the check below.
     */
    private void setSelectInTree(List<BaseNode> nodes, BimProjecctMemberItem member, boolean select) {
        if (nodes == null) {
            return;
        }
        for (BaseNode n : nodes) {
            if (n instanceof ExpandItemData && ((ExpandItemData) n).getData() instanceof BimProjecctMemberItem) {
                BimProjecctMemberItem m = (BimProjecctMemberItem) ((ExpandItemData) n).getData();
                // Matches on mid with StrUtil.equals, so a member listed in two departments has
                // both rows flipped.
                if (StrUtil.equals(m.getMid(), member.getMid())) {
                    m.setSelect(select);
                }
            }
            setSelectInTree(n.getChildNode(), member, select);
        }
    }

    private void setSelectText() {
        // Counts distinct picked members rather than ticked rows, so one member shown in two
        // groups counts once.
        tvSelect.setText("已选择：" + mSelectList.size() + "人");
    }
}
