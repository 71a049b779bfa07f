/*
 * The adapter is created and its list view set as the content before getGroups runs, because both
 * the empty-project case and the asynchronous server reply write straight into adapter. The chosen
 * group reaches the caller only through the result intent.
 */
package cn.dorbetec.zz.workermodule.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.dorbetec.commonmodule.adapter.TextRowAdapter;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerGroup;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.global.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择班组 (/construction/wq_workergroup_ac; extra Constant.ID: the project, else the current
 * worker project): the worker groups of the project from the server; the one tapped is returned
 * as "workerGroup". The views are made in code.
 */
public class WorkerGroupActivity extends SharedDetailTitleActivity {

    private TextRowAdapter<WorkerGroup> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pjId = getIntent().getStringExtra(Constant.ID);
        // A missing or empty extra falls back to the current worker project. If that is empty too,
        // getGroups shows an empty list and sends no request.
        if (StrUtil.isEmptyOrNull(pjId)) {
            pjId = ContactApplicationLogic.gWorkerPjId();
        }
        adapter = new TextRowAdapter<>(WorkerGroup::getName);
        // The row item is cast back to WorkerGroup and returned under "workerGroup" with
        // RESULT_OK. Leaving with back sets no result, so the caller gets RESULT_CANCELED.
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent data = new Intent();
            data.putExtra("workerGroup", (WorkerGroup) a.getItem(position));
            setResult(RESULT_OK, data);
            finish();
        });
        setContentView(adapter.newList(this));
        sharedTitleView.initTopBanner("选择班组");
        getGroups(pjId);
    }

    /**
     * With an empty pjId the list is set to empty instead of sending a request, so the screen
     * never waits on a call that cannot succeed.
     */
    private void getGroups(String pjId) {
        if (StrUtil.isEmptyOrNull(pjId)) {
            adapter.setList(new ArrayList<WorkerGroup>());
            return;
        }
        ServiceParams params = new ServiceParams(ContactRequestType.WORKER_GROUP_SYNC.order());
        params.put("pjId", pjId);
        UserService.getDataFromServer(params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                // A failed request or a missing data array becomes an empty list, so
                // adapter.setList never receives null.
                List<WorkerGroup> list = result.isSuccess() ? result.getDataArray(WorkerGroup.class) : null;
                adapter.setList(list == null ? new ArrayList<WorkerGroup>() : list);
            }
        });
    }
}
