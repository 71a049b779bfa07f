/*
 * Full-screen camera page that photographs one side of an ID card, crops the shot to the on-screen
 * frame and sends it to YTServerAPI for OCR. Callers launch it through Start with type 1 for the
 * front or 2 for the back. onCreate sizes the frame and installs the request listener; a tap on
 * startPic runs takePhoto, whose worker thread saves and crops the image before uploadImage sends
 * it from another thread. A successful reply is merged into the LaborWorkerNewParams stored in WPf
 * under SP_KEY, and the page finishes with a side-specific result code. Failures restore the
 * preview for another try.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.zz.labor.ls.util.IsFileUtil;
import cn.dorbetec.zz.labor.ls.util.PhotoBitmapUtils;
import cn.dorbetec.zz.labor.ls.youtu.YTServerAPI;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.LaborWorkerNewParams;
import com.sytevio.wq.modules.work.view.ICameraPreview;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户身份证OCR识别页
 */
public class CardVideoActivity extends Activity {
    /**
     * Request code that Start passes to startActivityForResult; callers match it together with
     * RESULT_FRONT_CODE or RESULT_BACK_CODE.
     */
    public static final int REQUEST_CODE = 0X42;
    public static final int RESULT_FRONT_CODE = 77;//身份证正面
    public static final int RESULT_BACK_CODE = 88;//身份证反面

    /**
     * Passes the side in the CONSTANT_TYPE extra, which onCreate reads with 0 as the default.
     */
    public static void Start(Activity activity, int type) {
        Intent intent = new Intent(activity, CardVideoActivity.class);
        intent.putExtra("CONSTANT_TYPE", type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    private final static String LOG_TAG = YTServerAPI.class.getName();

    /**
     * Any other value shows neither guide, and uploadImage then sends no request.
     */
    private int type; // 1代表身份证正面 2 反面识别

    private String mName;
    private String mIdCard;

    private TextView mWarningText;
    private TextView mErrorText;
    private ImageView ivPhotograph;//照片轮廓

    private Button mPicButton;
    /**
     * Written by the capture thread, read by the upload thread, and recycled in onDestroy.
     */
    private Bitmap mFaceBitmap;
    private Handler mHandler;
    private Dialog dialog;
    private YTServerAPI mServer;
    private CardVideoActivity ctx;
    private ICameraPreview mCameraPreview;
    private ImageView cameraFlash;//闪光灯

    private int screenW, screenH;
    private int photographW, photographH;//照相框尺寸
    private LaborWorkerNewParams laborWorkerNewParams;
    /**
     * Set when a reply for that side is parsed.
     */
    private boolean frontIsOk, backIsOk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardvideo);
        ctx = this;
        type = getIntent().getIntExtra("CONSTANT_TYPE", 0);
        mCameraPreview = findViewById(R.id.camPreview);
        mPicButton = findViewById(R.id.startPic);
        mWarningText = findViewById(R.id.warningText);
        mErrorText = findViewById(R.id.errorText);
        cameraFlash = findViewById(R.id.camera_flash);
        ivPhotograph = findViewById(R.id.ivPhotograph);
        // Screen size must be known before initPhotograph, which takes the frame width from
        // screenW; takePhoto later divides the frame edges by both values.
        DisplayMetrics displayMetrics = CommonXUtil.getScreenPixels(ctx);
        screenW = displayMetrics.widthPixels;
        screenH = displayMetrics.heightPixels;
        initPhotograph();//初始化照相框

        mPicButton.setEnabled(true);
        // Only the front pass fills this object; the back pass swaps it for the copy stored in
        // WPf.
        laborWorkerNewParams = new LaborWorkerNewParams();
        if (type == 1) {
            initUI();
        } else if (type == 2) {
            frontSuccess();
        }

        mServer = new YTServerAPI();
        // The loading dialog is shown by uploadImage and dismissed by the listener or by
        // restoreCapture.
        dialog = DialogUtil.commonLoadingDialog(this, "");
        mHandler = new Handler();
        mServer.setRequestListener(new YTServerAPI.OnRequestListener() {

            @Override
            public void onSuccess(String json) {
                Log.d(LOG_TAG, "身份信息    " + json);
                // Every reply dismisses the dialog and re-enables the button before parsing, so a
                // parse error leaves the page ready to retry.
                dialog.dismiss();
                try {
                    mPicButton.setEnabled(true);
                    JSONObject jobj = new JSONObject(json);
                    if (type == 1) {
                        frontIsOk = true;
                        // Each getString throws JSONException on a missing key, which skips goBack
                        // and keeps the activity open.
                        laborWorkerNewParams.setName(jobj.getString("name"));
                        laborWorkerNewParams.setSex(jobj.getString("sex"));
                        laborWorkerNewParams.setNation(jobj.getString("nation"));
                        laborWorkerNewParams.setBirthday(jobj.getString("birth"));
                        laborWorkerNewParams.setAddress(jobj.getString("address"));
                        laborWorkerNewParams.setCardId(jobj.getString("idNum"));
                        // The front data is persisted so that a later back capture, in a new
                        // instance of this page, can merge into it.
                        WPf.getInstance().put(LaborWorkerNewParams.SP_KEY, laborWorkerNewParams);
                    } else if (type == 2) {
                        backIsOk = true;
                        // Loads the front data saved under SP_KEY, so the back fields are added to
                        // it rather than to the empty object from onCreate.
                        laborWorkerNewParams = WPf.getInstance().get(LaborWorkerNewParams.SP_KEY, LaborWorkerNewParams.class);
                        if (laborWorkerNewParams != null) {
                            String validDate = jobj.getString("validDate");
                            if (StrUtil.notEmptyOrNull(validDate)) {
                                // Expects "start-end". A value without '-' sets only the start date.
                                // "长期" is stored as the end date
                                // verbatim.
                                String[] dates = validDate.split("-");
                                laborWorkerNewParams.setValidStartDate(dates[0]);
                                if (dates.length > 1) {
                                    laborWorkerNewParams.setValidEndDate(dates[1]);
                                }
                            }
                            laborWorkerNewParams.setSiningOrganization(jobj.getString("authority"));
                        }
                        WPf.getInstance().put(LaborWorkerNewParams.SP_KEY, laborWorkerNewParams);
                    }
                    // Returns the side's result code and finishes; the caller reads the data from
                    // WPf, because the intent carries none.
                    goBack();

                } catch (JSONException e) {
                    e.printStackTrace();
                    L.toastShort("解析数据出错~");
                    failState();
                }
                // The preview is restarted here on success. onFailure also restarts it and
                // re-enables the preview view.
                mCameraPreview.startPreview();
            }

            @Override
            public void onFailure(String msg) {
                dialog.dismiss();
                mPicButton.setEnabled(true);
                mErrorText.setText(msg);
                mCameraPreview.startPreview();
                failState();
            }
        });
        // One listener serves the preview tap, the capture button and the flash toggle.
        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.camPreview, R.id.startPic, R.id.camera_flash);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.camPreview) {
                // Tapping the preview refocuses the camera.
                mCameraPreview.focus();
            } else if (v.getId() == R.id.camera_flash) {//闪光灯
                // switchFlashLight returns the new state, which picks the icon.
                boolean flashLight = mCameraPreview.switchFlashLight();
                cameraFlash.setImageResource(flashLight ? R.drawable.camera_flash_on : R.drawable.camera_flash_off);
            } else if (v.getId() == R.id.startPic) {
                takePhoto();
            }
        }
    };

    /**
     * 拍照
     */
    private void takePhoto() {
        // A disabled preview ignores taps, so no focus request arrives during capture; failState
        // re-enables it.
        mCameraPreview.setEnabled(false);
        mCameraPreview.takePhoto(new Camera.PictureCallback() {//获取照片
            @Override
            public void onPictureTaken(final byte[] data, Camera camera) {
                // Capture stops the preview; it resumes after the OCR response or a failed capture.
                camera.stopPreview();

                // File and bitmap work runs off the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //保存原始图片，通过文件流写入文件
                            File saveFile = IsFileUtil.getOriginalFile(type);
                            FileOutputStream fos = new FileOutputStream(saveFile);
                            fos.write(data);
                            fos.close();
                            //校正图片旋转角度
                            mFaceBitmap = PhotoBitmapUtils.amendRotatePhoto(saveFile.getPath(), ctx);
                            //获取预览框位置 剪切图片
                            float left = (float) ivPhotograph.getLeft() / screenW + 0.000f;//预览框距离左侧的距离
                            float top = (float) ivPhotograph.getTop() / screenH;//预览框距离上侧的距离
                            float right = (float) ivPhotograph.getRight() / screenW - 0.000f;//预览框距离右侧的距离
                            float botroom = (float) ivPhotograph.getBottom() / screenH;//预览框距离底部的距离
                            mFaceBitmap = Bitmap.createBitmap(mFaceBitmap,
                                    (int) (mFaceBitmap.getWidth() * left),
                                    (int) (mFaceBitmap.getHeight() * top),
                                    (int) (mFaceBitmap.getWidth() * (right - left)),
                                    (int) (mFaceBitmap.getHeight() * (botroom - top)));
                            //保存图片 裁剪之后的图片
                            File imageFile = IsFileUtil.getOriginalFile(type);
                            // The cropped image is written as JPEG at quality 100 to the file that
                            // getOriginalFile(type) returns.
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imageFile));
                            mFaceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);//保存裁剪过的图片
                            bos.flush();
                            bos.close();
                            //保存图片
                            IsFileUtil.saveBitmap(mFaceBitmap, type);
                            //截取头像
                            if (type == 1) headCropping(mFaceBitmap);

                            runOnUiThread(new Runnable() {//子线程中不能刷新UI，刷新UI必须在主线程中
                                @Override
                                public void run() {
                                    uploadImage();
                                }
                            });
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            restoreCapture();
                        } catch (IOException e) {
                            e.printStackTrace();
                            restoreCapture();
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * 压缩图片
     */
    private Bitmap compressBitmap(Bitmap bitmap) throws IOException {
        /**
         * 压缩
         */
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Repeats JPEG compression at quality 100, 90, 80 and so on, decoding each result, until
        // the Base64 text from YTServerAPI.bitmapToBase64 has length/1024 of at most 400 or
        // quality reaches 0, so at most ten reductions run. It returns the last decoded image, or
        // the input unchanged when its Base64 is already small enough.
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        String imgBase64 = YTServerAPI.bitmapToBase64(bitmap);
        int length = imgBase64.getBytes().length;
        while (length / 1024 > 400) {
            baos.reset();// 重置baos即清空baos
            quality -= 10;// 每次都减少10
            quality = Math.max(0, quality);
            // 按quality压缩，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            byte[] b = baos.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
            imgBase64 = YTServerAPI.bitmapToBase64(bitmap);
            length = imgBase64.getBytes().length;
            if (quality == 0)
                break;
        }
        return bitmap;
    }

    /**
     * 裁剪图片
     */
    private Bitmap getTailoringCard() {
        /*
         * 根据预览图片的位置裁剪获取到裁剪的图片
         * left   top  right bottom 四个距离屏幕的距离
         */
        float left = (float) ivPhotograph.getLeft() / screenW + 0.145f;//预览框距离左侧的距离
        float top = (float) ivPhotograph.getTop() / screenH;//预览框距离上侧的距离
        float right = (float) ivPhotograph.getRight() / screenW - 0.145f;//预览框距离右侧的距离
        float botroom = (float) ivPhotograph.getBottom() / screenH;//预览框距离底部的距离

        /**
         * 裁剪图片
         */
        Bitmap bitmap = Bitmap.createBitmap(mFaceBitmap,//原图
                (int) (mFaceBitmap.getWidth() * left),//开始裁剪的x
                (int) (mFaceBitmap.getHeight() * top),//开始裁剪的高度
                (int) (mFaceBitmap.getWidth() * (right - left)),//裁剪的宽度
                (int) (mFaceBitmap.getHeight() * (botroom - top)));//裁剪的高度
        IsFileUtil.getBitmapSize(bitmap);

        return bitmap;
    }

    /**
     * 截取本地照片中人像
     */
    private void headCropping(Bitmap imgBitmap) {
        // The head region uses fixed fractions of the cropped card: on a card image 1000 pixels
        // wide it starts at x 611 and is 314 wide, ending at 925, inside the image.
        Bitmap bitmapHead = Bitmap.createBitmap(imgBitmap,//原图
                (int) (imgBitmap.getWidth() * 0.6114286f),//开始裁剪的x 起点
                (int) (imgBitmap.getHeight() * 0.16101694f),//开始裁剪的高度  起点
                (int) (imgBitmap.getWidth() * 0.3142857f),//裁剪的宽度
                (int) (imgBitmap.getHeight() * 0.56779665f));//裁剪的高度
        L.e("BITMAP大小  头像 》》》 " + IsFileUtil.getBitmapSize(bitmapHead) / 1024 + "KB");
        IsFileUtil.saveBitmap(bitmapHead, 3);
    }

    /**
     * 识别失败
     */
    private void failState() {
        // Only re-enables preview taps; the callers handle the dialog and the button.
        mCameraPreview.setEnabled(true);
    }

    /**
     * Called from worker threads after a capture or upload error, so the UI reset is posted to the
     * main thread: it hides the dialog, re-enables the button and restarts the preview that
     * onPictureTaken stopped.
     */
    private void restoreCapture() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                mPicButton.setEnabled(true);
                mCameraPreview.startPreview();
                failState();
            }
        });
    }

    /**
     * 计算照相框大小
     */
    private void initPhotograph() {
        //计算视图宽高  从而获取真实宽高
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ivPhotograph.measure(widthMeasureSpec, heightMeasureSpec);
        // The frame is as wide as the screen, and its height is that width divided by 1.58; for
        // example, 1080 / 1.58 = 683.5, stored as 683.
        photographW = screenW;//照相框长度取屏幕宽度
        RelativeLayout.LayoutParams vp = (RelativeLayout.LayoutParams) ivPhotograph.getLayoutParams();
        float scale = 1.58f;//预览框比例
        int photographHHH = (int) (photographW / scale);
        photographH = photographHHH;
        vp.height = photographH;
        ivPhotograph.setLayoutParams(vp);

    }

    /**
     * Type 1 returns RESULT_FRONT_CODE and type 2 RESULT_BACK_CODE; any other type finishes
     * without setting a result.
     */
    private void goBack() {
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
        // Releases the captured bitmap's pixels; the check avoids recycling it twice.
        if (this.mFaceBitmap != null && !this.mFaceBitmap.isRecycled()) {
            this.mFaceBitmap.recycle();
        }
        super.onDestroy();
    }

    private void initUI() {
        ivPhotograph.setImageResource(R.drawable.idcard_first);
        mWarningText.setText("将身份证头像面放入框内");
    }

    /**
     * Runs on the UI thread, showing the dialog and disabling the button until the listener or
     * restoreCapture undoes both, then sends mFaceBitmap from a new thread.
     */
    private void uploadImage() {
        dialog.show();
        mPicButton.setEnabled(false);
        //调用识别接口
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (type == 1) {
                        mServer.idCardOcr(mFaceBitmap, "FRONT");
                    } else if (type == 2) {
                        mServer.idCardOcr(mFaceBitmap, "BACK");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    restoreCapture();
                }
            }
        }).start();
    }

    private void frontSuccess() {
        // Sets the back-side guide and prompt used when the page opens with type 2.
        ivPhotograph.setBackgroundResource(R.drawable.idcard_second);
        mWarningText.setText("请拍摄身份证国徽面");
        mErrorText.setText("");
    }

    private void frontFail() {
        mErrorText.setText("OCR识别失败, 请重试");
    }

    private void backSuccess() {
        mErrorText.setText("");
    }

    private void backFail() {
        mErrorText.setText("OCR识别失败, 请重试");
    }

    /**
     * 将字节数组转为bitmap
     */
    public static Bitmap byteToBitmap(byte[] data) {
        // Decodes at inSampleSize 2 and rotates by 90 degrees, so a 4000x3000 JPEG becomes
        // 2000x1500 and then 1500x2000. The SoftReference is read at once, so it only wraps the
        // decode result.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        InputStream isBm = new ByteArrayInputStream(data);
        SoftReference<Bitmap> softRef = new SoftReference<Bitmap>(BitmapFactory.decodeStream(isBm, null, options));
        Bitmap bmRotated = getRotateBitmap(softRef.get(), 90);
        try {
            isBm.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmRotated;
    }

    /**
     * 图片顺时针旋转
     */
    public static Bitmap getRotateBitmap(Bitmap b, float rotateDegree) {
        // A positive angle turns the image clockwise on screen; createBitmap sizes the result to
        // the rotated bounds, with filtering off.
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateDegree);
        Bitmap rotaBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, false);
        return rotaBitmap;
    }
}
