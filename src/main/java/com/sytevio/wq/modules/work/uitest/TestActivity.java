/*
 * Shows the test_activity layout and, when the TVTest text view is tapped, asks ARouter to open
 * whatever screen is registered under the worksite video route path.
 */
package com.sytevio.wq.modules.work.uitest;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class TestActivity extends SharedDetailTitleActivity {

	TextView TVTest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_activity);
		TVTest=findViewById(R.id.TVTest);
		TVTest.setOnClickListener(v -> {
			ARouter.getInstance().build("/to_construction_monitor/worksitevideoactivity").navigation();
		});
	}
}
