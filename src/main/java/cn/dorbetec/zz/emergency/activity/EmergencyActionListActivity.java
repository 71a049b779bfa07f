/*
 * Hosts EmergencyActionListFt in container, reusing the fragment the manager restored if one
 * exists. It listens on the default EventBus from onCreate until onDestroy. The title's right
 * button starts EmergencyActionTaskAddAcitvity, and a RefreshEvent of type EMERGENCY_ACTION_LIST
 * calls the fragment's onRefresh.
 */
package cn.dorbetec.zz.emergency.activity;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.zz.emergency.ft.EmergencyActionListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应急措施: the emergency measures (EmergencyActionListFt). Only a user who may operate
 * ("canOperation" extra) sees the add button, which opens EmergencyActionTaskAddAcitvity; a saved
 * measure (RefreshEvent 66) reloads the list.
 */
public class EmergencyActionListActivity extends SharedDetailTitleActivity {

    /**
     * Read from the canOperation extra; stays false when the intent has no extras.
     */
    public boolean canOperation;
    private EmergencyActionListFt actionListFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        if (getIntent() != null && getIntent().getExtras() != null) {
            canOperation = getIntent().getExtras().getBoolean("canOperation");
        }
        sharedTitleView.initTopBanner("应急措施", Integer.valueOf(R.drawable.title_btn_add));
        // After recreation the manager already holds the fragment, so it is looked up before a new
        // one is added.
        actionListFt = (EmergencyActionListFt) getSupportFragmentManager().findFragmentById(R.id.container);
        if (actionListFt == null) {
            actionListFt = new EmergencyActionListFt();
            getSupportFragmentManager().beginTransaction().add(R.id.container, actionListFt).commit();
        }
        // Paired with unregister in onDestroy; without that the destroyed activity would remain
        // subscribed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == sharedTitleView.getButtonRight()) {
            startToActivity(EmergencyActionTaskAddAcitvity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Events of other types are ignored, and the null check guards the fragment field.
        if (event != null && event.type == ConstructionRefreshEnum.EMERGENCY_ACTION_LIST && actionListFt != null) {
            actionListFt.onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
