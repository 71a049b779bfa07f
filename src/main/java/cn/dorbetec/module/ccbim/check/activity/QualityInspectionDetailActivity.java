/*
 * Shows one quality inspection as read-only cards. onCreate reads the inspection id from the
 * intent, then initData asks the server for that inspection and fills the stage and floor rows.
 * The response callback calls mAdapter, which initAdapter creates right after the request is sent.
 * The adapter binds each record in listData as a card that can open a drawing or model location,
 * the check item detail, or a rectification screen. Model locations go through getModelInfo, which
 * fetches the model version from the server before opening the viewer.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.dorbetec.module.ccbim.check.data.QualityInspectionInfoData;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.rectify.RectifyAddActivity;
import cn.dorbetec.module.ccbim.rectify.RectifyDetailActivity;
import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.PortData;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class QualityInspectionDetailActivity extends SharedDetailTitleActivity {

    /**
     * Holds this activity so the anonymous listeners and server callbacks can pass it wherever a
     * Context is needed.
     */
    private QualityInspectionDetailActivity ctx;
    private RecyclerView.Adapter<ViewHolder> mAdapter;
    /**
     * Stays -1 when the intent lacks the extra; it is sent as "id" in initData and handed on to
     * RectifyAddActivity.
     */
    private int inspectionId;
    /**
     * Starts empty so getItemCount returns 0 until the response arrives; initData swaps in the
     * server's list rather than adding to this one.
     */
    private List<InspectionRecordData> listData =new ArrayList<>();
    private BimCustormLineView trStage;
    private BimCustormLineView trFloor;
    /**
     * The last successful detail response, kept for the activity's lifetime.
     */
    private QualityInspectionInfoData infoData;
    private RecyclerView recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_inspection_detail);
        ctx = this;
        sharedTitleView.initTopBanner("质量检查详情");
        inspectionId = getIntent().getIntExtra("inspectionId", -1);
        recyclerview =findViewById(R.id.recyclerview);
        trStage = findViewById(R.id.tr_stage);
        trFloor = findViewById(R.id.tr_floor);
        // The stage row is display-only and disabled, while the floor row stays enabled so its
        // click listener below can fire.
        trStage.setRequired(false);
        trStage.setShowImgRight(false);
        trStage.setEnabled(false);
        trFloor.setRequired(false);
        trFloor.setShowImgRight(false);
        trFloor.setEnabled(true);


        trFloor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the floor row's current combined text in a common dialog.
                DialogUtil.commonShowDialog(ctx, trFloor.getTvTopContent().getText().toString()).show();
            }
        });

        // initData only sends the request here; adapter setup follows at once, before the callback
        // touches mAdapter.
        initData();
        initAdapter();
    }

    /**
     * Kept as a field because the choice dialog's own item listener must dismiss it, and a local
     * variable could not be used inside the listener passed to the call that creates it.
     */
    Dialog dialog;

    private void initData() {

        // The request carries the current worker's project id and this inspection's id.
        ServiceParams params=new ServiceParams(CCBimRequestType.FIND_QUALITYINSDETAIL.order());
        params.put("pjId",PlatformApplication.gWorkerPjId());
        params.put("id",inspectionId);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On a failed request or null data nothing changes, so the screen keeps its empty
                // list and blank rows.
                if(result.isSuccess()){
                   infoData= result.getDataObject(QualityInspectionInfoData.class);
                    if(infoData!=null){
                        // Replaces the list reference, then notifies so getItemCount and
                        // onBindViewHolder read the new list.
                        listData=infoData.getList();
                        mAdapter.notifyDataSetChanged();
                        trStage.setTopContentText(infoData.getStage());
                        // The floor text joins project name, floor name and unit with no
                        // separator, the unit only when non-null; for example project "A", floor
                        // "3F" and a null unit give "A3F".
                        trFloor.setTopContentText(infoData.getProjectName() + infoData.getFloorName() + (infoData.getFloorUnit()!=null?infoData.getFloorUnit():""));

                    }
                }
            }
        });

    }
    private void initAdapter() {
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        mAdapter = new RecyclerView.Adapter<QualityInspectionDetailActivity.ViewHolder>() {
            @NonNull
            @Override
            public QualityInspectionDetailActivity.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated with a null parent, so the row is not attached here; the RecyclerView
                // attaches it later.
                View view = LayoutInflater.from(ctx).inflate(R.layout.list_safe_inspection_add, null, false);
                QualityInspectionDetailActivity.ViewHolder holder = new QualityInspectionDetailActivity.ViewHolder(view);
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull QualityInspectionDetailActivity.ViewHolder holder, final int position) {

                // Final so the click listeners created below keep a reference to this exact
                // record.
                final InspectionRecordData recordData = listData.get(position);
                // Numbering is 1-based: position 0 shows the problem label followed by 1.
                holder.tvProblemNum.setText("问题" + (position + 1));
                if (StrUtil.notEmptyOrNull(recordData.getCheckItemName())) {
                    holder.trChectItem.setTopContentText(recordData.getCheckItemName());
                }
                // Result 0 shows the fail label, 1 the pass label and 2 the not-applicable label;
                // null clears the text, and any other value leaves the text unchanged.
                if (recordData.getResult() != null) {
                    if (recordData.getResult() == 0) {
                        holder.trResult.setTopContentText("不合格");
                    } else if (recordData.getResult() == 1) {
                        holder.trResult.setTopContentText("合格");


                    } else if (recordData.getResult() == 2) {
                        holder.trResult.setTopContentText("不涉及");
                    }

                } else {
                    holder.trResult.setTopContentText("");
                }

                // A fresh, non-editable picture grid is built on every bind, and llPicture is
                // cleared first so a recycled card does not stack grids.
                final PictureGridView gridView = new PictureGridView(ctx, false);
                gridView.setAddEnabled(false);
                holder.llPicture.removeAllViews();
                holder.llPicture.addView(gridView);


                // Each attachment URL is added to the grid's paths and copied with its MD5 into an
                // InspectionFileData; the grid refreshes once after the loop, and the record's
                // fileInfos is rewritten as a JSON array of those pairs on every bind.
                if (StrUtil.listNotNull(recordData.getFileList())) {
                    List<InspectionFileData> files = new ArrayList<>();
                    for (AttachmentData attachmentData : recordData.getFileList()) {
                        gridView.getAddedPaths().add(attachmentData.getUrl());
                        InspectionFileData fileData = new InspectionFileData();
                        fileData.setFilePath(attachmentData.getUrl());
                        fileData.setFileMd5(attachmentData.getFileMd5());
                        files.add(fileData);
                    }
                    gridView.refresh();
                    recordData.setFileInfos(JSONArray.toJSONString(files));
                }


                // Cleared when empty so a recycled card does not keep another record's comment.
                if (StrUtil.notEmptyOrNull(recordData.getComments())) {
                    holder.etomments.setText(recordData.getComments());
                } else {
                    holder.etomments.setText("");
                }


                // Hides the add, delete and required markers so the shared edit layout reads as a
                // display-only card.
                holder.tvAddProblem.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.GONE);
                holder.trFloor.setRequired(false);
                holder.trFloor.setShowImgRight(false);
                holder.trChectItem.setRequired(false);
                holder.trResult.setRequired(false);
                holder.trResult.setShowImgRight(false);
                holder.itemView.findViewById(R.id.tv_record_required).setVisibility(View.GONE);


                // The location link appears when the record has a drawing location string, a model
                // version id, or both.
                if (StrUtil.notEmptyOrNull(recordData.getQuestionLocation()) || StrUtil.notEmptyOrNull(recordData.getVersionId())) {
                    holder.tvLocation.setVisibility(View.VISIBLE);
                } else {
                    holder.tvLocation.setVisibility(View.GONE);
                }

                holder.tvLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Four cases: only a drawing location opens the 2D drawing, only a version
                        // id opens the model, both show a choice dialog, and neither does nothing.
                        if (StrUtil.notEmptyOrNull(recordData.getQuestionLocation()) && StrUtil.isEmptyOrNull(recordData.getVersionId())) {
                            //说明是2d
                            FileInfoData fileInfoData = recordData.getFloorFileInfo();
                            // Without floor file info there is no drawing to open, so the click is
                            // ignored.
                            if(fileInfoData==null){
                                return;
                            }
                            ProjectModeData projectModeData=new ProjectModeData();
                            projectModeData.setFileName(fileInfoData.getFileName());
                            projectModeData.setVersionId(fileInfoData.getFileUuid());
                            projectModeData.setNodeId(fileInfoData.getFileUuid());
                            projectModeData.setNodeType(3);
                            projectModeData.setFileTypeId(2);//2d
                            // The byte size is divided by 1024, so 2048 becomes 2.0; a null size
                            // becomes 0.
                            projectModeData.setFileSize(fileInfoData.getFileSize() != null?fileInfoData.getFileSize().doubleValue()/1024:0);

                            projectModeData.setbLocation(2);
                            projectModeData.setStrLocation(recordData.getQuestionLocation());
                            ModeFileHandle.toOpenFile(ctx, projectModeData);
                        } else if (StrUtil.isEmptyOrNull(recordData.getQuestionLocation()) && StrUtil.notEmptyOrNull(recordData.getVersionId())) {
                            // The stored model location JSON is parsed into ModelInfoData and
                            // passed with the version id to getModelInfo, which opens the model
                            // after the server replies.
                            final ModelInfoData data= JSON.parseObject(recordData.getModelLocation(), ModelInfoData.class);
                            //说明是3d
                            getModelInfo(recordData.getVersionId(),data);
                        } else if(StrUtil.notEmptyOrNull(recordData.getQuestionLocation()) && StrUtil.notEmptyOrNull(recordData.getVersionId())){
                            // The tapped item's index arrives as the view tag: 0 for the drawing
                            // entry, 1 for the model entry.
                            String items[] = {"查看图纸定位", "查看模型定位"};
                            dialog = DialogUtil.initLongClickDialog(ctx,"", items, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int tag = (Integer) v.getTag();
                                    if (tag == 0) {
                                        //查看图纸定位
                                        FileInfoData fileInfoData = recordData.getFloorFileInfo();
                                        if(fileInfoData==null){
                                            // Dismisses here because this early return skips the
                                            // shared dismiss at the end of the listener.
                                            dialog.dismiss();
                                            return;
                                        }
                                        ProjectModeData  projectModeData=new ProjectModeData();
                                        projectModeData.setFileName(fileInfoData.getFileName());
                                        projectModeData.setVersionId(fileInfoData.getFileUuid());
                                        projectModeData.setNodeId(fileInfoData.getFileUuid());
                                        projectModeData.setNodeType(3);
                                        projectModeData.setFileTypeId(2);//2d
                                        projectModeData.setFileSize(fileInfoData.getFileSize() != null?fileInfoData.getFileSize().doubleValue()/1024:0);
                                        projectModeData.setbLocation(2);
                                        projectModeData.setStrLocation(recordData.getQuestionLocation());
                                        ModeFileHandle.toOpenFile(ctx, projectModeData);
                                    } else if (tag == 1) {
                                        //查看模型定位
                                        final ModelInfoData data=JSON.parseObject(recordData.getModelLocation(), ModelInfoData.class);
                                        getModelInfo(recordData.getVersionId(),data);
                                    }
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }

                    }
                });


                // The floor row is hidden in each card, yet its text is still built and set below.
                holder.trFloor.setVisibility(View.GONE);
                StringBuilder pjenameBuilder = new StringBuilder();
                pjenameBuilder.append(recordData.getProjectName()!=null?recordData.getProjectName():"").append(
                        recordData.getFloorName()!=null?recordData.getFloorName():"").append(
                        recordData.getFloorUnit()!=null?recordData.getFloorUnit():"");
                holder.trFloor.setTopContentText(pjenameBuilder.toString());

                // Resets the check item text on every bind, including an empty string when the
                // name is null.
                holder.trChectItem.setTopContentText(recordData.getCheckItemName() != null ? recordData.getCheckItemName() : "");
                holder.trChectItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the check item detail with this record's item id and name as
                        // extras.
                        Intent intent=new Intent(ctx,CheckItemDetailActivity.class);
                        intent.putExtra("checkItemId",recordData.getCheckItemId());
                        intent.putExtra("checkItemName",recordData.getCheckItemName());
                        startActivity(intent);
                    }
                });


                // The question count is formatted with %s, so a null count prints as the word
                // null.
                holder.tvSpotRecord.setText(String.format("现场记录（问题共计：%s个）", recordData.getQuestionNum()));


                //整改
                holder.iv_right.setVisibility(View.GONE);
                // The rectification row appears only for result 0; a null result or any other
                // value hides it.
                if (recordData.getResult() == null || recordData.getResult() != 0) {
                    holder.trRectify.setVisibility(View.GONE);
                } else {
                    holder.trRectify.setVisibility(View.VISIBLE);
                    // A rectify status of -1 selects the start-rectification title and action; any
                    // other status selects the view-details ones.
                    if (recordData.getRectifyStatus() == -1) {
                        holder.trRectify.setTitleText("发起整改");
                    } else {
                        holder.trRectify.setTitleText("查看整改详情");
                    }
                    holder.trRectify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            if (recordData.getRectifyStatus() == -1) {
                                Bundle bundle = new Bundle();
                                // Both targets receive type 2; the add screen also gets the
                                // inspection id and this record's id, while the detail screen gets
                                // the rectify id and is started with Constant.REQUEST_CODE.
                                bundle.putInt(Constant.TYPE, 2);
                                bundle.putInt("inspectionId", inspectionId);
                                bundle.putInt("inspectionDetailId", recordData.getInspectionRecordId());
                                startToActivity(RectifyAddActivity.class, bundle);
                            } else {
                                //跳转到整改详情
                                Bundle bundle = new Bundle();
                                bundle.putInt(Constant.ID, recordData.getRectifyId());
                                bundle.putInt(Constant.TYPE, 2);
                                startToActivity(RectifyDetailActivity.class, bundle, Constant.REQUEST_CODE);
                            }
                        }
                    });

                }


            }

            @Override
            public int getItemCount() {
                // Reads the current listData, so the count follows the list swapped in by
                // initData.
                return listData.size();
            }
        };
        recyclerview.setAdapter(mAdapter);
        // At this point listData is normally still empty, so the first layout shows no cards.
        mAdapter.notifyDataSetChanged();
    }



    //获取模型的位置
    private void getModelInfo(String modelId, final ModelInfoData modelInfoData) {
        // Looks up the model by version id; on success the PortData takes position fields (info,
        // floor, view info) from the parsed location and version, file name and node id from the
        // server reply. A failed request or null data opens nothing.
        ServiceParams params=new ServiceParams(CCBimRequestType.FIND_MODEL_INFO.order());
        params.put("versionId",modelId);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if(result.isSuccess()){
                    ProjectModeData data=result.getDataObject(ProjectModeData.class);
                    if(data!=null){
                        //查看模型定位
                        PortData portData=new PortData();
                        portData.setInfo(modelInfoData.getInfo());
                        portData.setFloorId(modelInfoData.getFloorId());
                        portData.setFloorName(modelInfoData.getFloorName());
                        portData.setVersionId(data.getVersionId());
                        portData.setViewInfo(modelInfoData.getViewinfo());
                        portData.setFileName(data.getFileName());
                        portData.setNodeId(data.getNodeId());
                        portData.setType("2");
                        portData.setQr(true);
                        CCBimHandler.modeOpen(ctx, portData,true);
                    }
                }
            }
        });
    }


    /**
     * Caches the views of one list_safe_inspection_add row so binding does no repeated lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProblemNum;
        TextView tvDelete;
        BimCustormLineView trFloor;
        BimCustormLineView trChectItem;
        BimCustormLineView trResult;
        LinearLayout llRecord;
        TextView etomments;
        TextView tvSpotRecord;
        TextView tvLocation;
        CommonImageView iv_right;
        LinearLayout llPicture;
        TextView tvAddProblem;
        BimCustormLineView trRectify;

        public ViewHolder(View itemView) {
            super(itemView);
            tvProblemNum = itemView.findViewById(R.id.tvProblemNum);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            trFloor = itemView.findViewById(R.id.trFloor);
            trChectItem = itemView.findViewById(R.id.trChectItem);
            trResult = itemView.findViewById(R.id.trResult);
            llRecord = itemView.findViewById(R.id.llRecord);
            etomments = itemView.findViewById(R.id.etomments);
            // Field names do not all match their ids: iv_right uses iv_record_right, tvSpotRecord
            // uses tv_spot_location and tvLocation uses tv_problem_location.
            iv_right = itemView.findViewById(R.id.iv_record_right);
            llPicture = itemView.findViewById(R.id.llPicture);
            tvAddProblem = itemView.findViewById(R.id.tvAddProblem);
            tvSpotRecord =itemView.findViewById(R.id.tv_spot_location);
            tvLocation=itemView.findViewById(R.id.tv_problem_location);
            trRectify = itemView.findViewById(R.id.trRectify);
        }
    }
}
