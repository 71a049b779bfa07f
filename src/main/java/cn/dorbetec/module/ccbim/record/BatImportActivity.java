/*
 * Opens a screen with the crm_batimport layout under the shared detail title bar; it adds no state
 * or behavior of its own.
 */
package cn.dorbetec.module.ccbim.record;

import android.os.Bundle;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class BatImportActivity extends SharedDetailTitleActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.crm_batimport);
	}
}
