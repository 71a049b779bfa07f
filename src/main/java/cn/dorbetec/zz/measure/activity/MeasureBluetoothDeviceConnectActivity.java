/*
 * Shows the Bluetooth measuring devices connected per type and the bonded "e-Tape" tape in a
 * separate row. On creation it registers the manager's receiver and listeners, then builds both
 * views from the manager's current state. Later connect and disconnect callbacks rebuild them. The
 * search button starts discovery and stays disabled for 30 seconds. onDestroy cancels that timer
 * and unregisters the receiver, to pair with the registration made in initView.
 */
package cn.dorbetec.zz.measure.activity;

import android.bluetooth.BluetoothDevice;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.zz.measure.Constant;
import cn.dorbetec.zz.measure.bluetooth.BlueToothManager;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.modules.work.R;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 蓝牙设备连接
 */
public class MeasureBluetoothDeviceConnectActivity extends BaseActivity {

    private BlueToothManager blueToothManager;
    /**
     * Kept so onDestroy can cancel a pending re-enable that would otherwise touch views after the
     * screen has closed.
     */
    private Timer searchTimer;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ac_measure_bluetooth_device_connect;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        tvTitle.setText("连接设备");
        TextView tvSearch = findViewById(R.id.toolBarRightTextBtn);
        tvSearch.setVisibility(View.VISIBLE);
        tvSearch.setText("搜索设备");

        blueToothManager = BlueToothManager.getInstance();
        // Must stay paired with destroyBroadcast in onDestroy, using the same Activity instance.
        blueToothManager.registerReceiver(this);
        // Connect and disconnect both rebuild every list from the manager's current state, not
        // from the device type passed in.
        blueToothManager.setConnectDeviceListener(new BlueToothManager.ConnectDeviceListener() {
            @Override
            public void connect(String deviceType) {
                refreshLayout();
            }

            @Override
            public void disconnect(String deviceType) {
                refreshLayout();
            }

            @Override
            public void handleData(String data, String deviceType) {

            }
        });

        // connected() leaves the row showing "connecting"; its status changes to connected only
        // when refreshLayout later finds the device in the tape list.
        blueToothManager.setBluetoothHidDeviceListener(new BlueToothManager.BluetoothHidDeviceListener() {
            @Override
            public void connecting(BluetoothDevice device) {
                refreshHidConnectingLayout(device);
            }

            @Override
            public void connected() {

            }

            @Override
            public void disconnect() {
                refreshHidDisconnectLayout();
            }
        });

        // The button is disabled until the timer fires, so only one search timer runs at a time; a
        // later click replaces searchTimer only after the earlier one has finished.
        tvSearch.setOnClickListener(v -> {
            blueToothManager.startDiscovery();
            tvSearch.setTextColor(Color.parseColor("#999999"));
            tvSearch.setEnabled(false);
            Timer timer = new Timer();
            searchTimer = timer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Cancelling inside run ends the timer's background thread once its single
                    // task is done.
                    timer.cancel();
                    // TimerTask runs on the timer's thread, so the view changes are posted to the
                    // UI thread.
                    MeasureBluetoothDeviceConnectActivity.this.runOnUiThread(()->{
                        tvSearch.setTextColor(Color.parseColor("#00b589"));
                        tvSearch.setEnabled(true);
                    });
                }
            }, 30 * 1000);
        });

        // Builds the first state before any callback arrives, with the HID row first so that
        // refreshLayout can mark a connected "e-Tape" afterwards.
        refreshHidDisconnectLayout();
        refreshLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (searchTimer != null) searchTimer.cancel();
        blueToothManager.destroyBroadcast(this);
    }

    /**
     * Shows the HID row with the device name and the status "connecting"; it does not check the
     * device name against the tape name.
     */
    private void refreshHidConnectingLayout(BluetoothDevice device) {
        LinearLayout hidLayout = findViewById(R.id.hid_tape_layout);
        hidLayout.setVisibility(View.VISIBLE);
        TextView tvDeviceName = findViewById(R.id.hid_tape_name);
        tvDeviceName.setText(device.getName());
        TextView tvStatus = findViewById(R.id.hid_tape_status);
        tvStatus.setText("正在连接中");
    }

    /**
     * Hides the row first, then shows it only for the first bonded device whose name exactly
     * equals "e-Tape"; with no match it stays hidden.
     */
    private void refreshHidDisconnectLayout() {
        LinearLayout hidLayout = findViewById(R.id.hid_tape_layout);
        hidLayout.setVisibility(View.GONE);
        Set<BluetoothDevice> bondBluetoothDevice = blueToothManager.getBondBluetoothDevice();
        if (StrUtil.listNotNull(bondBluetoothDevice)) {
            for (BluetoothDevice device : bondBluetoothDevice) {
                if (Constant.BLUETOOTH_NAME_TAPE.equals(device.getName())) {
                    hidLayout.setVisibility(View.VISIBLE);
                    // Tapping the row asks the manager to connect that bonded device.
                    hidLayout.setOnClickListener(view -> {
                        blueToothManager.connectDevice(device);
                    });

                    TextView tvDeviceName = findViewById(R.id.hid_tape_name);
                    tvDeviceName.setText(device.getName());
                    TextView tvStatus = findViewById(R.id.hid_tape_status);
                    tvStatus.setText("已配对");
                    return;
                }
            }
        }
    }

    /**
     * A null map leaves every section as it was, and a type missing from the map leaves its old
     * rows and count in place, so only the types the manager reports are redrawn.
     */
    private void refreshLayout() {
        LinearLayout perambulatorLayout = findViewById(R.id.perambulator_layout);
        TextView tvPerambulatorCount = findViewById(R.id.perambulator_count);
        LinearLayout rulerLayout = findViewById(R.id.ruler_layout);
        TextView tvRulerCount = findViewById(R.id.ruler_count);
        LinearLayout tapeLayout = findViewById(R.id.tape_layout);
        TextView tvTapeCount = findViewById(R.id.tape_count);
        Map<String, List<BluetoothDevice>> connectedDevice = blueToothManager.getConnectBluetoothDevices();
        if (connectedDevice == null) return;
        if (connectedDevice.containsKey(Constant.BLUETOOTH_TYPE_PERAMBULATOR)) {
            List<BluetoothDevice> deviceList = connectedDevice.get(Constant.BLUETOOTH_TYPE_PERAMBULATOR);
            // Old rows are removed before rebuilding, so repeated callbacks do not add duplicate
            // rows.
            perambulatorLayout.removeAllViews();
            if (StrUtil.listNotNull(deviceList)) {
                tvPerambulatorCount.setText("0");
                for (BluetoothDevice device : deviceList) {
                    View view = View.inflate(this, R.layout.item_bluetooth_device, null);
                    ((TextView) view.findViewById(R.id.name)).setText(device.getName());
                    ((TextView) view.findViewById(R.id.status)).setText("已连接");
                    perambulatorLayout.addView(view);
                }
            }
            // The count is the list size, which overwrites the "0" set before the loop; a null
            // list shows 0.
            tvPerambulatorCount.setText(String.valueOf(deviceList == null ? 0 : deviceList.size()));
        }

        if (connectedDevice.containsKey(Constant.BLUETOOTH_TYPE_RULER)) {
            List<BluetoothDevice> deviceList = connectedDevice.get(Constant.BLUETOOTH_TYPE_RULER);
            rulerLayout.removeAllViews();
            if (StrUtil.listNotNull(deviceList)) {
                tvRulerCount.setText("0");
                for (BluetoothDevice device : deviceList) {
                    View view = View.inflate(this, R.layout.item_bluetooth_device, null);
                    ((TextView) view.findViewById(R.id.name)).setText(device.getName());
                    ((TextView) view.findViewById(R.id.status)).setText("已连接");
                    rulerLayout.addView(view);
                }
            }
            tvRulerCount.setText(String.valueOf(deviceList == null ? 0 : deviceList.size()));
        }

        if (connectedDevice.containsKey(Constant.BLUETOOTH_TYPE_TAPE)) {
            List<BluetoothDevice> deviceList = connectedDevice.get(Constant.BLUETOOTH_TYPE_TAPE);
            // As in the two sections above, an empty or null list clears the rows and shows 0.
            tapeLayout.removeAllViews();
            if (StrUtil.listNotNull(deviceList)) {
                for (BluetoothDevice device : deviceList) {
                    // A device named "e-Tape" is shown in the HID row as connected instead of in
                    // the list, but it still counts: for [e-Tape, X], one list row, HID row
                    // connected, count 2.
                    if (!device.getName().equals(Constant.BLUETOOTH_NAME_TAPE)) {
                        View view = View.inflate(this, R.layout.item_bluetooth_device, null);
                        ((TextView) view.findViewById(R.id.name)).setText(device.getName());
                        ((TextView) view.findViewById(R.id.status)).setText("已连接");
                        tapeLayout.addView(view);
                    } else {
                        LinearLayout hidLayout = findViewById(R.id.hid_tape_layout);
                        hidLayout.setVisibility(View.VISIBLE);
                        TextView tvDeviceName = findViewById(R.id.hid_tape_name);
                        tvDeviceName.setText(device.getName());
                        TextView tvStatus = findViewById(R.id.hid_tape_status);
                        tvStatus.setText("已连接");
                    }
                }
            }
            tvTapeCount.setText(String.valueOf(deviceList == null ? 0 : deviceList.size()));
        }
    }
}
