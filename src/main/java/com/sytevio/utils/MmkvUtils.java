package com.sytevio.utils;

import com.sytevio.wq.UtilApplication;
import com.tencent.mmkv.MMKV;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

/**
 * The MMKV stores of the app, by scope: default, common (whole app, any user), per user (mid),
 * per company (coId), per project (pjId) and per department (deptId). A scoped store belongs to
 * the current login / organization at the time of the call.
 */
public class MmkvUtils {

    private static volatile MmkvUtils instance;

    private MmkvUtils() {
        if (UtilApplication.getInstance() != null) {
            MMKV.initialize(UtilApplication.getInstance());
        }
    }

    public static MmkvUtils getInstance() {
        if (instance == null) {
            synchronized (MmkvUtils.class) {
                if (instance == null) {
                    instance = new MmkvUtils();
                }
            }
        }
        return instance;
    }

    public MMKV getDefault() {
        return MMKV.defaultMMKV();
    }

    public MMKV getCommon() {
        return MMKV.mmkvWithID("common");
    }

    public MMKV getMid() {
        String mid = null;
        ContactApplicationLogic app = ContactApplicationLogic.getInstance();
        if (app != null && app.getLoginUser() != null) {
            mid = app.getLoginUser().getMid();
        }
        return MMKV.mmkvWithID("mid_" + nonNull(mid));
    }

    public MMKV getCoId() {
        return MMKV.mmkvWithID("co_" + nonNull(ContactApplicationLogic.getgMCoId()));
    }

    public MMKV getPjId() {
        return MMKV.mmkvWithID("pj_" + nonNull(ContactApplicationLogic.gWorkerPjId()));
    }

    public MMKV getDeptId() {
        String deptId = null;
        ContactApplicationLogic app = ContactApplicationLogic.getInstance();
        if (app != null && app.getCurrentOrganization() != null) {
            deptId = app.getCurrentOrganization().getSubCoId();
        }
        return MMKV.mmkvWithID("dept_" + nonNull(deptId));
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
