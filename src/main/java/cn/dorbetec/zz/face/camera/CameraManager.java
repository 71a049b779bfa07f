/*
 * A process-wide singleton, created lazily under the class lock, that keeps the camera facing, a
 * display orientation, a preview size, and the view and LiveData handed to initView. takePhoto
 * builds a JPEG from a grey bitmap sized by previewSize and posts it as a Picture to the LiveData
 * passed in. resumeCamera and pauseCamera do nothing.
 */
package cn.dorbetec.zz.face.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.SurfaceView;

import androidx.lifecycle.MutableLiveData;

import java.io.ByteArrayOutputStream;

import cn.dorbetec.zz.face.camera.model.Picture;

/**
 * 人脸拍照用的相机管理。本机没有相机：预览不打开，拍照得到一帧灰色画面（JPEG），
 * 朝向与预览尺寸只保存调用方给的值。
 */
public class CameraManager {

    private static CameraManager instance;

    private int cameraFacingMode;
    /**
     * No setter exists here, so this reads 0.
     */
    private int displayOrientation;
    /**
     * Never replaced; getPreviewSize returns this same Point, so a caller that sets x and y on it
     * changes the size takePhoto uses.
     */
    private final Point previewSize = new Point();
    private SurfaceView surfaceView;
    private MutableLiveData<Picture> previewData;

    private CameraManager(int cameraFacingMode) {
        this.cameraFacingMode = cameraFacingMode;
    }

    /** The manager as it is (front camera on first use). */
    public static synchronized CameraManager getInstance() {
        if (instance == null) {
            // The no-argument form keeps whatever facing was set before; only a first call here
            // picks front.
            instance = new CameraManager(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        return instance;
    }

    /** The manager, set to the given camera facing. */

    public static synchronized CameraManager getInstance(int cameraFacingMode) {
        if (instance == null) {
            instance = new CameraManager(cameraFacingMode);
        } else {
            // Unlike getInstance(), this overwrites the facing of an existing instance.
            instance.cameraFacingMode = cameraFacingMode;
        }
        return instance;
    }

    /**
     * Only stored; nothing here reads surfaceView or previewData.
     */
    public void initView(SurfaceView surfaceView, MutableLiveData<Picture> previewData) {
        this.surfaceView = surfaceView;
        this.previewData = previewData;
    }

    public void changedCameraFacingMode() {
        // Toggles between front and back; any other value becomes front.
        cameraFacingMode = cameraFacingMode == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public int getCameraFacingMode() {
        return cameraFacingMode;
    }

    public int getDisplayOrientation() {
        return displayOrientation;
    }

    public Point getPreviewSize() {
        return previewSize;
    }

    /**
     * 无相机：拍到的是一帧灰色画面（JPEG，预览尺寸，未设置时 640x480）。
     */
    public void takePhoto(MutableLiveData<Picture> result) {
        // Each non-positive dimension falls back on its own, so previewSize (800, 0) gives an
        // 800x480 frame.
        int width = previewSize.x > 0 ? previewSize.x : 640;
        int height = previewSize.y > 0 ? previewSize.y : 480;
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 80; the bitmap is recycled straight after because only the bytes are kept.
        frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
        frame.recycle();
        // postValue lets takePhoto run off the main thread; observers still receive the value on
        // the main thread.
        result.postValue(new Picture(out.toByteArray()));
    }

    public void resumeCamera() {
    }

    public void pauseCamera() {
    }
}
