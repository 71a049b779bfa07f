/*
 * Opens a single person's alarm record screen. It sets the banner title and adds a
 * PersonalAlarmRecordFt to the container, and that fragment reads the "AlarmRecordData" extra that
 * AlarmRecordList places on this activity's intent.
 */
package com.sytevio.wq.modules.work.personlocation.alarmrecord;

import android.os.Bundle;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.personlocation.alarmrecord.ft.PersonalAlarmRecordFt;

public class PersonalAlarmRecordActivity extends SharedDetailTitleActivity {

    private PersonalAlarmRecordFt personalAlarmRecordFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_ft);
        sharedTitleView.initTopBanner("个人报警记录");
        personalAlarmRecordFt = new PersonalAlarmRecordFt();
        getSupportFragmentManager().beginTransaction().add(R.id.container, personalAlarmRecordFt).commit();
    }
}
