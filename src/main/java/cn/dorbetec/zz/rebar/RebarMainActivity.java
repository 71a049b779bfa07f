/*
 * Lists rebar-counting records page by page, optionally filtered to one day, and starts new counts
 * from a camera or gallery photo. A photo goes through PictureSelector, then EditImageActivity,
 * then RebarDetectionActivity; a detection result refreshes the list. On start the view model's
 * model-version data triggers binding to DownloadFileService, which downloads a zip, after which
 * it is unzipped and the version and check time are saved in MMKV. The camera menu item only
 * proceeds once both model files exist.
 */
package cn.dorbetec.zz.rebar;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.zz.rebar.adapter.RebarRecordListAdapter;
import cn.dorbetec.zz.rebar.constant.RebarConstant;
import cn.dorbetec.zz.rebar.ui.RebarDetectionActivity;
import cn.dorbetec.zz.rebar.viewModule.RebarViewModel;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.utils.glide.model.GlideEngine;
import com.sytevio.utils.listener.onPictureSelectorCallBackListener;
import com.sytevio.utils.pictureselector.ImageCompressEngine;
import com.sytevio.utils.pictureselector.ImageCropEngine;
import com.sytevio.utils.pictureselector.MeOnPermissionDescriptionListener;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ZipUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.DownloadRequest;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ActivityRebarMainBinding;
import com.sytevio.wq.service.DownloadFileService;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;
import com.xinlan.imageeditlibrary.editimage.utils.FileUtil;

import io.reactivex.Flowable;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RebarMainActivity extends BaseListActivity<ActivityRebarMainBinding, RebarViewModel> {
    /**
     * Request code for RebarDetectionActivity; its RESULT_OK reply reloads the list.
     */
    private static final int REQUEST_DETECTION = 0x03ea;

    @BindView(R.id.cl_empty_view)
    ConstraintLayout clEmptyView;

    TimePickerView pvTime;
    /**
     * Selected filter day in epoch milliseconds; null means no date filter.
     */
    Long date;

    /**
     * Set after the first list result arrives; the menu items stay hidden until then.
     */
    boolean isLoad;

    MaterialDialog downDialog;
    TextView tvProgress;
    TextView tvSize;
    ProgressBar progressBar;

    /**
     * Model version id from the latest version data, saved to MMKV only after a successful unzip.
     */
    int modelVerion;

    /**
     * Set once the download service is bound, so onDestroy only unbinds a bound connection.
     */
    boolean isRegister;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_rebar_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("数钢筋");
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new RebarRecordListAdapter(new ArrayList<>());
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // Pins rows of item type 3 as section headers and draws the divider drawable between rows.
        return new PinnedHeaderItemDecoration.Builder(3).setDividerId(R.drawable.divider_line).enableDivider(true).create();
    }

    @Override
    protected void getRemoteData() {
        // Loads the current page, filtered by date when one is set.
        mViewModel.loadRebarRecordList(date,page);
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel.getRebarRecordListLiveData().observe(this, list -> {
            setData(list);
            // Counts only type-5 rows of this result; fewer than 15 ends load-more, for example 9
            // rows, while 15 or more marks this page complete so the next one can be requested.
            Flowable.fromIterable(list).filter(x -> x.getItemType() == 5).toList().toFlowable().compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<List<MultiItemData>>() {
                @Override
                public void onSuccess(List<MultiItemData> result) {
                    if (result.size() < 15) {
                        adapter.getLoadMoreModule().loadMoreEnd(false);
                    }else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            });
            isLoad = true;
            // Only the first unfiltered page updates the menu and the empty view, so an empty
            // filtered day does not show the empty state.
            if (page == 1 && date == null) {
                invalidateOptionsMenu();
                clEmptyView.setVisibility(StrUtil.listIsNull(list) ? View.VISIBLE : View.GONE);
            }

        });

        mViewModel.getModelVersionDataLiveData().observe(this, data -> {
            if (downDialog == null) {
                // The dialog is created once and cannot be cancelled by the user; the download
                // callback dismisses it.
                downDialog = new MaterialDialog.Builder(this).customView(R.layout.rebar_model_down_view, true).canceledOnTouchOutside(false).cancelable(false).build();
                View view = downDialog.getCustomView();
                tvProgress = view.findViewById(R.id.tv_progress);
                tvSize = view.findViewById(R.id.tv_size);
                progressBar = view.findViewById(R.id.pb_progress);
                downDialog.show();
            }
            // Kept in a field because the unzip step runs later in the service callback and saves
            // this value.
            modelVerion = data.getModelVersionId();
            Bundle bundle = new Bundle();
            DownloadRequest downloadRequest = new DownloadRequest();
            downloadRequest.setDownLoadUrl(data.getFileUuid());
            downloadRequest.setMd5(data.getFileMd5());
            // The zip is saved inside the module folder and later unpacked into that same folder.
            downloadRequest.setSavePath(String.format("%s/%s", RebarConstant.REBAR_MODULE_PATH, "airebar.zip"));
            bundle.putParcelable(com.sytevio.wq.data.global.Constant.DATA, downloadRequest);
            Intent intent = new Intent(this, DownloadFileService.class);
            intent.putExtras(bundle);
            // Binding starts the service if needed; the callback is set in sconnection once the
            // binder arrives.
            bindService(intent, sconnection, BIND_AUTO_CREATE);
            isRegister = true;
        });
        mViewModel.loadModelVersion();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_rebar_filter, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hides camera and filter until the first load has finished and there is at least one row.
        boolean visible = isLoad && adapter.getData().size() > 0;
        menu.findItem(R.id.camera).setVisible(visible);
        menu.findItem(R.id.filter).setVisible(visible);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        if (item.getItemId() == R.id.camera) {
            // Both model files must exist, since they come from the unzipped download.
            if (FileUtil.checkFileExist(RebarConstant.REBAR_MODULE_PELEE) && FileUtil.checkFileExist(RebarConstant.REBAR_MODULE_PELEE_PARAM)) {
                pickPhoto();
            }else {
                L.toastShort("请等待模型下载完成");
            }
        }else if (item.getItemId() == R.id.filter){
            getPvTime().show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        MultiItemData multiItemData = (MultiItemData) adapter.getItem(position);
        // Only type-5 rows open a detection; their data object is passed on as a Parcelable.
        if (multiItemData.getItemType() == 5) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(com.sytevio.wq.data.global.Constant.DATA, (Parcelable) multiItemData.getData());
            startToActivityForResult(RebarDetectionActivity.class, REQUEST_DETECTION, bundle);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == com.sytevio.wq.data.global.Constant.REQUEST_CODE) {
                //选择图片
                String filePath;
                // The editor returns the edited path under extra_output, otherwise the original
                // under file_path.
                boolean isEdit = data.getBooleanExtra("image_is_edit", false);
                if (isEdit) {
                    filePath = data.getStringExtra("extra_output");
                } else {
                    filePath = data.getStringExtra("file_path");
                }
                Bundle bundle = new Bundle();
                bundle.putString(com.sytevio.wq.data.global.Constant.KEY, filePath);
                startToActivityForResult(RebarDetectionActivity.class, REQUEST_DETECTION, bundle);
            } else if (requestCode == REQUEST_DETECTION) {
                // A finished detection reloads the list from the first page.
                onRefresh();
            }
        }
    }

    @OnClick({R.id.btn_take_photo, R.id.btn_pick_photo})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_take_photo) {
            PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).setPermissionDescriptionListener(new MeOnPermissionDescriptionListener()).forResult(new onPictureSelectorCallBackListener() {
                @Override
                public void onSuccess(ArrayList<LocalMedia> result) {
                    takePhotoResult(result);
                }
            });
        } else if (view.getId() == R.id.btn_pick_photo) {
            pickPhoto();
        }
    }

    private void pickPhoto() {
        // Gallery picks one image with compression and crop engines; the result goes through the
        // same path as the camera.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).setPermissionDescriptionListener(new MeOnPermissionDescriptionListener()).setSelectionMode(1).isDisplayCamera(false).setCompressEngine(new ImageCompressEngine()).setCropEngine(new ImageCropEngine()).forResult(new onPictureSelectorCallBackListener() {
            @Override
            public void onSuccess(ArrayList<LocalMedia> result) {
                takePhotoResult(result);
            }
        });
    }

    private void takePhotoResult(ArrayList<LocalMedia> result) {
        if (StrUtil.listNotNull(result)) {
            // Only the first picked item is used; an empty or null result does nothing.
            String imagePath = result.get(0).getAvailablePath();
            String outputPath = PathUtil.getWQPath() + File.separator + TimeUtils.getFileSaveTime();
            Intent it = new Intent(this, EditImageActivity.class);
            it.putExtra("operate_type", 1);
            it.putExtra("file_path", imagePath);
            it.putExtra("extra_output", outputPath);
            // Crop ratio 4:3, about 1.333, is sent as a float.
            it.putExtra("crop_radio", (float) (4.0 / 3.0));
            startActivityForResult(it, com.sytevio.wq.data.global.Constant.REQUEST_CODE);
        }
    }

    private TimePickerView getPvTime() {
        // Built lazily on first use and reused after that; only year, month and day wheels are
        // shown.
        if (pvTime == null) {
            //时间选择器
            pvTime = new TimePickerBuilder(this, (date, v) -> {
                //选中事件回调
                this.date = date.getTime();
                // The lambda parameter shadows the field, so this.date is the filter field that is
                // set from the chosen day.
                tvTitle.setText("已数钢筋列表");
                onRefresh();
            })
                    .setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否，不设置则默认全部显示
                    .isDialog(false)
                    .setCancelText("重置")
                    .setCancelColor(getResources().getColor(R.color.main_color))
                    .setSubmitColor(getResources().getColor(R.color.main_color))
                    .addOnCancelClickListener(v -> {
                        // The cancel button works as reset: it clears the filter, restores the
                        // title and reloads.
                        pvTime.setDate(Calendar.getInstance());
                        date = null;
                        tvTitle.setText("数钢筋");
                        onRefresh();
                    })
                    .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                    .setLineSpacingMultiplier(2.0f)
                    .isAlphaGradient(true)
                    .build();

        }
        return pvTime;
    }

    ServiceConnection sconnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //绑定服务后设置下载回调
            DownloadFileService downloadService = ((DownloadFileService.ServiceBinder) service).getService();
            downloadService.setDownLoadCallback(new DownloadFileService.DownLoadCallback() {
                @Override
                public void start() {
                    // Shows the dialog again if it was dismissed, for example after an earlier
                    // failed download.
                    if (!downDialog.isShowing()) {
                        downDialog.show();
                    }
                }

                @Override
                public void progress(long totalSize, int curPos) {
                    //刷新进度并显示操作提示
                    progressBar.setProgress(curPos);
                    // curPos is a percentage; the size text is derived from it, for example curPos
                    // 40 of 50,000,000 bytes gives 20,000,000.
                    tvProgress.setText(String.format("%s%%", curPos));
                    tvSize.setText(String.format("%s/%s", CommonXUtil.formatFileSize(curPos * totalSize / 100), CommonXUtil.formatFileSize(totalSize)));
                }

                @Override
                public void complete(DownloadRequest request, boolean b) {
                    // On failure only a toast is shown and the dialog is closed; no version is
                    // saved.
                    if (!b) {
                        L.toastLong("模型下载失败,请重试");
                        if (downDialog.isShowing()) {
                            downDialog.dismiss();
                        }
                        return;
                    }
                    //下载完成，解压文件
                    Flowable.just(request).map(x -> {
                        // Runs on an I/O thread through io_main; the version and check time are
                        // saved only if unzipping does not throw.
                        ZipUtils.unzipFile(x.getSavePath(), RebarConstant.REBAR_MODULE_PATH);
                        // 记录本地版本号
                        MmkvUtils.getInstance().getCommon().encode("rebar_module_version", modelVerion);
                        MmkvUtils.getInstance().getCommon().encode(com.sytevio.wq.data.global.Constant.REBAR_MODULE_DAY_UPDATE_CHECK, Calendar.getInstance().getTimeInMillis());
                        return true;
                    }).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            L.toastLong("模型下载成功");
                        }

                        @Override
                        protected void onComplete(int useTime) {
                            super.onComplete(useTime);
                            // The dialog closes in onComplete, after the success toast.
                            if (downDialog.isShowing()) {
                                downDialog.dismiss();
                            }
                        }
                    });
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onDestroy() {
        // Unbinding a connection that was never bound throws, hence the flag.
        if (isRegister) {
            unbindService(sconnection);
        }
        super.onDestroy();
    }
}
