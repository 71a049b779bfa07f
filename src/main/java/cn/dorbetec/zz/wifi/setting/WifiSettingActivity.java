/*
 * WiFi education settings: a screen with two rows, each opening another screen, the answer
 * settings or the WiFi device list.
 */
package cn.dorbetec.zz.wifi.setting;

import android.content.Intent;
import android.os.Bundle;

import cn.dorbetec.zz.wifi.setting.answerset.WifiAnswerSetActivity;
import cn.dorbetec.zz.wifi.setting.wifidevice.WifiDeviceListActivity;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

/**
 * WiFi 教育设置：答题设置与 WiFi 设备管理两个入口
 */
public class WifiSettingActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_setting);
        sharedTitleView.initTopBanner("设置");
        // Each tap starts a new activity and asks for no result, so nothing comes back to this
        // screen. Inside the lambda, this is the activity, which serves as the Intent's context.
        findViewById(R.id.tv_wifi_answer_set).setOnClickListener(v -> startActivity(new Intent(this, WifiAnswerSetActivity.class)));
        findViewById(R.id.tv_wifi_device).setOnClickListener(v -> startActivity(new Intent(this, WifiDeviceListActivity.class)));
    }
}
