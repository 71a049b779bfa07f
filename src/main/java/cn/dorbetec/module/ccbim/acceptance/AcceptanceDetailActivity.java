/*
 * Displays one acceptance approval record and lets the current user refuse it, approve it or
 * resubmit it. `getRemoteData` asks the view model for the record by `acceptanceId`. The detail
 * observer then fills the header, picks which bottom buttons to show from the status and whether
 * the user is the approver, passes the rows to `setData`, and may post a read receipt. Two tabs
 * scroll the list to the detail or progress section, and scroll-state changes move the tab
 * highlight back. Refuse and approve open one reused feedback dialog for a remark and camera
 * photos. The photo list `mList` is shared by the dialog grid, the delete handler and
 * `onActivityResult`. `operationType` is set before each post and is read by the approval
 * observer.
 */
package cn.dorbetec.module.ccbim.acceptance;

import android.Manifest;
import android.app.Activity;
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

import cn.dorbetec.module.ccbim.acceptance.adapter.AcceptanceDetailAdapter;
import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceStatusEnum;
import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceTypeEnum;
import cn.dorbetec.module.ccbim.acceptance.viewmodel.AcceptanceViewModel;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.check.activity.CheckItemDetailActivity;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.data.enums.RectifyTypeEnum;
import cn.dorbetec.module.ccbim.rectify.adapter.ImageGridAdapter;
import cn.dorbetec.module.ccbim.rectify.data.ImageUploadItem;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.platform.PlatformApplication;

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
import com.sytevio.wq.component.utils.ImageUtils;
import com.sytevio.wq.component.utils.MediaStoreCompatUtil;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.AcceptanceDetailBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

public class AcceptanceDetailActivity extends BaseListActivity<AcceptanceDetailBinding, AcceptanceViewModel> {

    /**
     * Header views for the creator's name, avatar, creation time and status label, filled by the
     * detail observer.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.btn_status)
    SuperButton btnStatus;

    /**
     * Tab labels and their underlines; `setTabSelect` recolours the labels and swaps which
     * underline is visible.
     */
    @BindView(R.id.tv_task_detail)
    TextView tvTaskDetail;
    @BindView(R.id.tv_task_progress)
    TextView tvTaskProgress;
    @BindView(R.id.line_task_detail)
    View lineTaskDetail;
    @BindView(R.id.line_task_progress)
    View lineTaskProgress;
    /**
     * Created in `createAdapter` with whatever value `type` holds at that moment.
     */
    AcceptanceDetailAdapter adapter;

    /**
     * Bottom action bar; it stays visible only while at least one of its two buttons is visible.
     */
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.tv_refunse)
    TextView tvRefunse;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Built on the first `showFeedBack` call and reused afterwards, so its child views are looked
     * up only once.
     */
    DialogPlus dialog;
    XRecyclerView recyclerView;
    MediaStoreCompatUtil mMediaStoreCompat;

    /**
     * Photo rows for the dialog grid; an entry with an empty path is the "add photo" cell, and
     * only the last cell starts the camera.
     */
    List<ImageUploadItem> mList;
    ImageGridAdapter fileAdapter;

    EditText etContent;
    SuperButton btnSend;
    /**
     * Text of the bottom button that was tapped, reused as the label of the dialog's send button.
     */
    String operateName;
    /**
     * Operation code posted with an approval: 2 on approve, 4 on refuse, 5 for the automatic read
     * receipt.
     */
    int operationType;
    int type;
    int acceptanceId;
    /**
     * Boxed, so it stays null if no bundle arrives and is -1 when the bundle lacks the key; it is
     * forwarded only for the DANGEROUS type.
     */
    private Integer actionId;
    private final int REQUEST_TAKE_PHOTO = 10001;
    /**
     * Section boundary: the detail tab stays selected while the last fully visible item is below
     * 3, and the progress tab jumps to position 3 * 3 - 1 = 8.
     */
    private final int progress = 3;

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.acceptance_detail;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The listener set here is shared with the dialog photo grid and branches on view id.
        adapter = new AcceptanceDetailAdapter(this, new ArrayList<>(), type);
        //设置item点击子控件监听
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        // Tapping a row's tv_type opens the check item it refers to, passing its id and name from
        // the row's inspection detail.
        adapter.setOnAdapterItemChildClick((viewId, data) -> {
            if (viewId == R.id.tv_type) {
                RectifyDetailData.InspectionDetailBean detailBean = data.getInspectionDetail();
                startActivity(new Intent(this, CheckItemDetailActivity.class)
                        .putExtra("checkItemId", detailBean.getCheckItemId())
                        .putExtra("checkItemName", detailBean.getCheckItemName()));
            }
        });
        return adapter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without a bundle, `type` and `acceptanceId` stay 0 and `actionId` stays null.
        if (bundle != null) {
            type = bundle.getInt(Constant.TYPE);
            acceptanceId = bundle.getInt(Constant.ID);
            actionId = bundle.getInt("actionId", -1);
        }
        // Does nothing if the detail underline is already visible.
        setTabSelect(true);
        //监听滚动，切换标签选中状态
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast needs a LinearLayoutManager or a subclass, such as GridLayoutManager,
                // on the list.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // Example: last fully visible item 2 selects the detail tab, and 3 or more selects
                // progress. This runs only when the scroll state changes, not on every scrolled
                // pixel.
                setTabSelect(lastVisibleItemPosition < progress);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(String.format("审批详情", RectifyTypeEnum.valeOf(type).getName()));
        mViewModel.getRectifyDetailDataLiveData().observe(this, request -> {
            // A null or empty result leaves the screen as it was.
            if (StrUtil.listIsNull(request)) {
                return;
            }
            // The record is stored in the field because the send handler and resubmit both read it
            // later.
            data = (RectifyDetailData) request.get(0).getData();
            BitmapUtil.getInstance().load(ivPhoto, data.getCreatorPicUuid(), R.drawable.people);
            tvName.setText(data.getCreatorName());
            tvDate.setText(TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", data.getCreateTimeStamp()));
            btnStatus.setText(AcceptanceStatusEnum.valeOf(data.getStatus()).getName());
            // A completed record hides the whole action bar, whoever is viewing it.
            if (data.getStatus() == AcceptanceStatusEnum.COMPLETE.getId()) {
                clBottom.setVisibility(View.GONE);
            } else {
                // Compares the record's approver id with the logged-in user's mid.
                boolean isApprover = StrUtil.equals(data.getApproverId(), SytevioApplication.getInstance().getLoginUser().getMid());
                // While rectifying, refuse and approve are shown only to the approver.
                if (data.getStatus() == AcceptanceStatusEnum.RECTIFYING.getId()) {
                    tvRefunse.setVisibility(isApprover ? View.VISIBLE : View.GONE);
                    tvSure.setVisibility(isApprover ? View.VISIBLE : View.GONE);
                } else if (data.getStatus() == AcceptanceStatusEnum.REFUSE.getId()) {
                    tvRefunse.setVisibility(View.GONE);
                    tvSure.setVisibility(View.VISIBLE);
                    tvSure.setText("重新发起");
                }
                // For any other status the buttons keep their earlier visibility, and the bar is
                // shown only if one of them is visible.
                if (tvRefunse.getVisibility() == View.VISIBLE || tvSure.getVisibility() == View.VISIBLE) {
                    clBottom.setVisibility(View.VISIBLE);
                } else {
                    clBottom.setVisibility(View.GONE);
                }
            }
            setData(request);
            //抄送人已读
            if (Stream.of(data.getInformedManList()).filter(informedManBean -> StrUtil.equals(informedManBean.getMemberId(), SytevioApplication.getInstance().getLoginUser().getMid()))
                    .anyMatch(informedManBean -> informedManBean.getIsRead() == 1)) {
                // Set before posting so the approval observer treats this reply as a read receipt
                // and leaves the dialog and list alone.
                operationType = 5;//已读
                HashMap<String, Object> postParams = new HashMap<>();
                postParams.put("createId", SytevioApplication.getInstance().getLoginUser().getMid());
                postParams.put("taskId", data.getRectifyId());//整改任务id
                postParams.put("flowApplyId", data.getFlowApplyId());//流程id
                postParams.put("operation", operationType);//操作类型，4拒绝，5已读
                postParams.put("remark", getText(etContent));//内容
                postParams.put("rType", type);
                postParams.put("projectId", Integer.valueOf(PlatformApplication.gWorkerPjId()));
                mViewModel.loadRectifyApproval(postParams, operationType, "", new ArrayList<>());
            }
        });
        // For a user action it closes the dialog, reloads the detail and marks the result OK. For
        // a read receipt it only marks the result OK.
        mViewModel.getRectifyApproveLiveData().observe(this, request -> {
            if (operationType != 5) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                onRefresh();
                setResult(Activity.RESULT_OK);
            } else {
                setResult(Activity.RESULT_OK);
            }

        });
        // Seeded with one placeholder so the list is never empty before the dialog first resets
        // it.
        mList = new ArrayList<>();
        mList.add(new ImageUploadItem(""));
    }

    @Override
    protected void getRemoteData() {
        // The reply comes back through the detail live data observed in `initData`.
        mViewModel.loadDetail(acceptanceId);
    }

    /**
     * Pull-to-refresh and load-more are off; everything comes from the single `loadDetail` call.
     */
    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    /**
     * Shared by the record list and the dialog photo grid, so `position` refers to whichever
     * adapter fired the click.
     */
    OnItemChildClickListener onItemChildClickListener = (adapter, view, position) -> {
        // tv_location opens the floor drawing file attached to the inspection, marked at the
        // question location.
        if (view.getId() == R.id.tv_location) {
            //图纸标记
            AdapterItem<RectifyDetailData> item = (AdapterItem<RectifyDetailData>) adapter.getItem(position);
            RectifyDetailData data = item.getData();
            RectifyDetailData.InspectionDetailBean inspectionDetail = data.getInspectionDetail();
            RectifyDetailData.InspectionDetailBean.FloorFileInfoBean floorFileInfo = inspectionDetail.getFloorFileInfo();
            ProjectModeData projectPlanFile = new ProjectModeData();
            projectPlanFile.setFileName(floorFileInfo.getFileName());
            projectPlanFile.setVersionId(floorFileInfo.getFileUuid());
            projectPlanFile.setNodeId(floorFileInfo.getFileUuid());
            projectPlanFile.setNodeType(2);
            projectPlanFile.setFileTypeId(2);
            // Sizes at or below zero become 0; otherwise the size is divided by 1024, e.g. 2048
            // becomes 2.0.
            projectPlanFile.setFileSize(floorFileInfo.getFileSize() > 0.0 ? floorFileInfo.getFileSize() / 1024.0 : 0.0);
            projectPlanFile.setbLocation(2);
            projectPlanFile.setStrLocation(data.getInspectionDetail().getQuestionLocation());
            ModeFileHandle.toOpenFile(this, projectPlanFile);
        } else if (view.getId() == R.id.iv_delete) {
            mList.remove(position);
            // Adds the placeholder back when none is left. Example: with 10 photos and no add
            // cell, deleting one leaves 9 photos plus a new add cell.
            if (Stream.of(mList).noneMatch(value -> StrUtil.isEmptyOrNull(value.getFilePath()))) {
                mList.add(new ImageUploadItem(""));
            }
            fileAdapter.setList(mList);
        }

    };

    /**
     * Null until the first detail load; resubmit and send both read it.
     */
    RectifyDetailData data = null;

    @OnClick({R.id.tv_task_detail, R.id.tv_task_progress, R.id.tv_refunse, R.id.tv_sure})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_task_detail) {
            setTabSelect(true);
            smoothMoveToPosition(mRecyclerView, 0);
        } else if (view.getId() == R.id.tv_task_progress) {
            setTabSelect(false);
            // Scrolls to position 3 * 3 - 1 = 8, where the progress section is taken to start.
            smoothMoveToPosition(mRecyclerView, progress * 3 - 1);
        } else if (view.getId() == R.id.tv_refunse) {
            operateName = ((TextView) view).getText().toString();
            // Refuse uses operation 4 and opens the remark dialog labelled with this button's
            // text.
            operationType = 4;
            showFeedBack();
        } else if (view.getId() == R.id.tv_sure) {
            operateName = ((TextView) view).getText().toString();
            // The resubmit label is set only for refused records in the detail observer.
            if ("重新发起".equals(operateName)) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.TYPE, type);
                // The whole record goes to the add screen as JSON. This screen then closes, so any
                // result comes back to the add screen's caller flow.
                bundle.putString(Constant.DATA, JSON.toJSONString(data));
                if (type == AcceptanceTypeEnum.DANGEROUS.getId()) {
                    bundle.putInt("actionId", actionId);
                }
                startToActivity(AcceptAddActivity.class, bundle, Constant.REQUEST_CODE);
                finish();
            } else {
                // Any other label means approve, operation 2.
                operationType = 2;
                showFeedBack();
            }

        }
    }

    /**
     * Both early returns check only the detail underline, which is always the opposite of the
     * progress one here. This skips recolouring when the requested tab is already shown.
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
        lineTaskProgress.setVisibility(!isDetail ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Click handler for the dialog's own close icon and send button.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.iv_delete) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            } else if (i == R.id.btn_send) {
                // Only real photos are sent; placeholder entries with empty paths are filtered
                // out.
                List<String> photoIds = Stream.of(mList).filter(m -> StrUtil.isNotEmpty(m.getFilePath())).map(ImageUploadItem::getFilePath).toList();
                HashMap<String, Object> postParams = new HashMap<>();
                postParams.put("createId", SytevioApplication.getInstance().getLoginUser().getMid());
                postParams.put("taskId", data.getRectifyId());//整改任务id
                postParams.put("flowApplyId", data.getFlowApplyId());//流程id
                postParams.put("operation", operationType);//操作类型，4拒绝，5已读
                postParams.put("remark", getText(etContent));//内容
                postParams.put("rType", type);
                postParams.put("projectId", Integer.valueOf(PlatformApplication.gWorkerPjId()));
                // Passes the confirm button's current label and the photo paths along with the
                // form.
                mViewModel.loadRectifyApproval(postParams, operationType, tvSure.getText().toString(), photoIds);
            }
        }
    };

    /**
     * Builds the dialog once; every call clears the remark and photos and sets the send label from
     * `operateName`.
     */
    private void showFeedBack() {
        if (dialog == null) {
            //创建弹出框
            dialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(R.layout.common_view_feedback))
                    .create();
            dialog.getHolderView().findViewById(R.id.iv_delete).setOnClickListener(onClickListener);
            btnSend = dialog.getHolderView().findViewById(R.id.btn_send);
            btnSend.setOnClickListener(onClickListener);
            etContent = dialog.getHolderView().findViewById(R.id.et_content);
            recyclerView = dialog.getHolderView().findViewById(R.id.recycler_view);
            // Six-column grid in which every cell spans one column.
            recyclerView.setLayoutManager(new GridLayoutManager(AcceptanceDetailActivity.this, 6));
            fileAdapter = new ImageGridAdapter(R.layout.common_grid_image);
            fileAdapter.setGridSpanSizeLookup((gridLayoutManager, i, i1) -> 1);
            fileAdapter.setOnItemClickListener((adapter, view, position) -> {
                ImageUploadItem pictureBean = (ImageUploadItem) adapter.getItem(position);
                // Only the trailing empty cell starts the camera; tapping a real photo does
                // nothing.
                if (position == adapter.getItemCount() - 1 && StrUtil.isEmptyOrNull(pictureBean.getFilePath())) {
                    if (mMediaStoreCompat == null) {
                        mMediaStoreCompat = new MediaStoreCompatUtil();
                    }
                    PermissionUtils.permission(Manifest.permission.CAMERA).callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            // The capture path kept by `mMediaStoreCompat` is read back in
                            // `onActivityResult`.
                            startActivityForResult(mMediaStoreCompat.dispatchCaptureIntent(AcceptanceDetailActivity.this), REQUEST_TAKE_PHOTO);
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            L.toastShort("拍照需要申请相机权限");
                        }
                    }).request();
                }

            });
            // The delete icon inside each photo cell goes to the shared child-click listener.
            fileAdapter.setOnItemChildClickListener(onItemChildClickListener);
            RecyclerView.ItemDecoration mDivider = gridItemDecoration();
            recyclerView.addItemDecoration(mDivider);
            recyclerView.setAdapter(fileAdapter);

        }
        // Resetting here keeps text or photos from a previous refuse or approve out of the next
        // one.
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
        // A cancelled capture changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }


        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                // The work switches threads four times: compress on io, show the photo on main,
                // watermark and compress again on io, then swap paths on main.
                Flowable.just(mMediaStoreCompat.getCurrentPhotoPath()).observeOn(Schedulers.io())
                        .map(s -> Luban.with(AcceptanceDetailActivity.this).load(s).get().get(0).getAbsolutePath())
                        .observeOn(AndroidSchedulers.mainThread()).map(s -> {
                    // Send stays disabled until the watermark step succeeds or fails, so a
                    // half-processed path is not posted.
                    btnSend.setEnabled(false);
                    // Drops placeholders before appending the new photo, then decides whether an
                    // add cell is needed again.
                    mList = Stream.of(mList).filter(m -> StrUtil.isNotEmpty(m.getFilePath())).toList();
                    mList.add(new ImageUploadItem(s));
                    // Example: the 9th photo gives size 9, so an add cell follows; the 10th gives
                    // size 10, so no add cell appears.
                    if (mList.size() <= 9) {
                        mList.add(new ImageUploadItem());
                    }
                    fileAdapter.setList(mList);
                    return s;
                }).observeOn(Schedulers.io()).map(s -> {
                    List<String> compressFile = new ArrayList<>();
                    compressFile.add(s);
                    //添加水印
                    ImageUtils.addTextWatermark(s, TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", new Date().getTime()), 60, getResources().getColor(R.color.white), 1, 0, 0);
                    // The list holds the path the grid shows, then the path of the re-compressed
                    // file.
                    compressFile.add(Luban.with(AcceptanceDetailActivity.this).load(s).get(s).getAbsolutePath());
                    return compressFile;
                }).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> btnSend.setEnabled(true)).subscribe(new RxSubscriber<List<String>>() {
                    @Override
                    public void onSuccess(List<String> compressFile) {
                        btnSend.setEnabled(true);
                        // If the two paths differ, the first file is deleted and matching grid
                        // entries are pointed at the second.
                        if (StrUtil.listNotNull(compressFile) && compressFile.size() == 2) {
                            if (!StrUtil.equals(compressFile.get(0), compressFile.get(1))) new File(compressFile.get(0)).delete();
                            Stream.of(mList).filter(m -> StrUtil.equals(m.getFilePath(), compressFile.get(0))).forEach(m -> m.setFilePath(compressFile.get(1)));
                            fileAdapter.setList(mList);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Example: first visible 3, last visible 7, target 5. The target is on screen, so the list
     * scrolls by child 2's top and item 5 lands at the top. Targets outside 3 to 7 use
     * `smoothScrollToPosition`, which only brings them into view.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前，使用smoothScrollToPosition
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                // smoothScrollBy来滑动到指定位置
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后，使用smoothScrollToPosition
            mRecyclerView.smoothScrollToPosition(position);
        }
    }


    /**
     * White horizontal divider with 12dp side margins, used in the dialog photo grid.
     */
    protected RecyclerView.ItemDecoration gridItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.divider)
                .marginResId(R.dimen.dp_12, R.dimen.dp_12)
                .build();


    }
}
