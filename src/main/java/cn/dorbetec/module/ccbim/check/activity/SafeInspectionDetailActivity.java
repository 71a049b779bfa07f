/*
 * Shows a read-only detail of one safety inspection task. It loads the task's records from the
 * server by project id and inspection id, and lists each record as a problem card with check item,
 * result, location, photos, comments and a rectification entry. onCreate hides the editing
 * controls, builds the adapter and only then fetches data. The fetched list replaces listData, and
 * the adapter, which reads that field on every call, is told to redraw. Each card can open its
 * drawing or model location and the check item detail, and can either start a rectification or
 * view an existing one. The EventBus registration lets a rectification-added event reload the
 * list.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.CCBimHandler;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.check.data.FileInfoData;
import cn.dorbetec.module.ccbim.check.data.InspectionFileData;
import cn.dorbetec.module.ccbim.check.data.InspectionRecordData;
import cn.dorbetec.module.ccbim.check.data.ModelInfoData;
import cn.dorbetec.module.ccbim.check.params.InspectionRecordParams;
import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.rectify.RectifyAddActivity;
import cn.dorbetec.module.ccbim.rectify.RectifyDetailActivity;
import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.PortData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafeInspectionDetailActivity extends SharedDetailTitleActivity {
    /**
     * Self reference that the anonymous adapter, listeners and request callbacks use as the
     * Context and to reach activity methods.
     */
    private SafeInspectionDetailActivity ctx;


    private RecyclerView recyclerview;
    private RecyclerView.Adapter<ViewHolder> mAdapter;
    /**
     * Starts empty, so getItemCount returns 0 before the server replies. initData replaces the
     * whole list instead of filling it, which works because the adapter reads this field on every
     * call.
     */
    private List<InspectionRecordData>listData=new ArrayList<>();

    private BimCustormLineView trParticipants;
    private Button btCommit;
    /**
     * Values 1, 2 and 3 pick the daily, weekly and monthly title in onCreate; any other value
     * leaves the banner unset.
     */
    private int cType;//巡查类型
    /**
     * Task id, -1 when the intent carries none. It is sent as "id" in the detail request and
     * passed on when a rectification is started.
     */
    private int inspectionId;

    /**
     * Shared by all rows: it is reassigned each time a row's location chooser opens, and the
     * chooser's listener dismisses whatever this field holds at that moment.
     */
    Dialog dialog;
    OptionsPickerView pvOptions;
    private Dialog resultDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_inspection_add);
        ctx = this;
        // Paired with unregister in onDestroy, and needed for onMessageEvent to receive refresh
        // events.
        EventBus.getDefault().register(this);
        cType = getIntent().getIntExtra("cType",1);//巡查类型
        inspectionId=getIntent().getIntExtra("inspectionId",-1);//任务Id
        if (cType==1){
            sharedTitleView.initTopBanner("安全日常检查详情");
        }else if (cType==2){
            sharedTitleView.initTopBanner("安全周检详情");
        }else if (cType==3){
            sharedTitleView.initTopBanner("安全月检详情");
        }


        recyclerview=findViewById(R.id.recyclerview);
        trParticipants=findViewById(R.id.tr_participants);
        // The participants row and the commit button come from the shared add layout, and hiding
        // them makes this screen view-only.
        trParticipants.setVisibility(View.GONE);
        btCommit=findViewById(R.id.bt_commit);
        btCommit.setVisibility(View.GONE);


        // The adapter must exist before initData runs, because initData's callback calls
        // mAdapter.notifyDataSetChanged.
        initAdapter();
        initData();


    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // Queues the records for upload instead of sending them directly. The params are
        // serialized into a WaitSendData row and saved, and the newest row is then read back with
        // findTop, so the attachment paths and the service both receive the stored row.
        if (v==btCommit){
            InspectionRecordParams params = new InspectionRecordParams(CCBimRequestType.ADD_INSPECTION_RECORD.order());
            params.setcType(cType);
            params.put("pjId", PlatformApplication.gWorkerPjId());
            // Every record, including its file list, is serialized into a single JSON array
            // string.
            params.setList(JSONArray.toJSONString(listData));
            WaitSendData waitSend = new WaitSendData(params.getItype(), params.getcType() + "", TimeUtils.getLongTime(), params.toString(), getCoIdParam());
            ctx.getDbUtil().save(waitSend, false);

            // Collects every attachment URL across all records; a record with an empty file list
            // adds nothing.
            ArrayList<String>paths=new ArrayList<>();
            if (StrUtil.listNotNull(listData)){
                for (InspectionRecordData recordData:listData){
                    if (StrUtil.listNotNull(recordData.getFileList())){
                        for (AttachmentData attachmentData:recordData.getFileList()) {
                            paths.add(attachmentData.getUrl());
                        }

                    }

                }
            }
            WaitSendData dbData = ctx.getDbUtil().findTop(WaitSendData.class);
            // Files are linked only when there is at least one path and the read-back found a row.
            // The service is started in every case, with a null row if findTop found none.
            if(StrUtil.listNotNull(paths) && dbData != null){
                SelectMediaUtils.saveSendFile(dbData,paths,ctx);
            }
            Intent service = new Intent(ctx, AttachService.class);
            service.putExtra(AttachService.KEY_OP,dbData);
            service.putExtra(AttachService.KEY_PARAMS,params);
            ctx.startService(service);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates. Returning from the rectification detail screen triggers no reload here;
        // reloads come through onMessageEvent.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only RECTIFY_ADD reloads the list, so a newly started
     * rectification is reflected in the cards; other refresh types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent data) {
        if(data.type == CCBimRefreshEnum.RECTIFY_ADD){
            initData();
        }
    }

    /**
     * On failure nothing changes, so the list keeps whatever it showed before.
     */
    private void initData(){
        ServiceParams params = new ServiceParams(CCBimRequestType.FIND_SAFEINSDETAIL.order());
        params.put("pjId", PlatformApplication.gWorkerPjId());
        params.put("id", inspectionId);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()){
                    listData=result.getDataArray(InspectionRecordData.class);
                    mAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    private void initAdapter(){
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        // Anonymous adapter over listData. Each bind rebuilds the whole row from its record,
        // because a holder is recycled between positions.
        mAdapter = new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(ctx).inflate(R.layout.list_safe_inspection_add, null, false);
                ViewHolder viewHolder = new ViewHolder(view);
                return viewHolder;
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
                InspectionRecordData recordData=listData.get(position);
                // Cards are numbered from 1: position 0 shows 问题1 and position 2 shows 问题3.
                holder.tvProblemNum.setText("问题"+(position+1));
                if (StrUtil.notEmptyOrNull(recordData.getCheckItemName())){
                    holder.trChectItem.setTopContentText(recordData.getCheckItemName());
                }

                // Result codes map to labels: 0 is unqualified, 1 is qualified and 2 is not
                // applicable; null clears the text.
                if (recordData.getResult()!=null){
                    if (recordData.getResult()==0){
                        holder.trResult.setTopContentText("不合格");
                    }else if (recordData.getResult()==1){
                        holder.trResult.setTopContentText("合格");
                    }else if (recordData.getResult()==2){
                        holder.trResult.setTopContentText("不涉及");
                    }

                }else {
                    holder.trResult.setTopContentText("");
                }

                // A new non-editable grid is made on every bind. removeAllViews first drops the
                // grid left by the record this holder showed before.
                PictureGridView spotPictureGridView = new PictureGridView(ctx, false);
                spotPictureGridView.setAddEnabled(false);
                holder.llPicture.removeAllViews();
                holder.llPicture.addView(spotPictureGridView);

                // Each attachment URL goes into the grid, and a path and MD5 pair is collected for
                // it; refresh runs once, after all paths are added. The collected list is written
                // back onto the record as a JSON string, so binding also changes the item in
                // listData.
                if (StrUtil.listNotNull(recordData.getFileList())) {
                    List<InspectionFileData> files = new ArrayList<>();
                    for (AttachmentData attachmentData : recordData.getFileList()) {//回显数据
                        spotPictureGridView.getAddedPaths().add(attachmentData.getUrl());


                        InspectionFileData fileInfo = new InspectionFileData();
                        fileInfo.setFilePath(attachmentData.getUrl());
                        fileInfo.setFileMd5(attachmentData.getFileMd5());
                        files.add(fileInfo);
                    }
                    spotPictureGridView.refresh();
                    recordData.setFileInfos(JSONArray.toJSONString(files));
                }
                // Empty comments clear the recycled view's previous text.
                if (StrUtil.notEmptyOrNull(recordData.getComments())){
                    holder.etomments.setText(recordData.getComments());;
                }else {
                    holder.etomments.setText("");
                }


                // Hides the add and delete actions, the required markers and the right arrows that
                // the shared item layout shows when editing.
                holder.tvAddProblem.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.GONE);
                holder.trFloor.setRequired(false);
                holder.trFloor.setShowImgRight(false);
                holder.trChectItem.setRequired(false);
                holder.trResult.setRequired(false);
                holder.trResult.setShowImgRight(false);
                holder.itemView.findViewById(R.id.tv_record_required).setVisibility(View.GONE);

                // The location link shows when either a drawing location or a model version is
                // present.
                if (StrUtil.notEmptyOrNull(recordData.getQuestionLocation())||StrUtil.notEmptyOrNull(recordData.getVersionId())){
                    holder.tvLocation.setVisibility(View.VISIBLE);
                }else {
                    holder.tvLocation.setVisibility(View.GONE);
                }
                holder.tvLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // There are three cases: a drawing location alone opens the drawing, a
                        // model version alone fetches the model, and both together open a chooser.
                        // The floor file info supplies the drawing to open; without it the click
                        // does nothing.
                        if (StrUtil.notEmptyOrNull(recordData.getQuestionLocation())&&StrUtil.isEmptyOrNull(recordData.getVersionId())){//图纸定位

                            FileInfoData fileInfoData=recordData.getFloorFileInfo();
                            if (fileInfoData== null) {
                                return;
                            }
                            ProjectModeData projectModeData = new ProjectModeData();
                            projectModeData.setFileName(fileInfoData.getFileName());
                            projectModeData.setVersionId(fileInfoData.getFileUuid());
                            projectModeData.setNodeId(fileInfoData.getFileUuid());
                            projectModeData.setNodeType(3);
                            projectModeData.setFileTypeId(2);
                            // The file size is divided by 1024, so 2048 gives 2.0; a null size
                            // gives 0.0.
                            projectModeData.setFileSize(fileInfoData.getFileSize() != null ? fileInfoData.getFileSize().doubleValue() / 1024.0 : 0.0);

                            projectModeData.setbLocation(2);//图纸
                            projectModeData.setStrLocation(recordData.getQuestionLocation());
                            ModeFileHandle.toOpenFile(ctx, projectModeData);

                        }else if (StrUtil.isEmptyOrNull(recordData.getQuestionLocation())&&StrUtil.notEmptyOrNull(recordData.getVersionId())){//模型定位

                            // The stored model location is parsed here but only used after
                            // getModelInfo's request succeeds.
                            ModelInfoData modelInfoData  = JSON.parseObject(recordData.getModelLocation(), ModelInfoData.class);
                            getModelInfo(recordData.getVersionId(),modelInfoData);

                        }else if (StrUtil.notEmptyOrNull(recordData.getQuestionLocation())&&StrUtil.notEmptyOrNull(recordData.getVersionId())){
                            //弹框  图纸定位  模型定位

                            String[] title = {"查看图纸定位","查看模型定位"};
                            // The chooser is stored in the shared field before it is shown, and
                            // its listener closes it through that field.
                            dialog = DialogUtil.initLongClickDialog(ctx, "", title, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The tag of the clicked option selects the branch: 0 opens
                                    // the drawing as above and 1 the model. Every path, including
                                    // a missing drawing file, ends by dismissing the dialog.
                                    int data = (int) v.getTag();
                                    if (data == 0) {
                                        FileInfoData fileInfoData=recordData.getFloorFileInfo();
                                        if (fileInfoData== null) {
                                            dialog.dismiss();
                                            return;
                                        }
                                        ProjectModeData projectModeData = new ProjectModeData();
                                        projectModeData.setFileName(fileInfoData.getFileName());
                                        projectModeData.setVersionId(fileInfoData.getFileUuid());
                                        projectModeData.setNodeId(fileInfoData.getFileUuid());
                                        projectModeData.setNodeType(3);
                                        projectModeData.setFileTypeId(2);
                                        projectModeData.setFileSize(fileInfoData.getFileSize() != null ? fileInfoData.getFileSize().doubleValue() / 1024.0 : 0.0);

                                        projectModeData.setbLocation(2);//图纸
                                        projectModeData.setStrLocation(recordData.getQuestionLocation());
                                        ModeFileHandle.toOpenFile(ctx, projectModeData);

                                    }else if (data==1){
                                        ModelInfoData modelInfoData  = JSON.parseObject(recordData.getModelLocation(), ModelInfoData.class);
                                        getModelInfo(recordData.getVersionId(),modelInfoData);
                                    }

                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                });
                // Joins the project, floor and unit names with no separator and skips null parts,
                // so "P", null and "3F" give "P3F".
                holder.trFloor.setTopContentText((recordData.getProjectName()!=null ? recordData.getProjectName() : "")+(recordData.getFloorName()!=null ? recordData.getFloorName() :"")+(recordData.getFloorUnit()!=null ? recordData.getFloorUnit() : ""));
                holder.trFloor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Shows the row's current joined text in a dialog.
                        Dialog d= DialogUtil.commonShowDialog(ctx,holder.trFloor.getTvTopContent().getText().toString());
                        d.show();
                    }
                });

                // Overwrites the text set earlier, using empty text for a null name so a recycled
                // row does not keep the previous check item.
                holder.trChectItem.setTopContentText(recordData.getCheckItemName()!=null ? recordData.getCheckItemName() :"");
                holder.trChectItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ctx, CheckItemDetailActivity.class);
                        intent.putExtra("checkItemId", recordData.getCheckItemId());
                        intent.putExtra("checkItemName", recordData.getCheckItemName());
                        startActivity(intent);

                    }
                });

                holder.tvSpotRecord.setText(String.format("现场记录（问题共计：%s个）", recordData.getQuestionNum()));

                holder.iv_right.setVisibility(View.GONE);
                holder.trRectify.setVisibility(View.VISIBLE);
                // The click handler below rereads the status with the same rule, so the title and
                // the action always agree; any status other than -1 leads to the detail view.
                if (recordData.getRectifyStatus()==-1){//-1 显示发起整改
                    holder.trRectify.setTitleText("发起整改");
                }else {
                    holder.trRectify.setTitleText("查看整改详情");
                }
                holder.trRectify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (recordData.getRectifyStatus()==-1){//-1 显示发起整改
                            // Starting a rectification passes type 1, the task id and this
                            // record's id, and opens the new screen without a request code.
                            Bundle bd = new Bundle();
                            bd.putInt(Constant.TYPE, 1);
                            bd.putInt("inspectionId", inspectionId);//巡检任务id
                            bd.putInt("inspectionDetailId",recordData.getInspectionRecordId());
                            startToActivity(RectifyAddActivity.class, bd);

                        }else {//查看整改详情
                            // Viewing passes the rectification id and type 1 and uses
                            // Constant.REQUEST_CODE.
                            Bundle bundle = new Bundle();
                            bundle.putInt(Constant.ID, recordData.getRectifyId());
                            bundle.putInt(Constant.TYPE, 1);
                            startToActivity(RectifyDetailActivity.class, bundle, Constant.REQUEST_CODE);


                        }

                    }
                });



            }

            @Override
            public int getItemCount() {
                // Reads the current listData, so a list that initData replaced is counted after
                // notifyDataSetChanged.
                return listData.size();
            }
        };
        recyclerview.setAdapter(mAdapter);
        // This first notify runs against the initial empty list.
        mAdapter.notifyDataSetChanged();

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvProblemNum;
        TextView tvDelete;
        TextView tvLocation;
        TextView tvSpotRecord;
        BimCustormLineView trFloor;
        BimCustormLineView trChectItem;
        BimCustormLineView trResult;
        BimCustormLineView trRectify;
        TextView etomments;
        LinearLayout llPicture;
        LinearLayout llRecord;

        CommonImageView iv_right;


        TextView tvAddProblem;


        /**
         * Looks up each row view once per holder so that later binds reuse them; the static holder
         * keeps no reference to the activity.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvProblemNum=itemView.findViewById(R.id.tvProblemNum);
            tvDelete=itemView.findViewById(R.id.tvDelete);
            trFloor=itemView.findViewById(R.id.trFloor);
            trChectItem=itemView.findViewById(R.id.trChectItem);
            trResult=itemView.findViewById(R.id.trResult);
            llRecord=itemView.findViewById(R.id.llRecord);
            etomments=itemView.findViewById(R.id.etomments);
            iv_right=itemView.findViewById(R.id.iv_record_right);
            llPicture=itemView.findViewById(R.id.llPicture);
            tvAddProblem=itemView.findViewById(R.id.tvAddProblem);
            tvSpotRecord=itemView.findViewById(R.id.tv_spot_location);
            tvLocation=itemView.findViewById(R.id.tv_problem_location);
            trRectify=itemView.findViewById(R.id.trRectify);


        }
    }

    /**
     * Fetches model info by version id and merges it with the parsed location. Info, floor id,
     * floor name and view info come from modelInfoData, while version id, file name and node id
     * come from the server response. Nothing opens when the request fails or returns no object.
     */
    private void getModelInfo(String id, ModelInfoData modelInfoData) {
        ServiceParams params = new ServiceParams(CCBimRequestType.FIND_MODEL_INFO.order());
        params.put("versionId", id);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    ProjectModeData modeInfoData = result.getDataObject(ProjectModeData.class);
                    if (modeInfoData != null) {
                        PortData data = new PortData();
                        data.setInfo(modelInfoData.getInfo());
                        data.setFloorId(modelInfoData.getFloorId());
                        data.setFloorName(modelInfoData.getFloorName());
                        data.setVersionId(modeInfoData.getVersionId());
                        data.setViewInfo(modelInfoData.getViewinfo());
                        data.setFileName(modeInfoData.getFileName());
                        data.setNodeId(modeInfoData.getNodeId());
                        data.setType("2");
                        data.setQr(true);
                        CCBimHandler.modeOpen(ctx, data, true);
                    }
                }
            }
        });
    }

}
