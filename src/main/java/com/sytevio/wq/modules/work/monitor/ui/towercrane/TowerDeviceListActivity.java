package com.sytevio.wq.modules.work.monitor.ui.towercrane;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.monitor.ui.fragment.TowerDeviceFt;

/**
 * 设备厂商: picks a device vendor (TowerDeviceFt, which sets the title and hands the pick back as
 * the result). type (Constant.TYPE) chooses the vendor list: 0 tower crane vendors, else lift
 * vendors.
 */
public class TowerDeviceListActivity extends SharedTitleActivity {

    public int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra(Constant.TYPE, 0);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), new TowerDeviceFt())
                    .commit();
        }
    }
}
