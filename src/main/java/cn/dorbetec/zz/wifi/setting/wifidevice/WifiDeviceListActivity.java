/*
 * Hosts WifiDeviceListFt as the device list, with a title-bar add button that opens
 * WifiDeviceAddActivity without extras, so that screen starts in add mode. Between onCreate and
 * onDestroy it is subscribed to EventBus. When a WIFI_LIST_REF refresh event arrives, which
 * WifiDeviceAddActivity posts after a successful save, it reloads the fragment's list.
 */
package cn.dorbetec.zz.wifi.setting.wifidevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.zz.wifi.setting.wifidevice.ft.WifiDeviceListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * wifi设备
 */
public class WifiDeviceListActivity extends SharedDetailTitleActivity {
    private WifiDeviceListFt wifiDeviceListFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);

        sharedTitleView.initTopBanner("设备管理", R.drawable.title_btn_add);

        wifiDeviceListFt = new WifiDeviceListFt();
        getSupportFragmentManager().beginTransaction().add(R.id.container, wifiDeviceListFt).commit();

        // This registration must be matched by the unregister in onDestroy, or the bus keeps a
        // reference to the finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so onRefresh runs there. Refresh events of other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        if (refreshEvent.type == ConstructionRefreshEnum.WIFI_LIST_REF) {
            if (wifiDeviceListFt == null)
                return;
            
            wifiDeviceListFt.onRefresh();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (R.id.topbanner_button_right == view.getId()) {
            Intent intentAdd = new Intent(this, WifiDeviceAddActivity.class);
            startActivity(intentAdd);
        }
    }

}
