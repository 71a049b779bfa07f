/*
 * Shows the approval-flow members held by MemberActivity and lets a long press remove one after a
 * confirm dialog. Rows come from ctx.flowNodesList during setup or from setListData. A deletion
 * removes the row from mFlowNodeVoList, refreshes the adapter and hands the list back to the
 * activity as ctx.peopleList. Whether a member may be removed depends on the activity's
 * approverId, the logged-in user and the members' orderNo values, compared through
 * getCurrentOrderNo. The fragment makes no server request, since getParam returns null.
 */
package cn.dorbetec.zz.progress.ft;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.dorbetec.zz.progress.MemberActivity;
import cn.dorbetec.zz.progress.data.FlowNodeVo;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class MemberListFt extends RvFt<FlowNodeVo> {
    public RvAdapter<FlowNodeVo> adapter;
    private MemberActivity ctx;

    /**
     * Holds the list last given to the adapter. Deletions remove from it by position and then call
     * notifyDataSetChanged.
     */
    private List<FlowNodeVo> mFlowNodeVoList = new ArrayList<>();

    @Override
    public void initCustomView() {
        // The cast requires the host to be MemberActivity. Any other host throws
        // ClassCastException here.
        ctx = (MemberActivity) getActivity();
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(false);
        setAdapter(adapter = new RvAdapter<FlowNodeVo>(R.layout.st_people_list_item) {
            @Override
            public void bindingData(RvBaseViewHolder helper, FlowNodeVo item, int position) {
                if (item == null) {
                    return;
                }
                helper.setTextIfNullSetGone(R.id.tvStName, item.getMemberName());
                ImageView ivHead = helper.getView(R.id.ivStHead);
                String imgUrl = item.getMemberPic();
                if (StrUtil.notEmptyOrNull(imgUrl)) {
                    SytevioApplication.getInstance().getBitmapUtil().load(ivHead, imgUrl, ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    ivHead.setImageResource(GlobalUtil.getPeopleRes(ctx));
                }
                LinearLayout ll_all = helper.getView(R.id.llAll);
                ll_all.setOnLongClickListener(v -> {
                    // Applies only when the logged-in user is the current approver. That user
                    // cannot remove their own row.
                    if (StrUtil.notEmptyOrNull(ctx.approverId) && ctx.approverId.equals(SytevioApplication.getInstance().getLoginUser().getMid())) {
                        if (ctx.approverId.equals(item.getMemberId())) {
                            L.toastShort("您是当前审批人不可以删除");
                            return false;
                        }
                    }
                    // A member can be removed when their orderNo comes after the current
                    // approver's, or is 0. Example: approver at 2, member at 3 is removable, while
                    // members at 1 or 2 are refused with a toast. With no approver found, the
                    // current value is 0, so every member with orderNo of 0 or above qualifies.
                    if (getCurrentOrderNo() < item.getOrderNo() || item.getOrderNo() == 0) {
                        deleteConfirm(item, position);
                    } else {
                        L.toastShort("有过审批操作的人或当前审批人不可以删除");
                        return false;
                    }
                    // Returning true consumes the long press. Refusals return false.
                    return true;
                });
            }
        });
        onRefresh();
        // The activity's list is adopted only when non-empty. Otherwise the fragment keeps its
        // empty list.
        if (StrUtil.listNotNull(ctx.flowNodesList)) {
            mFlowNodeVoList = ctx.flowNodesList;
            adapter.setItems(mFlowNodeVoList);
        }


    }

    /**
     * Scans every node and keeps the orderNo of the last one whose memberId equals approverId.
     * Returns 0 for an empty list, a missing approver or no match.
     */
    private int getCurrentOrderNo() {
        int orderNo = 0;
        if (StrUtil.listNotNull(mFlowNodeVoList) && StrUtil.notEmptyOrNull(ctx.approverId)) {
            for (int i = 0; i < mFlowNodeVoList.size(); i++) {
                if (mFlowNodeVoList.get(i).getMemberId().equals(ctx.approverId))
                    orderNo = mFlowNodeVoList.get(i).getOrderNo();
            }
        }
        return orderNo;
    }

    /**
     * 设置列表数据
     *
     * @param flowNodeVoList
     */
    public void setListData(List<FlowNodeVo> flowNodeVoList) {
        // Null or empty input is ignored, so the current rows stay.
        if (StrUtil.listNotNull(flowNodeVoList)) {
            mFlowNodeVoList = flowNodeVoList;
            adapter.setItems(flowNodeVoList);
        }

    }

    private void deleteConfirm(FlowNodeVo flowNodeVo, int position) {

        DialogUtil.initCommonDialog(ctx, (dialog1, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Removes by the position captured when the row was bound. Only the positive
                // button deletes, and every button dismisses the dialog.
                mFlowNodeVoList.remove(position);
                adapter.notifyDataSetChanged();
                ctx.peopleList = mFlowNodeVoList;
            }
            dialog1.dismiss();
        }, "确定要删除吗?").show();
    }

    @Override
    public Class<FlowNodeVo> getTClass() {
        return FlowNodeVo.class;
    }

    @Override
    public ServiceParams getParam() {
        return null;
    }
}
