/*
 * Shows MonitorFt inside the shared single-container layout under its own fixed top-banner title.
 */
package cn.dorbetec.machine.mm.assistant.monitor;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.machine.mm.assistant.monitor.ft.MonitorFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class RunMonitorActivity extends SharedDetailTitleActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_ft);
		// The fragment is added only on a fresh start; after recreation the fragment manager
		// restores it, so adding again would duplicate it.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, new MonitorFt()).commit();
		}

		sharedTitleView.initTopBanner("设备运行监控");
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.topbanner_button_string_right) {
		}
	}
}
