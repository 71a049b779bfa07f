package cn.dorbetec.commonmodule.jurisdiction;

import android.content.Context;
import android.content.Intent;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.global.Constant;
import cn.dorbetec.zz.kt.room.PmsDatabase;
import cn.dorbetec.zz.kt.room.table.Jurisdiction;

import java.util.Arrays;
import java.util.List;

import cn.dorbetec.commonmodule.data.JurisdictonEnum;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import io.reactivex.Flowable;

/**
 * The user's function permissions in a company / project, as JurisdictionService saved them in
 * the local table: whether a function code is granted, and its scope (all, own department, self).
 */
public class JurisdictionUtil {

    /** Fetches the user's permissions in company coId and project pjId (may be empty) into the local table. */
    public static void getAll(Context ctx, String coId, String pjId) {
        Intent intent = new Intent().setClassName(ctx, "cn.dorbetec.service.JurisdictionService");
        intent.putExtra(Constant.KEY, coId);
        intent.putExtra(Constant.ID, pjId);
        ctx.startService(intent);
    }

    private static String currentPjId() {
        return ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : "";
    }

    /** The saved grant of function code in coId / pjId, or null. */
    private static Jurisdiction find(String coId, String pjId, String code) {
        if (StrUtil.isEmptyOrNull(code) || SytevioApplication.getInstance() == null
                || SytevioApplication.getInstance().getLoginUser() == null) {
            return null;
        }
        try {
            List<Jurisdiction> list = PmsDatabase.getInstance(SytevioApplication.getInstance()).jurisdictionDao()
                    .get(coId == null ? "" : coId, pjId == null ? "" : pjId, code).blockingFirst();
            return StrUtil.listNotNull(list) ? list.get(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether function code is granted in the current company and project. */
    public static boolean isJurisdiction(String code) {
        return isJurisdiction(ContactApplicationLogic.getgMCoId(), currentPjId(), code);
    }

    /** Whether function code is granted in company coId and project pjId. */
    public static boolean isJurisdiction(String coId, String pjId, String code) {
        return find(coId, pjId, code) != null;
    }

    /** Answers isJurisdiction(code) off the main thread, the answer on the main thread. */
    public static void isJurisdiction(final String code, final DataCallBack<Boolean> callBack) {
        Flowable.fromCallable(() -> isJurisdiction(code))
                .compose(RxSchedulers.io_main())
                .subscribe(callBack::onSuccess, e -> callBack.onSuccess(false));
    }

    /** Scope of the grant of jur in the current company and project (NONE when not granted). */
    public static JurisdictonEnum getJurModuleType(JurisdictionEnum jur) {
        return scope(find(ContactApplicationLogic.getgMCoId(), currentPjId(), jur.value()));
    }

    private static JurisdictonEnum scope(Jurisdiction j) {
        if (j == null) {
            return JurisdictonEnum.NONE;
        }
        for (JurisdictonEnum e : JurisdictonEnum.values()) {
            if (e.value() == j.getCode()) {
                return e;
            }
        }
        return JurisdictonEnum.NONE;
    }

    /** Whether jur is granted for department deptCode in the current company and project. */
    public static boolean JurModule(JurisdictionEnum jur, String deptCode) {
        return JurModule(ContactApplicationLogic.getgMCoId(), currentPjId(), jur, deptCode);
    }

    /**
     * Whether jur is granted for department deptCode in coId / pjId: granted for all, or for
     * departments whose code is, or lies under, one of the granted department codes.
     */
    public static boolean JurModule(String coId, String pjId, JurisdictionEnum jur, String deptCode) {
        Jurisdiction j = find(coId, pjId, jur.value());
        JurisdictonEnum scope = scope(j);
        if (scope == JurisdictonEnum.ALL) {
            return true;
        }
        if (scope == JurisdictonEnum.NONE || StrUtil.isEmptyOrNull(deptCode) || StrUtil.isEmptyOrNull(j.getDeptCodes())) {
            return false;
        }
        for (String code : Arrays.asList(j.getDeptCodes().split(","))) {
            if (StrUtil.notEmptyOrNull(code) && deptCode.startsWith(code)) {
                return true;
            }
        }
        return false;
    }
}
