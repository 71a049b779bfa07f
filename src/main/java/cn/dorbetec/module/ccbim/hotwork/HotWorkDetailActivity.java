/*
 * Shows the approval detail of one record, loaded by `id` and the worker's project id through
 * `AcceptanceViewModel`, and lets the current user act on it. The detail observer fills the
 * header, decides which bottom actions appear from the status and from whether the user is the
 * approver, and passes the rows to the base list. Three tabs follow the scroll position, and
 * tapping a tab scrolls the list. Refuse and confirm share one lazily built feedback dialog, which
 * holds a remark and a photo grid backed by `mList`. Camera photos are compressed and watermarked
 * before upload. `EventBus` is registered in `initView` and unregistered in `onDestroy`.
 */
package cn.dorbetec.module.ccbim.hotwork;

import android.Manifest;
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

import cn.dorbetec.module.ccbim.acceptance.AcceptAddActivity;
import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceStatusEnum;
import cn.dorbetec.module.ccbim.acceptance.viewmodel.AcceptanceViewModel;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.check.activity.CheckItemDetailActivity;
import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.data.enums.RectifyTypeEnum;
import cn.dorbetec.module.ccbim.hotwork.adapter.HotWorkDetailAdapter;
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
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.ImageUtils;
import com.sytevio.wq.component.utils.MediaStoreCompatUtil;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.HotworkDetailBinding;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

public class HotWorkDetailActivity extends BaseListActivity<HotworkDetailBinding,AcceptanceViewModel> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.btn_status)
    SuperButton btnStatus;

    /**
     * Each tab has a label and an underline view; `setTabSelect` colors one label with the main
     * color and shows only that tab's underline.
     */
    @BindView(R.id.tv_task_detail)
    TextView tvTaskDetail;
    @BindView(R.id.tv_task_progress)
    TextView tvTaskProgress;
    @BindView(R.id.tv_task_check)
    TextView tvTaskCheck;
    @BindView(R.id.line_task_detail)
    View lineTaskDetail;
    @BindView(R.id.line_task_progress)
    View lineTaskProgress;
    @BindView(R.id.line_task_check)
    View lineTaskCheck;

    /**
     * Holds the refuse and confirm buttons; the detail observer hides it unless at least one of
     * them is visible.
     */
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;

    @BindView(R.id.tv_refunse)
    TextView tvRefunse;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    /**
     * Built in `createAdapter` with the current `type` and kept so row clicks can be wired to it.
     */
    HotWorkDetailAdapter adapter;

    /**
     * Request code for the camera intent; `onActivityResult` handles only results carrying it.
     */
    private final int REQUEST_TAKE_PHOTO = 10001;//拍照

    /**
     * Created on the first tap of the add-photo cell; `onActivityResult` reads the captured file
     * path from it.
     */
    MediaStoreCompatUtil mMediaStoreCompat;

    /**
     * Read from the bundle under `Constant.TYPE`. It is sent as `rType`, and the value 9 makes a
     * resubmit open `HotWorkAddActivity` instead of `AcceptAddActivity`.
     */
    int type;
    /**
     * Record id read from the bundle; both stay 0 when no bundle was passed.
     */
    int id;
    /**
     * Tab index chosen when the last attached row is fully visible.
     */
    private final int progress=3;
    /**
     * Tapping `tv_type` in a row opens `CheckItemDetailActivity` with that row's check item id and
     * name.
     */
    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new HotWorkDetailAdapter(this, new ArrayList(),type);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        adapter.setOnAdapterItemChildClick((itemID, item) -> {
            if (itemID == R.id.tv_type) {
                RectifyDetailData.InspectionDetailBean inspectionDetail = item.getInspectionDetail();
                Intent intent = new Intent(this, CheckItemDetailActivity.class);
                intent.putExtra("checkItemId", inspectionDetail.getCheckItemId());
                intent.putExtra("checkItemName", inspectionDetail.getCheckItemName());
                startActivity(intent);
            }
        });
        return adapter;
    }

    /**
     * Shared by the detail list and the dialog's photo grid. `tv_location` opens the row's floor
     * model file at the question location. `iv_delete` removes a photo from `mList`.
     */
    OnItemChildClickListener onItemChildClickListener=(adapter1, view, position) -> {
        if (view.getId() == R.id.tv_location) {
            RectifyDetailData item = (RectifyDetailData) ((HotWorkDetailAdapter) adapter1).getItem(position).getData();
            RectifyDetailData.InspectionDetailBean.FloorFileInfoBean floorFileInfo = item.getInspectionDetail().getFloorFileInfo();
            ProjectModeData data = new ProjectModeData();
            data.setFileName(floorFileInfo.getFileName());
            data.setVersionId(floorFileInfo.getFileUuid());
            data.setNodeId(floorFileInfo.getFileUuid());
            data.setNodeType(2);
            data.setFileTypeId(2);
            // Size is divided by 1024, so 2048 becomes 2.0; zero or negative sizes become 0 rather
            // than a negative value.
            data.setFileSize(floorFileInfo.getFileSize() > 0 ? (double)floorFileInfo.getFileSize()/1024 : 0);
            data.setbLocation(2);
            data.setStrLocation(item.getInspectionDetail().getQuestionLocation());
            ModeFileHandle.toOpenFile(this,data);
        } else if(view.getId() == R.id.iv_delete) {
            this.mList.remove(position);
            // Restores the add-photo cell when no empty entry is left. With 9 photos and no cell,
            // deleting one leaves 8 photos, then a cell is appended.
            if (Stream.of(this.mList).noneMatch(value -> StrUtil.isEmptyOrNull(value.getFilePath()))) {
                this.mList.add(new ImageUploadItem(""));
            }
            this.fileAdapter.setList(this.mList);
        }
    };

    @Override
    protected boolean isLoadMore() {
        return false;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
       // Registration is paired with the unregister in `onDestroy`, so `RefreshEvent`s reach this
       // screen only while it exists.
       EventBus.getDefault().register(this);
        if (bundle != null) {
            type = bundle.getInt(Constant.TYPE);
            id = bundle.getInt(Constant.ID);
        }
        // `setTabSelect` also sets `tabSel`, so the first scroll-state change after this call only
        // clears the flag.
        setTabSelect(1);


        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A pending `tabSel` marks a tab chosen by code or by a tap, so the next state
                // change only clears it and leaves the highlight as set.
                if (tabSel != -1) {
                    tabSel = -1;
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取可视的最后一个view
                int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                //获取第一个可视view
                int firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                // Holds the layout position of the last attached child, not the adapter's item
                // count. With children at positions 4 to 7 and row 7 fully visible, tab 3 is
                // chosen; if only row 6 is fully visible, tab 2 is chosen.
                int itemCount = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
                // This test runs first, so a list short enough to show both row 0 and the last row
                // fully still selects tab 1.
                if (firstItemPosition == 0) {
                    //说明滑到顶部了
                    setTabSelect(1);
                } else if (lastItemPosition == itemCount) {
                    //最后一个子项完全可见
                    setTabSelect(progress);

                } else {
                    setTabSelect(1+1);
                }
                // A tab chosen here leaves tabSel at -1; only a tab set elsewhere skips a change.
                tabSel = -1;
            }
        });

    }

    @Subscribe(priority=1,threadMode = ThreadMode.POSTING)
    public void onMessageEvent(RefreshEvent event) {
        if (event.punchType == CCBimRefreshEnum.HOTWORK_CHECK) {
            onRefresh();
        }
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        // Called once. The observers below fire on every new detail or approval result while the
        // activity is at least started.
        tvTitle.setText(String.format("审批详情", RectifyTypeEnum.valeOf(type).getName()));
        mViewModel.getHotWorkDetailDataLiveData().observe(this, multiItemEntities -> {
            // A null or empty result leaves the screen as it was.
            if (StrUtil.listIsNull(multiItemEntities)) {
                return;
            }
            // The first entry carries the record itself. It is kept in `data` for the send and
            // resubmit paths.
            data = (RectifyDetailData) multiItemEntities.get(0).getData();
            BitmapUtil.getInstance().load(ivPhoto, data.getCreatorPicUuid(), R.drawable.people);
            tvName.setText(data.getCreatorName());
            tvDate.setText(TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", data.getCreateTimeStamp()));

            btnStatus.setText(AcceptanceStatusEnum.valeOf(data.getStatus()).getName());
            // A completed record shows no actions at all.
            if (data.getStatus() == AcceptanceStatusEnum.COMPLETE.getId()) {
                clBottom.setVisibility(View.GONE);
            } else {
                // Only the record's approver gets refuse and confirm while the record is
                // rectifying.
                boolean isMy = StrUtil.equals(data.getApproverId(), SytevioApplication.getInstance().getLoginUser().getMid());
                if (data.getStatus() == AcceptanceStatusEnum.RECTIFYING.getId()) {
                    tvRefunse.setVisibility(isMy ? View.VISIBLE : View.GONE);
                    tvSure.setVisibility(isMy ? View.VISIBLE : View.GONE);
                } else if (data.getStatus() == AcceptanceStatusEnum.REFUSE.getId()) {
                    tvRefunse.setVisibility(View.GONE);
                    tvSure.setVisibility(View.VISIBLE);
                    tvSure.setText("重新发起");
                }
                if (tvRefunse.getVisibility() == View.VISIBLE || tvSure.getVisibility() == View.VISIBLE)
                    clBottom.setVisibility(View.VISIBLE);
                else
                    clBottom.setVisibility(View.GONE);
            }
            setData(multiItemEntities);
            //是否第一次进入阅读
            boolean isFirstReaded = Stream.of(data.getInformedManList())
                    .filter(infoManBean -> StrUtil.equals(infoManBean.getMemberId(), SytevioApplication.getInstance().getLoginUser().getMid()))
                    .anyMatch(infoManBean -> infoManBean.getIsRead() == 1);
            // When the login user is in the informed list with `isRead` equal to 1, an operation-5
            // approval is posted with no operate name and no images. `operationType` stays 5 until
            // a button changes it.
            if (isFirstReaded) {//阅读
                operationType = 5;
                HashMap<String, Object> params = new HashMap<>();
                params.put("createId", SytevioApplication.getInstance().getLoginUser().getMid());
                params.put("taskId", data.getRectifyId());
                params.put("flowApplyId", data.getFlowApplyId());
                params.put("operation", operationType);
                params.put("remark", getText(etContent));
                params.put("rType", type);
                params.put("projectId", Integer.valueOf(PlatformApplication.gWorkerPjId()));
                mViewModel.loadRectifyApproval(params,operationType,"",new ArrayList());
            }
        });

        mViewModel.getRectifyApproveLiveData().observe(this, resultBaseResultEmpty -> {
            // Operation 5 only sets `RESULT_OK`. Every other operation also closes the dialog and
            // reloads the detail.
            if (operationType != 5) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                onRefresh();
                setResult(RESULT_OK);
            } else {
                setResult(RESULT_OK);
            }
        });
        // `mList` starts as a single empty entry, the add-photo cell. It is set here, before any
        // dialog can bind it.
        mList = new ArrayList<>();
        mList.add(new ImageUploadItem(""));
    }

    @Override
    protected void getRemoteData() {
        // The project id is parsed with `Integer.parseInt`, so a non-numeric value throws here.
        mViewModel.loadHotWorkDetail(id, Integer.parseInt(PlatformApplication.gWorkerPjId()));
    }

    /**
     * -1 means no tab change is pending; `setTabSelect` stores the last chosen index here.
     */
    int tabSel = -1;



    /**
     * Tabs scroll to rows 0 and 1, or past the attached children for the check tab; for example, 5
     * children gives target 8. Refuse sends operation 4, and confirm sends operation 2 unless it
     * is labeled for a resubmit. The button text becomes the dialog's send label.
     */
    @OnClick({R.id.tv_task_detail, R.id.tv_task_progress, R.id.tv_task_check,R.id.tv_refunse,R.id.tv_sure})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_task_detail) {
            setTabSelect(1);
            smoothMoveToPosition(mRecyclerView, 0);
        } else if (viewId == R.id.tv_task_progress) {
            setTabSelect(2);
            smoothMoveToPosition(mRecyclerView, 1);
        } else if (viewId == R.id.tv_task_check) {
            setTabSelect(3);
            smoothMoveToPosition(mRecyclerView, mRecyclerView.getChildCount() + 3);
        } else if (viewId == R.id.tv_refunse) {
            operateName = ((TextView) view).getText().toString();
            operationType = 4;
            showFeedBack();
        } else if (viewId == R.id.tv_sure) {
            operateName = ((TextView) view).getText().toString();
            // The resubmit form gets the whole record as JSON, and this screen closes right after
            // starting it.
            if ("重新发起".equals(operateName)) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.TYPE, type);
                bundle.putString(Constant.DATA, JSON.toJSONString(data));
                if (type == 9) {
                    startToActivity(HotWorkAddActivity.class, bundle, Constant.REQUEST_CODE);
                } else {
                    startToActivity(AcceptAddActivity.class, bundle, Constant.REQUEST_CODE);
                }

                finish();
            } else {
                operationType = 2;
                showFeedBack();
            }
        }
    }

    /**
     * Values other than 1 to 3 change no colors but are still stored in `tabSel`.
     */
    private void setTabSelect(int tabName) {
        if (tabName == 1) {
            tvTaskDetail.setTextColor(getResources().getColor(R.color.main_color));
            tvTaskProgress.setTextColor(getResources().getColor(R.color.color_8e8e93));
            tvTaskCheck.setTextColor(getResources().getColor(R.color.color_8e8e93));
            lineTaskDetail.setVisibility(View.VISIBLE);
            lineTaskProgress.setVisibility(View.INVISIBLE);
            lineTaskCheck.setVisibility(View.INVISIBLE);
        } else if (tabName == 2) {
            tvTaskDetail.setTextColor(getResources().getColor(R.color.color_8e8e93));
            tvTaskProgress.setTextColor(getResources().getColor(R.color.main_color));
            tvTaskCheck.setTextColor(getResources().getColor(R.color.color_8e8e93));
            lineTaskDetail.setVisibility(View.INVISIBLE);
            lineTaskProgress.setVisibility(View.VISIBLE);
            lineTaskCheck.setVisibility(View.INVISIBLE);
        } else if (tabName == 3) {
            tvTaskDetail.setTextColor(getResources().getColor(R.color.color_8e8e93));
            tvTaskProgress.setTextColor(getResources().getColor(R.color.color_8e8e93));
            tvTaskCheck.setTextColor(getResources().getColor(R.color.main_color));
            lineTaskDetail.setVisibility(View.INVISIBLE);
            lineTaskProgress.setVisibility(View.INVISIBLE);
            lineTaskCheck.setVisibility(View.VISIBLE);
        }
        tabSel = tabName;
    }

    /**
     * Null until the detail observer fills it; sending from the dialog and resubmitting both read
     * it.
     */
    RectifyDetailData data = null;

    /**
     * Targets off screen use `smoothScrollToPosition`, which only brings the row into view. A row
     * already on screen is scrolled by its child's top offset so it lands at the top edge. For
     * example, with first visible row 3 and target 5, the child at index 2 is used.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后-并且在最后一个可见位置之前
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后一个可见项之后
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Dialog views are null until the first `showFeedBack` call builds them.
     */
    DialogPlus dialog;
    XRecyclerView recyclerView;
    ImageGridAdapter fileAdapter;
    List<ImageUploadItem> mList;
    EditText etContent;
    SuperButton btnSend;

    /**
     * Sent as the `operation` parameter; code sets it to 2, 4 or 5.
     */
    int operationType;
    String operateName;

    /**
     * The dialog is built once and reused, so the remark text and `mList` photos carry over
     * between refuse and confirm. Each call only relabels the send button and shows the dialog.
     */
    private void showFeedBack() {
        if (dialog == null) {
            dialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(R.layout.common_view_feedback))
                    .create();
            View holderView = dialog.getHolderView();
            holderView.findViewById(R.id.iv_delete).setOnClickListener(onClickListener);
            btnSend = holderView.findViewById(R.id.btn_send);
            btnSend.setOnClickListener(onClickListener);
            etContent = holderView.findViewById(R.id.et_content);
            recyclerView = holderView.findViewById(R.id.recycler_view);
            // Six one-span columns, so each photo takes one cell.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
            fileAdapter = new ImageGridAdapter(R.layout.common_grid_image);
            fileAdapter.setGridSpanSizeLookup((gridLayoutManager, position, childCount1) -> 1);
            fileAdapter.setOnItemClickListener((adapter12, view, position) -> {
                ImageUploadItem item = (ImageUploadItem) adapter12.getItem(position);
                // Only the last cell with an empty path, the add-photo cell, opens the camera;
                // taps on existing photos do nothing here.
                if (position == fileAdapter.getItemCount() - 1 && StrUtil.isEmptyOrNull(item.getFilePath())) {
                    if (mMediaStoreCompat == null) {
                        mMediaStoreCompat = new MediaStoreCompatUtil();
                    }
                    // The camera opens only after the permission is granted; a denial leaves the
                    // grid unchanged.
                    PermissionUtils.permission(Manifest.permission.CAMERA)
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    startActivityForResult(mMediaStoreCompat.dispatchCaptureIntent(HotWorkDetailActivity.this), REQUEST_TAKE_PHOTO);
                                }

                                @Override
                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                }
                            })
                            .request();
                }
            });
            // Reuses the list listener so the `iv_delete` button on a photo cell removes that
            // photo.
            fileAdapter.setOnItemChildClickListener(onItemChildClickListener);
            recyclerView.addItemDecoration(gridItemDecoration());
            recyclerView.setAdapter(fileAdapter);

            fileAdapter.setList(mList);
        }
        btnSend.setText(operateName);
        dialog.show();
    }

    View.OnClickListener onClickListener= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // `iv_delete` in the dialog's own holder closes it; the grid's `iv_delete` buttons go
            // to `onItemChildClickListener` instead.
            if (v.getId() == R.id.iv_delete) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else if (v.getId() == R.id.btn_send) {
                // Empty-path entries are dropped, so the add-photo cell is never uploaded. The
                // dialog stays open until the approval observer closes it.
                List<String> completeImgList = Stream.of(mList).filter(value -> StrUtil.isNotEmpty(value.getFilePath())).map(ImageUploadItem::getFilePath).toList();
                HashMap<String, Object> params = new HashMap<>();
                params.put("createId", SytevioApplication.getInstance().getLoginUser().getMid());
                params.put("taskId", data.getRectifyId());
                params.put("flowApplyId", data.getFlowApplyId());
                params.put("operation", operationType);
                params.put("remark", getText(etContent));
                params.put("rType", type);
                params.put("projectId", Integer.valueOf(PlatformApplication.gWorkerPjId()));
                mViewModel.loadRectifyApproval(params,operationType,tvSure.getText().toString(),completeImgList);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns early and adds nothing.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == REQUEST_TAKE_PHOTO) {
            // On the io thread, the shot is compressed and the first output path is kept. On the
            // main thread, send is disabled and the path is added to the grid. Back on io, the
            // file is watermarked with the current time and compressed again. The main thread then
            // gets the pair of paths.
            Flowable.just(mMediaStoreCompat.getCurrentPhotoPath()).observeOn(Schedulers.io())
                    .map(s -> Luban.with(this).load(s).get().get(0).getAbsolutePath())
                    .observeOn(AndroidSchedulers.mainThread()).map(s -> {
                btnSend.setEnabled(false);
                // Empty entries are removed first, so the new photo goes before any add-photo
                // cell.
                mList = Stream.of(mList).filter(value -> StrUtil.isNotEmpty(value.getFilePath())).toList();
                mList.add(new ImageUploadItem(s));
                // Placeholder rules: existing placeholders are dropped, the photo is appended, and
                // a new add-photo cell is added only while the list holds fewer than 9 entries. With
                // 8 photos already, the new one makes 9 with no cell after it, which caps the grid
                // at 9 photos.
                if (mList.size() < 9) {
                    mList.add(new ImageUploadItem());
                }
                fileAdapter.setList(mList);
                return s;
            }).observeOn(Schedulers.io()).map(path -> {
                List<String> paths = new ArrayList<>();
                paths.add(path);
                ImageUtils.addTextWatermark(path, TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", new Date().getTime()), 60, getResources().getColor(R.color.white), 1, 0F, 0F);
                paths.add(Luban.with(this).load(path).get(path).getAbsolutePath());
                return paths;
            }).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> btnSend.setEnabled(true))
                    .subscribe(new RxSubscriber<List<String>>() {
                        @Override
                        public void onSuccess(List<String> paths) {
                            btnSend.setEnabled(true);
                            if (StrUtil.listNotNull(paths) && paths.size() == 2) {
                                File file1 = new File(paths.get(0));
                                // The earlier file is deleted only when the second compression
                                // wrote a different path. The grid entry is then switched to the
                                // new file, so uploads use it.
                                if (!StrUtil.equals(paths.get(0), paths.get(1))) file1.delete();
                                Stream.of(mList).filter(value -> StrUtil.equals(value.getFilePath(), paths.get(0)))
                                        .forEach(value -> value.setFilePath(paths.get(1)));
                                fileAdapter.setList(mList);
                            }
                        }
                    });
        }
    }

    /**
     * White horizontal dividers with both margins from `R.dimen.dp_12`, used only by the dialog's
     * photo grid.
     */
    protected RecyclerView.ItemDecoration gridItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.divider)
                .marginResId(R.dimen.dp_12, R.dimen.dp_12)
                .build();

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.hotwork_detail;
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops `onMessageEvent` from calling `onRefresh` on a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
