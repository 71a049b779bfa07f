package com.sytevio.wq.impl;

import android.content.Context;

import cn.dorbetec.contactmodule.ContactModuleProtocal;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.PunchRule;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.modules.work.punch.assist.PunchPeopleUtil;
import com.sytevio.wq.modules.work.punch.assist.PunchUtil;

import java.util.List;

/**
 * What the contact screens ask of the client's login and attendance parts (ARouter
 * /WqClient/ContactModuleProtocol).
 */
public class ContactModuleProtocalImpl implements ContactModuleProtocal {

    @Override
    public void init(Context context) {
    }

    /** The account of the login screen, else the login user's number. */
    @Override
    public String getLoginNo() {
        String account = WPfCommon.getInstance().get("user_account", String.class);
        if (StrUtil.notEmptyOrNull(account)) {
            return account;
        }
        LoginUserData user = SytevioApplication.getInstance().getLoginUser();
        return user == null ? null : user.getmNo();
    }

    /** Whether a punch rule of the company (as kept by the rule list) takes in mid. */
    @Override
    public boolean bPunchRuled(String mid) {
        if (StrUtil.isEmptyOrNull(mid) || SytevioApplication.getInstance().getDbUtil() == null) {
            return false;
        }
        List<PunchRule> rules = SytevioApplication.getInstance().getDbUtil()
                .findAllByWhere(PunchRule.class, "fromSo=2", SytevioApplication.getgMCoId());
        if (rules != null) {
            for (PunchRule rule : rules) {
                if (rule.getSerializable() != null && rule.getSerializable().contains(mid)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The departments the user manages as punch admin, comma separated ("''" when none). */
    @Override
    public String getAdminDepList() {
        String ids = PunchPeopleUtil.getAdminDepIds();
        if (StrUtil.isEmptyOrNull(ids)) {
            return "''";
        }
        StringBuilder sb = new StringBuilder();
        for (String id : ids.split(",")) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append('\'').append(id.trim().replace("'", "''")).append('\'');
        }
        return sb.toString();
    }

    @Override
    public void getPunchDetail(long dayTime, boolean bNet, Object callBack, boolean bShow) {
        PunchUtil.getInstance().getPunchDetail(dayTime, bNet,
                callBack instanceof ServiceRequester ? (ServiceRequester) callBack : null, bShow);
    }
}
