/*
 * Hosts PersonnelYearSumFt, reading the same three extras as the monthly screen and titling the
 * page with the worker's name looked up by id, with no right-hand icon or click handling.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.os.Bundle;

import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.contactmodule.worker.data.WorkerGroup;
import cn.dorbetec.personnel.personnelmanagement.data.Worker;
import cn.dorbetec.personnel.personnelmanagement.data.WorkerSumData;
import cn.dorbetec.personnel.personnelmanagement.ft.PersonnelYearSumFt;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class PersonnelYearSumActivity extends SharedDetailTitleActivity {

    public Worker workerData;
    public WorkerGroup workerGroup;
    public WorkerSumData workerSumData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);

        // This value lasts only when the Intent has no extras; otherwise the Worker extra below
        // replaces it, with null if that key is absent.
        workerData = (Worker) getDataParam();

        if (getIntent() != null && getIntent().getExtras() != null) {
            workerSumData = (WorkerSumData) getIntent().getExtras().getSerializable("WorkerSumData");
            workerGroup = (WorkerGroup) getIntent().getExtras().getSerializable("WorkerGroup");
            workerData = (Worker) getIntent().getExtras().getSerializable("Worker");
            if (workerSumData != null) {
                SelData workerSelData = null;
                if (StrUtil.notEmptyOrNull(workerSumData.getWorkerId())) {
                    workerSelData = WorkerData.getWkById(workerSumData.getWorkerId());
                }
                // Only a found worker with a non-empty name changes the title.
                if (workerSelData != null && StrUtil.notEmptyOrNull(workerSelData.getmName())) {
                    sharedTitleView.initTopBanner(
                            workerSelData.getmName()
                    );
                }
            }
        }

        // Added only on a fresh start because the fragment manager brings back the existing
        // fragment after recreation.
        if (savedInstanceState == null) {
            PersonnelYearSumFt fragment = new PersonnelYearSumFt();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }
}
