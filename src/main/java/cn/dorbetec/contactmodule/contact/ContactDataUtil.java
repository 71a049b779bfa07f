package cn.dorbetec.contactmodule.contact;

import android.content.Context;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.CurrentOrganizationData;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;

import java.util.ArrayList;
import java.util.List;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.CoUtil;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.contactmodule.contact.data.DepartmentData;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.contact.data.enums.RoleStatusEnum;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.data.RefreshKey;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.contactmodule.worker.data.WorkerGroup;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

/**
 * Contact data of the current company / project: the user's admin roles, the SQL conditions of
 * the contact lists, switching company, and fetching the worker data of the current project.
 */
public class ContactDataUtil {

    private static final List<String> tags = new ArrayList<String>();

    private static SytevioDbUtil db() {
        ContactApplicationLogic app = ContactApplicationLogic.getInstance();
        return app == null ? null : app.getDbUtil();
    }

    private static String escapeSql(String s) {
        return s == null ? "" : s.replace("'", "''");
    }

    private static String myMid() {
        LoginUserData user = ContactApplicationLogic.getInstance() == null ? null
                : ContactApplicationLogic.getInstance().getLoginUser();
        return user == null ? null : user.getMid();
    }

    // ---------------------------------------------------------------- roles

    private static Integer roleOf(String coId) {
        String id = StrUtil.isEmptyOrNull(coId) ? ContactApplicationLogic.getgMCoId() : coId;
        for (CompanyInfoData co : CoUtil.getInstance().getCos()) {
            if (StrUtil.equals(co.getCoId(), id)) {
                return co.getRoleId();
            }
        }
        return null;
    }

    /** Whether the user is the super admin of company coId. */
    public static boolean judgeSuperAdmin(String coId) {
        Integer role = roleOf(coId);
        return role != null && role == RoleStatusEnum.SUPER_ADMIN.value();
    }

    /** Whether the user may manage the contacts of company coId (admin or super admin). */
    public static boolean judgeCanAdmin(String coId) {
        Integer role = roleOf(coId);
        return role != null && (role == RoleStatusEnum.ADMIN.value() || role == RoleStatusEnum.SUPER_ADMIN.value());
    }

    /** Whether the user holds any admin role in company coId (business admins too). */
    public static boolean judgeMiniAdmin(String coId) {
        Integer role = roleOf(coId);
        return role != null && (role == RoleStatusEnum.ADMIN.value() || role == RoleStatusEnum.BUSI_ADMIN.value()
                || role == RoleStatusEnum.SUPER_ADMIN.value());
    }

    /** Whether the user is in charge of or manages project pjId. */
    public static boolean judgeMangerMan(String pjId) {
        return ContactUtil.judgeManager(pjId);
    }

    // ---------------------------------------------------------------- queries

    /**
     * Condition on the contacts of company coId for a picker: append (an SQL " and ..." part),
     * without the hidden people and, when asked, without the user.
     */
    public static String getContactWhere(ContactIntentData data, String coId, String append) {
        StringBuilder sb = new StringBuilder("gCoId='").append(escapeSql(coId)).append("'");
        if (StrUtil.notEmptyOrNull(append)) {
            sb.append(append);
        }
        if (data != null) {
            if (StrUtil.listNotNull(data.getHiddenMids())) {
                sb.append(" and mid not in (");
                for (int i = 0; i < data.getHiddenMids().size(); i++) {
                    sb.append(i == 0 ? "'" : ",'").append(escapeSql(data.getHiddenMids().get(i))).append("'");
                }
                sb.append(")");
            }
            if (data.isNshowSelf() && myMid() != null) {
                sb.append(" and mid <> '").append(escapeSql(myMid())).append("'");
            }
        }
        return sb.toString();
    }

    /** SQL of the mids of the user's members (friends) that meet where (may be empty); columns: mid. */
    public static String getMemQuery(String columns, String where) {
        return "select " + (StrUtil.isEmptyOrNull(columns) ? "mid" : columns) + " from member_data"
                + (StrUtil.notEmptyOrNull(where) ? " where " + where : "");
    }

    /** SQL of the mids of the members of project pjId that meet where (may be empty); columns: mid. */
    public static String getProjectMemQuery(String columns, String pjId, String where) {
        return "select " + (StrUtil.isEmptyOrNull(columns) ? "mid" : columns) + " from enterprise_contact where gCoId='"
                + escapeSql(pjId) + "'" + (StrUtil.notEmptyOrNull(where) ? " and " + where : "");
    }

    /** The departments of a comma list of department ids. */
    public static List<DepartmentData> getDepInfo(String depIds) {
        List<DepartmentData> ret = new ArrayList<DepartmentData>();
        if (StrUtil.isEmptyOrNull(depIds)) {
            return ret;
        }
        for (String id : depIds.split(",")) {
            DepartmentData dep = ContactUtil.getDepartFromDb(id.trim());
            if (dep != null) {
                ret.add(dep);
            }
        }
        return ret;
    }

    /** The known people of a comma list of mids (in the current company). */
    public static List<SelData> getManContactsByMids(String mids) {
        List<SelData> ret = new ArrayList<SelData>();
        if (StrUtil.isEmptyOrNull(mids)) {
            return ret;
        }
        for (String mid : mids.split(",")) {
            SelData sel = ContactUtil.getCMByMid(mid.trim(), ContactApplicationLogic.getgMCoId());
            if (sel != null) {
                ret.add(sel);
            }
        }
        return ret;
    }

    /** The user's own signature in the current company, or null. */
    public static String getMySign() {
        EnterpriseContact me = ContactUtil.getContactByMid(myMid(), ContactApplicationLogic.getgMCoId());
        return me == null ? null : me.getSign();
    }

    // ---------------------------------------------------------------- company switch

    /** Makes co the current company (company mode) and flags the company data for refresh. */
    public static void changeCoDo(CompanyInfoData co) {
        if (co == null) {
            return;
        }
        ContactApplicationLogic app = ContactApplicationLogic.getInstance();
        ContactApplicationLogic.setgMCoId(co.getCoId());
        ContactApplicationLogic.setgWorkerPjId("");
        ContactApplicationLogic.setCurrentMode(LoginUserData.ModeType.CO.value());
        LoginUserData user = app.getLoginUser();
        if (user != null) {
            user.setCoId(co.getCoId());
            user.setCoName(co.getCoName());
            user.setCoLogo(co.getCoLogo());
            user.setPjId(null);
            app.setLoginUser(user);
        }
        CurrentOrganizationData org = new CurrentOrganizationData();
        org.setModule(CurrentOrganizationModule.COMPANY);
        org.setCoId(co.getCoId());
        org.setCoName(co.getCoName());
        org.setCoLogo(co.getCoLogo());
        app.setCurrentOrganization(org);
        ContactUtil.getProjectMaps().clear();
        ContactApplicationLogic.addRf(RefreshKey.CONTACT);
        ContactApplicationLogic.addRf(RefreshKey.DEPARTMENT);
        ContactApplicationLogic.addRf(RefreshKey.MEMBER);
        ContactApplicationLogic.addRf(RefreshKey.ENTERPRISE_INFO);
        ContactApplicationLogic.addRf(RefreshKey.PLUG_IN_UNIT);
    }

    // ---------------------------------------------------------------- worker data

    /** Fetches the user's projects into the local table (waits for the answer: not on the main thread). */
    public static void initWorkerMember() {
        SytevioDbUtil db = db();
        if (db == null) {
            return;
        }
        Object body = UserService.sendSyncPost(new ServiceParams(ContactRequestType.WORKER_PROJECT_LIST.order()));
        ResultEx result = body == null ? null : ResultEx.parse(body.toString());
        if (result != null && result.isSuccess()) {
            List<WorkerProject> list = result.getDataArray(WorkerProject.class);
            db.deleteByWhere(WorkerProject.class, "1=1");
            db.saveAll(list);
            ContactUtil.getProjectMaps().clear();
        }
    }

    /** The contact tags of the current company, fetched from the server (not on the main thread). */
    public static List<String> getTagList() {
        ServiceParams params = new ServiceParams(ContactRequestType.TAG_LIST.order());
        params.put("coId", ContactApplicationLogic.getgMCoId());
        Object body = UserService.sendSyncPost(params);
        ResultEx result = body == null ? null : ResultEx.parse(body.toString());
        if (result != null && result.isSuccess()) {
            synchronized (tags) {
                tags.clear();
                tags.addAll(result.getDataArray(String.class));
            }
        }
        synchronized (tags) {
            return new ArrayList<String>(tags);
        }
    }

    /** Fetches the worker groups and workers of the current project into the local tables. */
    public static void initWorkerData(Context ctx) {
        final String pjId = ContactApplicationLogic.gWorkerPjId();
        if (StrUtil.isEmptyOrNull(pjId)) {
            return;
        }
        ServiceParams groups = new ServiceParams(ContactRequestType.WORKER_GROUP_SYNC.order());
        groups.put("pjId", pjId);
        UserService.getDataFromServer(groups, new com.sytevio.wq.component.utils.request.ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess() && db() != null) {
                    db().deleteByWhere(WorkerGroup.class, "pjId='" + escapeSql(pjId) + "'");
                    db().saveAll(result.getDataArray(WorkerGroup.class));
                }
            }
        });
        ServiceParams workers = new ServiceParams(ContactRequestType.WORKER_WORKERS_SYNC.order());
        workers.put("pjId", pjId);
        UserService.getDataFromServer(workers, new com.sytevio.wq.component.utils.request.ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess() && db() != null) {
                    db().deleteByWhere(WorkerData.class, "1=1");
                    db().saveAll(result.getDataArray(WorkerData.class));
                }
            }
        });
    }
}
