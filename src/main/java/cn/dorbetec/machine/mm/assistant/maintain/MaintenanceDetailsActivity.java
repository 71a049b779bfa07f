/*
 * Hosts a single MaintenanceThisMonthFt in the container and reads an optional machineId extra
 * from the starting intent. On first creation it adds the fragment. After recreation it looks up
 * the fragment the manager restored, so no second copy is added.
 */
package cn.dorbetec.machine.mm.assistant.maintain;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.machine.mm.assistant.maintain.ft.MaintenanceThisMonthFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class MaintenanceDetailsActivity extends SharedDetailTitleActivity {

    public String machineId;
    private MaintenanceThisMonthFt thisMonthFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        if (savedInstanceState == null) {
            thisMonthFt = new MaintenanceThisMonthFt();
            // Only runs on first creation; on recreation the fragment manager has already restored
            // this fragment into the container.
            getSupportFragmentManager().beginTransaction().add(R.id.container, thisMonthFt).commit();
        } else {
            thisMonthFt = (MaintenanceThisMonthFt) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        sharedTitleView.initTopBanner("维修保养");
        // machineId stays null when the intent has no extras or no "machineId" key.
        if (null != getIntent() && getIntent().getExtras() != null)
            machineId = getIntent().getExtras().getString("machineId");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
