package cn.dorbetec.contactmodule;

import android.content.Context;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.sytevio.wq.UtilApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.data.CurrentOrganizationData;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import cn.dorbetec.contactmodule.contact.data.ContactIntentData;

/**
 * Session state of the app: the logged-in user and their database, the current company, project,
 * organization and mode, the refresh flags and the shared contact selection. The user, company,
 * project, organization, mode and team role are kept in the store below, so they survive a
 * restart; {@link #restoreSession()} reads them back at start.
 */
public class ContactApplicationLogic extends UtilApplication {

    private static final String STORE_ID = "sytevio_session";
    private static final String KEY_LOGIN_USER = "login_user";
    private static final String KEY_ORGANIZATION = "current_organization";
    private static final String KEY_MCOID = "g_mcoid";
    private static final String KEY_WORKER_PJID = "g_worker_pjid";
    private static final String KEY_MODE = "current_mode";
    private static final String KEY_TEAM_ROLE = "team_role_id";

    protected static final Gson GSON = new Gson();

    public static Context ctx;

    /** Current company id. */
    private static String gMCoId;
    /** Current project id (empty in company mode). */
    private static String gWorkerPjId;
    /** LoginUserData.ModeType value: project or company mode. */
    private static Integer currentMode;
    /** Role of the user in the current team. */
    private static Integer teamRoleId;
    /** Screens asked to refresh when next shown. */
    private static final Set<Object> refreshKeys = ConcurrentHashMap.newKeySet();

    /** The logged-in user's database. */
    public SytevioDbUtil dbUtil;
    private String dbMid;
    private LoginUserData loginUser;
    private CurrentOrganizationData currentOrganization;
    private ContactIntentData mAtData;

    public static ContactApplicationLogic getInstance() {
        return (ContactApplicationLogic) instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ctx = this;
    }

    protected static MMKV store() {
        return MMKV.mmkvWithID(STORE_ID);
    }

    /**
     * Reads the saved session back: user (and opens their database), organization, company,
     * project, mode and team role. The store must be initialised first.
     */
    protected void restoreSession() {
        MMKV store = store();
        String user = store.decodeString(KEY_LOGIN_USER);
        loginUser = user == null ? null : GSON.fromJson(user, LoginUserData.class);
        String org = store.decodeString(KEY_ORGANIZATION);
        currentOrganization = org == null ? null : GSON.fromJson(org, CurrentOrganizationData.class);
        gMCoId = store.decodeString(KEY_MCOID);
        gWorkerPjId = store.decodeString(KEY_WORKER_PJID);
        currentMode = store.containsKey(KEY_MODE) ? store.decodeInt(KEY_MODE) : null;
        teamRoleId = store.containsKey(KEY_TEAM_ROLE) ? store.decodeInt(KEY_TEAM_ROLE) : null;
        if (loginUser != null) {
            openDb(loginUser);
        }
    }

    // ---- company, project, mode ----

    public static String getgMCoId() {
        return gMCoId;
    }

    public static void setgMCoId(String coId) {
        gMCoId = coId;
        store().encode(KEY_MCOID, coId);
    }

    public static String gWorkerPjId() {
        return gWorkerPjId;
    }

    public static void setgWorkerPjId(String pjId) {
        gWorkerPjId = pjId;
        store().encode(KEY_WORKER_PJID, pjId);
    }

    public static String getgPjId() {
        return gWorkerPjId;
    }

    public static Integer currentMode() {
        return currentMode;
    }

    public static void setCurrentMode(Integer mode) {
        currentMode = mode;
        if (mode == null) {
            store().removeValueForKey(KEY_MODE);
        } else {
            store().encode(KEY_MODE, mode.intValue());
        }
    }

    public static boolean isProjectMode() {
        return currentMode != null && currentMode.equals(Integer.valueOf(LoginUserData.ModeType.PROJECT.value()));
    }

    public static Integer getTeamRoleId() {
        return teamRoleId;
    }

    public static void setTeamRoleId(Integer roleId) {
        teamRoleId = roleId;
        if (roleId == null) {
            store().removeValueForKey(KEY_TEAM_ROLE);
        } else {
            store().encode(KEY_TEAM_ROLE, roleId.intValue());
        }
    }

    /** Whether the user is a worker in the current team. */
    public static boolean isWoker() {
        return teamRoleId != null && teamRoleId.equals(Integer.valueOf(LoginUserData.teamRoleType.WORKER.value()));
    }

    // ---- refresh flags ----

    public static void addRf(Object key) {
        refreshKeys.add(key);
    }

    /** Whether a refresh was asked for under key; consume clears the request. */
    public static boolean wantRf(Object key, boolean consume) {
        boolean wanted = refreshKeys.contains(key);
        if (wanted && consume) {
            refreshKeys.remove(key);
        }
        return wanted;
    }

    public static void removeRf(Object key) {
        refreshKeys.remove(key);
    }

    // ---- user ----

    public LoginUserData getLoginUser() {
        return loginUser;
    }

    /** Keeps (and saves) the logged-in user and opens their database; null logs out. */
    public void setLoginUser(LoginUserData user) {
        loginUser = user;
        if (user == null) {
            store().removeValueForKey(KEY_LOGIN_USER);
        } else {
            store().encode(KEY_LOGIN_USER, GSON.toJson(user));
            openDb(user);
        }
    }

    public SytevioDbUtil getDbUtil() {
        if (dbUtil == null && loginUser != null) {
            openDb(loginUser);
        }
        return dbUtil;
    }

    private void openDb(LoginUserData user) {
        String mid = user.getMid();
        if (mid == null || mid.isEmpty()) {
            return;
        }
        if (dbUtil == null || !mid.equals(dbMid)) {
            dbUtil = SytevioDbUtil.create(this, mid);
            dbMid = mid;
        }
    }

    // ---- organization ----

    public CurrentOrganizationData getCurrentOrganization() {
        return currentOrganization;
    }

    public void setCurrentOrganization(CurrentOrganizationData organization) {
        currentOrganization = organization;
        if (organization == null) {
            store().removeValueForKey(KEY_ORGANIZATION);
        } else {
            store().encode(KEY_ORGANIZATION, GSON.toJson(organization));
        }
    }

    public CurrentOrganizationModule getCurrentModule() {
        return currentOrganization == null ? null : currentOrganization.getModule();
    }

    /** Id of the current organization: the project, branch or company, as the module says. */
    public String getCurrentOrgId() {
        CurrentOrganizationModule module = getCurrentModule();
        if (module == null) {
            return null;
        }
        switch (module) {
            case PROJECT:
                return currentOrganization.getPjId();
            case BRANCH:
                return currentOrganization.getSubCoId();
            default:
                return currentOrganization.getCoId();
        }
    }

    public String getCurrentOrgName() {
        CurrentOrganizationModule module = getCurrentModule();
        if (module == null) {
            return null;
        }
        switch (module) {
            case PROJECT:
                return currentOrganization.getPjName();
            case BRANCH:
                return currentOrganization.getSubCoName();
            default:
                return currentOrganization.getCoName();
        }
    }

    // ---- contact selection ----

    public ContactIntentData getmAtData() {
        return mAtData;
    }

    public void setmAtData(ContactIntentData mAtData) {
        this.mAtData = mAtData;
    }

    /** Forgets the session: user, database, organization, company, project, mode and flags. */
    public void resetAppData() {
        setLoginUser(null);
        dbUtil = null;
        dbMid = null;
        setCurrentOrganization(null);
        setgMCoId(null);
        setgWorkerPjId(null);
        setCurrentMode(null);
        setTeamRoleId(null);
        refreshKeys.clear();
        mAtData = null;
    }
}
