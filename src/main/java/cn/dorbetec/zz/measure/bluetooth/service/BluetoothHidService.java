/*
 * Runs an Android bound service that scans for Bluetooth devices and bonds with and connects those
 * on a name or address allow-list, over the input-device profile. A client binds, gets the service
 * through HidBinder and calls initInputDevice, which asks for the profile proxy. Once the proxy
 * arrives, the service registers its receiver and starts discovery. A failed bond or a disconnect
 * restarts discovery, so scanning and connecting repeat until the client unbinds, which
 * unregisters the receiver and closes the proxy.
 */
package cn.dorbetec.zz.measure.bluetooth.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import cn.dorbetec.zz.measure.bluetooth.util.BluetoothDeviceAuthorization;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

/**
 * 蓝牙输入设备服务
 */
public class BluetoothHidService extends Service {

    private static final String TAG = "BluetoothHidService";

    /**
     * 输入设备（HID Host）配置文件，BluetoothProfile.INPUT_DEVICE 为隐藏常量
     */
    private static final int PROFILE_INPUT_DEVICE = 4;

    /**
     * 输入设备连接状态变化广播（隐藏常量）
     */
    private static final String ACTION_INPUT_CONNECTION_STATE_CHANGED =
            "android.bluetooth.input.profile.action.CONNECTION_STATE_CHANGED";

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Non-null only between onServiceConnected and release; release takes it as the sign that the
     * receiver is registered.
     */
    private BluetoothProfile mBluetoothProfile;
    /**
     * Allow-list read by authentication; null or empty lets every device through.
     */
    private List<BluetoothDeviceAuthorization> mAuthorizations;

    private final IBinder mBinder = new HidBinder();



    /**
     * Returned by onBind so that a client in the same process can call initInputDevice on the
     * service directly.
     */
    public class HidBinder extends Binder {
        public BluetoothHidService getService() {
            return BluetoothHidService.this;
        }
    }

    /**
     * 注册广播
     */
    private void registerReceiver() {
        registerReceiver(mBroadcastReceiver, getIntentFilter());
    }

    /**
     * 获取IntentFilter
     *
     * @return IntentFilter
     */
    private IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(ACTION_INPUT_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        return filter;
    }

    /**
     * A found device is checked and then connected, and a completed bond leads to connect. A bond
     * that fell from bonding back to none, or an input disconnect, restarts discovery.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if(authentication(device)) startConnect(device);
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Missing extras default to BOND_NONE, so an intent without them counts as not
                // bonded.
                int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                int previousState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_NONE);
                if (bondState == BluetoothDevice.BOND_BONDED && authentication(device)) {
                    connect(device);
                } else if (bondState == BluetoothDevice.BOND_NONE
                        && previousState == BluetoothDevice.BOND_BONDING && authentication(device)) {
                    startDiscovery();
                }
            } else if (ACTION_INPUT_CONNECTION_STATE_CHANGED.equals(action)) {
                // The default 0 equals BluetoothProfile.STATE_DISCONNECTED, so an intent without a
                // state extra also restarts discovery.
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.e(TAG, "state=" + state + ",device=" + device);
                switch (state) {

                    case BluetoothProfile.STATE_CONNECTING: {

                        break;
                    }
                    case BluetoothProfile.STATE_CONNECTED: {

                        break;
                    }
                    case BluetoothProfile.STATE_DISCONNECTING: {

                        break;
                    }
                    case BluetoothProfile.STATE_DISCONNECTED: {
                        startDiscovery();
                        break;
                    }
                }
            }
        }
    };


    /**
     * 注销广播
     */
    private void unRegisterReceiver() {
        unregisterReceiver(mBroadcastReceiver);
    }
    /**
     * 开始扫描
     */
    private void startDiscovery() {
        Log.e(TAG, "开始搜索蓝牙设备");
        mBluetoothAdapter.startDiscovery();
    }

    /**
     * 关闭扫描
     */
    private void cancelDiscovery() {
        mBluetoothAdapter.cancelDiscovery();
    }

    /**
     * 连接设备
     *
     * @param device 设备
     */
    private void startConnect(BluetoothDevice device) {
        Log.e(TAG, "开始连接设备");
        Set<BluetoothDevice> devices = mBluetoothAdapter.getBondedDevices();
        // Scanning is stopped first because an ongoing discovery slows bonding and connecting. It
        // is restarted here only when createBond returns false; otherwise the bond-state broadcast
        // takes over.
        cancelDiscovery();
        if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
            if (!pair(device)) {
                startDiscovery();
            }
        } else {
            connect(device);
        }
    }

    /**
     * 连接设备
     *
     * @param device 设备
     */
    private void connect(BluetoothDevice device) {
        try {
            // The method is looked up by name on the proxy's runtime class because
            // BluetoothProfile does not declare connect. Failures are only printed, and no retry
            // follows from here.
            Method isConnectedMethod = mBluetoothProfile.getClass().getMethod("connect", BluetoothDevice.class);
            isConnectedMethod.invoke(mBluetoothProfile, device);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * 配对
     *
     * @param device 设备
     * @return 结果
     */
    private boolean pair(BluetoothDevice device) {
        return device.createBond();
    }

    /**
     * 鉴权
     *
     * @param device 设备
     * @return 结果
     */
    private boolean authentication(BluetoothDevice device) {
        // Example: with one entry {name "Scale", address null}, a device named "Scale" passes,
        // while an unnamed device fails because its address never equals null.
        if(null == mAuthorizations || mAuthorizations.size() == 0) return true;
        for (BluetoothDeviceAuthorization authorization : mAuthorizations){
            String deviceName = device.getName();
            if((deviceName != null && deviceName.equals(authorization.getDeviceName())) || device.getAddress().equals(authorization.getDeviceAddress())) return true;
        }
        return false;
    }

    public void initInputDevice(BluetoothAdapter mBluetoothAdapter,List<BluetoothDeviceAuthorization> mAuthorizations){
        this.mBluetoothAdapter = mBluetoothAdapter;
        // With a null adapter the method returns before the allow-list is stored and before a
        // proxy is requested, so nothing starts.
        if(null == mBluetoothAdapter) return;
        this.mAuthorizations = mAuthorizations;
        // The proxy arrives asynchronously, and only then does the listener register the receiver
        // and start scanning.
        this.mBluetoothAdapter.getProfileProxy(this,mServiceListener,PROFILE_INPUT_DEVICE);
    }
    private BluetoothProfile.ServiceListener mServiceListener = new BluetoothProfile.ServiceListener() {

        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            Log.e(TAG, "蓝牙服务连接成功");
            if (profile == PROFILE_INPUT_DEVICE) {
                try {
                    mBluetoothProfile = proxy;
                    registerReceiver();
                    startDiscovery();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {

        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }


    @Override
    public boolean onUnbind(Intent intent) {
        release();
        return super.onUnbind(intent);
    }
    private void release() {
        // The null check turns a repeated release, or one made before the proxy arrived, into a
        // no-op; nulling the proxy afterwards keeps it that way.
        if (mBluetoothProfile == null) return;
        unRegisterReceiver();
        mBluetoothAdapter.closeProfileProxy(PROFILE_INPUT_DEVICE, mBluetoothProfile);
        mBluetoothProfile = null;
    }
}
