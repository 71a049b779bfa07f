/*
 * Shows a paged history list for whatever the host ModelHistoryMsgActivity currently points at.
 * Each entry is drawn either as a task card or as an info note with pictures. initCustomView reads
 * the host, builds the adapter and requests page 1. getInfo sends QUERY_INFOS with the host's
 * non-empty filter fields plus the page number, and its callback resets or extends hisDatas before
 * handing it to the adapter. Row binding indexes hisDatas for the year header and the last-row
 * line. A long press offers edit, which opens InfoNewActivity or the task detail, and delete,
 * which asks for confirmation and then sends DELETE_INFO.
 */
package cn.dorbetec.module.ccbim.modelmodule.mode_message.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.modelmodule.InfoNewActivity;
import cn.dorbetec.module.ccbim.modelmodule.ModelHistoryMsgActivity;
import cn.dorbetec.module.ccbim.modelmodule.data.HisData;
import cn.dorbetec.module.ccbim.modelmodule.data.HisPicData;
import cn.dorbetec.module.ccbim.modelmodule.data.TaskTypeData;
import cn.dorbetec.module.ccbim.task.action.NewTaskAction;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;
import cn.dorbetec.module.ccbim.task.handle.TaskEnum;
import cn.dorbetec.platform.PlatformUtil;

import com.alibaba.fastjson.JSON;
import com.sytevio.component.rcmode.RcBaseListFragment;
import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.bitmap.PictureUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HisListFt extends RcBaseListFragment<HisData> {

    /**
     * Host activity. Its public fields supply both the query filters and the extras for editing.
     * It is set in initBundle, so it stays null until initCustomView runs.
     */
    private ModelHistoryMsgActivity ctx;
    /**
     * Holds the most recent long-press menu, so that the option handler inside that menu can
     * dismiss it. Each long press replaces it.
     */
    private Dialog dialog;
    private RcFastAdapter<HisData> mAdapter;

    /**
     * Page sent with each query. A refresh sets it back to 1 and each loadMore raises it by one.
     * The callback compares it with 1 to choose between replacing the list and appending to it.
     */
    private int page = 1;
    /**
     * Every entry loaded so far, across all pages. It stays null until the first successful page-1
     * response, and row binding reads positions from it.
     */
    List<HisData> hisDatas;

    @Override
    public void initCustomView() {
        super.initCustomView();
        // Order matters here. initRecycler hands ctx to the adapter and getInfo reads ctx's
        // fields, so the host must be read first.
        initBundle();
        initRecycler();
        getInfo();
    }

    private void initBundle() {
        ctx = (ModelHistoryMsgActivity) getActivity();
    }

    private void initRecycler() {
        // bindingData also runs for recycled rows, so each branch sets visibility explicitly
        // instead of relying on layout defaults.
        mAdapter = new RcFastAdapter<HisData>(ctx, R.layout.cell_model_history_fragment) {
            @Override
            public void bindingData(final RcBaseViewHolder viewHolder, final HisData hisData) {
                final TextView tvYear = viewHolder.getView(R.id.tv_year);

                final TextView tvDate = viewHolder.getView(R.id.tv_date);

                final TextView tvTime = viewHolder.getView(R.id.tv_time);
                final View vLine = viewHolder.getView(R.id.v_line);
                final ImageView ivLevel = viewHolder.getView(R.id.iv_level);
                final LinearLayout llTaskMsg = viewHolder.getView(R.id.ll_task_msg);
                final TextView tvTitle = viewHolder.getView(R.id.tv_title);
                final TextView tvAdminName = viewHolder.getView(R.id.tv_adminname);
                final TextView tvType = viewHolder.getView(R.id.tv_type);
                final LinearLayout llContent = viewHolder.getView(R.id.ll_content);
                final ImageView ivPic = viewHolder.getView(R.id.iv_pic);
                final TextView tvName = viewHolder.getView(R.id.tv_name);
                final TextView tvContent = viewHolder.getView(R.id.tv_content);
                final LinearLayout llStatus = viewHolder.getView(R.id.ll_status);
                final TextView tvStatus = viewHolder.getView(R.id.tv_status);
                final ImageView ivDynamic = viewHolder.getView(R.id.iv_dynamic);
                final TextView tvDynamicNum = viewHolder.getView(R.id.tv_dynamic_num);
                GridView gridView = viewHolder.getView(R.id.gvPicture);

                // The line view is hidden only on the last row, and that position is measured
                // against hisDatas.
                if (viewHolder.getAdapterPosition() == hisDatas.size() - 1) {
                    vLine.setVisibility(View.GONE);
                } else {
                    vLine.setVisibility(View.VISIBLE);
                }
                Long time = hisData.getTime();
                // The year header shows on the first row and on any row whose year differs from
                // the row above. For example, if rows 0 and 1 share a year and row 2 falls in an
                // earlier year, headers show on rows 0 and 2 and row 1 hides its own.
                if (viewHolder.getAdapterPosition() == 0) {
                    ViewUtils.showView(tvYear);
                    TimeUtils.getDateYear(System.currentTimeMillis());
                    tvYear.setText(TimeUtils.getDateYear(time));
                } else {
                    if (!TimeUtils.getDateYear(hisDatas.get(viewHolder.getAdapterPosition() - 1).getTime()).equals(TimeUtils.getDateYear(time))) {
                        ViewUtils.showView(tvYear);
                        tvYear.setText(TimeUtils.getDateYear(time));
                    } else {
                        ViewUtils.hideView(tvYear);
                    }
                }
                // A reused row still holds the previous entry's pictures; the grid shows again
                // only for an info entry with pictures. Its tap opened that entry's task; only a
                // task row sets it again.
                ViewUtils.hideView(gridView);
                llTaskMsg.setOnClickListener(null);
                // A non-empty task string marks a task entry and is parsed as JSON into
                // CCBimTaskData. If parsing yields null, the row's views are left as they were.
                if (StrUtil.notEmptyOrNull(hisData.getTask())) {
                    final CCBimTaskData ccBimTaskData = JSON.parseObject(hisData.getTask(),CCBimTaskData.class);
                    if (ccBimTaskData != null) {
                        // A reused info row left the status container hidden.
                        llStatus.setVisibility(View.VISIBLE);
                        showTaskInfo(tvDate, tvTime, ivLevel, llTaskMsg, tvAdminName, tvType, ivPic, tvName, tvContent, tvStatus, ivDynamic, ccBimTaskData, hisData);
                    }
                } else {
                    // Each picture with a non-empty key becomes a PICTURE attachment, with its URL
                    // built by wrapBucketUrlModeData. Null entries and keyless entries are
                    // skipped. If none remain, the grid stays hidden from the reset above.
                    if (StrUtil.listNotNull(hisData.getPics())) {
                        List<AttachmentData> attachList = new ArrayList<AttachmentData>();
                        for (HisPicData hispicData : hisData.getPics()) {
                            if (hispicData != null && StrUtil.notEmptyOrNull(hispicData.getKey())) {
                                AttachmentData attachData = new AttachmentData();
                                String url = wrapBucketUrlModeData(hispicData);
                                attachData.setUrl(url);
                                attachData.setType(AttachType.PICTURE.value());
                                attachList.add(attachData);
                            }
                        }
                        if (StrUtil.listNotNull(attachList)) {
                            setCellMedia(ctx, gridView, attachList);
                        }
                    }
                    // The title goes in tvName. The description reuses tvAdminName, which task
                    // rows fill with the admin name instead.
                    if (StrUtil.notEmptyOrNull(hisData.getTitle())) {
                        tvName.setVisibility(View.VISIBLE);
                        tvName.setText(hisData.getTitle());
                    } else {
                        tvName.setVisibility(View.GONE);
                    }
                    if (StrUtil.notEmptyOrNull(hisData.getDescription())) {
                        tvAdminName.setVisibility(View.VISIBLE);
                        tvAdminName.setText(hisData.getDescription());
                    } else {
                        tvAdminName.setVisibility(View.GONE);
                    }
                    // Views that only task rows use are cleared here: content, status, portrait
                    // and type, and the level icon goes back to the default shape.
                    tvContent.setVisibility(View.GONE);
                    ivLevel.setImageResource(R.drawable.shape_iv_task_list_cell);
                    // Without a time, both the date and time labels are hidden. With one, the date
                    // reads as month-day from getDateMonthMM and TimeUtils.getDateDay.
                    Long cTime = hisData.getTime();
                    if (cTime != null) {
                        tvYear.setText(TimeUtils.getDateYear(cTime));
                        tvDate.setText(getDateMonthMM(cTime) + "-" + TimeUtils.getDateDay(cTime));
                        tvTime.setText(TimeUtils.getTimeFromLong(cTime));
                        tvDate.setVisibility(View.VISIBLE);
                        tvTime.setVisibility(View.VISIBLE);
                    } else {
                        tvDate.setVisibility(View.GONE);
                        tvTime.setVisibility(View.GONE);
                    }
                    llStatus.setVisibility(View.GONE);
                    ivPic.setVisibility(View.GONE);
                    tvType.setVisibility(View.GONE);

                }
                // A long press offers edit and delete, and is consumed so that no tap follows it.
                // The tapped option's tag selects the action: 0 edits, 1 deletes.
                llTaskMsg.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        dialog = DialogUtil.initLongClickDialog(ctx, null, new String[]{"编辑", "删除"}, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // The tag is cast straight to Integer, so every option view in
                                // this dialog must carry an Integer tag.
                                int tag = (Integer) v.getTag();
                                switch (tag) {
                                    case 0:
                                        // Info rows open the editor with the host's current
                                        // context plus the row itself. Task rows open the task
                                        // detail instead, unless the task parses to nothing.
                                        if (StrUtil.isEmptyOrNull(hisData.getTask())) {
                                            HashMap<String, String> params = new HashMap<>();
                                            params.put("acptype", "editinfo");

                                            Intent intent = new Intent();
                                            intent.putExtra("floorName", ctx.floorName);
                                            intent.putExtra("floorId", ctx.floorId);
                                            intent.putExtra("componentId", ctx.componentId);
                                            intent.putExtra("name", ctx.name);
                                            intent.putExtra("type", ctx.type);
                                            intent.putExtra("info", ctx.info);
                                            intent.putExtra("handle", ctx.handle);
                                            intent.putExtra("nodeId", ctx.nodeId);
                                            intent.putExtra("mpId", ctx.mpId);
                                            intent.putExtra("viewInfo", ctx.viewInfo);
                                            // "editinfo" is what separates this launch from
                                            // ModelAction's "addinfo" launch of the same activity.
                                            // hisData carries the entry being edited.
                                            intent.putExtra("acptype", "editinfo");
                                            intent.putExtra("hisData", hisData);
                                            intent.setClass(ctx, InfoNewActivity.class);
                                            ctx.startActivity(intent);
                                        } else {
                                            HashMap<String, String> params = new HashMap<>();
                                            // The task string is parsed again here rather than
                                            // reused from binding. The detail launch uses the same
                                            // two params as a tap on the task row.
                                            CCBimTaskData ccBimTaskData = JSON.parseObject(hisData.getTask(), CCBimTaskData.class);
                                            if (ccBimTaskData != null) {
                                                params.put("toClass", "CCBimTaskDetailActivity");
                                                params.put("tkId", ccBimTaskData.getTkId());
                                                NewTaskAction.invoke(ctx, params);
                                            }
                                        }

                                        break;
                                    case 1:
                                        deleteConfirm(ctx, hisData);

                                        break;

                                    default:
                                        break;
                                }
                                // The menu closes after any option, including tags that fall to
                                // default.
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        return true;
                    }
                });
            }
        };

        setAdapter(mAdapter);
    }

    /**
     * Asks for confirmation before sending DELETE_INFO with the entry's sourceId as miId. The
     * dialog closes whichever button is pressed. Only the positive button sends the request, and
     * only a successful result shows the toast and calls the host's backDo. This callback does
     * nothing when the result fails.
     */
    private void deleteConfirm(final Context context, final HisData hisData) {
        // This local dialog is separate from the long-press field, which the option handler
        // dismisses right after this call returns.
        Dialog dialog = DialogUtil.initCommonDialog(context, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ServiceParams serviceParams = new ServiceParams((Integer) CCBimRequestType.DELETE_INFO.order());
                    serviceParams.put("miId", hisData.getSourceId());
                    UserService.getDataFromServer(serviceParams, new ServiceRequester() {

                        @Override
                        public void onResult(final ResultEx result) {
                            if (result.isSuccess()) {
                                L.toastShort("删除成功");
                                ctx.backDo();
                            }
                        }
                    });
                }
                dialog.dismiss();
            }
        }, "确定要删除吗？");
        dialog.show();
    }

    /**
     * Formats the month of a millisecond timestamp with the "MM" pattern. Both row kinds pair it
     * with TimeUtils.getDateDay to build the month-day label.
     */
    public static String getDateMonthMM(long  longTime) {
        return TimeUtils.getFormatter("MM").format(longTime);
    }

    /**
     * Builds a picture URL from the entry's bucket and key through PlatformUtil, and logs the
     * entry first on every call. The row binder only passes entries whose key is non-empty.
     */
    public static String wrapBucketUrlModeData(HisPicData modeData) {
        L.i("wrapBucketUrlModeData:" + modeData);
        return PlatformUtil.wrapBucketUrl(null, Integer.valueOf(2), modeData.getBucket(), modeData.getKey());
    }

    /**
     * Fills a task row from the parsed task and the entry's time. It also sets the tap on the row
     * to open the task detail. The binder clears that tap beforehand, so info rows stay
     * untappable.
     */
    private void showTaskInfo(final TextView tvDate, TextView tvTime, final ImageView ivLevel, final LinearLayout llTaskMsg, final TextView tvAdminName, final TextView tvType,
                              final ImageView ivPic, final TextView tvName, final TextView tvContent, final TextView tvStatus, final ImageView ivDynamic, final CCBimTaskData ccBimTaskData, HisData hisData) {
        Long time = hisData.getTime();
        if (time != null) {
            tvDate.setText(getDateMonthMM(time) + "-" + TimeUtils.getDateDay(time));
            tvTime.setText(TimeUtils.getTimeFromLong(time));
            tvDate.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
        } else {
            tvDate.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
        }
        // portPhoto is itself a JSON attachment. A parse error is caught and printed, which leaves
        // picUrl empty so the portrait stays hidden.
        String picUrl = "";
        if (StrUtil.notEmptyOrNull(ccBimTaskData.getPortPhoto())) {
            try {
                AttachmentData attachment = JSON.parseObject(ccBimTaskData.getPortPhoto(), AttachmentData.class);
                if (attachment != null) {
                    if (StrUtil.notEmptyOrNull(attachment.getUrl())) {
                        picUrl = attachment.getUrl();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (StrUtil.notEmptyOrNull(picUrl)) {
            ivPic.setVisibility(View.VISIBLE);
            SytevioApplication.getInstance().getBitmapUtil().load(ivPic, picUrl, null);
        } else {
            ivPic.setVisibility(View.GONE);
        }
        // 根据任务类型显示iv_level的图片
        if (ccBimTaskData.gettType() == 2) {
            ivLevel.setImageResource(R.drawable.icon_jirenwu);
        } else {
            ivLevel.setImageResource(R.drawable.shape_iv_task_list_cell);
        }
        if (StrUtil.notEmptyOrNull(ccBimTaskData.getTaskName())) {
            tvName.setText(ccBimTaskData.getTaskName());
            tvName.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.GONE);
        }
        if (StrUtil.notEmptyOrNull(ccBimTaskData.getAdminName())) {
            tvAdminName.setText("负责人：" + ccBimTaskData.getAdminName());
            tvAdminName.setVisibility(View.VISIBLE);
        } else {
            tvAdminName.setVisibility(View.GONE);
        }
        if (ccBimTaskData.getTaskImgType() != null) {
            // 转义单引号，避免拼接进查询条件
            String dictId = String.valueOf(ccBimTaskData.getTaskImgType()).replace("'", "''");
            // The type label is looked up in the host's local database, and only the first match
            // is used. For example, taskImgType 5 gives the condition dictId = '5'. No match, or
            // an empty dictValue, hides the label.
            List<TaskTypeData> taskTypes = ctx.getDbUtil().findAllByKeyWhere(TaskTypeData.class, "dictId = '" + dictId + "'");
            TaskTypeData currentType = null;
            if (StrUtil.listNotNull(taskTypes)) {
                currentType = taskTypes.get(0);
            }
            if (currentType != null && StrUtil.notEmptyOrNull(currentType.getDictValue())) {
                tvType.setVisibility(View.VISIBLE);
                tvType.setText(currentType.getDictValue());
            } else {
                tvType.setVisibility(View.GONE);
            }
        } else {
            tvType.setVisibility(View.GONE);
        }
        if (StrUtil.notEmptyOrNull(ccBimTaskData.getRemark())) {
            tvContent.setText(ccBimTaskData.getRemark());
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        // Status 0 hides the label. Any other value is shown through TaskStatusEnum's strName.
        if (ccBimTaskData.getTaskStatus() != 0) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(TaskEnum.TaskStatusEnum.valueOf(ccBimTaskData.getTaskStatus()).strName());
        } else {
            tvStatus.setVisibility(View.GONE);
        }

        llTaskMsg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                HashMap<String, String> params = new HashMap<>();
                params.put("toClass", "CCBimTaskDetailActivity");
                params.put("tkId", ccBimTaskData.getTkId());
                NewTaskAction.invoke(ctx, params);
            }
        });
        // Tapping ivDynamic only writes a log line.
        ivDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.e("点击评论按钮");

            }
        });
    }

    @Override
    protected String getFiterText(HisData hisData) {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resetting to page 1 makes the callback replace hisDatas instead of appending to it.
        page = 1;

        getInfo();
    }

    @Override
    public void loadMore() {
        // The page is raised before the request, and the callback appends that page's entries.
        page++;
        getInfo();
    }

    public void getInfo() {
        // Only non-empty host fields are sent as filters, while page is always sent as a decimal
        // string. The request is asynchronous, and its callback reads whatever page value is
        // current when it runs.
        final ServiceParams serviceParams = new ServiceParams((Integer) CCBimRequestType.QUERY_INFOS.order());
        if (StrUtil.notEmptyOrNull(ctx.floorName)) {
            serviceParams.put("floorName", ctx.floorName);
        }
        if (StrUtil.notEmptyOrNull(ctx.floorId)) {
            serviceParams.put("floorId", ctx.floorId);
        }
        if (StrUtil.notEmptyOrNull(ctx.mpId)) {
            serviceParams.put("mpId", ctx.mpId);
        }
        if (StrUtil.notEmptyOrNull(ctx.handle)) {
            serviceParams.put("handle", ctx.handle);
        }
        if (StrUtil.notEmptyOrNull(ctx.nodeId)) {
            serviceParams.put("nodeId", ctx.nodeId);
        }
        serviceParams.put("page", page + "");
        UserService.getDataFromServer(serviceParams, new ServiceRequester() {

            @Override
            public void onResult(final ResultEx result) {
                // On a failed result, neither hisDatas nor the adapter changes and loadComplete is
                // not called.
                if (result.isSuccess()) {
                    List<HisData> hisDataArray = result.getDataArray(HisData.class);
                    // Page 1 starts a fresh list and later pages append to it. An empty page still
                    // refreshes the adapter and completes loading.
                    if (page == 1) {
                        hisDatas = new ArrayList<>();
                    }
                    if (StrUtil.listNotNull(hisDataArray)) {
                        hisDatas.addAll(hisDataArray);
                    }
                    // The adapter is reset from hisDatas after every successful page. Row binding
                    // relies on this when it compares adapter positions with hisDatas.
                    mAdapter.setAll(hisDatas);
                    loadComplete();
                }
            }
        });
    }

    /**
     * 设置附件相关mgr
     *
     * @param ctx
     * @param imgGv
     * @param mediasUrl
     */
    public static void setCellMedia(SharedTitleActivity ctx, GridView imgGv, List<AttachmentData> mediasUrl) {
        // A non-empty list shows the grid and hands it to PictureUtil. A null or empty list hides
        // the grid.
        if (StrUtil.listNotNull(mediasUrl)) {
            ViewUtils.showView(imgGv);
            PictureUtil.setPicView(ctx, imgGv, mediasUrl);
        } else {
            ViewUtils.hideView(imgGv);
        }
    }
}
