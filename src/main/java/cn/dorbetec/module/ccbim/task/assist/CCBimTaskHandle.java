/*
 * Runs task operations started from the UI: restarting, completing, deleting and editing a task,
 * and removing a member from it. Each goes through a server request whose success handler updates
 * the task's status, the calling screen and the conversation list. The type of the calling
 * activity decides the follow-up: the detail screen gets its data replaced and refresh events, the
 * search screen is refreshed, and other screens go through changeSuccess. The user name is cached
 * in a static field shared by all instances until clear() is called, and workDialog holds the last
 * popup so click handlers can dismiss it.
 */
package cn.dorbetec.module.ccbim.task.assist;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.commonmodule.msgcenter.data.MsgListLevelType;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.module.ccbim.data.CCBimMsgBusinessType;
import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.task.CCBimTaskDetailActivity;
import cn.dorbetec.module.ccbim.task.TaskSearchActivity;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;
import cn.dorbetec.module.ccbim.task.handle.TaskEnum;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.dialog.quickaction.ActionItem;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.DlgContentView;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CCBimTaskHandle {

    /**
     * Cached login user name, shared across instances; filled lazily by name() and used in
     * conversation list texts.
     */
    private static String name;

    /**
     * Reads the name from the logged-in user only when the cache is null or empty, so an empty
     * name is fetched again on every call.
     */
    private String name() {
        if (StrUtil.isEmptyOrNull(name)) {
            name = SytevioApplication.getInstance().getLoginUser().getmName();
        }
        return name;
    }

    /**
     * The popup shown most recently; each show method overwrites it, and click handlers dismiss
     * whichever popup it refers to at that moment.
     */
    private Dialog workDialog;

    /**
     * Drops the cached name so the next name() call reads the login user again.
     */
    public static void clear() {
        name = null;
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * When this is null, changeSuccess falls back to marking the global task refresh key.
     */
    private OnRefreshListener refreshListener;

    // *********************************************
    public static boolean isTakShowRestart(int taskStatus) {
        // True only for the complete and check states; every other status returns false.
        if (taskStatus == TaskEnum.TaskStatusEnum.TK_STATE_COMPLETE.value() || taskStatus == TaskEnum.TaskStatusEnum.TK_STATE_CHECK.value()) {
            return true;
        }
        return false;
    }

    /**
     * Only the creator can edit: createId must be non-empty and equal, case-sensitively, to the
     * activity's member id. A null task is not editable.
     */
    public static boolean canEdit(SharedTitleActivity sharedActivity, CCBimTaskData tkData) {
        if (tkData == null) {
            return false;
        }
        boolean canEdit = false;
        // 是否可以编辑：（仅创建者可操作）
        if (StrUtil.notEmptyOrNull(tkData.getCreateId()) && sharedActivity.getMid().equals(tkData.getCreateId())) {
            canEdit = true;
        }
        return canEdit;
    }

    /**
     * Shows a progress dialog, then sends the restart request with setHasCoId(false) and the
     * task's gCoId as mCoId. The dialog closes on success or on error. restartSuccess runs only if
     * the returned task has the same tkId, so a reply carrying another task changes nothing
     * locally.
     */
    public void restartTask(final SharedTitleActivity ctx, final CCBimTaskData tkData) {
        if (tkData == null) {
            return;
        }
        final Dialog dialog = DialogUtil.commonImgMsgDialog(ctx, R.drawable.icon_chongqirenwu, "重启管理");
        dialog.show();

        ServiceParams params = new ServiceParams(CCBimRequestType.TASK_RESTART.order());
        params.put("tkId", tkData.getTkId());
        params.setHasCoId(false);
        params.setmCoId(tkData.getgCoId());
        UserService.getDataFromServer(false, params, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    dialog.dismiss();
                    CCBimTaskData restartTask = result.getDataObject(CCBimTaskData.class);
                    if (restartTask.getTkId().equals(tkData.getTkId())) {
                        restartSuccess(ctx, tkData);

                    }
                }
            }

            @Override
            public void onError(Integer reqId) {
                super.onError(reqId);
                dialog.dismiss();

            }
        });
    }

    /**
     * In the detail screen, the local copy returns to normal status, TK_DETAIL and the string
     * event "taskRefreshAll" are posted, and type 4 goes to changeSuccess. The search screen only
     * sets the status and refreshes. Other screens only call changeSuccess(4), without changing
     * tkData's status.
     */
    private void restartSuccess(SharedTitleActivity ctx, CCBimTaskData tkData) {
        if (ctx instanceof CCBimTaskDetailActivity) {
            tkData.setTaskStatus(TaskEnum.TaskStatusEnum.TK_STATE_NORMAL.value());
            ((CCBimTaskDetailActivity) ctx).setTaskData(tkData);
            EventBus.getDefault().post(new RefreshEvent(CCBimRefreshEnum.TK_DETAIL));
            changeSuccess(4);
            EventBus.getDefault().post("taskRefreshAll");

        }else if (ctx instanceof TaskSearchActivity){
            tkData.setTaskStatus(TaskEnum.TaskStatusEnum.TK_STATE_NORMAL.value());
            ((TaskSearchActivity) ctx).refresh();
        } else {
            changeSuccess(4);
        }
        // 更新会话列表
        if (tkData != null) {
            // Conversation list entry of type 706 keyed by tkId; its text joins the cached user
            // name, the action word and the task name.
            TalkListData talkListData = new TalkListData();
            talkListData.setType(706);
            talkListData.setBusiness_id(tkData.getTkId());
            talkListData.setAvatar(tkData.getAdminMid());
            talkListData.setTitle(tkData.getTaskName());
            talkListData.setPjId(tkData.getPjId());
            talkListData.setContent(name() + "重启" + tkData.getTaskName() + "管理");
            talkListData.setCoId(tkData.getgCoId());
            talkListData.setTime(TimeUtils.getLongTime());
            talkListData.setBusiness_type(CCBimMsgBusinessType.TASK.value());
            talkListData.setLevel(MsgListLevelType.TWO.value());
            TalkListUtil.getInstance().upadteTalkList(talkListData);
        }
        L.toastShort("重启管理成功");

    }

    /**
     * Same flow as restartTask but with the complete request type; completeTaskSuccess runs only
     * when the returned tkId matches.
     */
    public void completeTask(final SharedTitleActivity ctx, final CCBimTaskData tkData) {
        if (tkData == null) {
            return;
        }
        final Dialog dialog = DialogUtil.commonImgMsgDialog(ctx, R.drawable.icon_wanchengrenwu, "完成管理");
        dialog.show();
        ServiceParams params = new ServiceParams(CCBimRequestType.TASK_COMPLETE.order());
        params.put("tkId", tkData.getTkId());
        params.setHasCoId(false);
        params.setmCoId(tkData.getgCoId());
        UserService.getDataFromServer(false, params, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    dialog.dismiss();
                    CCBimTaskData completeTask = result.getDataObject(CCBimTaskData.class);
                    if (completeTask.getTkId().equals(tkData.getTkId())) {
                        completeTaskSuccess(ctx, tkData);

                    }
                }
            }

            @Override
            public void onError(Integer reqId) {
                super.onError(reqId);
                dialog.dismiss();

            }
        });
    }

    private void completeTaskSuccess(SharedTitleActivity ctx, CCBimTaskData tkData) {
        if (ctx instanceof CCBimTaskDetailActivity) {
            // The new status depends on who completes the task. If the current member is the admin
            // and is not the task's cId, the task goes straight to complete; otherwise it goes to
            // check. Example: with admin "m1" and cId "m2", user "m1" gives complete and user "m2"
            // gives check.
            if (ctx.getMid().equals(tkData.getAdminMid()) && !ctx.getMid().equals(tkData.getcId())) {
                tkData.setTaskStatus(TaskEnum.TaskStatusEnum.TK_STATE_COMPLETE.value());
            } else {
                tkData.setTaskStatus(TaskEnum.TaskStatusEnum.TK_STATE_CHECK.value());
            }
            ((CCBimTaskDetailActivity) ctx).setTaskData(tkData);
            EventBus.getDefault().post(new RefreshEvent(CCBimRefreshEnum.TK_DETAIL));
            changeSuccess(2);
            EventBus.getDefault().post("taskRefreshAll");
        }else if (ctx instanceof TaskSearchActivity){
            // The search screen sets complete without the admin check.
            tkData.setTaskStatus(TaskEnum.TaskStatusEnum.TK_STATE_COMPLETE.value());
            ((TaskSearchActivity) ctx).refresh();
        } else {
            // Other screens post the broadcast and pass type 2, which matches WORKOP_COMPLETE.
            EventBus.getDefault().post("taskRefreshAll");
            changeSuccess(2);
        }
        // 更新会话列表
        if (tkData != null) {
            TalkListData talkListData = new TalkListData();
            talkListData.setType(706);
            talkListData.setBusiness_id(tkData.getTkId());
            talkListData.setAvatar(tkData.getAdminMid());
            talkListData.setTitle(tkData.getTaskName());
            talkListData.setPjId(tkData.getPjId());
            talkListData.setContent(name() + "完成" + tkData.getTaskName() + "管理");
            talkListData.setCoId(tkData.getgCoId());
            talkListData.setTime(TimeUtils.getLongTime());
            talkListData.setBusiness_type(CCBimMsgBusinessType.TASK.value());
            talkListData.setLevel(MsgListLevelType.TWO.value());
            TalkListUtil.getInstance().upadteTalkList(talkListData);
        }
    }

    /**
     * Inside the detail screen it switches the pager to page index 3. Elsewhere it flags the task
     * for modification and opens the detail screen for a result with REQUESTCODE_MODIFY_TASK. The
     * conversation entry is written at once, before any edit is saved.
     */
    private void modifyTask(final SharedTitleActivity ctx, CCBimTaskData tkData) {
        if (ctx instanceof CCBimTaskDetailActivity) {
            ((CCBimTaskDetailActivity) ctx).getDetailPager().setCurrentItem(3);
        } else {
            tkData.setModifyPj(true);
            Intent intent = new Intent(ctx, CCBimTaskDetailActivity.class);
            intent.putExtra("title", tkData.getAdminName());
            intent.putExtra("basedata", tkData);
            ctx.startActivityForResult(intent, TaskEnum.REQUESTCODE_MODIFY_TASK);
        }
        // 更新会话列表
        if (tkData != null) {
            TalkListData talkListData = new TalkListData();
            talkListData.setType(706);
            talkListData.setBusiness_id(tkData.getTkId());
            talkListData.setAvatar(tkData.getAdminMid());
            talkListData.setTitle(tkData.getTaskName());
            talkListData.setPjId(tkData.getPjId());
            talkListData.setContent(name() + "编辑" + tkData.getTaskName() + "管理");
            talkListData.setCoId(tkData.getgCoId());
            talkListData.setTime(TimeUtils.getLongTime());
            talkListData.setBusiness_type(CCBimMsgBusinessType.TASK.value());
            talkListData.setLevel(MsgListLevelType.TWO.value());
            TalkListUtil.getInstance().upadteTalkList(talkListData);
        }
    }

    /**
     * Returns without sending a request when the task or its tkId is null; the success handler
     * runs only for a successful result.
     */
    private void deleteTask(final SharedTitleActivity ctx, final CCBimTaskData tkData) {
        if (tkData == null || tkData.getTkId() == null) {
            return;
        }
        ServiceParams params = new ServiceParams(CCBimRequestType.DELETE_TASK.order());
        params.put("tkId", tkData.getTkId());
        params.setHasCoId(false);
        params.setmCoId(tkData.getgCoId());
        UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    deleteTaskSuccess(ctx, tkData);
                }
            }

        });
    }

    /**
     * Removes the task from the local database first. It then closes the detail screen if that is
     * the caller, records the conversation entry and broadcasts "taskRefreshAll".
     */
    private void deleteTaskSuccess(SharedTitleActivity ctx, CCBimTaskData tkData) {
        ctx.getDbUtil().delete(tkData);
        L.toastShort("删除成功");
        if (ctx instanceof CCBimTaskDetailActivity) {
            ctx.finish();
        }
        if (tkData != null) {
            TalkListData talkListData = new TalkListData();
            talkListData.setType(706);
            talkListData.setBusiness_id(tkData.getTkId());
            talkListData.setAvatar(tkData.getAdminMid());
            talkListData.setTitle(tkData.getTaskName());
            talkListData.setPjId(tkData.getPjId());
            talkListData.setContent(name() + "删除" + tkData.getTaskName() + "管理");
            talkListData.setCoId(tkData.getgCoId());
            talkListData.setTime(TimeUtils.getLongTime());
            talkListData.setBusiness_type(CCBimMsgBusinessType.TASK.value());
            talkListData.setLevel(MsgListLevelType.TWO.value());
            TalkListUtil.getInstance().upadteTalkList(talkListData);
        }
        EventBus.getDefault().post("taskRefreshAll");
    }

    /**
     * Deletion starts only from the positive button; any button dismisses the dialog.
     */
    public void deleteConfirm(final SharedTitleActivity ctx, final CCBimTaskData taskData) {
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    deleteTask(ctx, taskData);
                }
                dialog.dismiss();
            }
        }, "确定要删除吗?").show();

    }

    /**
     * Grants detail editing to the task's cId or its admin, compared case-insensitively with the
     * login user's mid. tkData must not be null, since it is read without a check.
     */
    public static boolean canEditDetail(CCBimTaskData tkData) {
        String mid = SytevioApplication.getInstance().getLoginUser().getMid();
        if (StrUtil.notEmptyOrNull(tkData.getcId()) && mid.equalsIgnoreCase(tkData.getcId())) {
            return true;
        }
        if (StrUtil.notEmptyOrNull(tkData.getAdminMid()) && mid.equalsIgnoreCase(tkData.getAdminMid())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the operation popup titled with the admin name. The main list holds the delete item,
     * and doClick maps the clicked item id to modify, complete or delete, dismissing the popup in
     * every case.
     */
    public void showEditPopup(final SharedTitleActivity ctx, final CCBimTaskData tkData, Integer taskState) {

        if (tkData == null) {
            return;
        }
        // Item ids shared between the ActionItem entries and doClick; 2 and 4 match the types
        // passed to changeSuccess for complete and restart.
        final int WORKOP_MODIFY = 1;
        final int WORKOP_COMPLETE = 2;
        final int WORKOP_DEL = 3;
        final int WORKOP_RESTART = 4;

        new ActionItem(WORKOP_MODIFY, "编辑", null);
        ActionItem delItem = new ActionItem(WORKOP_DEL, "删除", null);
        new ActionItem(WORKOP_RESTART, "重启", null);
        new ActionItem(WORKOP_COMPLETE, "完成", null);

        DlgContentView workOpView = new DlgContentView(ctx) {
            @Override
            public void doClick(int taskState) {

                if (taskState == WORKOP_MODIFY) {
                    modifyTask(ctx, tkData);
                    workDialog.dismiss();
                }

                else if (taskState == WORKOP_COMPLETE) {
                    completeTask(ctx, tkData);
                    workDialog.dismiss();
                }

                else if (taskState == WORKOP_DEL) {
                    deleteConfirm(ctx, tkData);
                    workDialog.dismiss();
                }
                else
                    workDialog.dismiss();

            }
        };
        List<ActionItem> mainItems= new ArrayList<ActionItem>();
        ArrayList<ActionItem> otherOpItems = new ArrayList<ActionItem>();
        mainItems.add(delItem);

        workOpView.initWorkOpInfo(mainItems, otherOpItems);
        workDialog = DialogUtil.initWorkOpDialog(ctx, null, workOpView, tkData.getAdminName());
        workDialog.show();

    }

    // ***** 成员权限管理 *********
    public void showDeletePartInPopup(final SharedTitleActivity ctx, final SelData selData, final CCBimTaskData pjData) {
        // No menu is shown for a null member, and canEdit below limits the menu to the task
        // creator; a null task also returns there.
        if (selData == null) {
            return;
        }

        if (!canEdit(ctx, pjData)) {
            return;
        }

        // Id of the single menu item, which doClick compares to trigger the removal.
        final int REMOVE_PARTIN = 25;
        // 成员操作菜单
        DlgContentView workOpView = new DlgContentView(ctx) {
            @Override
            public void doClick(int taskState) {
                // 移除成员
                if (taskState == REMOVE_PARTIN) {
                    removeProjectMan(ctx, selData.getsId(), pjData);
                    workDialog.dismiss();
                } else {
                    workDialog.dismiss();
                }
            }
        };
        List<ActionItem> mainItems = new ArrayList<ActionItem>();
        ArrayList<ActionItem> otherOpItems = new ArrayList<ActionItem>();

        mainItems.add(new ActionItem(REMOVE_PARTIN, ctx.getString(R.string.remove_people_pre) + selData.getmName(), null));

        workOpView.initWorkOpInfo(mainItems, otherOpItems);
        workDialog = DialogUtil.initWorkOpDialog(ctx, null, workOpView, null);
        workDialog.show();

    }

    // 成员
    public static void removeProjectMan(final SharedTitleActivity ctx, final String mid, final CCBimTaskData tkData) {
        // Sends the member id as "tmans" and tags the requester with tkId plus "tmp2", and
        // onResult acts only when its id matches that tag. On success it marks the task-member
        // refresh key and posts a sticky RefreshEvent 30 carrying the removed mid, so a subscriber
        // registered later still receives it.
        ServiceParams params = new ServiceParams(CCBimRequestType.TASK_MAN_DELETE.order());
        params.put("tmans", mid);
        params.put("tkId", tkData.getTkId());
        params.setHasCoId(false);
        params.setmCoId(tkData.getgCoId());
        UserService.getDataFromServer(true, params, new ServiceRequester(ctx, tkData.getTkId() + "tmp2") {

            @Override
            public void onResult(ResultEx result) {
                if (this.getId().equals(tkData.getTkId() + "tmp2")) {
                    if (result.isSuccess()) {
                        L.toastShort("删除成员成功");
                        ContactApplicationLogic.addRf(CCBimRefreshKey.TASK_MEM);
                        EventBus.getDefault().postSticky(new RefreshEvent(30, mid));

                    }
                }
            }

            // Overridden as empty without calling super, so the requester's default error handling
            // does not run for this request.
            @Override
            public void onError(Integer reqId) {

            }

        });
    }

    /**
     * 重启 或 完成任务确认对话框
     * 
     * @param ctx
     * @param taskData
     * @param restart
     *            是否重启任务
     */
    public void taskopConfirm(final SharedTitleActivity ctx, final CCBimTaskData taskData, final boolean restart) {
        // On the positive button it calls restartTask or completeTask depending on restart; the
        // dialog message follows the same flag.
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (restart) {
                        restartTask(ctx, taskData);
                    } else {
                        completeTask(ctx, taskData);
                    }
                }
                dialog.dismiss();
            }
        }, restart ? "确定要重启管理吗?" : "确定完成管理吗?").show();
    }

    /**
     * The type goes unchanged to the listener (2 for complete, 4 for restart); with no listener,
     * only the global task refresh key is marked.
     */
    public void changeSuccess(int type) {
        if (refreshListener != null) {
            refreshListener.toRefreshAction(type);
        } else {
            ContactApplicationLogic.addRf(CCBimRefreshKey.TASK);
        }
    }

    // **********************************************
    public interface OnRefreshListener {
        /**
         * Receives the operation type passed on by changeSuccess.
         */
        public void toRefreshAction(int type);
    }
}
