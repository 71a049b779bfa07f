/*
 * Hosts MonitorDetailsFt and titles the banner from the MonitorData passed in the "monitorData"
 * intent extra. The data's type code is mapped through MonitorData.typeEnum to a display name,
 * which is kept in titleEnd. The parsed object stays in the public monitorData field.
 */
package cn.dorbetec.machine.mm.assistant.monitor;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.machine.mm.assistant.monitor.data.MonitorData;
import cn.dorbetec.machine.mm.assistant.monitor.ft.MonitorDetailsFt;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class MonitorDetailsActivity extends SharedDetailTitleActivity {
	
	public MonitorData monitorData;
	public String titleEnd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_ft);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, new MonitorDetailsFt()).commit();
		}

		if (null != getIntent() && null != getIntent().getExtras()) {
			monitorData = (MonitorData) getIntent().getExtras().getSerializable("monitorData");
			if (null != monitorData) {
				String title = "";
				
				if (monitorData.getType() != null) {
					title = MonitorData.typeEnum.valueOf(monitorData.getType().intValue()).strName();
				}
				
				if (StrUtil.notEmptyOrNull(title)) {
					titleEnd = title;
				}
			}
		}
		
		// The banner is set only when a non-empty type name was found; otherwise the base
		// activity's banner is left as it was.
		if (StrUtil.notEmptyOrNull(titleEnd)) {
			sharedTitleView.initTopBanner("详情-" + titleEnd);
		}
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
	}
	
}
