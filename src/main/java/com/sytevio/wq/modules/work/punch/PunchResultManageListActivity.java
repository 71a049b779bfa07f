/*
 * Shows the list of view-permission entries inside PunchResultManageListFt. The add button opens
 * PunchResultFilterActivity with KEY_BASE_BOOLEAN set to true, for a new entry. The list is
 * reloaded each time the screen resumes, so entries saved on the edit screen appear on return.
 */
package com.sytevio.wq.modules.work.punch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.punch.ft.PunchResultManageListFt;

public class PunchResultManageListActivity extends SharedDetailTitleActivity {
	// 查看权限列表
	private PunchResultManageListFt punchResultManageListFt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ft);
		punchResultManageListFt = new PunchResultManageListFt();
		punchResultManageListFt.isShowSearchBar = false;
		getSupportFragmentManager().beginTransaction().add(R.id.container, punchResultManageListFt).commit();
		// Loads the list right after the fragment is added; onResume calls getList again, so on
		// first start it runs twice.
		punchResultManageListFt.getList();
		sharedTitleView.initTopBanner("查看权限", R.drawable.title_btn_add);
	}

	@Override
	protected void onResume() {
		super.onResume();
		punchResultManageListFt.getList();
		// Clears the contact selection shared through ContactApplicationLogic, so the next edit
		// screen starts without an old pick.
		ContactApplicationLogic.getInstance().setmAtData(null);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == sharedTitleView.getButtonRight()) {
			Intent intent = new Intent(this, PunchResultFilterActivity.class);
			intent.putExtra("KEY_BASE_BOOLEAN", true);
			this.startActivity(intent);
		}
	}
}
