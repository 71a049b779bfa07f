/*
 * Collects a device supplier, a serial number and a date, then either saves them against an
 * existing device or checks the serial with the server. On success it returns a DriverFaceData to
 * the caller. The supplier comes back from TowerDeviceListActivity through onActivityResult and
 * must be set before the confirm button does anything. The extras read in onCreate choose the
 * request: deviceId above zero saves and anything else checks status, type 0 picks the first
 * request variant of each pair, and cage picks the result key. Both requests close the screen with
 * RESULT_OK only on success; errors show a toast and leave it open.
 */
package com.sytevio.wq.modules.work.monitor.ui.towercrane;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.monitor.data.DriverFaceData;
import com.sytevio.wq.modules.work.monitor.data.FaceStatusData;
import com.sytevio.wq.modules.work.monitor.data.TowerDeviceData;

import java.util.Calendar;
import java.util.Date;

public class TowerAddDeviceActivity extends SharedDetailTitleActivity {
    private TextView tvName;
    private TextView tvDate;
    private TextView tvSure;
    private EditText etSN;
    private LinearLayout llDate;
    private LinearLayout llTM;
    private TowerAddDeviceActivity ctx;
    /**
     * Above zero, confirm sends the save request; zero (also the value when the extra is missing)
     * sends the status check instead.
     */
    private int deviceId;
    /**
     * Value 0 selects the first request code and field names in each branch; any other value
     * selects the alternate set.
     */
    private int type;
    /**
     * Supplier picked in the list screen; null until onActivityResult fills it, and confirm
     * refuses to proceed while it is null.
     */
    private TowerDeviceData tData;
    private TimePickerBuilder pvTime;
    /**
     * Sent with both requests and used to pick the result extra key: 1 and 2 get suffixed keys,
     * any other value gets the plain key.
     */
    private int cage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tower_adddevice);
        ctx = this;

        // Without extras all three stay 0, which means a status check, type 0 requests and the
        // plain result key.
        if (getIntent() != null && getIntent().getExtras() != null) {
            deviceId = getIntent().getExtras().getInt("deviceId", 0);
            type = getIntent().getExtras().getInt(Constant.TYPE, 0);
            cage = getIntent().getExtras().getInt(Constant.DATA, 0);

        }
        sharedTitleView.initTopBanner("添加设备");
        initView();
    }

    private void initView() {
        llTM = findViewById(R.id.llTM);
        etSN = findViewById(R.id.etSN);
        llDate = findViewById(R.id.llDate);
        tvDate = findViewById(R.id.tvDate);
        tvName = findViewById(R.id.tvName);
        tvSure = findViewById(R.id.tvSure);
        // Request code 101 is matched in onActivityResult to read back the chosen supplier.
        llTM.setOnClickListener(v -> {
            Intent intent = new Intent(TowerAddDeviceActivity.this, TowerDeviceListActivity.class);
            intent.putExtra(Constant.TYPE, type);
            startActivityForResult(intent, 101);
        });
        tvSure.setOnClickListener(v -> {
            // Supplier is checked before the serial; if either is missing a toast is shown and no
            // request is sent.
            if (tData == null) {
                L.toastShort("请选择设备厂商");
                return;
            }
            if (StrUtil.isEmptyOrNull(etSN.getText().toString())) {
                L.toastShort("请输入设备编码（SN）");
                return;
            }
            if (deviceId > 0) {
                saveFaceDevice();
            } else {
                getCheckStatus();
            }
        });
        llDate.setOnClickListener(v -> {
            Calendar c3 = Calendar.getInstance();
            if (StrUtil.isNotEmpty(tvDate.getText())) {
                c3.setTime(new Date());
            }
            // pvTime is only assigned further down in initView, but this listener runs on a click
            // after initView has returned, so it is set by then. Each click builds a new picker
            // dialog from the same builder.
            pvTime.setDate(c3);
            pvTime.build().show();
        });
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes the chosen date as year-month-day text, which both requests later read
                // back from tvDate.
                tvDate.setText(TimeUtils.getDateYMD(date.getTime()));
            }
        });
    }

    /**
     * 检查设备是否在线
     */
    private void getCheckStatus() {
        // The reply's status and product name fill the DriverFaceData, while the date text is
        // passed unchanged even if no date was picked.
        PjIdBaseParam param = new PjIdBaseParam(type == 0 ? ConstructionRequestType.CHECK_FACE_DEVICESN.order() : ConstructionRequestType.LIFT_CHECK_FACE_DEVICESN.order());
        param.put("supplyId", tData.getSupplyId());
        param.put("deviceSn", etSN.getText().toString());
        param.put("cage", cage);
        UserService.getDataFromServer(false, param, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    FaceStatusData data = result.getDataObject(FaceStatusData.class);
                    DriverFaceData dfd = new DriverFaceData();
                    dfd.setCompanyName(tData.getCompanyName());
                    dfd.setTime(tvDate.getText().toString());
                    dfd.setSn(etSN.getText().toString());
                    dfd.setSupplyId(tData.getSupplyId());
                    // Type 0 takes deviceStatus from the reply; other types take its onLine field.
                    dfd.setDeviceStatus(type == 0 ? data.getDeviceStatus() : data.getOnLine());
                    dfd.setCageName(data.getProductName());
                    Intent intent = new Intent();
                    // Example: cage 2 stores the result under "DriverFaceData2", so the caller
                    // must read the key that matches the cage it passed in.
                    if (cage == 1) {
                        intent.putExtra("DriverFaceData1", dfd);
                    } else if (cage == 2) {
                        intent.putExtra("DriverFaceData2", dfd);
                    } else {
                        intent.putExtra("DriverFaceData", dfd);
                    }
                    ctx.setResult(RESULT_OK, intent);
                    ctx.finish();
                }
            }

            @Override
            public void onErrorMsg(Integer resultype, String info) {
                super.onErrorMsg(resultype, info);
                L.toastShort(info);
            }
        });
    }

    /**
     * 保存设备
     */
    private void saveFaceDevice() {
        PjIdBaseParam param = new PjIdBaseParam(type == 0 ? ConstructionRequestType.TOWER_SAVE_FACE_DEVICE.order() : ConstructionRequestType.LIFT_SAVE_FACE_DEVICE.order());
        param.put("supplyId", tData.getSupplyId());
        // This label holds the supplier's company name, set in onActivityResult.
        param.put("supplyName", tvName.getText().toString());
        // The date goes under a different field name per type, installTime for type 0 and
        // installDate otherwise, with the same text in both cases.
        if (type == 0) {
            param.put("installTime", tvDate.getText().toString());
        } else {
            param.put("installDate", tvDate.getText().toString());
        }

        param.put("deviceSn", etSN.getText().toString());
        // Here deviceId is above zero, because confirm calls this method only in that case.
        param.put("deviceId", deviceId);
        param.put("cage", cage);
        UserService.getDataFromServer(false, param, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // Builds the same result as getCheckStatus, so the caller receives one shape
                    // whichever request ran.
                    FaceStatusData data = result.getDataObject(FaceStatusData.class);
                    DriverFaceData dfd = new DriverFaceData();
                    dfd.setCompanyName(tData.getCompanyName());
                    dfd.setTime(tvDate.getText().toString());
                    dfd.setSn(etSN.getText().toString());
                    dfd.setSupplyId(tData.getSupplyId());
                    dfd.setDeviceStatus(type == 0 ? data.getDeviceStatus() : data.getOnLine());
                    dfd.setCageName(data.getProductName());
                    Intent intent = new Intent();
                    if (cage == 1) {
                        intent.putExtra("DriverFaceData1", dfd);
                    } else if (cage == 2) {
                        intent.putExtra("DriverFaceData2", dfd);
                    } else {
                        intent.putExtra("DriverFaceData", dfd);
                    }
                    ctx.setResult(RESULT_OK, intent);
                    ctx.finish();
                }
            }

            @Override
            public void onErrorMsg(Integer resultype, String info) {
                super.onErrorMsg(resultype, info);
                L.toastShort(info);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Under request 101, any returned extras replace the earlier supplier and its label, so
        // choosing again overwrites the previous choice.
        if (requestCode == 101 && data != null && data.getExtras() != null) {
            tData = (TowerDeviceData) data.getExtras().getSerializable("TowerDeviceData");
            tvName.setText(tData.getCompanyName());
        }
    }
}
