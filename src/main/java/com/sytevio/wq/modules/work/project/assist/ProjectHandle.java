/*
 * Static helpers that act on one project from any screen: checking who may edit it, deleting it,
 * completing or restarting it after a confirm dialog, and opening its detail page. Delete,
 * complete and restart all end in projectOp. It sends the project id under the chosen request
 * type. On success it updates the project's status in place, flags the project module for refresh
 * and posts a RefreshEvent carrying REFRESH_PROJECT so that project lists reload.
 */
package com.sytevio.wq.modules.work.project.assist;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.wqclient.init.enums.RequestType;
import cn.dorbetec.wqclient.init.global.ModuleRefreshKey;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import cn.dorbetec.wqclient.init.enums.EnumData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.net.work.project.CCProjectData;
import com.sytevio.wq.data.net.work.project.ProjectData;

import org.greenrobot.eventbus.EventBus;

/**
 * 项目的操作：完成/重启、删除、打开项目详情。操作成功后发 RefreshEvent(71)，项目列表据此刷新。
 */
public class ProjectHandle {

    /**
     * 项目列表以 type 71 的刷新事件重新加载
     */
    public static final int REFRESH_PROJECT = 71;

    /**
     * Held statically so the item click listener can dismiss the very dialog it belongs to; each
     * showEditPopup call replaces it.
     */
    private static Dialog editDialog;

    /**
     * 负责人与企业管理员可以编辑项目
     */
    public static boolean canEdit(SharedTitleActivity ctx, ProjectData data) {
        if (data == null) {
            return false;
        }
        // With no logged-in user, mid stays null and the check falls through to the admin rule.
        String mid = SytevioApplication.getInstance().getLoginUser() == null ? null
                : SytevioApplication.getInstance().getLoginUser().getMid();
        if (StrUtil.notEmptyOrNull(mid) && mid.equals(data.getPrinId())) {
            return true;
        }
        // The project's own company is used when it has one; otherwise the current company id is
        // used. For example, a project with an empty gCoId is judged by the user's admin rights in
        // the current company.
        return ContactDataUtil.judgeCanAdmin(StrUtil.notEmptyOrNull(data.getgCoId()) ? data.getgCoId() : SytevioApplication.getgMCoId());
    }

    /**
     * 编辑菜单：删除项目（确认后）
     */
    public static void showEditPopup(final SharedTitleActivity ctx, final ProjectData data) {
        editDialog = DialogUtil.initLongClickDialog(ctx, null, new String[]{"删除项目"}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDialog.dismiss();
                // The tag is the index of the tapped item; 0 is the only item, "删除项目".
                if ((Integer) v.getTag() == 0) {
                    DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                // A null new status leaves the project's status field untouched on
                                // success.
                                projectOp(ctx, data, RequestType.PROJECT_DELETE, "删除成功", null);
                            }
                            dialog.dismiss();
                        }
                    }, "确定要删除项目吗?").show();
                }
            }
        });
        editDialog.show();
    }

    /**
     * 完成或重启项目：bComplete 为项目当前是否已完成，确认后切到另一状态
     */
    public static void projectopConfirm(final SharedTitleActivity ctx, final ProjectData data, final boolean bComplete) {
        if (!canEdit(ctx, data)) {
            L.toastShort("只有负责人和管理员可以操作项目");
            return;
        }
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // bComplete is the current state, so true restarts the project to normal and
                    // false completes it; the confirm text is chosen the same way.
                    if (bComplete) {
                        projectOp(ctx, data, RequestType.PROJECT_RESTART, "项目已重启", EnumData.ProjectStatusEnum.PJ_STATE_NORMAL.value());
                    } else {
                        projectOp(ctx, data, RequestType.PROJECT_COMPLETE, "项目已完成", EnumData.ProjectStatusEnum.PJ_STATE_COMPLETE.value());
                    }
                }
                dialog.dismiss();
            }
        }, bComplete ? "确定要重启项目吗?" : "确定要完成项目吗?").show();
    }

    /**
     * 打开项目详情（咨询项目：/OA/CCPROJECTDETAIL）
     */
    public static void startToProgress(SharedTitleActivity ctx, ProjectData data) {
        // A CCProjectData goes to the consulting-project detail route and any other ProjectData to
        // the plain detail route; the project itself travels as the KEY_DATA extra.
        ARouter.getInstance().build(data instanceof CCProjectData ? "/OA/CCPROJECTDETAIL" : "/OA/PROJECTDETAIL")
                .withSerializable(SharedTitleActivity.KEY_DATA, data).navigation(ctx);
    }

    private static void projectOp(SharedTitleActivity ctx, final ProjectData data, RequestType type, final String okMsg, final Integer newStatus) {
        ServiceParams params = new ServiceParams(type.order());
        params.put("pjId", data.getProjectId());
        UserService.getDataFromServer(params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort(okMsg);
                    if (newStatus != null) {
                        // Changes the caller's own object, so a screen holding it shows the new
                        // status without reloading.
                        data.setStatus(newStatus);
                    }
                    ContactApplicationLogic.addRf(ModuleRefreshKey.PROJECT);
                    EventBus.getDefault().post(new RefreshEvent(REFRESH_PROJECT));
                }
            }
        });
    }
}
