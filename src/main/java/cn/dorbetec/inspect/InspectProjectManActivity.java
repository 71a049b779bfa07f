/*
 * Hosts an InspectProjectFt fragment for picking either a project or a rectification person.
 * onCreate reads three boolean flags and a sourceType from the launching intent, sets the banner
 * title from isChooseAdmin, and passes the three booleans, but not sourceType, to the fragment as
 * arguments before adding it to the container.
 */
package cn.dorbetec.inspect;

import android.os.Bundle;

import cn.dorbetec.inspect.ft.InspectProjectFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class InspectProjectManActivity extends SharedDetailTitleActivity {

	private InspectProjectFt inspectProjectFt;
	boolean isChooseAdmin = false;
	boolean isChooseProject = false;
	boolean isInProject = false;
	/**
	 * Stays 1 only when the intent has no extras; if extras exist without this key, getInt gives
	 * 0.
	 */
	public int sourceType = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_ft);
		inspectProjectFt = new InspectProjectFt();
		// A flag missing from the extras reads as false.
		if (getIntent() != null && getIntent().getExtras() != null) {
			isChooseAdmin = getIntent().getExtras().getBoolean("isChooseAdmin");
			isChooseProject = getIntent().getExtras().getBoolean("isChooseProject");
			isInProject = getIntent().getExtras().getBoolean("isInProject");
			sourceType = getIntent().getExtras().getInt("sourceType");
		}
		// Admin-choice mode shows the "choose rectification person" title, and every other case
		// shows "choose project".
		if (isChooseAdmin) {
			sharedTitleView.initTopBanner("选择整改人");
		} else {
			sharedTitleView.initTopBanner("选择项目");
		}
		Bundle bundle = new Bundle();
		bundle.putBoolean("isChooseAdmin", isChooseAdmin);
		bundle.putBoolean("isChooseProject", isChooseProject);
		bundle.putBoolean("isInProject", isInProject);
		// Arguments must be set before the fragment is committed so it can read them when it is
		// created.
		inspectProjectFt.setArguments(bundle);
		getSupportFragmentManager().beginTransaction().add(R.id.container, inspectProjectFt).commit();
	}
}
