package com.sytevio.wq.modules.work.assist;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.wq.data.LoginUserData;

/**
 * The key of what the work tab keeps per user and organization (e.g. "board_mode" + id): the login
 * user, the company and, in project mode, the project.
 */
public class UniqueHelper {

    public static String getUniqueId() {
        StringBuilder sb = new StringBuilder();
        LoginUserData user = ContactApplicationLogic.getInstance() == null ? null : ContactApplicationLogic.getInstance().getLoginUser();
        if (user != null && user.getMid() != null) {
            sb.append(user.getMid());
        }
        sb.append('_');
        if (ContactApplicationLogic.getgMCoId() != null) {
            sb.append(ContactApplicationLogic.getgMCoId());
        }
        if (ContactApplicationLogic.isProjectMode() && ContactApplicationLogic.gWorkerPjId() != null) {
            sb.append('_').append(ContactApplicationLogic.gWorkerPjId());
        }
        return sb.toString();
    }
}
