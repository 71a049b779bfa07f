/*
 * Hosts the maintenance management screen: it sets a layout with a container, adds one
 * MaintenanceManageFt into that container and sets the top banner title.
 */
package cn.dorbetec.machine.mm.assistant.maintaincompany;

import android.os.Bundle;

import cn.dorbetec.machine.mm.assistant.maintaincompany.ft.MaintenanceManageFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

/**
 * 维保管理
 */
public class MaintenanceManageActivity extends SharedDetailTitleActivity {

    private MaintenanceManageFt maintenanceManageFt;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ft);
		maintenanceManageFt = new MaintenanceManageFt();
	    getSupportFragmentManager().beginTransaction()
	            .add(R.id.container, maintenanceManageFt).commit();
	    
	    // sharedTitleView is inherited from SharedDetailTitleActivity and only gets its title text
	    // here.
	    sharedTitleView.initTopBanner("维保管理");
	}

}
