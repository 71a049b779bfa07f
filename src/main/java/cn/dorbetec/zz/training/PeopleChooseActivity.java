/*
 * Offers two buttons for picking participants. One fetches the current project's member list and
 * opens MemMultipeListActivity with multiple selection under request 111. The other routes to the
 * labor subcontract chooser with the isChoose and workers flags under request 112.
 * onActivityResult only writes the returned mids or workers string to the debug log, so picks are
 * neither kept nor passed on from this screen.
 */
package cn.dorbetec.zz.training;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.construction.MemMultipeListActivity;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.contactmodule.worker.data.WorkerProjectMember;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class PeopleChooseActivity extends SharedDetailTitleActivity {

    /**
     * The same object as this, used as the Context inside the listeners and the request callback.
     */
    private SharedDetailTitleActivity ctx;

    private Button chooseMan;
    private Button chooseWorker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_people_choose_activity);
        ctx = this;
        sharedTitleView.initTopBanner(getString(R.string.training_project_members));
        initView();
    }

    private void initView() {
        chooseMan = findViewById(R.id.chooseMan);
        chooseWorker = findViewById(R.id.chooseWorker);
        chooseMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Member pick: the chooser opens only after the member list request succeeds.
                getDetailsWorkProject(111);
            }
        });

        chooseWorker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                extras.putBoolean("isChoose", true);
                extras.putBoolean("workers", true);
                // Request code 112 sends the result to the workers branch of onActivityResult.
                ARouter.getInstance().build("/constraction/laborsubcontractmulti").with(extras).navigation(ctx, 112);
            }
        });
    }


    /**
     * Unlike the version in PeopleActivity, there is no note or fragment state here. Every fetched
     * member is passed as both mids and selMids.
     */
    public void getDetailsWorkProject(final int requestCode) {
        ServiceParams sp = new ServiceParams(Integer.valueOf(ContactRequestType.INSPECT_DETAILS_PJMANAGER.order()));

        // pjId is sent only when the current worker project id is non-empty; otherwise the request
        // goes out without it.
        if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {
            sp.put("pjId", ContactApplicationLogic.gWorkerPjId());
        }

        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    WorkerProject mGprojectMan = result.getDataObject(WorkerProject.class);
                    // A null project or an empty manList means the chooser never opens and the tap
                    // has no visible effect.
                    if (mGprojectMan != null && StrUtil.listNotNull((List<?>) mGprojectMan.getManList())) {
                        List<WorkerProjectMember> members = new ArrayList<WorkerProjectMember>();
                        for (WorkerProjectMember projectMember : mGprojectMan.getManList()) {
                            members.add(projectMember);
                        }
                        Intent intentEdit = new Intent(ctx, MemMultipeListActivity.class);
                        intentEdit.putExtra("mids", members.toString());
                        intentEdit.putExtra("selMids", members.toString());
                        intentEdit.putExtra("isSupportMultipleSelection", true);
                        startActivityForResult(intentEdit, requestCode);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent is ignored. Request codes other than 111 and 112 fall through with
        // nothing logged.
        if (data != null) {
            if (requestCode == 111) {
                CommonXUtil.debug("onActivityResult::" + data.getExtras().getString("mids"));
            } else if (requestCode == 112) {
                CommonXUtil.debug("onActivityResult::" + data.getExtras().getString("workers"));
            }
        }
    }
}
