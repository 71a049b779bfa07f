/*
 * Shows two bottom tabs that both host BehavioralListActivity, the first with the positive status
 * value in the "status" extra and the second with the negative one. onCreate applies the stored
 * font scale before inflating the layout, fills the icon array, publishes the static instance and
 * only then builds the tabs, which read that array.
 */
package cn.dorbetec.zz.safetystart.pi;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.safetystart.pi.behavioralrecord.BehavioralListActivity;

import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.TextUtil;
import com.sytevio.wq.component.view.BottomMenuView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.BehavioralRecordData;

/**
 * 行为记录底部标签页Activity
 *
 */
public class BehavioralRecordBottomActivity extends TabActivity {

	/**
	 * Holds the live instance. It is set in onCreate and cleared in onDestroy.
	 */
	private static BehavioralRecordBottomActivity instance;

	/**
	 * Tab icons; the array length sets how many equal slices the screen width is cut into and must
	 * cover every tab index.
	 */
	private int[] imgs;
	public TabHost tabHost;
	private String[] menu_items_title;

	public static BehavioralRecordBottomActivity getInstance() {
		return instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		SytevioApplication.setProSize(MmkvUtils.getInstance().getMid().getFloat("font_protion", 1.0f));
		TextUtil.scaleTextSize(this, SytevioApplication.getProSize());
		setContentView(R.layout.activity_main_tabs);
		imgs = new int[] { R.drawable.menu_pi_behavioral_record_tab1,
                R.drawable.menu_pi_behavioral_record_tab2 };
		instance = this;
		initView();
	}

	private void initView() {
        menu_items_title = getResources().getStringArray(R.array.bottom_menu_items_pi_behavioral_record);
		tabHost = getTabHost();
		tabHost.setup();
		Intent intentsAll = new Intent(this, BehavioralListActivity.class).putExtra("status", BehavioralRecordData.enumStatusType.POSITIVE.value());
		Intent intentsAlarm = new Intent(this, BehavioralListActivity.class).putExtra("status",  BehavioralRecordData.enumStatusType.NEGATIVE.value());

		createTab(0, intentsAll);
        createTab(1, intentsAlarm);
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				ContactApplicationLogic.getInstance().setmAtData(null);
				// Tab ids are the index strings given in createTab, so parsing yields 0 or 1;
				// every switch clears the shared at-data and marks only the chosen tab's view
				// selected.
				int cur = Integer.parseInt(tabId);
				for (int i = 0; i < tabHost.getTabWidget().getTabCount(); i++) {
					if (cur == i)
						tabHost.getTabWidget().getChildTabViewAt(i)
								.setSelected(true);
					else
						tabHost.getTabWidget().getChildTabViewAt(i)
								.setSelected(false);
				}

			}
		});
		tabHost.setCurrentTab(0);

	}

	private void createTab(int index, Intent in) {
		tabHost.addTab(tabHost.newTabSpec(index + "")
				.setIndicator(createTabView(index)).setContent(in));
	}

	private View createTabView(int index) {
		// Each tab takes an equal share of the device width, e.g. 1080 / 2 = 540 pixels. The title
		// array must have an entry for every tab index.
		int w = DeviceUtil.getDeviceWidth() / imgs.length;
		BottomMenuView view = new BottomMenuView(this);
		view.setData(menu_items_title[index], imgs[index]);
		// Ids are the index plus 32123, so tab 1 gets 32124.
		view.setId(index + 32123);

		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(p);

		return view;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static only while it still points here, so a newer instance created before
		// this one's destroy keeps its reference.
		if (instance == this) {
			instance = null;
		}
	}
}
