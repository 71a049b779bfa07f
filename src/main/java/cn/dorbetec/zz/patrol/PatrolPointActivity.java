/*
 * Hosts the patrol point list fragment and listens on EventBus for PATROL_REFRESH, which
 * PatrolNewActivity posts after a submission finishes. On that event it reloads the fragment and
 * clears two stored values, "typekey" and the "address_shuiyin" watermark address. It registers
 * with EventBus in onCreate and unregisters in onDestroy.
 */
package cn.dorbetec.zz.patrol;

import android.os.Bundle;

import cn.dorbetec.zz.patrol.ft.PatrolPointFt;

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

public class PatrolPointActivity extends SharedDetailTitleActivity {
    PatrolPointFt patrolPointFt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        patrolPointFt = new PatrolPointFt();
        getSupportFragmentManager().beginTransaction().add(R.id.container, patrolPointFt).commit();
        EventBus.getDefault().register(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == ConstructionRefreshEnum.PATROL_REFRESH) {
            if (patrolPointFt != null) {
                // Asks the fragment to reload its list so that the newly submitted record appears.
                patrolPointFt.onPullMore();
            }

            String date = WPfCommon.getInstance().get("typekey", String.class);

            if (StrUtil.notEmptyOrNull(date)) {
                WPfCommon.getInstance().put("typekey", "");
            }
            // Clears the watermark address stored by PatrolNewActivity's location callback, so the
            // next record starts without it.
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
