/*
 * Shows a project's environmental devices as two tabbed pages, one listing dust-and-noise devices
 * and one listing toxic-gas devices, in a swipeable pager linked to a tab bar. The toolbar's add
 * button opens EnvProjectDeviceInfoActivity in add mode. The button is hidden when the launching
 * intent's FROM_MAIN flag is true. Otherwise its visibility follows the result of an asynchronous
 * dust-management permission check.
 */
package com.sytevio.wq.modules.work.monitor.ui.environment.newversion;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;
import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.enums.EnvConstant;
import com.sytevio.wq.modules.work.monitor.ui.fragment.EnvGasDeviceFragment;
import com.sytevio.wq.modules.work.monitor.ui.fragment.EnvNoiseDeviceFragment;

import java.util.ArrayList;
import java.util.List;

public class EnvProjectDeviceActivity extends BaseActivity {

    private TabLayout tabLayout;
    private HackyViewPager viewPager;
    private ViewPagerTabLayoutAdapter mAdapter;
    /**
     * Tab titles, in the same order as the fragments added in initView. Their count also sets the
     * pager's offscreen limit.
     */
    String[] titles = new String[]{"扬尘噪声设备", "有毒有害气体设备"};

    /**
     * Read from the launch extras in initData; when true, onPrepareOptionsMenu hides the add
     * button and skips the permission check.
     */
    private boolean fromMian = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_envdevicelist;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setNavigationIcon(R.drawable.title_back);
        tvTitle.setText("设备列表");
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (HackyViewPager) findViewById(R.id.viewpager);
        // Fragment order must match titles: index 0 is the noise/dust list and index 1 is the gas
        // list.
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new EnvNoiseDeviceFragment());
        mFragments.add(new EnvGasDeviceFragment());
        mAdapter = new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        // Creates one tab per adapter page and keeps the tab bar and pager selection in sync in
        // both directions.
        tabLayout.setupWithViewPager(viewPager);

        // With two pages and a limit of 2, the fragment off screen is kept rather than rebuilt
        // each time the user switches tabs.
        viewPager.setOffscreenPageLimit(titles.length);
    }


    @Override
    protected void initData() {
        super.initData();

        fromMian = getIntent().getExtras().getBoolean(EnvConstant.FROM_MAIN, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_img, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        final MenuItem img = menu.findItem(R.id.menu_img);
        if (null != img)
            img.setIcon(R.drawable.title_btn_add);
        if (fromMian) {
            img.setVisible(false);
        } else {
            // Visibility is set inside the callback, so the button only takes its final state once
            // the permission lookup reports back.
            JurisdictionUtil.isJurisdiction(JurisdictionEnum.PJ_DUST_MANAGE.value(), new DataCallBack<Boolean>() {
                @Override
                public void onSuccess(Boolean successResult) {
                    img.setVisible(successResult);
                }
            });
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();
        if (menuId == R.id.menu_img) {
            //添加设备
            Bundle bundle = new Bundle();
            // The detail screen reads "type" in its initData, defaulting to DEVICE_ADD, and builds
            // the empty add form from it.
            bundle.putInt("type", EnvProjectDeviceInfoActivity.DEVICE_ADD);
            startToActivity(EnvProjectDeviceInfoActivity.class, bundle);

        }
        return super.onOptionsItemSelected(item);
    }
}
