/*
 * Static helpers that drive department management screens: they offer edit and delete choices for
 * a department, confirm deletion, and send add, delete and member-change requests through
 * UserService, each ServiceParams carrying the department's company id. Success callbacks update
 * the local database, mark the department refresh key, resync contacts through pushChange, and
 * finish or refresh the calling activity depending on its concrete type. sendAllMsg turns a
 * contact list into a meeting discussion, records it in the talk list and opens its progress
 * screen. The chooser dialog is kept in a static field that showEditPopup and its click handler
 * share.
 */
package com.sytevio.wq.modules.contact.assist;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.dialog.quickaction.ActionItem;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.ContactUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.XUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.EnumData;
import com.sytevio.wq.data.WorkEnum;
import com.sytevio.wq.data.global.SytevioApplication;
import com.sytevio.wq.data.net.EnumDataTwo;
import com.sytevio.wq.data.net.contact.DepartmentData;
import com.sytevio.wq.data.net.contact.EnterpriseContact;
import com.sytevio.wq.data.net.work.discuss.DiscussData;
import com.sytevio.wq.data.net.work.discuss.params.DiscussDataParams;
import com.sytevio.wq.data.net.wq.talk.TalkListData;
import com.sytevio.wq.modules.assist.DlgContentView;
import com.sytevio.wq.modules.contact.DepartmentActivity;
import com.sytevio.wq.modules.contact.DepartmentModifyActivity;
import com.sytevio.wq.modules.contact.DepartmentSecondActivity;
import com.sytevio.wq.modules.work.discuss.DiscussProgressActivity;
import com.sytevio.wq.modules.work.discuss.assist.DiscussHandle;
import com.sytevio.wq.modules.wq.talk.TalkActivity;
import com.sytevio.wq.modules.wq.talk.TalkDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class DepartHandler {

    /**
     * Last dialog built by showEditPopup; the click handler dismisses through this field rather
     * than through its own dialog, so it always refers to the most recently shown one.
     */
    private static Dialog departDialog;

    public static void showEditPopup(final SharedTitleActivity ctx, final DepartmentData departmentData) {
        // Ids 1 and 3 must match the case labels in doClick below; any other id only dismisses the
        // dialog.
        ActionItem editAction = new ActionItem(1, "编辑", null);
        ActionItem deleteAction = new ActionItem(3, "删除", null);
        // A null department shows nothing at all.
        if (departmentData != null) {
            DlgContentView v = new DlgContentView(ctx) {
                @Override
                public void doClick(int id) {
                    switch (id) {
                        case 1:
                            editDepartment(ctx, departmentData);
                            // Dismissal comes after the action is started; edit opens an activity
                            // and delete opens a second confirmation dialog.
                            departDialog.dismiss();
                            break;
                        case 3:
                            deleteConfirm(ctx, departmentData);
                            departDialog.dismiss();
                            break;
                        default:
                            departDialog.dismiss();
                            break;
                    }
                }
            };
            List<ActionItem> ops = new ArrayList<ActionItem>();
            List<ActionItem> changes = new ArrayList<ActionItem>();
            // Delete is added before edit, and the change list stays empty.
            ops.add(deleteAction);
            ops.add(editAction);
            v.initWorkOpInfo(ops, changes);
            departDialog = DialogUtil.initWorkOpDialog(ctx, null, v, departmentData
                    .getDepartmentName());
            departDialog.show();
        }
    }

    /**
     * Only the positive button runs deleteDepartment; the negative button and any other button
     * just dismiss the dialog.
     */
    public static void deleteConfirm(final SharedTitleActivity ctx, final DepartmentData departmentData) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        deleteDepartment(ctx, departmentData);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
                dialog.dismiss();
            }
        };
        Dialog mDialog = DialogUtil.initCommonDialog(ctx, listener, "确定要删除该部门吗?");
        mDialog.show();
    }

    /**
     * With depData given, its id becomes the parentId extra so the new department is created as a
     * child; with null, no parentId is set. coId is passed as param_coid in both cases.
     */
    public static void toAddDepartment(SharedTitleActivity ctx, DepartmentData depData, String coId) {
        Intent it = new Intent(ctx, DepartmentModifyActivity.class);
        if (depData != null) {
            it.putExtra("parentId", depData.getDepartmentId());
        }
        it.putExtra("param_coid", coId);
        ctx.startActivity(it);
    }

    @SuppressWarnings("deprecation")
    public static void deleteDepartment(final SharedTitleActivity ctx, final DepartmentData departmentData) {
        // Without a department id no request is sent and nothing happens.
        if (departmentData != null && departmentData.getDepartmentId() != null) {
            final ServiceParams params = new ServiceParams(EnumData.RequestType.DELETE_DEPAERT.order());
            params.put("departmentId", departmentData.getDepartmentId());
            params.setHasCoId(false);
            // The company id sent is the department's own coId.
            params.setmCoId(departmentData.getCoId());
            UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        // The cached local row is removed only after the server reports success;
                        // on failure the local data is untouched.
                        ctx.getDbUtil().deleteById(DepartmentData.class, departmentData.getDepartmentId());
                        L.toastShort("部门删除成功");
                        // On DepartmentSecondActivity only a top-level department closes the
                        // screen: parentId null, empty or "0" (any case) marks the refresh key and
                        // finishes, while parentId "12" does nothing further. On
                        // DepartmentActivity the list is reloaded instead.
                        if (ctx instanceof DepartmentSecondActivity
                                && (StrUtil.isEmptyOrNull(departmentData.getParentId()) || departmentData
                                .getParentId().equalsIgnoreCase("0"))) {
                            SytevioApplication.addRf(WorkEnum.RefeshKey.DEPARTMENT);
                            ctx.finish();
                        } else if (ctx instanceof DepartmentActivity) {
                            ((DepartmentActivity) ctx).setDepartmentData();
                        }
                    }
                }
            });
        }
    }

    public static void editDepartment(final SharedTitleActivity ctx, final DepartmentData departmentData) {
        // departmentData must be non-null; its name, company id and the object itself are handed
        // to the second-level screen.
        ctx.startToActivity(DepartmentSecondActivity.class, departmentData.getDepartmentName(), departmentData.getCoId(), departmentData
        );
    }

    public static void addDepartment(final SharedTitleActivity ctx, final String departName, String paramMid,
                                      String parentId, final String coId) {
        // An empty or null name only shows a toast, and no request is sent.
        if (StrUtil.isEmptyOrNull(departName)) {
            L.toastShort("请输入部门名称");
        } else {
            final ServiceParams params = new ServiceParams(EnumData.RequestType.ADD_DEPARTMENT.order());
            // mids and parentId are sent only when non-empty, so an empty parentId creates the
            // department without a parent.
            if (StrUtil.notEmptyOrNull(paramMid)) {
                params.put("mids", paramMid);
            }
            params.put("departmentName", departName);
            if (StrUtil.notEmptyOrNull(parentId)) {
                params.put("parentId", parentId);
            }
            params.setHasCoId(false);
            params.setmCoId(coId);

            // The requester is tagged with departName, and onResult acts only when that tag
            // matches; on failure the screen stays open.
            UserService.getDataFromServer(false, params, new ServiceRequester(ctx, departName) {
                @Override
                public void onResult(ResultEx result) {
                    if (this.getId().equals(departName)) {
                        if (result.isSuccess()) {
                            SytevioApplication.addRf(WorkEnum.RefeshKey.DEPARTMENT);
                            // Contacts are resynced before the screen finishes so the change is
                            // pulled from the server.
                            DepartHandler.pushChange(ctx, coId);
                            ctx.finish();
                        }
                    }
                }
            });
        }
    }

    /**
     * The caller supplies the requester, so all result handling is theirs; only mids and the
     * company id are sent, not the department id.
     */
    public static void removeDepartMan(String mid, final DepartmentData departData, ServiceRequester requester) {
        final ServiceParams params = new ServiceParams(EnumData.RequestType.REMOVE_DEPARTMENT_MEM.order());
        params.put("mids", mid);
        params.setHasCoId(false);
        params.setmCoId(departData.getCoId());
        UserService.getDataFromServer(false, params, requester);
    }

    public static void addDepartMan(final SharedTitleActivity ctx, String midStr, final DepartmentData departData) {
        final ServiceParams params = new ServiceParams(EnumData.RequestType.ADD_DEPARTMENT_MEM.order());
        // midStr is sent unchanged together with the target department id.
        params.put("mids", midStr);
        params.put("departmentId", departData.getDepartmentId());
        params.setHasCoId(false);
        params.setmCoId(departData.getCoId());
        // Tagging with the department id lets onResult ignore responses whose id differs.
        UserService.getDataFromServer(false, params, new ServiceRequester(ctx, departData.getDepartmentId()) {
            @Override
            public void onResult(ResultEx result) {
                if (this.getId().equals(departData.getDepartmentId())) {
                    if (result.isSuccess()) {
                        DepartHandler.pushChange(ctx, departData.getCoId());
                    }
                }
            }

            // Errors are ignored here: no toast and no retry.
            @Override
            public void onError(Integer errCode) {
            }
        });
    }

    public static void sendAllMsg(final SharedTitleActivity ctx, final List<EnterpriseContact> result) {
        // A null or empty list only shows a toast and sends nothing.
        if (result != null && result.size() > 0) {
            StringBuffer midBuffer = new StringBuffer();
            StringBuffer nameBuffer = new StringBuffer();
            for (EnterpriseContact tmpContact : result) {
                // The current user is skipped and the rest are comma-joined; contacts me, B and C
                // give mids "B,C" and names in the same order. If the list holds only the current
                // user, both strings are empty and the request is still sent.
                if (!tmpContact.getMid().equalsIgnoreCase(ctx.getMid())) {
                    if (midBuffer.length() == 0) {
                        midBuffer.append(tmpContact.getMid());
                        nameBuffer.append(tmpContact.getmName());
                    } else {
                        midBuffer.append("," + tmpContact.getMid());
                        nameBuffer.append("," + tmpContact.getmName());
                    }
                }
            }
            final String paramMidStr = midBuffer.toString();
            final String paramNameStr = nameBuffer.toString();

            final DiscussDataParams params = new DiscussDataParams(EnumData.RequestType.PUBLISH_DISCUSS.order());
            params.setTmans(paramMidStr);

            // The requester id is the params' string form.
            UserService.getDataFromServer(null, params, new ServiceRequester(ctx, params.toString()) {
                @Override
                public void onResult(ResultEx result) {
                    DiscussData sendData = result.getDataObject(DiscussData.class);
                    // With no data object in the result nothing else happens, so no talk entry is
                    // written and no screen opens.
                    if (sendData == null) {
                        return;
                    }
                    // Creator, members and member names are set locally from the current user and
                    // the joined strings, not read from the server.
                    sendData.setcId(ctx.getMid());
                    sendData.settMans(paramMidStr);
                    sendData.settManNames(paramNameStr);

                    TalkListData mData = new TalkListData();
                    mData.setType(params.getItype());
                    mData.setBusiness_id(sendData.getdId());
                    mData.setTitle(DiscussHandle.getDiscussTitle(sendData));
                    mData.setContent("发起了会议");
                    mData.setMid(ctx.getMid());
                    // A member list with a comma becomes the avatar value after trimming;
                    // otherwise the creator id set above is used.
                    if (!StrUtil.isEmptyOrNull(sendData.getManIds()) && sendData.getManIds().contains(",")) {
                        String mids = sendData.getManIds().trim();
                        mData.setAvatar(mids);
                    } else {
                        mData.setAvatar(sendData.getcId());
                    }
                    mData.setTime(TimeUtils.getLongTime());
                    mData.setgCoId(SytevioApplication.getgMCoId());
                    mData.setLevel(EnumDataTwo.MsgListLevelType.ONE.value());
                    mData.setBusiness_type(EnumDataTwo.MsgBusinessType.DISCUSS.value());

                    // The talk list is updated only when the discussion id is non-empty.
                    if (StrUtil.notEmptyOrNull(mData.getBusiness_id()))
                        XUtil.upadteTalkList(mData);

                    // Any open talk screens are finished first, so after ctx finishes the progress
                    // screen is what remains on top.
                    if (TalkDetailActivity.getInstance() != null) {
                        TalkDetailActivity.getInstance().finish();
                    }
                    if (TalkActivity.getInstance() != null) {
                        TalkActivity.getInstance().finish();
                    }
                    ctx.startToActivity(DiscussProgressActivity.class, DiscussHandle.getDiscussTitle(sendData), sendData);
                    ctx.finish();
                }
            });
        } else {
            L.toastLong("没有成员，不能发消息");
        }
    }

    /**
     * Contacts for the given company are resynced, and only a DepartmentSecondActivity redraws its
     * department view.
     */
    public static void pushChange(SharedTitleActivity ctx, String coId) {
        ContactUtil.syncContact(coId);
        if (ctx instanceof DepartmentSecondActivity) {
            ((DepartmentSecondActivity) ctx).setDepartView();
        }
    }

    public static void initPopDep(final SharedTitleActivity ctx, TitlePopup titlePopup, final DepartmentData departmentData) {

        // Item order sets the click positions: position 0 is add child, position 1 is delete.
        titlePopup.addAction(new TitleItem(ctx, "添加子部门", null));
        titlePopup.addAction(new TitleItem(ctx, "删除", null));

        // 部门管理项点击事件
        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
            @Override
            public void onItemClick(TitleItem item, int position) {
                switch (position) {
                    case 0:
                        // The company id here comes from getgCoId, not the getCoId used by the
                        // delete and edit paths.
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
