/*
 * Hosts the safety education list fragment for the worker passed in as the "machineManData" extra.
 * Only when ConstructionConfig.isMMAdmin is set does the title show an add button, which opens
 * AddSafeEducationActivity with the same data. The activity subscribes to EventBus from onCreate
 * to onDestroy and reloads the fragment when a RefreshEvent of type MM_JIEDIAN_REF arrives on the
 * main thread.
 */
package cn.dorbetec.machine.mm.personmanage.safety;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.data.MachineManData;
import cn.dorbetec.machine.mm.personmanage.safety.ft.SafeteEducationListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 安全教育列表
 */
public class SafetyEducationListActivity extends SharedDetailTitleActivity {

    private MachineManData machineManData ;
    private SafeteEducationListFt safeteEducationListFt ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);

        // Registration must be paired with the unregister in onDestroy, or the bus keeps a
        // reference to the finished activity.
        EventBus.getDefault().register(this) ;
        if (getIntent().getExtras() !=null){
            machineManData = (MachineManData) getIntent().getExtras().getSerializable("machineManData") ;
        }

        // The worker data reaches the fragment through its arguments; it may be null, in which
        // case the list request has no wkId.
        safeteEducationListFt = new SafeteEducationListFt();
        Bundle bundle = new Bundle();
        bundle.putSerializable("machineManData", machineManData);
        safeteEducationListFt.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, safeteEducationListFt).commit();
        // The right-hand add icon appears only for admins, so the right-button branch in onClick
        // can fire only for them.
        if (ConstructionConfig.isMMAdmin) {
            sharedTitleView.initTopBanner("安全教育记录", R.drawable.title_btn_add);
        } else {
            sharedTitleView.initTopBanner("安全教育记录");
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (R.id.topbanner_button_right == view.getId()) {
            Intent intent = new Intent(SafetyEducationListActivity.this, AddSafeEducationActivity.class);
            // The add screen reads the key "MachineManData", which differs in case from the
            // "machineManData" key this activity receives.
            intent.putExtra("MachineManData",machineManData);
            startActivity(intent);

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新安全教育列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Other RefreshEvent types are ignored; only MM_JIEDIAN_REF reloads the list.
        if(event.type == ConstructionRefreshEnum.MM_JIEDIAN_REF) {
            safeteEducationListFt.onRefresh();
        }
    }


}
