/*
 * Runs the measurement home screen: a two-page pager (home and settings) switched by bottom tab
 * buttons, plus one shared Bluetooth manager for three device kinds. initView checks the two
 * location permissions. Only once both are granted does afterPermission get the manager, give it
 * per-kind authorizations, create it, wire the buttons and build the pager, so every view and
 * fragment field stays null until then. onResume registers the receiver and a listener that pushes
 * connect and disconnect events to both fragments. onPause unregisters the broadcast and onDestroy
 * tears down the service, and a refused permission finishes the activity.
 */
package cn.dorbetec.zz.measure.activity;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.dorbetec.zz.measure.Constant;
import cn.dorbetec.zz.measure.bluetooth.BlueToothManager;
import cn.dorbetec.zz.measure.bluetooth.BluetoothLeAuthorization;
import cn.dorbetec.zz.measure.fragment.MeasureHomePageFragment;
import cn.dorbetec.zz.measure.fragment.MeasureSettingFragment;
import cn.dorbetec.zz.measure.viewmodel.MeasureIndexViewModel;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CustomViewPager;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.utils.StatusToolBarUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.AcMeasureIndexBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MeasureIndexActivity extends BaseActivity<AcMeasureIndexBinding, MeasureIndexViewModel> {

    /**
     * Three parallel arrays indexed alike: position i of the type, service UUID and notify UUID
     * arrays describes one device kind, so their order and lengths must match, since
     * setAuthorizations walks all three by the type array's length.
     */
    private static final String[] mBlueToothType = new String[]{Constant.BLUETOOTH_TYPE_PERAMBULATOR, Constant.BLUETOOTH_TYPE_RULER, Constant.BLUETOOTH_TYPE_TAPE};
    private static final UUID[] mBlueToothServiceUuid = new UUID[]{
            Constant.SERVICE_UUID_PERAMBULATOR,
            Constant.SERVICE_UUID_RULER,
            Constant.SERVICE_UUID_TAPE,
    };
    private static final UUID[] mBlueToothNotifyUuid = new UUID[]{
            Constant.NOTIFY_UUID_PERAMBULATOR,
            Constant.NOTIFY_UUID_RULER,
            Constant.NOTIFY_UUID_TAPE,
    };

    /**
     * Stays null until location permission is granted, which is why onResume, onPause and
     * onDestroy skip their Bluetooth work while it is null.
     */
    private BlueToothManager mBlueToothManager;

    private CustomViewPager mViewPager;
    private TextView measureMainBtn;
    private TextView measureSettingBtn;

    private MeasureHomePageFragment homePageFragment;
    private MeasureSettingFragment settingFragment;

    /**
     * Request code matched in onRequestPermissionsResult to tell this location request apart from
     * others.
     */
    private static final int PERMISSION_CODE = 2;

    //判断应用是否有权限
    private void checkPermission() {
        // 检查该权限是否已经获取
        int i = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Both coarse and fine location must be granted; if either is missing, both are requested
        // and the flow resumes in onRequestPermissionsResult.
        int j = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        // 权限是否已经 授权 GRANTED---授权  DENIED---拒绝
        if (i == PackageManager.PERMISSION_GRANTED && j == PackageManager.PERMISSION_GRANTED) {
            afterPermission();
        } else {
            ActivityCompat.requestPermissions(MeasureIndexActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_CODE);
        }
    }

    /**
     * 关闭Android P弹窗
     */
    private void closeAndroidPDialog() {
        // Two independent reflective attempts, each in its own try so a failure in the first does
        // not skip the second; any exception is only printed and setup goes on.
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver; the returned
            // thread object is the one whose mHiddenApiWarningShown flag is set to true below.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setAuthorizations() {
        List<BluetoothLeAuthorization> authorizations = new ArrayList<>();
        // Builds one authorization per device kind from the parallel arrays.
        for (int i = 0; i < mBlueToothType.length; i++) {
            final BluetoothLeAuthorization.Builder builder = new BluetoothLeAuthorization.Builder()
                    .setDeviceType(mBlueToothType[i])
                    .setServiceUuid(mBlueToothServiceUuid[i])
                    .setNotifyUuid(mBlueToothNotifyUuid[i]);
            // Only the tape kind lacking a service or notify UUID also gets a name set, so that
            // entry still carries something to identify the device.
            if (Constant.BLUETOOTH_TYPE_TAPE.equals(mBlueToothType[i])
                    && (mBlueToothServiceUuid[i] == null
                    || mBlueToothNotifyUuid[i] == null)) {
                builder.setName(Constant.BLUETOOTH_NAME_TAPE);
            }
            authorizations.add(builder.build());
        }

        // The list must reach the manager before create(this), the order afterPermission keeps.
        mBlueToothManager.setAuthorizations(authorizations);
    }

    /**
     * Value 0 selects the home page; any other value selects settings (page 1). Title, blue/grey
     * text colours and top icons of both buttons are swapped together. setBounds is needed because
     * setCompoundDrawables draws with the drawable's own bounds.
     */
    private void changeTab(int value) {
        if (value == 0) {
            tvTitle.setText("实测实量");
            measureMainBtn.setTextColor(Color.parseColor("#0B8DFF"));
            measureSettingBtn.setTextColor(Color.parseColor("#9D9EA4"));
            Drawable drawableBottom = getResources().getDrawable(R.drawable.icon_measure_main_on);
            drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
            measureMainBtn.setCompoundDrawables(null, drawableBottom, null, null);
            Drawable drawableBottom2 = getResources().getDrawable(R.drawable.icon_measure_setting_off);
            drawableBottom2.setBounds(0, 0, drawableBottom2.getMinimumWidth(), drawableBottom2.getMinimumHeight());
            measureSettingBtn.setCompoundDrawables(null, drawableBottom2, null, null);
        } else {
            tvTitle.setText("设置");
            measureSettingBtn.setTextColor(Color.parseColor("#0B8DFF"));
            measureMainBtn.setTextColor(Color.parseColor("#9D9EA4"));
            Drawable drawableBottom = getResources().getDrawable(R.drawable.icon_measure_setting_on);
            drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
            measureSettingBtn.setCompoundDrawables(null, drawableBottom, null, null);
            Drawable drawableBottom2 = getResources().getDrawable(R.drawable.icon_measure_main_off);
            drawableBottom2.setBounds(0, 0, drawableBottom2.getMinimumWidth(), drawableBottom2.getMinimumHeight());
            measureMainBtn.setCompoundDrawables(null, drawableBottom2, null, null);
        }
        // The page switch relies on mViewPager, which exists only after afterPermission, so tabs
        // work only once setup has run.
        mViewPager.setCurrentItem(value);
    }

    private void initViewPager() {
        // Swiping is disabled; pages change only through the tab buttons.
        mViewPager.setSlidable(false);
        List<Fragment> fragmentList = new ArrayList<>();
        homePageFragment = new MeasureHomePageFragment();
        settingFragment = new MeasureSettingFragment();
        fragmentList.add(homePageFragment);
        fragmentList.add(settingFragment);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(viewPagerAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs before permission is granted, while the manager is still null, so
        // there is nothing to register yet.
        if (mBlueToothManager == null) {
            return;
        }
        // Registered on every resume and paired with destroyBroadcast in onPause; the listener
        // below is replaced each time too.
        mBlueToothManager.registerReceiver(this);
        mBlueToothManager.setConnectDeviceListener(new BlueToothManager.ConnectDeviceListener() {
            @Override
            public void connect(String type) {
                // 对应头部“已连接”状态，需要判空
                if (homePageFragment != null) {
                    homePageFragment.showDevice(type);
                }
                // 对应设置页面各个不同设备的数量
                if (settingFragment != null) {
                    // Counts all connected devices across the three kinds; a missing or empty list
                    // adds nothing. Example: 2 perambulators, no ruler entry, 1 tape gives 3.
                    Map<String, List<BluetoothDevice>> map = mBlueToothManager.getConnectBluetoothDevices();

                    List<BluetoothDevice> perambulatorList = map.get(Constant.BLUETOOTH_TYPE_PERAMBULATOR);
                    List<BluetoothDevice> rulerList = map.get(Constant.BLUETOOTH_TYPE_RULER);
                    List<BluetoothDevice> TapeList = map.get(Constant.BLUETOOTH_TYPE_TAPE);

                    int count = 0;
                    if (StrUtil.listNotNull(perambulatorList)) {
                        count += perambulatorList.size();
                    }

                    if (StrUtil.listNotNull(rulerList)) {
                        count += rulerList.size();
                    }

                    if (StrUtil.listNotNull(TapeList)) {
                        count += TapeList.size();
                    }

                    settingFragment.setConnectDeviceCount(count);
                }
            }

            @Override
            public void disconnect(String type) {
                // 对应头部“已连接”状态，需要判空
                if (homePageFragment != null) {
                    homePageFragment.dismissDevice(type);
                }
                // 对应设置页面各个不同设备的数量
                if (settingFragment != null) {
                    // Same total as in connect, recomputed from the manager's current map after
                    // the disconnect.
                    Map<String, List<BluetoothDevice>> map = mBlueToothManager.getConnectBluetoothDevices();

                    List<BluetoothDevice> perambulatorList = map.get(Constant.BLUETOOTH_TYPE_PERAMBULATOR);
                    List<BluetoothDevice> rulerList = map.get(Constant.BLUETOOTH_TYPE_RULER);
                    List<BluetoothDevice> TapeList = map.get(Constant.BLUETOOTH_TYPE_TAPE);

                    int count = 0;
                    if (StrUtil.listNotNull(perambulatorList)) {
                        count += perambulatorList.size();
                    }

                    if (StrUtil.listNotNull(rulerList)) {
                        count += rulerList.size();
                    }

                    if (StrUtil.listNotNull(TapeList)) {
                        count += TapeList.size();
                    }

                    settingFragment.setConnectDeviceCount(count);
                }
            }

            // Measurement data events are ignored on this screen.
            @Override
            public void handleData(String data, String deviceType) {
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mBlueToothManager != null) {
            // Unregisters what onResume registered, so the receiver is active only while the
            // screen is in front.
            mBlueToothManager.destroyBroadcast(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBlueToothManager != null) {
            // Service teardown happens only here, so it lives as long as the activity, not just
            // while it is visible.
            mBlueToothManager.destroyService();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (homePageFragment != null) {
            // Results go to the home fragment first, then the request code is passed to the
            // Bluetooth manager.
            homePageFragment.onActivityResult(requestCode, resultCode, data);
        }
        mBlueToothManager.onActivityForResult(this, requestCode);
    }

    private void afterPermission() {
        // Order matters: authorizations are set before create(this), and views are looked up only
        // now because permission gates the whole setup.
        mBlueToothManager = BlueToothManager.getInstance();
        setAuthorizations();
        mBlueToothManager.create(this);

        mViewPager = findViewById(R.id.view_pager);
        measureMainBtn = findViewById(R.id.measureMainBtn);
        measureSettingBtn = findViewById(R.id.measureSettingBtn);

        // A click on the tab already shown is ignored, so changeTab runs only on a real switch.
        measureMainBtn.setOnClickListener(v -> {
            if (mViewPager.getCurrentItem() != 0) {
                changeTab(0);
            }
        });

        findViewById(R.id.measureCreateBtn).setOnClickListener(v -> {
            // Opens the screen for creating a new measurement.
            startToActivity(MeasureCreateActivity.class);
        });


        measureSettingBtn.setOnClickListener(v -> {
            if (mViewPager.getCurrentItem() != 1) {
                changeTab(1);
            }
        });

        // The pager is built last, after both tab buttons are wired.
        initViewPager();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusToolBarUtil.setColor(this, Color.parseColor("#2467E5"), 0);
        tvTitle.setText("实测实量");
        // If permission is already held, the whole setup runs synchronously here; otherwise it
        // waits for onRequestPermissionsResult.
        checkPermission();
        closeAndroidPDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-checks the real permission state instead of reading grantResults; if either location
        // permission is still missing, the activity closes.
        if (requestCode == PERMISSION_CODE) {
            int i = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            int j = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            // 权限是否已经 授权 GRANTED---授权  DENIED---拒绝
            if (i == PackageManager.PERMISSION_GRANTED && j == PackageManager.PERMISSION_GRANTED) {
                afterPermission();
            } else {
                finish();
            }

        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ac_measure_index;
    }


    /**
     * Fixed-list adapter: position 0 is the home fragment and position 1 the settings fragment, in
     * the order initViewPager adds them.
     */
    private static class ViewPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList;

        ViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> mfragmentList) {
            super(fm);
            fragmentList = mfragmentList;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

}
