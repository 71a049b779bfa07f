/*
 * Shows a WorkerWorkDetailsFt for the Worker passed as this screen's data parameter. If no Worker
 * is passed, onCreate sets the layout and stops without adding a fragment.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.os.Bundle;

import cn.dorbetec.personnel.personnelmanagement.data.Worker;
import cn.dorbetec.personnel.personnelmanagement.ft.WorkerWorkDetailsFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class WorkerWorkDetailsActivity extends SharedDetailTitleActivity {
    public WorkerWorkDetailsFt detailsFt;
    public Worker workerWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_ft);
        workerWork = (Worker) getDataParam();
        // Without a Worker there is nothing to show, so no fragment is attached.
        if (workerWork == null) {
            return;
        }
        // After recreation the fragment manager has already restored the fragment into the
        // container, so it is reused instead of adding a second copy.
        if (savedInstanceState != null) {
            detailsFt = (WorkerWorkDetailsFt) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        if (detailsFt == null) {
            detailsFt = new WorkerWorkDetailsFt();
            getSupportFragmentManager().beginTransaction().add(R.id.container, detailsFt).commit();
        }
    }
}
