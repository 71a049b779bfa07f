/*
 * Lists the people on a training note and lets the user remove one by long-pressing the row. When
 * the hosting PeopleActivity has a trainingNote, getMemberOrWorker loads the list from the server,
 * filtered by the activity's manType. It then posts the loaded worker ids on the EventBus so other
 * screens can sync. Without a note, it shows the activity's own sceneDataList and makes no
 * request. A confirmed delete sends the removal and then reloads the list through the same
 * getMemberOrWorker path.
 */
package com.sytevio.wq.modules.work.safetytraining.ft;

import android.content.DialogInterface;
import android.widget.ImageView;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseFt;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.safetytraining.PeopleActivity;
import com.sytevio.wq.modules.work.safetytraining.data.SceneData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PeopleListFt extends RvFt<SceneData> {

    public RvAdapter<SceneData> adapter;
    /**
     * Hosting activity; supplies trainingNote, manType and the local sceneDataList used when there
     * is no note.
     */
    private PeopleActivity ctx;
    /**
     * Only replaced by a successful server load; the no-note path shows the activity's list
     * without touching this field.
     */
    private List<SceneData> sceneDataList = new ArrayList<>();

    @Override
    public void initCustomView() {
        ctx = (PeopleActivity) getActivity();

        // Pull-to-refresh and load-more are turned off; rows come only from getMemberOrWorker or
        // getPeopleList, and getParams returns null.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(false);

        adapter = new RvAdapter<SceneData>(R.layout.st_people_list_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, SceneData item, int position) {
                if (item == null)
                    return;

                holder.setTextIfNullSetGone(R.id.tvStName, item.getWorkerName());

                final ImageView ivStHead = (ImageView) holder.getView(R.id.ivStHead);
                // Avatar fallback order: the worker's own picture, else the contact logo found by
                // worker id and company id, else the default people image.
                final SelData selData = ContactUtil.getCMByMid(item.getWorkerId(), item.getCompanyId());
                if(StrUtil.notEmptyOrNull(item.getWorkerPic())){
                    holder.setImageUriHead(R.id.ivStHead, item.getWorkerPic());
                }else{
                    if(selData != null){
                        if(StrUtil.notEmptyOrNull(selData.getmLogo())){
                            SytevioApplication.getInstance()
                                    .getBitmapUtil()
                                    .load(ivStHead,  selData.getmLogo(),ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                        }else{
                            ivStHead.setImageResource(GlobalUtil.getPeopleRes(ctx));
                        }
                    }else{
                        ivStHead.setImageResource(GlobalUtil.getPeopleRes(ctx));
                    }
                }
            }
        };
        setAdapter(adapter);

        setOnItemClickLongListener(new RvBaseFt.OnItemClickLongListener() {
            @Override
            public boolean onItemLongClick(Object item) {
                SceneData sceneData = (SceneData) item;
                // Long-press only offers delete when a training note exists, since the request
                // needs its noteId.
                if (sceneData != null && ctx.trainingNote != null) {
                    deleteConfirm(sceneData);
                }
                // Returning true consumes the long press even when no dialog is shown.
                return true;
            }
        });

        getMemberOrWorker();
    }

    /**
     * Only the positive button triggers the delete; the dialog is dismissed for every button.
     */
    private void deleteConfirm(final SceneData item) {
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    getDelTrainingNoteMan(item);
                }
                dialog.dismiss();
            }
        }, "确定要删除吗?").show();
    }

    /**
     * Sends noteId and workerId when non-empty. On success, it reloads the list instead of
     * removing the row locally, so the rows match the server.
     */
    public void getDelTrainingNoteMan(final SceneData sceneData) {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.DEL_TRAINING_NOTE_MAN.order());
        if (ctx.trainingNote != null && StrUtil.notEmptyOrNull(ctx.trainingNote.getNoteId())) {
            param.put("noteId", ctx.trainingNote.getNoteId());
        }
        if (StrUtil.notEmptyOrNull(sceneData.getWorkerId())) {
            param.put("workerId", sceneData.getWorkerId());
        }
        UserService.getDataFromServer(true, param, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    getMemberOrWorker();
                }
            }
        });
    }

    /**
     * Two sources: a server request when the activity has a training note, or the activity's local
     * list when it has none. If there is no note and that list is empty, nothing changes.
     */
    public void getMemberOrWorker() {
        if (ctx.trainingNote != null) {
            PjIdBaseParam pjIdBaseParam = new PjIdBaseParam(ConstructionRequestType.FIND_MEMBER_OR_WORKER.order());
            if (ctx.trainingNote != null && StrUtil.notEmptyOrNull(ctx.trainingNote.getNoteId())) {
                pjIdBaseParam.put("noteId", ctx.trainingNote.getNoteId());
            }
            if (StrUtil.notEmptyOrNull(ctx.manType + "")) {
                pjIdBaseParam.put("manType", ctx.manType.intValue());
            }

            UserService.getDataFromServer(true, pjIdBaseParam, new ServiceRequester(ctx) {

                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        // The server array replaces both the field and the adapter rows.
                        sceneDataList = result.getDataArray(SceneData.class);
                        mRecyclerView.loadMoreComplete();

                        adapter.setItems(sceneDataList);

                        // An empty or null result still posts an event, with an empty id list.
                        List<String> memberIds = new ArrayList<>();
                        if (StrUtil.listNotNull(sceneDataList)) {
                            for (SceneData sceneData : sceneDataList) {
                                memberIds.add(sceneData.getWorkerId());
                            }
                        }
                        // Refresh event codes: 10077 for members, 10078 for workers
                        if (ctx.manType.intValue() == 2) {
                            EventBus.getDefault().post(new RefreshEvent(10077, memberIds));
                        } else {
                            EventBus.getDefault().post(new RefreshEvent(10078, memberIds));

                        }
                    }
                }
            });
        } else if (ctx.trainingNote == null && StrUtil.listNotNull(ctx.sceneDataList)) {
            // No request here; rows are whatever the activity already holds.
            getPeopleList(ctx.sceneDataList);
        }
    }

    /**
     * Replaces the adapter rows only; sceneDataList and the EventBus are left untouched.
     */
    public void getPeopleList(List<SceneData> sceneDatas) {
        adapter.setItems(sceneDatas);
    }

    /**
     * Returns the last server-loaded list, which stays empty if only the local no-note path has
     * run.
     */
    public List<SceneData> getSceneDataList(){
        return this.sceneDataList;
    }

    @Override
    public Class<SceneData> getTClass() {
        return SceneData.class;
    }

    @Override
    public ServiceParams getParams() {
        return null;
    }
}
