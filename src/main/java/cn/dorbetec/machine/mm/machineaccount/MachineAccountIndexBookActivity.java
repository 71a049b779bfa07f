/*
 * Hosts one MachineAccountBookFt in the pi_container and passes work to it. A title-bar button,
 * shown only to admins, copies the fragment's current stand machine id, type, number and self flag
 * into a MachineNodeMissData and opens StandingBookCheckActivity with it. While the activity
 * exists it listens on EventBus, and each RefreshEvent of the two kinds it handles makes the
 * fragment reload on the main thread.
 */
package cn.dorbetec.machine.mm.machineaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.machine.mm.machineaccount.index.data.MachineNodeMissData;
import cn.dorbetec.machine.mm.machineaccount.index.ft.MachineAccountBookFt;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MachineAccountIndexBookActivity extends SharedDetailTitleActivity {

    private Activity ctx;

    private MachineAccountBookFt machineAccountBookFt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mm_machinebook);
        ctx = this;
        sharedTitleView.initTopBanner("设备台账", Integer.valueOf(R.drawable.icon_question));
        sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
        sharedTitleView.getButtonRight().setImageResource(R.drawable.icon_question);
        // ConstructionConfig.isMMAdmin is read only here, so a later change to the flag does not
        // show or hide the button on this screen.
        if (!ConstructionConfig.isMMAdmin) {
            ViewUtils.hideView(sharedTitleView.getButtonRight());
        }
        // Paired with the unregister in onDestroy; without that pairing a destroyed activity would
        // keep receiving events.
        EventBus.getDefault().register(this);
        // After recreation the fragment manager already holds the restored fragment, so it is
        // reused; adding a new one every time would stack a second fragment in the same container.
        machineAccountBookFt = (MachineAccountBookFt) getSupportFragmentManager().findFragmentById(R.id.pi_container);
        if (machineAccountBookFt == null) {
            machineAccountBookFt = new MachineAccountBookFt();
            getSupportFragmentManager().beginTransaction().add(R.id.pi_container, machineAccountBookFt).commit();
        }
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == sharedTitleView.getButtonRight()) {
            MachineNodeMissData machineNodeMissData = new MachineNodeMissData();
            machineNodeMissData.setMachineId(machineAccountBookFt.standMachineId);
            // Concatenating with an empty string turns type into its text form, since
            // setMachineType is given a string here.
            machineNodeMissData.setMachineType(machineAccountBookFt.type + "");
            machineNodeMissData.setNumber(machineAccountBookFt.standNumber);
            machineNodeMissData.setIsSelf(machineAccountBookFt.standIsSelf);
            Intent intent = new Intent(ctx, StandingBookCheckActivity.class);
            intent.putExtra("MachineNodeMissData", machineNodeMissData);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // MM_JIEDIAN_REF loads more through onPullMore, MM_MACHINE_REF refetches through
        // getMachineData, and any other event type does nothing.
        if (event.type == ConstructionRefreshEnum.MM_JIEDIAN_REF) {
            machineAccountBookFt.onPullMore();
        } else if (event.type == ConstructionRefreshEnum.MM_MACHINE_REF) {
            machineAccountBookFt.getMachineData();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
