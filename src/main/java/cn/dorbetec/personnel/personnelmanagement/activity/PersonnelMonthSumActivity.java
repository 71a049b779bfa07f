/*
 * Hosts PersonnelMonthSumFt: it pulls the summary, group and worker objects out of the Intent
 * extras into public fields, titles the screen with the worker's name looked up by id, and, when
 * the title's right button is pressed, shows a dialog explaining how daily on-site time is worked
 * out.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.contactmodule.worker.data.WorkerGroup;
import cn.dorbetec.personnel.personnelmanagement.data.Worker;
import cn.dorbetec.personnel.personnelmanagement.data.WorkerSumData;
import cn.dorbetec.personnel.personnelmanagement.ft.PersonnelMonthSumFt;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.dialog.SharedCommonDialog;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

/**
 * 员工月统计
 */
public class PersonnelMonthSumActivity extends SharedDetailTitleActivity {


    public Worker workerData;
    public WorkerGroup workerGroup;
    public WorkerSumData workerSumData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        // Each field stays null when its key is missing from the extras.
        if (getIntent() != null && getIntent().getExtras() != null) {
            workerSumData = (WorkerSumData) getIntent().getExtras().getSerializable("WorkerSumData");
            workerGroup = (WorkerGroup) getIntent().getExtras().getSerializable("WorkerGroup");
            workerData = (Worker) getIntent().getExtras().getSerializable("Worker");
            if (workerSumData != null) {
                SelData workerSelData = null;
                // The name comes from a lookup by worker id, not from the summary object; if no
                // worker is found or its name is empty, initTopBanner is skipped.
                if (StrUtil.notEmptyOrNull(workerSumData.getWorkerId())) {
                    workerSelData = WorkerData.getWkById(workerSumData.getWorkerId());
                }
                if (workerSelData != null && StrUtil.notEmptyOrNull(workerSelData.getmName())) {
                    sharedTitleView.initTopBanner(
                            workerSelData.getmName(),
                            R.drawable.icon_question
                    );
                }
            }
        }
        // After recreation the fragment manager restores the existing fragment, so adding only on
        // a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            PersonnelMonthSumFt groupMemberSelectFt = new PersonnelMonthSumFt();
            getSupportFragmentManager().beginTransaction().add(R.id.container,
                    groupMemberSelectFt).commit();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == sharedTitleView.getButtonRight()) {
            SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(this);
            builder.setTitle("当日在场时长计算规则");
            builder.showBar(false);
            builder.setTitleAttr(true, null);
            builder.setPositiveButton("知道了", (dialog, which) -> {
                dialog.dismiss();
            });
            // By this rule a day's on-site time is the latest exit minus the earliest entry; an
            // entry at 08:00 and a last exit at 17:30 give 9.5 hours.
            builder.setMessage("最后一次出场时间与最早一次入场时间之差，差值必须大于等于0。");
            builder.create().show();
        }
    }
}
