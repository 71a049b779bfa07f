/*
 * Keeps a project's department groups in step with the server and opens the actions on one group.
 * syncProjectGroup fetches both group lists, fills in missing project ids, stores them and posts
 * RefreshEvent 148. The delete path confirms in a dialog, deletes on the server, drops the local
 * row and then calls syncProjectGroup again. Edit and add-child both open
 * CreateOrganizationActivity with a CreateOrganizationData bundle and differ only in the
 * OrganizationOperateModule value they pass. All methods are static and share no state but the
 * application's database util.
 */
package cn.dorbetec.contactmodule.project.organization;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.construction.CreateOrganizationActivity;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.project.organization.data.PmDep;
import cn.dorbetec.contactmodule.project.organization.data.PmDepBase;
import cn.dorbetec.data.CreateOrganizationData;
import cn.dorbetec.enums.OrganizationOperateModule;

/**
 * The groups (departments) of a project: syncing them from the server into the local table (the
 * group screen reloads its tree on RefreshEvent 148), and the edit, add-child and delete actions.
 */
public class ProjectGroupUtil {

    /** Syncs the groups of project pjId, then ends the list's refresh. */
    public static void syncProjectGroup(final Context ctx, final String pjId, final PullToRefreshListView listView) {
        ServiceParams params = new ServiceParams(ContactRequestType.PM_MAN_DEP_LIST.order());
        params.put("pjId", pjId);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On failure nothing is stored and no event is posted, but the list's loading
                // state is still ended below.
                if (result.isSuccess()) {
                    PmDepBase base = result.getDataObject(PmDepBase.class);
                    List<PmDep> deps = new ArrayList<>();
                    // orgList and teamOrgList are JSON array texts; both are parsed and joined
                    // into one list, organization groups first, and a null or empty text adds
                    // nothing.
                    if (base != null && StrUtil.notEmptyOrNull(base.getOrgList())) {
                        deps.addAll(JSON.parseArray(base.getOrgList(), PmDep.class));
                    }
                    if (base != null && StrUtil.notEmptyOrNull(base.getTeamOrgList())) {
                        deps.addAll(JSON.parseArray(base.getTeamOrgList(), PmDep.class));
                    }
                    for (PmDep dep : deps) {
                        // Groups sent without a project id take the requested one, so later local
                        // queries by pjId find them.
                        if (StrUtil.isEmptyOrNull(dep.getPjId())) {
                            dep.setPjId(pjId);
                        }
                    }
                    SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
                    // An empty answer leaves the stored groups untouched; the event is still
                    // posted so the screen reloads what it has.
                    if (dbUtil != null && !deps.isEmpty()) {
                        dbUtil.saveAll(deps, true);
                    }
                    EventBus.getDefault().post(new RefreshEvent(148));
                }
                // Called on success as well as in onError, so a pull-to-refresh is always ended;
                // the one-argument overload and the delete path pass null here for the list view.
                GlobalUtil.loadComplete(listView, ctx, null);
            }

            @Override
            public void onError(Integer errCode) {
                GlobalUtil.loadComplete(listView, ctx, null);
            }
        });
    }

    /**
     * Sync with no list view and no context, for callers outside a list screen.
     */
    public static void syncProjectGroup(String pjId) {
        syncProjectGroup(null, pjId, null);
    }

    /** Opens the group for editing (renaming). */
    public static void editOrDetails(Context ctx, boolean canEdit, PmDep dep) {
        openOrganization(ctx, dep, OrganizationOperateModule.EDIT.getValue());
    }

    /** Opens the create screen for a sub-group of dep. */
    public static void addChildDepartment(Context ctx, boolean canEdit, PmDep dep) {
        openOrganization(ctx, dep, OrganizationOperateModule.DEPT.getValue());
    }

    public static void deleteConfirm(final Context ctx, final PmDep dep) {
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button deletes; any button closes the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    delete(ctx, dep);
                }
                dialog.dismiss();
            }
        }, "确定要删除该分组吗?").show();
    }

    private static void delete(final Context ctx, final PmDep dep) {
        ServiceParams params = new ServiceParams(ContactRequestType.PM_MAN_DEP_DELETE.order());
        // pjId goes along only when present, and projectManType as an int only when set.
        params.put("organizeId", dep.getOrganizeId());
        if (dep.getProjectManType() != null) {
            params.put("projectManType", dep.getProjectManType().intValue());
        }
        if (StrUtil.notEmptyOrNull(dep.getPjId())) {
            params.put("pjId", dep.getPjId());
        }
        UserService.getDataFromServer(params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
                    if (dbUtil != null) {
                        // The local row is removed by its id at once, so it is gone from the table
                        // before the resync answers.
                        dbUtil.deleteById(PmDep.class, dep.getOrganizeId());
                    }
                    L.toastShort("删除成功");
                    // Resync without a list view; its RefreshEvent 148 makes the group screen
                    // rebuild its tree.
                    syncProjectGroup(ctx, dep.getPjId(), null);
                }
            }
        });
    }

    private static void openOrganization(Context ctx, PmDep dep, int operate) {
        CreateOrganizationData data = new CreateOrganizationData();
        // The coId is the current company id from ContactApplicationLogic, not the group's project
        // id.
        data.setCoId(ContactApplicationLogic.getgMCoId());
        data.setDeptName(dep.getName());
        // CreateOrganizationData takes a numeric id, e.g. "15" becomes 15 and "-100" becomes -100.
        // A null or non-numeric id is only logged, the id stays unset and the screen still opens.
        try {
            data.setId(Long.parseLong(dep.getOrganizeId()));
        } catch (NumberFormatException e) {
            L.e("organize id is not numeric: " + dep.getOrganizeId());
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constant.DATA, data);
        // Constant.KEY carries the operation chosen by editOrDetails (EDIT) or addChildDepartment
        // (DEPT).
        bundle.putInt(Constant.KEY, operate);
        Intent intent = new Intent(ctx, CreateOrganizationActivity.class);
        intent.putExtras(bundle);
        ctx.startActivity(intent);
    }
}
