/*
 * Shows the sign-in ways for one training as three tabs: on-site sign list, QR code and attendance
 * device list. All three fragments are created once in onCreate and swapped in and out of
 * pi_container, so each keeps its instance across tab switches. The title bar's right text button
 * is shown only on the first tab. Tapping it asks the on-site list fragment for a batch sign,
 * choosing the mode from that fragment class's static isAllSign flag.
 */
package com.sytevio.wq.modules.work.safetytraining;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.mm.personmanage.company.view.BottomTabView;
import com.sytevio.wq.modules.work.safetytraining.data.TrainingNote;
import com.sytevio.wq.modules.work.safetytraining.ft.AttendanceDeviceListFt;
import com.sytevio.wq.modules.work.safetytraining.ft.SceneSignListFt;
import com.sytevio.wq.modules.work.safetytraining.ft.TrainingQrFt;

/**
 * 签到方式
 */
public class TrainingSignWayActivity extends SharedDetailTitleActivity {

    private TrainingSignWayActivity ctx;

    public SceneSignListFt sceneSignListFt;
    public TrainingQrFt trainingQrFt;
    public AttendanceDeviceListFt attendanceDeviceListFt;
    /**
     * Null when the intent has no extras; otherwise it holds the serialized TrainingNote. It is
     * public, as are the three fragment fields.
     */
    public TrainingNote trainingNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_signway_activity);
        ctx = this;
        if (getIntent().getExtras() != null) {
            trainingNote = (TrainingNote) getIntent().getSerializableExtra("TrainingNote");
        }
        sceneSignListFt = new SceneSignListFt();
        trainingQrFt = new TrainingQrFt();
        attendanceDeviceListFt = new AttendanceDeviceListFt();
        // Puts the on-site fragment in the container first; initTab(0) in initViews then replaces
        // it with the same instance and sets the right button's visibility.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.pi_container, sceneSignListFt).commit();
        initViews();
        initData();
    }

    private void initData() {
        // Sets the title and the right button's text; by this point initTab(0) has already made
        // that button visible.
        ctx.sharedTitleView.initTopBanner("签到方式", "批量签到");
    }

    private void initViews() {
        // Tab positions 0, 1 and 2 map to the three labels in order; initTab ignores any other
        // index.
        BottomTabView bt = new BottomTabView(ctx, new String[]{"现场签到", "二维码", "考勤机"}, false, new BottomTabView.OnClickTab() {
            @Override
            public void clickTab(int index) {
                initTab(index);
            }
        });
        LinearLayout llHead = (LinearLayout) findViewById(R.id.llHead);
        llHead.setVisibility(View.VISIBLE);
        llHead.addView(bt);

        // Selects the first tab at startup so the container and the right button start out
        // consistent.
        initTab(0);
    }

    private void initTab(int i) {
            if (i == 0) {
                sharedTitleView.getButtonStringRight().setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.pi_container, sceneSignListFt).commit();
                ctx.sharedTitleView.getButtonStringRight().setVisibility(View.VISIBLE);
            } else if (i == 1) {
                sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().replace(R.id.pi_container, trainingQrFt)
                        .commit();
            } else if (i == 2) {
                sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().replace(R.id.pi_container, attendanceDeviceListFt)
                        .commit();
            }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (R.id.topbanner_button_string_right == v.getId()) {
            // Passes "2" when the static isAllSign flag is true and "1" otherwise, with null as
            // the second argument.
            if (SceneSignListFt.isAllSign) {
                sceneSignListFt.getSceneSign("2", null);
            } else {
                sceneSignListFt.getSceneSign("1", null);
            }
        }
    }
}
