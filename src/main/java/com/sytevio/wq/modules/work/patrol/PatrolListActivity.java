/*
 * Hosts the patrol list fragment and reacts to refresh events from the default EventBus. onCreate
 * publishes the activity through a static field, adds the fragment and registers for events.
 * onDestroy unregisters. On a patrol refresh the fragment reloads, each stored path is passed to
 * the database update, and watermark and type preference values are reset.
 */
package com.sytevio.wq.modules.work.patrol;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.ContactRouterUtil;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.InspectUtilsPaths;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionProjectEnumType;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import cn.dorbetec.zz.patrol.ft.PatrolListFt;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatrolListActivity extends SharedDetailTitleActivity {

	private static PatrolListActivity instance = null;
	public PatrolListFt patrolListFt;

	/**
	 * Returns the most recently created instance. It is null before the first onCreate and is
	 * cleared when that instance is destroyed.
	 */
	public static PatrolListActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.activity_ft);

		instance = this;

		patrolListFt = new PatrolListFt();
		getSupportFragmentManager().beginTransaction()
				.add(R.id.container, patrolListFt).commit();

		EventBus.getDefault().register(this);
	}

	@Override
	protected void onClickDo(View v) {
		super.onClickDo(v);
		// The right title button opens the project switcher with the patrol type and no extra
		// argument.
		if (v == sharedTitleView.getButtonStringRight()) {
			ContactRouterUtil.router().toWorkerChangeProjectActivity(this, ConstructionProjectEnumType.PATROL.value(),null);
		}
	}

	/**
	 * Delivered on the main thread because it touches the fragment's adapter and views.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshEvent event) {
		int type = event.type;
		// Type 4 only redraws the current adapter rows without reloading data.
		if (type == 4) {
			if (patrolListFt.lvAdapter != null)
				patrolListFt.lvAdapter.notifyDataSetChanged();
		}
		if (type == ConstructionRefreshEnum.PATROL_REFRESH) {
			if (patrolListFt != null) {
				patrolListFt.onPullMore();
			}
			// Each stored path is passed to updateFileFromDatabase, then the key is overwritten
			// with an empty list so the same paths are not processed on the next refresh.
			List<String> ls = WPfCommon.getInstance().getList("pathlist",
					String.class);
			String itypePat = "pathlist";
			if (StrUtil.listNotNull(ls)) {
				for (int i = 0; i < ls.size(); i++) {
					String xmlPath = ls.get(i);
					InspectUtilsPaths.updateFileFromDatabase(this, xmlPath);
				}

				List<String> listPath = new ArrayList<String>();
				WPfCommon.getInstance().put(itypePat, listPath);
			}
			/**
			 * 把本地存的水印set为空
			 */
			if (StrUtil.notEmptyOrNull(WPfCommon.getInstance().get(
					"address_shuiyin", String.class))) {
				WPfCommon.getInstance().put("address_shuiyin", "");
			}
			// Like the watermark keys, typekey is reset only when it holds text, so absent or
			// empty values are not rewritten.
			if (StrUtil.notEmptyOrNull(WPfCommon.getInstance().get(
					"typekey", String.class))) {
				WPfCommon.getInstance().put("typekey", "");
			}
			if (StrUtil.notEmptyOrNull(WPfCommon.getInstance().get(
					"projectname_shuiyin", String.class))) {
				WPfCommon.getInstance().put("projectname_shuiyin", "");
			}
			if (StrUtil.notEmptyOrNull(WPfCommon.getInstance().get(
					"inspectname_shuiyin", String.class))) {
				WPfCommon.getInstance().put("inspectname_shuiyin", "");
			}
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// Cleared only if the field still points here, so a newer instance created before this one
		// is destroyed stays published.
		if (instance == this) {
			instance = null;
		}
	}

}
