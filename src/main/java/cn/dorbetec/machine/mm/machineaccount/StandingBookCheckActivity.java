package cn.dorbetec.machine.mm.machineaccount;

import android.os.Bundle;

import cn.dorbetec.machine.mm.machineaccount.index.ft.StandingBookCheckFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

/**
 * 台账检查: the nodes of one machine's account that were not entered as required. The
 * "MachineNodeMissData" extra names the machine; StandingBookCheckFt reads it from this intent.
 */
public class StandingBookCheckActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        sharedTitleView.initTopBanner("台账检查");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new StandingBookCheckFt()).commit();
        }
    }
}
