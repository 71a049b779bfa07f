/*
 * Bound Android service for Bluetooth measuring devices. initialize gets the adapter, registers a
 * receiver for classic discovery results and requests the input-device profile proxy. Found
 * devices that pass the name authorization are kept once each and announced. connectBondDevice
 * opens one GATT per address, and the GATT callback turns on notifications for the authorized
 * characteristic and rebroadcasts each value as trimmed text. The callers' thread and the
 * Bluetooth callbacks share the authorization list, the found-device list and the map of open
 * GATTs. close, which also runs on unbind, tears all of them down.
 */
package cn.dorbetec.zz.measure.bluetooth.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import cn.dorbetec.zz.measure.bluetooth.BluetoothLeAuthorization;
import cn.dorbetec.zz.measure.bluetooth.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 蓝牙测量设备服务（BLE）：扫描、连接已授权的测量设备，订阅其测量数据通知，并以广播告知
 * BlueToothManager（发现设备、连接、断开、数据）。卷尺等输入设备经输入设备配置文件连接。
 */
public class BluetoothLeService extends Service {

    private static final String TAG = "BluetoothLeService";

    private static final String ACTION_PREFIX = "com.sytevio.wq.modules.work.measure.bluetooth.";
    /**
     * Receivers must match these exact action strings, so any change here must be made on the
     * receiving side as well.
     */
    public static final String ACTION_FOUND = ACTION_PREFIX + "ACTION_FOUND";
    public static final String ACTION_GATT_CONNECTED = ACTION_PREFIX + "ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = ACTION_PREFIX + "ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_ALL_DISCONNECTED = ACTION_PREFIX + "ACTION_GATT_ALL_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = ACTION_PREFIX + "ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = ACTION_PREFIX + "ACTION_DATA_AVAILABLE";
    public static final String EXTRA_DATA = ACTION_PREFIX + "EXTRA_DATA";

    /** 通知开关描述符 */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Hands out this very instance, so clients in the same process call the service's methods
     * directly.
     */
    private final IBinder mBinder = new LocalBinder();

    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothProfile mInputProfile;
    /**
     * A null list means no restriction: discovery reports every device, and lookups return null,
     * so broadcasts carry no device type.
     */
    private List<BluetoothLeAuthorization> mAuthorizations;
    /**
     * Devices already announced with ACTION_FOUND, compared by address. Only
     * setFindBluetoothDevices replaces this list.
     */
    private List<BluetoothDevice> mFindBluetoothDevices = new ArrayList<>();
    /** 已连接的 GATT，按设备地址 */
    private final Map<String, BluetoothGatt> mGatts = new ConcurrentHashMap<>();
    /**
     * Stops a second registration and a second unregister, which would throw
     * IllegalArgumentException.
     */
    private boolean receiverRegistered;

    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding drops every connection, the discovery receiver and the profile proxy. A later
        // bind must call initialize again.
        close();
        return super.onUnbind(intent);
    }

    public void setAuthorizations(List<BluetoothLeAuthorization> authorizations) {
        this.mAuthorizations = authorizations;
    }

    public void setFindBluetoothDevices(List<BluetoothDevice> devices) {
        // The list is copied so that devices the receiver adds later do not change the caller's
        // list. Null starts an empty list.
        this.mFindBluetoothDevices = devices == null ? new ArrayList<>() : new ArrayList<>(devices);
    }

    /**
     * 取得蓝牙适配器，监听设备发现，并取输入设备配置文件的代理。
     *
     * @return 设备不支持蓝牙时为 false
     */
    public boolean initialize() {
        // The adapter is looked up only once; later calls reuse it.
        if (mBluetoothAdapter == null) {
            BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = manager == null ? null : manager.getAdapter();
        }
        if (mBluetoothAdapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            // From Android 13, dynamically registered receivers need an export flag. The system's
            // ACTION_FOUND broadcast comes from outside the app, so the receiver is exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mFoundReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(mFoundReceiver, filter);
            }
            receiverRegistered = true;
        }
        // The proxy arrives later in mProfileListener. Until then
        // getBluetoothProfileConnectedDevices returns an empty list.
        mBluetoothAdapter.getProfileProxy(this, mProfileListener, Constants.INPUT_DEVICE);
        return true;
    }

    /**
     * 已配对的设备；蓝牙不可用时为空集合。
     */
    public Set<BluetoothDevice> getBondBluetoothDevice() {
        if (mBluetoothAdapter == null) {
            return new java.util.HashSet<>();
        }
        return mBluetoothAdapter.getBondedDevices();
    }

    /**
     * 经输入设备配置文件已连接的设备（卷尺）。
     */
    public List<BluetoothDevice> getBluetoothProfileConnectedDevices() {
        if (mInputProfile == null) {
            return new ArrayList<>();
        }
        return mInputProfile.getConnectedDevices();
    }

    /**
     * 连接一台设备的 GATT；已连接的设备不再重复连接。
     */
    public void connectBondDevice(BluetoothDevice device) {
        // Keyed by address, so a second call for a device whose GATT is still open, or still
        // connecting, does nothing.
        if (device == null || mGatts.containsKey(device.getAddress())) {
            return;
        }
        // A running discovery scan slows down connecting, so it is cancelled first.
        stopDiscovery();
        // autoConnect false makes a direct connection attempt. The result arrives in
        // onConnectionStateChange, and the GATT is stored right away so duplicate calls are
        // blocked meanwhile.
        BluetoothGatt gatt = device.connectGatt(this, false, mGattCallback);
        if (gatt != null) {
            mGatts.put(device.getAddress(), gatt);
        }
    }

    public void startDiscovery() {
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.startDiscovery();
        }
    }

    public void stopDiscovery() {
        if (mBluetoothAdapter != null && mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
    }

    /**
     * 断开并释放所有连接，告知已全部断开。
     */
    public void close() {
        // close stops any further callbacks for a GATT, so these devices get no
        // ACTION_GATT_DISCONNECTED of their own. Receivers learn of them only from
        // ACTION_GATT_ALL_DISCONNECTED below.
        for (BluetoothGatt gatt : mGatts.values()) {
            gatt.disconnect();
            gatt.close();
        }
        mGatts.clear();
        if (receiverRegistered) {
            unregisterReceiver(mFoundReceiver);
            receiverRegistered = false;
        }
        if (mBluetoothAdapter != null && mInputProfile != null) {
            mBluetoothAdapter.closeProfileProxy(Constants.INPUT_DEVICE, mInputProfile);
            mInputProfile = null;
        }
        // This broadcast is sent even when nothing was connected.
        sendBroadcast(new Intent(ACTION_GATT_ALL_DISCONNECTED).setPackage(getPackageName()));
    }

    /**
     * 设备的授权：名称相同的授权；没有授权列表时不限制。
     */
    private BluetoothLeAuthorization authorization(BluetoothDevice device) {
        // Returns null both when there is no list and when nothing matches. Callers that must tell
        // these apart check mAuthorizations themselves, as mFoundReceiver does.
        if (mAuthorizations == null) {
            return null;
        }
        for (BluetoothLeAuthorization authorization : mAuthorizations) {
            // The name must match exactly, case included, and a device without a name never
            // matches. With two authorizations of the same name, the first in the list wins.
            if (device.getName() != null && device.getName().equals(authorization.getName())) {
                return authorization;
            }
        }
        return null;
    }

    /**
     * 按服务 UUID 找授权：连接后以设备提供的服务认出设备类型。
     */
    private BluetoothLeAuthorization authorization(BluetoothGatt gatt) {
        // The name is tried first, then the services. getService finds nothing until service
        // discovery has finished, so the UUID fallback only works from onServicesDiscovered
        // onward.
        BluetoothLeAuthorization byName = authorization(gatt.getDevice());
        if (byName != null) {
            return byName;
        }
        if (mAuthorizations != null) {
            for (BluetoothLeAuthorization authorization : mAuthorizations) {
                // The first authorization in list order whose service UUID the device offers wins.
                if (authorization.getServiceUuid() != null && gatt.getService(authorization.getServiceUuid()) != null) {
                    return authorization;
                }
            }
        }
        return null;
    }

    /**
     * setPackage keeps the broadcast inside this app. "device_type" may be null when no
     * authorization matched.
     */
    private void broadcast(String action, BluetoothDevice device, String deviceType) {
        Intent intent = new Intent(action).setPackage(getPackageName());
        intent.putExtra("device", device);
        intent.putExtra("device_type", deviceType);
        sendBroadcast(intent);
    }

    private final BroadcastReceiver mFoundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // When a list is set, a device whose name matches no authorization is dropped.
                // Without a list, every device passes.
                if (device == null || (mAuthorizations != null && authorization(device) == null)) {
                    return;
                }
                // For example, a meter seen twice during one scan is announced only once.
                for (BluetoothDevice entry : mFindBluetoothDevices) {
                    if (entry.getAddress().equals(device.getAddress())) {
                        return;
                    }
                }
                mFindBluetoothDevices.add(device);
                broadcast(ACTION_FOUND, device, null);
            }
        }
    };

    private final BluetoothProfile.ServiceListener mProfileListener = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            // Other profiles may also report here; only the input-device one is kept.
            if (profile == Constants.INPUT_DEVICE) {
                mInputProfile = proxy;
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {
            if (profile == Constants.INPUT_DEVICE) {
                mInputProfile = null;
            }
        }
    };

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Discovers the services before any broadcast, so the device type (which may come
                // from the service UUID) and the notification setup are ready when
                // ACTION_GATT_CONNECTED goes out.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Looked up by name only, since services are not consulted here. A device
                // recognised only by its service UUID is therefore reported disconnected with a
                // null type.
                BluetoothLeAuthorization authorization = authorization(gatt.getDevice());
                mGatts.remove(gatt.getDevice().getAddress());
                // The map entry is removed and the GATT closed, so the next connectBondDevice for
                // this address opens a fresh connection.
                gatt.close();
                broadcast(ACTION_GATT_DISCONNECTED, gatt.getDevice(), authorization == null ? null : authorization.getDeviceType());
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // After a failed discovery nothing is broadcast, and the GATT stays in the map, so
            // connectBondDevice ignores the device until it disconnects or close runs.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                return;
            }
            BluetoothLeAuthorization authorization = authorization(gatt);
            String deviceType = authorization == null ? null : authorization.getDeviceType();
            // Notifications need both UUIDs. Without them the device is still reported as
            // connected, with whatever type was found.
            if (authorization != null && authorization.getServiceUuid() != null && authorization.getNotifyUuid() != null) {
                BluetoothGattService service = gatt.getService(authorization.getServiceUuid());
                BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(authorization.getNotifyUuid());
                if (characteristic != null) {
                    // Both steps are needed: setCharacteristicNotification only routes
                    // notifications to this client, and writing ENABLE_NOTIFICATION_VALUE to the
                    // 0x2902 descriptor asks the device to send them.
                    gatt.setCharacteristicNotification(characteristic, true);
                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                    if (descriptor != null) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        gatt.writeDescriptor(descriptor);
                    }
                }
            }
            // Sent in this order, both carrying the same device and type.
            broadcast(ACTION_GATT_SERVICES_DISCOVERED, gatt.getDevice(), deviceType);
            broadcast(ACTION_GATT_CONNECTED, gatt.getDevice(), deviceType);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            BluetoothLeAuthorization authorization = authorization(gatt);
            // Bytes are turned into text with the platform default charset (UTF-8 on Android) and
            // trimmed, so " 12.5\r\n" becomes "12.5". A null value gives "".
            byte[] value = characteristic.getValue();
            Intent intent = new Intent(ACTION_DATA_AVAILABLE).setPackage(getPackageName());
            // The type comes from the name or, failing that, from the service UUID.
            intent.putExtra("device_type", authorization == null ? null : authorization.getDeviceType());
            intent.putExtra(EXTRA_DATA, value == null ? "" : new String(value).trim());
            sendBroadcast(intent);
        }
    };
}
