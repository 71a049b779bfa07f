/*
 * Shows a paged list of tasks, either rectification issues (type "1") or notifications (type "2"),
 * or one task's detail when the host activity carries a taskId. The RvFt base drives loading:
 * getParam builds the request from the taskType and status filters set by the header pop-ups,
 * getTClass names the row class, and loadComplete then reports unread tasks as viewed through
 * readTask. Each bound row wires complete, delete, reply and read-list actions whose server calls
 * reload from page 1 on success. Tapping a reply sets showTaskProgress and opens dynamicDialog,
 * and onClick later reads both, so that tap must come before the dialog button.
 */
package cn.dorbetec.zz.taskmanage.ft;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.component.webolist.MsgListViewUtils;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.zz.taskmanage.ReadActivity;
import cn.dorbetec.zz.taskmanage.TaskManagementActivity;
import cn.dorbetec.zz.taskmanage.TaskReplyNewActivity;
import cn.dorbetec.zz.taskmanage.view.MoreTextView;
import cn.dorbetec.zz.taskmanage.view.TaskListViewAdapter;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.data.DialogData;
import com.sytevio.utils.dialog.SharedFullScreenDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.sys.EasyTouchListener;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.ListListView;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.data.TaskManagemenntData;
import com.sytevio.wq.modules.work.data.TaskReply;
import com.sytevio.wq.modules.work.util.TaskListViewUtils;
import com.sytevio.wq.modules.work.view.choose.InspectChoosePop;
import com.sytevio.wq.modules.work.view.choose.PopCallBack;
import com.sytevio.wq.modules.work.view.choose.data.TabDataItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Row binding uses base-class state (items, pageIndex, headerView, view), and this instance is
 * also the click listener for the reply menu button built in initOpinionReplyDialog.
 */
public class TaskManagementFt extends RvFt<TaskManagemenntData> implements View.OnClickListener {

    /**
     * Cast from getActivity in initCustomView, so this must be hosted by TaskManagementActivity;
     * its taskId field switches between detail mode and list mode.
     */
    private TaskManagementActivity ctx;
    private RvAdapter<TaskManagemenntData> adapter;
    /**
     * Filled by bindingData rather than by the load itself, and read only by replyTaskProgress.
     */
    private List<TaskManagemenntData> listData = new ArrayList<>();
    private TextView tvTask, tvState;
    private LinearLayout llTask, llState;
    /**
     * One-button reply menu opened from a reply's click; onClick dismisses it.
     */
    private Dialog dynamicDialog;
    /**
     * Filter values sent by getParam; null means no filter and follows from choosing the "0" entry
     * in the pop-up.
     */
    private String status;
    private String taskType;
    private View mView;
    /**
     * Reply last pressed or long-pressed in a reply thread; onClick hands it to addProgress as the
     * reply target.
     */
    private TaskReply showTaskProgress;

    /**
     * Sets up in order: host and title, header filters, row adapter, then setAdapter and
     * onRefresh, which starts the first load once the adapter exists.
     */
    @Override
    public void initCustomView() {
        ctx = (TaskManagementActivity) getActivity();
        // A non-empty taskId means detail mode: the title is replaced and the right title button
        // hidden.
        if (ctx != null && StrUtil.notEmptyOrNull(ctx.taskId)) {
            ctx.sharedTitleView.initTopBanner("任务管理详情");
            ctx.sharedTitleView.getButtonRight().setVisibility(View.GONE);
        }
        if (view != null) {
            // The header is inflated even in detail mode, where it is never attached; the filter
            // pop-ups use it as their drop-down anchor.
            mView = LayoutInflater.from(ctx).inflate(R.layout.task_headview, null);
            llTask = (LinearLayout) mView.findViewById(R.id.llTask);
            tvTask = (TextView) mView.findViewById(R.id.tvTask);
            llState = (LinearLayout) mView.findViewById(R.id.llState);
            tvState = (TextView) mView.findViewById(R.id.tvState);
            // setTabTextColor reads tvTask and tvState text, so it must run after both views are
            // found.
            taskPop();
            statePop();
            setTabTextColor();
            mView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Only list mode shows the filter header, since a single detail task has nothing to
            // filter.
            if (StrUtil.isEmptyOrNull(ctx.taskId)) {
                headerView.addView(mView);
                headerView.setVisibility(View.VISIBLE);
            } else {
                headerView.setVisibility(View.GONE);
            }
        }
        adapter = new RvAdapter<TaskManagemenntData>(R.layout.taskmanagement_ft_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, TaskManagemenntData data, int position) {
                if (data == null) {
                    return;
                }
                // Every bind appends to listData. The comment button passes this task's index in
                // listData to replyTaskProgress.
                listData.add(data);
                // Each setTextIfNullSetGone call hides its view when the value is empty, so
                // missing fields collapse instead of showing blank labels.
                holder.setTextIfNullSetGone(R.id.tvCreatName, data.getCreateName())
                        .setImageUriHead(R.id.iv_img, data.getCreatePic())
                        .setTextIfNullSetGone(R.id.tvCreatTime, TimeUtils.getDateFromLong(data.getGmtCreate()))
                        .setTextIfNullSetGone(R.id.tvProjectContect, stripEnds(data.getProjectNames()))
                        .setTextIfNullSetGone(R.id.tvNames, stripEnds(data.getTaskMemberNames()))
                        .setTextIfNullSetGone(R.id.tvReadNum, data.getReadNum())
                        .setTextIfNullSetGone(R.id.tvNotReadNum, data.getNotReadNum());
                TextView tvProject = (TextView) holder.getView(R.id.tvProject);
                TextView tvMan = (TextView) holder.getView(R.id.tvMan);
                TextView tvQuestion = (TextView) holder.getView(R.id.tvQuestion);
                LinearLayout llQues = (LinearLayout) holder.getView(R.id.llQues);
                // Type "1" gets rectification labels; every other type value gets notification
                // labels.
                if (data.getTaskType().equals("1")) {
                    tvProject.setText("整改项目：");
                    tvMan.setText("整改人：");
                    tvQuestion.setText("整改问题：");
                } else {
                    tvProject.setText("通知项目：");
                    tvMan.setText("通知人：");
                    tvQuestion.setText("通知问题：");
                }
                // The question block, including tvContect below, appears only when the task has
                // comment text.
                if (StrUtil.notEmptyOrNull(data.getComment())) {
                    llQues.setVisibility(View.VISIBLE);
                } else {
                    llQues.setVisibility(View.GONE);
                }
                TextView tvTaskDelete = (TextView) holder.getView(R.id.tvTaskDelete);
                // In project mode the button becomes "complete rectification" only for type "1"
                // tasks whose status is not yet "4"; outside project mode it is set up as a grey
                // delete button.
                if (ContactApplicationLogic.isProjectMode()) {
                    if (StrUtil.notEmptyOrNull(data.getStatus()) && !data.getStatus().equals("4") && StrUtil.notEmptyOrNull(data.getTaskType()) && data.getTaskType().equals("1")) {
                        tvTaskDelete.setVisibility(View.VISIBLE);
                        tvTaskDelete.setText("完成整改");
                        tvTaskDelete.setTextColor(ctx.getResources().getColor(R.color.main_color));
                    } else {
                        tvTaskDelete.setVisibility(View.GONE);
                    }
                } else {
                    tvTaskDelete.setText("删除");
                    tvTaskDelete.setTextColor(ctx.getResources().getColor(R.color.grey));
                }
                // The mode is checked again at click time, and both branches confirm in a dialog;
                // only the positive button runs finishTask or deleteTask, while any button
                // dismisses.
                tvTaskDelete.setOnClickListener(v -> {
                            if (ContactApplicationLogic.isProjectMode()) {
                                DialogUtil.initCommonDialog(ctx, (dialog, which) -> {
                                    if (which == Dialog.BUTTON_POSITIVE) {
                                        finishTask(data);
                                    }
                                    dialog.dismiss();
                                }, "你将确定此项任务“完成”?").show();
                            } else {
                                DialogUtil.initCommonDialog(ctx, (dialog, which) -> {
                                    if (which == Dialog.BUTTON_POSITIVE) {
                                        deleteTask(data);
                                    }
                                    dialog.dismiss();
                                }, "确定删除此项任务?").show();
                            }
                        }
                );
                // MoreTextView is given tvContent after its text is set, so it works from the
                // current comment.
                MoreTextView tvQuestionContent = (MoreTextView) holder.getView(R.id.tvQuestionContect);
                TextView tvContent = (TextView) holder.getView(R.id.tvContect);
                tvContent.setText(data.getComment());
                tvQuestionContent.initTv(tvContent);
                TaskListViewUtils.setCellMedia(ctx, null, holder, data.getAttach(), data.getPics());
                TaskListViewUtils.setCellVoice(ctx, null, holder, data.getVoices());
                TextView tvTaskComments = (TextView) holder.getView(R.id.tvTaskComments);
                // data was added to listData earlier in this same bind, so indexOf finds an index;
                // it is the first entry equal to data.
                tvTaskComments.setOnClickListener(v -> {
                    replyTaskProgress(listData.indexOf(data));
                });
                setReplyView(ctx, holder, data);
                LinearLayout llRead = (LinearLayout) holder.getView(R.id.llRead);
                LinearLayout llIsRead = (LinearLayout) holder.getView(R.id.llIsRead);
                // Branch order decides the read area: read and unfinished shows the reader cell;
                // finished rectification shows the finish view; a notification outside project
                // mode links to the read list; otherwise both are hidden. For isRead "1", status
                // "4", type "1", the first test fails on status and the second shows the finish
                // view.
                if (StrUtil.notEmptyOrNull(data.getIsRead()) && StrUtil.notEmptyOrNull(data.getStatus()) && data.getIsRead().equals("1") && !data.getStatus().equals("4")) {
                    llRead.setVisibility(View.VISIBLE);
                    llIsRead.setVisibility(View.GONE);
                    // Cleared before adding so a reused row view does not stack reader cells from
                    // earlier binds.
                    llRead.removeAllViews();
                    ReadView(data, llRead);
                } else if (StrUtil.notEmptyOrNull(data.getStatus()) && StrUtil.notEmptyOrNull(data.getTaskType()) && data.getTaskType().equals("1") && data.getStatus().equals("4")) {
                    llRead.setVisibility(View.VISIBLE);
                    llIsRead.setVisibility(View.GONE);
                    // Cleared for the same reason before adding the single finish view.
                    llRead.removeAllViews();
                    View finishView = LayoutInflater.from(ctx).inflate(R.layout.inspect_finishview, null);
                    llRead.addView(finishView);
                } else if (!ContactApplicationLogic.isProjectMode() && StrUtil.notEmptyOrNull(data.getTaskType()) && data.getTaskType().equals("2")) {
                    llRead.setVisibility(View.GONE);
                    llIsRead.setVisibility(View.VISIBLE);
                    llIsRead.setOnClickListener(v -> {
                        // ReadActivity receives the task id under the "taskId" extra.
                        Intent intent = new Intent(ctx, ReadActivity.class);
                        intent.putExtra("taskId", data.getTaskId());
                        startActivity(intent);
                    });
                } else {
                    llRead.setVisibility(View.GONE);
                    llIsRead.setVisibility(View.GONE);
                }
            }
        };
        setAdapter(adapter);
        onRefresh();
    }

    /**
     * Drops the first and last character when there are at least two, for example "[A,B]" becomes
     * "A,B"; null or a single character comes back unchanged.
     */
    private static String stripEnds(String s) {
        if (s == null || s.length() < 2) {
            return s;
        }
        return s.substring(1, s.length() - 1);
    }

    /**
     * Appends one reader cell to llRead; name, date and time are each hidden when empty, and when
     * readTime is null the date and time views keep their layout visibility.
     */
    private void ReadView(TaskManagemenntData data, LinearLayout llRead) {
        View readView = LayoutInflater.from(ctx).inflate(R.layout.inspect_view_reused_read_cell, null);
        TextView tvName = (TextView) readView.findViewById(R.id.tvName);
        TextView tvDate = (TextView) readView.findViewById(R.id.tvDate);
        TextView tvTime = (TextView) readView.findViewById(R.id.tvTime);
        llRead.addView(readView);
        if (StrUtil.notEmptyOrNull(data.getReadMemberName())) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(data.getReadMemberName());
        } else {
            tvName.setVisibility(View.GONE);
        }
        if (data.getReadTime() != null) {
            String date = TimeUtils.getDateYMDFromLong(data.getReadTime());
            String time = TimeUtils.getTimeHM(data.getReadTime());
            if (StrUtil.notEmptyOrNull(date)) {
                tvDate.setVisibility(View.VISIBLE);
                tvDate.setText(date);
            } else {
                tvDate.setVisibility(View.GONE);
            }
            if (StrUtil.notEmptyOrNull(time)) {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(time);
            } else {
                tvTime.setVisibility(View.GONE);
            }
        }
    }

    private void finishTask(TaskManagemenntData data) {
        // The current member is looked up by the login user's mid and the current company id; the
        // name goes in as currentMemberName only when that lookup gives a non-empty name.
        SelData selData = ContactUtil.getCMByMid(SytevioApplication.getInstance().getLoginUser().getMid(), SytevioApplication.getgMCoId());
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.TASKMANAGE_FINISH.order());
        param.setPjId(data.getPjId());
        param.put("taskId", data.getTaskId());
        if (selData != null && StrUtil.notEmptyOrNull(selData.getmName())) {
            param.put("currentMemberName", selData.getmName());
        }
        UserService.getDataFromServer(true, param, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                // Only success changes local state: paging restarts at 1 and the list reloads so
                // the row shows its finished state; a failed result leaves the list untouched.
                if (result.isSuccess()) {
                    MsgListViewUtils.stopAll();
                    pageIndex = 1;
                    onRefresh();
                    L.toastShort("完成整改~");
                }
            }
        });
    }

    private void deleteTask(TaskManagemenntData data) {
        // Unlike finishTask, only the taskId is sent, with no project id or member name.
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.TASKMANAGE_DELETE.order());
        param.put("taskId", data.getTaskId());
        UserService.getDataFromServer(true, param, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                // On success the list reloads from page 1 so the deleted row disappears.
                if (result.isSuccess()) {
                    MsgListViewUtils.stopAll();
                    pageIndex = 1;
                    onRefresh();
                    L.toastShort("删除成功~");
                }
            }
        });
    }

    /**
     * Reply threads are stored on the task as a JSON string, parsed into TaskReply objects on each
     * bind and shown through a nested list adapter; no replies hides the whole reply block.
     */
    public void setReplyView(SharedTitleActivity ctx, RvBaseViewHolder viewHolder, final TaskManagemenntData taskData) {
        ListListView lvlv_reply = (ListListView) viewHolder.getView(R.id.lvlv_reply);
        LinearLayout ll_reply = (LinearLayout) viewHolder.getView(R.id.ll_reply);
        if (StrUtil.notEmptyOrNull(taskData.getTaskReplys())) {
            ll_reply.setVisibility(View.VISIBLE);
            List<TaskReply> replysList = JSON.parseArray(taskData.getTaskReplys(), TaskReply.class);
            TaskListViewAdapter<TaskReply> adapter = new TaskListViewAdapter<TaskReply>(ctx,
                    replysList, R.layout.cell_lv_project_progress_reply, viewHolder) {
                @Override
                public void setDatas(final TaskReply data, RvBaseViewHolder holder,
                                     View item) {
                    if (data == null) {
                        return;
                    }
                    TextView webo_item_tv_person = (TextView) item
                            .findViewById(R.id.webo_item_tv_person);
                    RelativeLayout llVoiceView = (RelativeLayout) item.findViewById(R.id.llVoiceView);
                    LinearLayout ll_attach_all = (LinearLayout) item.findViewById(R.id.ll_attach_all);
                    // The person label, voice area and attachment area all get the same touch
                    // handler, so tapping any of them targets this reply.
                    TaskListViewUtils.setReplyClickUserView(ctx, webo_item_tv_person, data, SytevioApplication.getgMCoId());
                    longClickDelProgressReply(webo_item_tv_person, data, taskData.getTaskId());
                    longClickDelProgressReply(llVoiceView, data, taskData.getTaskId());
                    longClickDelProgressReply(ll_attach_all, data, taskData.getTaskId());
                    TaskListViewUtils.setCellMedia(ctx, item, holder, data.getAttach(), data.getPics());
                    TaskListViewUtils.setCellVoice(ctx, item, holder, data.getVoices());
                }
            };
            lvlv_reply.setAdapter(adapter);
        } else {
            ll_reply.setVisibility(View.GONE);
        }
    }

    /**
     * A long press only records the reply; a click also stamps this task's id onto the reply as
     * both taskId and isReply before opening the reply menu. The stamped object is the one later
     * passed to addProgress.
     */
    private void longClickDelProgressReply(View webo_item_tv_person, final TaskReply data, final String taskId) {
        webo_item_tv_person.setOnTouchListener(new EasyTouchListener() {
            @Override
            public void longPress() {
                showTaskProgress = data;
            }

            @Override
            public void clickPress() {
                if (data != null) {
                    new TaskReply().setTaskId(taskId);
                    showTaskProgress = data;
                    showTaskProgress.setTaskId(taskId);
                    showTaskProgress.setIsReply(taskId);
                }
                // A fresh dialog replaces dynamicDialog on every click, so onClick always
                // dismisses the latest one.
                dynamicDialog = initOpinionReplyDialog(ctx, TaskManagementFt.this);
                dynamicDialog.show();
            }
        });
    }

    /**
     * Builds a full-screen menu with a single "回复" button whose id 100892 routes clicks to
     * deleteBtnClick; onClick's case 100892 must keep the same number.
     */
    private Dialog initOpinionReplyDialog(final Context mCon, View.OnClickListener deleteBtnClick) {
        SharedFullScreenDialog settingMenu = new SharedFullScreenDialog(mCon);

        DialogData operData = new DialogData(Integer.valueOf(100892), "回复", deleteBtnClick, null);
        List<DialogData> dataList = new ArrayList<DialogData>();
        operData.setTitleColor(mCon.getResources().getColor(cn.dorbetec.contactmodule.R.color.black));
        dataList.add(operData);
        settingMenu.setCancelable(true);
        settingMenu.setDialogButton(dataList);
        return settingMenu;
    }

    /**
     * Starts a new reply on the task, looked up by its index in listData.
     */
    public void replyTaskProgress(int position) {
        // Lookup goes through listData, which the comment button's index came from, rather than
        // through items.
        TaskManagemenntData taskData = listData.get(position);
        if (taskData != null) {
            addProgress(new TaskReply(taskData.getTaskId()));
        }
    }

    /**
     * Opens the reply editor with the reply under the "TaskReply" extra, using request code 111.
     */
    public void addProgress(TaskReply data) {
        Intent intent = new Intent(ctx, TaskReplyNewActivity.class);
        intent.putExtra("TaskReply", data);
        startActivityForResult(intent, 111);
    }

    /**
     * Type filter values are "0" for all, "1" for issues and "2" for notifications. "0" clears
     * taskType; an empty value keeps the old filter, and the list reloads in every case.
     */
    private void taskPop() {
        llTask.setOnClickListener(v -> {
            List<TabDataItem> data = new ArrayList<>();
            data.add(new TabDataItem("0", "全部任务"));
            data.add(new TabDataItem("1", "问题"));
            data.add(new TabDataItem("2", "通知"));
            InspectChoosePop propertyListModePop = new InspectChoosePop(ctx, data, new PopCallBack() {
                @Override
                public void onSelected(String value, String label, boolean mult) {
                    tvTask.setText(label);
                    setTabTextColor();
                    if (StrUtil.notEmptyOrNull(value)) {
                        if (!value.equals("0")) {
                            taskType = value;
                        } else {
                            taskType = null;
                        }
                    }
                    onRefresh();
                }
            });
            propertyListModePop.showAsDropDown(mView, 0, 0);
        });
    }

    /**
     * Status filter values are "2", "3" and "4", with "0" clearing status; as with the type
     * filter, an empty value keeps the previous status and the list still reloads.
     */
    private void statePop() {
        llState.setOnClickListener(v -> {
            List<TabDataItem> data = new ArrayList<>();
            data.add(new TabDataItem("0", "全部"));
            data.add(new TabDataItem("2", "已下发"));
            data.add(new TabDataItem("3", "已阅读"));
            data.add(new TabDataItem("4", "已完成"));
            InspectChoosePop propertyListModePop = new InspectChoosePop(ctx, data, new PopCallBack() {
                @Override
                public void onSelected(String value, String label, boolean mult) {
                    tvState.setText(label);
                    setTabTextColor();
                    if (StrUtil.notEmptyOrNull(value)) {
                        if (!value.equals("0")) {
                            status = value;
                        } else {
                            status = null;
                        }
                    }
                    onRefresh();
                }
            });
            propertyListModePop.showAsDropDown(mView, 0, 0);
        });
    }

    /**
     * Default or "all" labels are grey and any active filter uses the main colour; for example,
     * choosing "已完成" turns tvState main-coloured.
     */
    private void setTabTextColor() {
        if (tvTask.getText().toString().equals("全部任务")) {
            tvTask.setTextColor(ctx.getResources().getColor(R.color.grey_font));
        } else {
            tvTask.setTextColor(ctx.getResources().getColor(R.color.main_color));
        }
        if (tvState.getText().toString().equals("任务状态") || tvState.getText().toString().equals("全部")) {
            tvState.setTextColor(ctx.getResources().getColor(R.color.grey_font));
        } else {
            tvState.setTextColor(ctx.getResources().getColor(R.color.main_color));
        }
    }

    /**
     * Handles the reply menu button: 100892 closes the menu and opens the reply editor for
     * showTaskProgress as set by the last click. 100893 only closes the menu.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 100892:
                dynamicDialog.dismiss();
                addProgress(showTaskProgress);
                break;
            case 100893:
                dynamicDialog.dismiss();
                break;
        }
    }

    /**
     * Shorthand for adding a reply rather than deleting one.
     */
    public void replySuccess(TaskReply reply) {
        replySuccess(reply, false);
    }

    /**
     * Updates one row's reply thread in place instead of reloading. findPositionById gives 0 when
     * no row matches, so the id comparison below rejects that case: a reply for "T9" when row 0
     * holds "T1" returns without change.
     */
    public void replySuccess(TaskReply reply, boolean isDelete) {
        if (reply == null) {
            return;
        }
        int position = findPositionById(reply.getTaskId());
        // listIsNull is tested first, so items.get is never reached on an empty list.
        if (StrUtil.listIsNull(items) || items.get(position) == null || StrUtil.isEmptyOrNull(reply.getTaskId())
                || !reply.getTaskId().equals(items.get(position).getTaskId())) {
            return;
        }
        TaskManagemenntData data = items.get(position);
        // An absent or empty reply string gives null here, which becomes an empty list so adding
        // still works.
        List<TaskReply> replys = JSON.parseArray(data.getTaskReplys(),TaskReply.class);
        if (replys == null) {
            replys = new ArrayList<>();
        }
        if (isDelete) {// 删除回复 replyId
            // Deletion matches on replyId; -1 means no match and leaves the thread as it was.
            int delPosition = findReplyPositionById(replys, reply.getReplyId());
            if (delPosition != -1) {
                replys.remove(delPosition);
            }
        } else {
            replys.add(reply);
        }
        // The edited thread is written back to the task's reply string, which setReplyView parses
        // again when the row is rebound after setItems.
        data.setTaskReplys(replys.toString());
        items.set(position, data);
        adapter.setItems(items);
    }

    /**
     * Returns the first index whose taskId equals taskId, or 0 for an empty id, no match or a
     * caught exception, so callers must check the id at that index.
     */
    protected int findPositionById(String taskId) {
        if (StrUtil.isEmptyOrNull(taskId))
            return 0;

        int count = 0;
        try {
            if (StrUtil.listNotNull(items)) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) != null && StrUtil.notEmptyOrNull(items.get(i).getTaskId())
                            && items.get(i).getTaskId().equals(taskId)) {
                        count = i;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Unlike findPositionById, returns -1 for an empty id and for no match.
     */
    protected int findReplyPositionById(List<TaskReply> list, String replyId) {
        if (StrUtil.isEmptyOrNull(replyId))
            return -1;
        // Starts at -1, so no match and a caught exception both report not found.
        int count = -1;
        try {
            if (StrUtil.listNotNull(list)) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) != null && StrUtil.notEmptyOrNull(list.get(i).getReplyId())
                            && list.get(i).getReplyId().equals(replyId)) {
                        count = i;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Detail mode asks for one task by taskId. List mode picks the company or project list request
     * by mode and sends taskType and status, which may be null when no filter is chosen.
     */
    @Override
    public ServiceParams getParam() {
        PjIdBaseParam param;
        if (StrUtil.notEmptyOrNull(ctx.taskId)) {
            param = new PjIdBaseParam(ConstructionRequestType.TASKDETAIL.order());
            param.put("taskId", ctx.taskId);
        } else {
            if (!ContactApplicationLogic.isProjectMode()) {
                param = new PjIdBaseParam(ConstructionRequestType.TASK_COMPANY_MANAGE_LIST.order());
            } else {
                param = new PjIdBaseParam(ConstructionRequestType.TASK_PROJECT_MANAGE_LIST.order());
            }
            param.put("taskType", taskType);
            param.put("status", status);
        }
        return param;
    }

    @Override
    public Class<TaskManagemenntData> getTClass() {
        return TaskManagemenntData.class;
    }

    /**
     * Gathers tasks with isRead "0" whose member-name string contains the current member's name,
     * then reports them in one request. contains is a substring test, so "Wang Li" matches a name
     * string of "[Wang Li,Zhao]".
     */
    private void readTask() {
        SelData selData = ContactUtil.getCMByMid(SytevioApplication.getInstance().getLoginUser().getMid(), SytevioApplication.getgMCoId());
        ArrayList<String> taskIds = new ArrayList<>();
        if (selData != null && StrUtil.notEmptyOrNull(selData.getmName())) {
            for (TaskManagemenntData data : items) {
                if (StrUtil.notEmptyOrNull(data.getTaskMemberNames()) && data.getTaskMemberNames().contains(selData.getmName())) {
                    if (StrUtil.notEmptyOrNull(data.getIsRead()) && data.getIsRead().equals("0")) {
                        taskIds.add(data.getTaskId());
                    }
                }
            }
        }
        // No unread tasks, or no current member name, means no request is sent.
        if (StrUtil.listIsNull(taskIds)) {
            return;
        }
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.TASKMANAGE_VIEW.order());
        param.put("taskList", StrUtil.strListToStr(taskIds));
        if (selData != null && StrUtil.notEmptyOrNull(selData.getmName())) {
            param.put("currentMemberName", selData.getmName());
        }
        UserService.getDataFromServer(true, param, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                // A successful report reloads from page 1 so the read markers update.
                if (result.isSuccess()) {
                    MsgListViewUtils.stopAll();
                    pageIndex = 1;
                    onRefresh();
                }
            }
        });
    }

    /**
     * Runs after the base finishes a load; only a non-empty result triggers readTask, so an empty
     * page sends no view report.
     */
    @Override
    public void loadComplete() {
        super.loadComplete();
        if (StrUtil.listNotNull(items)) {
            readTask();
        }
    }
}
