/*
 * Hosts the staff list. onCreate sets the single-container layout, titles the banner and adds a
 * MachineManListFt to R.id.container.
 */
package cn.dorbetec.machine.mm.personmanage;

import android.os.Bundle;

import cn.dorbetec.machine.mm.personmanage.ft.MachineManListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

/**
 * 人员管理: the third tab of MMBottomActivity, the project's machine staff by type
 * (MachineManListFt).
 */
public class PersonmanageIndexActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_ft must provide R.id.container, which the fragment transaction below targets.
        setContentView(R.layout.activity_ft);
        sharedTitleView.initTopBanner("人员管理");
        getSupportFragmentManager().beginTransaction().add(R.id.container, new MachineManListFt()).commit();
    }
}
