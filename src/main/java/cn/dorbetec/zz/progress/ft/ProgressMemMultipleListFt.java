/*
 * Shows a multi-select member list for a progress flow, built from the host activity's mids and
 * flowNodesList, and keeps the activity's chooseLists in step with the row checkboxes.
 * initCustomView must run first: it takes the host activity, builds the adapter and then calls
 * getData, which fills manLists and hands it to the adapter. Rows whose flow order number is at or
 * before the current approver's are locked as checked, and so is the approver's own row when the
 * approver is the logged-in user. Checkbox changes write straight into the activity's chooseLists.
 */
package cn.dorbetec.zz.progress.ft;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.zz.progress.ProgressMemMultipeListActivity;
import cn.dorbetec.zz.progress.data.FlowNodeVo;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择成员列表
 */
public class ProgressMemMultipleListFt extends BaseListFragment {

    public FastAdapter<FlowNodeVo> adapter;
    /**
     * Rows shown in the list; getData appends to it without clearing it first, and
     * getCurrentOrderNo searches it for the approver.
     */
    List<FlowNodeVo> manLists = new ArrayList<>();
    /**
     * Host activity; it holds approverId, mids, flowNodesList and chooseLists, which this fragment
     * reads and changes.
     */
    private ProgressMemMultipeListActivity ctx;


    @Override
    public void initCustomView() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        ctx = (ProgressMemMultipeListActivity) getActivity();
        ctx.sharedTitleView.initTopBanner("选择成员", "确定");

        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);// 设置为多选
        adapter = new FastAdapter<FlowNodeVo>(ctx, R.layout.progress_common_memmultipe) {
            public void bindingData(BaseAdapterHelper helper, FlowNodeVo item, int position) {
                if (null == item) {
                    return;
                }

                ImageView ivHead = (ImageView) helper.getView(R.id.ivHead);
                CheckBox mCheckBox = (CheckBox) helper.getView(R.id.mCheckBox);

                TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
                if (StrUtil.notEmptyOrNull(item.getMemberName())) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(item.getMemberName());
                } else {
                    tvTitle.setVisibility(View.GONE);
                }

                if (StrUtil.notEmptyOrNull(item.getMemberPic())) {
                    ctx.getBitmapUtil().load(ivHead, item.getMemberPic(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    ivHead.setImageResource(R.drawable.people);
                }

                mCheckBox.setVisibility(View.VISIBLE);
                // The old listener is detached before setChecked so that a recycled row's previous
                // listener does not fire and change chooseLists while the state is restored.
                mCheckBox.setOnCheckedChangeListener(null);
                mCheckBox.setEnabled(true);
                mCheckBox.setChecked(item.getChecked());
                //判断该成员到没到他审批,或者抄送节点
                if (getCurrentOrderNo() >= item.getOrderNo() && item.getOrderNo() != 0) {
                    // Example: with the approver at orderNo 3, rows with orderNo 1 to 3 are
                    // locked; orderNo 0 is never locked by this rule. Forced checks here leave
                    // item.getChecked() unchanged because no listener is attached yet.
                    mCheckBox.setChecked(true);
                    mCheckBox.setEnabled(false);
                }
                // Only when the logged-in user is the approver is that user's own row locked as
                // checked.
                if (StrUtil.notEmptyOrNull(ctx.approverId) && ctx.approverId.equals(SytevioApplication.getInstance().getLoginUser().getMid())) {
                    if (ctx.approverId.equals(item.getMemberId())) {
                        mCheckBox.setChecked(true);
                        mCheckBox.setEnabled(false);
                    }
                }
                //选择成员列表
                mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Checking appends the item to ctx.chooseLists, also when it has been emptied;
                    // unchecking removes entries with the same memberId.
                    item.setChecked(isChecked);
                    // If chooseLists is null, only the item's own checked flag is updated.
                    if (ctx.chooseLists != null) {
                        if (isChecked) {
                            ctx.chooseLists.add(item);
                        }
                        // Walks backwards so that removing index i does not shift entries still to
                        // be visited; when unchecking, every entry with this memberId is removed,
                        // duplicates included.
                        for (int i = ctx.chooseLists.size() - 1; i >= 0; i--) {
                            if (item.getMemberId().equals(ctx.chooseLists.get(i).getMemberId())) {
                                if (!isChecked) {
                                    ctx.chooseLists.remove(i);
                                }
                            }
                        }
                    }
                });
            }
        };

        listView.setAdapter(adapter);
        plListView.setmListLoadMore(false);
        plListView.setPullToRefreshEnabled(false);
        getData();
    }

    /*
     *获取当前审批人的节点号
     *  */
    private int getCurrentOrderNo() {
        // Returns the orderNo of the last manLists entry whose memberId equals approverId, or 0
        // when the list is empty, approverId is empty or no entry matches. It is recomputed for
        // every bound row.
        int orderNo = 0;
        if (StrUtil.listNotNull(manLists)) {
            if (StrUtil.notEmptyOrNull(ctx.approverId)) {
                for (int i = 0; i < manLists.size(); i++) {
                    if (manLists.get(i).getMemberId().equals(ctx.approverId)) {
                        orderNo = manLists.get(i).getOrderNo();
                    }
                }
            }
        }
        return orderNo;
    }

    /**
     * Does nothing when flowNodesList is null or empty, so the adapter then stays without items.
     */
    public void getData() {
        if (StrUtil.listNotNull(ctx.flowNodesList)) {
            // From here chooseLists and flowNodesList are the same list object, so checkbox
            // changes also change flowNodesList.
            ctx.chooseLists = ctx.flowNodesList;
            if (StrUtil.listNotNull(ctx.mids)) {
                for (int i = 0; i < ctx.mids.size(); i++) {
                    FlowNodeVo memberVo = new FlowNodeVo();
                    memberVo.setMemberId(ctx.mids.get(i).getsId());
                    memberVo.setMemberName(ctx.mids.get(i).getmName());
                    memberVo.setMemberPic(ctx.mids.get(i).getPic());
                    if (StrUtil.listNotNull(ctx.chooseLists)) {
                        for (int j = 0; j < ctx.chooseLists.size(); j++) {
                            if (ctx.mids.get(i).getsId().equals(ctx.chooseLists.get(j).getMemberId())) {
                                // If several flow nodes share the memberId, the last one's orderNo
                                // wins; members absent from the flow keep the default orderNo.
                                memberVo.setOrderNo(ctx.chooseLists.get(j).getOrderNo());
                            }
                        }
                    }
                    manLists.add(memberVo);
                }
            }
            if (StrUtil.listNotNull(ctx.flowNodesList)) {
                for (FlowNodeVo vo : ctx.flowNodesList) {
                    for (FlowNodeVo memberVo : manLists) {
                        if (memberVo.getMemberId().equals(vo.getMemberId())) {
                            // Members already present in flowNodesList start checked.
                            memberVo.setChecked(true);
                        }
                    }
                }
            }
            adapter.setItems(manLists);
        }
    }

    @Override
    public void onPullMore() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public Boolean canAdd() {
        // No add action is offered in this list.
        return false;
    }
}
