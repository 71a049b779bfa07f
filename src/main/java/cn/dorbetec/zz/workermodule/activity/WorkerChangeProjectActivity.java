package cn.dorbetec.zz.workermodule.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.dorbetec.commonmodule.adapter.TextRowAdapter;
import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.global.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换项目 (/construction/wq_main_ac; extra Constant.KEY or "type": who asks, a
 * ConstructionProjectEnumType / ToChangeProjectEnumType value): the projects of the company kept
 * locally. The one tapped becomes the worker project; it goes back to a caller waiting for a
 * result as "PARAM_PROJECT_DETAIL", else the module that asked opens its screen for it
 * (WorkHander.projectListClick). The views are made in code.
 */
public class WorkerChangeProjectActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int type = getIntent().getIntExtra(Constant.KEY, getIntent().getIntExtra("type", -1));
        TextRowAdapter<WorkerProject> adapter = new TextRowAdapter<>(WorkerProject::getTitle);
        adapter.setOnItemClickListener((a, view, position) -> {
            WorkerProject project = (WorkerProject) a.getItem(position);
            ContactApplicationLogic.setgWorkerPjId(project.getPjId());
            if (getCallingActivity() != null) {
                Intent data = new Intent();
                data.putExtra("PARAM_PROJECT_DETAIL", project);
                setResult(RESULT_OK, data);
            } else if (type != -1) {
                WorkHander.getInstance().projectListClick(this, type);
            }
            finish();
        });
        setContentView(adapter.newList(this));
        sharedTitleView.initTopBanner("切换项目");
        List<WorkerProject> list = getDbUtil() == null ? null
                : getDbUtil().findAllByWhere(WorkerProject.class, null, ContactApplicationLogic.getgMCoId());
        adapter.setList(list == null ? new ArrayList<WorkerProject>() : list);
    }
}
