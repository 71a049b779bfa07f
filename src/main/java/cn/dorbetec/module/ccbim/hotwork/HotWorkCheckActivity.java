/*
 * Collects three required on-site photos for a hot-work check (work-crew, hot-work location, and
 * permit and special-certificate review) and submits them with project, record and user ids. Each
 * section is a six-column grid with its own list that starts as one empty-path placeholder item.
 * Tapping that placeholder requests camera permission and starts a capture under a request code
 * for that section. onActivityResult uses the code to pick the list, compresses the photo and
 * shows it, then watermarks and recompresses it. The submit button checks that each list's first
 * item has a path and passes the three paths to the view model, whose result posts a refresh event
 * and closes the screen.
 */
package cn.dorbetec.module.ccbim.hotwork;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.acceptance.viewmodel.AcceptanceViewModel;
import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.rectify.adapter.ImageGridAdapter;
import cn.dorbetec.module.ccbim.rectify.data.ImageUploadItem;
import cn.dorbetec.platform.PlatformApplication;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.utils.ImageUtils;
import com.sytevio.wq.component.utils.MediaStoreCompatUtil;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ActivityHotworkCheckAddBinding;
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

public class HotWorkCheckActivity extends BaseActivity<ActivityHotworkCheckAddBinding, AcceptanceViewModel> implements View.OnClickListener{

    XRecyclerView recyclerViewOperator;
    XRecyclerView recyclerViewCompanion;
    XRecyclerView recyclerViewApproval;

    ImageGridAdapter operatorAdapter;
    ImageGridAdapter companionAdapter;
    ImageGridAdapter approvalAdapter;

    /**
     * Each list holds either a single empty-path placeholder or the photos taken. The grid click
     * handlers, the delete handlers, onActivityResult and onClick all read and replace these
     * fields.
     */
    List<ImageUploadItem> operatorList;
    List<ImageUploadItem> companionList;
    List<ImageUploadItem> approvalList;

    /**
     * Created on the first placeholder tap and shared by all three sections. onActivityResult
     * reads its current photo path, so it must be the same instance that started the capture.
     */
    MediaStoreCompatUtil mMediaStoreCompat;

    /**
     * These codes are the only way onActivityResult knows which section a returned photo belongs
     * to.
     */
    private final int REQUEST_TAKE_PHOTO = 11001;
    private final int REQUEST_TAKE_PHOTO_COMPANION = 11002;
    private final int REQUEST_TAKE_PHOTO_APPROVAL = 11003;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("新建动火检查");
        // The grids must be found before the private initView runs, because it sets up all three.
        recyclerViewOperator = findViewById(R.id.recycler_view_operator);
        recyclerViewCompanion = findViewById(R.id.recycler_view_companion);
        recyclerViewApproval = findViewById(R.id.recycler_view_approval);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        initView();
    }

    private void initView(){
        // The lone empty-path item is the "add" tile; an empty path marks it as a placeholder and
        // not a photo.
        operatorList = new ArrayList<>();
        operatorList.add(new ImageUploadItem(""));
        // Six columns, and every item spans one, so a row shows up to six thumbnails.
        recyclerViewOperator.setLayoutManager(new GridLayoutManager(this, 6));
        operatorAdapter = new ImageGridAdapter(R.layout.common_grid_image);
        operatorAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> 1);
        operatorAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            ImageUploadItem item = (ImageUploadItem) baseQuickAdapter.getItem(i);
            // Only a tap on the last item with an empty path, the placeholder, opens the camera;
            // tapping a photo does nothing. Adding a photo removes the placeholder, so the camera
            // cannot open again in this section until that photo is deleted.
            if (i == baseQuickAdapter.getItemCount() - 1 && StrUtil.isEmptyOrNull(item.getFilePath())) {
                if (mMediaStoreCompat == null) {
                    mMediaStoreCompat = new MediaStoreCompatUtil();
                }
                PermissionUtils.permission(Manifest.permission.CAMERA).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // Runs only once permission is granted; the request code routes the result
                        // back to this section.
                        startActivityForResult(mMediaStoreCompat.dispatchCaptureIntent(HotWorkCheckActivity.this), REQUEST_TAKE_PHOTO);
                    }
                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        L.toastShort("拍照需要申请相机权限");
                    }
                }).request();

            }
        });
        // Deletes in this section go through the onItemChildClickListener field; the other two
        // sections use inline lambdas with the same steps.
        operatorAdapter.setOnItemChildClickListener(onItemChildClickListener);
        recyclerViewOperator.addItemDecoration(gridItemDecoration());
        recyclerViewOperator.setAdapter(operatorAdapter);
        operatorAdapter.setList(operatorList);

        companionList = new ArrayList<>();
        companionList.add(new ImageUploadItem(""));
        recyclerViewCompanion.setLayoutManager(new GridLayoutManager(this, 6));
        companionAdapter = new ImageGridAdapter(R.layout.common_grid_image);
        companionAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> 1);
        companionAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            ImageUploadItem item = (ImageUploadItem) baseQuickAdapter.getItem(i);
            if (i == baseQuickAdapter.getItemCount() - 1 && StrUtil.isEmptyOrNull(item.getFilePath())) {
                if (mMediaStoreCompat == null) {
                    mMediaStoreCompat = new MediaStoreCompatUtil();
                }
                PermissionUtils.permission(Manifest.permission.CAMERA).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        startActivityForResult(mMediaStoreCompat.dispatchCaptureIntent(HotWorkCheckActivity.this), REQUEST_TAKE_PHOTO_COMPANION);
                    }
                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        L.toastShort("拍照需要申请相机权限");
                    }
                }).request();

            }
        });
        companionAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.iv_delete){
                // Removing the item and appending a placeholder brings back the add tile: [photo]
                // becomes [] and then [""].
                companionList.remove(i);
                companionList.add(new ImageUploadItem(""));
                companionAdapter.setList(companionList);
            }
        });
        recyclerViewCompanion.addItemDecoration(gridItemDecoration());
        recyclerViewCompanion.setAdapter(companionAdapter);
        companionAdapter.setList(companionList);

        approvalList = new ArrayList<>();
        approvalList.add(new ImageUploadItem(""));
        recyclerViewApproval.setLayoutManager(new GridLayoutManager(this, 6));
        approvalAdapter = new ImageGridAdapter(R.layout.common_grid_image);
        approvalAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> 1);
        approvalAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            ImageUploadItem item = (ImageUploadItem) baseQuickAdapter.getItem(i);
            if (i == baseQuickAdapter.getItemCount() - 1 && StrUtil.isEmptyOrNull(item.getFilePath())) {
                if (mMediaStoreCompat == null) {
                    mMediaStoreCompat = new MediaStoreCompatUtil();
                }
                PermissionUtils.permission(Manifest.permission.CAMERA).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        startActivityForResult(mMediaStoreCompat.dispatchCaptureIntent(HotWorkCheckActivity.this), REQUEST_TAKE_PHOTO_APPROVAL);
                    }
                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        L.toastShort("拍照需要申请相机权限");
                    }
                }).request();

            }
        });
        approvalAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.iv_delete){
                approvalList.remove(i);
                approvalList.add(new ImageUploadItem(""));
                approvalAdapter.setList(approvalList);
            }
        });
        recyclerViewApproval.addItemDecoration(gridItemDecoration());
        recyclerViewApproval.setAdapter(approvalAdapter);
        approvalAdapter.setList(approvalList);
    }

    /**
     * A field initializer, set before initView runs. It reads operatorList only when called, so it
     * sees the new list that onActivityResult assigns.
     */
    OnItemChildClickListener onItemChildClickListener = (adapter, view, position) -> {

        if (view.getId() == R.id.iv_delete){
            operatorList.remove(position);
            operatorList.add(new ImageUploadItem(""));
            operatorAdapter.setList(operatorList);
        }

    };

    @Override
    protected void initData() {
        super.initData();
        // Any value the view model emits here counts as a successful submit: a toast, a refresh
        // event, then the screen closes.
        mViewModel.getmHotWorkCheckLiveData().observe(this, (result) -> {
            L.toastShort("提交成功");
            RefreshEvent refreshEvent = new RefreshEvent();
            // punchType tags the event so subscribers can tell a hot-work check refresh from other
            // refreshes.
            refreshEvent.punchType = CCBimRefreshEnum.HOTWORK_CHECK;
            EventBus.getDefault().post(refreshEvent);
            finish();
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_hotwork_check_add;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_sure) {
            // With no photo, index 0 is the placeholder, so an empty path there means the section
            // still lacks one. The three checks run in order and stop at the first gap with its
            // own toast.
            if (StrUtil.listIsNull(operatorList) || StrUtil.isEmptyOrNull(operatorList.get(0).getFilePath())) {
                L.toastShort("请添加作业人员现场照片");
                return;
            }

            if (StrUtil.listIsNull(companionList) || StrUtil.isEmptyOrNull(companionList.get(0).getFilePath())) {
                L.toastShort("请添加动火部位现场照片");
                return;
            }

            if (StrUtil.listIsNull(approvalList) || StrUtil.isEmptyOrNull(approvalList.get(0).getFilePath())) {
                L.toastShort("请添加动火证及特种证复查照片");
                return;
            }

            // Only the first photo of each section is sent, in the fixed order work crew,
            // location, review. loadHotWorkCheck receives them in that order.
            List<String> imgs = new ArrayList<>();
            imgs.add(operatorList.get(0).getFilePath());
            imgs.add(companionList.get(0).getFilePath());
            imgs.add(approvalList.get(0).getFilePath());

            HashMap<String, Object> params = new HashMap<>();
            // parseInt throws NumberFormatException if the project id string is not numeric. The
            // record id falls back to -1 when the launching intent has no Constant.ID extra.
            params.put("pjId", Integer.parseInt(PlatformApplication.gWorkerPjId()));
            params.put("id", getIntent().getIntExtra(Constant.ID, -1));
            params.put("createId", SytevioApplication.getInstance().getLoginUser().getMid());
            mViewModel.loadHotWorkCheck(params, imgs);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture leaves the section's list unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_TAKE_PHOTO) {
            // The first compression runs on the io scheduler and keeps the first file Luban
            // returns. The list update then runs on the main thread so the thumbnail shows before
            // the watermark work starts.
            Flowable.just(mMediaStoreCompat.getCurrentPhotoPath()).observeOn(Schedulers.io()).map(path -> Luban.with(this).load(path).get().get(0).getAbsolutePath()).observeOn(AndroidSchedulers.mainThread()).map(path -> {
                // Dropping empty-path items removes the placeholder, so the new photo takes its
                // place: [""] becomes [compressedPath].
                operatorList = Stream.of(operatorList).filter(value -> StrUtil.isNotEmpty(value.getFilePath())).toList();
                operatorList.add(new ImageUploadItem(path));
                operatorAdapter.setList(operatorList);
                return path;
            }).observeOn(Schedulers.io()).map(p -> {
                List<String> result = new ArrayList<>();
                result.add(p);
                ImageUtils.addTextWatermark(p, TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", new Date().getTime()), 60, getResources().getColor(R.color.white), 1, 0, 0);
                // The path returned here may differ from p; the subscriber compares the two.
                String compress = Luban.with(this).load(p).get(p).getAbsolutePath();
                result.add(compress);
                return result;
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<List<String>>() {
                @Override
                public void onSuccess(List<String> s) {
                    // Acts only on the two-element pair built above. If recompression produced a
                    // new file, the watermarked copy is deleted and the matching list item is
                    // pointed at the new file. For example, item path p becomes the compress path
                    // and the grid refreshes.
                    if (StrUtil.listNotNull(s) && s.size() == 2) {
                        if (!StrUtil.equals(s.get(0), s.get(1))) new File(s.get(0)).delete();
                        Stream.of(operatorList).filter(value -> StrUtil.equals(value.getFilePath(), s.get(0))).forEach(value -> value.setFilePath(s.get(1)));
                        operatorAdapter.setList(operatorList);
                    }
                }
            });
        } else if (requestCode == REQUEST_TAKE_PHOTO_COMPANION) {
            // Same pipeline as the REQUEST_TAKE_PHOTO branch, applied to companionList and its
            // adapter.
            Flowable.just(mMediaStoreCompat.getCurrentPhotoPath()).observeOn(Schedulers.io()).map(path -> Luban.with(this).load(path).get().get(0).getAbsolutePath()).observeOn(AndroidSchedulers.mainThread()).map(path -> {
                companionList = Stream.of(companionList).filter(value -> StrUtil.isNotEmpty(value.getFilePath())).toList();
                companionList.add(new ImageUploadItem(path));
                companionAdapter.setList(companionList);
                return path;
            }).observeOn(Schedulers.io()).map(p -> {
                List<String> result = new ArrayList<>();
                result.add(p);
                ImageUtils.addTextWatermark(p, TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", new Date().getTime()), 60, getResources().getColor(R.color.white), 1, 0, 0);
                String compress = Luban.with(this).load(p).get(p).getAbsolutePath();
                result.add(compress);
                return result;
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<List<String>>() {
                @Override
                public void onSuccess(List<String> s) {
                    if (StrUtil.listNotNull(s) && s.size() == 2) {
                        if (!StrUtil.equals(s.get(0), s.get(1))) new File(s.get(0)).delete();
                        Stream.of(companionList).filter(value -> StrUtil.equals(value.getFilePath(), s.get(0))).forEach(value -> value.setFilePath(s.get(1)));
                        companionAdapter.setList(companionList);
                    }
                }
            });
        } else if (requestCode == REQUEST_TAKE_PHOTO_APPROVAL) {
            // Same pipeline again, applied to approvalList and its adapter.
            Flowable.just(mMediaStoreCompat.getCurrentPhotoPath()).observeOn(Schedulers.io()).map(path -> Luban.with(this).load(path).get().get(0).getAbsolutePath()).observeOn(AndroidSchedulers.mainThread()).map(path -> {
                approvalList = Stream.of(approvalList).filter(value -> StrUtil.isNotEmpty(value.getFilePath())).toList();
                approvalList.add(new ImageUploadItem(path));
                approvalAdapter.setList(approvalList);
                return path;
            }).observeOn(Schedulers.io()).map(p -> {
                List<String> result = new ArrayList<>();
                result.add(p);
                ImageUtils.addTextWatermark(p, TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", new Date().getTime()), 60, getResources().getColor(R.color.white), 1, 0, 0);
                String compress = Luban.with(this).load(p).get(p).getAbsolutePath();
                result.add(compress);
                return result;
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<List<String>>() {
                @Override
                public void onSuccess(List<String> s) {
                    if (StrUtil.listNotNull(s) && s.size() == 2) {
                        if (!StrUtil.equals(s.get(0), s.get(1))) new File(s.get(0)).delete();
                        Stream.of(approvalList).filter(value -> StrUtil.equals(value.getFilePath(), s.get(0))).forEach(value -> value.setFilePath(s.get(1)));
                        approvalAdapter.setList(approvalList);
                    }
                }
            });
        }
    }

    /**
     * Each grid gets its own white horizontal divider, sized by R.dimen.divider with dp_12 margins
     * on both ends.
     */
    protected RecyclerView.ItemDecoration gridItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.white).sizeResId(R.dimen.divider)
                .marginResId(R.dimen.dp_12, R.dimen.dp_12).build();
    }

}
