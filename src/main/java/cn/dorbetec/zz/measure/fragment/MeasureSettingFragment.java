/*
 * Settings screen for measuring: it shows a labor unit text, two on/off switches loaded from MMKV
 * common storage, and a count of connected Bluetooth devices. initView binds the views, reads the
 * stored values and wires the listeners, and each switch writes its new state back to storage as
 * it changes. Tapping the labor unit opens MeasureLaborUnitActivity for a result, and
 * onActivityResult reloads the text from storage when that screen returns OK. onResume recomputes
 * the device count from BlueToothManager each time the fragment returns to the foreground, so the
 * number reflects connections made on the connection screen.
 */
package cn.dorbetec.zz.measure.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.dorbetec.zz.measure.Constant;
import cn.dorbetec.zz.measure.activity.MeasureBluetoothDeviceConnectActivity;
import cn.dorbetec.zz.measure.activity.MeasureLaborUnitActivity;
import cn.dorbetec.zz.measure.bluetooth.BlueToothManager;
import cn.dorbetec.zz.measure.viewmodel.MeasureIndexViewModel;

import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.FragmentMeasureSettingBinding;

import java.util.List;
import java.util.Map;

public class MeasureSettingFragment extends BaseFragment<FragmentMeasureSettingBinding, MeasureIndexViewModel> {
    /**
     * Set in initView and read again in onActivityResult, which relies on the view having already
     * been bound.
     */
    private TextView laborUnit;
    /**
     * Null until initView runs; setConnectDeviceCount checks for that before writing to it.
     */
    private TextView connectDeviceCount;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_measure_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);

        laborUnit = view.findViewById(R.id.labor_unit_edit);
        CheckBox deviceInputCheck = view.findViewById(R.id.device_input_check);
        CheckBox voiceBroadcastCheck = view.findViewById(R.id.voice_broadcast_check);
        TextView connectDeviceBtn = view.findViewById(R.id.connect_device_btn);
        connectDeviceCount = view.findViewById(R.id.connect_device_count);

        // Falls back to the built-in default text when no labor unit has been stored yet.
        String labor_unit = MmkvUtils.getInstance().getCommon().decodeString("sp_labor_unit", "示例工程公司");
        laborUnit.setText(labor_unit);

        // Both switches default to checked when no value has been stored.
        boolean deviceSwitch = MmkvUtils.getInstance().getCommon().decodeBool("sp_device_input_switch", true);
        deviceInputCheck.setChecked(deviceSwitch);

        boolean voiceSwitch = MmkvUtils.getInstance().getCommon().decodeBool("sp_voice_broadcast_switch", true);
        voiceBroadcastCheck.setChecked(voiceSwitch);



        // Request code 0 is the only one onActivityResult acts on.
        laborUnit.setOnClickListener(v -> {
            startToActivityForResult(MeasureLaborUnitActivity.class, 0);
        });

        deviceInputCheck.setOnClickListener(v -> {
            deviceInputCheck.setChecked(deviceInputCheck.isChecked());
        });

        // Registered after setChecked above, so loading the stored state does not write it back;
        // from here on every change is persisted at once.
        deviceInputCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MmkvUtils.getInstance().getCommon().encode("sp_device_input_switch", isChecked);
        });


        voiceBroadcastCheck.setOnClickListener(v -> {
            voiceBroadcastCheck.setChecked(voiceBroadcastCheck.isChecked());
        });

        voiceBroadcastCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MmkvUtils.getInstance().getCommon().encode("sp_voice_broadcast_switch", isChecked);
        });

        connectDeviceBtn.setOnClickListener(v -> {
            startToActivity(MeasureBluetoothDeviceConnectActivity.class);
        });

        // The count opens the same connection screen as the button.
        connectDeviceCount.setOnClickListener(v -> {
            startToActivity(MeasureBluetoothDeviceConnectActivity.class);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sum the connected devices of all three device types
        Map<String, List<BluetoothDevice>> connectDevicesMap = BlueToothManager.getInstance().getConnectBluetoothDevices();
        List<BluetoothDevice> ceJuList = connectDevicesMap.get(Constant.BLUETOOTH_TYPE_PERAMBULATOR);
        List<BluetoothDevice> kaoChiList = connectDevicesMap.get(Constant.BLUETOOTH_TYPE_RULER);
        List<BluetoothDevice> juanChiList = connectDevicesMap.get(Constant.BLUETOOTH_TYPE_TAPE);
        // Each list is added only when StrUtil.listNotNull accepts it; for example, 2 perambulator
        // devices plus 1 tape device, with the ruler list skipped, give a total of 3.
        int total = 0;
        if (StrUtil.listNotNull(ceJuList)) {
            total += ceJuList.size();
        }
        if (StrUtil.listNotNull(kaoChiList)) {
            total += kaoChiList.size();
        }
        if (StrUtil.listNotNull(juanChiList)) {
            total += juanChiList.size();
        }
        MeasureSettingFragment.this.setConnectDeviceCount(total);
    }

    public void setConnectDeviceCount(int count) {
        if (connectDeviceCount != null) {
            connectDeviceCount.setText(String.valueOf(count));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code or request code is ignored, and the new text is re-read from
        // storage rather than taken from the returned Intent.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                String labor_unit = MmkvUtils.getInstance().getCommon().decodeString("sp_labor_unit", "示例工程公司");
                laborUnit.setText(labor_unit);
            }
        }
    }
}
