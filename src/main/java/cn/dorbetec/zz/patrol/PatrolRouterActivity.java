/*
 * Hosts the patrol route fragment in a container layout and refreshes it when a patrol refresh
 * event arrives. The same event also clears two stored values, a type key and a watermark address,
 * so they do not carry over to the next patrol.
 */
package cn.dorbetec.zz.patrol;

import android.os.Bundle;

import cn.dorbetec.zz.patrol.ft.PatrolRouteFt;

import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatrolRouterActivity extends SharedDetailTitleActivity {

    PatrolRouteFt patrolRouteFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        patrolRouteFt = new PatrolRouteFt();
        getSupportFragmentManager().beginTransaction().add(R.id.container, patrolRouteFt).commit();
    }

    /**
     * EventBus delivers this on the main thread, so the fragment can be touched directly; other
     * event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        switch (event.type) {
            case ConstructionRefreshEnum.PATROL_REFRESH:
                if (patrolRouteFt != null) {
                    patrolRouteFt.onPullMore();
                }
                // Each stored value is overwritten with an empty string only when it is present,
                // so an already empty value causes no write.
                if (StrUtil.notEmptyOrNull(WPfCommon.getInstance().get("typekey", String.class))) {
                    WPfCommon.getInstance().put("typekey", "");
                }
                if (StrUtil.notEmptyOrNull(MmkvUtils.getInstance().getCommon().decodeString("address_shuiyin"))) {
                    MmkvUtils.getInstance().getCommon().encode("address_shuiyin", "");
                }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
