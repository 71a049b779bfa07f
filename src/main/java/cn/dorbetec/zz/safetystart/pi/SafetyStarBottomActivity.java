/*
 * Shows three bottom tabs: two host BehavioralSumListActivity with the positive and negative
 * status values in the "status" extra, and the third hosts GroupSumActivity with no extras.
 * onCreate applies the stored font scale, fills the three icons, publishes the static instance and
 * builds the tabs; onDestroy withdraws the instance and resets
 * BehavioralSumListActivity.changeMonth.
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
import cn.dorbetec.zz.safetystart.pi.safetystar.behavioralsum.BehavioralSumListActivity;
import cn.dorbetec.zz.safetystart.pi.safetystar.groupsum.GroupSumActivity;

import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.TextUtil;
import com.sytevio.wq.component.view.BottomMenuView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.BehavioralRecordData;

/**
 * 安全之星底部标签页Activity
 *  
 */
public class SafetyStarBottomActivity extends TabActivity {

	/**
	 * Holds the live instance. It is set in onCreate and cleared in onDestroy.
	 */
	private static SafetyStarBottomActivity instance;

	/**
	 * Three icons; the array length sets each tab's width and must cover every tab index.
	 */
	private int[] imgs;
	public TabHost tabHost;
	private String[] menu_items_title;
	
	public static SafetyStarBottomActivity getInstance(){
		return instance;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		SytevioApplication.setProSize(MmkvUtils.getInstance().getMid().getFloat("font_protion", 1.0f));
		TextUtil.scaleTextSize(this, SytevioApplication.getProSize());
		setContentView(R.layout.activity_main_tabs);
		imgs = new int[] { R.drawable.menu_pi_safetystar_tab1,
                R.drawable.menu_pi_safetystar_tab2 ,R.drawable.menu_pi_safetystar_tab3};
		instance = this;
		initView();
	}

	private void initView() {
        menu_items_title = getResources().getStringArray(R.array.bottom_menu_items_pi);
		tabHost = getTabHost();
		tabHost.setup();
		Intent intentsAll = new Intent(this, BehavioralSumListActivity.class)
				.putExtra("status", BehavioralRecordData.enumStatusType.POSITIVE.value());
		Intent intentsAlarm = new Intent(this, BehavioralSumListActivity.class)
				.putExtra("status",  BehavioralRecordData.enumStatusType.NEGATIVE.value());

        Intent groupSum = new Intent(this, GroupSumActivity.class);

        createTab(0, intentsAll);
        createTab(1, intentsAlarm);
		createTab(2, groupSum);

		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			@Override
			public void onTabChanged(String tabId) {
				ContactApplicationLogic.getInstance().setmAtData(null);
				// Tab ids are the index strings "0" to "2"; each switch clears the shared at-data
				// and marks only the chosen tab's view selected.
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
		// Each tab takes an equal share of the device width, e.g. 1080 / 3 = 360 pixels; the view
		// ids become 32123 to 32125.
		int w = DeviceUtil.getDeviceWidth() / imgs.length;
		BottomMenuView view = new BottomMenuView(this);
		view.setData(menu_items_title[index], imgs[index]);
		view.setId(index + 32123);

		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(p);

		return view;
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared only while it still points here, so a newer instance keeps its reference.
		if (instance == this) {
			instance = null;
		}
		// Reset on every destroy, so the month value set while these tabs were open is not kept on
		// the class afterwards.
		BehavioralSumListActivity.changeMonth = null;
	}
}
