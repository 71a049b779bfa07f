/*
 * Hosts MachineListFt as the project machine list and sets up the shared title bar around it.
 * onCreate adds the fragment, reads the optional "canSearch" flag and "workerProject" from the
 * intent, and passes the project to the fragment as its "WorkerProject" argument. The add button
 * opens MachineAddActivity and the search icon opens MachineSearchActivity. While the activity
 * lives it listens on EventBus, and an MM_MACHINE_REF event makes the fragment reload.
 */
package cn.dorbetec.machine.mm.assistant.machine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.machine.mm.assistant.machine.ft.MachineListFt;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：设备列表界面
 */

public class MachineListActivity extends SharedDetailTitleActivity {

    public MachineListFt machineListFt;
    public WorkerProject workerProject;
    private boolean canSearch = true;         // 是否显示搜索按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        machineListFt = new MachineListFt();
        // commit only schedules the transaction, so the arguments attached further down are
        // already set when the fragment reads them during its own setup.
        getSupportFragmentManager().beginTransaction().add(R.id.container, machineListFt).commit();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // getBoolean yields false for a missing key, so a caller that passes extras but no
            // "canSearch" hides the search icon; only an intent without extras keeps the default
            // true.
            canSearch = getIntent().getExtras().getBoolean("canSearch");
            workerProject = (WorkerProject) getIntent().getExtras().getSerializable("workerProject");
            if (workerProject != null && StrUtil.notEmptyOrNull(workerProject.getTitle())) {
                sharedTitleView.initTopBanner(workerProject.getTitle());
            }
        } else {
            // Only this branch gives the banner the add button that onClick reacts to.
            sharedTitleView.initTopBanner("项目设备", Integer.valueOf(R.drawable.title_btn_add));
        }
        if (canSearch) {
            sharedTitleView.getIvSer().setVisibility(View.VISIBLE);
        } else {
            sharedTitleView.getIvSer().setVisibility(View.GONE);
        }
        Bundle bundle = new Bundle();
        // The key must stay "WorkerProject" because MachineListFt reads it under that name; a null
        // project makes the fragment use the worker's current project id.
        bundle.putSerializable("WorkerProject", workerProject);
        machineListFt.setArguments(bundle);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == sharedTitleView.getButtonRight()) {
            startActivity(new Intent(this, MachineAddActivity.class));
        }
        if (v == sharedTitleView.getIvSer()) {
            Intent intent = new Intent(MachineListActivity.this, MachineSearchActivity.class);
            // MachineSearchFt treats type "2" as a request to limit the search to the worker's
            // current project.
            intent.putExtra("type", "2");
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if(event.type == ConstructionRefreshEnum.MM_MACHINE_REF){
            machineListFt.getData();
        }
    }
}
