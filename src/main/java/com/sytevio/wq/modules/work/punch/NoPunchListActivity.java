package com.sytevio.wq.modules.work.punch;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.modules.work.punch.assist.PunchPeopleListActivity;

/**
 * 无需打卡人员: the members who need not punch, as punch management loaded and kept them
 * (PunchRuleSetting.getPunchPeople, "punch_people" + company id).
 */
public class NoPunchListActivity extends PunchPeopleListActivity {

    @Override
    protected void loadPeople() {
        sharedTitleView.initTopBanner("无需打卡人员");
        showPeople(WPf.getInstance().get("punch_people" + SytevioApplication.getgMCoId(), String.class));
    }
}
