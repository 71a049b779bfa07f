/*
 * Shows the WiFi education statistics under a titled banner, with one statistics fragment in the
 * container.
 */
package cn.dorbetec.zz.wifi.Sum;

import android.os.Bundle;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import cn.dorbetec.zz.wifi.Sum.ft.WifiSumFt;

/**
 * WiFi 教育统计：顶部标题下放统计页（WifiSumFt）
 */
public class WifiSumActivity extends SharedDetailTitleActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide R.id.container, which hosts the fragment added below.
        setContentView(R.layout.activity_ft);
        sharedTitleView.initTopBanner("WiFi教育");
        WifiSumFt ft = new WifiSumFt();
        // commit only schedules the transaction, so the fragment is attached later on the main
        // thread.
        getSupportFragmentManager().beginTransaction().add(R.id.container, ft).commit();
    }

}
