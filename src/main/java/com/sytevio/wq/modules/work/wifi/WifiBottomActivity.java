/*
 * Builds the safety education main screen as a four-tab TabActivity. Each tab hosts one activity
 * started from an intent (summary, records, question library, settings), and a bottom menu view
 * serves as its indicator. onCreate applies the stored font scale and sets the layout, fills the
 * icon array, and publishes the instance through a static field before initView runs. initView
 * reads the titles and creates the tabs in order 0 to 3. Tab tags are index strings, which the
 * change listener parses back so that only the matching indicator is marked selected.
 */
package com.sytevio.wq.modules.work.wifi;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.DeviceUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.TextUtil;
import com.sytevio.wq.component.view.BottomMenuView;
import com.sytevio.wq.data.WPfMid;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.wifi.Sum.WifiSumActivity;
import com.sytevio.wq.modules.work.wifi.questionlibrary.WifiQuestionLibraryListActivity;
import com.sytevio.wq.modules.work.wifi.record.WifiRecordListActivity;
import com.sytevio.wq.modules.work.wifi.setting.WifiSettingActivity;

/**
 * 安全教育主界面
 * 
 */
public class WifiBottomActivity extends TabActivity {
	/**
	 * Holds the most recently created tab host; getInstance returns null until onCreate has run
	 * and again once that activity is destroyed.
	 */
	private static WifiBottomActivity instance;

	public static WifiBottomActivity getInstance() {
		return instance;
	}

	// 底部菜单图标
	private int[] imgs;

	// 字符串数组
	private String[] menu_items_title;

	public TabHost tabHost;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads the saved font proportion, default 1, and applies it before the layout is set.
		SytevioApplication.setProSize(WPfMid.getInstance().get("font_protion", Float.class, 1f));
		TextUtil.scaleTextSize(this, SytevioApplication.getProSize());
		// 初始化控件
		setContentView(R.layout.activity_main_tabs);

		// Must be filled before initView, because createTabView indexes this array and divides the
		// screen width by its length. Its order must match the title array and the tab indices.
		imgs = new int[] { R.drawable.menu_wifi_tab0, R.drawable.menu_wifi_tab1, R.drawable.menu_wifi_tab2,
				R.drawable.menu_wifi_tab3 };
		instance = this;
		initView();

	}

	@Override
	protected void onDestroy() {
		// Clears the field only when it still points at this activity, so destroying an older
		// instance does not wipe a newer one.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	private void initView() {
		// 初始化字符串数组
		menu_items_title = getResources().getStringArray(R.array.bottom_menu_items_wifi);

		tabHost = getTabHost();

		// setup is called on the host before any tab is added.
		this.tabHost.setup();
		// 添加tab
		Intent sumIntent = new Intent(this, WifiSumActivity.class);
		Intent recordIntent = new Intent(this, WifiRecordListActivity.class);
		Intent questionIntent = new Intent(this,
				WifiQuestionLibraryListActivity.class);
		Intent settingIntent = new Intent(this,
				WifiSettingActivity.class);

		// Each index is also the tab tag ("0" to "3") and the position in the icon and title
		// arrays.
		createTab(0, sumIntent);
		createTab(1, recordIntent);
		createTab(2, questionIntent);
		createTab(3, settingIntent);

		this.tabHost
				.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

					@Override
					public void onTabChanged(String arg0) {
						// Resets the contact module's mAtData on every tab switch.
						ContactApplicationLogic.getInstance().setmAtData(null);
						// Works only because createTab uses the numeric index string as each tab's
						// tag.
						int tabId = Integer.parseInt(arg0);
						for (int i = 0; i < tabHost.getTabWidget()
								.getTabCount(); i++) {
							if (tabId == i) {
								tabHost.getTabWidget().getChildTabViewAt(i)
										.setSelected(true);

							} else {
								tabHost.getTabWidget().getChildTabViewAt(i)
										.setSelected(false);
							}
						}

					}
				});

		// Starts on the summary tab.
		this.tabHost.setCurrentTab(0);

	}

	private void createTab(int nId, Intent sunQuestionIntent) {
		// The tag is the index as a string, for example tab 2 gets the tag "2".
		tabHost.addTab(tabHost.newTabSpec(nId + "").setIndicator(createTabView(nId)).setContent(sunQuestionIntent));
	}

	private View createTabView(int index) {

		// Splits the screen width evenly across the tabs, for example 1080 px / 4 icons = 270 px
		// per indicator.
		int llWidth = DeviceUtil.getDeviceWidth() / imgs.length;

		BottomMenuView mBottomMenuView = new BottomMenuView(this);
		mBottomMenuView.setData(menu_items_title[index], imgs[index]);
		// Each indicator gets a distinct id from its index plus a fixed offset, for example tab 2
		// gets 32125.
		mBottomMenuView.setId(index + 32123);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(llWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
		mBottomMenuView.setLayoutParams(lp);
		return mBottomMenuView;

	}

}
