/*
 * Lists the people attached to a training and lets the user add more. manType 2, the default,
 * means project members; any other manType means labor workers. The hosted PeopleListFt shows the
 * rows. The title button either fetches the project's member list and opens a multi-select list,
 * or routes to the labor subcontract chooser. Picks come back through onActivityResult (111 for
 * members, 112 for workers) or a "workers" EventBus event, and become SceneData rows. With a
 * TrainingNote in the Intent, picks are saved to the server first and the fragment reloads;
 * without one, they go straight into the fragment and are posted on EventBus.
 */
package cn.dorbetec.zz.training;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.construction.MemMultipeListActivity;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.contactmodule.worker.data.WorkerProjectMember;
import cn.dorbetec.zz.training.data.TrainingNote;
import cn.dorbetec.zz.training.ft.PeopleListFt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.SceneData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PeopleActivity extends SharedDetailTitleActivity {

    /**
     * The same object as this, kept so callbacks and anonymous classes can use it as the Context
     * for Intents and ARouter navigation.
     */
    private SharedDetailTitleActivity ctx;

    private PeopleListFt peopleListFt;

    /**
     * Read from the Intent with default 2. Only the value 2 picks the member flow; every other
     * value, including 1, picks the worker flow, for both the title and the add button.
     */
    public Integer manType;

    /**
     * Parsed from the SceneDataList JSON extra. Stays null when that extra is missing or empty.
     */
    public List<SceneData> sceneDataList;

    /**
     * Null means no note exists yet. In that case picks are only shown and posted, never sent to
     * the server, and getUpdateMember and getUpdateWorker must not be called.
     */
    public TrainingNote trainingNote;    //传递过来的数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        // Stays registered until onDestroy, so "workers" events reach this screen even while the
        // chooser it launched is on top.
        EventBus.getDefault().register(this);
        ctx = this;

        if (getIntent() != null) {
            trainingNote = (TrainingNote) getIntent().getSerializableExtra("TrainingNote");
            // The == 2 checks here and in onClick unbox this Integer. getIntExtra never returns
            // null, so the comparison cannot fail.
            manType = getIntent().getIntExtra("manType", 2);
            if (manType == 2) {
                sharedTitleView.initTopBanner(getString(R.string.training_project_members), Integer.valueOf(R.drawable.title_btn_add));
            } else {
                sharedTitleView.initTopBanner(getString(R.string.training_labor_members), Integer.valueOf(R.drawable.title_btn_add));
            }
            String sceneDataStr = getIntent().getStringExtra("SceneDataList");
            if (StrUtil.notEmptyOrNull(sceneDataStr)) {
                sceneDataList = JSON.parseArray(sceneDataStr, SceneData.class);
            }
        }
        // Reuses the fragment the FragmentManager restores after a recreate. Without this check, a
        // second fragment would be added to the same container.
        peopleListFt = (PeopleListFt) getSupportFragmentManager().findFragmentById(R.id.container);
        if (peopleListFt == null) {
            peopleListFt = new PeopleListFt();
            getSupportFragmentManager().beginTransaction().add(R.id.container, peopleListFt).commit();
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.topbanner_button_right) {
            if (manType == 2) {
                // Member path: the member list is fetched first, and the chooser opens only from
                // the response, under request 111.
                getDetailsWorkProject(111);
            } else {
                // With no note nothing is preselected. With a note, the fragment's current rows go
                // along as selectWorkerIds, built with List.toString, or as an empty string when
                // there are none.
                if (trainingNote == null) {
                    Bundle extras = new Bundle();
                    extras.putBoolean("isChoose", true);
                    extras.putBoolean("chooseTraining", true);
                    // Request code 112 sends the result to the workers branch of onActivityResult.
                    ARouter.getInstance().build("/constraction/laborsubcontractmulti").with(extras).navigation(this.ctx, 112);
                } else {
                    String selectWorkerStr = "";
                    if (StrUtil.listNotNull(peopleListFt.getSceneDataList())) {
                        selectWorkerStr = peopleListFt.getSceneDataList().toString();
                    }
                    Bundle extras = new Bundle();
                    extras.putBoolean("isChoose", true);
                    extras.putString("selectWorkerIds", selectWorkerStr);
                    extras.putBoolean("chooseTraining", true);
                    ARouter.getInstance().build("/constraction/laborsubcontractmulti").with(extras).navigation(this.ctx, 112);
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Worker picks can also arrive as an event instead of an activity result. event.obj must
        // be a String holding a JSON array of WorkerData, or the cast and parse fail.
        if (Objects.equals(event.key, "workers")) {
            String str = (String) event.obj;
            List<WorkerData> workerDatas = JSON.parseArray(str, WorkerData.class);
            ArrayList<String> idList = new ArrayList<String>();
            List<SceneData> sceneDataLists = new ArrayList<SceneData>();

            if (StrUtil.listNotNull((List<?>) workerDatas)) {
                // Two passes over the same list keep ids and rows in the same order. For example,
                // workers A and B give idList [A.wkId, B.wkId] and two SceneData rows in that
                // order.
                for (WorkerData workerData : workerDatas) {
                    String uId = workerData.getWkId();
                    idList.add(uId);
                }
                for (WorkerData workerData : workerDatas) {
                    SceneData sceneData = new SceneData();
                    sceneData.setCompanyId(workerData.getgCoId());
                    sceneData.setWorkerId(workerData.getWkId());
                    sceneData.setWorkerName(workerData.getmName());
                    sceneData.setWorkerPic(workerData.getWorkerPhoto());
                    // For workers, workerId comes from getWkId but manId comes from getMid, so the
                    // two can differ.
                    sceneData.setManId(workerData.getMid());
                    sceneDataLists.add(sceneData);
                }
            }
            // Runs even when the parse gave null or an empty list, in which case both lists passed
            // on are empty.
            if (trainingNote != null) {
                getUpdateWorker(idList, sceneDataLists);
            } else {
                peopleListFt.getPeopleList(sceneDataLists);
                EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.SAFETY_TRAINING_WORKER_PEOPLE, idList));
                EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.SAFETY_TRAINING_WORKER_PEOPLE_CHOOSE, sceneDataLists));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with no data Intent or no extras are ignored. resultCode is not checked, so any
        // result that carries data is processed.
        if (data != null && data.getExtras() != null) {
            if (requestCode == 111) {
                // mids must be a JSON array of WorkerProjectMember.
                String Str = data.getExtras().getString("mids");
                List<WorkerProjectMember> members = JSON.parseArray(Str, WorkerProjectMember.class);
                ArrayList<String> idList = new ArrayList<String>();
                List<SceneData> sceneDataLists = new ArrayList<SceneData>();
                if (StrUtil.listNotNull((List<?>) members)) {
                    for (WorkerProjectMember projectMember : members) {
                        String userId = projectMember.getMemberId();
                        idList.add(userId);
                    }
                    for (WorkerProjectMember projectMember : members) {
                        SceneData sceneData = new SceneData();
                        sceneData.setCompanyId(projectMember.getgCoId());
                        sceneData.setWorkerId(projectMember.getMemberId());
                        sceneData.setWorkerName(projectMember.getmName());
                        // For members, memberId fills both workerId and manId.
                        sceneData.setManId(projectMember.getMemberId());
                        sceneData.setWorkerPic(projectMember.getmLogo());
                        sceneDataLists.add(sceneData);
                    }
                }
                // Same split as the worker path, but it calls the member update and posts the
                // SAFETY_TRAINING_PEOPLE pair of events.
                if (trainingNote != null) {
                    getUpdateMember(idList, sceneDataLists);
                } else {
                    peopleListFt.getPeopleList(sceneDataLists);
                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.SAFETY_TRAINING_PEOPLE, idList));
                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.SAFETY_TRAINING_PEOPLE_CHOOSE, sceneDataLists));
                }
            } else if (requestCode == 112) {
                // Mirrors onMessageEvent, reading the workers extra instead of an event payload.
                String str = data.getExtras().getString("workers");
                List<WorkerData> workerDatas = JSON.parseArray(str, WorkerData.class);
                ArrayList<String> idList = new ArrayList<String>();
                List<SceneData> sceneDataLists = new ArrayList<SceneData>();

                if (StrUtil.listNotNull((List<?>) workerDatas)) {
                    for (WorkerData workerData : workerDatas) {
                        String uId = workerData.getWkId();
                        idList.add(uId);
                    }
                    for (WorkerData workerData : workerDatas) {
                        SceneData sceneData = new SceneData();
                        sceneData.setCompanyId(workerData.getgCoId());
                        sceneData.setWorkerId(workerData.getWkId());
                        sceneData.setWorkerName(workerData.getmName());
                        sceneData.setWorkerPic(workerData.getWorkerPhoto());
                        sceneData.setManId(workerData.getMid());
                        sceneDataLists.add(sceneData);
                    }
                }
                if (trainingNote != null) {
                    getUpdateWorker(idList, sceneDataLists);
                } else {
                    peopleListFt.getPeopleList(sceneDataLists);
                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.SAFETY_TRAINING_WORKER_PEOPLE, idList));
                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.SAFETY_TRAINING_WORKER_PEOPLE_CHOOSE, sceneDataLists));
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Sends the picked member ids for this note to the server. Only on success does it post the
     * same two member events as the no-note path, and it then has the fragment reload through
     * getMemberOrWorker instead of taking sceneDataLists directly. Each parameter is added only
     * when present, so an empty idList sends no memberIds key at all.
     */
    public void getUpdateMember(ArrayList<String> idList, List<SceneData> sceneDataLists) {
        ServiceParams sp = new ServiceParams(Integer.valueOf(ConstructionRequestType.UPDATE_MEMBER.order()));
        if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {
            sp.put("pjId", ContactApplicationLogic.gWorkerPjId());
        }
        if (StrUtil.notEmptyOrNull(trainingNote.getNoteId())) {
            sp.put("noteId", trainingNote.getNoteId());
        }
        if (StrUtil.listNotNull(idList)) {
            sp.put("memberIds", StrUtil.strListToStr(idList));
        }
        UserService.getDataFromServer(false, sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On failure nothing is posted and the list is left unchanged.
                if (result.isSuccess()) {

                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.SAFETY_TRAINING_PEOPLE, idList));
                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.SAFETY_TRAINING_PEOPLE_CHOOSE, sceneDataLists));
                    peopleListFt.getMemberOrWorker();
                }
            }
        });

    }

    /**
     * Worker counterpart of getUpdateMember. It sends workerIds and, on success, posts the
     * SAFETY_TRAINING_WORKER_PEOPLE pair of events before the fragment reloads.
     */
    public void getUpdateWorker(ArrayList<String> idList, List<SceneData> sceneDataLists) {
        ServiceParams sp = new ServiceParams(Integer.valueOf(ConstructionRequestType.UPDATE_WORKER.order()));
        if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {
            sp.put("pjId", ContactApplicationLogic.gWorkerPjId());
        }
        if (StrUtil.notEmptyOrNull(trainingNote.getNoteId())) {
            sp.put("noteId", trainingNote.getNoteId());
        }
        if (StrUtil.listNotNull(idList)) {
            sp.put("workerIds", StrUtil.strListToStr(idList));
        }
        UserService.getDataFromServer(true, sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {

                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.SAFETY_TRAINING_WORKER_PEOPLE, idList));
                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.SAFETY_TRAINING_WORKER_PEOPLE_CHOOSE, sceneDataLists));
                    peopleListFt.getMemberOrWorker();
                }
            }
        });
    }

    /**
     * Fetches details of the current worker project, copies its manList, and opens
     * MemMultipeListActivity with the members as the mids string, so the pick returns under
     * requestCode. Nothing opens when the request fails, the project is null, or its manList is
     * empty.
     */
    public void getDetailsWorkProject(final int requestCode) {
        ServiceParams sp = new ServiceParams(Integer.valueOf(ContactRequestType.INSPECT_DETAILS_PJMANAGER.order()));

        if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {
            sp.put("pjId", ContactApplicationLogic.gWorkerPjId());
        }

        UserService.getDataFromServer(true, sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    WorkerProject mGprojectMan = result.getDataObject(WorkerProject.class);
                    if (mGprojectMan != null && StrUtil.listNotNull((List<?>) mGprojectMan.getManList())) {
                        List<WorkerProjectMember> members = new ArrayList<WorkerProjectMember>();
                        for (WorkerProjectMember projectMember : mGprojectMan.getManList()) {
                            members.add(projectMember);
                        }
                        // With no note, no selectMids extra is sent. With a note, selectMids is
                        // the fragment's current rows as a string, or an empty string when there
                        // are none.
                        if (trainingNote == null) {
                            Intent intentEdit = new Intent(ctx, MemMultipeListActivity.class);
                            intentEdit.putExtra("mids", members.toString());
                            intentEdit.putExtra("isSupportMultipleSelection", true);
                            startActivityForResult(intentEdit, requestCode);
                        } else {
                            if (StrUtil.listNotNull(peopleListFt.getSceneDataList())) {
                                String selectMid = peopleListFt.getSceneDataList().toString();
                                Intent intentEdit = new Intent(ctx, MemMultipeListActivity.class);
                                intentEdit.putExtra("mids", members.toString());
                                intentEdit.putExtra("selectMids", selectMid);
                                intentEdit.putExtra("isSupportMultipleSelection", true);
                                startActivityForResult(intentEdit, requestCode);
                            } else {
                                Intent intentEdit = new Intent(ctx, MemMultipeListActivity.class);
                                intentEdit.putExtra("mids", members.toString());
                                intentEdit.putExtra("selectMids", "");
                                intentEdit.putExtra("isSupportMultipleSelection", true);
                                startActivityForResult(intentEdit, requestCode);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends event delivery once the screen is gone, so a later "workers" event does not reach a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
