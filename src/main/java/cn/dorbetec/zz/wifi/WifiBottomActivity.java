/*
 * Hosts four wifi module screens as tabs of a TabActivity. Each tab embeds its own activity
 * through an intent and uses a custom bottom menu view as its indicator. onCreate applies the
 * stored font scale, inflates the tab layout and records the live instance before initView builds
 * the tabs. Tab tags are the indices "0" to "3", and the change listener parses them to mark only
 * the chosen indicator as selected.
 */
package cn.dorbetec.zz.wifi;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.wifi.Sum.WifiSumActivity;
import cn.dorbetec.zz.wifi.questionlibrary.WifiQuestionLibraryListActivity;
import cn.dorbetec.zz.wifi.record.WifiRecordListActivity;
import cn.dorbetec.zz.wifi.setting.WifiSettingActivity;

import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.TextUtil;
import com.sytevio.wq.component.view.BottomMenuView;
import com.sytevio.wq.modules.work.R;

public class WifiBottomActivity extends TabActivity {

	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns the live activity, if
	 * any.
	 */
	private static WifiBottomActivity instance;

	/** The menu items_title. */
	private String menu_items_title[];

	/** The tab host. */
	public TabHost tabHost;

	private int[] imgs;

	public static WifiBottomActivity getInstance() {
		return instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The font proportion is read from MMKV storage, defaulting to 1.0 when unset. It is
		// stored on the application and applied before setContentView inflates the layout.
		SytevioApplication.setProSize(MmkvUtils.getInstance().getMid().getFloat("font_protion", 1.0f));
		TextUtil.scaleTextSize(this, SytevioApplication.getProSize());
		setContentView(R.layout.activity_main_tabs);
		// The icon count drives both the per-tab width and the indices that createTabView reads,
		// so the bottom_menu_items_wifi array must hold at least four titles.
		imgs = new int[]{R.drawable.menu_wifi_tab0, R.drawable.menu_wifi_tab1, R.drawable.menu_wifi_tab2, R.drawable.menu_wifi_tab3};
		instance = this;
		initView();
	}

	private void initView() {

		menu_items_title = getResources().getStringArray(R.array.bottom_menu_items_wifi);
		tabHost = getTabHost();
		tabHost.setup();

		Intent wifiSumIntent = new Intent(this, WifiSumActivity.class);
		Intent wifiRecIntent = new Intent(this, WifiRecordListActivity.class);
		Intent wifiQueIntent = new Intent(this, WifiQuestionLibraryListActivity.class);
		Intent wifiSetIntent = new Intent(this, WifiSettingActivity.class);

		createTab(0, wifiSumIntent);
		createTab(1, wifiRecIntent);
		createTab(2, wifiQueIntent);
		createTab(3, wifiSetIntent);

		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			public void onTabChanged(String tabId) {
				// setmAtData(null) runs on every tab switch, before the selection update.
				ContactApplicationLogic.getInstance().setmAtData(null);

				// This parse works because createTab tags each tab with its index as a string. For
				// example, tag "2" selects the third indicator and deselects all the others.
				int selectTab = Integer.parseInt(tabId);
				for (int i = 0; i < tabHost.getTabWidget().getTabCount(); i++) {
					if (selectTab == i) {
						tabHost.getTabWidget().getChildTabViewAt(i).setSelected(true);
					} else {
						tabHost.getTabWidget().getChildTabViewAt(i).setSelected(false);
					}
				}
			}
		});

		tabHost.setCurrentTab(0);
	}

	private void createTab(final int idx, Intent intent) {
		tabHost.addTab(tabHost.newTabSpec("" + idx).setIndicator(createTabView(idx)).setContent(intent));
	}

	private View createTabView(final int idx) {
		// Each indicator gets an equal share of the device width; for example, a width of 1080
		// divided by four icons gives 270 each.
		int width = DeviceUtil.getDeviceWidth() / imgs.length;
		BottomMenuView menuView = new BottomMenuView(this);
		menuView.setData(menu_items_title[idx], imgs[idx]);
		menuView.setId(idx + 32123);
		menuView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
		return menuView;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The static reference is cleared only if it still points to this activity. A newer
		// instance created before this one is destroyed therefore stays reachable through
		// getInstance.
		if (instance == this) {
			instance = null;
		}
	}
}
