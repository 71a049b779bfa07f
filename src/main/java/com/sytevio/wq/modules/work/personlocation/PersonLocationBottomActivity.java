/*
 * Hosts a three-tab bottom menu for the person-location screens, each tab running its own
 * activity: RealTimeLocationListActivity, SPSSActivity and AlarmRecordListActivity. onCreate
 * applies the saved font scale, builds the tabs through initView, and then switches to the tab
 * index passed in the "mCurrentTab" extra. Each tab's ID is its index as a string, and the change
 * listener parses that ID back to mark the matching indicator as selected. A static instance lets
 * other code reach the live host through getInstance, and onDestroy clears it only if it still
 * points at this activity.
 */
package com.sytevio.wq.modules.work.personlocation;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.TextUtil;
import com.sytevio.wq.component.view.BottomMenuView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.personlocation.alarmrecord.AlarmRecordListActivity;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.RealTimeLocationListActivity;
import com.sytevio.wq.modules.work.personlocation.sum.SPSSActivity;

public class PersonLocationBottomActivity extends TabActivity {

    /**
     * Holds the live instance. It is null before onCreate and after onDestroy.
     */
    private static PersonLocationBottomActivity instance;
    public TabHost tabHost;

    /**
     * Index of the tab asked for by the launching intent. It defaults to 0 and is set only from
     * the extras in onCreate.
     */
    public int mCurrentTab = 0;
    private String[] menu_items_title;
    /**
     * One icon per tab. Its length also divides the screen width among the indicators, so it must
     * match the number of titles and the number of createTab calls.
     */
    private int[] imgs;

    public static PersonLocationBottomActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the stored font scale into the application before the layout is inflated. It falls
        // back to 1 when nothing is stored under the key.
        SytevioApplication.setProSize(MmkvUtils.getInstance().getMid().getFloat(
                "font_protion", 1));
        TextUtil.scaleTextSize(this, SytevioApplication.getProSize());
        this.setContentView(R.layout.activity_main_tabs);
        // Must be assigned before initView, because createTabView reads imgs.length and imgs[i].
        imgs = new int[]{R.drawable.menu_pl_tab1, R.drawable.menu_pl_tab2, R.drawable.menu_pl_tab3};
        instance = this;
        initView();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Bundle.getInt returns 0 for a missing key, so an intent without the extra stays on
            // the first tab. initView has already selected tab 0, so only a non-zero index needs a
            // switch.
            mCurrentTab = getIntent().getExtras().getInt("mCurrentTab");
            if (mCurrentTab != 0) {
                tabHost.setCurrentTab(mCurrentTab);
            }
        }
    }

    private void initView() {
        // Indexed by tab index in createTabView, so it needs at least three entries.
        menu_items_title = getResources().getStringArray(R.array.bottom_menu_items_pl);
        tabHost = getTabHost();
        tabHost.setup();
        Intent intentPlan = new Intent(PersonLocationBottomActivity.this, RealTimeLocationListActivity.class);
        Intent intentScheme = new Intent(PersonLocationBottomActivity.this, SPSSActivity.class);
        Intent intentContact = new Intent(PersonLocationBottomActivity.this, AlarmRecordListActivity.class);
        // The order of these calls fixes the indices 0 to 2 that the "mCurrentTab" extra refers
        // to.
        createTab(0, intentPlan);
        createTab(1, intentScheme);
        createTab(2, intentContact);
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // Clears the mAtData held by ContactApplicationLogic on every tab switch.
                ContactApplicationLogic.getInstance().setmAtData(null);
                //遍历标签，给选中的设置选中属性
                int select = Integer.parseInt(tabId);
                for (int i = 0; i < tabHost.getTabWidget().getTabCount(); i++) {
                    if (select == i) {
                        // 设置选中标签
                        tabHost.getTabWidget().getChildTabViewAt(i).setSelected(true);
                    } else {
                        // 设置为非选中标签
                        tabHost.getTabWidget().getChildTabViewAt(i).setSelected(false);
                    }
                }
            }
        });
        tabHost.setCurrentTab(0);
    }

    private void createTab(int index, Intent intent) {
        // The tag is the index as a string, for example "1" for the second tab, which onTabChanged
        // parses back.
        tabHost.addTab(tabHost.newTabSpec(index + "")
                .setIndicator(createTabView(index)).setContent(intent));
    }

    private View createTabView(final int i) {
        int mScreenWidth = DeviceUtil.getDeviceWidth();
        // Example: a 1080 px wide screen with 3 icons gives 360 px per indicator. Integer division
        // drops the remainder, so 1000 px gives 333 px.
        int width = mScreenWidth / imgs.length;
        BottomMenuView bMenuView = new BottomMenuView(this);
        bMenuView.setData(menu_items_title[i], imgs[i]);
        // Gives IDs 32123, 32124 and 32125 to tabs 0, 1 and 2.
        bMenuView.setId(32123 + i);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        bMenuView.setLayoutParams(param);
        return bMenuView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a newer instance, created before this one is destroyed, from having its reference
        // cleared.
        if (instance == this) {
            instance = null;
        }
    }
}
