/*
 * Shows a form for a wifi device's name, serial number and WiFi name, used both to add a new
 * device and to edit a passed-in one. When the intent carries a WifiDeviceData under
 * "WifiDeviceData", the title switches to edit mode and getDetails fetches the full record, which
 * initDetails writes into the three TextViews. Tapping a row opens an input dialog bound to that
 * row's TextView. The banner's right text button runs postData, which reads the TextViews back and
 * sends an add or update request. On success it posts a list refresh event and closes.
 */
package cn.dorbetec.zz.wifi.setting.wifidevice;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.zz.wifi.setting.wifidevice.data.WifiDeviceData;
import cn.dorbetec.zz.wifi.setting.wifidevice.data.WifiDeviceParams;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.VUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

import org.greenrobot.eventbus.EventBus;

/**
 * wifi设备 - 添加
 */
public class WifiDeviceAddActivity extends SharedDetailTitleActivity {
    /**
     * A typed reference to this activity, passed to the DialogUtil calls in onClick.
     */
    private SharedDetailTitleActivity ctx;
    private LinearLayout llEquipmentName;
    private TextView tvEquipmentName;
    private LinearLayout llSerialNumber;
    private TextView tvSerialNumber;
    private LinearLayout llWifiName;
    private TextView tvWifiName;
    /**
     * Non-null only in edit mode. Its presence selects the update request and the edit-mode toast
     * in postData, and getDetails replaces it with the server's copy.
     */
    private WifiDeviceData wifiDeviceData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_device_add);
        // The add-mode title is set first and is overwritten just below when an item is passed in.
        sharedTitleView.initTopBanner("添加设备", "保存");
        ctx = this;
        if (getIntent() != null && getIntent().getExtras() != null) {
            wifiDeviceData = (WifiDeviceData) getIntent().getSerializableExtra("WifiDeviceData");
            if (wifiDeviceData != null) {
                sharedTitleView.initTopBanner("修改设备", "保存");
                getDetails(wifiDeviceData);
            }
        }
        llEquipmentName = findViewById(R.id.llEquipmentName);
        tvEquipmentName = findViewById(R.id.tvEquipmentName);

        llSerialNumber = findViewById(R.id.llSerialNumber);
        tvSerialNumber = findViewById(R.id.tvSerialNumber);

        llWifiName = findViewById(R.id.llWifiName);
        tvWifiName = findViewById(R.id.tvWifiName);

        ViewUtils.bindClickListenerOnViews(this,this, R.id.llEquipmentName, R.id.llSerialNumber, R.id.llWifiName);
    }

    /**
     * Sends WIFI_DEVICE_DETAILS for the passed item, adding equipmentId only when it is non-empty.
     * On success the parsed object replaces the field and is shown; on failure the field keeps the
     * passed item and the form stays blank.
     */
    private void getDetails(WifiDeviceData wifiDeviceData) {
        PjIdBaseParam wifiDeviceParams = new PjIdBaseParam(ConstructionRequestType.WIFI_DEVICE_DETAILS.order());
        if (StrUtil.notEmptyOrNull(wifiDeviceData.getEquipmentId())) {
            wifiDeviceParams.put("equipmentId", wifiDeviceData.getEquipmentId());
        }
        UserService.getDataFromServer(wifiDeviceParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    WifiDeviceAddActivity.this.wifiDeviceData = result.getDataObject(WifiDeviceData.class);
                    initDetails();
                }
            }
        });
    }

    private void initDetails() {
        // If getDataObject gave back null, the form is left unchanged.
        if (null != wifiDeviceData) {
            VUtils.setTextIfNullSetGone(tvEquipmentName, wifiDeviceData.getEquipmentName());
            VUtils.setTextIfNullSetGone(tvSerialNumber, wifiDeviceData.getSerialNumber());
            VUtils.setTextIfNullSetGone(tvWifiName, wifiDeviceData.getWifiName());
        }
    }

    /**
     * Checks run in order: an empty name stops with a toast before the request type is chosen,
     * then an empty serial number stops, while the WiFi name may be empty. Example: editing an
     * item with equipmentId "E1", name "A" and serial "S" sends WIFI_DEVICE_UPDATE with
     * equipmentId E1; the same input with no passed item sends WIFI_DEVICE_ADD with no id.
     */
    private void postData() {
        WifiDeviceParams wifiDeviceParams = new WifiDeviceParams(ConstructionRequestType.WIFI_DEVICE_ADD.order());

        String equipmentName = tvEquipmentName.getText().toString();
        if (StrUtil.isEmptyOrNull(equipmentName)) {
            L.toastShort("请输入设备名称~");
            return;
        }

        // In edit mode the add params built above are discarded and replaced by update params.
        if (wifiDeviceData != null) {
            wifiDeviceParams = new WifiDeviceParams(ConstructionRequestType.WIFI_DEVICE_UPDATE.order());
            if (StrUtil.notEmptyOrNull(wifiDeviceData.getEquipmentId())) {
                wifiDeviceParams.setEquipmentId(wifiDeviceData.getEquipmentId());
            }
        }

        String serialNumber = tvSerialNumber.getText().toString();
        if (StrUtil.isEmptyOrNull(serialNumber)) {
            L.toastShort("请输入序列号~");
            return;
        }
        String wifiName = tvWifiName.getText().toString();

        wifiDeviceParams.setWifiName(wifiName);
        wifiDeviceParams.setSerialNumber(serialNumber);
        wifiDeviceParams.setEquipmentName(equipmentName);

        UserService.getDataFromServer(wifiDeviceParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort(wifiDeviceData != null ? "修改" : "添加设备成功~");
                    // WifiDeviceListActivity listens for WIFI_LIST_REF and reloads its list.
                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.WIFI_LIST_REF));
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The right banner button is the "保存" text set in onCreate.
        if (view.getId() == R.id.topbanner_button_string_right) {
            postData();

        } else if (view.getId() == R.id.llEquipmentName) {
            // Each dialog is given the row's TextView, whose text postData later reads back as the
            // entered value.
            DialogUtil.inputCommonDialog(ctx, "设备名称", tvEquipmentName);

        } else if (view.getId() == R.id.llSerialNumber) {
            DialogUtil.inputCommonDialog(ctx, "序列号", tvSerialNumber);

        } else if (view.getId() == R.id.llWifiName) {
            DialogUtil.inputCommonDialog(ctx, "WiFi名称", tvWifiName);
        }
    }

}
