/*
 * Static helpers the department and group screens call for department work. A popup or title menu
 * picks an action, a confirm dialog guards deletion, and add or edit open other screens by intent.
 * Server calls go through UserService with ServiceParams built from a RequestType. Each call turns
 * hasCoId off and sets mCoId to the department's own coId. Callbacks then update the local table
 * and refresh or close the calling screen, chosen by the context's activity class.
 */
package cn.dorbetec.contactmodule.contact.assist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.dialog.quickaction.ActionItem;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.JumpUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.DlgContentView;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.global.Constant;

import java.util.ArrayList;
import java.util.List;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.activity.DepartmentActivity;
import cn.dorbetec.contactmodule.contact.activity.DepartmentSecondActivity;
import cn.dorbetec.contactmodule.contact.data.DepartmentData;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.construction.CreateOrganizationActivity;
import cn.dorbetec.contactmodule.data.RefreshKey;
import cn.dorbetec.data.CreateOrganizationData;
import cn.dorbetec.enums.OrganizationOperateModule;
import cn.dorbetec.wqclient.init.enums.RequestType;

/**
 * Department operations shared by the department and group screens: add, edit, delete, the
 * member changes of a department and a meeting with all its members.
 */
public class DepartHandler {

    /**
     * The dialog of the latest showEditPopup, through which doClick dismisses it. It is assigned
     * before show, so it is set by the time an item can be clicked.
     */
    private static Dialog departDialog;

    /** Popup with the actions the caller allowed (id 1 edit, 3 delete). */
    public static void showEditPopup(final Context ctx, final DepartmentData departmentData, List<ActionItem> actions) {
        if (departmentData == null || actions == null || actions.isEmpty()) {
            return;
        }
        DlgContentView v = new DlgContentView(ctx) {
            @Override
            public void doClick(int id) {
                // Any other id does nothing, and the popup closes after every choice.
                switch (id) {
                    case 1:
                        editDepartment(ctx, departmentData);
                        break;
                    case 3:
                        deleteConfirm(ctx, departmentData);
                        break;
                    default:
                        break;
                }
                departDialog.dismiss();
            }
        };
        v.initWorkOpInfo(actions, new ArrayList<ActionItem>());
        departDialog = DialogUtil.initWorkOpDialog(ctx, null, v, departmentData.getDepartmentName());
        departDialog.show();
    }

    public static void deleteConfirm(final Context ctx, final DepartmentData departmentData) {
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button deletes; every button closes the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    deleteDepartment(ctx, departmentData);
                }
                dialog.dismiss();
            }
        }, "确定要删除该部门吗?").show();
    }

    /** Opens the create screen for a department under depData (top level when null). */
    public static void toAddDepartment(Context ctx, DepartmentData depData, String coId) {
        // The parent always carries coId. Its id and name are set only when depData has a
        // non-empty id, so null depData creates a top-level department.
        CreateOrganizationData parent = new CreateOrganizationData();
        parent.setCoId(coId);
        if (depData != null && StrUtil.notEmptyOrNull(depData.getDepartmentId())) {
            try {
                // A non-numeric id is logged and setId is skipped, so the screen still opens with
                // the parent's name but without its id.
                parent.setId(Long.parseLong(depData.getDepartmentId()));
            } catch (NumberFormatException e) {
                L.e("department id is not numeric: " + depData.getDepartmentId());
            }
            parent.setDeptName(depData.getDepartmentName());
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constant.DATA, parent);
        // The key tells the create screen it is working on a department. The coId also travels as
        // a plain extra.
        bundle.putInt(Constant.KEY, OrganizationOperateModule.DEPT.getValue());
        Intent it = new Intent(ctx, CreateOrganizationActivity.class);
        it.putExtras(bundle);
        it.putExtra("param_coid", coId);
        ctx.startActivity(it);
    }

    public static void editDepartment(Context ctx, DepartmentData departmentData) {
        JumpUtil.startToActivity(ctx, DepartmentSecondActivity.class, departmentData.getDepartmentName(),
                departmentData.getCoId(), departmentData);
    }

    public static void deleteDepartment(final Context ctx, final DepartmentData departmentData) {
        // No request is sent without a department id.
        if (departmentData == null || departmentData.getDepartmentId() == null) {
            return;
        }
        ServiceParams params = new ServiceParams(RequestType.DELETE_DEPAERT.order());
        params.put("departmentId", departmentData.getDepartmentId());
        params.setHasCoId(false);
        params.setmCoId(departmentData.getCoId());
        UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                // On failure nothing changes locally.
                if (!result.isSuccess()) {
                    return;
                }
                // The local row is deleted by department id only when the db helper exists.
                if (SytevioApplication.getInstance().getDbUtil() != null) {
                    SytevioApplication.getInstance().getDbUtil().deleteById(DepartmentData.class, departmentData.getDepartmentId());
                }
                L.toastShort("部门删除成功");
                // A second-level screen whose department is top level (empty or "0" parent id)
                // marks the department list for refresh and closes. A DepartmentActivity reloads
                // its data instead. Any other context, including a second-level screen for a
                // sub-department, gets only the toast.
                if (ctx instanceof DepartmentSecondActivity
                        && (StrUtil.isEmptyOrNull(departmentData.getParentId()) || "0".equals(departmentData.getParentId()))) {
                    ContactApplicationLogic.addRf(RefreshKey.DEPARTMENT);
                    ((Activity) ctx).finish();
                } else if (ctx instanceof DepartmentActivity) {
                    ((DepartmentActivity) ctx).setDepartmentData();
                }
            }
        });
    }

    /** Removes members from the department; the caller's requester handles the result. */
    public static void removeDepartMan(String mid, DepartmentData departData, ServiceRequester requester) {
        ServiceParams params = new ServiceParams(RequestType.REMOVE_DEPARTMENT_MEM.order());
        // The mid string is sent as given under "mids".
        params.put("mids", mid);
        params.put("departmentId", departData.getDepartmentId());
        params.setHasCoId(false);
        params.setmCoId(departData.getCoId());
        UserService.getDataFromServer(false, params, requester);
    }

    public static void addDepartMan(final Context ctx, String midStr, final DepartmentData departData) {
        ServiceParams params = new ServiceParams(RequestType.ADD_DEPARTMENT_MEM.order());
        params.put("mids", midStr);
        params.put("departmentId", departData.getDepartmentId());
        params.setHasCoId(false);
        params.setmCoId(departData.getCoId());
        // The department id becomes the requester's id, and onResult compares it with getId. So
        // only a successful result tied to this department triggers pushChange.
        UserService.getDataFromServer(false, params, new ServiceRequester(ctx, departData.getDepartmentId()) {
            @Override
            public void onResult(ResultEx result) {
                if (departData.getDepartmentId().equals(getId()) && result.isSuccess()) {
                    pushChange(ctx, departData.getCoId());
                }
            }
        });
    }

    /** Starts a meeting with every member of the department except the user. */
    public static void sendAllMsg(final Context ctx, List<EnterpriseContact> contacts) {
        if (contacts == null || contacts.isEmpty()) {
            L.toastLong("没有成员，不能发消息");
            return;
        }
        // me is null when there is no application logic or login user. equalsIgnoreCase(null) is
        // false, so then only null mids are skipped.
        String me = ContactApplicationLogic.getInstance() == null || ContactApplicationLogic.getInstance().getLoginUser() == null
                ? null : ContactApplicationLogic.getInstance().getLoginUser().getMid();
        // Builds a comma list without the user and null mids, ignoring case. Contacts with mids
        // 101, 102 and 103 and user 102 give "101,103".
        StringBuilder mids = new StringBuilder();
        for (EnterpriseContact contact : contacts) {
            if (contact.getMid() == null || contact.getMid().equalsIgnoreCase(me)) {
                continue;
            }
            if (mids.length() > 0) {
                mids.append(',');
            }
            mids.append(contact.getMid());
        }
        // When only the user or null mids were present, the same toast is shown and no request is
        // sent.
        if (mids.length() == 0) {
            L.toastLong("没有成员，不能发消息");
            return;
        }
        ServiceParams params = new ServiceParams(RequestType.PUBLISH_DISCUSS.order());
        params.put("tmans", mids.toString());
        UserService.getDataFromServer(null, params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("会议已发起");
                    // On success the screen closes, but only when ctx is an Activity.
                    if (ctx instanceof Activity) {
                        ((Activity) ctx).finish();
                    }
                }
            }
        });
    }

    /** Syncs the company's contacts, then refreshes the open department screen. */
    public static void pushChange(Context ctx, String coId) {
        // Syncs the given company's contacts. Only a DepartmentSecondActivity context is told to
        // redraw its department view.
        ContactUtil.syncContact(coId);
        if (ctx instanceof DepartmentSecondActivity) {
            ((DepartmentSecondActivity) ctx).setDepartView();
        }
    }

    public static void initPopDep(final Context ctx, TitlePopup titlePopup, final DepartmentData departmentData) {
        // The switch below maps positions 0 and 1 to these two items in this order, so adding
        // items before them shifts the actions. Adding a sub-department uses the department's
        // gCoId as the company.
        titlePopup.addAction(new TitleItem(ctx, "添加子部门", null));
        titlePopup.addAction(new TitleItem(ctx, "删除", null));
        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
            @Override
            public void onItemClick(TitleItem item, int position) {
                switch (position) {
                    case 0:
                        toAddDepartment(ctx, departmentData, departmentData.getgCoId());
                        break;
                    case 1:
                        deleteConfirm(ctx, departmentData);
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
