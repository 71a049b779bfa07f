package cn.dorbetec.contactmodule.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.LoginUserData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.adapter.PartInGridadapter;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.contactmodule.contact.data.DepartmentData;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.contact.data.enums.ProjectRoleTypeEnum;
import cn.dorbetec.contactmodule.data.ArtData;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.member.data.MemberData;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

/**
 * Contacts of the companies and projects from the local database (with a memory cache), the
 * contact pickers (the shared ContactIntentData of ContactApplicationLogic and the picker screens)
 * and their results, and syncing the contacts from the server.
 */
public class ContactUtil {

    /** Request code of the "@ someone" picker (atOthers). */
    public static final int AT_REQUEST = 3;

    private static final Map<String, SelData> cmCache = new ConcurrentHashMap<String, SelData>();
    private static final Map<String, WorkerProject> projectMaps = new ConcurrentHashMap<String, WorkerProject>();

    private static SytevioDbUtil db() {
        ContactApplicationLogic app = ContactApplicationLogic.getInstance();
        return app == null ? null : app.getDbUtil();
    }

    private static String escapeSql(String s) {
        return s == null ? "" : s.replace("'", "''");
    }

    private static <T> T first(List<T> list) {
        return StrUtil.listNotNull(list) ? list.get(0) : null;
    }

    // ---------------------------------------------------------------- lookups

    /** The contact with this mid in the company or project coId (any one when coId is empty), or null. */
    public static EnterpriseContact getContactByMid(String mid, String coId) {
        SytevioDbUtil db = db();
        if (db == null || StrUtil.isEmptyOrNull(mid)) {
            return null;
        }
        String where = "mid='" + escapeSql(mid) + "'";
        if (StrUtil.notEmptyOrNull(coId)) {
            where += " and gCoId='" + escapeSql(coId) + "'";
        }
        EnterpriseContact c = first(db.findAllByWhere(EnterpriseContact.class, where));
        if (c == null && StrUtil.notEmptyOrNull(coId)) {
            c = first(db.findAllByWhere(EnterpriseContact.class, "mid='" + escapeSql(mid) + "'"));
        }
        return c;
    }

    /** The member of project pjId with this mid, or null. */
    public static EnterpriseContact getProjectMemberByMid(String mid, String pjId) {
        return getContactByMid(mid, pjId);
    }

    /** The person with this mid as a picked item (cached), or null when unknown. */
    public static SelData getCMByMid(String mid, String coId) {
        if (StrUtil.isEmptyOrNull(mid)) {
            return null;
        }
        String key = mid + "_" + (coId == null ? "" : coId);
        SelData sel = cmCache.get(key);
        if (sel != null) {
            return sel;
        }
        EnterpriseContact c = getContactByMid(mid, coId);
        if (c != null) {
            sel = new SelData();
            sel.setMid(c.getMid());
            sel.setsId(c.getsId());
            sel.setmName(c.getmName());
            sel.setmLogo(c.getmLogo());
            sel.setmNo(c.getmNo());
        } else {
            MemberData m = getMemberByMid(mid);
            if (m != null) {
                sel = new SelData();
                sel.setMid(m.getMid());
                sel.setsId(m.getMid());
                sel.setmName(m.getmName());
                sel.setmLogo(m.getmLogo());
            }
        }
        if (sel != null) {
            cmCache.put(key, sel);
        }
        return sel;
    }

    /**
     * As getCMByMid(mid, coId); the callers' flags (bNet: fetch from the server, bAll: also
     * look among the members) are answered from the local tables, members included.
     */
    public static SelData getCMByMid(String mid, String coId, boolean bNet, boolean bAll) {
        return getCMByMid(mid, coId);
    }

    /** The friend / member row with this mid, or null. */
    public static MemberData getMemberByMid(String mid) {
        SytevioDbUtil db = db();
        if (db == null || StrUtil.isEmptyOrNull(mid)) {
            return null;
        }
        return first(db.findAllByWhere(MemberData.class, "mid='" + escapeSql(mid) + "'"));
    }

    /** The logged-in user as a picked item. */
    public static SelData getMe() {
        SelData sel = new SelData();
        LoginUserData user = ContactApplicationLogic.getInstance() == null ? null
                : ContactApplicationLogic.getInstance().getLoginUser();
        if (user != null) {
            sel.setMid(user.getMid());
            sel.setsId(user.getMid());
            sel.setmName(user.getmName());
            sel.setmLogo(user.getmLogo());
            sel.setmNo(user.getmNo());
        }
        return sel;
    }

    /** The project with this id (cached), or null. */
    public static WorkerProject getProjectInfoByPjId(String pjId) {
        if (StrUtil.isEmptyOrNull(pjId)) {
            return null;
        }
        WorkerProject p = projectMaps.get(pjId);
        if (p != null) {
            return p;
        }
        SytevioDbUtil db = db();
        if (db == null) {
            return null;
        }
        p = first(db.findAllByWhere(WorkerProject.class, "pjId='" + escapeSql(pjId) + "'"));
        if (p != null) {
            projectMaps.put(pjId, p);
        }
        return p;
    }

    /** Cache of projects by pjId. */
    public static Map<String, WorkerProject> getProjectMaps() {
        return projectMaps;
    }

    /** The department with this id, or null. */
    public static DepartmentData getDepartFromDb(String departmentId) {
        SytevioDbUtil db = db();
        if (db == null || StrUtil.isEmptyOrNull(departmentId)) {
            return null;
        }
        return first(db.findAllByWhere(DepartmentData.class, "departmentId='" + escapeSql(departmentId) + "'"));
    }

    /** Order of the contacts of a department: by name. */
    public static String getDepContactOrder() {
        return "mName";
    }

    /** A department or worker group as an id of a picked list: "type_id" (type of SelTypeEnum). */
    public static String getPackedMid(int type, String id) {
        return type + "_" + id;
    }

    /** Forgets the cached picked items of this person. */
    public static void refeshCache(String mid) {
        if (mid == null) {
            return;
        }
        for (String key : new ArrayList<String>(cmCache.keySet())) {
            if (key.startsWith(mid + "_")) {
                cmCache.remove(key);
            }
        }
    }

    /** Renames a department in the local table after it was renamed on the server. */
    public static void refeshDepCache(String departmentId, String coId, String name) {
        DepartmentData dep = getDepartFromDb(departmentId);
        if (dep != null) {
            dep.setDepartmentName(name);
            if (StrUtil.isEmptyOrNull(dep.getgCoId())) {
                dep.setgCoId(coId);
            }
            db().update(dep);
        }
    }

    /** Whether the logged-in user is in charge of or manages project pjId. */
    public static boolean judgeManager(String pjId) {
        LoginUserData user = ContactApplicationLogic.getInstance() == null ? null
                : ContactApplicationLogic.getInstance().getLoginUser();
        if (user == null) {
            return false;
        }
        EnterpriseContact c = getProjectMemberByMid(user.getMid(), pjId);
        if (c == null || c.getProjectMemberType() == null
                || (StrUtil.notEmptyOrNull(pjId) && !StrUtil.equals(c.getgCoId(), pjId))) {
            return false;
        }
        int t = c.getProjectMemberType();
        return t == ProjectRoleTypeEnum.CHARGE.value() || t == ProjectRoleTypeEnum.MANAGER.value();
    }

    /** A member power flag: true only when given and set. */
    public static boolean isMemPower(Boolean power) {
        return power != null && power;
    }

    /** Whether the contacts of the user's companies have been fully downloaded once. */
    public static boolean getFullContacts(Context ctx) {
        LoginUserData user = ContactApplicationLogic.getInstance() == null ? null
                : ContactApplicationLogic.getInstance().getLoginUser();
        return user != null && ComponentInitUtil.isCoDownloadContact(user.getMid());
    }

    // ---------------------------------------------------------------- sync

    /** Downloads the contacts of company coId (the current one when null) into the local table. */
    public static void syncContact(String coId) {
        final String fCoId = StrUtil.isEmptyOrNull(coId) ? ContactApplicationLogic.getgMCoId() : coId;
        ServiceParams params = new ServiceParams(ContactRequestType.CONTACT_SYNC.order());
        params.put("coId", fCoId);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (!result.isSuccess() || db() == null) {
                    return;
                }
                List<EnterpriseContact> list = result.getDataArray(EnterpriseContact.class);
                for (EnterpriseContact c : list) {
                    c.setgCoId(fCoId);
                }
                db().deleteByWhere(EnterpriseContact.class, "gCoId='" + escapeSql(fCoId) + "'");
                db().saveAll(list);
                cmCache.clear();
                LoginUserData user = ContactApplicationLogic.getInstance().getLoginUser();
                if (user != null) {
                    ComponentInitUtil.setCoDownloadContact(user.getMid(), true);
                }
            }
        });
    }

    /** Downloads the user's friends (members) into the local table. */
    public static void syncMembers() {
        ServiceParams params = new ServiceParams(ContactRequestType.MEMBER_SYNC.order());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (!result.isSuccess() || db() == null) {
                    return;
                }
                List<MemberData> list = result.getDataArray(MemberData.class);
                db().deleteByWhere(MemberData.class, "1=1");
                db().saveAll(list);
                cmCache.clear();
            }
        });
    }

    /** Downloads the members of project pjId into the local table. */
    public static void syncProjectMember(final String pjId) {
        if (StrUtil.isEmptyOrNull(pjId)) {
            return;
        }
        ServiceParams params = new ServiceParams(ContactRequestType.PROJECT_MEMBER_SYNC.order());
        params.put("pjId", pjId);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (!result.isSuccess() || db() == null) {
                    return;
                }
                List<EnterpriseContact> list = result.getDataArray(EnterpriseContact.class);
                for (EnterpriseContact c : list) {
                    c.setgCoId(pjId);
                }
                db().deleteByWhere(EnterpriseContact.class, "gCoId='" + escapeSql(pjId) + "'");
                db().saveAll(list);
                projectMaps.remove(pjId);
                cmCache.clear();
            }
        });
    }

    // ---------------------------------------------------------------- pickers

    private static void startPicker(Context ctx, boolean project, String title, String coId,
                                    ContactIntentData data, int requestCode) {
        ContactApplicationLogic.getInstance().setmAtData(data);
        // The picker screens: project organization, or company organization.
        Intent intent = new Intent().setClassName(ctx, project
                ? "cn.dorbetec.contactmodule.project.organization.ProjectGroupActivityNew"
                : "cn.dorbetec.contactmodule.construction.GroupActivityNew");
        if (title != null) {
            intent.putExtra(SharedTitleActivity.KEY_TITLE, title);
        }
        if (coId != null) {
            intent.putExtra(SharedTitleActivity.KEY_COID, coId);
        }
        intent.putExtra(SharedTitleActivity.KEY_DATA, data);
        if (ctx instanceof Activity) {
            ((Activity) ctx).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
    }

    private static ContactIntentData adminData(String title, String coId) {
        ContactIntentData data = new ContactIntentData();
        data.setAtTitle(title);
        data.setSelCoId(coId);
        data.setAdmin(true);
        data.setMaxMan(1);
        data.setCanSelDep(false);
        return data;
    }

    /** Picks one person of company coId; the result is read with chooseOneReslut(). */
    public static void chooseAdmin(Context ctx, String title, Integer requestCode, String coId) {
        startPicker(ctx, false, title, coId, adminData(title, coId), requestCode);
    }

    /** Picks one member of project pjId; the result is read with chooseOneReslut(). */
    public static void chooseProjectAdmin(Context ctx, String title, Integer requestCode, String pjId) {
        startPicker(ctx, true, title, pjId, adminData(title, pjId), requestCode);
    }

    /** Picks one member of project pjId; self may be picked only when bCanSelMe. */
    public static void chooseProjectSingle(Context ctx, String title, int requestCode, String pjId, boolean bCanSelMe) {
        chooseProjectSingle(ctx, title, requestCode, pjId, bCanSelMe, null);
    }

    /** As above, hiding the people of hiddenMids. */
    public static void chooseProjectSingle(Context ctx, String title, int requestCode, String pjId,
                                           boolean bCanSelMe, ArrayList<String> hiddenMids) {
        ContactIntentData data = adminData(title, pjId);
        data.setNshowSelf(!bCanSelMe);
        data.setHiddenMids(hiddenMids);
        startPicker(ctx, true, title, pjId, data, requestCode);
    }

    /** Picks with the caller's settings, in the project picker when bProject, else the company one. */
    public static void chooseProjectMember(Context ctx, ContactIntentData data, int requestCode,
                                           boolean bProject, boolean bAdmin) {
        if (bAdmin) {
            data.setAdmin(true);
        }
        startPicker(ctx, bProject, data.getAtTitle(), data.getSelCoId(), data, requestCode);
    }

    /** Picks people to mention ("@") in company/project data.getSelCoId(); request code AT_REQUEST. */
    public static void atOthers(Context ctx, ContactIntentData data, boolean bNotMe) {
        data.setNshowSelf(bNotMe);
        if (data.getAtTitle() == null) {
            data.setAtTitle("选择提醒的人");
        }
        startPicker(ctx, ContactApplicationLogic.isProjectMode(), data.getAtTitle(), data.getSelCoId(), data, AT_REQUEST);
    }

    /** The one person picked by an admin picker (or the first picked), or null. */
    public static String chooseOneReslut() {
        ContactIntentData data = ContactApplicationLogic.getInstance().getmAtData();
        if (data == null) {
            return null;
        }
        BaseData admin = data.getAdminContact();
        if (admin instanceof SelData) {
            return ((SelData) admin).getMid();
        }
        if (admin instanceof EnterpriseContact) {
            return ((EnterpriseContact) admin).getMid();
        }
        return StrUtil.listNotNull(data.getSelMids()) ? data.getSelMids().get(0) : null;
    }

    /** The people picked that were not in pickedBefore (comma list), as a comma list; empty when none. */
    public static String chooseManReslut(String pickedBefore) {
        ContactIntentData data = ContactApplicationLogic.getInstance().getmAtData();
        if (data == null) {
            return "";
        }
        List<String> old = StrUtil.isEmptyOrNull(pickedBefore) ? new ArrayList<String>()
                : Arrays.asList(pickedBefore.split(","));
        StringBuilder sb = new StringBuilder();
        for (String mid : data.getSelMids()) {
            if (!old.contains(mid)) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(mid);
            }
        }
        return sb.toString();
    }

    /**
     * After the "@" picker: writes "@name " into et for each person picked that was not in
     * pickedBefore (the picked list before), and returns the mentions ("@name" to the person) of map
     * plus the new ones.
     */
    public static Map<String, ArtData> atReslut(EditText et, String coId, String pickedBefore, Map<String, ArtData> map) {
        Map<String, ArtData> ret = map == null ? new HashMap<String, ArtData>() : map;
        ContactIntentData data = ContactApplicationLogic.getInstance().getmAtData();
        if (data == null) {
            return ret;
        }
        List<String> old = StrUtil.isEmptyOrNull(pickedBefore) ? new ArrayList<String>()
                : Arrays.asList(pickedBefore.split(","));
        for (String mid : data.getSelMids()) {
            if (old.contains(mid)) {
                continue;
            }
            SelData sel = getCMByMid(mid, coId);
            if (sel == null || StrUtil.isEmptyOrNull(sel.getmName())) {
                continue;
            }
            String at = "@" + sel.getmName();
            ArtData art = new ArtData();
            art.setMid(mid);
            art.setRealData(at);
            ret.put(at, art);
            if (et != null) {
                Editable text = et.getText();
                int pos = Math.max(et.getSelectionStart(), 0);
                text.insert(pos, at + " ");
            }
        }
        return ret;
    }

    /**
     * Shows the people of data.getContact() (a comma list of mids of company/project coId) in
     * view (a list / horizontal list), without the user when data.isNshowSelf().
     */
    @SuppressWarnings("unchecked")
    public static PartInGridadapter getPeoplePartIn(Context ctx, View view, Object header, String coId,
                                                    Object tag, ContactIntentData data) {
        PartInGridadapter adapter = new PartInGridadapter(ctx, null);
        adapter.setbCanAdd(data == null || data.isClickable());
        List<SelData> list = new ArrayList<SelData>();
        if (data != null && StrUtil.notEmptyOrNull(data.getContact())) {
            String me = getMe().getMid();
            for (String mid : data.getContact().split(",")) {
                if (StrUtil.isEmptyOrNull(mid) || (data.isNshowSelf() && mid.equals(me))) {
                    continue;
                }
                SelData sel = getCMByMid(mid, coId);
                if (sel == null) {
                    sel = new SelData();
                    sel.setMid(mid);
                }
                list.add(sel);
            }
        }
        adapter.setContacts(list);
        if (view instanceof AdapterView) {
            ((AdapterView<ListAdapter>) view).setAdapter(adapter);
        }
        return adapter;
    }

    /** In a picker screen: shows the people picked so far in its participant list (id hs_part_in), if it has one. */
    public static void setPartIn(Activity act, String coId) {
        setPartIn(act, null, coId, null);
    }

    /**
     * As setPartIn(act, coId), into the given view (the screen's part-in bar when null) with the
     * given header.
     */
    public static void setPartIn(Activity act, View view, String coId, Object header) {
        ContactIntentData data = ContactApplicationLogic.getInstance().getmAtData();
        if (data == null) {
            return;
        }
        if (view == null) {
            int id = act.getResources().getIdentifier("hs_part_in", "id", act.getPackageName());
            view = id == 0 ? null : act.findViewById(id);
        }
        if (view == null) {
            return;
        }
        ContactIntentData show = new ContactIntentData();
        show.setClickable(false);
        show.setContact(data.getParamMidStr("", false));
        getPeoplePartIn(act, view, header, coId, null, show);
    }
}
