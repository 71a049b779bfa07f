/*
 * Hosts CheckAllListFt under a banner titled "全部记录". It exposes the CheckAccountData passed in the
 * "checkAccountData" extra as a public field.
 */
package cn.dorbetec.machine.mm.checkaccount;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.machine.mm.checkaccount.ft.CheckAllListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.machine.CheckAccountData;

public class CheckAllListActivity extends SharedDetailTitleActivity {

	public CheckAccountData checkAccountData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ft);
		getSupportFragmentManager().beginTransaction()
				.add(R.id.container, new CheckAllListFt()).commit();
		sharedTitleView.initTopBanner("全部记录");

		// Both the intent and its extras are checked, so checkAccountData stays null when the
		// extra is missing.
		if (getIntent() != null) {
			if (getIntent().getExtras() != null) {
				checkAccountData = (CheckAccountData) getIntent().getExtras()
						.getSerializable("checkAccountData");
			}
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
	}

}
