/*
 * Shows the members or workers attached to a training note, driven by the hosting PeopleActivity's
 * trainingNote, manType and sceneDataList. When a note exists, getMemberOrWorker fetches the list
 * from the server, shows it, and posts a RefreshEvent with the worker ids to EventBus subscribers.
 * A long press then asks for confirmation, deletes that person and fetches the list again. Without
 * a note, the rows come from the activity's own sceneDataList and a long press does nothing.
 * Pull-to-refresh and load-more are off, so loading happens only through these methods.
 */
package cn.dorbetec.zz.training.ft;

import android.content.DialogInterface;
import android.widget.ImageView;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.zz.training.PeopleActivity;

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
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.data.SceneData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PeopleListFt extends RvFt<SceneData> {
    public RvAdapter<SceneData> adapter;
    private PeopleActivity ctx;
    /**
     * Holds the last server result; each successful fetch replaces it. getPeopleList does not
     * touch it, so it stays as it was when rows come from the activity.
     */
    private List<SceneData> sceneDataList = new ArrayList<>();

    @Override
    public void initCustomView() {
        // ctx must be set before getMemberOrWorker runs at the end of this method, since every
        // branch reads it.
        ctx = (PeopleActivity) getActivity();
        // Both gestures are off because this fragment loads through getMemberOrWorker, which is
        // also why getParam returns null.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(false);

        adapter = new RvAdapter<SceneData>(R.layout.st_people_list_item) {

            @Override
            public void bindingData(RvBaseViewHolder holder, SceneData item, int position) {
                if (item == null) {
                    return;
                }
                holder.setTextIfNullSetGone(R.id.tvStName, item.getWorkerName());
                ImageView header = (ImageView) holder.getView(R.id.ivStHead);
                // The contact lookup runs for every row, but its result is used only when the
                // worker has no picture of their own.
                SelData cmByMid = ContactUtil.getCMByMid(item.getWorkerId(), item.getCompanyId());
                // The avatar is chosen in this order: the worker's own picture, then the contact's
                // logo as a very small thumbnail, then the default people image.
                if (StrUtil.notEmptyOrNull(item.getWorkerPic())) {
                    holder.setImageUriHead(R.id.ivStHead, item.getWorkerPic());
                } else {
                    if (cmByMid != null) {
                        if (StrUtil.notEmptyOrNull(cmByMid.getmLogo())) {
                            SytevioApplication.getInstance().getBitmapUtil().load(header, cmByMid.getmLogo(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                        } else {
                            header.setImageResource(GlobalUtil.getPeopleRes(ctx));
                        }
                    } else {
                        header.setImageResource(GlobalUtil.getPeopleRes(ctx));
                    }
                }
            }
        };
        setAdapter(adapter);

        setOnItemClickLongListener(new RvBaseFt.OnItemClickLongListener() {
            @Override
            public boolean onItemLongClick(Object item) {
                final SceneData item1 = (SceneData) item;
                // Deletion is offered only in note mode; the event is reported as handled (true)
                // even when nothing happens.
                if (item1 != null) {
                    if (ctx.trainingNote != null) {
                        deleteConfirm(item1);
                    }
                }
                return true;
            }
        });
        getMemberOrWorker();
    }

    private void deleteConfirm(final SceneData item) {
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button deletes; the dialog is dismissed for every button.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    getDelTrainingNoteMan(item);
                }
                dialog.dismiss();
            }
        }, getString(R.string.training_confirm_delete)).show();
    }

    /**
     * 删除成员或工人
     */
    public void getDelTrainingNoteMan(SceneData data) {
        // noteId and workerId are put only when non-empty, and the request is sent either way.
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.DEL_TRAINING_NOTE_MAN.order());
        if (ctx.trainingNote != null && StrUtil.notEmptyOrNull(ctx.trainingNote.getNoteId())) {
            param.put("noteId", ctx.trainingNote.getNoteId());
        }
        if (StrUtil.notEmptyOrNull(data.getWorkerId())) {
            param.put("workerId", data.getWorkerId());
        }
        // After a successful delete the whole list is fetched again rather than the row being
        // removed locally, so a fresh RefreshEvent carries the updated ids.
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
     * =========================================================
     * description: 查询成员或工人列表
     * =========================================================
     */
    public void getMemberOrWorker() {
        if (ctx.trainingNote != null) {
            PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.FIND_MEMBER_OR_WORKER.order());
            if (ctx.trainingNote != null && StrUtil.notEmptyOrNull(ctx.trainingNote.getNoteId())) {
                param.put("noteId", ctx.trainingNote.getNoteId());
            }
            if (StrUtil.notEmptyOrNull(ctx.manType + "")) {
                param.put("manType", ctx.manType.intValue());
            }
            UserService.getDataFromServer(true, param, new ServiceRequester(ctx) {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        // The server list replaces both the field and the adapter items; nothing
                        // is merged with the earlier list.
                        sceneDataList = result.getDataArray(SceneData.class);
                        mRecyclerView.loadMoreComplete();
                        adapter.setItems(sceneDataList);
                        // Ids are collected in list order and duplicates are kept; a null or empty
                        // result posts an empty id list.
                        List<String> ids = new ArrayList<>();
                        if (StrUtil.listNotNull(sceneDataList)) {
                            for (SceneData data : sceneDataList) {
                                ids.add(data.getWorkerId());
                            }
                        }
                        // A manType of 2 posts the people event and any other value posts the
                        // worker event, so subscribers can tell the two lists apart.
                        if (ctx.manType == 2) {
                            EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.SAFETY_TRAINING_PEOPLE, ids));
                        } else {
                            EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.SAFETY_TRAINING_WORKER_PEOPLE, ids));
                        }
                    }
                }
            });
        } else {
            // In local mode a null or empty activity list leaves the adapter's current items in
            // place.
            if (ctx.trainingNote == null) {
                if (StrUtil.listNotNull(ctx.sceneDataList)) {
                    getPeopleList(ctx.sceneDataList);
                }
            }
        }
    }

    /**
     * 设置要显示的数据源
     */
    public void getPeopleList(List<SceneData> l) {
        // Replaces the adapter items directly; sceneDataList is not updated, so getSceneDataList
        // still returns the last server result.
        adapter.setItems(l);
    }

    public List<SceneData> getSceneDataList() {
        return sceneDataList;
    }

    @Override
    public Class<SceneData> getTClass() {
        return SceneData.class;
    }

    @Override
    public ServiceParams getParam() {
        // Returns null because requests are built in getMemberOrWorker and getDelTrainingNoteMan
        // instead.
        return null;
    }
}
