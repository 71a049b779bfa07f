/*
 * Shows a driver's details on two tabs: a face-device tab and a second tab whose fragment depends
 * on whether a positive deviceId was passed in. initData reads the extras into public fields,
 * builds the pager and wires a tab listener. That listener stores the current tab in index and
 * switches the single menu item between an add icon and a "确定" label. onOptionsItemSelected uses
 * index and deviceId to open the add-device screen, open the newer driver screen, or return the
 * driver chosen in TowerMotor2Ft. Results from launched screens are forwarded to the first tab's
 * fragment and to the driver-info fragment.
 */
package com.sytevio.wq.modules.work.monitor.ui.towercrane;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.monitor.data.DriverFaceData;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverData;
import com.sytevio.wq.modules.work.monitor.ui.fragment.TowerDriverInforFt;
import com.sytevio.wq.modules.work.monitor.ui.fragment.TowerMotor1Ft;
import com.sytevio.wq.modules.work.monitor.ui.fragment.TowerMotor2Ft;

import java.util.ArrayList;
import java.util.List;

/**
 * 特种人员详情
 */
public class TowerSpecialWorkerActivity extends BaseActivity {
    @BindView(R2.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R2.id.view_pager)
    HackyViewPager mViewPager;
    private ViewPagerTabLayoutAdapter mAdapter;
    /**
     * Tab titles, in the same order as the fragments list built in initData.
     */
    private String[] titles = {"人脸设备", "机械司机"};
    private TowerMotor1Ft towerMotor1Ft;
    private TowerMotor2Ft towerMotor2Ft;
    /**
     * Position of the selected tab, starting at 0; read when the menu item is pressed.
     */
    private int index = 0;
    /**
     * Set from intent extras in initData; a deviceId above zero switches both the second tab's
     * fragment and its menu action.
     */
    public int deviceId, type = 0, cage;
    public DriverFaceData driverFaceData, driverFaceData1, driverFaceData2;
    private TowerDriverInforFt towerDriverInforFt;
    public TowerDriverData driverData;
    public String pjId;

    /**
     * The menu's only item, captured in onPrepareOptionsMenu; it is null until the menu exists,
     * which is why the tab listener checks it.
     */
    private MenuItem filter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_tablayout_viewpager;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("司机信息");

    }

    @Override
    protected void initData() {
        super.initData();
        driverFaceData = (DriverFaceData) getIntent().getExtras().getSerializable("DriverFaceData");
        driverFaceData1 = (DriverFaceData) getIntent().getExtras().getSerializable("DriverFaceData1");
        driverFaceData2 = (DriverFaceData) getIntent().getExtras().getSerializable("DriverFaceData2");
        type = getIntent().getExtras().getInt(Constant.TYPE, 0);
        deviceId = getIntent().getExtras().getInt("deviceId", 0);
        cage = getIntent().getExtras().getInt(Constant.DATA, 0);
        pjId = getIntent().getExtras().getString(Constant.KEY);
        // Falls back to the worker project id from ContactApplicationLogic when the extra is
        // missing or empty.
        pjId = TextUtils.isEmpty(pjId) ? ContactApplicationLogic.gWorkerPjId() : getIntent().getExtras().getString(Constant.KEY);
        driverData = (TowerDriverData) getIntent().getExtras().getSerializable(Constant.EXTRA_DATA);
        towerMotor1Ft = new TowerMotor1Ft();
        towerMotor2Ft = new TowerMotor2Ft();
        towerDriverInforFt = new TowerDriverInforFt();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(towerMotor1Ft);
        // With a device id the second tab shows TowerDriverInforFt; otherwise it shows
        // TowerMotor2Ft, whose driver is returned on confirm.
        fragments.add(deviceId > 0 ? towerDriverInforFt : towerMotor2Ft);
        mAdapter = new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setScrollable(false);
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of 2 keeps both pages in memory, so neither fragment is rebuilt when switching
        // tabs.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                index = tab.getPosition();
                // The pager is moved explicitly to the tab's position, keeping the page in step
                // with the selection stored in index.
                mViewPager.setCurrentItem(tab.getPosition());
                if (filter != null) {
                    if (index == 0) {
                        filter.setIcon(R.drawable.title_btn_adds);
                        filter.setTitle("");
                    } else {
                        if (deviceId > 0) {
                            filter.setIcon(R.drawable.title_btn_adds);
                            filter.setTitle("");

                        } else {
                            // Without a device id the second tab acts as a picker, so the item
                            // becomes a text "确定" button with no icon.
                            filter.setTitle("确定");
                            filter.setIcon(null);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        return true;
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        filter = menu.findItem(R.id.text);
        // Resets the icon to the add icon each time the menu is prepared, whichever tab is
        // showing.
        filter.setIcon(R.drawable.title_btn_adds);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.text) {
            if (index == 0) {
                Intent intent = new Intent(this, TowerAddDeviceActivity.class);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra(Constant.TYPE, type);
                intent.putExtra(Constant.DATA, cage);
                // Request code 222; the result reaches the fragments through onActivityResult
                // below.
                startActivityForResult(intent, 222);
            } else {
                if (deviceId > 0)
                {
                    Intent intent = new Intent(this, TowerSpecialWorkerActivityNew.class);
                    intent.putExtra(Constant.TYPE, type);
                    intent.putExtra(Constant.EXTRA_DATA, driverData);
                    startActivityForResult(intent, 333);
                } else {
                    // Takes the driver currently held by TowerMotor2Ft and returns its name, its
                    // id as a string and the whole object with RESULT_OK.
                    driverData = towerMotor2Ft.driverData;
                    Intent intent = new Intent();
                    intent.putExtra(Constant.DATA, driverData.getWorkerName());
                    intent.putExtra(Constant.ID, "" + driverData.getWorkerId());
                    intent.putExtra(Constant.EXTRA_DATA, driverData);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to towerMotor1Ft and towerDriverInforFt only; towerMotor2Ft does not receive
        // them.
        towerMotor1Ft.onActivityResult(requestCode, resultCode, data);
        towerDriverInforFt.onActivityResult(requestCode, resultCode, data);
    }
}
