package com.sytevio.wq;

import android.content.Context;
import android.content.Intent;

import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.modules.work.punch.assist.PunchPeopleUtil;
import com.sytevio.wq.modules.work.punch.assist.PunchUtil;

/**
 * The client module's part of the main screen (ARouter /zzWqClient/wqClientProtocol): the
 * attendance (punch) state of the logged-in member.
 */
public class WqComponentWqClientProtocolImpl implements WqComponentWqClientProtocol {

    @Override
    public void init(Context context) {
    }

    /** Once logged in: whether the member is a punch admin and may see the punch reports. */
    @Override
    public void bottomInitTask() {
        PunchPeopleUtil.judgePunchAdmin(null);
        PunchPeopleUtil.judgePunchCansee();
    }

    /** Loads (and keeps) the member's punch of today, which the punch reminders read. */
    @Override
    public void initPunch() {
        PunchUtil.getInstance().getPunchDetail(TimeUtils.getTimesMorning(), true, null, true);
    }

    /**
     * The main screen came back with intent; a punch reminder (extra "punch_remind") reloads
     * today's punch.
     */
    @Override
    public void remindResume(Intent intent) {
        if (intent != null && intent.getBooleanExtra("punch_remind", false)) {
            intent.removeExtra("punch_remind");
            PunchUtil.getInstance().getPunchDetail(TimeUtils.getTimesMorning(), false, null, true);
        }
    }
}
