/*
 * Hosts three tab pages in a TabActivity and gives each one a custom bottom menu view as its
 * indicator. The pages are RealTimeLocationActivitry, SumGpsActivity and
 * AlarmRecordGpsListActivity, each started from an Intent. onCreate applies the stored font scale,
 * stores the live instance in a static field, reads an optional serialized "gps_location"
 * CenterData from the launch extras, and then builds the tabs. The location reaches only the first
 * tab's intent, so it must be read before initView runs. An optional "mCurrentTab" extra then
 * picks the starting tab, which works only because the tabs already exist.
 */
package com.sytevio.wq.modules.work.personlocationgps;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.TextUtil;
import com.sytevio.wq.component.view.BottomMenuView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.personlocationgps.alarmrecordgps.AlarmRecordGpsListActivity;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.RealTimeLocationActivitry;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.CenterData;
import com.sytevio.wq.modules.work.personlocationgps.sumgps.SumGpsActivity;

public class PersonLocationGpsBottomActivity extends TabActivity {
    /**
     * Holds the live instance. It is null before onCreate and after onDestroy.
     */
    private static PersonLocationGpsBottomActivity instance;
    public TabHost tabHost;
    private String[] menu_items_title;
    private int[] imgs;
    /**
     * Tab index taken from the launch extras; it stays 0 when the extras are missing, and getInt
     * also yields 0 when the key is absent.
     */
    public int mCurrentTab = 0;
    private CenterData centerData;

    public static PersonLocationGpsBottomActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scale is read from the "font_protion" key with a default of 1f, stored globally, and
        // applied to this activity before setContentView inflates the layout.
        SytevioApplication.setProSize(MmkvUtils.getInstance().getMid().getFloat("font_protion", 1f));
        TextUtil.scaleTextSize(this, SytevioApplication.getProSize());
        setContentView(R.layout.activity_main_tabs);

        // Must hold one drawable per tab, in the same order as the title array and the tab indices
        // 0 to 2, because createTabView indexes both arrays with the same i. Its length also sets
        // how many slots the screen width is split into.
        imgs = new int[]{
                R.drawable.menu_pl_tab1,
                R.drawable.menu_pl_tab2,
                R.drawable.menu_pl_tab3,
        };
        // Set before the extras are read, because the next lines reach the intent through
        // instance.
        instance = this;

        if (null != this.getIntent() && null != instance.getIntent().getExtras()) {
            centerData = (CenterData) instance.getIntent().getExtras().getSerializable("gps_location");
        }
        initView();

        // 初始化tab页
        if (null != getIntent() && getIntent().getExtras() != null) {
            // initView has already selected tab 0, so only a non-zero index needs applying. An
            // out-of-range index is passed straight to setCurrentTab.
            int i = getIntent().getExtras().getInt("mCurrentTab");
            this.mCurrentTab = i;
            if (i != 0) {
                tabHost.setCurrentTab(mCurrentTab);
            }
        }
    }

    private void initView() {
        menu_items_title = getResources().getStringArray(R.array.bottom_menu_items_pl);
        // setup() must run before any addTab call.
        tabHost = getTabHost();
        tabHost.setup();

        Intent ft0Intent = new Intent(this, RealTimeLocationActivitry.class).putExtra("gps_location", centerData);//实时定位
        Intent ft1Intent = new Intent(this, SumGpsActivity.class);//统计
        Intent ft2Intent = new Intent(this, AlarmRecordGpsListActivity.class);//报警

        createTab(0, ft0Intent);
        createTab(1, ft1Intent);
        createTab(2, ft2Intent);

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                // Runs on every tab change and passes null to setmAtData on the
                // ContactApplicationLogic singleton.
                ContactApplicationLogic.getInstance().setmAtData(null);
                // Tab ids are the decimal indices set in createTab, so parsing one recovers the
                // position, for example "2" gives 2.
                int currentItem = Integer.parseInt(tabId);
                // Marks only the chosen tab's indicator as selected and clears the selection on
                // all the others.
                for (int i = 0; i < tabHost.getTabWidget().getTabCount(); i++) {
                    if (currentItem == i) {
                        tabHost.getTabWidget().getChildTabViewAt(i).setSelected(true);
                    } else {
                        tabHost.getTabWidget().getChildTabViewAt(i).setSelected(false);
                    }
                }
            }
        });
        tabHost.setCurrentTab(0);
    }

    private void createTab(int i, Intent it) {
        // The tag is the index as a string, which is what onTabChanged parses back into an int.
        tabHost.addTab(tabHost.newTabSpec(i + "").setIndicator(createTabView(i)).setContent(it));
    }

    private View createTabView(int i) {
        // Integer division drops the remainder: a width of 1080 over 3 tabs gives 360 each, while
        // 1000 over 3 gives 333 and leaves 1 pixel unused.
        int width = DeviceUtil.getDeviceWidth() / imgs.length;
        BottomMenuView view = new BottomMenuView(this);
        //设置填充内容
        view.setData(menu_items_title[i], imgs[i]);
        // Gives the indicators distinct ids, 32123, 32124 and 32125 for tabs 0 to 2.
        view.setId(32123 + i);
        //设置布局参数
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static field only if it still points at this activity, so a newer instance
        // created before this one is destroyed is not lost.
        if (instance == this) {
            instance = null;
        }
    }
}
