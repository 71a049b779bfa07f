package com.sytevio.wq.component.utils;

import android.database.sqlite.SQLiteDatabase;

import cn.dorbetec.api.ApiContactBaseService;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.datastorage.db.sqlite.TableInfo;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.BlendCompanyPlugData;
import com.sytevio.wq.data.CompanyPlugData;
import com.sytevio.wq.data.CompanyPlugDataCategoty;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The company's plugs (the work tab's applications): getCompanyPlugAll loads the plugs of the
 * company, project (pjId) or branch from the server into the local tables (the rows of that scope
 * are replaced; categories and plugs in the server's order) and then posts RefreshEvent(62); the
 * other methods read the local tables.
 */
public class CoPlugUtil {

    /** RefreshEvent type posted once new plugs are saved */
    public static final int REFRESH_PLUGS = 62;

    private static SytevioDbUtil db() {
        return SytevioApplication.getInstance() == null ? null : SytevioApplication.getInstance().getDbUtil();
    }

    public static void getCompanyPlugAll(String pjId, boolean bNet) {
        getCompanyPlugAll(pjId, bNet, true);
    }

    /**
     * @param pjId   the project whose plugs are loaded; null: the company's (or, in a branch, the
     *               branch's)
     * @param bNet   load from the server (false: nothing to do, the tables stay)
     * @param bEvent post RefreshEvent(62) once saved
     */
    public static void getCompanyPlugAll(final String pjId, boolean bNet, final boolean bEvent) {
        if (!bNet) {
            return;
        }
        final String coId = SytevioApplication.getgMCoId();
        String subCoId = Constant.NONODULE;
        final boolean branch = pjId == null
                && SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.BRANCH;
        if (branch && SytevioApplication.getInstance().getCurrentOrganization() != null) {
            subCoId = SytevioApplication.getInstance().getCurrentOrganization().getSubCoId();
        }
        final String orgId = branch ? SytevioApplication.getInstance().getCurrentOrgId() : null;
        RetrofitUtils.getInstance().create(ApiContactBaseService.class)
                .plugList(coId, pjId, subCoId)
                .map(new io.reactivex.functions.Function<BaseResult<BlendCompanyPlugData>, String>() {
                    @Override
                    public String apply(BaseResult<BlendCompanyPlugData> result) {
                        savePlugs(result.getList(), coId, pjId, orgId);
                        return "";
                    }
                })
                .compose(RxSchedulers.<String>io_main())
                .subscribe(new RxSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (bEvent) {
                            EventBus.getDefault().post(new RefreshEvent(REFRESH_PLUGS));
                        }
                    }
                });
    }

    /** Replaces the scope's rows by the server's plugs. */
    private static void savePlugs(List<BlendCompanyPlugData> blends, String coId, String pjId, String orgId) {
        SytevioDbUtil dbUtil = db();
        if (dbUtil == null) {
            return;
        }
        String where;
        String[] args;
        if (pjId != null) {
            where = "coId = ? and pjId = ?";
            args = new String[]{emptyIfNull(coId), pjId};
        } else if (orgId != null) {
            where = "coId = ? and departmentId = ?";
            args = new String[]{emptyIfNull(coId), orgId};
        } else {
            where = "coId = ? and pjId isnull and departmentId isnull";
            args = new String[]{emptyIfNull(coId)};
        }
        delete(dbUtil, CompanyPlugDataCategoty.class, where, args);
        delete(dbUtil, CompanyPlugData.class, where, args);
        if (blends == null) {
            return;
        }
        int index = 0;
        for (BlendCompanyPlugData blend : blends) {
            if (blend.getMenus() == null || blend.getMenus().isEmpty()) {
                continue;
            }
            for (CompanyPlugDataCategoty category : blend.getMenus()) {
                category.setDepartmentId(blend.getDepartmentId());
                if (category.getPlugs() != null && !category.getPlugs().isEmpty()) {
                    for (CompanyPlugData plug : category.getPlugs()) {
                        plug.setDepartmentId(blend.getDepartmentId());
                        plug.setSortNumber(++index);
                        plug.setCategoryNo(category.getCategoryNo());
                    }
                    dbUtil.saveAll(category.getPlugs());
                }
            }
            dbUtil.saveAll(blend.getMenus());
        }
    }

    private static void delete(SytevioDbUtil dbUtil, Class<?> clazz, String where, String[] args) {
        if (!dbUtil.checkTableExist(clazz)) {
            return;
        }
        SQLiteDatabase sdb = dbUtil.getDb();
        sdb.delete(TableInfo.get(clazz).name, where, args);
    }

    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    /** The company's plugs (of every scope of the current company). */
    public static List<CompanyPlugData> getCompanyPlugs() {
        SytevioDbUtil dbUtil = db();
        List<CompanyPlugData> list = dbUtil == null ? null
                : dbUtil.findAllByWhere(CompanyPlugData.class, null, emptyIfNull(SytevioApplication.getgMCoId()));
        return list == null ? new ArrayList<CompanyPlugData>() : list;
    }

    /** The plug categories of the company itself (not of its projects or branches). */
    public static List<CompanyPlugDataCategoty> getCompanyCategorys() {
        SytevioDbUtil dbUtil = db();
        List<CompanyPlugDataCategoty> list = dbUtil == null ? null
                : dbUtil.findAllByWhere(CompanyPlugDataCategoty.class, "pjId isnull and departmentId isnull",
                emptyIfNull(SytevioApplication.getgMCoId()));
        return list == null ? new ArrayList<CompanyPlugDataCategoty>() : list;
    }

    /** The company's plug plugNo, or null. */
    public static CompanyPlugData getCompanyPlug(String plugNo) {
        if (plugNo == null) {
            return null;
        }
        for (CompanyPlugData plug : getCompanyPlugs()) {
            if (plugNo.equals(plug.getPlugNo())) {
                return plug;
            }
        }
        return null;
    }

    /**
     * The current organization's plug plugNo (the project's in project mode, else the
     * company's), or null.
     */
    public static CompanyPlugData getOrgPlug(String plugNo) {
        if (plugNo == null) {
            return null;
        }
        String pjId = ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : null;
        for (CompanyPlugData plug : getCompanyPlugs()) {
            if (plugNo.equals(plug.getPlugNo())
                    && (pjId == null ? plug.getPjId() == null : pjId.equals(plug.getPjId()))) {
                return plug;
            }
        }
        return null;
    }

    /** Whether the company has the plug plugNo (so that its entries are shown). */
    public static boolean isPlugShow(String plugNo) {
        return getCompanyPlug(plugNo) != null;
    }
}
