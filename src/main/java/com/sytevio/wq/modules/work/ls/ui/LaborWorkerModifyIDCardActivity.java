/*
 * Lets the user view and replace the front (side 1) and back (side 2) photos of a worker's
 * identity card, then uploads the changed photos and posts their addresses to the worker-edit
 * service. Camera images come back through IdDiscernActivity on request code 66 and count as valid
 * at once. Album images arrive on request code 311 and only count as valid after the presenter's
 * OCR callback succeeds. frontIsOk and backIsOk must both be set before saving, and the front must
 * be set before the back can be chosen. frontPath and sidePath hold either a stored address from
 * WorkerData or a local file, and confirm uploads only the local ones.
 */
package com.sytevio.wq.modules.work.ls.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.dorbetec.contactmodule.worker.data.WorkerData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import cn.dorbetec.zz.labor.ls.data.LaborWorkerData;
import com.sytevio.wq.modules.work.ls.present.UploadIDCardPresenter;
import com.sytevio.wq.modules.work.ls.util.DialogFactory;
import cn.dorbetec.zz.construction.base.kt.utils.IsFileUtil;
import com.xinlan.imageeditlibrary.editimage.utils.BitmapUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class LaborWorkerModifyIDCardActivity extends SharedDetailTitleActivity {
    /**
     * Explicit reference to this activity, used as the context when starting IdDiscernActivity.
     */
    private LaborWorkerModifyIDCardActivity ctx;
    /**
     * Read from the "canEdit" extra and forced true for a new worker; it decides whether the save
     * button shows and whether the photos respond to clicks.
     */
    private boolean canEdit;
    /**
     * True only when the extras carry "isNew"; a new worker starts with empty photos and skips
     * initData.
     */
    private Boolean isNew = false;
    private WorkerData workerData;
    private ImageView ivFront;
    private ImageView ivSide;
    private UploadIDCardPresenter presenter;
    private Dialog dialog;
    /**
     * Set when a stored front address exists, when OCR accepts an album image, or when the camera
     * flow returns a crop; it gates both saving and choosing the back side.
     */
    private boolean frontIsOk = false;
    private boolean backIsOk = false;
    /**
     * Set in confirm for each side whose path is a local file; uploadPic uses them to decide which
     * key a single returned address belongs to.
     */
    private boolean modifyFront = false;
    private boolean modifyBack = false;
    /**
     * Side chosen before opening the album; it is kept here because the result for request code
     * 311 does not say which side was picked.
     */
    private int cunrrentType = 1; //人脸或国徽选择字段
    private BitmapUtil bitmapUtil;
    /**
     * Either the stored remote address or a local file path after a new choice; confirm tells the
     * two apart with PathUtil.isPathInDisk.
     */
    private String frontPath = "";
    private String sidePath = "";

    /**
     * The OCR result is posted to the UI thread before views are touched. On success it decodes
     * the matching local file into its view and marks that side valid, otherwise it shows the
     * message. The loading dialog shown before presenter.Ocr is dismissed either way.
     */
    private UploadIDCardPresenter.OCRCallBack callBack = new UploadIDCardPresenter.OCRCallBack() {

        @Override
        public void result(final int type, final String msg, final boolean success) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (success) {
                        if (type == 1) {
                            ivFront.setImageBitmap(BitmapFactory.decodeFile(frontPath));
                            frontIsOk = true;
                        } else if (type == 2) {
                            ivSide.setImageBitmap(BitmapFactory.decodeFile(sidePath));
                            backIsOk = true;
                        }
                    } else {
                        L.toastShort(msg);
                    }
                    dialog.dismiss();
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laborworker_modify_idcard);
        ctx = LaborWorkerModifyIDCardActivity.this;
        // isNew is read before canEdit is forced, and canEdit must be final before initView binds
        // clicks; with isNew true and canEdit extra false, canEdit becomes true and the save
        // button stays visible.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("isNew")) {
            isNew = true;
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            canEdit = getIntent().getBooleanExtra("canEdit", false);
            workerData = (WorkerData) getIntent().getExtras().getSerializable("WorkerData");
        }

        sharedTitleView.initTopBanner("身份证正反面", "保存");
        if (isNew) {
            canEdit = true;
        }
        if (!canEdit) {
            sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
        }
        initView();
        // initView has to run first because initData loads into ivFront and ivSide.
        if (!isNew) {
            initData();
        }
    }

    private void initData() {
        // Without WorkerData both photos stay empty and both flags stay false, so saving is
        // refused until both sides are chosen again.
        if (workerData == null) {
            return;
        }
        bitmapUtil = SytevioApplication.getInstance().getBitmapUtil();
        frontPath = workerData.getIdphotoScan();
        // Each non-empty stored address marks its side valid, so a worker who already has both
        // photos can save without choosing new ones.
        if (!TextUtils.isEmpty(frontPath)) {
            frontIsOk = true;
            bitmapUtil.load(ivFront, frontPath, ImageThumbTypeEnums.THUMB_BIG.value());
        }
        sidePath = workerData.getIdphotoScan2();
        if (!TextUtils.isEmpty(sidePath)) {
            backIsOk = true;
            bitmapUtil.load(ivSide, sidePath, ImageThumbTypeEnums.THUMB_BIG.value());
        }
    }

    private void initView() {
        presenter = new UploadIDCardPresenter();
        dialog = DialogUtil.commonLoadingDialog(this, "");
        // The dialog cannot be dismissed by the user; only the OCR callback, the upload error
        // handler or the edit request callbacks close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ivFront = (ImageView) findViewById(R.id.ivFront);
        ivSide = (ImageView) findViewById(R.id.ivSide);
        // When editing is not allowed the photos get no click listener, so options is never
        // reached.
        if (canEdit) {
            ViewUtils.bindClickListenerOnViews(this, this, R.id.ivFront, R.id.ivSide);
        }

    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v.getId() == R.id.ivFront) {
            options(1);
        } else if (v.getId() == R.id.ivSide) {
            options(2);
        } else if (v.getId() == R.id.topbanner_button_string_right) {
            // Both sides must be valid; for example, a front accepted by OCR and a back still
            // pending OCR gives a toast instead of a save.
            if (frontIsOk && backIsOk) {
                confirm();
            } else {
                L.toastShort("请先完成身份验证");
            }
        }
    }

    private void options(final int type) {
        DialogFactory.selectIDCardDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera choice and the album choice both refuse the back side until the front
                // is valid.
                if (type == 2 && !frontIsOk) {
                    L.toastShort("请先完成身份证正面验证");
                    return;
                }
                //拍照
                takePhoto(type);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2 && !frontIsOk) {
                    L.toastShort("请先完成身份证正面验证");
                    return;
                }
                //打开系统相册
                selectPhoto(type);
            }
        }).show();
    }

    private void confirm() {
        // The dialog is shown before the check below, so the unchanged case finishes the screen
        // while the dialog is showing.
        dialog.show();
        List<String> paths = new ArrayList<>();
        if (PathUtil.isPathInDisk(frontPath)) {
            modifyFront = true;
            paths.add(frontPath);
        }
        // Paths are added front first, so with two local files the upload result lists the front
        // address first. Example: a new front and a stored back give paths [frontPath] with only
        // modifyFront set.
        if (PathUtil.isPathInDisk(sidePath)) {
            modifyBack = true;
            paths.add(sidePath);
        }
        if (paths.size() == 0) {
            finish();
            return;
        }
        // Each string emitted by the upload is turned into an edit request inside map. The success
        // consumer is empty because uploadPic's callback dismisses and finishes; an upload error
        // only dismisses and toasts.
        OssUtils.upLoadFiles(paths).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                uploadPic(s);
                return s;
            }
        }).compose(RxSchedulers.<String>io_main()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dialog.dismiss();
                L.toastShort("身份证上传失败");
            }
        });
    }

    private void uploadPic(String s) {
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_WORKER_EDIT.order());
        params.put("type", LaborWorkerData.EditType.WORK_IDCARD.value());
        if (StrUtil.notEmptyOrNull(workerData.getWkId())) {
            params.put("wkId", workerData.getWkId());
        }
        // s is a comma-separated list of uploaded addresses. "a" goes to idphotoScan if the front
        // changed, otherwise to idphotoScan2. "a,b" sets idphotoScan=a and idphotoScan2=b,
        // matching the order confirm added them.
        String[] arr = s.split(",");
        if (arr == null || arr.length == 0) {
            return;
        }
        if (arr.length == 1) {
            if (modifyFront) {
                params.put("idphotoScan", arr[0]);
            } else if (modifyBack) {
                params.put("idphotoScan2", arr[0]);
            }
        }
        if (arr.length == 2) {
            params.put("idphotoScan", arr[0]);
            params.put("idphotoScan2", arr[1]);
        }
        // Success closes the screen; an error keeps it open and shows the error code with the
        // failure text.
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onError(Integer errorCode) {
                super.onError(errorCode);
                dialog.dismiss();
                L.toastShort(errorCode + ":身份证上传失败");
            }
        });
    }

    private void takePhoto(int type) {
        // Without camera permission this requests it with code 18 and returns without opening the
        // camera, so the user has to tap again after granting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    18);
            return;
        } else {
            // The chosen side is passed on; the crop for that side comes back through
            // onActivityResult.
            IdDiscernActivity.Start(ctx, type);
        }
    }

    private void selectPhoto(int type) {
        // The side is stored before the picker opens because the album result does not carry it.
        cunrrentType = type;
        SelectMediaUtils.addPic(this, 1);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Request 66 is the camera flow: result 77 reads crop 1 into the front and result 88 reads
        // crop 2 into the back. These paths are marked valid without OCR.
        if (requestCode == 66) {
            if (resultCode == 77) {
                frontPath = IsFileUtil.getCropPath(1);
                if (!TextUtils.isEmpty(frontPath)) {
                    ivFront.setImageBitmap(BitmapFactory.decodeFile(frontPath));
                    frontIsOk = true;
                }
            } else if (resultCode == 88) {
                sidePath = IsFileUtil.getCropPath(2);
                if (!TextUtils.isEmpty(sidePath)) {
                    ivSide.setImageBitmap(BitmapFactory.decodeFile(sidePath));
                    backIsOk = true;
                }
            }
        } else if (requestCode == 311) {
            if (SelectArrUtil.getInstance().getSelImgSize() > 0) {
                if (cunrrentType == 1) {
                    frontPath = SelectArrUtil.getInstance().getSelImg(0);
                    frontIsOk = false;
                    if (!TextUtils.isEmpty(frontPath)) {
                        dialog.show();
                        presenter.Ocr(cunrrentType, frontPath, callBack);
                    }
                } else if (cunrrentType == 2) {
                    sidePath = SelectArrUtil.getInstance().getSelImg(0);
                    backIsOk = false;
                    if (!TextUtils.isEmpty(sidePath)) {
                        dialog.show();
                        presenter.Ocr(cunrrentType, sidePath, callBack);
                    }
                }
                // The shared selection is cleared so the next pick does not see this image.
                SelectArrUtil.getInstance().clearImage();
            }
        }
    }

    /**
     * Reads the image's orientation, rotates the decoded bitmap by it and writes it back over the
     * same file on the io scheduler, then shows a toast on the main thread.
     */
    public void doRatate(final String path) {
        Observable.just("rotate").map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                int degree = BitmapUtils.getOrientation(path);
                Bitmap bmp = BitmapFactory.decodeFile(path);
                Bitmap roteBmp = BitmapUtils.rotateBitmap(bmp, degree);
                saveBmpToPath(roteBmp, path);
                return s;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        L.toastShort("msg");
                    }
                });
    }

    /**
     * 保存Bitmap格式的照片
     *
     * @param sourceBitmap    bitmap图片
     * @param filePhotoPath   保存路径
     */
    public boolean saveBmpToPath(Bitmap sourceBitmap, String filePhotoPath) {
        // Returns false for a null bitmap or path, or when opening the stream or compressing
        // throws. It returns true only when compress reports success. Opening a FileOutputStream
        // replaces any existing file, and the stream is closed in finally whatever happened.
        if (sourceBitmap == null || filePhotoPath == null) {
            return false;
        }
        File photoFile = new File(filePhotoPath);
        boolean isSaveSuc = false;
        OutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(photoFile);
            if (sourceBitmap != null && fileOutputStream != null) {
                isSaveSuc = sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                        fileOutputStream); //压缩成图片 100%显示效果
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isSaveSuc;
    }
}
