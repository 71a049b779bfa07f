/*
 * Captures one side of an ID card through a camera preview, crops the shot to the on-screen card
 * frame, sends it to an OCR service and returns a result code to the caller. Start opens it with
 * type 1 (front) or 2 (back). onCreate sizes the layout and registers the OCR listener. A shutter
 * tap runs takePhoto, which saves, rotates and crops the image on a worker thread, then
 * uploadImage sends it on another thread. On success the listener checks quality, stores the
 * parsed fields in a LaborWorkerNewParams kept under a preference key (the front creates it, the
 * back reads it back and adds to it), writes the returned card image and finishes; failures
 * re-enable the controls and restart the preview.
 */
package com.sytevio.wq.modules.work.ls.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.LaborWorkerNewParams;
import cn.dorbetec.zz.construction.base.kt.utils.IsFileUtil;
import com.sytevio.wq.modules.work.ls.util.PhotoBitmapUtils;
import com.sytevio.wq.modules.work.view.ICameraPreview;
import com.sytevio.wq.modules.work.ls.youtu.YTServerAPI;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：通过拍照上传身份证，并返回身份证信息
 * 其拍照前后面使用同一套流程，展示页面UI不同、返回数据不同
 * 由于拍照流程相同，而UI页面可能会改变，所以将拍照流程和其他页面分开，便于修改
 */
public class IdDiscernActivity extends Activity {

    public final static int REQUEST_CODE = 66;//拍照成功后需要回调的requestCode
    /**
     * These are used as resultCode values in goBack, not as request codes, so a caller matches
     * requestCode against REQUEST_CODE and then tells the sides apart by resultCode.
     */
    public final static int RESULT_FRONT_CODE = 77;//拍照完成身份证正面请求码, resultCode 区分正面标识
    public final static int RESULT_BACK_CODE = 88;//拍照完成身份证背面请求码, resultCode 区分反面标识

    /**
     * The tag is taken from YTServerAPI, so this activity's log lines appear under that class's
     * name.
     */
    private final static String LOG_TAG = YTServerAPI.class.getName();

    private YTServerAPI mServer;
    private ICameraPreview mCameraPreview;
    private Button mPicButton;
    private TextView mErrorText;
    /**
     * Written by the capture worker thread, read by the upload thread and recycled in onDestroy.
     */
    private Bitmap mFaceBitmap;
    private View containerView;
    private Handler mHandler;
    private Dialog dialog;
    private IdDiscernActivity ctx;
    private LinearLayout cameraOption;// 拍照一些选项的布局
    private ImageView cameraFlash;
    private ImageView ivPhotograph;// 展示拍照后UI的页面

    private int screenW, screenH;
    private LaborWorkerNewParams laborWorkerNewParams;
    /**
     * A missing extra reads as 0, and then every type check in this class is skipped.
     */
    private int type;//1为身份证正面,2为身份证反面
    private boolean frontIsOk;
    private boolean backIsOk;

    /**
     * The side is passed in the "CONSTANT_TYPE" extra and read back in onCreate.
     */
    public static void Start(Activity ctx, int type) {
        Intent intent = new Intent(ctx, IdDiscernActivity.class);
        intent.putExtra("CONSTANT_TYPE", type);
        ctx.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 将base64字符串转换为bitmap图
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        // Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory
        // returns null when the bytes are not a decodable image.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_id_discerm);
        ctx = this;

        type = getIntent().getIntExtra("CONSTANT_TYPE", 0);

        mCameraPreview = (ICameraPreview) findViewById(R.id.camPreview);
        mPicButton = (Button) findViewById(R.id.startPic);
        mErrorText = (TextView) findViewById(R.id.errorText);
        cameraFlash = (ImageView) findViewById(R.id.camera_flash);
        containerView = findViewById(R.id.camera_crop_container);
        cameraOption = (LinearLayout) findViewById(R.id.camera_option);
        ivPhotograph = (ImageView) findViewById(R.id.ivPhotograph);

        // The screen size must be read before initPhotograph, which sizes the preview and frame
        // from screenW and screenH.
        DisplayMetrics dm = CommonXUtil.getScreenPixels(ctx);
        screenW = dm.widthPixels;//获取屏幕宽度
        screenH = dm.heightPixels;//获取屏幕高度

        initPhotograph();// 初始化拍照时的一些Layout尺寸
        mPicButton.setEnabled(true);
        laborWorkerNewParams = new LaborWorkerNewParams();

        // The front shows its guide as the frame's image, while the back (through frameSuccess)
        // sets its guide as the background.
        if (type == 1) {// 正面
            initUI();
        } else if (type == 2) {
            frontSuccess();
        }

        mServer = new YTServerAPI();
        // This loading dialog is shown by uploadImage and dismissed by onSuccess, onFailure and
        // postFailure.
        dialog = DialogUtil.commonLoadingDialog(this, "");
        mHandler = new Handler();
        mServer.setRequestListener(new YTServerAPI.OnRequestListener() {
            @Override
            public void onSuccess(final String respond) {
                Log.d(LOG_TAG, "身份信息    " + respond);
                dialog.dismiss();
                mPicButton.setEnabled(true);
                try {
                    JSONObject json = new JSONObject(respond);
                    String advancedInfo = json.getString("advancedInfo");
                    JSONObject advancedJson = new JSONObject(advancedInfo);
                    // A score below 50 (for example 49) rejects the shot before anything is
                    // stored; the early return also skips the preview restart at the end.
                    if (advancedJson.getInt("Quality") < 50) {
                        mErrorText.setText("照片模糊，请重新拍摄");
                        mCameraPreview.setEnabled(true);
                        mCameraPreview.startPreview();// 重新启动预览
                        return;
                    }
                    if (type == 1) {
                        frontIsOk = true;
                        // getString throws JSONException when a key is absent, which lands in the
                        // outer catch: a toast is shown and the preview restarts, with nothing
                        // saved.
                        laborWorkerNewParams.setName(json.getString("name"));
                        laborWorkerNewParams.setSex(json.getString("sex"));
                        laborWorkerNewParams.setNation(json.getString("nation"));
                        laborWorkerNewParams.setBirthday(json.getString("birth"));
                        laborWorkerNewParams.setAddress(json.getString("address"));
                        laborWorkerNewParams.setCardId(json.getString("idNum"));

                        // The portrait is written to file index 3; an I/O failure here is only
                        // logged, and processing continues.
                        try {
                            String Portrait = advancedJson.getString("Portrait");
                            byte[] decode = Base64.decode(Portrait, Base64.DEFAULT);
                            File file = IsFileUtil.getOriginalFile(3);
                            FileOutputStream fop = new FileOutputStream(file);
                            try {
                                fop.write(decode);
                            } finally {
                                fop.close();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // The fields are persisted because the back side runs in a separate
                        // activity instance and merges into this stored object.
                        WPf.getInstance().put("SP_KEY_LABORWORKERNEWPARAMS", laborWorkerNewParams);
                    } else if (type == 2) {// 反面都需要保存获取的字段，最后一起上传
                        backIsOk = true;
                        // If no front record was stored, this is null: no back fields are set, and
                        // null is written back under the key.
                        laborWorkerNewParams = WPf.getInstance().get("SP_KEY_LABORWORKERNEWPARAMS", LaborWorkerNewParams.class);
                        if (laborWorkerNewParams != null) {
                            String validDate = json.getString("validDate");
                            if (StrUtil.notEmptyOrNull(validDate)) {
                                // The validity string is split on "-": "A-B" gives start A and end
                                // B, "A" gives only a start, and "A-B-C" keeps A and B.
                                String[] split = validDate.split("-");
                                laborWorkerNewParams.setValidStartDate(split[0]);
                                if (split.length > 1) {
                                    laborWorkerNewParams.setValidEndDate(split[1]);
                                }
                            }
                            laborWorkerNewParams.setSiningOrganization(json.getString("authority"));
                        }

                        WPf.getInstance().put("SP_KEY_LABORWORKERNEWPARAMS", laborWorkerNewParams);
                    }

                    try {
                        // The service's card image is decoded and written to the same file index
                        // takePhoto used for the cropped shot, replacing it. goBack runs only if
                        // the write succeeds.
                        String idCard = advancedJson.getString("IdCard");
                        byte[] decode = Base64.decode(idCard, Base64.DEFAULT);
                        File file = IsFileUtil.getOriginalFile(type);
                        FileOutputStream fop = new FileOutputStream(file);
                        try {
                            fop.write(decode);
                        } finally {
                            fop.close();
                        }
                        goBack();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    L.toastShort("解析数据出错~");
                }

                // This also runs after goBack on the success path and after a parse error.
                mCameraPreview.startPreview();// 重新启动预览
            }

            @Override
            public void onFailure() {
                dialog.dismiss();
                mPicButton.setEnabled(true);
                failState();
                mCameraPreview.startPreview();// 重新启动预览
            }
        });

        // One listener serves the preview (tap to focus), the flash toggle and the shutter.
        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.camPreview, R.id.startPic, R.id.camera_flash);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.camPreview) {
                mCameraPreview.focus();
            } else if (v.getId() == R.id.camera_flash) {
                // switchFlashLight returns the new flash state, and the icon is set to match it.
                boolean flashLight = mCameraPreview.switchFlashLight();
                cameraFlash.setImageResource(flashLight ? R.drawable.camera_flash_on : R.drawable.camera_flash_off);
            } else if (v.getId() == R.id.startPic) {
                takePhoto();
            }
        }
    };

    private void takePhoto() {
        // Disabling the preview stops focus taps during capture; failState or a low-quality result
        // enables it again.
        mCameraPreview.setEnabled(false);
        mCameraPreview.takePhoto(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(final byte[] data, Camera camera) {
                // The preview stays frozen until a result or failure path calls startPreview.
                camera.stopPreview();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The raw JPEG bytes are first saved to file index 5 because
                            // amendRotatePhoto works from a file path.
                            File file = IsFileUtil.getOriginalFile(5);
                            FileOutputStream fop = new FileOutputStream(file);// 建立FileOutputStream对象,并设置存储路径
                            try {
                                fop.write(data);
                            } finally {
                                fop.close();
                            }
                            mFaceBitmap = PhotoBitmapUtils.amendRotatePhoto(file.getPath(), ctx);
                            // 按取景框在预览中的相对位置裁剪照片
                            float scale_x0 = ((float) containerView.getLeft() -
                                    (float) mCameraPreview.getLeft()) / (float) mCameraPreview.getWidth();
                            // Crop edges are fractions of the preview size. With a preview left of
                            // 0 and width 1000 and a frame from 100 to 900, x0 is 0.1 and x1 is
                            // 0.9, so a 4000-pixel-wide photo is cut from x 400 with width 3200.
                            // The vertical fractions use ivPhotograph's top and bottom within its
                            // own parent.
                            float scale_y0 = (float) ivPhotograph.getTop() / (float) mCameraPreview.getHeight();

                            float scale_x1 = (float) containerView.getRight() / (float) mCameraPreview.getWidth();
                            float scale_y1 = (float) ivPhotograph.getBottom() / (float) mCameraPreview.getHeight();
                            mFaceBitmap = Bitmap.createBitmap(mFaceBitmap, (int) (scale_x0 * mFaceBitmap.getWidth()), (int) (scale_y0 * mFaceBitmap.getHeight()),
                                    (int) ((scale_x1 - scale_x0) * mFaceBitmap.getWidth()), (int) ((scale_y1 - scale_y0) * mFaceBitmap.getHeight()));

                            // The crop is saved as JPEG at quality 100 under the index for this
                            // side.
                            File file1 = IsFileUtil.getOriginalFile(type);
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file1));
                            try {
                                mFaceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                bos.flush();
                            } finally {
                                bos.close();
                            }
                            // uploadImage shows the dialog and changes the button, so it is posted
                            // to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    uploadImage();
                                }
                            });
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            postFailure();
                        } catch (IOException e) {
                            e.printStackTrace();
                            postFailure();
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * This repeats onFailure's steps on the UI thread, for the worker threads in takePhoto and
     * uploadImage.
     */
    private void postFailure() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                mPicButton.setEnabled(true);
                failState();
                mCameraPreview.startPreview();// 重新启动预览
            }
        });
    }

    /**
     * This shows the retry message for the current side and enables the preview so it can be
     * tapped again.
     */
    private void failState() {
        if (type == 1) {
            frontFail();// 更新UI
        } else if (type == 2) {
            backFail();
        }
        mCameraPreview.setEnabled(true);
    }

    /**
     * The preview fills the screen. The frame is 75% of the screen height and 75/47 of that in
     * width, and each side panel takes half the rest. For a 2340×1080 screen: cameraH 810, cameraW
     * (int)(60750/47)=1292, and panel width (2340-1292)/2=524.
     */
    private void initPhotograph() {
        RelativeLayout.LayoutParams previewParams = new RelativeLayout.LayoutParams(screenW, screenH);
        previewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mCameraPreview.setLayoutParams(previewParams);

        float cameraH = (int) (0.75 * screenH);
        float cameraW = (int) (75 * cameraH / 47);

        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams((int) cameraW, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams photoParams = new LinearLayout.LayoutParams((int) cameraW, (int) cameraH);
        containerView.setLayoutParams(containerParams);
        ivPhotograph.setLayoutParams(photoParams);

        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) cameraOption.getLayoutParams();
        llParams.width = (int) ((screenW - cameraW) / 2f);
        cameraOption.setLayoutParams(llParams);
    }

    private void goBack() {
        // The result intent carries no extras; callers get the data from the saved files and the
        // preference entry.
        Intent intent = new Intent();
        if (type == 1) {
            setResult(RESULT_FRONT_CODE, intent);
        } else if (type == 2) {
            setResult(RESULT_BACK_CODE, intent);
        }
        finish();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The last cropped bitmap is released here unless it has already been recycled.
        if (mFaceBitmap != null && !mFaceBitmap.isRecycled()) {
            mFaceBitmap.recycle();
        }
        super.onDestroy();
    }

    private void initUI() {
        ivPhotograph.setImageResource(R.drawable.idcard_first);
    }

    /**
     * The dialog and the disabled shutter stay until the listener or postFailure resets them. The
     * network call runs off the UI thread, and an IOException goes to postFailure.
     */
    private void uploadImage() {
        dialog.show();
        mPicButton.setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (type == 1) {// 正面
                        mServer.idCardOcr(mFaceBitmap, "FRONT");
                    } else if (type == 2) {// 反面
                        mServer.idCardOcr(mFaceBitmap, "BACK");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    postFailure();
                }
            }
        }).start();
    }

    /**
     * onCreate calls this for the back side to show the back guide and clear any message.
     */
    private void frontSuccess() {// 展示反面界面
        ivPhotograph.setBackgroundResource(R.drawable.idcard_second);
        mErrorText.setText("");
    }

    private void frontFail() {// 更新UI
        mErrorText.setText("OCR识别失败, 请重试");
    }

    /**
     * This shows the same retry text as frontFail.
     */
    private void backFail() {
        mErrorText.setText("OCR识别失败, 请重试");
    }
}
