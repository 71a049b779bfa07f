/*
 * Lets the user view and change the people on a safety training record, either project members
 * (manType 2, the default) or labour workers, with the list shown by a PeopleListFt fragment. The
 * title-bar add button opens a multi-select picker. Project members go through
 * getDetailsWorkProject, which first fetches the project's member list; workers go straight to
 * LaborSubcontractMultipleActivity. onActivityResult turns the picked people into ID lists and
 * SceneData lists. With a TrainingNote the change is saved to the server and the fragment reloads
 * on success; without one the fragment is updated locally, and in both cases RefreshEvents
 * carrying the lists are posted on the EventBus.
 */
package com.sytevio.wq.modules.work.safetytraining;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.construction.MemMultipeListActivity;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.contactmodule.worker.data.WorkerProjectMember;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.ls.ui.LaborSubcontractMultipleActivity;
import com.sytevio.wq.modules.work.safetytraining.data.SceneData;
import com.sytevio.wq.modules.work.safetytraining.data.TrainingNote;
import com.sytevio.wq.modules.work.safetytraining.ft.PeopleListFt;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 项目成员
 */
public class PeopleActivity extends SharedDetailTitleActivity {

    /**
     * The activity itself, used as the Context for picker intents built inside click and network
     * callbacks.
     */
    private SharedDetailTitleActivity ctx;
    //人员的列表
    private PeopleListFt peopleListFt;
    //该教育记录对象
    public TrainingNote trainingNote;
    //人员的类型
    public Integer manType;
    //已有的教育人员列表
    public List<SceneData> sceneDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        ctx = this;
        if (getIntent() != null) {
            // When no TrainingNote extra is given, trainingNote stays null and selections are kept
            // locally instead of being saved to the server.
            trainingNote = (TrainingNote) getIntent().getSerializableExtra("TrainingNote");
            // manType defaults to 2 when the extra is missing; 2 selects the project-member title
            // and picker, and any other value selects the labour-worker ones.
            manType = getIntent().getIntExtra("manType", 2);
            if (manType == 2) {
                sharedTitleView.initTopBanner("项目成员", Integer.valueOf(R.drawable.title_btn_add));
            } else {
                sharedTitleView.initTopBanner("劳务成员", Integer.valueOf(R.drawable.title_btn_add));
            }
            // SceneDataList arrives as a JSON array string and is parsed into SceneData objects;
            // when it is empty or absent the field stays null.
            String peopleData = getIntent().getStringExtra("SceneDataList");
            if (StrUtil.notEmptyOrNull(peopleData)) {
                sceneDataList = JSON.parseArray(peopleData, SceneData.class);
            }
        }
        peopleListFt = (PeopleListFt) getSupportFragmentManager().findFragmentById(R.id.container);
        if (peopleListFt == null) {
            peopleListFt = new PeopleListFt();
            // A new list fragment is added only when none was restored.
            getSupportFragmentManager().beginTransaction().add(R.id.container, peopleListFt).commit();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.topbanner_button_right) {
            // Project members need a server lookup before the picker opens; request code 111 is
            // passed through and returns in onActivityResult.
            if (manType == 2) {
                getDetailsWorkProject(111);
            } else {
                if (trainingNote == null) {
                    Intent intent = new Intent(ctx, LaborSubcontractMultipleActivity.class);
                    intent.putExtra("isChoose", true);
                    startActivityForResult(intent, 112);
                } else {
                    // The current fragment list is sent in its toString form under
                    // selectWorkerIds, which carries the existing selection to the picker; an
                    // empty list sends an empty string.
                    String workers = "";
                    if (StrUtil.listNotNull(peopleListFt.getSceneDataList())) {
                        workers = peopleListFt.getSceneDataList().toString();
                    }
                    Intent Temp = new Intent(ctx, LaborSubcontractMultipleActivity.class);
                    Temp.putExtra("isChoose", true);
                    Temp.putExtra("selectWorkerIds", workers);
                    startActivityForResult(Temp, 112);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked: any returning intent with extras is processed, keyed only by
        // request code.
        if (data != null && data.getExtras() != null) {
            if (requestCode == 111) {
                String members = data.getExtras().getString("mids");
                // mids is a JSON array of WorkerProjectMember; each member yields one ID and one
                // SceneData whose workerId and manId are both the memberId.
                List<WorkerProjectMember> mids = JSON.parseArray(members, WorkerProjectMember.class);
                ArrayList<String> memberIdList = new ArrayList<>();
                // These lists are local and separate from the public sceneDataList field, which is
                // not changed here.
                List<SceneData> sceneDataList = new ArrayList<>();
                if (StrUtil.listNotNull(mids)) {
                    for (WorkerProjectMember member : mids) {
                        memberIdList.add(member.getMemberId());
                    }
                    for (WorkerProjectMember member : mids) {
                        SceneData sceneData = new SceneData();
                        sceneData.setCompanyId(member.getgCoId());
                        sceneData.setWorkerId(member.getMemberId());
                        sceneData.setWorkerName(member.getmName());
                        sceneData.setManId(member.getMemberId());
                        sceneData.setWorkerPic(member.getmLogo());
                        sceneDataList.add(sceneData);
                    }
                }
                // With a record, the server update is sent first and events fire only on success;
                // without one, the fragment list and events are updated at once.
                if (trainingNote != null) {
                    getUpdateMember(memberIdList, sceneDataList);
                } else {
                    peopleListFt.getPeopleList(sceneDataList);
                    // Event 10077 carries the member IDs and 10079 the matching SceneData list;
                    // the worker branch uses 10078 and 10080 in the same way.
                    EventBus.getDefault().post(new RefreshEvent(10077, memberIdList));
                    EventBus.getDefault().post(new RefreshEvent(10079, sceneDataList));
                }
            } else if (requestCode == 112) {
                String workers = data.getExtras().getString("workers");
                List<WorkerData> mids = JSON.parseArray(workers, WorkerData.class);
                ArrayList<String> workerIdList = new ArrayList<>();
                List<SceneData> sceneDataList = new ArrayList<>();
                if (StrUtil.listNotNull(mids)) {
                    for (WorkerData member : mids) {
                        workerIdList.add(member.getWkId());
                    }
                    for (WorkerData member : mids) {
                        SceneData sceneData = new SceneData();
                        sceneData.setCompanyId(member.getgCoId());
                        sceneData.setWorkerId(member.getWkId());
                        sceneData.setWorkerName(member.getmName());
                        sceneData.setWorkerPic(member.getWorkerPhoto());
                        // Unlike members, workers use wkId as workerId and a separate mid as
                        // manId.
                        sceneData.setManId(member.getMid());
                        sceneDataList.add(sceneData);
                    }
                }
                if (trainingNote != null) {
                    getUpdateWorker(workerIdList, sceneDataList);
                } else {
                    peopleListFt.getPeopleList(sceneDataList);
                    EventBus.getDefault().post(new RefreshEvent(10078, workerIdList));
                    EventBus.getDefault().post(new RefreshEvent(10080, sceneDataList));
                }
            }
        }
        // super is called after the handling above, whether or not the request code matched.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 更新项目成员(修改)
     */
    public void getUpdateMember(final ArrayList<String> memberIdList, final List<SceneData> sceneDataList) {
        // Sends pjId from ContactApplicationLogic, the record's noteId and the member IDs joined
        // by StrUtil.strListToStr; each is left out when empty, so an empty selection sends no
        // memberIds.
        ServiceParams sp = new ServiceParams(ConstructionRequestType.UPDATE_MEMBER.order());
        if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {
            sp.put("pjId", ContactApplicationLogic.gWorkerPjId());
        }
        if (StrUtil.notEmptyOrNull(trainingNote.getNoteId())) {
            sp.put("noteId", trainingNote.getNoteId());
        }
        if (StrUtil.listNotNull(memberIdList)) {
            sp.put("memberIds", StrUtil.strListToStr(memberIdList));
        }
        UserService.getDataFromServer(false, sp, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    EventBus.getDefault().post(new RefreshEvent(10077, memberIdList));
                    EventBus.getDefault().post(new RefreshEvent(10079, sceneDataList));
                    // After a successful save the fragment reloads its people through
                    // getMemberOrWorker instead of using sceneDataList directly.
                    peopleListFt.getMemberOrWorker();
                }

            }
        });
    }

    /**
     * 更新劳务人员(修改)
     */
    public void getUpdateWorker(final ArrayList<String> workerIdList, final List<SceneData> sceneDataList) {
        // Same request shape as getUpdateMember but with UPDATE_WORKER and workerIds, and the
        // leading flag passed to getDataFromServer is true instead of false.
        ServiceParams sp = new ServiceParams(ConstructionRequestType.UPDATE_WORKER.order());
        if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {
            sp.put("pjId", ContactApplicationLogic.gWorkerPjId());
        }
        if (StrUtil.notEmptyOrNull(trainingNote.getNoteId())) {
            sp.put("noteId", trainingNote.getNoteId());
        }
        if (StrUtil.listNotNull(workerIdList)) {
            sp.put("workerIds", StrUtil.strListToStr(workerIdList));
        }
        UserService.getDataFromServer(true, sp, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    EventBus.getDefault().post(new RefreshEvent(10078, workerIdList));
                    EventBus.getDefault().post(new RefreshEvent(10080, sceneDataList));
                    peopleListFt.getMemberOrWorker();

                }
            }
        });
    }

    /**
     * 获取项目经理
     */
    public void getDetailsWorkProject(final int REQUEST_CODE) {
        // Fetches project details for the current pjId; the returned manList supplies the
        // candidates shown in the member picker.
        ServiceParams sp = new ServiceParams(ContactRequestType.INSPECT_DETAILS_PJMANAGER.order());
        if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {
            sp.put("pjId", ContactApplicationLogic.gWorkerPjId());
        }
        UserService.getDataFromServer(true, sp,
                new ServiceRequester() {

                    @Override
                    public void onResult(ResultEx result) {
                        if (result.isSuccess()) {
                            WorkerProject workerProject = result.getDataObject(WorkerProject.class);
                            //无人员信息，不加载点击事件
                            if (workerProject != null && StrUtil.listNotNull(workerProject.getManList())) {
                                // The member list is copied and passed in its toString form under
                                // mids; the picker result returns to onActivityResult under
                                // REQUEST_CODE.
                                List<WorkerProjectMember> members = new ArrayList<>();
                                for (WorkerProjectMember member : workerProject.getManList()) {
                                    members.add(member);
                                }
                                if (trainingNote == null) {
                                    Intent intent = new Intent(ctx, MemMultipeListActivity.class);
                                    intent.putExtra("mids", members.toString());
                                    intent.putExtra("isSupportMultipleSelection", true);
                                    startActivityForResult(intent, REQUEST_CODE);
                                } else {
                                    // When a record is being edited, the people already on the
                                    // fragment list are sent under selectMids.
                                    String workers = "";
                                    if (StrUtil.listNotNull(peopleListFt.getSceneDataList())) {
                                        workers = peopleListFt.getSceneDataList().toString();
                                    }
                                    Intent intent = new Intent(ctx, MemMultipeListActivity.class);
                                    intent.putExtra("mids", members.toString());
                                    intent.putExtra("selectMids", workers);
                                    intent.putExtra("isSupportMultipleSelection", true);
                                    startActivityForResult(intent, REQUEST_CODE);
                                }
                            }
                        }
                    }
                });
    }
}
