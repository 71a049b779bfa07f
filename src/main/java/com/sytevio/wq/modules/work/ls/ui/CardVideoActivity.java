/*
 * Camera screen that photographs one side of an ID card, crops the shot to the on-screen frame,
 * sends it to YTServerAPI for OCR and returns a result code to the caller. Start passes the side
 * (1 front, 2 back) in the intent, and onCreate sizes the frame and wires the server listener. The
 * shutter button runs takePhoto, which saves and crops on a worker thread and then calls
 * uploadImage, which sends the request on another thread. The listener merges the reply into the
 * LaborWorkerNewParams record stored in WPf and finishes with RESULT_FRONT_CODE or
 * RESULT_BACK_CODE. mBitmapInUse stops onDestroy from recycling mFaceBitmap while a worker thread
 * still holds it.
 */
package com.sytevio.wq.modules.work.ls.ui;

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

public class CardVideoActivity extends Activity {

    /**
     * Log tag taken from YTServerAPI's class name, so this screen's logs share that tag.
     */
    private final static String LOG_TAG = YTServerAPI.class.getName();

    private ICameraPreview mCameraPreview;
    private TextView mWarningText, mErrorText;
    private Button mPicButton;
    private String mName, mIdCard;
    private YTServerAPI mServer;
    private Dialog dialog;
    private Handler mHandler;
    private ImageView cameraFlash;
    private ImageView ivPhotograph;
    /**
     * 1 for the front, 2 for the back, and 0 when the extra is missing, which selects none of the
     * side-specific branches.
     */
    private int type;
    private boolean frontIsOk;
    private boolean backIsOk;
    /**
     * Passed to startActivityForResult; the caller matches it together with one of the two result
     * codes below.
     */
    public static final int REQUEST_CODE = 0x42;
    public static final int RESULT_FRONT_CODE = 0x4d;
    public static final int RESULT_BACK_CODE = 0x58;
    private CardVideoActivity ctx;
    /**
     * Screen size in pixels, used to turn the frame view's bounds into fractions of the photo.
     */
    private int screenH;
    private int screenW;
    /**
     * Cropped card image. It is written on the capture thread and read on the upload thread.
     */
    private Bitmap mFaceBitmap;
    /**
     * Volatile because it is set on worker threads and read in onDestroy on the main thread.
     */
    private volatile boolean mBitmapInUse;
    private int photographW;
    private int photographH;

    private LaborWorkerNewParams laborWorkerNewParams;

    /**
     * The caller gets RESULT_FRONT_CODE or RESULT_BACK_CODE back with this REQUEST_CODE. If the
     * type is neither 1 nor 2, the screen finishes with the default result.
     */
    public static void Start(Activity activity, int type) {
        Intent intent = new Intent(activity, CardVideoActivity.class);
        intent.putExtra("CONSTANT_TYPE", type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardvideo);
        ctx = this;
        type = getIntent().getIntExtra("CONSTANT_TYPE", 0);
        mCameraPreview = (ICameraPreview) findViewById(R.id.camPreview);
        mPicButton = (Button) findViewById(R.id.startPic);
        mWarningText = (TextView) findViewById(R.id.warningText);
        mErrorText = (TextView) findViewById(R.id.errorText);
        cameraFlash = (ImageView) findViewById(R.id.camera_flash);
        ivPhotograph = (ImageView) findViewById(R.id.ivPhotograph);

        DisplayMetrics screenPixels = CommonXUtil.getScreenPixels(ctx);
        screenW = screenPixels.widthPixels;
        screenH = screenPixels.heightPixels;

        // Must run after screenW is set, because the frame height is derived from it.
        initPhotograph();
        mPicButton.setEnabled(true);

        laborWorkerNewParams = new LaborWorkerNewParams();

        if (type == 1) {
            initUI();
        } else if (type == 2) {
            // A back-side start shows the back guide and prompt right away.
            frontSuccess();
        }

        mServer = new YTServerAPI();
        dialog = DialogUtil.commonLoadingDialog(this, "");
        mHandler = new Handler();
        mServer.setRequestListener(new YTServerAPI.OnRequestListener() {
            @Override
            public void onSuccess(String result) {
                Log.d(LOG_TAG, "身份信息    " + result);
                dialog.dismiss();
                try {
                    mPicButton.setEnabled(true);
                    JSONObject json = new JSONObject(result);
                    // The front builds a fresh record. The back reads the stored record, so a
                    // front scan must have been saved in WPf for back fields to be kept.
                    if (type == 1) {
                        frontIsOk = true;
                        laborWorkerNewParams.setName(json.getString("name"));
                        laborWorkerNewParams.setSex(json.getString("sex"));
                        laborWorkerNewParams.setNation(json.getString("nation"));
                        laborWorkerNewParams.setBirthday(json.getString("birth"));
                        laborWorkerNewParams.setAddress(json.getString("address"));
                        laborWorkerNewParams.setCardId(json.getString("idNum"));
                        WPf.getInstance().put("SP_KEY_LABORWORKERNEWPARAMS", laborWorkerNewParams);
                    } else if (type == 2) {
                        backIsOk = true;
                        laborWorkerNewParams = WPf.getInstance().get("SP_KEY_LABORWORKERNEWPARAMS", LaborWorkerNewParams.class);
                        if (laborWorkerNewParams != null) {
                            String validDate = json.getString("validDate");
                            if (StrUtil.notEmptyOrNull(validDate)) {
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
                    // Only a fully parsed reply finishes the screen. On a JSON error the button is
                    // already enabled again and the preview restarts below, so the user can retry.
                    goBack();
                } catch (JSONException e) {
                    e.printStackTrace();
                    L.toastShort("解析数据出错~");
                }
                mCameraPreview.startPreview();
            }

            @Override
            public void onFailure() {
                dialog.dismiss();
                mPicButton.setEnabled(true);
                mCameraPreview.startPreview();
                failState();
            }
        });


        // Tapping the preview focuses, the flash icon toggles the light and the button takes the
        // photo.
        ViewUtils.bindClickListenerOnViews(this, onClickListener,
                R.id.camPreview, R.id.startPic, R.id.camera_flash);
    }

    /**
     * Disables the preview view so taps cannot trigger focus during capture. In the shown code it
     * is enabled again only through failState.
     */
    private void takePhoto() {
        mCameraPreview.setEnabled(false);

        mCameraPreview.takePhoto(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(final byte[] data, Camera camera) {
                // The preview stays frozen on the shot until a failure path or the listener
                // restarts it.
                camera.stopPreview();
                // Set before the worker starts so onDestroy will not recycle the bitmap while the
                // thread uses it.
                mBitmapInUse = true;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The raw JPEG is saved first because amendRotatePhoto reads it from
                            // the path. The same file is then overwritten with the cropped image.
                            File file = IsFileUtil.getOriginalFile(type);
                            FileOutputStream fos = new FileOutputStream(file);
                            try {
                                fos.write(data);
                            } finally {
                                fos.close();
                            }
                            mFaceBitmap = PhotoBitmapUtils.amendRotatePhoto(file.getPath(), ctx);

                            float left;
                            float top;
                            float right;
                            float bottom;
                            left = ivPhotograph.getLeft();
                            top = ivPhotograph.getTop();
                            right = ivPhotograph.getRight();
                            bottom = ivPhotograph.getBottom();
                            // Converts the frame's screen bounds to fractions and maps them
                            // proportionally onto the photo. Example: bounds 0..1080 on a
                            // 1080-wide screen give 0..1, the full width; top 400 and bottom 1083
                            // on a 2160-high screen give about 0.185..0.501.
                            left = left / screenW + 0f;
                            top = top / screenH;
                            right = right / screenW - 0f;
                            bottom = bottom / screenH;
                            // Crop origin is photo size times the left/top fractions, and crop
                            // size is photo size times the fraction spans.
                            mFaceBitmap = Bitmap.createBitmap(mFaceBitmap, (int) (mFaceBitmap.getWidth() * left), (int) (mFaceBitmap.getHeight() * top), (int) ((right - left) * mFaceBitmap.getWidth()), (int) ((bottom - top) * mFaceBitmap.getHeight()));

                            File fileA = IsFileUtil.getOriginalFile(type);
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(fileA));
                            try {
                                mFaceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                bos.flush();
                            } finally {
                                bos.close();
                            }
                            IsFileUtil.saveBitmap(mFaceBitmap, type);
                            // Only the front side also saves the extra fixed-fraction crop in slot
                            // 3.
                            if (type == 1) {
                                headCropping(mFaceBitmap);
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
                            mBitmapInUse = false;
                            showFailure();
                        } catch (IOException e) {
                            e.printStackTrace();
                            mBitmapInUse = false;
                            showFailure();
                        }


                    }
                }).start();
            }
        });

    }

    /**
     * Called from worker threads, so the UI reset is posted to the main thread.
     */
    private void showFailure() {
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

    private Bitmap compressBitmap(Bitmap bitmap) throws IOException {
        int size = 400;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        String base64 = YTServerAPI.bitmapToBase64(bitmap);  //将图片转化为字节码
        byte[] end = base64.getBytes();
        int length = end.length;

        int options = 100;
        //循环判断如果压缩后图片是否大于400kb,大于继续压缩
        while (length / 1024 > size) {
            // 重置baos即清空baos
            baos.reset();
            // 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;
            if (options < 0) {
                options = 0;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            byte[] bitmaps = baos.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(bitmaps, 0, bitmaps.length);
            length = YTServerAPI.bitmapToBase64(bitmap).getBytes().length;
            if (options == 0) {
                break;
            }
        }
        return bitmap;
    }

    private Bitmap getTailoringCard() {
        float left, top, right, bottom;
        left = ivPhotograph.getLeft();
        top = ivPhotograph.getTop();
        right = ivPhotograph.getRight();
        bottom = ivPhotograph.getBottom();
        left = left / screenW + 0.145f;
        top = top / screenH;
        right = right / screenW - 0.145f;
        bottom = bottom / screenH;
        Bitmap bitmap = mFaceBitmap;
        bitmap = Bitmap.createBitmap(bitmap, (int) (bitmap.getWidth() * left), (int) (bitmap.getHeight() * top), (int) ((right - left) * bitmap.getWidth()), (int) ((bottom - top) * bitmap.getHeight()));
        int bitmapSize = IsFileUtil.getBitmapSize(bitmap);
        return bitmap;
    }

    /**
     * Cuts a region at fixed fractions of the given bitmap and saves it to slot 3; the caller's
     * mFaceBitmap is left unchanged. For a 1000x600 bitmap the crop starts at (611, 96) and is
     * 314x340.
     */
    private void headCropping(Bitmap bitmap) {
        bitmap = Bitmap.createBitmap(bitmap, (int) (bitmap.getWidth() * 0.6114286f), (int) (bitmap.getHeight() * 0.16101694f), (int) (bitmap.getWidth() * 0.3142857f), (int) (bitmap.getHeight() * 0.56779665f));
        int bitmapSize = IsFileUtil.getBitmapSize(bitmap);
        L.e("BITMAP大小  头像 》》》 " + bitmapSize / 1024 + "KB");
        IsFileUtil.saveBitmap(bitmap, 3);
    }

    /**
     * Shows the side's error text and lets the preview take focus taps again.
     */
    private void failState() {
        if (type == 1) {
            frontFail();
        } else if (type == 2) {
            backFail();
        }
        mCameraPreview.setEnabled(true);
    }

    /**
     * The frame spans the screen width. For a 1080-pixel width its height becomes 683.
     */
    private void initPhotograph() {
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        ivPhotograph.measure(width, height);
        photographW = screenW;
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) ivPhotograph.getLayoutParams();
        // Height follows the ID card aspect ratio
        photographH = linearParams.height = (int) (photographW / 1.58f);
        ivPhotograph.setLayoutParams(linearParams);
    }


    // 各种点击事件
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.camPreview) {
                mCameraPreview.focus();
            } else if (v.getId() == R.id.camera_flash) {
                boolean isLightOn = mCameraPreview.switchFlashLight();
                cameraFlash.setImageResource(isLightOn ? R.drawable.camera_flash_on
                        : R.drawable.camera_flash_off);

            } else if (v.getId() == R.id.startPic) {
                takePhoto();
            }
        }
    };

    /**
     * The result codes tell the caller which side was read. The intent carries no data; the fields
     * are in WPf.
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

    /**
     * Recycles only when no worker thread is still using the bitmap.
     */
    @Override
    public void onDestroy() {
        if (!mBitmapInUse && mFaceBitmap != null && !mFaceBitmap.isRecycled()) {
            mFaceBitmap.recycle();
        }
        super.onDestroy();
    }

    private void initUI() {
        ivPhotograph.setImageResource(R.drawable.idcard_first);
        mWarningText.setText("将身份证头像面放入框内");
    }

    /**
     * The dialog stays up and the button disabled until the listener or showFailure resets them.
     */
    private void uploadImage() {
        dialog.show();
        mPicButton.setEnabled(false);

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
                    showFailure();
                } finally {
                    // Cleared as soon as the request call returns, whether it succeeded or threw.
                    mBitmapInUse = false;
                }

            }
        }).start();

    }

    /**
     * Switches the frame to the back-side guide and clears any earlier error.
     */
    private void frontSuccess() {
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
     * byte转Bitmap
     *
     * @param bytes
     */
    public static Bitmap byteToBitmap(byte[] bytes) {
        InputStream inputStream = null;

        BitmapFactory.Options options3 = new BitmapFactory.Options();
        options3.inSampleSize = 2;

        inputStream = new ByteArrayInputStream(bytes);
        SoftReference<Bitmap> softRef = new SoftReference<>(BitmapFactory.decodeStream(
                inputStream, null, options3));
        Bitmap bitmap = softRef.get();
        Bitmap bitmap1 = getRotateBitmap(bitmap, 90);
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return bitmap1;
    }


    /**
     * Returns a new bitmap rotated by rotateDegree about the origin. For 90 degrees the width and
     * height swap, so a 400x300 input yields 300x400.
     */
    public static Bitmap getRotateBitmap(Bitmap b, float rotateDegree) {

        Matrix matrix = new Matrix();
        matrix.postRotate((float) rotateDegree);

        Bitmap rotaBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, false);

        return rotaBitmap;
    }

}
