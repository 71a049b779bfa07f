/*
 * Hosts SafetyTrainingListFt in the shared container and gives the title bar a visible add button
 * that opens TrainingActivity with isEdit false. It listens on EventBus for a RefreshEvent of type
 * SAFETY_TRAINING and tells the fragment to refresh. Any post of that type made while this screen
 * exists therefore reloads the list.
 */
package cn.dorbetec.zz.training;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.training.ft.SafetyTrainingListFt;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafetyTrainingListActivity extends SharedDetailTitleActivity {

    private SafetyTrainingListFt safetyTrainingListFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        // Registered here and removed in onDestroy, so refresh events still arrive while
        // TrainingActivity is on top.
        EventBus.getDefault().register(this);
        sharedTitleView.initTopBanner(getString(R.string.training_safety_training), Integer.valueOf(R.drawable.title_btn_add));
        // When the company id from getgMCoId equals either of the two listed ids, the banner is
        // set a second time and the training plan title replaces the default one. The non-empty
        // check comes first, so equals is never called on null.
        if (StrUtil.notEmptyOrNull(ContactApplicationLogic.getgMCoId()) && (ContactApplicationLogic.getgMCoId().equals("51698") || ContactApplicationLogic.getgMCoId().equals("11346"))) {
            sharedTitleView.initTopBanner(getString(R.string.training_plan), Integer.valueOf(R.drawable.title_btn_add));
        }
        // Shown explicitly after the banner is set up, so the add button is visible under either
        // title.
        sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
        // Reuses a fragment restored after a recreate instead of adding a second one to the
        // container.
        safetyTrainingListFt = (SafetyTrainingListFt) getSupportFragmentManager().findFragmentById(R.id.container);
        if (safetyTrainingListFt == null) {
            safetyTrainingListFt = new SafetyTrainingListFt();
            getSupportFragmentManager().beginTransaction().add(R.id.container, safetyTrainingListFt).commit();
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (R.id.topbanner_button_right == i) {
            Intent intent = new Intent(SafetyTrainingListActivity.this, TrainingActivity.class);
            // isEdit false starts TrainingActivity for a new entry.
            intent.putExtra("isEdit", false);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // A null event is ignored.
        if (event == null) {
            return;
        }
        // Only SAFETY_TRAINING triggers a refresh; every other event type is ignored.
        switch (event.type) {
            case ConstructionRefreshEnum.SAFETY_TRAINING:
                safetyTrainingListFt.onRefresh();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no events are delivered after the activity
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
