/*
 * Static helpers that run task actions (restart, complete, delete, remove a participant, remind,
 * move and edit) from any SharedTitleActivity, then update whichever screen started them. Each
 * server action puts the task id into ServiceParams, sets the company id from the task's own gCoId
 * and sends the request through UserService.getDataFromServer. On success, a *Success method
 * checks the calling activity with instanceof and does one of three things: reloads its task list,
 * updates its detail view, or queues ContactApplicationLogic.addRf keys so lists reload later.
 * showEditPopup and showDeletePartInPopup build action menus and keep the shown dialog in the
 * static workDialog field, which their click handlers dismiss. canEdit and canEditDetail decide
 * permissions and climb to parent tasks stored in the local database.
 */
package com.sytevio.wq.modules.work.task.assist;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.contact.partin.PartInContactActivity;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.module.ccbim.task.TaskSearchActivity;
import cn.dorbetec.wqclient.init.enums.EnumData;
import cn.dorbetec.wqclient.init.enums.RequestType;
import cn.dorbetec.wqclient.init.global.ModuleRefreshKey;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.dialog.quickaction.ActionItem;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.DlgContentView;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.net.work.task.TaskData;
import com.sytevio.wq.modules.work.cowork.CoTaskActivity;
import com.sytevio.wq.modules.work.project.ProjectDetailActivity;
import com.sytevio.wq.modules.work.project.ProjectMoveActivity;
import com.sytevio.wq.modules.work.project.fragment.ProjectTaskFragment;
import com.sytevio.wq.modules.work.task.TaskActivity;
import com.sytevio.wq.modules.work.task.TaskDetailActivity;
import com.sytevio.wq.modules.work.task.TaskRemindActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskHandle {

    /**
     * Opens the detail screen for the given task through the activity's startToActivity helper,
     * with no server call.
     */
    public static void startToProgress(final SharedTitleActivity ctx,
            final TaskData data) {
        ctx.startToActivity(TaskDetailActivity.class, null, data);
    }

    /**
     * Shows a progress dialog, asks the server to restart the task, and calls restartSuccess only
     * when the reply is successful and carries the same task id. A null task returns before any
     * dialog or request.
     */
    public static void restartTask(final SharedTitleActivity ctx,
            final TaskData tkData) {
        if (tkData == null) {
            return;
        }
        final Dialog dialog = DialogUtil.commonImgMsgDialog(ctx,
                R.drawable.icon_chongqirenwu, "重启任务");
        dialog.show();
        ServiceParams sp = new ServiceParams(
                RequestType.TASK_RESTART.order());
        sp.put("tkId", tkData.getTkId());
        sp.setHasCoId(false);
        // The company id sent is the task's own gCoId rather than one supplied by the calling
        // screen.
        sp.setmCoId(tkData.getgCoId());
        UserService.getDataFromServer(false, sp, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx data) {
                if (data.isSuccess()) {
                    dialog.dismiss();
                    TaskData temp = data.getDataObject(TaskData.class);
                    // A reply whose task id differs from the one sent leaves the screen untouched,
                    // although the dialog has already been dismissed.
                    if (temp.getTkId().equals(tkData.getTkId()))
                        restartSuccess(ctx, tkData);
                }
            }

            @Override
            public void onError(Integer id) {
                super.onError(id);
                dialog.dismiss();
            }
        });
    }

    /**
     * Updates the calling screen after a restart. The instanceof chain takes only the first match,
     * and a screen that is none of these five types gets no update.
     */
    private static void restartSuccess(SharedTitleActivity ctx, TaskData data) {
        if (ctx instanceof TaskActivity) {
            changeSuccess(ctx, data,
                    EnumData.TaskStatusEnum.TK_STATE_NORMAL.value(), null,
                    null);
        } else if (ctx instanceof ProjectDetailActivity) {
            changeSuccess(ctx, data,
                    EnumData.TaskStatusEnum.TK_STATE_NORMAL.value(), null,
                    null);
            ((ProjectDetailActivity) ctx).editTaskSuccess();
        } else if (ctx instanceof TaskDetailActivity) {
            // The local object is set back to normal status before it is handed to the detail
            // screen, so the screen shows the restarted state without reloading it.
            data.setStatus(EnumData.TaskStatusEnum.TK_STATE_NORMAL.value());
            ((TaskDetailActivity) ctx).setTaskData(data);
            EventBus.getDefault().post(new RefreshEvent(16));

            // On a detail screen getTaskListView returns null, so this call only queues the TASK
            // and PROJECT_TASK refresh keys. changeSuccess never reads the status passed here.
            changeSuccess(ctx, data,
                    EnumData.TaskStatusEnum.TK_STATE_COMPLETE.value(), null,
                    null);
            ContactApplicationLogic.addRf(ModuleRefreshKey.TASK);
            ContactApplicationLogic.addRf(ModuleRefreshKey.PROJECT_TASK);
        } else if (ctx instanceof CoTaskActivity) {
            ((CoTaskActivity) ctx).getData(null, null);
        } else if (ctx instanceof TaskSearchActivity) {
            // The TASK key is queued so the main task list reloads later. The status of the local
            // copy is then set before the search results refresh.
            ContactApplicationLogic.addRf(ModuleRefreshKey.TASK);
            data.setStatus(EnumData.TaskStatusEnum.TK_STATE_NORMAL.value());
            ((TaskSearchActivity) ctx).refresh();
        }

    }

    /**
     * Same flow as restartTask, but it sends TASK_COMPLETE and hands a matching reply to
     * completeTaskSuccess.
     */
    public static void completeTask(final SharedTitleActivity ctx,
            final TaskData tkData) {
        if (tkData == null) {
            return;
        }
        final Dialog dialog = DialogUtil.commonImgMsgDialog(ctx,
                R.drawable.icon_wanchengrenwu, "完成任务");
        dialog.show();
        ServiceParams sp = new ServiceParams(
                RequestType.TASK_COMPLETE.order());
        sp.put("tkId", tkData.getTkId());
        sp.setHasCoId(false);
        sp.setmCoId(tkData.getgCoId());

        UserService.getDataFromServer(false, sp, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx data) {
                if (data.isSuccess()) {
                    dialog.dismiss();
                    TaskData temp = data.getDataObject(TaskData.class);
                    if (temp.getTkId().equals(tkData.getTkId()))
                        completeTaskSuccess(ctx, tkData);
                }
            }

            @Override
            public void onError(Integer id) {
                super.onError(id);
                dialog.dismiss();
            }
        });
    }

    /**
     * Updates the calling screen after completion, using the same per-screen dispatch as
     * restartSuccess.
     */
    private static void completeTaskSuccess(SharedTitleActivity ctx,
            TaskData data) {
        if (ctx instanceof TaskActivity) {
            changeSuccess(ctx, data,
                    EnumData.TaskStatusEnum.TK_STATE_COMPLETE.value(), null,
                    null);
        } else if (ctx instanceof ProjectDetailActivity) {
            changeSuccess(ctx, data,
                    EnumData.TaskStatusEnum.TK_STATE_COMPLETE.value(), null,
                    null);
            ((ProjectDetailActivity) ctx).editTaskSuccess();
        } else if (ctx instanceof TaskDetailActivity) {
            // 自己负责的任务直接完成，否则进入待审核
            if (ctx.getMid().equals(data.getPrinId())) {
                // getMid() is compared with the principal id case-sensitively here, while
                // canEditDetail compares ids with equalsIgnoreCase.
                data.setStatus(EnumData.TaskStatusEnum.TK_STATE_COMPLETE
                        .value());
            } else {
                data.setStatus(EnumData.TaskStatusEnum.TK_STATE_CHECK.value());
            }
            ((TaskDetailActivity) ctx).setTaskData(data);
            EventBus.getDefault().post(new RefreshEvent(16));

            changeSuccess(ctx, data,
                    EnumData.TaskStatusEnum.TK_STATE_COMPLETE.value(), null,
                    null);
            ContactApplicationLogic.addRf(ModuleRefreshKey.TASK);
            ContactApplicationLogic.addRf(ModuleRefreshKey.PROJECT_TASK);
        } else if (ctx instanceof CoTaskActivity) {
            ((CoTaskActivity) ctx).getData(null, null);
        } else if (ctx instanceof TaskSearchActivity) {
            ContactApplicationLogic.addRf(ModuleRefreshKey.TASK);
            // On the search screen the local copy is marked complete without the principal check
            // used on the detail screen.
            data.setStatus(EnumData.TaskStatusEnum.TK_STATE_COMPLETE.value());
            ((TaskSearchActivity) ctx).refresh();
        }

    }

	public static void modifyTask(final SharedTitleActivity ctx,
			final TaskData data) {
        // On the detail screen itself the pager is moved to page index 3 instead of opening a new
        // screen.
        if (ctx instanceof TaskDetailActivity) {
            ((TaskDetailActivity) ctx).getDetailPager().setCurrentItem(3);
        } else {
            // Elsewhere the task is flagged with setModifyPj(true) and sent with its title to a
            // new detail screen, which is started for a result with request code 110.
            data.setModifyPj(true);
            Intent intent = new Intent(ctx, TaskDetailActivity.class);
            intent.putExtra("title", data.getTitle());
            intent.putExtra("basedata", data);
            ctx.startActivityForResult(intent, 110);
        }
	}

    // 删除流程
    private static void deleteTask(final SharedTitleActivity ctx,
            final TaskData tkData) {
        // Returns silently when the task or its id is missing. Unlike restart and complete, no
        // progress dialog is shown, and true is passed as the first argument of getDataFromServer.
        if (tkData == null || tkData.getTkId() == null) {
            return;
        }

        ServiceParams sp = new ServiceParams(
                RequestType.DELETE_TASK.order());
        sp.put("tkId", tkData.getTkId().toString());
        sp.setHasCoId(false);
        sp.setmCoId(tkData.getgCoId());
        UserService.getDataFromServer(true, sp, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx data) {
                if (data.isSuccess()) {
                    deleteTaskSuccess(ctx, tkData);
                }
            }
        });

    }

    /**
     * After a successful delete, this drops the talk list entry keyed by the task id, shows a
     * toast and deletes the task from the local database before updating the screen.
     */
    private static void deleteTaskSuccess(final SharedTitleActivity ctx,
            TaskData data) {
        TalkListUtil.getInstance().deleteTalkList(data.getTkId());
        L.toastShort("删除成功");
        ctx.getDbUtil().delete(data);
        if (ctx instanceof TaskActivity) {
            if (getTaskListView(ctx) != null) {
                // The reload runs 1000 ms later through a Handler bound to the current thread's
                // looper, and getTaskListView is looked up again when it runs.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        getTaskListView(ctx).getRefeshData();
                    }
                }, 1000);
            } else {
                ContactApplicationLogic.addRf(ModuleRefreshKey.TASK);
            }
        } else if (ctx instanceof ProjectDetailActivity) {
            if (getTaskListView(ctx) != null) {
                getTaskListView(ctx).getRefeshData();
            } else {
                ContactApplicationLogic
                        .addRf(ModuleRefreshKey.PROJECT_TASK);
            }
            ((ProjectDetailActivity) ctx).deleteTaskSuccess();
        } else if (ctx instanceof TaskDetailActivity) {
            // The detail screen closes itself and queues both refresh keys, because no task list
            // is reachable from it.
            ctx.finish();

            ContactApplicationLogic.addRf(ModuleRefreshKey.TASK);
            ContactApplicationLogic.addRf(ModuleRefreshKey.PROJECT_TASK);
        } else if (ctx instanceof CoTaskActivity) {
            ((CoTaskActivity) ctx).getData(null, null);
        }
    }

    /**
     * Asks for confirmation first. Only the positive button starts deleteTask, and the dialog is
     * dismissed for any button.
     */
    public static void deleteConfirm(final SharedTitleActivity ctx,
            final TaskData taskData) {
        DialogUtil.initCommonDialog(ctx,
                new DialogInterface.OnClickListener() {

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
     * Returns false for a null task. It returns true when the user can administer the task's
     * company, or when the user's mid equals the task's cId or prinId. Otherwise it repeats the
     * check on the parent task read from the local database. Example: a subtask created by someone
     * else whose parent has the user as prinId is editable. If no parent is stored locally, the
     * result is false.
     */
    public static boolean canEdit(SharedTitleActivity ctx,
            TaskData data) {

        if(null == data){
            return false;
        }

        // 管理人
        if (ContactDataUtil.judgeCanAdmin(data.getgCoId())) {
            return true;
        }

        if (StrUtil.notEmptyOrNull(data.getcId()) && ctx.getMid().equals(data.getcId())) {
            return true;
        }

        if (StrUtil.notEmptyOrNull(data.getPrinId()) && ctx.getMid().equals(data.getPrinId())) {
            return true;
        }
        if (StrUtil.notEmptyOrNull(data.getPrId())) {
            TaskData parent = ctx.getDbUtil().findById(data.getPrId(), TaskData.class);
            if (parent != null) {
                return canEdit(ctx, parent);
            }
        }
        return false;
    }

    /**
     * Same rules as canEdit but without the company admin check. The mid comes from the logged-in
     * user, ids are compared ignoring case, and data must not be null.
     */
    public static boolean canEditDetail(TaskData data) {
        String mid = SytevioApplication.getInstance().getLoginUser().getMid();

        if (StrUtil.notEmptyOrNull(data.getcId()) && mid.equalsIgnoreCase(data.getcId())) {
            return true;
        }

        if (StrUtil.notEmptyOrNull(data.getPrinId()) && mid.equalsIgnoreCase(data.getPrinId())) {
            return true;
        }
        if (StrUtil.notEmptyOrNull(data.getPrId())) {
            TaskData parent = SytevioApplication.getInstance().getDbUtil().findById(data.getPrId(), TaskData.class);
            if (parent != null) {
                return canEditDetail(parent);
            }
        }
        return false;
    }

    /**
     * Shared by both popups. It holds the last dialog shown, which is the one every click handler
     * dismisses.
     */
    private static Dialog workDialog;

    /**
     * Builds the action menu for a task. The first list always holds delete, remind and edit, and
     * adds move when the task has a gCoId. The second list holds complete or restart, chosen by
     * status.
     */
    public static void showEditPopup(final SharedTitleActivity ctx, final TaskData tkData,
            Integer type, Integer order) {

        if (tkData == null) {
            return;
        }

        final ActionItem shareModify = new ActionItem(
                1, "编辑", null);
        ActionItem shareModifyRem = new ActionItem(
                3, "删除", null);
        final ActionItem remined = new ActionItem(
                7, "提醒", null);
        final ActionItem moveTask = new ActionItem(
                26, "移到", null);
        final ActionItem reStartOp = new ActionItem(4, "重启",
                null);
        final ActionItem completeOp  = new ActionItem(2,
                "完成", null);
        DlgContentView dcView = new DlgContentView(ctx) {

            @Override
            public void doClick(int position) {
                // The case values mirror the first argument given to each ActionItem above. Every
                // branch, including default, dismisses workDialog after starting its action.
                switch (position) {
                    case 7:
                        remindDo(ctx, tkData);
                        workDialog.dismiss();
                        break;
                    case 1:
                        modifyTask(ctx, tkData);
                        workDialog.dismiss();
                        break;
                    case 2:
                        completeTask(ctx, tkData);
                        workDialog.dismiss();
                        break;
                    case 4:
                        restartTask(ctx, tkData);
                        workDialog.dismiss();
                        break;
                    case 3:
                        deleteConfirm(ctx, tkData);
                        workDialog.dismiss();
                        break;
                    case 26:
                        moveTask(ctx, tkData);
                        workDialog.dismiss();
                        break;
                    default:
                        workDialog.dismiss();
                        break;
                }
            }
        };
        List<ActionItem> groupPowerOpArray = new ArrayList<ActionItem>();
        List<ActionItem> levelFlagOpArray = new ArrayList<ActionItem>();
        groupPowerOpArray.add(shareModifyRem);
        groupPowerOpArray.add(remined);
        groupPowerOpArray.add(shareModify);

        if (StrUtil.notEmptyOrNull(tkData.getgCoId())) {
            groupPowerOpArray.add(moveTask);
        }

        // The status action is offered only for a null or default task type. A normal task gets
        // complete, a completed task gets restart, and any other status gets neither.
        if (type == null || type == EnumData.TaskTypeEnum.TK_TYPE_DEFAULT.value()) {
            if (tkData.getStatus() == EnumData.TaskStatusEnum.TK_STATE_NORMAL.value()) {
                levelFlagOpArray.add(completeOp);
            } else if (tkData.getStatus() == EnumData.TaskStatusEnum.TK_STATE_COMPLETE.value()) {
                levelFlagOpArray.add(reStartOp);
            }
        }
        dcView.initWorkOpInfo(groupPowerOpArray, levelFlagOpArray);

        workDialog = DialogUtil.initWorkOpDialog(ctx, null, dcView, tkData.getTitle());
        workDialog.show();
    }

    /**
     * Opens the move screen with the task's company id and the task itself.
     */
    private static void moveTask(SharedTitleActivity ctx, TaskData data) {
        ctx.startToActivity(ProjectMoveActivity.class, null, data.getgCoId(), data);
    }

    /**
     * Shows a single remove-member action, labelled with the remove prefix and the member's name.
     * Nothing is shown when selData is null or canEdit refuses the task.
     */
    public static void showDeletePartInPopup(final SharedTitleActivity ctx,
            final SelData selData, final TaskData pjData) {

        if (selData == null)
            return;

        if (!canEdit(ctx, pjData)) {
            return;
        }
        ActionItem deleteOp = new ActionItem(
                25, ctx.getString(R.string.remove_people_pre)
                + selData.getmName(), null);
        DlgContentView dcView = new DlgContentView(ctx) {

            @Override
            public void doClick(int position) {
                switch (position) {
                    case 25:
                        // For WorkerData the sId is overwritten with its mid, so the id sent to
                        // the server is the member's mid.
                        if (selData instanceof WorkerData) {
                            ((WorkerData) selData).setsId(((WorkerData) selData).getMid());
                        }
                        removeProjectMan(ctx, selData.getsId(), pjData);
                        workDialog.dismiss();
                        break;
                    default:
                        workDialog.dismiss();
                        break;
                }
            }
        };
        List<ActionItem> groupPowerOpArray = new ArrayList<ActionItem>();
        List<ActionItem> levelFlagOpArray = new ArrayList<ActionItem>();
        groupPowerOpArray.add(deleteOp);

        dcView.initWorkOpInfo(groupPowerOpArray, levelFlagOpArray);

        workDialog = DialogUtil.initWorkOpDialog(ctx, null, dcView, null);
        workDialog.show();
    }

    /**
     * Asks the server to remove the member given by mid from the task. The requester is tagged
     * with the task id plus "tmp2", and onResult acts only when its id matches that tag. On
     * success it shows a toast, queues the TASK_MEM refresh and tells a PartInContactActivity to
     * drop the member.
     */
    protected static void removeProjectMan(final SharedTitleActivity ctx, final String mid,
            final TaskData tkData) {
        ServiceParams sp = new ServiceParams(
                RequestType.TASK_MAN_DELETE.order());
        sp.put("tmans", mid);
        sp.put("tkId", tkData.getTkId());
        sp.setHasCoId(false);
        sp.setmCoId(tkData.getgCoId());
        UserService.getDataFromServer(true, sp, new ServiceRequester(ctx,
                tkData.getTkId() + "tmp2") {
            @Override
            public void onResult(ResultEx data) {
                if ((this.getId()).equals(tkData.getTkId() + "tmp2")) {
                    if (data.isSuccess()) {
                        L.toastShort("删除成功");
                        ContactApplicationLogic.addRf(ModuleRefreshKey.TASK_MEM);
                        if (ctx instanceof PartInContactActivity)
                            ((PartInContactActivity) ctx).removePartInSuccess(mid);
                    }
                }
            }

            // The empty override replaces the base error handling, so a failed removal gives no
            // feedback here.
            @Override
            public void onError(Integer id) {
            }
        });
    }

    /**
     * The restart flag chooses both the prompt text and whether a confirmed click runs restartTask
     * or completeTask. Any button dismisses the dialog.
     */
    public static void taskopConfirm(final SharedTitleActivity ctx,
            final TaskData taskData, final boolean restart) {
        DialogUtil.initCommonDialog(ctx,
                new DialogInterface.OnClickListener() {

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
                }, restart ? "确定要重启任务吗?" : "确定完成任务吗?").show();
    }

    /**
     * Opens the reminder screen with only the task id, under the extra key "key_tkid".
     */
    private static void remindDo(SharedTitleActivity ctx, TaskData data) {
        Intent intent = new Intent(ctx, TaskRemindActivity.class);
        intent.putExtra("key_tkid", data.getTkId());
        ctx.startActivity(intent);
    }

    /**
     * Reads only ctx. When a task list view is reachable it reloads at once; otherwise the TASK
     * and PROJECT_TASK keys are queued for a later refresh.
     */
    private static void changeSuccess(SharedTitleActivity ctx, TaskData data, Integer status,
            Integer type, Integer xtype) {
        if (getTaskListView(ctx) != null) {
            getTaskListView(ctx).getRefeshData();
        } else {
            ContactApplicationLogic.addRf(ModuleRefreshKey.TASK);
            ContactApplicationLogic.addRf(ModuleRefreshKey.PROJECT_TASK);
        }
    }

    /**
     * Returns the list from TaskActivity, or from the ProjectTaskFragment of a
     * ProjectDetailActivity. It returns null for any other screen and when the project screen has
     * no task fragment.
     */
    private static TaskListView getTaskListView(SharedTitleActivity ctx) {
        TaskListView findedTaskList = null;
        if (ctx instanceof TaskActivity) {
            findedTaskList = ((TaskActivity) ctx).getTaskListView();
        } else if (ctx instanceof ProjectDetailActivity) {
            ProjectDetailActivity pd = (ProjectDetailActivity) ctx;
            if (pd.getTaskFragment() != null) {
                ProjectTaskFragment pf = (ProjectTaskFragment) pd.getTaskFragment();
                if (pf != null)
                    findedTaskList = pf.getTaskListView();
            }
        }
        return findedTaskList;
    }
}
