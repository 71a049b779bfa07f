package cn.dorbetec.module.ccbim.realtime.activity;

import android.os.Bundle;

import cn.dorbetec.module.ccbim.realtime.fragment.RealtimeDataFt;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class RealtimeDataActivity extends SharedDetailTitleActivity {

    private RealtimeDataFt collectFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_fragment);

        sharedTitleView.initTopBanner("实时数据");

        // A new fragment is added into R.id.container on first creation; a restored one is reused.
        // It receives the current CCBim project id under "pjId".
        if (savedInstanceState == null) {
            collectFt = new RealtimeDataFt();
            Bundle bundle = new Bundle();
            bundle.putString("pjId", PlatformApplication.getInstance().gCCBimPjId());
            collectFt.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.container, collectFt).commit();
        } else {
            collectFt = (RealtimeDataFt) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }
}
