/*
 * Shows a fixed explanation of the statutory-holiday option of punch rules, in a padded vertical
 * layout built in code.
 */
package com.sytevio.wq.modules.work.punch;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;

/**
 * Explains the national-holiday switch of a punch rule. Views are built in code.
 */
public class HolidaysActivity extends SharedDetailTitleActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 16dp converted to pixels, then used as padding on all four sides.
		int pad = ComponentInitUtil.dip2px(16);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(pad, pad, pad, pad);
		TextView tv = new TextView(this);
		tv.setText("打开后，将根据国家法定节假日自动调整上班日期：法定节假日不用打卡，调休上班日需要打卡。");
		root.addView(tv);
		setContentView(root);
		sharedTitleView.initTopBanner("法定节假日");
	}
}
