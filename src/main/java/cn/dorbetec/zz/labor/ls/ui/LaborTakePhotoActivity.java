/*
 * Full-screen camera capture for reading a bank card: the user frames the card inside an on-screen
 * outline, the shot is cropped to that outline and saved as JPEG, then sent to
 * YTServerAPI.bankCardOcr. The parsed card number and name are handed back to the caller. File
 * writing and the OCR call run on plain background threads, and results return through
 * runOnUiThread or through the request listener set in onCreate. Each reported failure dismisses
 * the loading dialog, re-enables the button and restarts the preview. start launches it with
 * REQUEST_CODE, and goBack sets RESULT_OK with the cardNum and cardName extras.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.UpDataUtils;
import cn.dorbetec.zz.labor.ls.data.LaborBank;
import cn.dorbetec.zz.labor.ls.util.IsFileUtil;
import cn.dorbetec.zz.labor.ls.util.PhotoBitmapUtils;
import cn.dorbetec.zz.labor.ls.youtu.YTServerAPI;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.LaborWorkerNewParams;
import com.sytevio.wq.modules.work.view.ICameraPreview;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class LaborTakePhotoActivity extends Activity {


    private LaborTakePhotoActivity ctx;
    private Button mPicButton;
    private TextView mErrorText;
    private YTServerAPI mServer;

    /**
     * Holds the cropped card image between takePhoto's worker thread and the OCR upload; it is
     * recycled in onDestroy.
     */
    private Bitmap mFaceBitmap;
    private ICameraPreview mCameraPreview;

    private Dialog dialog;
    /**
     * Read from the CONSTANT_TYPE extra, 0 if absent, and passed to IsFileUtil.getOriginalFile to
     * pick the file for the cropped image, while the raw shot always uses the fixed value 5.
     */
    private int type;
    private ImageView cameraFlash;
    /**
     * Both stay empty strings unless the OCR result parses to a non-null LaborBank.
     */
    private String cardNum = "";
    private String cardName = "";
    private int screenW, screenH;
    private LinearLayout cameraOption;
    private View containerView;
    private ImageView ivPhotograph;
    private LaborWorkerNewParams laborWorkerNewParams;

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, LaborTakePhotoActivity.class), REQUEST_CODE);
    }

    /**
     * Request code passed by start, so the caller receives the result under this code.
     */
    public static final int REQUEST_CODE = 0x42;
    private static final String LOG_TAG = YTServerAPI.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_id_discerm);
        ctx = this;
        type = this.getIntent().getIntExtra("CONSTANT_TYPE", 0);
        mCameraPreview = (ICameraPreview) findViewById(R.id.camPreview);
        mPicButton = (Button) findViewById(R.id.startPic);
        mErrorText = (TextView) findViewById(R.id.errorText);
        cameraFlash = (ImageView) findViewById(R.id.camera_flash);
        containerView = findViewById(R.id.camera_crop_container);
        cameraOption = (LinearLayout) findViewById(R.id.camera_option);
        ivPhotograph = (ImageView) findViewById(R.id.ivPhotograph);
        DisplayMetrics dm = CommonXUtil.getScreenPixels(ctx);
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
        // initPhotograph sizes views from screenW and screenH, so it must run after they are read.
        initPhotograph();
        mPicButton.setEnabled(true);
        laborWorkerNewParams = new LaborWorkerNewParams();
        ivPhotograph.setImageResource(R.drawable.icon_labor_takephoto);
        mServer = new YTServerAPI();
        dialog = DialogUtil.commonLoadingDialog(this, "");
        mServer.setRequestListener(new YTServerAPI.OnRequestListener() {

            @Override
            public void onSuccess(String result) {

                Log.d(LOG_TAG, "身份信息    " + result);
                dialog.dismiss();
                mPicButton.setEnabled(true);
                try {
                    // A null parse keeps the empty number and name but still returns RESULT_OK;
                    // only an exception counts as a failure here.
                    LaborBank labor = JSON.parseObject(result, LaborBank.class);
                    if (labor != null) {
                        cardNum = labor.getCardNo();
                        cardName = labor.getBankName();
                    }
                    goBack();
                } catch (Exception e) {
                    e.printStackTrace();
                    L.toastShort("解析数据出错~");
                    failState();
                }
            }

            @Override
            public void onFailure(String errorString) {
                dialog.dismiss();
                mPicButton.setEnabled(true);
                // The server's error text replaces the shown message; unlike postFail, this path
                // does not call fail().
                mErrorText.setText(errorString);
                failState();
            }
        });
        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.camPreview, R.id.startPic, R.id.camera_flash);
    }

    private void initPhotograph() {
        RelativeLayout.LayoutParams llpFull = new RelativeLayout.LayoutParams(screenW, screenH);
        llpFull.addRule(RelativeLayout.CENTER_IN_PARENT);
        mCameraPreview.setLayoutParams(llpFull);
        // The card outline is 75% of the screen height with a 75:47 width-to-height ratio; on a
        // 1920x1080 landscape screen, height = 810 and width = 75*810/47 ≈ 1292, leaving
        // (1920-1292)/2 = 314 px for cameraOption.
        int height = (int) (screenH * 0.75);
        int width = (int) (75 * height / 47.0f);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams llpId = new LinearLayout.LayoutParams(width, height);
        containerView.setLayoutParams(llp);
        ivPhotograph.setLayoutParams(llpId);
        LinearLayout.LayoutParams llpOptions = (LinearLayout.LayoutParams) cameraOption.getLayoutParams();
        llpOptions.width = (int) ((screenW - width) / 2.0f);
        cameraOption.setLayoutParams(llpOptions);
    }

    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tapping the preview refocuses it, and the flash icon follows the on/off state that
            // switchFlashLight returns.
            if (v.getId() == R.id.camPreview) {

                mCameraPreview.focus();

            } else if (v.getId() == R.id.camera_flash) {
                boolean open = mCameraPreview.switchFlashLight();
                cameraFlash.setImageResource(open ? R.drawable.camera_flash_on : R.drawable.camera_flash_off);
            } else if (v.getId() == R.id.startPic) {
                takePhoto();
            }
        }
    };

    private void takePhoto() {
        UpDataUtils.thirdpartyStatsUpdata(UpDataUtils.UpTypeEnum.UP_OCR.value(), "新增人员银行卡识别");
        // The preview is disabled so it cannot be tapped again while the shot is being saved;
        // failState enables it again.
        mCameraPreview.setEnabled(false);
        mCameraPreview.takePhoto(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // The preview freezes on the captured frame until failState restarts it or the
                // activity finishes.
                camera.stopPreview();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The raw bytes are saved first so PhotoBitmapUtils can read them back
                            // from the path with the rotation corrected.
                            File originalFile = IsFileUtil.getOriginalFile(5);
                            FileOutputStream fileOutputStream = new FileOutputStream(originalFile);
                            try {
                                fileOutputStream.write(data);
                            } finally {
                                fileOutputStream.close();
                            }
                            mFaceBitmap = PhotoBitmapUtils.amendRotatePhoto(originalFile.getPath(), ctx);
                            // The outline's edges become fractions of the preview's size and are
                            // applied to the bitmap; for example, a left edge at 314 of a 1920 px
                            // wide preview gives about 0.1635, so a 4000 px wide photo is cut from
                            // x = 654.
                            float percentLX = (float) (containerView.getLeft() - mCameraPreview.getLeft()) / mCameraPreview.getWidth();
                            float percentY = (float) ivPhotograph.getTop() / mCameraPreview.getHeight();
                            float percentRx = (float) containerView.getRight() / mCameraPreview.getWidth();
                            float percentRigthY = (float) ivPhotograph.getBottom() / mCameraPreview.getHeight();

                            mFaceBitmap = Bitmap.createBitmap(mFaceBitmap,
                                    (int) ((float) (mFaceBitmap.getWidth()) * percentLX), (int) ((float) (mFaceBitmap.getHeight()) * percentY),
                                    (int) ((float) (mFaceBitmap.getWidth()) * (percentRx - percentLX)), (int) ((float) (mFaceBitmap.getHeight()) * (percentRigthY - percentY)));
                            // The crop is written as a full-quality JPEG to the file chosen by
                            // type, and the upload is started back on the UI thread because it
                            // shows the dialog and changes the button.
                            File file = IsFileUtil.getOriginalFile(type);
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                            try {
                                mFaceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                bos.flush();
                            } finally {
                                bos.close();
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    uploadImage();
                                }
                            });
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            postFail();
                        } catch (IOException e) {
                            e.printStackTrace();
                            postFail();
                        }
                    }
                }).start();

            }
        });
    }

    /**
     * Shows the loading dialog and blocks another shot, then runs the OCR request off the UI
     * thread; the outcome arrives through the listener from onCreate, or through postFail if
     * bankCardOcr throws.
     */
    private void uploadImage() {
        dialog.show();
        mPicButton.setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mServer.bankCardOcr(mFaceBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    postFail();
                }

            }
        }).start();
    }

    /**
     * Re-arms the camera for another try; it is used after parse errors, server failures and
     * postFail.
     */
    private void failState() {
        mCameraPreview.setEnabled(true);
        mCameraPreview.startPreview();
    }

    private void fail() {
        mErrorText.setText("OCR识别失败, 请重试");
    }

    /**
     * Safe to call from any thread, since every UI change is moved to the main thread.
     */
    private void postFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                mPicButton.setEnabled(true);
                fail();
                failState();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The cropped bitmap is recycled only if one was made and it is not already recycled.
        if (mFaceBitmap != null && !mFaceBitmap.isRecycled()) {
            mFaceBitmap.recycle();
        }

        super.onDestroy();
    }


    /**
     * Returns the card number and name as extras with RESULT_OK and closes; both may still be
     * empty strings.
     */
    private void goBack() {
        Intent data = new Intent();
        data.putExtra("cardNum", cardNum);
        data.putExtra("cardName", cardName);
        setResult(Activity.RESULT_OK, data);
        finish();
    }


}
