/*
 * Screen listing deleted projects: it places a PjDelFt fragment in the container and titles the
 * page, while bCCPj records whether the opener asked for the CC project variant.
 */
package com.sytevio.wq.modules.work.project;

import android.os.Bundle;

import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.project.fragment.PjDelFt;

public class PjDelActivity extends SharedDetailTitleActivity {

	PjDelActivity ctx;
    public boolean bCCPj = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ft);
		ctx = this;
		getSupportFragmentManager().beginTransaction()
				.add(R.id.container, new PjDelFt()).commit();

        Bundle bundle = this.getIntent().getExtras();
        if(bundle != null){
            // ProjectActivity passes true when opened from the CC project list and false
            // otherwise; with no extras the flag stays false.
            bCCPj = bundle.getBoolean("KEY_BASE_BOOLEAN");
        }

		sharedTitleView.initTopBanner("已删除项目");
	}

	@Override
	protected void onResume() {

		super.onResume();
		
	}
	
	

	@Override
	protected void onPause() {
		super.onPause();
	}

}
