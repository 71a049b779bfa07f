/*
 * Lists a task's history entries (initiation, submission, rejection, comments) inside
 * PrrogressDetailsActivity. Setup builds the adapter and then calls findTaskDetail, which requests
 * the detail for ctx.tkId, reads it as ProgressDetailsHeadData and shows its flowApplyDetails.
 * Each row shows name, time, avatar, reason, a status badge chosen from the operation code, and
 * media and voice attachments. Comment rows can offer deletion, which sends a reply-delete request
 * and, on success, reloads the list through findTaskDetail.
 */
package cn.dorbetec.zz.progress.ft;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.commonmodule.component.ExpressionUtil;
import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.zz.progress.PrrogressDetailsActivity;
import cn.dorbetec.zz.progress.data.ProgressDetailsHeadData;
import cn.dorbetec.zz.progress.data.progressDetails1Data;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.util.TaskListViewUtils;

import java.util.List;

public class ProgressDetails1Ft extends RvFt<progressDetails1Data> {

    /**
     * Holds what SetData last received. initAdapter hands it to the adapter during setup.
     */
    List<progressDetails1Data> flowApplyDetails;

    private PrrogressDetailsActivity ctx;
    private RvAdapter<progressDetails1Data> adapter;

    @Override
    public void initCustomView() {
        super.initCustomView();
        // The cast requires a PrrogressDetailsActivity host. Its tkId is read by findTaskDetail.
        ctx = (PrrogressDetailsActivity) getActivity();
        initAdapter();
        // Must follow initAdapter, because the request callback writes into adapter.
        findTaskDetail();
    }

    private void initAdapter() {
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);

        setAdapter(adapter = new RvAdapter<progressDetails1Data>(R.layout.progress_details1_item) {

            @Override
            public void bindingData(RvBaseViewHolder helper, progressDetails1Data item, int position) {
                if (item == null) {
                    return;
                }
                // tvDec first shows the reason after ExpressionUtil processing. Operation 1
                // overwrites it below.
                helper.setTextIfNullSetGone(R.id.tvName, item.getCreateName())
                        .setTextIfNullSetGone(R.id.tvTime, TimeUtils.getDateYMDHM(item.getGmtCreate()))
                        .setImageUriHead(R.id.ivHead, item.getMemberPic())
                        .setTextIfNullSetGone(R.id.tvDec, ExpressionUtil.getExpressionString(ctx, item.getReason()));

                final TextView tvDel = helper.getView(R.id.tvDel);
                final TextView tvStatus = helper.getView(R.id.tvStatus);

                // For a null operation, or a code other than 1, 2, 3, 7 and 9, tvStatus text is
                // cleared, tvDel is hidden and the tvStatus background is not updated in this bind.
                tvStatus.setText("");
                tvDel.setVisibility(View.GONE);
                if (item.getOperation() != null) {

                    // The description becomes the creator name followed by a fixed text, or an
                    // empty string when the name is empty.
                    if (item.getOperation() == 1) {//发起流程
                        tvStatus.setText("发起");
                        helper.setTextIfNullSetGone(R.id.tvDec, StrUtil.isEmptyOrNull(item.getCreateName()) ? "" : item.getCreateName() + "发起了任务审批");
                        tvDel.setVisibility(View.GONE);
                        tvStatus.setBackgroundResource(R.drawable.progress_circle_green_bg);
                    } else if (item.getOperation() == 2) {//提交
                        tvStatus.setText("提交");
                        tvDel.setVisibility(View.GONE);
                        tvStatus.setBackgroundResource(R.drawable.progress_circle_green_bg);
                    } else if (item.getOperation() == 3) {//驳回
                        tvStatus.setText("驳回");
                        tvDel.setVisibility(View.GONE);
                        tvStatus.setBackgroundResource(R.drawable.progress_circle_red_bg);
                    } else if (item.getOperation() == 7) {//评论
                        tvStatus.setText("评论");
                        // Comment rows are the only ones that can show tvDel, and only when the
                        // user holds the comment-delete permission.
                        if (JurisdictionUtil.isJurisdiction(JurisdictionEnum.P_TASK_SCHEDULE_DEL_COMMENT.value()))
                            tvDel.setVisibility(View.VISIBLE);
                        else
                            tvDel.setVisibility(View.GONE);
                        tvStatus.setBackgroundResource(R.drawable.progress_circle_blue_bg);
                    } else if (item.getOperation() == 9) {
                        tvStatus.setText("提交");
                        tvDel.setVisibility(View.GONE);
                        tvStatus.setBackgroundResource(R.drawable.progress_circle_green_bg);
                    }

                }

                //附件图片跟语音
                TaskListViewUtils.setCellMedia(ctx, null, helper, item.getAttach(), item.getPics());
                TaskListViewUtils.setCellVoice(ctx, null, helper, item.getVoices());
                // Attached on every row, but a click can only come from rows where tvDel is
                // visible.
                tvDel.setOnClickListener(v -> {
                    DialogUtil.initCommonDialog(ctx, (dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Only the positive button deletes. Every button dismisses the dialog.
                            delTaskReply(item);
                        }
                        dialog.dismiss();
                    }, "确定删除此项任务的评论?").show();
                });
            }
        });
        onRefresh();
        // At setup this is whatever SetData stored earlier, possibly null. The server result
        // replaces the rows later.
        adapter.setItems(flowApplyDetails);
    }

    /*
     * 删除任务回复
     */
    private void delTaskReply(progressDetails1Data item) {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.DEL_TASK_REPLY.order());
        param.put("replyId", item.getId());
        param.put("taskImgType", 3);
        UserService.getDataFromServer(true, param, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // On success the page index resets to 1 and the list reloads from the server,
                    // so the deleted comment disappears on reload rather than by local removal. A
                    // failed result changes nothing here.
                    ProgressDetails1Ft.this.pageIndex = 1;
                    findTaskDetail();
                    L.toastShort("删除成功~");
                }
            }
        });
    }


    /**
     * Replaces the stored list and the adapter rows. It needs initAdapter to have run first, since
     * adapter is null until then.
     */
    public void SetData(List<progressDetails1Data> details1Data) {
        flowApplyDetails = details1Data;
        adapter.setItems(flowApplyDetails);
    }

    @Override
    public ServiceParams getParam() {
        return null;
    }

    /*
     * 任务详情
     */
    public void findTaskDetail() {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.FIND_TASK_DETAIL.order());
        // tkId is sent only when non-empty. Otherwise the request goes out without it.
        if (StrUtil.notEmptyOrNull(ctx.tkId)) {
            param.put("tkId", ctx.tkId);
        }
        UserService.getDataFromServer(false, param, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    ProgressDetailsHeadData progressDetailsHeadData = result.getDataObject(ProgressDetailsHeadData.class);
                    // A failed result or missing data leaves the current rows as they are.
                    if (progressDetailsHeadData != null) {
                        // Only the history entries are used, and they go straight to the adapter
                        // without updating the flowApplyDetails field.
                        List<progressDetails1Data> list = progressDetailsHeadData.getFlowApplyDetails();
                        adapter.setItems(list);
                    }

                }
            }
        });
    }

    @Override
    public Class<progressDetails1Data> getTClass() {
        return progressDetails1Data.class;
    }
}
