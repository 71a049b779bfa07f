/*
 * Lets the user replace a worker's front and back ID-card photos and saves the new ones to the
 * server. A photo chosen in the picker comes back through onActivityResult and goes to the
 * presenter's OCR check. The OCR callback shows the image and sets frontIsOk or backIsOk. The
 * result branch for IdDiscernActivity sets them directly from a cropped file. Saving needs both
 * flags. confirm then uploads only the paths that are local files, and uploadPic sends the
 * returned strings in a worker-edit request. cunrrentType records which side the picker was opened
 * for, so it must be set before choicePhotoWrapper runs.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.zz.labor.ls.data.LaborWorkerData;
import cn.dorbetec.zz.labor.ls.present.UploadIDCardPresenter;
import cn.dorbetec.zz.labor.ls.util.IsFileUtil;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.utils.datastorage.file.NativeFileUtil;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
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

/**
 * 劳务实名制------重新上传身份证
 */
public class LaborWorkerModifyIDCardActivity extends SharedDetailTitleActivity {

    private ImageView ivFront;
    private ImageView ivSide;

    private LaborWorkerModifyIDCardActivity ctx;


    private WorkerData workerData;
    /**
     * Each flag is true only once its side has an image: loaded from WorkerData, returned by the
     * recognition activity, or passed OCR. Save is refused until both are true.
     */
    private boolean frontIsOk = false;
    private boolean backIsOk = false;

    /**
     * Set in confirm when a side's path is a local disk file. uploadPic reads them to decide which
     * field a single returned value fills.
     */
    private boolean modifyFront = false;
    private boolean modifyBack = false;

    //是否还可以编辑
    private boolean canEdit;

    private BitmapUtil bitmapUtil;

    private UploadIDCardPresenter presenter;
    private Dialog dialog;
    /**
     * 1 means front and 2 means back. It is set on each image click, read in onActivityResult,
     * passed to Ocr and echoed back as the callback's type.
     */
    private int cunrrentType = 1;
    private static int SElECT_PHOTO = 1011;

    /**
     * Each path holds either the server value from WorkerData or a local file path after picking.
     * confirm tells the two apart with PathUtil.isPathInDisk.
     */
    private String frontPath = "";
    private String sidePath = "";

    /**
     * When true, canEdit is forced on and no existing photos are loaded.
     */
    private Boolean isNew = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_laborworker_modify_idcard);

        ctx = this;
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            if (getIntent().getExtras().getBoolean("isNew")) {
                isNew = true;
            }
        }

        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            canEdit = this.getIntent().getBooleanExtra("canEdit", false);
            workerData = (WorkerData) this.getIntent().getExtras().getSerializable("WorkerData");
        }

        sharedTitleView.initTopBanner("身份证正反面", "保存");
        if (isNew) {
            canEdit = true;
        }
        // With the save button hidden, initView also skips binding the image clicks, so the screen
        // is view-only.
        if (!canEdit) {
            sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
        }
        initView();
        // initView must run first because initData loads into ivFront and ivSide.
        if (!isNew) {
            initData();
        }
    }


    /**
     * A non-empty stored path counts as already valid. So a worker with both scans can press save
     * unchanged, and confirm then finds no local paths and just closes.
     */
    private void initData() {
        if (workerData == null) {
            return;
        }
        bitmapUtil = SytevioApplication.getInstance().getBitmapUtil();
        frontPath = workerData.getIdphotoScan();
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
        // The dialog cannot be dismissed by the user. It stays up during OCR and upload and is
        // closed only by their callbacks.
        dialog = DialogUtil.commonLoadingDialog(this, "");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ivFront = (ImageView) findViewById(R.id.ivFront);
        ivSide = (ImageView) findViewById(R.id.ivSide);

        if (canEdit) {
            ViewUtils.bindClickListenerOnViews(this, this,
                    R.id.ivFront,R.id.ivSide);
        }
    }


    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v.getId() == R.id.ivFront) {
            cunrrentType = 1;
            choicePhotoWrapper();
        } else if (v.getId() == R.id.ivSide) {
            cunrrentType = 2;
            choicePhotoWrapper();
        } else if (v.getId() == R.id.topbanner_button_string_right) {
            // The save button id is handled here alongside the two image views.
            if (frontIsOk && backIsOk) {
                confirm();
            } else {
                L.toastShort("请先完成身份验证");
            }
        }
    }


    private void confirm() {
        dialog.show();
        List<String> allPath = new ArrayList<>();
        // Example: if only the front was re-picked, frontPath is a local file while sidePath is
        // still the server value. allPath then holds one entry and only modifyFront is true.
        if(PathUtil.isPathInDisk(frontPath)){
            modifyFront=true;
            allPath.add(frontPath);
        }
        if(PathUtil.isPathInDisk(sidePath)){
            modifyBack=true;
            allPath.add(sidePath);
        }
        // Nothing new was picked, so the screen closes without a request.
        if(allPath.size()==0){
            dialog.dismiss();
            finish();
            return;
        }

        // Each string emitted by upLoadFiles is handed to uploadPic inside map. The success
        // consumer does nothing, so the dialog is closed by uploadPic's request callbacks or by
        // the error consumer.
        OssUtils.upLoadFiles(allPath).map(new Function<String, String>() {
            @Override
            public String apply(String str) throws Exception {
                uploadPic(str);
                return str;
            }
        }).compose(RxSchedulers.<String>io_main()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String str) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dialog.dismiss();
                L.toastShort("身份证上传失败");
            }
        });
    }

    /**
     * Splits the upload result on commas. With one part, the field is chosen by modifyFront first,
     * then modifyBack. With two parts, the first fills idphotoScan and the second idphotoScan2,
     * matching the order confirm added the paths. Example: "a,b" gives idphotoScan=a and
     * idphotoScan2=b.
     */
    private void uploadPic(String str) {
        final ServiceParams requestParams = new ServiceParams(ConstructionRequestType.LABOR_WORKER_EDIT.order());
        requestParams.put("type", LaborWorkerData.EditType.WORK_IDCARD.value());
        if (StrUtil.notEmptyOrNull(workerData.getWkId())) {
            requestParams.put("wkId", workerData.getWkId());
        }
        String[] temp=str.split(",");
        if(temp==null||temp.length==0)
            return;

        if(temp.length==1){
            if(modifyFront){
                requestParams.put("idphotoScan", temp[0]);
            }else if(modifyBack){
                requestParams.put("idphotoScan2", temp[0]);
            }
        }

        if(temp.length==2){
            requestParams.put("idphotoScan", temp[0]);
            requestParams.put("idphotoScan2", temp[1]);
        }


        // On a result the screen closes. On an error it stays open with a toast carrying the error
        // code, so the user can save again.
        UserService.getDataFromServer(requestParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onError(Integer error) {
                super.onError(error);
                dialog.dismiss();
                L.toastShort(error + ":身份证上传失败");
            }
        });

    }


    /**
     * Allows one photo; camera shots are stored in a "labor" folder under PathUtil.getFilePath().
     */
    private void choicePhotoWrapper() {
        File takePhotoDir = NativeFileUtil.createFolder(PathUtil.getFilePath() + File.separator + "labor");
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                .maxChooseCount(1) // 图片选择张数的最大值
                .selectedPhotos(null) // 当前已选中的图片路径集合
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        startActivityForResult(photoPickerIntent, SElECT_PHOTO);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code says which side was recognized, and IsFileUtil.getCropPath(1 or 2)
        // supplies the cropped file. The flag is set without going through OCR.
        if (requestCode == IdDiscernActivity.REQUEST_CODE) {
            if (resultCode == IdDiscernActivity.RESULT_FRONT_CODE) {
                frontPath = IsFileUtil.getCropPath(1);
                if (!TextUtils.isEmpty(frontPath)) {
                    ivFront.setImageBitmap(BitmapFactory.decodeFile(frontPath));
                    frontIsOk = true;
                }
            } else if (resultCode == IdDiscernActivity.RESULT_BACK_CODE) {
                sidePath = IsFileUtil.getCropPath(2);
                if (!TextUtils.isEmpty(sidePath)) {
                    ivSide.setImageBitmap(BitmapFactory.decodeFile(sidePath));
                    backIsOk = true;
                }
            }

        } else if (requestCode == SElECT_PHOTO) {
            // A cancelled pick leaves the previous path and flag untouched.
            if (resultCode != RESULT_OK) {
                return;
            }
            List<String> mRecognizeArray;
            mRecognizeArray = BGAPhotoPickerActivity.getSelectedPhotos(data);
            if (mRecognizeArray.size() > 0) {
                // The new path replaces the old one and the flag is cleared before OCR runs. A
                // failed check therefore blocks saving until another image passes.
                if (cunrrentType == 1) {
                    frontPath = mRecognizeArray.get(0);
                    frontIsOk = false;
                    if (!TextUtils.isEmpty(frontPath)) {
                        dialog.show();
                        presenter.Ocr(cunrrentType, frontPath, callBack);
                    }
                } else if (cunrrentType == 2) {
                    sidePath = mRecognizeArray.get(0);
                    backIsOk = false;
                    if (!TextUtils.isEmpty(sidePath)) {
                        dialog.show();
                        presenter.Ocr(cunrrentType, sidePath, callBack);
                    }
                }
            }
        }
    }

    /**
     * The callback is marshalled onto the UI thread with runOnUiThread. It decodes the current
     * frontPath or sidePath field, so those must still hold the picked file when OCR returns.
     */
    private UploadIDCardPresenter.OCRCallBack callBack = new UploadIDCardPresenter.OCRCallBack() {
        @Override
        public void result(final int type, String msg, final boolean success) {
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
                    // Dismissed on both success and failure, closing the dialog shown before Ocr
                    // was called.
                    dialog.dismiss();
                }
            });
        }
    };


    /**
     * Reads the file's orientation with BitmapUtils.getOrientation, rotates the decoded bitmap by
     * that many degrees and overwrites the same path. This runs on the io scheduler, and the toast
     * is shown on the main thread.
     */
    public void doRatate(final String path) {
        Observable.just("rotate").map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {

                int degree = BitmapUtils.getOrientation(path);

                Bitmap bitmap = BitmapUtils.rotateBitmap(
                        BitmapFactory.decodeFile(path), degree);

                saveBmpToPath(bitmap,path);
                return s;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) throws Exception {
                        L.toastShort("msg");
                    }
                });

    }


    /**
     * Returns false for a null bitmap or path. Otherwise it writes a JPEG at quality 100 over the
     * file and returns compress's result, or false if an exception is thrown; the stream is closed
     * in finally either way.
     */
    public boolean saveBmpToPath(Bitmap bmp, String path) {
        if (bmp == null) {
            return false;
        }
        if (path == null) {
            return false;
        }
        File file = new File(path);
        boolean result = false;
        OutputStream outStream = null;
        try {
            outStream = new FileOutputStream(file);
            result = bmp.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
        return result;
    }


}
