/*
 * Shows one rectification task: it loads the task by id through the view model, fills a header
 * with the creator, time and status, and lists the task's items. From the loaded data it decides
 * which action buttons the logged-in user gets. A feedback dialog collects text and camera photos,
 * and the view model submits them as an approval operation. The detail observer stores the task in
 * the shared `data` field, and the submit code reads `data` later. The `operationType` field is
 * set before each submission and decides what the approval observer does with the reply. Two tab
 * labels follow the list's scroll position, and tapping a tab scrolls the list to a fixed row.
 */
package cn.dorbetec.module.ccbim.rectify;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.module.ccbim.CCBimHandler;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.check.activity.CheckItemDetailActivity;
import cn.dorbetec.module.ccbim.check.data.ModelInfoData;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.data.enums.RectifyStatusEnum;
import cn.dorbetec.module.ccbim.data.enums.RectifyTypeEnum;
import cn.dorbetec.module.ccbim.rectify.adapter.ImageGridAdapter;
import cn.dorbetec.module.ccbim.rectify.adapter.RectifyDetailAdapter;
import cn.dorbetec.module.ccbim.rectify.data.ImageUploadItem;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.module.ccbim.rectify.viewmodel.RectIfyViewModel;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.alibaba.fastjson.JSON;
import com.allen.library.SuperButton;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.ImageUtils;
import com.sytevio.wq.component.utils.MediaStoreCompatUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.data.PortData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.RectifyDetailBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class RectifyDetailActivity extends BaseListActivity<RectifyDetailBinding, RectIfyViewModel> {

    /**
     * Both are read from the launching bundle in initView and stay 0 when it is absent. `type`
     * picks the title text and goes to the adapter; `id` is the task requested in getRemoteData.
     */
    int type, id;


    /**
     * Holds the refuse and confirm buttons. It is hidden when the task is complete or when neither
     * button is visible to the current user.
     */
    @BindView(R2.id.ll_bottom)
    ConstraintLayout clBottom;
    @BindView(R2.id.btn_status)
    SuperButton btnStatus;
    @BindView(R2.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    @BindView(R2.id.tv_sure)
    TextView tvSure;
    /**
     * Refuse action: opens the feedback dialog with operation type 3.
     */
    @BindView(R2.id.tv_refunse)
    TextView tvRefunse;

    /**
     * Tab labels and their underline views. setTabSelect reads lineTaskDetail's visibility as the
     * current tab state.
     */
    @BindView(R2.id.tv_task_detail)
    TextView tvTaskDetail;
    @BindView(R2.id.tv_task_progress)
    TextView tvTaskProgress;

    @BindView(R2.id.line_task_detail)
    View lineTaskDetail;
    @BindView(R2.id.line_task_progress)
    View lineTaskProgress;


    private RectifyDetailAdapter adapter;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.rectify_detail;
    }


    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // No divider decoration is supplied for the detail list.
        return null;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // `onItemChildClickListener` is also attached to the photo grid in the dialog, so one
        // listener handles location taps here and delete taps there.
        adapter = new RectifyDetailAdapter(this, new ArrayList<>(), type);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        // A tap on an item's type label opens the check-item screen, passing the item's check id
        // and name as extras.
        adapter.setOnAdapterItemChildClick((id, data) -> {
            if (id == R.id.tv_type) {
                RectifyDetailData.InspectionDetailBean detailBean = data.getInspectionDetail();
                Intent intent = new Intent(this, CheckItemDetailActivity.class);
                intent.putExtra("checkItemId", detailBean.getCheckItemId());
                intent.putExtra("checkItemName", detailBean.getCheckItemName());
                startActivity(intent);
            }
        });
        return adapter;
    }

    @Override
    protected boolean isLoadMore() {
        // The whole task comes back in one load, so paging and pull-to-refresh are both off.
        return false;
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (null != bundle) {
            type = bundle.getInt(Constant.TYPE);
            id = bundle.getInt(Constant.ID);
        }

        // Starts on the detail tab. The early-return checks in setTabSelect then keep the scroll
        // listener from repainting when the tab does not change.
        setTabSelect(true);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Switches tabs when scrolling stops, based on the last fully visible row. With a
                // last row of 2 the detail tab is selected; with 5 the progress tab is. When no
                // row is fully visible the position is -1, which selects the detail tab.
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                setTabSelect(position < progress);
            }
        });

    }

    /**
     * Row index where the progress section is treated as starting for scroll-driven tab switching.
     * The progress tab click scrolls to row 8 instead.
     */
    private final int progress = 3;

    @Override
    protected void initData() {
        super.initData();
        // The title is the task type's name followed by a fixed suffix.
        tvTitle.setText(String.format("%s任务详情", RectifyTypeEnum.valeOf(type).getName()));
        mViewModel.getRectifyDetailDataLiveData().observe(this, listResult -> {
            // An empty or null result is ignored. Otherwise the first entry's payload is the task,
            // kept in `data` for the submit path.
            if (StrUtil.listIsNull(listResult)) return;
            data = (RectifyDetailData) listResult.get(0).getData();
            BitmapUtil.getInstance().load(ivPhoto, data.getCreatorPicUuid(), R.drawable.people);
            tvName.setText(data.getCreatorName());
            tvDate.setText(TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", data.getCreateTimeStamp()));
            btnStatus.setText(RectifyStatusEnum.valeOf(data.getStatus()).getName());
            // A completed task shows no actions at all. In any other status the buttons depend on
            // whether the logged-in user is the approver.
            if (data.getStatus() == RectifyStatusEnum.COMPLETE.getId()) {
                clBottom.setVisibility(View.GONE);
            } else {
                boolean isApprove = StrUtil.equals(data.getApproverId(), SytevioApplication.getInstance().getLoginUser().getMid());
                boolean isRectify = StrUtil.equals(data.getReviewer(), SytevioApplication.getInstance().getLoginUser().getMid());
                // Refuse appears only for the approver when orderNo is 2, and then confirm reads
                // "通过"; otherwise an approver sees only confirm, labelled "提交". For a user who is
                // not the approver both buttons are hidden, so the bar is hidden too.
                tvRefunse.setVisibility(isApprove && data.getOrderNo() == 2 ? View.VISIBLE : View.GONE);
                tvSure.setVisibility(isApprove ? View.VISIBLE : View.GONE);
                tvSure.setText(isApprove && data.getOrderNo() == 2 ? "通过" : "提交");
                if (tvRefunse.getVisibility() == View.VISIBLE || tvSure.getVisibility() == View.VISIBLE) {
                    clBottom.setVisibility(View.VISIBLE);
                } else {
                    clBottom.setVisibility(View.GONE);
                }
            }
            setData(listResult);

            // True when the current user appears in the informed list with isRead equal to 1. In
            // that case an operation of type 5 is sent at once, with empty content and no photos.
            boolean bean = Stream.of(data.getInformedManList())
                    .filter(it -> StrUtil.equals(it.getMemberId(), SytevioApplication.getInstance().getLoginUser().getMid()))
                    .anyMatch(it -> it.getIsRead() == 1);

            if (bean) {
                // Setting the shared field to 5 makes the approval observer skip its dialog,
                // refresh and event steps for this reply.
                operationType = 5;
                HashMap<String, Object> map = new HashMap<>();
                map.put("tkId", data.getRectifyId());
                map.put("flowApplyId", data.getFlowApplyId());
                map.put("operationType", operationType);
                map.put("content", "");
                mViewModel.loadRectifyApproval(map, operationType, "", new ArrayList<>());
            }
        });

        mViewModel.getRectifyApproveLiveData().observe(this, listResult -> {
            // After a refuse or confirm submission the dialog is closed, the detail reloads, and a
            // refresh event goes out so list screens listening on the bus can update. RESULT_OK is
            // set in both branches.
            if (operationType != 5) {
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
                onRefresh();
                RefreshEvent event = new RefreshEvent();
                event.punchType = CCBimRefreshKey.RECTIFY_LIST_REFRESH_APPROVAL.value();
                EventBus.getDefault().post(event);
                setResult(RESULT_OK);
            } else {
                setResult(RESULT_OK);
            }
        });

        // The list starts with one empty-path item, which serves as the "add photo" cell.
        // showFeedBack clears and refills this list, so it must exist before the dialog opens.
        mList = new ArrayList<>();
        mList.add(new ImageUploadItem(""));
    }

    @Override
    protected void getRemoteData() {
        mViewModel.loadDetail(id);
    }

    /**
     * Kept in a field so the chooser's own click handler can dismiss it.
     */
    private Dialog locationDialog;
    /**
     * `position` refers to whichever adapter fired: the detail list for tv_location and the photo
     * grid for iv_delete.
     */
    OnItemChildClickListener onItemChildClickListener = (adapter1, view, position) -> {
        if (view.getId() == R.id.tv_location) {
            RectifyDetailData data1 = (RectifyDetailData) ((ExpandItemData) adapter1.getItem(position)).getData();
            RectifyDetailData.InspectionDetailBean inspectionDetail = data1.getInspectionDetail();
            // Location handling has three cases. A drawing location without a version id opens the
            // floor file. A version id without a drawing location opens the model. When both exist
            // a chooser is shown. When neither exists nothing happens.
            if (StrUtil.notEmptyOrNull(inspectionDetail.getQuestionLocation()) && StrUtil.isEmptyOrNull(inspectionDetail.getVersionId())) {

                RectifyDetailData.InspectionDetailBean.FloorFileInfoBean floorFileInfo = data1.getInspectionDetail().getFloorFileInfo();
                ProjectModeData data = new ProjectModeData();
                data.setFileName(floorFileInfo.getFileName());
                data.setVersionId(floorFileInfo.getFileUuid());
                data.setNodeId(floorFileInfo.getFileUuid());
                data.setNodeType(3);
                data.setFileTypeId(2);
                // The floor file size is divided by 1024, so 2048 becomes 2.0; a size of zero or
                // less becomes 0.
                data.setFileSize(floorFileInfo.getFileSize() > 0 ? (floorFileInfo.getFileSize() / 1024.0) : 0);
                data.setbLocation(2);
                data.setStrLocation(data1.getInspectionDetail().getQuestionLocation());
                ModeFileHandle.toOpenFile(this, data);
            } else if (StrUtil.isEmptyOrNull(inspectionDetail.getQuestionLocation()) && StrUtil.notEmptyOrNull(inspectionDetail.getVersionId())) {
                //mode location
                ModelInfoData modelInfoData = JSON.parseObject(inspectionDetail.getModelLocation(), ModelInfoData.class);
                // modelLocation is parsed from JSON into the model's floor and view info, and then
                // the model record is fetched by version id.
                getModelInfo(inspectionDetail.getVersionId(), modelInfoData);
            } else if (StrUtil.notEmptyOrNull(inspectionDetail.getQuestionLocation()) && StrUtil.notEmptyOrNull(inspectionDetail.getVersionId())) {
                //图纸和模型定位
                locationDialog = DialogUtil.initLongClickDialog(RectifyDetailActivity.this, "", new String[]{"查看图纸定位", "查看模型定位"}, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is read as the chosen entry's index: 0 follows the drawing path
                        // used in the single-location case, and 1 follows the model path.
                        int tag = (int) v.getTag();

                        if (tag == 0) {
                            // Re-reads the item from the adapter when the chooser is clicked, then
                            // builds the same floor-file request as the drawing-only branch.
                            RectifyDetailData data2 = (RectifyDetailData) ((ExpandItemData) adapter1.getItem(position)).getData();
                            RectifyDetailData.InspectionDetailBean.FloorFileInfoBean floorFileInfo = data2.getInspectionDetail().getFloorFileInfo();
                            ProjectModeData data = new ProjectModeData();
                            data.setFileName(floorFileInfo.getFileName());
                            data.setVersionId(floorFileInfo.getFileUuid());
                            data.setNodeId(floorFileInfo.getFileUuid());
                            data.setNodeType(3);
                            data.setFileTypeId(2);
                            data.setFileSize(floorFileInfo.getFileSize() > 0 ? (floorFileInfo.getFileSize() / 1024.0) : 0);
                            data.setbLocation(2);
                            data.setStrLocation(data2.getInspectionDetail().getQuestionLocation());
                            ModeFileHandle.toOpenFile(RectifyDetailActivity.this, data);
                        } else if (tag == 1) {
                            //mode location
                            ModelInfoData modelInfoData = JSON.parseObject(inspectionDetail.getModelLocation(), ModelInfoData.class);
                            getModelInfo(inspectionDetail.getVersionId(), modelInfoData);
                        }
                        // The chooser closes after either choice.
                        locationDialog.dismiss();
                    }
                });
                locationDialog.show();

            }
        } else if (view.getId() == R.id.iv_delete) {
            // Removes the tapped photo. If no empty-path cell remains afterwards, a new add cell
            // is appended. For example, removing one of ten photos leaves nine, with no add cell,
            // so one is added back.
            this.mList.remove(position);
            if (Stream.of(this.mList).noneMatch(value -> StrUtil.isEmptyOrNull(value.getFilePath()))) {
                this.mList.add(new ImageUploadItem(""));
            }
            this.fileAdapter.setList(this.mList);
        }
    };

    /**
     * 获取模型，跳转模型
     */
    private void getModelInfo(String verId, ModelInfoData modelInfoData) {
        // The model record is looked up by version id. On success with a non-null record, its file
        // identity is merged with the parsed location into a PortData and the model viewer opens.
        // A failed request or null record does nothing.
        ServiceParams params = new ServiceParams(CCBimRequestType.FIND_MODEL_INFO.order());
        params.put("versionId", verId);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    ProjectModeData projectModeData = result.getDataObject(ProjectModeData.class);
                    if (projectModeData != null) {
                        PortData portData = new PortData();
                        portData.setInfo(modelInfoData.getInfo());
                        portData.setFloorId(modelInfoData.getFloorId());
                        portData.setFloorName(modelInfoData.getFloorName());

                        portData.setVersionId(projectModeData.getVersionId());
                        portData.setViewInfo(modelInfoData.getViewinfo());

                        portData.setFileName(projectModeData.getFileName());
                        portData.setNodeId(projectModeData.getNodeId());
                        portData.setType("2");
                        portData.setQr(true);
                        CCBimHandler.modeOpen(RectifyDetailActivity.this, portData, true);
                    }
                }
            }
        });
    }

    @OnClick({R2.id.tv_task_detail, R2.id.tv_task_progress, R2.id.tv_refunse, R2.id.tv_sure})
    public void onViewClicked(View view) {
        // This local `id` shadows the task id field, so here it is the clicked view's id.
        int id = view.getId();
        if (id == R.id.tv_task_detail) {
            setTabSelect(true);
            // The tab is highlighted at once. The scroll listener may change it again when
            // scrolling settles, based on the `progress` threshold.
            smoothMoveToPosition(mRecyclerView, 0);
        } else if (id == R.id.tv_task_progress) {
            setTabSelect(false);
            smoothMoveToPosition(mRecyclerView, 8);
        } else if (id == R.id.tv_refunse) {
            // The button's current label becomes the dialog's send label. Refuse uses operation
            // type 3 and confirm uses 2; the approval observer reads this field when the reply
            // arrives.
            operateName = ((TextView) view).getText().toString();
            operationType = 3;
            showFeedBack();
        } else if (id == R.id.tv_sure) {
            operateName = ((TextView) view).getText().toString();
            operationType = 2;
            showFeedBack();
        }
    }

    /**
     * Returns early when the requested tab is already shown, judged only by lineTaskDetail.
     * Otherwise it swaps the text colours and underlines of the two tabs.
     */
    private void setTabSelect(boolean isDetail) {
        if (isDetail && lineTaskDetail.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!isDetail && lineTaskDetail.getVisibility() == View.INVISIBLE) {
            return;
        }
        tvTaskDetail.setTextColor(getResources().getColor(isDetail ? R.color.main_color : R.color.color_8e8e93));
        tvTaskProgress.setTextColor(getResources().getColor(isDetail ? R.color.color_8e8e93 : R.color.main_color));
        lineTaskDetail.setVisibility(isDetail ? View.VISIBLE : View.INVISIBLE);
        lineTaskProgress.setVisibility(isDetail ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Dialog state: these are created on the first showFeedBack call and reused on later openings.
     */
    MediaStoreCompatUtil mMediaStoreCompat;
    ImageGridAdapter fileAdapter;
    XRecyclerView recyclerView;
    List<ImageUploadItem> mList;
    SuperButton btnSend;
    /**
     * Request code used to match the camera result in onActivityResult.
     */
    private final int REQUEST_TAKE_PHOTO = 10001;
    /**
     * Set by the detail observer. The submit path reads rectifyId and flowApplyId from it, so a
     * submit needs the detail to have loaded first.
     */
    RectifyDetailData data = null;
    DialogPlus dialog;
    int operationType;
    String operateName;
    EditText etContent;


    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_delete) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else if (v.getId() == R.id.btn_send) {
                // Only cells with a path are sent, so the add cell is skipped. After watermarking,
                // these paths are the compressed files swapped in by onActivityResult.
                List<String> imgs = Stream.of(mList).filter(it -> StrUtil.isNotEmpty(it.getFilePath()))
                        .map(ImageUploadItem::getFilePath).toList();

                HashMap<String, Object> map = new HashMap<>();
                map.put("tkId", data.getRectifyId());
                map.put("flowApplyId", data.getFlowApplyId());
                map.put("operationType", operationType);
                map.put("content", getText(etContent));

                // tvSure's current label is passed along with the operation type, the content map
                // and the photo paths.
                mViewModel.loadRectifyApproval(map, operationType, tvSure.getText().toString(), imgs);
            }
        }
    };

    private void showFeedBack() {
        // Built once and reused: the views are looked up and the listeners attached only on the
        // first call.
        if (dialog == null) {
            dialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(R.layout.common_view_feedback))
                    .create();
            dialog.getHolderView().findViewById(R.id.iv_delete).setOnClickListener(onClickListener);
            btnSend = dialog.getHolderView().findViewById(R.id.btn_send);
            btnSend.setOnClickListener(onClickListener);
            etContent = dialog.getHolderView().findViewById(R.id.et_content);
            recyclerView = dialog.getHolderView().findViewById(R.id.recycler_view);
            // The photos sit in a six-column grid, and each cell spans one column.
            recyclerView.setLayoutManager(new GridLayoutManager(RectifyDetailActivity.this, 6));

            fileAdapter = new ImageGridAdapter(R.layout.common_grid_image);
            fileAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> 1);
            fileAdapter.setOnItemClickListener((adapter, view, position) -> {
                ImageUploadItem item = (ImageUploadItem) adapter.getItem(position);
                // Only the last cell with an empty path, the add cell, starts a capture; tapping
                // an existing photo does nothing.
                if (position == adapter.getItemCount() - 1 && StrUtil.isEmptyOrNull(item.getFilePath())) {
                    if (mMediaStoreCompat == null) {
                        mMediaStoreCompat = new MediaStoreCompatUtil();
                    }
                    // The same mMediaStoreCompat instance is later asked for getCurrentPhotoPath,
                    // so it is created once and not replaced between the capture and its result.
                    PermissionUtils.permission(Manifest.permission.CAMERA)
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    startActivityForResult(mMediaStoreCompat.dispatchCaptureIntent(RectifyDetailActivity.this), REQUEST_TAKE_PHOTO);
                                }

                                @Override
                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                    L.toastShort("拍照需要申请相机权限");
                                }
                            })
                            .request();
                }
            });

            // Delete taps in the grid go to the shared listener's iv_delete branch.
            fileAdapter.setOnItemChildClickListener(onItemChildClickListener);

            recyclerView.addItemDecoration(gridItemDecoration());
            recyclerView.setAdapter(fileAdapter);
        }

        // Each opening resets the text, leaves only the add cell, and relabels the send button for
        // the chosen action.
        etContent.setText("");
        mList.clear();
        mList.add(new ImageUploadItem(""));
        fileAdapter.setList(mList);
        btnSend.setText(operateName);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, or any other non-OK result, is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                // The captured file is first compressed off the main thread and shown in the grid.
                // It is then watermarked with the current time and compressed again, also off the
                // main thread. The path shown in the grid is swapped for the final file once that
                // finishes.
                Flowable.just(mMediaStoreCompat.getCurrentPhotoPath())
                        .observeOn(Schedulers.io())
                        .map(s -> Luban.with(RectifyDetailActivity.this).load(s).get().get(0).getAbsolutePath())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(s -> {
                            // Send stays disabled while the watermark step runs. It is re-enabled
                            // on success or on error.
                            btnSend.setEnabled(false);
                            // The list is rebuilt without the add cell, and the new photo is
                            // appended. An add cell follows only while the size is at most 9, so
                            // after the tenth photo none is added.
                            mList = Stream.of(mList).filter(it -> StrUtil.isNotEmpty(it.getFilePath())).toList();
                            mList.add(new ImageUploadItem(s));
                            if (mList.size() <= 9) {
                                mList.add(new ImageUploadItem());
                            }
                            fileAdapter.setList(mList);
                            return s;
                        })
                        .observeOn(Schedulers.io()).map(s -> {
                    List<String> strings = new ArrayList<>();
                    strings.add(s);
                    ImageUtils.addTextWatermark(s, TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", new Date().getTime()), 60, getResources().getColor(R.color.white), 1, 0, 0);
                    // Returns two paths: the watermarked file and its compressed copy. onSuccess
                    // uses the pair to replace the grid entry.
                    File file1 = Luban.with(RectifyDetailActivity.this).load(s).get(s);
                    strings.add(file1.getAbsolutePath());
                    return strings;
                })
                        .observeOn(AndroidSchedulers.mainThread()).doOnError(e -> btnSend.setEnabled(true))
                        .subscribe(new RxSubscriber<List<String>>() {
                            @Override
                            public void onSuccess(List<String> strings) {
                                btnSend.setEnabled(true);
                                // Expects exactly those two paths. If they differ, the
                                // intermediate file is deleted and every grid cell still pointing
                                // at it is repointed to the compressed copy.
                                if (StrUtil.listNotNull(strings) && strings.size() == 2) {
                                    File file = new File(strings.get(0));
                                    if (!StrUtil.equals(strings.get(0), strings.get(1))) file.delete();
                                    Stream.of(mList).filter(it -> StrUtil.equals(it.getFilePath(), strings.get(0)))
                                            .forEach(it -> it.setFilePath(strings.get(1)));
                                    fileAdapter.setList(mList);
                                }
                            }
                        });


                break;


        }
    }


    /**
     * firstItem and lastItem are the adapter positions of the first and last attached child views.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {

        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 如果跳转位置在第一个可见位置之前，就smoothScrollToPosition可以直接跳转
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在第一个可见项之后，最后一个可见项之前
            // smoothScrollToPosition根本不会动，此时调用smoothScrollBy来滑动到指定位置
            int movePosition = position - firstItem;
            // For example, with first visible row 2 and target 5, child index 3 is used, and the
            // list scrolls by that child's top offset so the child lands at the top.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要跳转的位置在最后可见项之后，则调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * A white horizontal divider with margins on both sides, added to the photo grid in the
     * feedback dialog.
     */
    protected RecyclerView.ItemDecoration gridItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.divider)
                .marginResId(R.dimen.dp_12, R.dimen.dp_12)
                .build();
    }


}
