/*
 * Tracks Bluetooth measuring devices through one shared instance: it binds BluetoothLeService,
 * listens for its broadcasts, and keeps found devices in a list and connected devices grouped by
 * device type. create either asks the user to enable Bluetooth or binds at once; the activity must
 * then pass the result to onActivityForResult so binding still happens. registerReceiver and
 * destroyBroadcast need the same activity. Broadcast events update the shared collections and are
 * forwarded to the registered listeners, while service-backed calls do nothing until the service
 * is bound.
 */
package cn.dorbetec.zz.measure.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import cn.dorbetec.zz.measure.Constant;
import cn.dorbetec.zz.measure.bluetooth.service.BluetoothLeService;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BlueToothManager {

    /**
     * Created lazily by getInstance; checked again inside the lock so a thread that waited for the
     * lock does not create a second instance.
     */
    private static BlueToothManager sBlueToothManager;
    /**
     * Request code passed to startActivityForResult and matched in onActivityForResult to
     * recognise the enable-Bluetooth answer.
     */
    private static final int REQUEST_ENABLE_BT = 10086;
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected or destroyService;
     * every method that uses it checks for null first.
     */
    private BluetoothLeService mBluetoothLeService;
    /**
     * Connected devices keyed by the device_type extra of connect broadcasts; the connect branch
     * adds an address to a type's list only once.
     */
    private Map<String, List<BluetoothDevice>> mConnectBluetoothDevices = new HashMap<>();
    /**
     * Devices from found broadcasts, deduplicated by address; stays null until the first one
     * arrives.
     */
    private List<BluetoothDevice> mFindBluetoothDevices;
    /**
     * Must be set before the service binds, because onServiceConnected hands it to the service
     * only at that moment.
     */
    private List<BluetoothLeAuthorization> mAuthorizations;
    private ConnectDeviceListener mListener;
    private BluetoothHidDeviceListener mHidListener;

    public static BlueToothManager getInstance() {
        if (sBlueToothManager == null) {
            synchronized (BlueToothManager.class) {
                if (sBlueToothManager == null) {
                    sBlueToothManager = new BlueToothManager();
                }
            }
        }
        return sBlueToothManager;
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The binder is the service's LocalBinder. The service receives the authorizations
            // before initialize and then the devices already found, so a setAuthorizations call
            // made after binding does not reach the service.
            mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
            mBluetoothLeService.setAuthorizations(mAuthorizations);
            mBluetoothLeService.initialize();
            if (StrUtil.listNotNull(mFindBluetoothDevices)) {
                mBluetoothLeService.setFindBluetoothDevices(mFindBluetoothDevices);
                for (final BluetoothDevice entry : mFindBluetoothDevices) {
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // After this, service-backed calls fall back to their null-service paths.
            mBluetoothLeService = null;
        }
    };

    /**
     * Binds at once when Bluetooth is on; otherwise it opens the system enable prompt and leaves
     * binding to onActivityForResult.
     */
    private void checkBlueTooth(Activity activity) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        } else {
            registerService();
        }
    }

    private void registerService() {
        // Binds through the application context, so the binding outlives the activity and is
        // released only by destroyService.
        Intent gattServiceIntent = new Intent(SytevioApplication.ctx, BluetoothLeService.class);
        SytevioApplication.ctx.bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    public void registerReceiver(Activity activity) {
        // Context.RECEIVER_NOT_EXPORTED exists from API 33 and limits the receiver to broadcasts
        // from this app; older versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
        }
    }

    private BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.sytevio.wq.modules.work.measure.bluetooth.ACTION_FOUND".equals(action)) {
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra("device");
                // The first found device creates the list; later ones are appended only if no
                // entry shares their address, returning early on a match.
                if (mFindBluetoothDevices == null) {
                    mFindBluetoothDevices = new ArrayList<>();
                    mFindBluetoothDevices.add(bluetoothDevice);
                } else {
                    for (BluetoothDevice entry : mFindBluetoothDevices) {
                        if (entry.getAddress().equals(bluetoothDevice.getAddress())) {
                            return;
                        }
                    }
                    mFindBluetoothDevices.add(bluetoothDevice);
                }
            } else if ("com.sytevio.wq.modules.work.measure.bluetooth.ACTION_HID_CONNECTING".equals(action)) {
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra("device");
                if (mHidListener != null) {
                    mHidListener.connecting(bluetoothDevice);
                }
            } else if ("com.sytevio.wq.modules.work.measure.bluetooth.ACTION_HID_DISCONNECTING".equals(action)) {
                if (mHidListener != null) {
                    mHidListener.disconnect();
                }
            } else if ("com.sytevio.wq.modules.work.measure.bluetooth.ACTION_GATT_CONNECTED".equals(action)) {
                String deviceType = intent.getStringExtra("device_type");
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra("device");
                if (mConnectBluetoothDevices == null) {
                    mConnectBluetoothDevices = new HashMap<>();
                }
                // Adds the device under its type unless an entry with the same address is already
                // there. Example: a second connect broadcast for address A with type T leaves T's
                // list at one entry, yet the toast and the listener's connect still fire again.
                if (mConnectBluetoothDevices.containsKey(deviceType)) {
                    List<BluetoothDevice> bluetoothDeviceList = mConnectBluetoothDevices.get(deviceType);
                    if (StrUtil.listNotNull(bluetoothDeviceList)) {

                        boolean isExist = false;
                        for (final BluetoothDevice entry : bluetoothDeviceList) {
                            if (entry.getAddress().equals(bluetoothDevice.getAddress())) {
                                isExist = true;
                            }
                        }
                        if (!isExist) {
                            bluetoothDeviceList.add(bluetoothDevice);
                        }
                    } else {
                        // A stored list that StrUtil.listNotNull rejects is replaced by a new
                        // one-element list.
                        bluetoothDeviceList = new ArrayList<>();
                        bluetoothDeviceList.add(bluetoothDevice);
                    }
                    // Put back so a newly created list replaces the rejected one.
                    mConnectBluetoothDevices.put(deviceType, bluetoothDeviceList);


                } else {
                    List<BluetoothDevice> bluetoothDeviceList = new ArrayList<>();
                    bluetoothDeviceList.add(bluetoothDevice);
                    mConnectBluetoothDevices.put(deviceType, bluetoothDeviceList);
                }

                L.e(bluetoothDevice + "已连接");
                L.toastShort(bluetoothDevice + "已连接");

                if (mListener != null) {
                    mListener.connect(deviceType);
                }
            } else if ("com.sytevio.wq.modules.work.measure.bluetooth.ACTION_GATT_DISCONNECTED".equals(action)) {
                String deviceType = intent.getStringExtra("device_type");
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra("device");
                if (mConnectBluetoothDevices == null) {
                    return;
                }
                if (mConnectBluetoothDevices.containsKey(deviceType)) {
                    List<BluetoothDevice> bluetoothDeviceList = mConnectBluetoothDevices.get(deviceType);
                    if (StrUtil.listNotNull(bluetoothDeviceList)) {

                        // Removals go to a copy while the original is iterated, which avoids a
                        // ConcurrentModificationException; the copy then replaces the list under
                        // that type. Each matching entry triggers the listener's disconnect.
                        List<BluetoothDevice> copyDevice = new ArrayList<>(bluetoothDeviceList);
                        for (final BluetoothDevice entry : bluetoothDeviceList) {
                            if (entry.getAddress().equals(bluetoothDevice.getAddress())) {
                                copyDevice.remove(entry);
                                L.e(entry + "已断开连接");
                                L.toastShort(entry + "已断开连接");
                                mConnectBluetoothDevices.put(deviceType, copyDevice);

                                if (mListener != null) {
                                    mListener.disconnect(deviceType);
                                }
                            }
                        }


                    }
                }

            } else if ("com.sytevio.wq.modules.work.measure.bluetooth.ACTION_GATT_ALL_DISCONNECTED".equals(action)) {
                // Forgets every connected device at once by replacing the map; no listener is
                // told.
                mConnectBluetoothDevices = new HashMap<>();
            } else if ("com.sytevio.wq.modules.work.measure.bluetooth.ACTION_DATA_AVAILABLE".equals(action)) {
                // Data is forwarded as the raw string extra with its device type; parsing is left
                // to the listener.
                final String deviceType = intent.getStringExtra("device_type");
                final String data = intent.getStringExtra("com.sytevio.wq.modules.work.measure.bluetooth.EXTRA_DATA");
                L.e(deviceType + ":" + data);
                if (mListener != null) {
                    mListener.handleData(data, deviceType);
                }
            }
        }
    };

    /**
     * Only actions added here reach mGattUpdateReceiver, so a new branch in onReceive needs its
     * action added here too.
     */
    private IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.sytevio.wq.modules.work.measure.bluetooth.ACTION_FOUND");
        intentFilter.addAction("com.sytevio.wq.modules.work.measure.bluetooth.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.sytevio.wq.modules.work.measure.bluetooth.ACTION_HID_CONNECTING");
        intentFilter.addAction("com.sytevio.wq.modules.work.measure.bluetooth.ACTION_HID_DISCONNECTING");
        intentFilter.addAction("com.sytevio.wq.modules.work.measure.bluetooth.ACTION_GATT_ALL_DISCONNECTED");
        intentFilter.addAction("com.sytevio.wq.modules.work.measure.bluetooth.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.sytevio.wq.modules.work.measure.bluetooth.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.sytevio.wq.modules.work.measure.bluetooth.ACTION_DATA_AVAILABLE");
        intentFilter.addAction(BluetoothDevice.ACTION_UUID);
        return intentFilter;
    }

    /**
     * Returns null, not an empty set, while the service is unbound.
     */
    public Set<BluetoothDevice> getBondBluetoothDevice() {
        if (mBluetoothLeService == null) {
            return null;
        }
        return mBluetoothLeService.getBondBluetoothDevice();
    }

    public void connectDevice(BluetoothDevice bluetoothDevice) {
        if (mBluetoothLeService == null) {
            return;
        }
        mBluetoothLeService.connectBondDevice(bluetoothDevice);
    }

    /**
     * When the service reports profile-connected devices, the tape entry in the map is first
     * overwritten with those devices, whichever branch runs. The count is the size of the list
     * stored under type, or 0 when none is stored or listNotNull rejects it. Example: the service
     * reports two devices and type is the tape type, so the result is 2.
     */
    public Integer getCountFromType(String type) {
        if (mBluetoothLeService != null) {
            List<BluetoothDevice> bluetoothDeviceList = mBluetoothLeService.getBluetoothProfileConnectedDevices();
            if (StrUtil.listNotNull(bluetoothDeviceList)) {
                if (mConnectBluetoothDevices.containsKey(Constant.BLUETOOTH_TYPE_TAPE)) {
                    List<BluetoothDevice> bluetoothDevices = new ArrayList<>();
                    if (StrUtil.listNotNull(bluetoothDevices)) {
                        bluetoothDevices.addAll(bluetoothDeviceList);
                        mConnectBluetoothDevices.put(Constant.BLUETOOTH_TYPE_TAPE, bluetoothDevices);
                    } else {
                        mConnectBluetoothDevices.put(Constant.BLUETOOTH_TYPE_TAPE, bluetoothDeviceList);
                    }
                } else {
                    mConnectBluetoothDevices.put(Constant.BLUETOOTH_TYPE_TAPE, bluetoothDeviceList);
                }
            }
        }

        if (mConnectBluetoothDevices != null) {
            List<BluetoothDevice> bluetoothDevices = mConnectBluetoothDevices.get(type);
            if (StrUtil.listNotNull(bluetoothDevices)) {
                return bluetoothDevices.size();
            }
        }
        return 0;
    }

    /**
     * Any running discovery is stopped first, so each call starts a fresh scan.
     */
    public void startDiscovery() {
        stopDiscovery();
        if (mBluetoothLeService != null) {
            mBluetoothLeService.startDiscovery();
        }
    }

    private void stopDiscovery() {
        if (mBluetoothLeService != null) {
            mBluetoothLeService.stopDiscovery();
        }
    }

    /**
     * Returns the live map, so callers see later updates and their edits change this manager's
     * state; destroyService and the all-disconnected action replace it, leaving old references
     * stale.
     */
    public Map<String, List<BluetoothDevice>> getConnectBluetoothDevices() {
        return mConnectBluetoothDevices;
    }

    public void setAuthorizations(List<BluetoothLeAuthorization> mAuthorizations) {
        this.mAuthorizations = mAuthorizations;
    }

    public void setConnectDeviceListener(ConnectDeviceListener mListener) {
        this.mListener = mListener;
    }

    public void setBluetoothHidDeviceListener(BluetoothHidDeviceListener mListener) {
        this.mHidListener = mListener;
    }

    /**
     * Must be forwarded from the activity's onActivityResult. Binds only for the enable request
     * code and only if Bluetooth is now on, so a declined prompt leaves the service unbound.
     */
    public void onActivityForResult(Activity activity, int requestCode) {
        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                    registerService();
                }
                break;
        }
    }

    public void create(Activity activity) {
        checkBlueTooth(activity);
    }

    /**
     * Clears connected devices, drops the service reference and unbinds; an exception from
     * unbindService, such as when nothing was bound, is caught and printed.
     */
    public void destroyService() {
        try {
            mConnectBluetoothDevices = new HashMap<>();
            if (mServiceConnection != null) {
                mBluetoothLeService = null;
                SytevioApplication.ctx.unbindService(mServiceConnection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must get the same activity that registerReceiver used; Android throws when a context
     * unregisters a receiver it never registered.
     */
    public void destroyBroadcast(Activity activity) {
        if (mGattUpdateReceiver != null) {
            activity.unregisterReceiver(mGattUpdateReceiver);
        }
    }


    /**
     * connect and disconnect report only the device type; handleData carries the raw data string
     * too.
     */
    public interface ConnectDeviceListener {
        void connect(String deviceType);

        void disconnect(String deviceType);

        void handleData(String data, String deviceType);
    }

    /**
     * connecting and disconnect are driven by the HID broadcasts.
     */
    public interface BluetoothHidDeviceListener {
        void connected();

        void connecting(BluetoothDevice bluetoothDevice);

        void disconnect();
    }
}
