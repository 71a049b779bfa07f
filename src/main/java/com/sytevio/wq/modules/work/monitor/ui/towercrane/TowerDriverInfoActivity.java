package com.sytevio.wq.modules.work.monitor.ui.towercrane;

import android.os.Bundle;

import com.sytevio.wq.data.global.Constant;

/**
 * 司机信息 of one device (tower crane or lift cage): the special-worker screen opened on a device,
 * whose second page is the device's driver list and current driver (TowerDriverInforFt). The
 * device id comes under Constant.ID (the special-worker screen reads it as "deviceId"), the
 * project id under Constant.KEY, the device kind under Constant.TYPE (0 tower crane, 1 lift), the
 * cage under Constant.DATA and the driver shown under Constant.EXTRA_DATA.
 */
public class TowerDriverInfoActivity extends TowerSpecialWorkerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null && !getIntent().hasExtra("deviceId")) {
            getIntent().putExtra("deviceId", getIntent().getIntExtra(Constant.ID, 0));
        }
        super.onCreate(savedInstanceState);
    }
}
