/*
 * Offers two buttons for picking people: project members through a server lookup followed by
 * MemMultipeListActivity, and labour workers through LaborSubcontractMultipleActivity. Both
 * pickers are started for a result, with request codes 111 and 112. onActivityResult only writes
 * the returned string to the debug log, so nothing is stored or sent.
 */
package com.sytevio.wq.modules.work.safetytraining;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.construction.MemMultipeListActivity;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.contactmodule.worker.data.WorkerProjectMember;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.ls.ui.LaborSubcontractMultipleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员选择
 */

public class PeopleChooseActivity extends SharedDetailTitleActivity {
    /**
     * The activity itself, kept as the Context for intents built inside click and network
     * callbacks.
     */
    private SharedDetailTitleActivity ctx;

    private Button chooseMan;
    private Button chooseWorker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.st_people_choose_activity);
        ctx = this;
        sharedTitleView.initTopBanner("项目成员");
        initView();
    }


    private void initView() {
        chooseMan = findViewById(R.id.chooseMan);
        chooseWorker = findViewById(R.id.chooseWorker);
        chooseMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Member picking needs the project's member list first, so the click sends a
                // request and the picker opens only from its callback.
                getDetailsWorkProject(111);
            }
        });
        chooseWorker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tmpIntent = new Intent(ctx, LaborSubcontractMultipleActivity.class);
                tmpIntent.putExtra("isChoose", true);
                // The boolean workers extra goes to the labour picker alongside isChoose, and the
                // result comes back under request code 112.
                tmpIntent.putExtra("workers", true);
                startActivityForResult(tmpIntent, 112);
            }
        });
    }

    /**
     * 获取项目经理
     */
    public void getDetailsWorkProject(final int REQUEST_CODE) {
        ServiceParams sp = new ServiceParams(ContactRequestType.INSPECT_DETAILS_PJMANAGER.order());
        if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {
            sp.put("pjId", ContactApplicationLogic.gWorkerPjId());
        }
        UserService.getDataFromServer(sp,
                new ServiceRequester() {

                    @Override
                    public void onResult(ResultEx result) {
                        if (result.isSuccess()) {
                            WorkerProject workerProject = result.getDataObject(WorkerProject.class);
                            //无人员信息，不加载点击事件
                            if (workerProject != null && StrUtil.listNotNull(workerProject.getManList())) {
                                List<WorkerProjectMember> members = new ArrayList<WorkerProjectMember>();
                                for (WorkerProjectMember member : workerProject.getManList()) {
                                    members.add(member);
                                }
                                Intent intent = new Intent(ctx, MemMultipeListActivity.class);
                                intent.putExtra("mids", members.toString());
                                // The same member list is passed under both mids and selMids.
                                intent.putExtra("selMids", members.toString());
                                intent.putExtra("isSupportMultipleSelection", true);
                                startActivityForResult(intent, REQUEST_CODE);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are told apart by request code only; resultCode is ignored and the returned mids
        // or workers string is just logged.
        if (data != null) {
            if (requestCode == 111) {  //项目经理等人员
                String Mids = data.getExtras().getString("mids");
                CommonXUtil.debug("onActivityResult::" + Mids);
            } else if (requestCode == 112) { //劳务工人
                String Mids = data.getExtras().getString("workers");
                CommonXUtil.debug("onActivityResult::" + Mids);
            }
        }
    }
}
