/*
 * Shows MonitorCompanyListFt inside the shared single-container layout and puts a fixed title on
 * the shared top banner.
 */
package cn.dorbetec.machine.mm.assistant.monitor.company;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.machine.mm.assistant.monitor.company.ft.MonitorCompanyListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class MonitorCompanyListActivity extends SharedDetailTitleActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_ft);
		// With no saved state the fragment is added; otherwise the fragment manager has already
		// restored it.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, new MonitorCompanyListFt()).commit();
		}

		sharedTitleView.initTopBanner("传感器报警");
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
	}
}
